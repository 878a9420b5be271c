/*
 * Maps a news-style ad layout onto the view getters of BannerRender, resolving each part by
 * resource id within the inherited bannerContainer. Unlike NativeAdLayout, getBannerContainer
 * returns an inner child holder rather than the container itself. initCloseView builds a
 * BannerImageLoader on that holder, using a size read from dimension resources, and registers it
 * through setListener. The call-to-action button doubles as the click view. getAdView,
 * getDescriptionView and getUnsupportedView return null. Each method wraps its work in the same
 * elapsed-time print check, which leaves results unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdLayout extends BannerRender {

    public NewsAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView title = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return title;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView info = bannerContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return info;
    }

    
    /**
     * Not an override; it always returns null.
     */
    public TextView getUnsupportedView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView mAdTag = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mAdTag;
    }

    @Override
    public
    @NonNull
    View getClickView() {
        long startTime = System.currentTimeMillis();
        // The click target is the R.id.default_btn button found by getCallToActionView, or null
        // when that id is absent.
        TextView defaultActionView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return defaultActionView;
    }

    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looks up the R.id.news_single_img child instead of returning bannerContainer, so callers
        // such as initCloseView work on that child; this is null if the id is absent.
        ViewGroup container = this.bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return container;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView mBtnView = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mBtnView;
    }

    @Override
    public void initCloseView() {

        final long startTime = System.currentTimeMillis();
        // getDimensionPixelSize turns the dimension resource into a whole number of pixels; the
        // same value is passed as both of the loader's first two size arguments.
        final int close_btn_corner = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // The loader is built on getBannerContainer(), so it targets the inner holder rather than
        // the outer container; a null holder from a missing id would be passed straight in.
        final BannerImageLoader loader = new BannerImageLoader(getBannerContainer(), close_btn_corner, close_btn_corner, 0, 0);
        loader.setImageStyle(BannerImageLoader.DEFAULT_STYLE);
        // Handing the loader to the parent through setListener is its only use; without this call
        // the loader would be created and then dropped.
        setListener(loader);
        final long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
    }

    /**
     * 获取关闭按钮
     */
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeBtn = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return closeBtn;
    }

    @Override
    public TextView getDescriptionView() {

        long startTime = System.currentTimeMillis();
        // Returns null, while getDescView returns the R.id.news_info text view; the two getters
        // give different results.
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView mIconView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource whose children this class looks up.
        int yg_sdk_interction_style_14 = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025314L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return yg_sdk_interction_style_14;
    }
}
