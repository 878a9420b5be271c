/*
 * Picks and builds the AdLoader for one ad request. A loader is created only when the messenger's
 * title matches a decoded source name, and the numeric ad type from the position config then
 * chooses which loader class to use. Each candidate loader gets the same context, messenger,
 * config item, listener, view state and request id. When nothing matches, the method returns null,
 * so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {

    /**
     * Handled types are 3, 6 through 13, 22 and 23, and any other type yields null. For example,
     * type 11 gives a BannerAdLoader and type 22 gives a SplashAdWrapper.
     */
    public static AdLoader createAdLoader(Context context, BaseMessenger source, PositionConfigBean.PositionConfigItem adConfigItem, AdListener5 mediaLoadListener, ViewState viewState, String requestId) {
        long startTime = System.currentTimeMillis();

        AdLoader adLoader = null;

        String title = "";

        if (source != null) {
            title = source.getTitle();
        }

        // The value -1 lies outside every handled type. If adConfigItem is null, the type keeps
        // this value, no branch matches and the method returns null.
        int localAdType = -1;

        if (adConfigItem != null) {
            localAdType = adConfigItem.getAdType();
        }

        // Loaders are only created for the matching SDK source
        if (title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (localAdType == 3) {
                adLoader = new NativeExpressAdImpl(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 22) {
                adLoader = new SplashAdWrapper(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 23) {
                adLoader = new GdtInterstitialAdapter(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 6) {
                adLoader = new RewardVideoAdAdapter(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 7) {
                adLoader = new SplashAdWrapper2(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 8) {
                adLoader = new GdtNativeAdapter(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 9) {
                adLoader = new RewardVideoAdSource2(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 10) {
                adLoader = new InterstitialAdapter(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 11) {
                adLoader = new BannerAdLoader(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 12) {
                adLoader = new NativeAdUnifiedLoader(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            } else if (localAdType == 13) {
                adLoader = new GdtInterstitialAd(context, source, adConfigItem, mediaLoadListener, viewState, requestId);
            }
        }

        // Times the whole selection. Output goes to standard output only when the elapsed
        // milliseconds exceed the fixed threshold.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024959L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adLoader;
    }
}
