package unnamed;

/**
 * The outcome of a WeChat sign-in ({@link LoginHelper#loginWeixin}): the WeChat profile, the user's cancel, or an
 * error. The base answers each with nothing; a sign-in step overrides the outcomes it acts on.
 */
public class LoginResultCallback implements ResultCallback<UserInfo2> {
    @Override
    public void onResult(UserInfo2 userInfo) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onCancel() {
    }
}
