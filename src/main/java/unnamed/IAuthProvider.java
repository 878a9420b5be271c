package unnamed;

import android.content.Context;

/**
 * Authorisations: the Alipay authorisation, and taking back the WeChat authorisation.
 */
public interface IAuthProvider {
    /**
     * Both results come through the callback given.
     */
    void login(Context context, AlipayAuthCallback resultCallback);

    void authorize(Context context, ResultCallback resultCallback);
}
