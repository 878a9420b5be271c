/*
 * Binds the native ad layout R.layout.yg_sdk_native_ad_style_18 to the view slots NativeBannerView
 * asks for, finding each slot by id inside bannerContainer. The title, description, tag image and
 * media frame come from child views. The whole container is the click target, and the description
 * view doubles as the call-to-action. The ad image, close and icon slots return null.
 * initCloseView hands setListener a BannerImageLoader built on the media frame. Each method times
 * itself and prints the elapsed milliseconds when they exceed a fixed bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18View extends NativeBannerView {
    public NativeAdStyle18View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // In this style the title slot is filled from tv_ad_icon_name. findViewById returns null
        // if that id is not in the container's tree.
        TextView result = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long end = System.currentTimeMillis();
        // Prints elapsed milliseconds plus a decoded suffix only when they exceed the fixed bound,
        // which this class uses in every method.
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // The description slot uses tv_ad_title, and getCallToActionView returns this same
        // TextView.
        TextView result = bannerContainer.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // The tag image slot is the iv_tag child.
        ImageView result = bannerContainer.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The whole container is the click target, so a tap anywhere in the ad counts. The
        // @NonNull promise holds only while bannerContainer itself is non-null.
        ViewGroup result = bannerContainer;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This style supplies no ad image view; callers receive null for this slot.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns the inner fl_ad_img frame, not the outer bannerContainer, so whatever is placed
        // through this slot lands inside that frame.
        ViewGroup result = bannerContainer.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        // Because this is the description view, text set for the description and the
        // call-to-action goes to one TextView, and the later write wins.
        TextView result = getDescView();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        // The loader is built on the fl_ad_img frame from getBannerContainer. If that id is
        // missing, the loader receives null.
        setListener(new BannerImageLoader(getBannerContainer()));
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // No close view is supplied for this style; callers receive null.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // No icon view is supplied for this style; callers receive null.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout resource whose ids every lookup above depends on. Renaming an id there
        // requires changing the matching lookup here.
        int result = R.layout.yg_sdk_native_ad_style_18;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480025320L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
