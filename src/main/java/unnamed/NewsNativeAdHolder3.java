/*
 * Fills NativeBannerView's view hooks for a single-image native ad layout by looking up child
 * views of bannerContainer by resource id. The title, ad-tag image, click button and inner image
 * group are found this way. The description, ad and source hooks return null, so callers must
 * accept missing views. getRootView returns the container itself, and initCloseView wires a
 * BannerImageLoader over the inner image group through setListener. Each lookup needs the layout
 * from getLayoutId to hold the matching id, because findViewById returns null for an id it cannot
 * find.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 定义单图样式
 */
public class NewsNativeAdHolder3 extends NativeBannerView {

    public NewsNativeAdHolder3(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * This style has no description text, so null is returned instead of a view.
     */
    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView _ret = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Searches bannerContainer and its descendants, and gives null if the inflated layout has
        // no news_title.
        TextView _ret = (TextView) bannerContainer.findViewById(R.id.news_title);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView _ret = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @NonNull
    
    public View getRootView() {
        long start = System.currentTimeMillis();
        // Unlike getBannerContainer, this returns the outer container rather than a child; the
        // NonNull mark holds only while bannerContainer is set.
        View _ret = bannerContainer;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        ImageView _ret = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns the inner news_single_img group, which initCloseView hands to BannerImageLoader
        // as the view it works on.
        ViewGroup _ret = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    
    public TextView getSourceView() {
        long start = System.currentTimeMillis();
        // This style has no source line, so null is returned.
        TextView _ret = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        // getBannerContainer runs first, so a layout without news_single_img passes null into the
        // loader. getDimensionPixelSize reads the corner size as whole pixels, rounding the
        // dimension.
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setListener(bannerImageLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
    }

    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View _ret = bannerContainer.findViewById(R.id.iv_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout whose ids every findViewById lookup in this class searches for.
        int _ret = R.layout.yg_sdk_native_ad_style_16;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025320L) {
            String log = cost + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(log);
        }
        return _ret;
    }
}
