/*
 * Adapts a bidding ad loader to TTAdSdk. Loading fetches no ad: it reports a failure and moves on
 * to the next source. getCodeId supplies a bidding token built from the parent's ad slot, and
 * showing an ad performs only the timing check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TouTiaoBiddingAd extends BiddingAdLoader2 {
    public TouTiaoBiddingAd(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfigItem, adListener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // No ad request is made here: the failure is reported first, and loadNext is called after
        // it.
        onLoadFailed(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480024603L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override

    public String getCodeId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The bidding token from TTAdSdk's ad manager is returned in place of a code id;
        // buildAdSlot comes from the parent class, and true and 2 are passed through unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480024603L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return biddingToken;
    }

    @Override

    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The timing check is the only work done here, so no ad is displayed by this method.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480024603L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
