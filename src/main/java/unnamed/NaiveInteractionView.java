/*
 * Supplies the views of one interstitial ad layout to the BannerRender base class: getLayoutId
 * names the layout and each getter looks up one element by id inside bannerContainer. The ad and
 * icon getters return null, so this layout offers neither. initCloseView installs an
 * ImageContainerBinder built from the big-image area and the thumbnail row; given ad data, the
 * binder shows either up to three thumbnails or one large image, depending on how many image URLs
 * the ad carries. Each method also times itself and prints only when the elapsed milliseconds pass
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

/**
 * 插屏广告样式一的视图，提供各广告元素对应的视图
 */
public class NaiveInteractionView extends BannerRender {

    /**
     * Upper bound on thumbnails in the row; extra URLs are skipped, so five URLs show three.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public NaiveInteractionView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Looks up inside bannerContainer, held by the base class; findViewById returns null when
        // the id is not in the current hierarchy.
        TextView view = this.bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = this.bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView view = this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The view returned here is the element with the ad-tag id, not a content image.
        ImageView view = this.bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    
    public View getTitleImageView() {
        long startTime = System.currentTimeMillis();
        View view = this.bannerContainer.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no separate ad view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View view = this.bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Names the layout whose ids all the getters in this class look up.
        int layoutResId = R.layout.yg_sdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the view found by the big-image id, not bannerContainer itself; findViewById's
        // generic return casts it to ViewGroup, which throws if that id is not a ViewGroup.
        ViewGroup group = this.bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = this.bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon in this layout, so null is returned.
        return null;
    }

    @Override
    public void initCloseView() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer supplies the big-image area and the second argument is the thumbnail
        // row; that lookup is cast to LinearLayout and throws if the id names another type.
        setListener(new ImageContainerBinder(
                getBannerContainer(),
                this.bannerContainer.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025313L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds an ad's image URLs into either the big-image area or the thumbnail row given at
     * construction.
     */
    public static class ImageContainerBinder extends AbstractFloatProperty {

        private ViewGroup bigImageContainer;
        private LinearLayout smallImageContainer;

        /**
         * Display options fetched once per binder and reused for every thumbnail load.
         */
        private DisplayImageOptions imageOptions = ImageLoaderManager.getConfig();

        public ImageContainerBinder(ViewGroup bigImageContainer, LinearLayout smallImageContainer) {
            this.bigImageContainer = bigImageContainer;
            this.smallImageContainer = smallImageContainer;
        }

        @Override
        public void setAdData(AdPresenter<?> adData) {
            long startTime = System.currentTimeMillis();
            // Null ad data leaves both containers untouched.
            if (adData != null) {
                // 多于一张图时显示小图，否则显示大图
                List<String> imageTags = adData.getTags();
                // Two or more URLs go to the thumbnail row; zero, one or a null list go to the big
                // image, so one URL shows one large image.
                if (imageTags != null && imageTags.size() > 1) {
                    bindSmallImages(adData);
                } else {
                    bindBigImage(adData);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindBigImage(AdPresenter<?> adData) {
            long startTime = System.currentTimeMillis();
            // A new loader is built on each call and given the whole ad data, so which image fills
            // the big area is decided by the loader, not by this method.
            BannerImageLoader loader = new BannerImageLoader(bigImageContainer);
            loader.setImageStyle(BannerImageLoader.DEFAULT_STYLE);
            loader.setAdData(adData);
            ViewUtils.showView(bigImageContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindSmallImages(AdPresenter<?> adData) {
            long startTime = System.currentTimeMillis();
            // Without a thumbnail row the call returns before touching any view.
            if (smallImageContainer == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025312L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clearing first keeps repeated binds from stacking new thumbnails after earlier ones.
            smallImageContainer.removeAllViews();

            List<String> imageTags = adData.getTags();
            //取前三个
            int count = Math.min(imageTags.size(), MAX_IMAGE_COUNT);
            for (int i = 0; i < count; i++) {
                String url = imageTags.get(i);
                // Empty URLs are skipped without a placeholder, so the row can hold fewer views
                // than count.
                if (!TextUtils.isEmpty(url)) {
                    ImageView imageView = new ImageView(smallImageContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(smallImageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    smallImageContainer.addView(imageView);

                    // Layout params exist only after addView, which gives the new view the
                    // LinearLayout's default params; before adding, getLayoutParams would return
                    // null.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Each thumbnail is 104 dp wide and the full row height, with 2.5 dp left and
                    // 2 dp right margins, all converted to rounded pixels.
                    layoutParams.width = ScreenScaleUtils.dpToPxRounded(104.0F);
                    layoutParams.setMargins(ScreenScaleUtils.dpToPxRounded(2.5F), 0, ScreenScaleUtils.dpToPxRounded(2.0F), 0);
                    imageView.setLayoutParams(layoutParams);

                    // Universal Image Loader fetches the URL asynchronously into the view using
                    // the shared options.
                    ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
                }
            }
            ViewUtils.showView(smallImageContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
