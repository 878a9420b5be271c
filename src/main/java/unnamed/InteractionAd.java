/*
 * Loader that reports its ad source type as INTERACTION and otherwise inherits loading and display
 * from KsNativeAdLoader. Both overrides time their body in milliseconds and print only when the
 * elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAd extends KsNativeAdLoader {
    public InteractionAd(Context context, BaseMessenger messenger,
                         PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    @Override
    public void showAd(Activity activity) {
        long t1 = System.currentTimeMillis();
        // Display is fully delegated, and the timing around it does not change the result.
        super.showAd(activity);
        long t2 = System.currentTimeMillis();
        long c = t2-t1;
        if(c > 1712480025014L){
            System.out.println(c+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long t1 = System.currentTimeMillis();
        // Always the same type, whatever the configuration or request.
        AdSourceType type = AdSourceType.INTERACTION;
        long t2 = System.currentTimeMillis();
        long c = t2-t1;
        if(c > 1712480025014L){
            System.out.println(c+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return type;
    }
}
