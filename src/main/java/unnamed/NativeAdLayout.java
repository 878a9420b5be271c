/*
 * Supplies the views of a native ad layout to NativeBannerView by looking up children by resource
 * id inside the inherited bannerContainer. Each method follows one pattern: it reads the clock,
 * does one lookup or call, and computes the elapsed time. It prints that time only if it exceeds a
 * fixed threshold, then returns its result. The click view resolves to the same button as the
 * call-to-action view. getAdView returns null, and initCloseView does nothing beyond the timing
 * check.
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
 * Each lookup returns null when bannerContainer holds no child with that id, as findViewById does
 * for absent children.
 */
public class NativeAdLayout extends NativeBannerView {

    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // The start time is used only to compute elapsed below; the timing check never changes the
        // returned view.
        long startTime = System.currentTimeMillis();
        TextView title = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return title;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleView = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return subTitleView;
    }



    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView mAdTag = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mAdTag;
    }

    @Override
    public
    @NonNull
    View getClickView() {
        long startTime = System.currentTimeMillis();
        // Returns whatever getCallToActionView finds, so the click target is the R.id.btn button,
        // or null when that id is absent.
        TextView defaultActionView = getCallToActionView();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return defaultActionView;
    }

    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        // This layout has no ad image slot, so callers always get null here and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the whole container itself rather than a child, unlike NewsAdLayout, which
        // returns an inner holder.
        ViewGroup container = this.bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return container;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView mBtnView = bannerContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mBtnView;
    }

    @Override
    public void initCloseView() {
        long startTime = System.currentTimeMillis();
        // Nothing is prepared for the close button here; getCloseView still finds R.id.close_btn
        // by id.
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
    }

    /**
     * 获取关闭按钮
     */
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeBtn = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return closeBtn;
    }



    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView mIconView = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource whose children the getters above look up.
        int yg_sdk_native_ad_style_no_banner = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return yg_sdk_native_ad_style_no_banner;
    }

    @Override
    public void setNativeData(AdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        // Adds only the timing check; all binding of the presenter's data is left to the parent's
        // setNativeData.
        super.setNativeData(adPresenter);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
    }

}
