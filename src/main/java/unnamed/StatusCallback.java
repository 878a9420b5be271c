package unnamed;

/**
 * Outcome of a payment: success, or a status code with its message.
 */
public interface StatusCallback {

    void onSuccess();

    /**
     * Only failure carries a code and message; onSuccess takes neither.
     */
    void onFailure(int code, String message);
}
