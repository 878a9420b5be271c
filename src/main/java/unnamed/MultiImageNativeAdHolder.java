/*
 * Binds a native ad into a layout that has a title, a description, a close button and a row of
 * images. setNativeData lets the base class bind first, then loads each image URL from the
 * presenter into the matching ImageView child of the image row. The getters return views looked up
 * in bannerContainer, or null for the ad image, the image view and the ad tag. Every method times
 * itself with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class MultiImageNativeAdHolder extends NativeBannerView {

    public MultiImageNativeAdHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * Pairs URLs with children by index, up to the shorter of the two counts. With three URLs and
     * four children, children 0 to 2 are shown and loaded, and child 3 keeps whatever visibility
     * it had. Each child in that range must be an ImageView or the cast throws. A null or empty
     * list hides the whole row instead.
     */
    private void doBindImages(LinearLayout container, List<String> images) {
        long start = System.currentTimeMillis();
        if (images == null || images.isEmpty()) {
            ViewUtils.hideView(container);
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712480025324L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        int minimumLength = Math.min(images.size(), container.getChildCount());
        for (int i = 0; i < minimumLength; i++) {
            ImageView imageViewElement = (ImageView) container.getChildAt(i);
            if (i < container.getChildCount()) {
                ViewUtils.showView(imageViewElement);
                String imageUrl = images.get(i);
                // ImageLoader loads the image into the view asynchronously, using the shared
                // display options from ImageLoaderManager.
                ImageLoader.getInstance().displayImage(imageUrl, imageViewElement, ImageLoaderManager.getConfig());
            } else {
                imageViewElement.setVisibility(View.INVISIBLE);
            }
        }
        // The row is shown after binding so that it appears again if an earlier call with no
        // images had hidden it.
        ViewUtils.showView(container);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView infoLabel = bannerContainer.findViewById(R.id.news_info);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return infoLabel;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleLabel = bannerContainer.findViewById(R.id.news_title);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return titleLabel;
    }

    /**
     * Returns null, as getImageView and getAdTagView also do, so callers get no view for these
     * slots.
     */
    @Override
    public ImageView getAdView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    
    /**
     * Returns the root bannerContainer field itself, whereas getBannerContainer returns the image
     * row inside it.
     */
    public @NonNull View getContainerView() {
        long start = System.currentTimeMillis();
        @NonNull View containerView = bannerContainer;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return containerView;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bannerContainer.findViewById(R.id.multiple_img_container);
    }

    
    public TextView getAdTagView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View closeIcon = bannerContainer.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return closeIcon;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutResource = R.layout.yg_sdk_native_ad_style_4;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L)
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutResource;
    }


    @Override
    public void setNativeData(AdPresenter<?> binding) {
        long start = System.currentTimeMillis();
        super.setNativeData(binding);
        LinearLayout imageContainer = bannerContainer.findViewById(R.id.multiple_img_container);
        if (imageContainer != null) {
            doBindImages(imageContainer, binding.getTags());
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025324L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
