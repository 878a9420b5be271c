/*
 * Specializes the feed ad loader for splash placements. It reports the SPLASH source type and,
 * when a container is available, renders through a SplashAdView that it keeps so the view's
 * animator can be stopped later. wrapListener replaces any earlier view, cancelling that view's
 * animator first, and release cancels the current view's animator after the superclass has
 * released.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends TTFeedAdLoader {
    /**
     * Holds the most recent view created by wrapListener; null before the first wrap with a
     * container and after release.
     */
    public SplashAdView splashView;

    public SplashAd2(Context ctx, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 adListener, ViewState viewState, String requestId) {
        super(ctx, messenger, item, adListener, viewState, requestId);
    }

    @Override
    public void release() {
        final long startTime = System.currentTimeMillis();
        // The superclass releases first; then the animator is cancelled and the reference cleared,
        // so a second call finds splashView null and only repeats super.release.
        super.release();
        if (splashView != null) {
            splashView.cancelAnimator();
            splashView = null;
        }
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480024581L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public AdConfig4 wrapListener(AdConfig4 adConfig4) {
        final long startTime = System.currentTimeMillis();
        // With no view state, or a view state without a container, the superclass result is
        // returned unchanged.
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (container == null) {
            AdConfig4 configResult = super.wrapListener(adConfig4);
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480024581L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return configResult;
        }
        // On this path the incoming adConfig4 is not passed on; the new SplashAdView is itself
        // returned as the AdConfig4.
        SplashAdView splashAdView = new SplashAdView(context, container);
        if (splashView != null) {
            // Stops the previous view's animator before dropping the only reference this class
            // keeps to it.
            splashView.cancelAnimator();
        }
        splashView = splashAdView;

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480024581L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAdView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();
        final AdSourceType adType = AdSourceType.SPLASH;

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480024581L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }
}
