/*
 * Animation callback for a splash ad. When the animation ends, it shows the ad's click-eye view
 * inside the host activity's content root and resets the animator. The start callback only times
 * itself. All three collaborators are fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeCallback implements SplashAdAnimator.SplashAnimationCallback {

    public final SplashAdPresenter host;

    public final CSJSplashAd splashAd;

    public final SplashAdAnimator animator;


    public SplashClickEyeCallback(SplashAdPresenter host, CSJSplashAd splashAd, SplashAdAnimator animator) {
        this.host = host;
        this.splashAd = splashAd;
        this.animator = animator;
    }

    @Override
    public void onEnd() {

        long now = System.currentTimeMillis();
        // The click-eye view goes into the activity's android.R.id.content container, so
        // host.activity must be set by the time the animation ends.
        splashAd.showSplashClickEyeView((ViewGroup) host.activity.findViewById(android.R.id.content));
        this.animator.reset();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1712480024634L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }

    @Override
    public void onStart(int type) {
        long now = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1712480024634L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
