/*
 * Receives the result of a login check, or its cancellation.
 */
package unnamed;

/**
 * 登录状态检查的结果
 */
public interface LoginListener {

    void onResult(boolean success);

    void onCancel();
}
