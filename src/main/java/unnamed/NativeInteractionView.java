/*
 * Self-rendered ad template view built on BannerRender: each override tells the base class which
 * layout to inflate and which child views inside bannerContainer hold the title, description,
 * countdown, tag image, icon, call-to-action button, close button and inner container. The
 * constructor also finds a separate bottom button and starts an endless pulse animation on it.
 * setNativeData lets the base class fill in the ad data, then copies the presenter's
 * call-to-action text onto that bottom button. Every getter also times its own body and prints the
 * elapsed time with a decoded suffix when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 自渲染模板展示UI
 */
public class NativeInteractionView extends BannerRender {

    /**
     * Looked up once in the constructor and reused by getBottomView and setNativeData.
     */
    private final TextView bottomButton;

    public NativeInteractionView(Context context, ViewGroup parent) {
        super(context, parent);

        // bannerContainer is inherited from BannerRender and must already be set when super
        // returns, or this lookup fails.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% of the button's size around its center. With a 200 ms duration
        // and REVERSE repeat, one grow plus one shrink takes 400 ms and repeats forever.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // Each view getter searches bannerContainer by id on every call instead of caching the
        // view.
        TextView result = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        TextView result = bannerContainer.findViewById(R.id.ad_subtitle);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();

        TextView result = bannerContainer.findViewById(R.id.native_interction_countdown_text);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        ImageView result = bannerContainer.findViewById(R.id.ad_tag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    
    @NonNull
    public View getBottomView() {
        long startTime = System.currentTimeMillis();

        // Returns the button found in the constructor, which is never reassigned, to match the
        // @NonNull contract.
        TextView result = bottomButton;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No separate ad image view is given to the base class in this template.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // Returns an inner container found by id, not the bannerContainer field itself.
        ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();

        TextView result = bannerContainer.findViewById(R.id.default_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();

        View result = bannerContainer.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed image style value for this template.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        ImageView result = bannerContainer.findViewById(R.id.ad_icon);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // Layout that the base class is expected to inflate, and where every id looked up in this
        // class must exist.
        int result = R.layout.yg_sdk_interction_style_10;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    public void setNativeData(AdPresenter<?> presenter) {
        long startTime = System.currentTimeMillis();

        // The base class fills its views first; the bottom button is extra to them and is set
        // afterwards.
        super.setNativeData(presenter);
        // With a null presenter the bottom button keeps whatever text it already had.
        if (presenter != null) {
            bottomButton.setText(presenter.getCallToAction());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
