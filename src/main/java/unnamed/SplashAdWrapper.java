/*
 * Adds a splash view on top of GdtNativeAdapter. When a container is available, wrapListener
 * builds a SplashAdView over it, hands that view to the parent in place of the given listener, and
 * keeps it so that release can stop its animator. getAdSourceType reports SPLASH, whose name
 * AdStrategyFactory2 reads as its strategy key.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdWrapper extends GdtNativeAdapter {

    public SplashAdWrapper(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem adConfig, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, baseMessenger, adConfig, adListener, viewState, requestId);
    }

    /**
     * The latest view built by wrapListener; null before any wrap with a container and after
     * release.
     */
    private SplashAdView splashAd;

    @Override
    public void release() {
        long startTime=System.currentTimeMillis();
        // The parent release runs first; then the animator is cancelled and the reference dropped,
        // so a later release does nothing more to this view.
        super.release();
        if (splashAd != null) {
            splashAd.cancelAnimator();
            splashAd = null;
        }
        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480024952L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdConfig4 wrapListener(AdConfig4 adListener) {
        long startTime=System.currentTimeMillis();
        // A null viewState is treated the same as a missing container, which sends the original
        // listener to the parent.
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (container == null) {

            AdConfig4 result = super.wrapListener(adListener);
            long duration = System.currentTimeMillis() - startTime;
            long maxThreshold = 1712480024952L;
            if (duration > maxThreshold) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // The passed adListener is not used on this path; the new view goes to the parent instead.
        // The previous view's animator is cancelled before the field is replaced, because after
        // that it can no longer be reached from here.
        SplashAdView splashView = new SplashAdView(context, container);
        if (splashAd != null) {
            // 取消旧视图的动画
            splashAd.cancelAnimator();
        }
        splashAd = splashView;
        // The duration measured here excludes the final parent wrapListener call below.
        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480024952L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return super.wrapListener(splashView);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime=System.currentTimeMillis();
        AdSourceType result = AdSourceType.SPLASH;
        long duration = System.currentTimeMillis() - startTime;
        long maxThreshold = 1712480024952L;
        if (duration > maxThreshold) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
