/*
 * Native banner ad view tied to layout yg_sdk_native_ad_style_27. It gives the base class that
 * layout id and finds the title, ad-tag image and single-image container by id inside the
 * inherited bannerContainer. The description, desc, icon and ad-choices getters return null
 * instead of a view. initCloseView attaches a BannerImageLoader built over the image container as
 * the listener. Every lookup dereferences bannerContainer, so it must be non-null before these
 * getters run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView2 extends NativeBannerView {

    /**
     * Context and parent are passed straight to NativeBannerView, and this class adds no state of
     * its own.
     */
    public NewsNativeAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_27;
        long duration = System.currentTimeMillis() - start;

        // Each method uses the same check: the elapsed milliseconds are printed only when they
        // exceed this constant.
        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // No view is supplied for the description.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The view with id news_single_img must be a ViewGroup, or this cast throws
        // ClassCastException.
        ViewGroup result = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    
    public ImageView getIconView11() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        // Each call re-runs the container lookup and installs a new BannerImageLoader, replacing
        // any listener set earlier.
        setListener(new BannerImageLoader(getBannerContainer()));
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    
    public View getAdChoicesView() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @NonNull
    
    public View getContainer2() {
        long start = System.currentTimeMillis();
        ViewGroup result = bannerContainer;
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // The view with id ad_tag must be an ImageView, or this cast throws.
        ImageView result = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The view with id news_title must be a TextView. findViewById returns null if the layout
        // lacks this id, and that null is passed on.
        TextView result = (TextView) bannerContainer.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480025323L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }
}
