/*
 * Describes one native banner ad style for NativeBannerView: getLayoutId names the layout, and
 * four getters find a child by id inside the inherited bannerContainer, so bannerContainer must be
 * non-null before they run. getDescriptionView, getCallToActionView and getIconView7 return null,
 * and getRootView returns bannerContainer itself. initCloseView combines getBannerContainer with a
 * corner size from resources into a BannerImageLoader registered through setListener. Every method
 * except the constructor times its own body and prints the elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

//信息流banner广告holder
public class NewsNativeAdHolder2 extends NativeBannerView {

    /**
     * Both arguments go unchanged to NativeBannerView.
     */
    public NewsNativeAdHolder2(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        // Only a resource id; the getters below search bannerContainer's view tree, and
        // findViewById yields null for any id that tree lacks.
        int layout = R.layout.yg_sdk_native_ad_style_25;
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    //返回标题控件
    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the news_title view is not a TextView, while a
        // null result passes through the cast unchanged.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    //返回desc控件
    @Override
    public TextView getDescriptionView() {
        long currentTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers must accept null here, and likewise from getCallToActionView and getIconView7.
        return null;
    }

    //返回按钮文字控件
    @Override
    public TextView getCallToActionView() {
        long currentTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    //返回图标控件
    
    public ImageView getIconView7() {
        long currentTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    //返回广告标签控件
    @Override
    public ImageView getImageView() {
        long currentTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    //返回banner容器控件
    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        // Returns the news_single_img child, not bannerContainer; initCloseView passes this child
        // to BannerImageLoader.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    //返回关闭广告控件
    @Override
    public View getCloseView() {
        long currentTime = System.currentTimeMillis();
        // Typed as a plain View, so any widget type can serve as the close control without a cast.
        View findViewById = bannerContainer.findViewById(R.id.iv_btn);
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public void initCloseView() {
        long currentTime = System.currentTimeMillis();
        // Despite its name, this only registers a BannerImageLoader; getBannerContainer runs
        // first, and getDimensionPixelSize turns the corner dimension into an integer pixel size.
        setListener(new BannerImageLoader(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //返回广告视图的根控件
    @NonNull
    
    public View getRootView() {
        long currentTime = System.currentTimeMillis();
        // Returns the whole container, unlike getBannerContainer; the @NonNull promise holds only
        // while bannerContainer is set.
        ViewGroup viewGroup = bannerContainer;
        long endTime = System.currentTimeMillis() - currentTime;
        if (endTime > 1712480025322L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

}
