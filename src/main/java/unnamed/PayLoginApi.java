package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The WeChat pay and login service (WxPayLoginManager): pay an order, sign in, and WeChat's answers coming
 * back through onResponse.
 */
public interface PayLoginApi extends AdEventListener2 {
    void pay(Context context, String wxData, StatusCallback listener);

    /**
     * Entry point for WeChat's answer to a pay or sign-in request; tempFrom comes with it.
     */
    void onResponse(int tempFrom, BaseResp resp);

    void setListener(AdListener2 listener);

    void login(Context context, int tempFrom, AdListener2 listener);

    void respond(int tempFrom, Envelope envelope);
}
