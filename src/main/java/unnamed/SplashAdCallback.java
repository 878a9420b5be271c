/*
 * Animation callback for a splash ad. When the animation ends, it shows the ad's click-eye view
 * inside the helper's container and resets the shared SplashAdAnimator.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdCallback implements SplashAdAnimator.SplashAnimationCallback {
    public final SplashAd.ClickEyeHelper clickEyeHelper;
    public final CSJSplashAd splashAd;

    public SplashAdCallback(SplashAd.ClickEyeHelper clickEyeHelper, CSJSplashAd splashAd) {
        this.clickEyeHelper = clickEyeHelper;
        this.splashAd = splashAd;
    }

    /**
     * The direction is ignored, and only an empty interval is timed.
     */
    @Override
    public void onStart(int directionId) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        long c = t2-t1;
        if(c > 1712480024585L){
            System.out.println(c+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long t1 = System.currentTimeMillis();
        // Shows the view first, then resets the singleton animator for its next use.
        splashAd.showSplashClickEyeView(clickEyeHelper.container);
        SplashAdAnimator.getInstance().reset();
        long t2 = System.currentTimeMillis();
        long c = t2-t1;
        if(c > 1712480024585L){
            System.out.println(c+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
