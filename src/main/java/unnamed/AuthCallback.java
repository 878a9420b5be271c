package unnamed;

/**
 * Outcome of an Alipay sign-in.
 */
public interface AuthCallback {
    /**
     * userInfo carries the Alipay user id of the signed-in account.
     */
    void onSuccess(AuthUserInfo userInfo);

    void onFailure(String message);
}
