/*
 * Binds a native ad to the style-6 layout by mapping each view slot that BannerRender asks for to
 * a view id inside bannerContainer. The image and ad view slots return null here. setNativeData
 * first passes the data to the parent, then fills a second set of views from the same data: a
 * small icon, a second title and a second subtitle. Every lookup goes through findViewById on each
 * call, so no view references are cached in this class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

public class NativeAdStyle6View2 extends BannerRender {
    public NativeAdStyle6View2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDescView() {
        return bannerContainer.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getCountdownView() {
        return bannerContainer.findViewById(R.id.sceneAdSdk_count_down_close);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    
    public View getBottomContainer() {
        return bannerContainer.findViewById(R.id.bottom_container);
    }

    @Override
    public ImageView getAdView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the inner fl_empty_ad_container, not bannerContainer itself.
        return bannerContainer.findViewById(R.id.fl_empty_ad_container);
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_view);
    }

    /**
     * Overridden with an empty body and no super call, so the parent's version of this step does
     * not run for this style.
     */
    @Override
    public void initCloseView() {

    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.iv_close);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.icon);
    }


    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_6;
    }

    @Override
    public void setNativeData(AdPresenter<?> adData) {
        super.setNativeData(adData);
        // The null check comes after the super call, so the parent still receives null data; only
        // the extra icon, title and subtitle are skipped.
        if (adData == null) {
            return;
        }
        //小logo图标
        ImageLoader.getInstance().displayImage(adData.getAdvertiser(),
                (ImageView) bannerContainer.findViewById(R.id.iv_app_icon_small), ImageLoaderManager.getConfig());

        //标题
        ((TextView) bannerContainer.findViewById(R.id.title_2)).setText(adData.getHeadline());
        //副标题
        ((TextView) bannerContainer.findViewById(R.id.sub_title_2)).setText(adData.getBody());

    }
}
