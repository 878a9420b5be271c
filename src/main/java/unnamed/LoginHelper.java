/*
 * Routes login requests to Alipay and WeChat helpers through one shared instance. Each entry point
 * resolves the Context to an Activity, falls back to the top activity, and returns silently when
 * neither exists. login and loginWithAuth also check a ROM permission and report its absence
 * through the callback's onError. loginWeixin wraps loginWithAuth and turns cancel or error into
 * LoginCallback.onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginHelper implements ILoginProvider, IAuthProvider, IAccountProvider {
    /**
     * The JVM initializes this holder class, and so INSTANCE, once, on the first call to
     * getInstance, with no explicit locking.
     */
    private static class SingletonHolder {
        private static final LoginHelper INSTANCE = new LoginHelper();

        private SingletonHolder() {
        }

        public static LoginHelper getInstance() {
            return INSTANCE;
        }
    }

    public static LoginHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void login(Context context, final AlipayAuthCallback resultCallback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = TopActivityHolder.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        if (!AppHelper.hasRomPermission()) {
            resultCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.authenticate(activity, resultCallback);
    }

    @Override
    public void loginWithAuth(Context context, final ResultCallback resultCallback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = TopActivityHolder.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        if (!AppHelper.hasRomPermission(activity)) {
            resultCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeixinAuthHelper.getWeixinUserInfo(activity, resultCallback);
    }

    @Override
    public void loginWeixin(String hostId, Context context, @Nullable final LoginCallback loginCallback) {
        // Without the permission nothing happens: loginCallback gets neither onLoginStart nor
        // onError.
        if (AppHelper.hasRomPermission(context)) {
            if (loginCallback != null) {
                loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            // Success is handled only by LoginResultCallback's own onResult; cancel and error both
            // reach loginCallback as onError.
            loginWithAuth(context, new LoginResultCallback() {
                @Override
                public void onResult(UserInfo2 userInfo) {
                    super.onResult(userInfo);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (loginCallback != null) {
                        loginCallback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void authorize(Context context, final ResultCallback resultCallback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = TopActivityHolder.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        WeixinAuthHelper.logoutWeixin(activity, resultCallback);
    }

    private LoginHelper() {
    }

    @Override
    public void bindAccount(Context context, AlipayAuthCallback resultCallback) {

    }
}
