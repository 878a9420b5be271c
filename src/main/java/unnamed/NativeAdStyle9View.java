/*
 * Binds a native ad to the style-9 layout and animates two views from the constructor: a light
 * view spins without end, and the bottom button pulses. The bottom button serves as both the
 * bottom container and the call-to-action view. bindTitleView registers a CountdownTextUpdater
 * instead of a title, since this style has no title view. setNativeData rewrites the
 * call-to-action text before showing it on the button.
 */
package unnamed;

import android.content.Context;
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

public class NativeAdStyle9View extends BannerRender {
    private final TextView bottomButton;


    public NativeAdStyle9View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // Looked up once after super returns and reused by getBottomContainer, getCallToActionView
        // and setNativeData.
        bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        View foView = bannerContainer.findViewById(R.id.fo_light);


        // Pivots at the view's center (0.5 of its own width and height) and turns 360 degrees
        // every 6000 ms at constant speed, forever.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画执行的时间
        animation.setDuration(6000);
        //设置旋转的重复次数   -1为一直执行
        animation.setRepeatCount(Animation.INFINITE);
        //动画的执行节奏是否是均匀执行
        LinearInterpolator lin = new LinearInterpolator();
        //设置动画的节奏
        animation.setInterpolator(lin);
        //View开始执行动画
        foView.startAnimation(animation);


        // Scales from 90% to 105% about the center; with REVERSE and INFINITE repeats, each 200 ms
        // run plays back the other way, so the button grows and shrinks without stopping.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //当动画翻转时一直重复执行
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //设置动画执行的次数
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        //当动画执行时改变View的速度
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        //设置动画的播放时长
        scaleAnimation.setDuration(200);
        //View开启动画
        bottomButton.setAnimation(scaleAnimation);
        // setAnimation only attaches the animation to the button; start() marks it to begin on the
        // next drawn frame.
        scaleAnimation.start();


    }

    @Override
    public TextView getTitleView() {
        // No title view in this style; bindTitleView is overridden to match.
        return null;
    }

    @Override
    public TextView getDescView() {
        return bannerContainer.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getCountdownView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @NonNull
    
    public View getBottomContainer() {
        return bottomButton;
    }

    @Override
    public ImageView getAdView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void bindTitleView() {
        // Wraps the countdown TextView in a CountdownTextUpdater and hands it to
        // setIndicatorListener.
        setIndicatorListener(new CountdownTextUpdater(getCountdownView()));
    }



    @Override
    public TextView getCallToActionView() {
        return bottomButton;
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.icon);
    }


    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_9;
    }

    @Override
    public void setNativeData(AdPresenter<?> adData) {
        super.setNativeData(adData);
        String callToAction = adData.getCallToAction();
        // Only call-to-action text longer than two characters is rewritten; null or shorter text
        // leaves the button unchanged.
        if (bottomButton != null && callToAction != null && callToAction.length() > 2) {
            callToAction = adData.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline left after the replacement; for example "Go\n" has length
            // 3 and its last newline is at index 2, so it becomes "Go".
            if (callToAction.lastIndexOf("\n") == callToAction.length() - 1) {
                callToAction = callToAction.substring(0, callToAction.length() - 1);
            }
            bottomButton.setText(callToAction);
        }
    }


    /**
     * Writes countdown values to the TextView held by TextViewRef and returns early when getView
     * gives null.
     */
    public static class CountdownTextUpdater extends TextViewRef {
        public CountdownTextUpdater(TextView tvCountdown) {
            super(tvCountdown);
        }

        @Override
        public void onPageSelected(int length) {
            TextView textView = getView();
            if (textView == null) {
                return;
            }
            // A positive value is formatted into a decoded pattern; zero or a negative value shows
            // a fixed decoded text.
            if (length > 0) {
                textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), length));
            } else {
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


    }


}
