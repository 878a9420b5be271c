/*
 * Supplies the view lookups that a NativeBannerView needs for one banner style. Each getter finds
 * a child by id inside the inherited bannerContainer, and getLayoutId names the layout those ids
 * belong to. The constructor hides the marquee child at once, and setVisible later shows or hides
 * it together with the parent's own visibility change. initCloseView builds a BannerImageLoader on
 * the frame that getBannerContainer returns, so that frame must already be inflated. Slots this
 * style lacks (second description, ad image, icon) return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * Every lookup runs findViewById on each call instead of caching, so each result reflects the
 * current children of bannerContainer.
 */
public class BannerAdLayout extends NativeBannerView {

    /**
     * Found once in the constructor and may be null when the layout has no marquee child; the
     * constructor checks for that, while setVisible passes it straight to ViewUtils.
     */
    private final View marqueeView;

    public BannerAdLayout(Context context, ViewGroup adStyleViewBody) {
        super(context, adStyleViewBody);
        // Reads the inherited bannerContainer, which is only available after the superclass
        // constructor has run, so this lookup must follow super(...).
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // The marquee starts hidden; only setVisible(true) brings it back.
        if (null != marqueeView) {
            ViewUtils.hideView(marqueeView);
        }
    }


    
    /**
     * Always returns null because this style has no second description slot; the clock reads
     * around it enclose no work.
     */
    public TextView getDescriptionView2() {
        long menuStartMs = System.currentTimeMillis();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        // Prints only when the elapsed time between the two clock reads exceeds this constant. The
        // returned value never depends on this branch, and the same pattern closes every method
        // after the constructor.
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long menuStartMs = System.currentTimeMillis();
        // Null if the inflated layout has no view with this id.
        TextView adTitle = bannerContainer.findViewById(R.id.tv_ad_title);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTitle;
    }

    @Override
    public ImageView getImageView() {
        long menuStartMs = System.currentTimeMillis();
        // The image slot is filled by the iv_tag view.
        ImageView iv_ad_icon = bannerContainer.findViewById(R.id.iv_tag);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iv_ad_icon;
    }

    @NonNull
    @Override
    public View getClickView() {
        long menuStartMs = System.currentTimeMillis();
        // Same view that getCallToActionView returns, so one button both shows the call-to-action
        // text and receives clicks.
        View tvCtAdBtn = bannerContainer.findViewById(R.id.tv_ad_btn);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tvCtAdBtn;
    }

    @Override
    public void setVisible(boolean visible) {
        long menuStartMs = System.currentTimeMillis();
        // The parent's change runs first, then the marquee follows the same argument, so hiding
        // the banner also hides the marquee.
        super.setVisible(visible);
        if (visible) {
            ViewUtils.showView(marqueeView);
        } else {
            ViewUtils.hideView(marqueeView);
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdView() {
        // Returns null: this style has no dedicated ad image view.
        long menuStartMs = System.currentTimeMillis();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long menuStartMs = System.currentTimeMillis();
        // Returns the fl_ad_img child, not the inherited bannerContainer field itself;
        // initCloseView builds its loader on this frame.
        ViewGroup flAdImg = bannerContainer.findViewById(R.id.fl_ad_img);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flAdImg;
    }

    @Override
    public TextView getCallToActionView() {
        long menuStartMs = System.currentTimeMillis();
        TextView tvCtAdBtn = bannerContainer.findViewById(R.id.tv_ad_btn);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tvCtAdBtn;
    }

    @Override
    public void initCloseView() {
        long menuStartMs = System.currentTimeMillis();
        // Calls getBannerContainer at this moment, so a layout without fl_ad_img gives the loader
        // a null frame.
        setListener(new BannerImageLoader(getBannerContainer()));
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long menuStartMs = System.currentTimeMillis();
        // May be null when the layout has no shake frame, which the @Nullable on this method
        // allows.
        ViewGroup flShakeGroup = bannerContainer.findViewById(R.id.fl_shake_group);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flShakeGroup;
    }

    @Override
    public View getCloseView() {
        long menuStartMs = System.currentTimeMillis();
        View closeBtn = bannerContainer.findViewById(R.id.close_btn);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public TextView getDescriptionView() {
        long menuStartMs = System.currentTimeMillis();
        // Description text goes into the discount_tag view.
        TextView discountTag = bannerContainer.findViewById(R.id.discount_tag);
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discountTag;
    }

    @Override
    public ImageView getIconView() {
        long menuStartMs = System.currentTimeMillis();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null: this style has no icon slot.
        return null;
    }

    @Override
    public int getLayoutId() {
        long menuStartMs = System.currentTimeMillis();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480025325L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The layout whose ids all the lookups above resolve against.
        return R.layout.yg_sdk_native_ad_style_8;
    }
}
