package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayout extends BaseAdBanner {

    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView title = container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return title;
    }

    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView subTitleView = container.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return subTitleView;
    }



    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView mAdTag = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mAdTag;
    }

    @Override
    public
    @NonNull
    View getActionView() {
        long startTime = System.currentTimeMillis();
        TextView defaultActionView = getDefaultButtonView();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return defaultActionView;
    }

    @Override
    public ImageView getFallbackView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = this.container;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return container;
    }

    @Override
    public TextView getDefaultButtonView() {
        long startTime = System.currentTimeMillis();
        TextView mBtnView = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mBtnView;
    }

    @Override
    public void initCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
    }

    /**
     * 获取关闭按钮
     */
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeBtn = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return closeBtn;
    }



    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView mIconView = container.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return mIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_no_banner = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
        return yg_sdk_native_ad_style_no_banner;
    }

    @Override
    public void setNativeDate(AdPresenter<?> iGeneralDate) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(iGeneralDate);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1712480025326L){System.out.println(elapsed+StringDecoder.decode(new byte[]{} ,
                new byte[]{}));}
    }

}
