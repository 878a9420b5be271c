/*
 * Supplies a banner-style native ad renderer built on layout yg_sdk_interction_style_4, and gives
 * the superclass the views inside it. Each view is found by id in the inherited bannerContainer.
 * Every getter runs a fresh findViewById on each call and caches nothing, so an id absent from the
 * layout yields null. setNativeData runs the superclass binding first and then loads the ad image
 * into the banner image view.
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
 * 广告互动视图3 - 继承自BannerRender的广告展示视图实现
 *
 */
public class NativeInteractionView3 extends BannerRender {

    /**
     * 构造函数 - 初始化广告互动视图
     *
     * @param context 上下文环境
     * @param parent 父容器
     */
    public NativeInteractionView3(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * 获取标题视图
     *
     * @return 标题文本视图
     */
    @Override
    public TextView getTitleView() {
        // Searches only within bannerContainer, so the result depends on what that container holds
        // at the time of the call.
        long startTime = System.currentTimeMillis();

        TextView view= bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取描述视图
     *
     * @return 描述文本视图
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        // Description text is taken from the des id.
        TextView
                view= bannerContainer.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取倒计时视图
     *
     * @return 倒计时文本视图
     */
    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();

        // The countdown text uses the id spelled native_interction_countdown_text, matching the
        // layout.
        TextView view = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取广告标签视图
     *
     * @return 广告标签图片视图
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        // The ad tag image is looked up by native_interction_ad_tag.
        ImageView view= bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取按钮视图
     *
     * @return 按钮视图
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();

        // getClickView and getCallToActionView both resolve R.id.btn, so the click target and the
        // call-to-action text are one widget; changing btn in the layout affects both.
        View view= bannerContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取横幅图片视图
     *
     * @return 横幅图片视图
     */
    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();

        // banner_2 is also the view that setNativeData loads the ad image into.
        ImageView view= bannerContainer.findViewById(R.id.banner_2);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取横幅容器视图
     *
     * @return 横幅容器视图组
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // Returns the descendant whose id is banner_container, not the bannerContainer field
        // itself.
        ViewGroup
                group= bannerContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();

        TextView view= bannerContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();

        // The close control uses the id spelled naive_interction_ad_close_btn.
        View view= bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取图片显示样式
     *
     * @return 图片样式
     */
    @Override
    public int getImageStyle() {
        // Always 1, whatever the ad data.
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // The small icon comes from little_icon.
        ImageView view= bannerContainer.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // Every lookup above assumes the ids exist in this layout.
        int layoutRes= R.layout.yg_sdk_interction_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutRes;
    }

    @Override
    public void setNativeData(AdPresenter<?> adBinding) {
        long startTime = System.currentTimeMillis();

        // The superclass binding runs first, so the image load below happens after it; the
        // ImageAdLoader is created on each call and is not kept.
        super.setNativeData(adBinding);

        ImageView bannerView = getAdView();
        // Skips image loading when the layout has no banner_2 view, so null is never handed to
        // ImageAdLoader.
        if (bannerView != null) {
            new ImageAdLoader(bannerView)
                    .setAdData(adBinding);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1712480025315l)  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
