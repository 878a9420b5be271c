package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory3 {
    
    @Override
    public AdLoader createLoader(Context context, BaseMessenger adConfig, PositionConfigBean.PositionConfigItem positionItem,
                                   AdListener5 listener, ViewState adContainer, String logData) {
        long methodStartTime = System.currentTimeMillis();
        String adTitle = adConfig != null ? adConfig.getTitle() : "";
        int adType = positionItem != null ? positionItem.getAdType() : -1;

        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + logData + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        if (!adTitle.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
            if (methodElapsedTime > 1712480024580L) {
                System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        BiddingAdLoader2 adLoader = null;
        {
            if ((adConfig != null ? adConfig.getTitle() : "").equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    switch (positionItem != null ? positionItem.getAdType() : -1) {
                        case 1:
                            adLoader = new TouTiaoBiddingAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 4:
                            adLoader = new TTFeedAdLoader(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 5:
                            adLoader = new TTFullScreenAdapter(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 6:
                            adLoader = new TtNativeAdLoader(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 2:
                            adLoader = new CsjRewardVideoAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 20:
                            adLoader = new ExpressBannerAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 27:
                            adLoader = new FullScreenVideoAdapter(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 25:
                            adLoader = new FullScreenVideoAdapter2(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 17:
                            adLoader = new NativeExpressAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 7:
                            adLoader = new SplashAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 22:
                            adLoader = new SplashAd2(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 12:
                            adLoader = new Type12AdLoader(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 15:
                            adLoader = new ExpressInteractionAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 16:
                            adLoader = new TtExpressNativeAd(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 21:
                            adLoader = new NativeAdAdapter(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 23:
                            adLoader = new Type23AdLoader(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 26:
                            adLoader = new FullScreenVideoAdWrapper(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                        case 8:
                            adLoader = new DrawFeedAdWrapper(context, adConfig, positionItem, listener, adContainer, logData);
                            break;
                    }
            }
        }


        if (adLoader != null) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1712480024580L) {
            System.out.println(methodElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adLoader;
    }
}
