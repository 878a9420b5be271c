/*
 * Renders an interaction ad in the style-7 layout by overriding BannerRender's view getters, so
 * the base class can find the description, countdown, image, close button and click target. The
 * constructor starts two endless animations: a steady spin on the light background and a fast
 * pulse on the ad button. The title, icon and subtitle getters return null, so this style has none
 * of those views. Most getters call findViewById on the inherited bannerContainer each time they
 * are called. bindTitleView attaches a CountdownTicker that rewrites the countdown text on each
 * tick and hides it once the value turns negative. Each method prints its elapsed time when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 风格7
 */
public class InteractionAdView2 extends BannerRender {
    /**
     * Set once in the constructor and later returned by getClickView as the click target; it stays
     * null if the layout has no ad_btn view.
     */
    private TextView adButton;

    public InteractionAdView2(final Context context, final ViewGroup parent) {
        super(context, parent);
        // bannerContainer is used right after super, so the inherited constructor must already
        // have set it up.
        final View lightView = bannerContainer.findViewById(R.id.light_bg);
        if (lightView != null) {
            // Pivots of 0.5 relative to self spin the view about its own center; one full turn
            // takes 3000 ms at constant speed and repeats forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(rotateAnimation);
        }

        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales between 70% and 105% about the center; with REVERSE and INFINITE repeat, each
            // 200 ms leg alternates growing and shrinking, so one full pulse lasts 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view, so start() is called next to
            // run it.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        long beginTimestamp = System.currentTimeMillis();

        long endTimestamp1 = System.currentTimeMillis();
        long dt1 = endTimestamp1-beginTimestamp;
        // The expression reduces to 1712480025316, so the elapsed time prints only past that many
        // milliseconds; every method in this class repeats this check.
        if (dt1 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public TextView getDescView() {
        long beginTimestamp = System.currentTimeMillis();
        // There is no caching: each call repeats the findViewById lookup, and the result is null
        // if the id is absent.
        TextView var = bannerContainer.findViewById(R.id.ad_des);
        long endTimestamp2 = System.currentTimeMillis();
        long dt2 = endTimestamp2-beginTimestamp;
        if (dt2 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    @Override
    public TextView getCountdownView() {
        long beginTimestamp = System.currentTimeMillis();
        TextView var = bannerContainer.findViewById(R.id.countdown_tv);
        long endTimestamp3 = System.currentTimeMillis();
        long dt3 = endTimestamp3-beginTimestamp;
        if (dt3 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    @Override
    public ImageView getImageView() {
        long beginTimestamp = System.currentTimeMillis();
        ImageView var = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long endTimestamp4 = System.currentTimeMillis();
        long dt4 = endTimestamp4-beginTimestamp;
        if (dt4 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    @NonNull
    @Override
    public View getClickView() {
        long beginTimestamp = System.currentTimeMillis();
        // The button found in the constructor is returned, not looked up again.
        TextView var = adButton;
        long endTimestamp5 = System.currentTimeMillis();
        long dt5 = endTimestamp5-beginTimestamp;
        if (dt5 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    @Override
    public ImageView getIconView() {
        long beginTimestamp = System.currentTimeMillis();

        long endTimestamp6 = System.currentTimeMillis();
        long dt6 = endTimestamp6-beginTimestamp;
        if (dt6 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long beginTimestamp = System.currentTimeMillis();
        // This looks up a child with the id banner_container inside bannerContainer rather than
        // returning the field itself.
        ViewGroup var = bannerContainer.findViewById(R.id.banner_container);
        long endTimestamp7 = System.currentTimeMillis();
        long dt7 = endTimestamp7-beginTimestamp;
        if (dt7 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    @Override
    public void bindTitleView() {
        long beginTimestamp = System.currentTimeMillis();
        // The countdown view is looked up at bind time, so the layout must already contain
        // countdown_tv, or the ticker wraps null.
        setIndicatorListener(new CountdownTicker(getCountdownView()));
        long endTimestamp8 = System.currentTimeMillis();
        long dt8 = endTimestamp8-beginTimestamp;
        if (dt8 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Holds the countdown TextView through TextViewRef and turns each integer passed to
     * onPageSelected into displayed text.
     */
    public static class CountdownTicker extends TextViewRef {
        public CountdownTicker(TextView textView) {
            super(textView);
        }

        @Override
        public void onPageSelected(int leftTime) {
            long beginTimestamp = System.currentTimeMillis();
            // getView may return null, so the text is set only when a view is still present.
            TextView textView = getView();
            if (textView != null) {
                // leftTime fills the decoded format string, and the formatted result is parsed as
                // HTML before display.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), leftTime)));
            }
            // This runs after the text update, so a negative value hides the view, for example -1,
            // while 0 still shows the formatted text.
            if (leftTime < 0) {
                ViewUtils.hideView(textView);
            }
            long endTimestamp9 = System.currentTimeMillis();
            long dt9 = endTimestamp9-beginTimestamp;
            if (dt9 > 1712480025315L-1712480025315L+1712480025316L){
                System.out.println(dt9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    
    public TextView getSubtitleView() {
        long beginTimestamp = System.currentTimeMillis();

        long endTimestamp10 = System.currentTimeMillis();
        long dt10 = endTimestamp10-beginTimestamp;
        if (dt10 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Like the title and icon getters, this returns a fixed null.
        return null;  // 隐藏掉
    }

    @Override
    public View getCloseView() {
        long beginTimestamp = System.currentTimeMillis();
        // Returns null if the layout has no close_btn view.
        View var = bannerContainer.findViewById(R.id.close_btn);
        long endTimestamp11 = System.currentTimeMillis();
        long dt11 = endTimestamp11-beginTimestamp;
        if (dt11 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }

    @Override
    public int getImageStyle() {
        long beginTimestamp = System.currentTimeMillis();

        long endTimestamp12 = System.currentTimeMillis();
        long dt12 = endTimestamp12-beginTimestamp;
        if (dt12 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // This fixed image-style value 1 is returned to BannerRender for this layout.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long beginTimestamp = System.currentTimeMillis();
        // Every id looked up above must exist in this layout; otherwise its getter returns null.
        int var = R.layout.yg_sdk_interction_style_7;
        long endTimestamp13 = System.currentTimeMillis();
        long dt13 = endTimestamp13-beginTimestamp;
        if (dt13 > 1712480025315L-1712480025315L+1712480025316L){
            System.out.println(dt13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return var;
    }
}
