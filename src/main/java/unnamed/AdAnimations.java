/*
 * Builds and runs short view animations for ad screens. The create methods return configured
 * AnimationSet objects that the caller must start on a view. The shake, playRotateScaleIn and
 * animateHeight methods start their animation on the given view right away.
 * makeSceneTransitionBundle packs an optional shared-element pair into an activity-options Bundle.
 * Each method records wall-clock timestamps around its work and prints the elapsed time only when
 * it passes a fixed threshold.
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
import android.view.animation.Animation;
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

/**
 * Static-only helper: every entry point is a static method, and the static interpolator fields are
 * created once and reused across calls.
 */
public class AdAnimations {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 pushes past the end value harder than the default tension of 2, so the text
     * in playRotateScaleIn briefly grows beyond full size before settling.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Throws on construction so the class is reached only through its static members.
     */
    public AdAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Moves the view down by its own full height over 250 ms, because the Y delta runs from 0 to
     * 1.0 of the view's height while X stays at 0. For example, a view 120 px tall ends 120 px
     * lower. Fill-after is not set, so the view is drawn back at its original place once the
     * animation ends.
     */
    public static AnimationSet createSlideDown(Context context) {
        final long oriStartTimestamp = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translate.setDuration(250);
        animation.addAnimation(translate);
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        // The elapsed time covers only building the set, so it is normally tiny and this print
        // branch is rarely taken; the same check closes every method in this class.
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return animation;
    }

    /**
     * This is the reverse of createSlideDown: the view starts one self-height below its place and
     * slides up to its place in 250 ms.
     */
    public static AnimationSet createSlideUp(Context context) {
        final long oriStartTimestamp = System.currentTimeMillis();
        AnimationSet animation = new AnimationSet(context, null);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translate.setDuration(250);
        animation.addAnimation(translate);
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return animation;
    }

    /**
     * 动画过程很快
     */
    public static void shake(View view) {
        final long oriStartTimestamp = System.currentTimeMillis();
        // These are absolute pixel deltas: X goes from 0 to -5 px. With a 100 ms duration, a
        // repeat count of 3 and REVERSE mode, there are 4 passes (left, back, left, back), about
        // 400 ms in all, and the view ends at its origin.
        TranslateAnimation animation = new TranslateAnimation(0.0f, -5.0f, 0.0f, 0.0f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The view rotates 0 to 360 degrees over 250 ms, speeding up as it turns. Then X and Y scale
     * together from 0.2 to 1.0 over another 250 ms, about 500 ms in all. The property names come
     * from decoded strings, so the properties that are animated depend on those values.
     */
    public static void playRotateScaleIn(TextView tv, final AnimatorListenerAdapter onComplete) {
        final long oriStartTimestamp = System.currentTimeMillis();
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(tv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f, 360.0f);
        rotateAnimator.setDuration(250);
        rotateAnimator.setInterpolator(accelerateInterpolator);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        scaleXAnimator.setDuration(250);
        scaleXAnimator.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        scaleYAnimator.setDuration(250);
        scaleYAnimator.setInterpolator(overshootInterpolator);
        // onComplete is attached only to the Y scale animator, so its start callback fires after
        // the rotation ends. Its end callback fires when the Y scale ends, which is also when the
        // whole set ends, because the X and Y scale animators share the same duration.
        scaleYAnimator.addListener(onComplete);

        // Both scale animators begin together once the rotation finishes. Changing this chain
        // changes the order and the total length.
        animatorSet.play(scaleXAnimator)
                .with(scaleYAnimator)
                .after(rotateAnimator);

        animatorSet.start();
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 渐显动画
     */
    public static AnimationSet createFadeScaleIn(Context context) {
        // Fades in over 100 ms while scaling from 0.8 to 1.0 about the view's centre over 150 ms,
        // so the set lasts as long as its longest child, 150 ms. The bounce interpolator is set on
        // the set as a whole.
        final long oriStartTimestamp = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaIn = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleIn = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaIn.setDuration(100);
        scaleIn.setDuration(150);
        set.addAnimation(alphaIn);
        set.addAnimation(scaleIn);
        set.setInterpolator(new BounceInterpolator());        //Bounce反弹
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * 渐隐动画
     */
    public static AnimationSet createFadeScaleOut(Context context) {
        // Mirrors createFadeScaleIn: it fades out over 100 ms and shrinks from 1.0 to 0.8 about
        // the centre over 150 ms, using an overshoot interpolator.
        final long oriStartTimestamp = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation scaleOut = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaOut.setDuration(100);
        scaleOut.setDuration(150);
        set.addAnimation(alphaOut);
        set.addAnimation(scaleOut);
        set.setInterpolator(new OvershootInterpolator());
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Animates the layout height from the current measured height to totalHeight. getHeight() is
     * read once at call time, so a view that has not been laid out yet starts from 0. The view
     * must already have LayoutParams, because the update step writes to them directly.
     */
    public static void animateHeight(final View view, final int totalHeight, long duration, Animator.AnimatorListener onComplete) {
        final long oriStartTimestamp = System.currentTimeMillis();
        final int oriHeight = view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long updateStart = System.currentTimeMillis();
                {
                    // The animated Integer from 1 to 100 becomes a fraction from 0.01 to 1.0. For
                    // example, oriHeight 200 and totalHeight 600 give 204 on the first frame, 400
                    // at value 50 and exactly 600 at value 100. The starting height is therefore
                    // never set exactly.
                    float offset = (float) (int) animation.getAnimatedValue() / 100;
                    IntEvaluator intEvaluator = new IntEvaluator();
                    view.getLayoutParams().height = intEvaluator.evaluate(offset, oriHeight, totalHeight);
                    // Changing LayoutParams.height alone does not trigger a new layout, so
                    // requestLayout is needed for each frame to take effect.
                    view.requestLayout();
                }
                final long updateElapsed = System.currentTimeMillis() - updateStart;
                if (updateElapsed > 1712480024797L) {
                    System.out.println(updateElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The completion listener is optional; when it is null, the height still animates but
        // nothing is notified at the end.
        if (onComplete != null) {
            animator.addListener(onComplete);
        }

        animator.setDuration(duration).start();
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When view is null, the pair array is empty and the Bundle carries a scene transition with no
     * shared element. Otherwise sharedName must match the transition name that the target activity
     * uses for the element.
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String sharedName) {
        final long oriStartTimestamp = System.currentTimeMillis();
        List<Pair<View, String>> pairs = new ArrayList<>();
        if (view != null) {
            Pair<View, String> arrowsPairs = Pair.create(view, sharedName);
            pairs.add(arrowsPairs);
        }

        // toArray with a raw Pair array meets the varargs parameter of
        // makeSceneTransitionAnimation.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                pairs.toArray(new Pair[pairs.size()]))
                .toBundle();
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bundle;
    }

    public static AnimationSet createScaleBounce(Context context) {
        final long oriStartTimestamp = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        final ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.5f,
                1f,
                0.5f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        final int animationDuration = 3000;
        scaleAnimation.setDuration(animationDuration);
        // Fill-after keeps the view at full scale once the 3000 ms bounce ends. Fill-before off
        // means the 0.5 scale is not applied before the animation starts.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setInterpolator(new BounceInterpolator()); //弹跳效果
        // Only the scale animation is added to the set, so the returned set changes scale and not
        // transparency.
        set.addAnimation(scaleAnimation);
        final long oriEndTimestamp = System.currentTimeMillis();
        final long elapsed = oriEndTimestamp - oriStartTimestamp;
        if (elapsed > 1712480024797L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
}
