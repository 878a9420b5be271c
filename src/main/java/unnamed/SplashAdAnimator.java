/*
 * Shrinks a splash ad view into a small box near a bottom corner of a container and leaves it
 * there. One shared instance from getInstance holds the settings: paddings, mode and duration,
 * plus target and screen sizes that callers set before playAnimation. playAnimation moves the view
 * into the container, scales and slides it with its top-left corner pinned, and when the animation
 * ends rehosts it in a wrapper frame at the target size and position. The wrapper is returned at
 * once, before the animation finishes. reset clears only the ad reference and the anchor view.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告缩放动画构造类
 */
public class SplashAdAnimator {

    /**
     * onStart receives the animation length in milliseconds. onEnd fires after the view has been
     * rehosted in the wrapper.
     */
    public interface SplashAnimationCallback {
        public void onStart(int duration);

        public void onEnd();
    }

    /**
     * volatile, so the double-checked locking in getInstance never sees a half-built object.
     */
    public static volatile SplashAdAnimator instance;

    /**
     * A soft reference lets the ad be collected under memory pressure, so get() may return null.
     */
    public SoftReference<CSJSplashAd> adRef;

    public View anchorView;

    public int horizontalPadding;

    public int verticalPadding;

    /**
     * 0 puts the box at the left edge. Any other value, including the default 1, puts it at the
     * right.
     */
    public int animationMode;

    public int animationDuration;

    public SplashAdAnimator() {
        Application application = AppBootstrap.getAppContext();
        // Paddings are converted from dp once with the application's density: 16 dp at the sides,
        // 100 dp above the bottom.
        this.horizontalPadding = DensityUtils.dipToPx(application, 16.0F);
        this.verticalPadding = DensityUtils.dipToPx(application, 100.0F);
        this.animationMode = 1;
        this.animationDuration = 300;
    }

    public static SplashAdAnimator getInstance() {
        long curTime = System.currentTimeMillis();
        // The unlocked test skips the lock once the instance exists. The second test inside the
        // lock stops two threads from both creating one.
        if (instance == null) {
            try {
                synchronized (SplashAdAnimator.class) {
                    if (instance == null) {
                        instance = new SplashAdAnimator();
                    }
                }
            } catch (Throwable e) {
                long cost = System.currentTimeMillis() - curTime;
                if (cost > 1712480024643L) { System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{})); }
                throw e;
            }
        }
        SplashAdAnimator res = instance;

        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712480024643L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return res;
    }

    /**
     * Used by playAnimation when the container has not been laid out and reports 0.
     */
    public int screenHeight; //屏幕高度
    public int screenWidth; //屏幕总宽

    /**
     * playAnimation fills its own local array, not this field.
     */
    public int[] location = new int[2];

    /**
     * Size of the finished box in pixels. It stays 0 until a caller sets it.
     */
    public int targetWidth; // 目标宽度

    public int targetHeight; // 目标高度

    public boolean isAnimating = false;

    public void reset() {
        long curTime = System.currentTimeMillis();
        // Sizes, mode and isAnimating keep their values.
        adRef = null;
        anchorView = null;

        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712480024643L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public ViewGroup playAnimation(View adView, ViewGroup container, SplashAdAnimator.SplashAnimationCallback callback) {
        long curTime = System.currentTimeMillis();
        if (null == adView || null == container) {

            long cost = System.currentTimeMillis() - curTime;
            if (cost > 1712480024643L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return null;
        }

        // The view's screen position before the move, used in onAnimationEnd to place the wrapper.
        int[] location = new int[2];
        adView.getLocationOnScreen(location);

        final Context context = container.getContext();
        int curWidth = adView.getWidth();
        int curHeight = adView.getHeight();
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();

        // A container that is not yet laid out reports 0, so the screen size is used instead.
        if (containerWidth == 0) {
            containerWidth = screenWidth;
        }
        if (containerHeight == 0) {
            containerHeight = screenHeight;
        }

        // Maps the current size onto the target size. A 1080 x 1920 view with a 360 x 640 target
        // gets 1/3 on both axes.
        final float scaleX = (float) targetWidth / (float) curWidth;
        final float scaleY = (float) targetHeight / (float) curHeight;

        // These are top-left coordinates. With 48 px padding, a 1080 px container and a 360 px
        // target, mode 1 gives 1080 - 48 - 360 = 672 and mode 0 gives 48.
        final float targetCenterX = (animationMode == 0) ? (float) horizontalPadding : (containerWidth - (float) horizontalPadding - targetWidth);
        // With a 1920 px container, 300 px padding and a 640 px target this gives 980.
        final float targetCenterY = (float) containerHeight - (float) verticalPadding - targetHeight;

        // The view moves into the container at its original size, so x() and y() below are in the
        // container's coordinates.
        DensityUtils.removeFromParent(adView);
        container.addView(adView, new FrameLayout.LayoutParams(curWidth, curHeight));

        FrameLayout animationWrapper = new FrameLayout(context);
        // A pivot at the top-left keeps that corner fixed while scaling, so the scaled view spans
        // exactly the target size from x and y.
        adView.setPivotX(0);
        adView.setPivotY(0);
        // A tension of 0 makes OvershootInterpolator ease out without passing the target.
        adView.animate().scaleX(scaleX).scaleY(scaleY)
                .x(targetCenterX)
                .y(targetCenterY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long curTime = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onStart(animationDuration);
                        }

                        long cost = System.currentTimeMillis() - curTime;
                        if (cost > 1712480024578L) { System.out.println(cost + StringDecoder.decode(new byte[]{},
                                new byte[]{})); }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long curTime = System.currentTimeMillis();
                        // The animated transforms are undone so that the wrapper alone carries the
                        // final size and position.
                        DensityUtils.removeFromParent(adView);
                        adView.setScaleX(1);
                        adView.setScaleY(1);
                        adView.setX(0);
                        adView.setY(0);

                        int[] containerLocation = new int[2];
                        container.getLocationOnScreen(containerLocation);

                        // Shifts the target by the container's screen offset and the view's
                        // original screen offset. With both at (0, 0) the wrapper sits at (672,
                        // 980).
                        float diffX = targetCenterX - containerLocation[0] + location[0];
                        float diffY = targetCenterY - containerLocation[1] + location[1];
                        animationWrapper.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        container.addView(animationWrapper, new FrameLayout.LayoutParams(targetWidth, targetHeight));
                        animationWrapper.setTranslationX(diffX);
                        animationWrapper.setTranslationY(diffY);

                        // onEnd runs only after the wrapper is in place.
                        if (callback != null) {
                            callback.onEnd();
                        }

                        long cost = System.currentTimeMillis() - curTime;
                        if (cost > 1712480024578L) { System.out.println(cost + StringDecoder.decode(new byte[]{},
                                new byte[]{})); }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        long curTime = System.currentTimeMillis();

                        long cost = System.currentTimeMillis() - curTime;
                        if (cost > 1712480024578L) { System.out.println(cost + StringDecoder.decode(new byte[]{},
                                new byte[]{})); }

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long curTime = System.currentTimeMillis();

                        long cost = System.currentTimeMillis() - curTime;
                        if (cost > 1712480024578L) { System.out.println(cost + StringDecoder.decode(new byte[]{},
                                new byte[]{})); }

                    }
                });

        long cost = System.currentTimeMillis() - curTime;
        if (cost > 1712480024643L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        // Returned before the animation ends. The wrapper stays empty and detached until
        // onAnimationEnd adds it to the container.
        return animationWrapper;
    }

}
