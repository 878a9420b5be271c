/*
 * Maps the view slots that NativeBannerView overrides ask for to children of the inherited
 * bannerContainer, finding each child by resource id. getLayoutId names the layout whose ids these
 * lookups expect. initCloseView sets a BannerImageLoader built on the image frame as the listener.
 * findViewById returns null for an id the container lacks, so every lookup yields null until
 * bannerContainer holds this layout's views.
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

public class NativeAdView extends NativeBannerView {
    /**
     * Passes both arguments unchanged to NativeBannerView, which holds bannerContainer.
     */
    public NativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description slot maps to the view with id tv_ad_icon_name, not to a separate
        // description id.
        TextView view = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The image slot is the tag image iv_tag. It is separate from the icon returned by
        // getIconView and from the frame returned by getBannerContainer.
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Shares tv_ad_btn with getCallToActionView, so the click target and the call-to-action
        // text are the same view.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout supplies no separate ad image view, so callers receive null on every call.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the fl_ad_img frame inside bannerContainer, not the bannerContainer field
        // itself, so code that uses this method works on the image area only.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initCloseView() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs at this moment, so the loader is bound to whatever fl_ad_img
        // view exists when initCloseView is called. If the layout is not yet in bannerContainer,
        // the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        // May be null, as the annotation allows, when the container has no fl_shake_group child.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // Returns the view with id close_btn, or null if bannerContainer does not contain one.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon comes from iv_ad_icon, a different view from the tag image returned by
        // getImageView.
        ImageView view = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The resource id is a compile-time constant, so every call returns the same layout, and
        // every lookup in this class expects that layout's ids.
        int layoutResId = R.layout.yg_sdk_native_ad_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025325L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
