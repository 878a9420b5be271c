package unnamed;

/**
 * Outcome of a sign-in step (WeChat authorisation, user info, logout): a result, an error
 * message, or the user's cancel.
 */
public interface ResultCallback<T> {

    void onResult(T result);

    /**
     * An error carries a message; the user's cancel comes through onCancel, with no message.
     */
    void onError(String message);

    void onCancel();
}
