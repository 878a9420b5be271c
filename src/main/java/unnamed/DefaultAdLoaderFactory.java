/*
 * Builds one AdLoader for an ad position request, chosen by the messenger's title and the position
 * item's ad type code. A first, case-insensitive title check against a decoded string rejects the
 * request with an error log and null. Otherwise a second, case-sensitive title check gates a
 * switch where each type code maps to one loader class, all built with the same six arguments.
 * When that check fails or the code has no case, the result is null and a warning is logged, so
 * callers must handle null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory3 {
    
    @Override
    public AdLoader createLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionItem,
                                   AdListener5 listener, ViewState viewState, String requestId) {
        long methodStartTime = System.currentTimeMillis();
        // Null inputs fall back to an empty title and a type of -1 instead of throwing.
        String adTitle = messenger != null ? messenger.getTitle() : "";
        int adType = positionItem != null ? positionItem.getAdType() : -1;

        // The tag wraps requestId between two decoded strings; a null requestId shows up as "null"
        // in the logs.
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The empty title from a null messenger is also compared here and returns null if it does
        // not match.
        if (!adTitle.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
            if (methodElapsedTime > 1712480024580L) {
                System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Early exit: no loader is built and nothing after this point runs.
            return null;
        }
        // Declared as BiddingAdLoader2, so each class in the switch must be assignable to it; it
        // is returned as the wider AdLoader type.
        BiddingAdLoader2 adLoader = null;
        {
            // Re-reads the title and type with the same null fallbacks instead of reusing adTitle
            // and adType, so it yields the same values.
            if ((messenger != null ? messenger.getTitle() : "").equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Example: type 20 builds an ExpressBannerAd, while type 3 or the fallback -1
                    // match no case and leave adLoader null.
                    switch (positionItem != null ? positionItem.getAdType() : -1) {
                        case 1:
                            adLoader = new TouTiaoBiddingAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 4:
                            adLoader = new TTFeedAdLoader(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 5:
                            adLoader = new TTFullScreenAdapter(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 6:
                            adLoader = new TtNativeAdLoader(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 2:
                            adLoader = new CsjRewardVideoAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 20:
                            adLoader = new ExpressBannerAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 27:
                            adLoader = new FullScreenVideoAdapter(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 25:
                            adLoader = new FullScreenVideoAdapter2(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 17:
                            adLoader = new NativeExpressAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 7:
                            adLoader = new SplashAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 22:
                            adLoader = new SplashAd2(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 12:
                            adLoader = new Type12AdLoader(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 15:
                            adLoader = new ExpressInteractionAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 16:
                            adLoader = new TtExpressNativeAd(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 21:
                            adLoader = new NativeAdAdapter(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 23:
                            adLoader = new Type23AdLoader(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 26:
                            adLoader = new FullScreenVideoAdWrapper(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                        case 8:
                            adLoader = new DrawFeedAdWrapper(context, messenger, positionItem, listener, viewState, requestId);
                            break;
                    }
            }
        }


        // Logs the simple class name of the loader that was chosen.
        if (adLoader != null) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            // Logs the unmatched type code, which covers both the failed second title check and an
            // unknown type.
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        // Prints the elapsed time only past this constant, with a suffix decoded at run time.
        if (methodElapsedTime > 1712480024580L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // May be null; a non-null loader is returned without having started any load.
        return adLoader;
    }
}
