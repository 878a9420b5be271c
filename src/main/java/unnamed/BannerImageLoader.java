/*
 * Places an ad into a host ViewGroup and sizes it to the ad's aspect ratio. setAdData either adds
 * the presenter's own view, or builds an image view and loads the first tag as an image URL
 * through Universal Image Loader. When it adds the presenter's view, it picks by videoMode a
 * one-shot global-layout listener that resizes the container or an inner media view. A successful
 * image load is posted to showBitmap, which sets the bitmap and the container height; a failed
 * load goes through retryLoad, bounded by loadAttempts. When the container has no width yet,
 * showBitmap reruns itself from the image view's first layout, guarded by layoutListenerAdded and
 * pendingLayoutCount, and setVideoMode and setImageStyle affect only sizing done after they are
 * set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Overrides setAdData from AbstractFloatProperty; the static helpers below let the anonymous
 * listeners reach private state.
 */
public class BannerImageLoader extends AbstractFloatProperty {
    /**
     * Initial imageStyle and the value adjustHeightToView treats as the default style; showBitmap
     * compares imageStyle with the same value written as the literal 1.
     */
    public static final int DEFAULT_STYLE = 1;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * When true, createImageView makes a fully circular image view, ahead of any corner settings.
     */
    private boolean autoCircle;
    /**
     * Host that receives the ad view or image view and whose height is resized; setAdData does
     * nothing while it is null.
     */
    public ViewGroup container;
    /**
     * First tag of the last presenter without an ad view; displayImage, and so each retry, loads
     * this URL and requests nothing when it is null or empty.
     */
    private String currentImageUrl;
    /**
     * Per-corner radii, read only when useCustomCorners is set by the five-argument constructor.
     */
    private int cornerBottomLeft;
    private int cornerBottomRight;
    /**
     * Uniform radius; only values above zero round the image, and -1 is what the constructors use
     * for none.
     */
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerTopRight;
    /**
     * Set once showBitmap has registered its layout-change listener, so later calls with an
     * unmeasured container add no other; nothing in this class resets it.
     */
    private boolean layoutListenerAdded;
    /**
     * Counts loadImage calls over the instance's lifetime; it starts at zero and nothing resets
     * it, so at most one retry happens per instance, even across several setAdData calls.
     */
    private int loadAttempts;
    private boolean useCustomCorners;
    /**
     * 0 selects adjustHeightToView and 1 adjustHeightToMediaView in setAdData; any other value
     * leaves sizing alone.
     */
    @VideoMode
    private int videoMode = 0;
    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;
    /**
     * Gates the deferred showBitmap: only the layout callback that moves it from zero reruns
     * showBitmap.
     */
    private final AtomicInteger pendingLayoutCount = new AtomicInteger(0);

    /**
     * Plain image view with no rounding: autoCircle false and radius -1.
     */
    public BannerImageLoader(ViewGroup container) {
        this(container, false);
    }

    public BannerImageLoader(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    /**
     * A radius of zero or less gives an unrounded image view, since createImageView rounds only
     * for values above zero.
     */
    public BannerImageLoader(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * useCustomCorners keeps its default false here, so the per-corner fields are ignored.
     */
    public BannerImageLoader(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.layoutListenerAdded = false;
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadAttempts = 0;
    }

    /**
     * The radii arrive as top-left, bottom-left, bottom-right, top-right, and createImageView
     * passes them on as top-left, top-right, bottom-left, bottom-right. cornerRadius is set to -1
     * so the per-corner branch is the one reached.
     */
    public BannerImageLoader(ViewGroup container, int cornerTopLeft, int cornerBottomLeft, int cornerBottomRight, int cornerTopRight) {
        this.layoutListenerAdded = false;
        this.container = container;
        this.autoCircle = false;
        this.useCustomCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.loadAttempts = 0;
    }

    /**
     * Lets the anonymous load listener reach the private loadImage; that same listener is passed
     * on, so a failed retry calls onLoadingFailed and thus this method again, where loadAttempts
     * ends it.
     */
    public static void retryLoad(BannerImageLoader bannerImageLoader, SimpleImageLoadingListener imageLoadListener) {
        long times = System.currentTimeMillis();
        bannerImageLoader.loadImage(imageLoadListener);
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accessor used by showBitmap's layout listener to reach the shared counter.
     */
    public static AtomicInteger getPendingLayoutCount(BannerImageLoader bannerImageLoader) {
        long times = System.currentTimeMillis();
        AtomicInteger atomicInteger = bannerImageLoader.pendingLayoutCount;
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicInteger;
    }

    // Retries loading once; further failures are only logged
    private void loadImage(SimpleImageLoadingListener imageLoadListener) {
        long times = System.currentTimeMillis();
        // Example: the first failure raises the count from 0 to 1 and loads again; a second
        // failure raises it to 2 and stops at the check below.
        int attempts = this.loadAttempts + 1;
        this.loadAttempts = attempts;
        String tag = TAG;
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + attempts);
        if (this.loadAttempts > 1) {
            LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - times;
            if (elapsed > 1712480025308L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        displayImage(imageLoadListener);
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the URL to Universal Image Loader's loadImage with the options from
     * ImageLoaderManager; the result arrives only through the listener as a bitmap, not bound to
     * any view. With no URL nothing is requested and the listener is never called.
     */
    private void displayImage(ImageLoadingListener imageLoadListener) {
        long times = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.currentImageUrl)) {
            ImageLoader.getInstance().loadImage(this.currentImageUrl, ImageLoaderManager.getConfig(), imageLoadListener);
        }
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accessor used by adjustHeightToView's listener.
     */
    public static int getImageStyle(BannerImageLoader bannerImageLoader) {
        long times = System.currentTimeMillis();
        int style = bannerImageLoader.imageStyle;
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * Sets the container height to containerWidth / ratio after the ad view's first layout. The
     * view's own width/height ratio is kept only when its orientation suits the style: the default
     * style keeps a landscape ratio but uses 16:9 for portrait or square, and other styles keep a
     * portrait ratio but use 9:16 for landscape. Example: container 1080 wide, default style, view
     * 600x800 gives 1080/1.7778 = 607; another style with a 1280x720 view gives 1080/0.5625 =
     * 1920.
     */
    public void adjustHeightToView(final View view) {
        long times = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                boolean isDefaultStyle;
                long innerTimes = System.currentTimeMillis();
                // Removed first, so the layout pass that the resize below triggers does not call
                // this listener again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = view.getWidth();
                int height = view.getHeight();
                double ratio = (double) width / height;
                int imageStyle = BannerImageLoader.getImageStyle(BannerImageLoader.this);
                if (imageStyle == DEFAULT_STYLE) {
                    isDefaultStyle = true;
                } else {
                    isDefaultStyle = false;
                }
                if (height < width) {
                    if (!isDefaultStyle) {
                        ratio = 0.5625d;
                    }
                } else if (isDefaultStyle) {
                    ratio = 1.7777777910232544d;
                }
                int containerWidth = BannerImageLoader.this.container.getWidth();
                int containerHeight = BannerImageLoader.this.container.getHeight();
                int targetHeight = (int) ((float) containerWidth / ratio);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // Layout is requested only when the height actually changes, sparing an extra
                // pass.
                if (targetHeight != containerHeight) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
                    BannerImageLoader.this.container.getLayoutParams().height = targetHeight;
                    BannerImageLoader.this.container.requestLayout();
                }
                long elapsed = System.currentTimeMillis() - innerTimes;
                if (elapsed > 1712480025307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resizes the media view inside the ad view, not the container, to fit the container width.
     * Landscape media keep their own ratio; portrait or square media get a 16:9 box height, with
     * the width scaled to the media ratio. The listener stays registered until sizes are measured
     * and a change is applied.
     */
    public void adjustHeightToMediaView(final View view) {
        long times = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                long innerTimes = System.currentTimeMillis();
                View targetView = view;
                // For a MediaViewLayout the inner media view is measured and resized; any other
                // view is used directly.
                if (targetView instanceof MediaViewLayout) {
                    targetView = ((MediaViewLayout) targetView).getMediaView();
                }
                int width = targetView.getWidth();
                int height = targetView.getHeight();
                // Wait until the media view has been measured
                if (width != 0 && height != 0) {
                    double ratio = (double) width / height;
                    boolean isPortrait;
                    double containerRatio;
                    if (height < width) {
                        isPortrait = false;
                        containerRatio = ratio;
                    } else {
                        containerRatio = 1.7777777910232544d;
                        isPortrait = true;
                    }
                    int containerWidth = BannerImageLoader.this.container.getWidth();
                    int containerHeight = BannerImageLoader.this.container.getHeight();
                    // Example: container 1080 wide and 720x1280 media give ratio 0.5625, portrait,
                    // so height 1080/1.7778 = 607 and width 607*0.5625 = 341. For 1920x1080 media
                    // the height is 607 and the width 1079 after truncation.
                    int targetHeight = (int) ((float) containerWidth / containerRatio);
                    int targetWidth = (int) ((float) targetHeight * ratio);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                    // Targets are compared with the container's size but written to the media
                    // view's layout params; when they already match, the listener stays and checks
                    // again on the next layout.
                    if (targetHeight != containerHeight || targetWidth != containerWidth) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
                        targetView.getLayoutParams().height = targetHeight;
                        // A width that truncates to zero leaves the existing layout width
                        // untouched.
                        if (targetWidth != 0) {
                            targetView.getLayoutParams().width = targetWidth;
                        }
                        // Portrait or square media leave space at the sides, which the outer
                        // view's background colour fills.
                        if (isPortrait) {
                            view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        BannerImageLoader.this.container.requestLayout();
                        // Removed only after a resize is applied, so zero or unchanged sizes keep
                        // the listener waiting.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    long elapsed = System.currentTimeMillis() - innerTimes;
                    if (elapsed > 1712480025307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                long elapsed = System.currentTimeMillis() - innerTimes;
                if (elapsed > 1712480025307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the presenter's own view or, without one, an image view built from the first tag. A
     * null container or presenter, or no view and no tags, makes the call a no-op.
     */
    @Override
    public void setAdData(AdPresenter<?> adPresenter) {
        long times = System.currentTimeMillis();
        if (this.container == null || adPresenter == null) {
            long elapsed = System.currentTimeMillis() - times;
            if (elapsed > 1712480025308L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        View adView = adPresenter.getAdView();
        if (adView == null) {
            final List<String> tags = adPresenter.getTags();
            if (tags == null || tags.size() == 0) {
                long elapsed = System.currentTimeMillis() - times;
                if (elapsed > 1712480025308L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Created before the load starts so the listener can capture it; it joins the
            // container only after displayImage returns.
            final ImageView createImageView = createImageView();
            // Only the first tag is used; any others are ignored.
            this.currentImageUrl = tags.get(0);
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentImageUrl);
            displayImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String uri, View view, FailReason failReason) {
                    long innerTimes = System.currentTimeMillis();
                    // Passes this same listener, so the retry's outcome also reports here.
                    BannerImageLoader.retryLoad(BannerImageLoader.this, this);
                    long elapsed = System.currentTimeMillis() - innerTimes;
                    if (elapsed > 1712480025307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Bridges the posted lambda to the outer showBitmap.
                private void postBitmap(Bitmap bitmap, ImageView imageView) {
                    long innerTimes = System.currentTimeMillis();
                    BannerImageLoader.this.showBitmap(bitmap, imageView);
                    long elapsed = System.currentTimeMillis() - innerTimes;
                    if (elapsed > 1712480025307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String uri, View view, final Bitmap bitmap) {
                    long innerTimes = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Posting defers showBitmap to a later message on the container's queue, so it
                    // runs after setAdData has added the image view, even if the loader calls back
                    // before displayImage returns.
                    BannerImageLoader.this.container.post(() -> postBitmap(bitmap, createImageView));
                    long elapsed = System.currentTimeMillis() - innerTimes;
                    if (elapsed > 1712480025307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            this.container.addView(createImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Android's addView rejects a child that still has a parent; the ad view then fills
            // the container.
            ViewUtils.removeView2(adView);
            this.container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // videoMode is read here, so setVideoMode must precede setAdData to take effect.
            int mode = this.videoMode;
            if (mode == 0) {
                adjustHeightToView(adView);
            } else if (mode == 1) {
                adjustHeightToMediaView(adView);
            }
        }
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Precedence runs autoCircle, then a positive cornerRadius, then per-corner radii, else a
     * plain ImageView. Each starts with CENTER_CROP, which showBitmap may switch to FIT_XY, and
     * each uses the container's context.
     */
    public ImageView createImageView() {
        ImageView imageView;
        long times = System.currentTimeMillis();
        if (this.autoCircle) {
            RoundImageView roundImageView = new RoundImageView(this.container.getContext());
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (this.cornerRadius > 0) {
            RoundImageView roundImageView2 = new RoundImageView(this.container.getContext());
            roundImageView2.setCusCorner(this.cornerRadius);
            imageView = roundImageView2;
        } else if (this.useCustomCorners) {
            RoundImageView roundImageView3 = new RoundImageView(this.container.getContext());
            roundImageView3.setCusCorner(this.cornerTopLeft, this.cornerTopRight, this.cornerBottomLeft, this.cornerBottomRight);
            imageView = roundImageView3;
        } else {
            imageView = new ImageView(this.container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Sets the bitmap and, once the container has a width, fixes the container height from the
     * image ratio; until then it waits for the image view's first layout and runs again.
     */
    public void showBitmap(final Bitmap bitmap, final ImageView imageView) {
        long times = System.currentTimeMillis();
        String tag = TAG;
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int containerWidth = this.container.getWidth();
        if (containerWidth != 0) {
            // The 16:9 height for the container width, e.g. 1080 gives 607.
            int defaultHeight = (int) (containerWidth / 1.7777778f);
            double ratio = (double) width / height;
            int targetHeight;
            // Default style with a tall image (width/height at most 0.8) keeps the 16:9 height and
            // crops; e.g. 600x800 has ratio 0.75 and gets 607. Otherwise the container takes the
            // image's own ratio, so FIT_XY fills it at close to the image's proportions; e.g.
            // 1200x600 gives 1080/2 = 540.
            if (this.imageStyle == 1 && ratio <= 0.8d) {
                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight);
                targetHeight = defaultHeight;
            } else {
                targetHeight = (int) (containerWidth / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
            }
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
            // The height is always written, but layout is requested only when it differs from the
            // 16:9 default.
            this.container.getLayoutParams().height = targetHeight;
            if (defaultHeight != targetHeight) {
                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
                this.container.requestLayout();
            }
        } else if (!this.layoutListenerAdded) {
            // Container not measured yet: retry once the image view is laid out
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Set before registering, so a second call during the wait adds no second listener.
            this.layoutListenerAdded = true;
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override // android.view.View.OnLayoutChangeListener
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long innerTimes = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                    // Removes itself after the first layout change.
                    imageView.removeOnLayoutChangeListener(this);
                    // getAndIncrement returns 0 only the first time, so showBitmap reruns at most
                    // once per instance; if the width is still zero then, no new listener is added
                    // because layoutListenerAdded stays true.
                    if (BannerImageLoader.getPendingLayoutCount(BannerImageLoader.this).getAndIncrement() == 0) {
                        BannerImageLoader.this.showBitmap(bitmap, imageView);
                    }
                    long elapsed = System.currentTimeMillis() - innerTimes;
                    if (elapsed > 1712480025307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Set in every branch, so the image shows even while sizing waits for layout.
        imageView.setImageBitmap(bitmap);
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read when setAdData adds an ad view; it acts only on 0 and 1.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long times = System.currentTimeMillis();
        this.videoMode = videoMode;
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by adjustHeightToView's listener and by showBitmap, so a change applies to sizing done
     * after it.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long times = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long elapsed = System.currentTimeMillis() - times;
        if (elapsed > 1712480025308L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
