package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The Alipay module (PaymentGateway): pay an order, sign in with Alipay, open a page in the browser.
 */
public interface PayService extends AdEventListener2 {
    void pay(Activity activity, String orderInfo, String orderId, StatusCallback statusCallback);

    /**
     * The sign-in outcome goes to callback; the flag is passed on to the Alipay sign-in.
     */
    void checkLogin(Activity activity, boolean isSupportExternalAccounts, AuthCallback callback);

    void openBrowser(Context context, String url);
}
