/*
 * Supplies one banner layout to BannerRender: its layout id and lookups of its child views by id,
 * with null returned for the icon, title and ad views this layout lacks. The constructor keeps the
 * button, the countdown title row and the scene title image, and starts an endless pulse on the
 * button. bindTitleView attaches a CountdownListener to the countdown text; it shows the count
 * while positive and replaces the countdown row with the scene title image once the count reaches
 * zero. setNativeData fills the button with the presenter's call-to-action text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleView extends BannerRender {

    private TextView bottomButton;
    private LinearLayout countdownTitleLayout;
    private ImageView sceneTitleImage;

    public InteractionStyleView(Context context, ViewGroup container) {
        super(context, container);
        // bannerContainer is used right after the super call, so the superclass constructor must
        // have inflated it by then.
        bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        countdownTitleLayout = (LinearLayout) bannerContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = (ImageView) bannerContainer.findViewById(R.id.scene_title_iv);
        // Scales from 90% to 100% of the view's size around its own centre.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Reverse mode with infinite repeats and a 200 ms duration makes the button shrink and
        // grow continuously, one full pulse every 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public void bindTitleView() {
        setIndicatorListener(new CountdownListener(getCountdownView()));
    }

    @Override
    public TextView getCallToActionView() {
        // Returns the same view already held in bottomButton, looked up again by id.
        return (TextView) bannerContainer.findViewById(R.id.bottom_btn);
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getImageView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return (TextView) bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getCountdownView() {
        return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getAdView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }


    /**
     * An inner class rather than static so it can hide and show the outer view's title row and
     * image.
     */
    public class CountdownListener extends TextViewRef {

        public CountdownListener(TextView view) {
            super(view);
        }

        @Override
        public void onPageSelected(int elapsed) {
            // When getView returns null, nothing is updated.
            TextView statusView = getView();
            if (statusView != null) {
                if (elapsed > 0) {
                    // For example, elapsed 3 is formatted into the text and the row stays visible.
                    statusView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsed));
                } else {
                    // At zero or below the change is one-way; nothing here makes the countdown row
                    // visible again.
                    countdownTitleLayout.setVisibility(View.GONE);
                    sceneTitleImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    @NonNull
    public View getClickView() {
        // Clicks are taken from the same pulsing button used as the call-to-action view.
        return bottomButton;
    }

    @Override
    public void setNativeData(AdPresenter<?> adPresenter) {
        super.setNativeData(adPresenter);
        // A null presenter is still passed to the superclass; only the button text update is
        // skipped.
        if (adPresenter != null){
            bottomButton.setText(adPresenter.getCallToAction());
        }
    }

}
