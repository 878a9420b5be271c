/*
 * Adapts the yg_sdk_video_home_list_ad_item layout to the NativeBannerView contract by looking up
 * child views by id in the inherited bannerContainer field. Slots this layout lacks are reported
 * as null. initCloseView attaches a BannerImageLoader built on the image container as the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends NativeBannerView {
    public BannerAdView(Context context, ViewGroup templateLayout) {
        
        super(context, templateLayout);
    }

    @Override
    public int getLayoutId() {
        
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    
    public TextView getLogoView() {
        
        return null;
    }

    @Override
    public TextView getTitleView() {
        
        return (TextView) bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        
        // Null means this layout has no description slot, so callers must handle a missing view.
        return null;
    }

    @Override
    public ImageView getImageView() {
        
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        
        // Returns the image_container child rather than bannerContainer itself, which is what
        // getRootView returns.
        return (ViewGroup) bannerContainer.findViewById(R.id.image_container);
    }

    @NonNull
    
    public View getRootView() {
        
        return bannerContainer;
    }

    
    public ImageView getActionView() {
        
        return null;
    }

    @Override
    public View getCloseView() {
        
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        
        return null;
    }

    @Override
    public void initCloseView() {
        
        // Goes through getBannerContainer, so if the inflated layout has no image_container,
        // findViewById returns null and the loader is built with null.
        setListener(new BannerImageLoader(getBannerContainer()));
    }
}
