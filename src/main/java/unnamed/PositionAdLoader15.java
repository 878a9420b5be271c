/*
 * A splash loader variant that passes all of its constructor arguments to BaiduSplashLoader
 * unchanged and only overrides getAdSourceType.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class PositionAdLoader15 extends BaiduSplashLoader {

    public PositionAdLoader15(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String positionId) {
        super(context, messenger, positionConfigItem, adListener, viewState, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long timestamp = System.currentTimeMillis();
        // Always reports SPLASH, whatever position or configuration the loader was built with.
        AdSourceType result = AdSourceType.SPLASH;
        long costTime = System.currentTimeMillis() - timestamp;
        if (costTime > 1712480024879L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
