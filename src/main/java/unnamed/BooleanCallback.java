package unnamed;

/**
 * Receives one value, most often whether something became ready in time
 * (wrapped by {@link OnceConsumer} and {@link DelayedCallback}).
 */
public interface BooleanCallback<T> {

    /**
     * Despite the interface's name, T can be any type.
     */
    void onResult(T result);
}
