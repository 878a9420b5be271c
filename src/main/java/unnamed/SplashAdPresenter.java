/*
 * Shows a splash ad's follow-up view after the splash screen, driven by the singleton
 * SplashAdAnimator. showSplash resets the animator and stops when it is not animating. Otherwise
 * it takes the ad from the animator's soft reference, plays the animation from the anchor view
 * into the activity content view, and, if a view group comes back, hooks a listener to the ad.
 * That listener hides and detaches the view and resets the animator when the ad reports its view
 * closed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdPresenter {
    public final Activity activity;

    public SplashAdPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run on an Activity whose content view exists, since the animation targets
     * android.R.id.content.
     */
    public void showSplash() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAdAnimator splashAdAnimator = SplashAdAnimator.getInstance();
        // A non-animating animator means there is nothing to continue, so its state is cleared and
        // nothing is shown.
        if (!splashAdAnimator.isAnimating) {
            splashAdAnimator.reset();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480024626L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        SplashAdAnimator currentAnimator = SplashAdAnimator.getInstance();
        // The ad is held only softly, so it may already be gone; a null here skips the animation
        // and ends the call at the viewGroup check.
        SoftReference<CSJSplashAd> softReference = currentAnimator.adRef;
        CSJSplashAd cSJSplashAd = softReference != null ? softReference.get() : null;
        ViewGroup viewGroup = null;
        ViewGroup viewGroup2 = null;
        if (cSJSplashAd != null) {
            ViewGroup contentView = (ViewGroup) this.activity.findViewById(android.R.id.content);
            // This is the top-level SplashClickEyeCallback of the package, not the nested class
            // below; it gets this presenter, the ad and the animator.
            unnamed.SplashClickEyeCallback splashAnimationCallback = new unnamed.SplashClickEyeCallback(this, cSJSplashAd, currentAnimator);
            // Both the content view and the animator's anchor view are needed; if either is null,
            // viewGroup stays null and the method returns early.
            if (contentView != null && currentAnimator.anchorView != null) {
                viewGroup2 = currentAnimator.playAnimation(currentAnimator.anchorView, contentView, splashAnimationCallback);
            }
            viewGroup = viewGroup2;
        }
        if (viewGroup == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712480024626L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Passing 0 for both animations turns off the activity's enter and exit transitions, so
        // only the splash animation is seen.
        this.activity.overridePendingTransition(0, 0);
        // The ad is read again from the soft reference and can be cleared by now, hence the null
        // check before the listener is set.
        SoftReference<CSJSplashAd> softReference2 = splashAdAnimator.adRef;
        CSJSplashAd cSJSplashAd2 = softReference2 != null ? softReference2.get() : null;
        // Built even when the ad is null; it is only registered when the ad is still present.
        SplashClickEyeCallback splashClickEyeCallback2 = new SplashClickEyeCallback(viewGroup, cSJSplashAd2);
        if (cSJSplashAd2 != null) {
            cSJSplashAd2.setSplashClickEyeListener(splashClickEyeCallback2);
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712480024626L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Listener that holds the shown view softly, so it does not keep the view alive after the
     * activity drops it.
     */
    public static class SplashClickEyeCallback implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<View> viewRef;

        public SplashClickEyeCallback(View view, CSJSplashAd cSJSplashAd) {
            this.viewRef = new SoftReference<>(view);
            new SoftReference<>(cSJSplashAd);
        }

        /**
         * Takes no action on the view or the animator when the ad reports ready.
         */
        @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
        public void onSplashClickEyeReadyToShow(CSJSplashAd cSJSplashAd) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480024642L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Runs the cleanup once: viewRef is nulled after the view is hidden and removed, so later
         * calls skip the view work but still reset the animator.
         */
        @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
        public void onSplashClickEyeClose() {
            long currentTimeMillis = System.currentTimeMillis();
            SoftReference<View> softReference = this.viewRef;
            if (softReference != null && softReference.get() != null) {
                this.viewRef.get().setVisibility(View.GONE);
                DensityUtils.removeFromParent(this.viewRef.get());
                this.viewRef = null;
            }
            // Resets the animator even when the view was already cleared, so the next showSplash
            // sees a non-animating animator and stops early.
            SplashAdAnimator.getInstance().reset();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480024642L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A click on the view takes no action here; the view stays until the ad reports close.
         */
        @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
        public void onSplashClickEyeClick() {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480024642L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
