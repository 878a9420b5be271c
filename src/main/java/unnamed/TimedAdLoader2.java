/*
 * Adds two overrides to the base ad loader. loadAd runs the base load, then logs the inherited
 * request id. onLoadFailed logs an error that names this class, the position id, the ad position
 * name and a source name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class TimedAdLoader2 extends BaseAdLoader {

    /**
     * Adds no state of its own; every argument goes straight to the base loader constructor.
     */
    public TimedAdLoader2(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem currentPositionConfig, AdListener5 currentAdListener, ViewState viewState, String positionId) {
        super(context, baseMessenger, currentPositionConfig, currentAdListener, viewState, positionId);
    }

    @Override
    public void onLoadFailed(String strategyName) {
        long INDEX_0 = System.currentTimeMillis();
        // Use the default source name when the current one is empty or equals the reserved value
        String str = TextUtils.isEmpty(requestId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestId) ? adPlatform : requestId;
        // Locale.CHINA pins the formatting locale, so the log line does not change with device
        // settings.
        String logContent = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), TimedAdLoader2.class.getSimpleName(), positionId, getAdInfo().getAdPosName(), str);

        LogUtil.error(logTag, logContent);

        long INDEX_3 = System.currentTimeMillis();
        long SPLIT_TIME = 1712480025185L;
        // Elapsed time prints only when it exceeds SPLIT_TIME; for example, a 5 ms gap stays
        // silent.
        if (INDEX_3 - INDEX_0 > SPLIT_TIME) {
            System.out.println((INDEX_3 - INDEX_0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long INDEX_0 = System.currentTimeMillis();
        // The base load runs first, before the request id is logged.
        super.loadAd();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

        final String strategyName = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{});

        long INDEX_2 = System.currentTimeMillis();
        long SPLIT_TIME = 1712480025185L;
        if (INDEX_2 - INDEX_0 > SPLIT_TIME) {
            System.out.println((INDEX_2 - INDEX_0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
