package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * WeChat sign-in: the WeChat profile through the share SDK, and the sign-in that reports its start and failure.
 */
public interface ILoginProvider {
    void loginWithAuth(Context context, ResultCallback resultCallback);

    /**
     * The callback is told when the sign-in starts and when it fails.
     */
    void loginWeixin(String hostId, Context context, LoginCallback loginCallback);
}
