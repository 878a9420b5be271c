/*
 * Binds a fixed banner layout to the NativeBannerView contract. Only the title and call-to-action
 * views are looked up by id, and the call-to-action also serves as the click target. The image,
 * icon, description and media getters return null. initCloseView attaches a BannerImageLoader
 * built on the inner container returned by getBannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class DefaultNativeAdView extends NativeBannerView {

    public DefaultNativeAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public ImageView getAdView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    
    public View getMediaView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Marked NonNull, so this depends on the default_btn id being present in the inflated
        // layout.
        return getCallToActionView();
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @Override
    public void initCloseView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns a child found inside the bannerContainer field, not the field itself. It is null
        // if the layout lacks that id.
        return bannerContainer.findViewById(R.id.news_single_img);
    }
}
