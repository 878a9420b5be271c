/*
 * Reward video variant of RewardVideoAdAdapter. The constructor passes every argument unchanged to
 * the parent, and the only override makes getAdSourceType report AdSourceType.REWARD_VIDEO.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 激励视频广告
 */
public class RewardVideoAdSource2 extends RewardVideoAdAdapter {

    public RewardVideoAdSource2(Context context,
            BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener,
            final ViewState viewState, final String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();
        // The result is a constant, so any code that branches on the source type treats this
        // instance as reward video.
        final AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024952L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
