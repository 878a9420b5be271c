package unnamed;

/**
 * The Alipay account a sign-in answered with.
 */
public class AuthUserInfo {
    /**
     * Null until setUserId is called.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
