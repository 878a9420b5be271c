/*
 * Builds an ad loader for one placement, or returns null. The messenger's title must pass a hash
 * test and an exact match against a decoded string. Only then does the placement's ad type pick
 * one of nine loader classes, each given the same six arguments. A missing messenger or config,
 * any other title or an unlisted type leaves the result null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    public static AdLoader createAdLoader(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adLoaderCallback, ViewState viewState, String requestId) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;

        String title = "";
        // A null messenger leaves the title empty, whose hash is 0, so the hash test below fails
        // and null is returned.
        if (baseMessenger != null) title = baseMessenger.getTitle();

        int adType = -1;
        // A null config keeps -1, which no case matches.
        if (positionConfig != null) adType = positionConfig.getAdType();

        // The int hash comparison runs first and short-circuits, so the string is decoded only for
        // titles with that exact hash; both tests must hold.
        if (title.hashCode() == 1202078029 && title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Types 6 and 8, and any value outside 1 to 11, fall through with adLoader still null.
            switch (adType) {
                case 1:
                    adLoader = new KsRewardVideoAdapter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 2:
                    adLoader = new KsFullScreenAd(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 3:
                    adLoader = new KsNativeAdLoader(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 4:
                    adLoader = new KsFeedAdapter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 5:
                    adLoader = new DrawAdPresenter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 7:
                    adLoader = new KsSplashAd(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 9:
                    adLoader = new KsInterstitialAdapter(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 10:
                    adLoader = new RewardVideoAdSource(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
                case 11:
                    adLoader = new InteractionAd(context, baseMessenger, positionConfig, adLoaderCallback, viewState, requestId);
                    break;
            }
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if(elapsed>1712480025020L)
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null means no loader was built, so callers must check for it before use.
        return adLoader;
    }

}
