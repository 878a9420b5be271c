package unnamed;

/**
 * Receives the result of a call whose errors go to a separate {@link ErrorCallback}.
 */
public interface ResultCallback4<T> {

    void onSuccess(T result);
}
