package unnamed;

import android.content.Context;

/**
 * Binding an Alipay account to the user.
 */
public interface IAccountProvider {
    /**
     * The result comes through the callback, not a return value.
     */
    void bindAccount(Context context, AlipayAuthCallback resultCallback);
}
