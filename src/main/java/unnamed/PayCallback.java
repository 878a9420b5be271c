package unnamed;

/**
 * Outcome of a WeChat pay order: 0 paid, 1 cancelled, 2 failed, 3 could not pay (WeChat missing or too old,
 * request not sent), with WeChat's message.
 */
public interface PayCallback {
    /**
     * code is one of 0 to 3 above; message comes from WeChat's answer.
     */
    void onResult(int code, String message);
}
