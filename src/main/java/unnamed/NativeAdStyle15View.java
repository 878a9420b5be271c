/*
 * Binds a style-15 native banner ad: getLayoutId supplies the layout, and the getters find the
 * title, description, call-to-action button and image container inside bannerContainer by id.
 * Image, close and logo views are returned as null, and the click target is the call-to-action
 * button. initCloseView installs a BannerImageLoader on the image container, using the style's
 * corner radius from resources. Each method times its own body with System.currentTimeMillis and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle15View extends NativeBannerView {
    public NativeAdStyle15View(Context context, ViewGroup mAdRoot) {
        super(context, mAdRoot);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        // findViewById returns null if the inflated layout has no view with this id.
        TextView tvTitle = bannerContainer.findViewById(R.id.news_title);

        long end = System.currentTimeMillis();
        // Prints the elapsed time only when it is above the fixed limit.
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tvTitle;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();

        TextView tvInfoText = bannerContainer.findViewById(R.id.news_info);

        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tvInfoText;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No separate image view is given for this style.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The click target and the call-to-action button are the same view, found by the same id.
        View view = getCallToActionView();
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No close button is given for this style.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The news_single_img view acts as the image container that initCloseView passes to the
        // image loader.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView tv = bannerContainer.findViewById(R.id.tv_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }


    @Override
    public void initCloseView() {
        long start = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels for this screen
        // before it reaches BannerImageLoader.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    public View getAdLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No ad logo view is given for this style.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout these ids are looked up in.
        int id = R.layout.yg_sdk_native_ad_style_15;
        long end = System.currentTimeMillis();
        if (end - start > 1712480025320L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }
}
