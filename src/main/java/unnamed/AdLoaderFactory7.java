package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    public static AdLoader createAdLoader(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adLoaderCallback, ViewState viewState, String requestId) {
        long obfuscatedTimingValue = System.currentTimeMillis();
        AdLoader callback = null;

        String source = "";
        if (baseMessenger != null) source = baseMessenger.getTitle();

        int adType = -1;
        if (positionConfig != null) adType = positionConfig.getAdType();

        if (source.hashCode() == 1202078029 && source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 1:
                    callback = new KsRewardVideoAdapter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 2:
                    callback = new KsFullScreenAd(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 3:
                    callback = new KsNativeAdLoader(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 4:
                    callback = new KsFeedAdapter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 5:
                    callback = new DrawAdPresenter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 7:
                    callback = new KsSplashAd(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 9:
                    callback = new KsInterstitialAdapter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 10:
                    callback = new RewardVideoAdSource(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 11:
                    callback = new InteractionAd(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
            }
        }
        long obfuscatedTimingValue2 = System.currentTimeMillis()-obfuscatedTimingValue;
        if(obfuscatedTimingValue2>1712480025020L)
            System.out.println(obfuscatedTimingValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return callback;
    }

}
