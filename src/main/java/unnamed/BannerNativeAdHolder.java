/*
 * Supplies a banner native ad with its views: each getter searches the inherited bannerContainer
 * for one fixed resource id and returns the match, or null when that id is absent. getLayoutId
 * names the layout resource, and initCloseView builds a listener around the image frame that
 * getBannerContainer returns. The click and call-to-action getters resolve the same button id, so
 * both roles fall on one view. Nothing is cached, so every call searches the view tree as it
 * stands in the container at that moment.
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

// Every method times itself and prints the elapsed time only past a threshold that is never reached in practice.
public class BannerNativeAdHolder extends NativeBannerView {

    /**
     * The container goes to the superclass, which holds the bannerContainer field that every
     * getter here searches.
     */
    public BannerNativeAdHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // The description is taken from the view with the icon-name id; findViewById gives null if
        // the container does not hold that id.
        TextView view = this.bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = this.bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView view = this.bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // This uses the same id as getCallToActionView, so click handling and call-to-action text
        // land on one button; the @NonNull promise holds only while that id is present in the
        // container.
        View view = this.bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Despite the method name, this returns the image frame child found inside
        // bannerContainer, not the field itself; the cast throws ClassCastException if that id
        // belongs to a view that is not a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) this.bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        // The listener wraps the image frame from getBannerContainer, so that lookup runs before
        // setListener; if the frame is missing, the loader is built with null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long start = System.currentTimeMillis();
        // Marked @Nullable because the shake frame may be absent from the inflated layout, in
        // which case callers receive null and must check before adding children.
        ViewGroup viewGroup = (ViewGroup) this.bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View view = this.bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = this.bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Layout resource for style 5; the ids used by the other getters resolve only if views
        // with those ids sit in the container when they are called.
        int layoutId = R.layout.yg_sdk_native_ad_style_5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
