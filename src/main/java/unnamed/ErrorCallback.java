package unnamed;

/**
 * Receives the error of a call whose result goes to a separate {@link ResultCallback4}.
 */
public interface ErrorCallback {

    /**
     * Gets the failure, while the result of the call goes to the ResultCallback4.
     */
    void onError(ErrorResult error);
}
