/*
 * Describes a banner-style native ad by telling its superclass which child views to use. Each
 * getter looks up one view by id inside bannerContainer, a field inherited from NativeBannerView,
 * so an id missing under that container makes the getter return null. getClickView and
 * getCallToActionView return the same button, and getAdView returns no view. initCloseView
 * attaches a BannerImageLoader built over the view that getBannerContainer returns.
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

public class NativeAdViewHolder extends NativeBannerView {
    public NativeAdViewHolder(Context ctx, ViewGroup layoutContainer) {
        super(ctx, layoutContainer);
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        final long startTime = System.currentTimeMillis();
        // This is separate from getDescriptionView, which reads the discount_tag view instead.
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        final long startTime = System.currentTimeMillis();
        // The image view handed to the superclass is the ad_tag view; the icon is read separately,
        // from ad_icon, in getIconView.
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getClickView() {
        final long startTime = System.currentTimeMillis();
        // Delegates so that clicks are bound to the call-to-action button; despite the @NonNull
        // annotation, the result is null when default_btn is absent from the container.
        TextView view = getCallToActionView();
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdView() {
        final long startTime = System.currentTimeMillis();

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so callers asking this holder for a separate ad image view receive none.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a ViewGroup; a
        // missing view passes through as null.
        ViewGroup group = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCallToActionView() {
        final long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.default_btn);

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initCloseView() {
        final long startTime = System.currentTimeMillis();

        // Goes through getBannerContainer, so the loader wraps the advanced_view_container child
        // rather than bannerContainer itself; the close view is looked up separately, in
        // getCloseView.
        setListener(new BannerImageLoader(getBannerContainer()));

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        final long startTime = System.currentTimeMillis();
        // The shake group may be absent, which is why the result is @Nullable; null survives the
        // cast unchanged, but a view that is not a ViewGroup would make the cast throw.
        View fl_shake_group = bannerContainer.findViewById(R.id.fl_shake_group);
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ViewGroup) fl_shake_group;
    }

    @Override
    public View getCloseView() {
        final long startTime = System.currentTimeMillis();
        // The close button is returned as a plain View, so any view type with this id is accepted.
        View view = bannerContainer.findViewById(R.id.close_btn);

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        final long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.discount_tag);

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025321L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If the views under bannerContainer come from this layout, every id looked up above must
        // exist in it, or the matching getter returns null.
        return R.layout.yg_sdk_native_ad_style_2;
    }
}
