package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class DefaultNativeAdView extends NativeAdView2 {

    public DefaultNativeAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView5() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @NonNull
    @Override
    public View getCtaView() {
        return getDefaultButton();
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @Override
    public void initCloseView() {
        setImageLoader(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }
}
