/*
 * A single-image native ad view built on NativeBannerView. It supplies layout
 * yg_sdk_native_ad_style_23 and looks up the title, image container and close button by id inside
 * bannerContainer. The call-to-action, ad image, image and description getters return null, so the
 * base class is given no views for those roles. initCloseView installs a BannerImageLoader over
 * the image container as the listener. Each method times itself and prints the elapsed time only
 * above a fixed limit.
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
 * 单图广告view
 */
public class NewsNativeAdView extends NativeBannerView {

    public NewsNativeAdView(Context context, @NonNull ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long operationStartTime = System.currentTimeMillis();

        // The layout must contain news_title, news_single_img and close_btn, because the getters
        // below look them up by those ids; findViewById returns null for any id that is absent.
        int result = R.layout.yg_sdk_native_ad_style_23;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getTitleView() {
        long operationStartTime = System.currentTimeMillis();

        // Looks the view up again on every call; nothing is cached between calls.
        TextView result = bannerContainer.findViewById(R.id.news_title);

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getCallToActionView() {
        long operationStartTime = System.currentTimeMillis();

        // Null here means this layout offers no call-to-action view.
        TextView result = null;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @NonNull
    
    public View getAdContainer() {
        long operationStartTime = System.currentTimeMillis();

        View result = bannerContainer;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ImageView getAdView() {
        long operationStartTime = System.currentTimeMillis();

        // Null here and in getImageView and getDescView means this style has no separate ad image,
        // picture or description view.
        ImageView result = null;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ImageView getImageView() {
        long operationStartTime = System.currentTimeMillis();

        ImageView result = null;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public TextView getDescView() {
        long operationStartTime = System.currentTimeMillis();

        TextView result = null;

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long operationStartTime = System.currentTimeMillis();

        // The view found by news_single_img is assigned to a ViewGroup, so it must be one or the
        // assignment throws ClassCastException.
        ViewGroup result = bannerContainer.findViewById(R.id.news_single_img);

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public View getCloseView() {
        long operationStartTime = System.currentTimeMillis();

        View result = bannerContainer.findViewById(R.id.close_btn);

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void initCloseView() {
        long operationStartTime = System.currentTimeMillis();

        // Goes through getBannerContainer, so the listener wraps the news_single_img group, not
        // the whole container. bannerContainer must already hold the layout, or the loader
        // receives null.
        setListener(new BannerImageLoader(getBannerContainer(), true));

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480025322L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
