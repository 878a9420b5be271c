package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends NativeAdView2 {
    public BannerAdView(Context context, ViewGroup templateLayout) {
        
        super(context, templateLayout);
    }

    @Override
    public int getLayoutId() {
        
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @Override
    public TextView getLogoView() {
        
        return null;
    }

    @Override
    public TextView getTitleView() {
        
        return (TextView) rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView3() {
        
        return null;
    }

    @Override
    public ImageView getIconView3() {
        
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        
        return (ViewGroup) rootView.findViewById(R.id.image_container);
    }

    @NonNull
    @Override
    public View getRootView() {
        
        return rootView;
    }

    @Override
    public ImageView getActionView() {
        
        return null;
    }

    @Override
    public View getCloseButton() {
        
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        
        return null;
    }

    @Override
    public void initCloseView() {
        
        setImageLoader(new BannerImageLoader(getBannerContainer()));
    }
}
