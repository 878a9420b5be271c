/*
 * Picks an ad loader for one placement. It reads the messenger's title and the item's ad type,
 * then logs both under a tag built around the request id. Only when the title matches a fixed
 * decoded name does it hand every argument to AdLoaderFactory2 and return that factory's result.
 * In every other case it logs a warning and returns null, so callers must handle a null loader on
 * either path.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderFactory3 {
    @Override
    public AdLoader createLoader(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem item, AdListener5 adListenerVar, ViewState viewState, String requestId) {
        long start = System.currentTimeMillis();
        // A null messenger becomes an empty string, so the equalsIgnoreCase call below cannot
        // throw a NullPointerException.
        String title = baseMessenger != null ? baseMessenger.getTitle() : "";
        // The -1 fallback only feeds the log lines. The item itself is still passed to the factory
        // as given, even when it is null.
        int adType = item != null ? item.getAdType() : -1;

        String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        if (title.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader adLoader = AdLoaderFactory2.createAdLoader(context, baseMessenger, item, adListenerVar, viewState, requestId);

            // The factory may return null. That case is logged as an error together with the ad
            // type, and the null is still returned to the caller.
            if (adLoader != null) {
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
            } else {
                LogUtil.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long duration = System.currentTimeMillis() - start;

            if (duration > 1712480024946L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        // This is the mismatch path: the title is logged as a warning and no factory is consulted.
        LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480024946L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }
}
