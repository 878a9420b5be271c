package unnamed;

/**
 * The outcome of a WeChat sign-in ({@link LoginHelper#loginWeixin}): the WeChat profile signs the user in with the
 * user module's third-party login; the base answers the user's cancel and an error with nothing.
 */
public class LoginResultCallback implements ResultCallback<UserInfo2> {
    // the profile in the order the login request carries it (avatar, nickname, open id, union id), as
    // WxPayLoginManager.dispatchUserInfo and UserManager.requestUser put it
    @Override
    public void onResult(UserInfo2 userInfo) {
        ServiceLocator.getModule(UserService.class).reportEvent(userInfo.headImgUrl, userInfo.nickname, userInfo.openId, userInfo.unionId);
    }

    /**
     * An error and the user's cancel are both dropped here; only a received profile leads to a
     * sign-in.
     */
    @Override
    public void onError(String message) {
    }

    @Override
    public void onCancel() {
    }
}
