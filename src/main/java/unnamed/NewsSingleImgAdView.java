/*
 * Supplies a single-image news layout to the NativeBannerView base: getLayoutId returns a layout
 * resource id, and the getters look up children inside the inherited bannerContainer. Only the
 * title and the news_single_img group are found by id; the description, image, ad, call-to-action
 * and close getters return null. initCloseView registers a BannerImageLoader built on that inner
 * group, so the same looked-up container feeds both getAdContainerView and the listener. Every
 * method except the constructor wraps its work in the same clock-difference check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImgAdView extends NativeBannerView {
    /**
     * Passes both arguments straight to the base constructor; this class adds no state of its own.
     */
    public NewsSingleImgAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The search runs inside bannerContainer, so the result is null if no view there has this
        // id.
        TextView view = (TextView) bannerContainer.findViewById(R.id.news_title);
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // Always returns null, so callers must not assume a description view exists.
        TextView view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the inner news_single_img group from getBannerContainer, not the bannerContainer
     * field itself.
     */
    @NonNull
    
    public View getAdContainerView() {
        long start = System.currentTimeMillis();
        ViewGroup view = getBannerContainer();
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null; this class supplies no separate ad image view.
     */
    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        ImageView imageView = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Looks up the child with id news_single_img inside the bannerContainer field rather than
     * returning the field, and repeats that lookup on every call.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup view = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The only step here is to wrap the inner container in a BannerImageLoader and pass it to
     * setListener; no close view is touched.
     */
    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, so this class provides no close control.
     */
    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View view = null;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the layout resource id for this style; the timing check does not change the returned
     * value.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int view = R.layout.yg_sdk_native_ad_style_13;
        long late = System.currentTimeMillis() - start;
        if (late > 1712480025319L) {
            System.out.println(late + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
