/*
 * Builds view animations for ad screens. The AnimationSet factories return unstarted sets that the
 * caller must run on a view, while shakeView, playRotateScaleAnimation and animateHeightChange
 * start their animation at once. The accelerate and overshoot interpolators held in static fields
 * are reused by every call of playRotateScaleAnimation. makeSceneTransitionBundle packs an
 * optional shared-element pair into an options Bundle for starting an activity. No per-view state
 * is kept; each call builds new animation objects.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AdAnimations2 {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 makes the scale run past its end value and settle back, more strongly than
     * the no-argument OvershootInterpolator.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    // Static utility class, not meant to be instantiated.
    public AdAnimations2() {
        // Because this throws, any attempt to construct the class fails, so callers can only use
        // the static methods.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Y goes from 0 to 1.0 of the view's own height while X stays at 0, so the view starts in
     * place and ends one full height lower after 250 ms; for a 120 px tall view the final offset
     * is 120 px.
     */
    public static AnimationSet createSlideInFromTop(Context ctx) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                1.0f);
        animation.setDuration(250L);
        animSet.addAnimation(animation);
        return animSet;
    }
    /**
     * Y starts one view height below (1.0 relative to self) and ends at the view's own position, X
     * stays put, over 250 ms.
     */
    public static AnimationSet createSlideInFromBottom(Context ctx) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(250L);
        animSet.addAnimation(animation);
        return animSet;
    }

    /**
     * The pixel-offset constructor moves the view 5 px left and back; with 3 repeats in REVERSE
     * mode it plays 4 legs of 100 ms (left, back, left, back), so it ends at its original position
     * after 400 ms.
     */
    public static void shakeView(View view) {
        TranslateAnimation mAnimation = new TranslateAnimation(0, -5, 0, 0);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(100);
        mAnimation.setRepeatCount(3);
        mAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        view.startAnimation(mAnimation);
    }

    /**
     * The first animator runs alone from 0 to 360 for 250 ms, then both scale animators run
     * together from 0.2 to 1 for another 250 ms, 500 ms in total; property names come from
     * StringDecoder.decode. The caller's listener is attached only to the second scale animator,
     * so it is notified at that animator's start and end, the tail of the sequence.
     */
    public static void playRotateScaleAnimation(TextView textView, AnimatorListenerAdapter animatorListener) {
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0, 360});
        animator.setDuration(250L);
        animator.setInterpolator(accelerateInterpolator);

        ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1f});
        scaleAnim1.setDuration(250L);
        scaleAnim1.setInterpolator(overshootInterpolator);
        ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1f});
        scaleAnim2.setDuration(250L);
        scaleAnim2.setInterpolator(overshootInterpolator);

        scaleAnim2.addListener(animatorListener);

        // after(animator) makes the pair wait until the first animator finishes, and with(...)
        // keeps the two scale animators starting together.
        anim.play(scaleAnim1).with(scaleAnim2).after(animator);
        anim.start();
    }

    /**
     * Fades from transparent to opaque in 100 ms while scaling from 80% to full size about the
     * view's centre in 150 ms, so the scale keeps running for 50 ms after the fade ends.
     */
    public static AnimationSet createFadeScaleIn(Context ctx) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animSet.addAnimation(alphaAnimation);
        animSet.addAnimation(scaleAnimation);
        animSet.setInterpolator(new BounceInterpolator());
        return animSet;
    }

    /**
     * Opacity goes from 1 to 0 in 100 ms and size from 100% to 80% about the centre in 150 ms,
     * with an overshoot interpolator set on the whole set.
     */
    public static AnimationSet createFadeScaleOut(Context ctx) {
        AnimationSet animSet = new AnimationSet(ctx, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animSet.addAnimation(alphaAnimation);
        animSet.addAnimation(scaleAnimation);
        animSet.setInterpolator(new OvershootInterpolator());
        return animSet;
    }
    /**
     * Animates the layout height from the view's current height to targetHeight. The animator
     * counts from 1 to 100, and each frame turns the count into a fraction and interpolates
     * linearly between the two heights; for example, start 200, target 400 and count 50 give
     * fraction 0.5 and height 300. startHeight is read once when the method is called, and the
     * view must already have layout params.
     */
    public static void animateHeightChange(final View view, final int targetHeight, long duration, Animator.AnimatorListener listener) {
        final int startHeight = view.getHeight();
        ValueAnimator heightAnim = ValueAnimator.ofInt(1, 100);
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Dividing by 100 turns the count into a fraction from 0.01 to 1.0, so even the
                // first frame is already 1% of the way.
                float fraction = (float) ((Integer) animation.getAnimatedValue()).intValue() / 100.0F;

                IntEvaluator intEval = new IntEvaluator();
                view.getLayoutParams().height = intEval.evaluate(fraction, Integer.valueOf(startHeight), Integer.valueOf(targetHeight)).intValue();
                // Writing the params alone does not resize the view; requestLayout makes the
                // parent measure it again with the new height.
                view.requestLayout();
            }
        });
        // A null listener is allowed; it is simply not attached.
        if (listener != null) {
            heightAnim.addListener(listener);
        }
        heightAnim.setDuration(duration).start();
    }

    /**
     * With a null view the pair list stays empty and the options describe a scene transition with
     * no shared elements; otherwise the view is paired with transitionName.
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String transitionName) {
        List<Pair> pairList = new ArrayList<>();
        if (view != null) {
            pairList.add(Pair.create(view, transitionName));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairList.toArray(new Pair[pairList.size()]));
        return options.toBundle();
    }

    /**
     * The set holds the scale animation: 50% to full size about the centre over 3 s with a
     * bouncing finish. fillAfter keeps the full size after it ends, and fillBefore false means the
     * start scale is not applied before it begins.
     */
    public static AnimationSet createZoomInAnimation(Context ctx) {
        AnimationSet animationSet = new AnimationSet(ctx, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }
}
