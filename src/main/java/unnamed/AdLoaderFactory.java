/*
 * Picks and builds an ad loader for one position config. createLoader reads the messenger's title
 * and the config's ad type. Only when the title equals a string from StringDecoder does it map the
 * ad type to a concrete loader, and each loader gets the same six constructor arguments. Any other
 * title, or an ad type outside the listed cases, yields null, so callers must check the result.
 * The elapsed time of the selection is printed only when it passes a fixed limit.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context,
                                        BaseMessenger messenger,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdListener5 adListener,
                                        ViewState viewState, String requestId) {
        long operationStartTime = System.currentTimeMillis();

        // A null messenger is treated as an empty title, so in that case the equals check below
        // has a non-null receiver and simply fails to match.
        String value = messenger != null ? messenger.getTitle() : "";
        AdLoader result;
        // -1 marks a missing config; no case handles it, so a null configItem falls to the default
        // branch and yields null.
        int adType = configItem != null ? configItem.getAdType() : -1;

        // The title works as a gate: when it differs from this string, no loader is built whatever
        // the ad type.
        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 14:
                    result = new FullScreenVideoLoader(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 9:
                    result = new BaiduExpressLoader(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 8:
                    result = new BaiduNativeLoader(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 7:
                    result = new BaiduAdLoader(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 6:
                    result = new RewardVideoAdWrapper(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 5:
                    result = new BaiduFeedAd3(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 4:
                    result = new BaiduNativeFeedAd(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 3:
                    result = new BaiduFeedAd2(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 13:
                    result = new PositionAdLoader13(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 12:
                    result = new BaiduFeedAd(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 11:
                    result = new BaiduInterstitialAd(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                // Types 10 and 2 both produce a BaiduSplashLoader with identical arguments.
                case 10:
                    result = new BaiduSplashLoader(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 2:
                    result = new BaiduSplashLoader(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                case 15:
                    result = new PositionAdLoader15(context, messenger, configItem, adListener, viewState, requestId);
                    break;
                // Unlisted types, including the -1 used for a null config, produce null rather
                // than an exception.
                default:
                    result = null;
                    break;
            }
        } else {
            result = null;
        }

        // Measures only the selection and construction above, not any loading the new loader does
        // later.
        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024878L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
