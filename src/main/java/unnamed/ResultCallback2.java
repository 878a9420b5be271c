package unnamed;

/**
 * Receives the result of an asynchronous load.
 */
public interface ResultCallback2<T> {

    void onResult(T result);
}
