/*
 * Binds a native ad to a fixed news-item layout by telling the base NativeBannerView which child
 * views to use. Only the close button, the icon and the single-image container are looked up
 * inside bannerContainer. The title, description, image, ad image and call-to-action views are all
 * returned as null. initCloseView attaches a BannerImageLoader to the single-image container, so
 * that lookup has to find the view once the layout is in place.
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
 * 新信息流广告
 */
public class NewsNativeAdView3 extends NativeBannerView {

    /**
     * The context and ad container go straight to NativeBannerView, which provides the
     * bannerContainer field that the lookups below search.
     */
    public NewsNativeAdView3(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Always null, because this layout supplies no title view.
     */
    @Override
    public TextView getTitleView() {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null, because no description view is supplied.
     */
    @Override
    public TextView getDescView() {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null, because no separate image view is supplied.
     */
    @Override
    public ImageView getImageView() {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the whole bannerContainer rather than a child of it. The method is marked NonNull,
     * so bannerContainer must already be set when this is called.
     */
    @NonNull
    
    public View getAdContainer() {
        long startMillis = System.currentTimeMillis();

        ViewGroup viewGroup = bannerContainer;

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Always null, because no ad image view is supplied.
     */
    @Override
    public ImageView getAdView() {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startMillis = System.currentTimeMillis();

        // The view is searched inside bannerContainer on each call, and findViewById returns null
        // if the id is not in the current hierarchy.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Always null, because no call-to-action view is supplied.
     */
    @Override
    public TextView getCallToActionView() {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseView() {
        long startMillis = System.currentTimeMillis();

        // The corner size is read from a dimension resource in pixels, so it scales with screen
        // density. The loader is built around the single-image container and installed as this
        // view's listener.
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setListener(bannerImageLoader);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startMillis = System.currentTimeMillis();

        // Looked up afresh on each call rather than cached.
        View view = bannerContainer.findViewById(R.id.close_btn);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startMillis = System.currentTimeMillis();

        // Looked up afresh on each call, with the same null result as the other lookups if the id
        // is absent.
        ImageView imageView = bannerContainer.findViewById(R.id.iv_ad_icon);

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startMillis = System.currentTimeMillis();

        long delay=System.currentTimeMillis()-startMillis;
        if(delay>1712480025321L){
            System.out.println(delay+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout resource holds the ids that the lookups above search for.
        return R.layout.yg_sdk_native_ad_style_20;
    }
}
