/*
 * Renders a splash-screen ad on top of a native banner view: it looks up the ad's title,
 * description, icon, image container and call-to-action in the inflated layout and puts a circular
 * countdown around a close button. setNativeData finds the progress ring, close button and
 * background image, sizes the ring, builds a three-second animator that fills the ring and clicks
 * the close button when it ends, passes the data to the superclass, and then starts the countdown
 * through a posted task. That task shows the background image only for containers taller than
 * 16:9. The image loader installed by initCloseView shows each loaded bitmap and also places a
 * blurred copy of it in that background. cancelAnimator detaches the countdown so it can no longer
 * fire the close click.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends NativeBannerView {
    
    /**
     * Ring view found in setNativeData; the animator's update listener sets its progress to the
     * animated fraction.
     */
    private CircleProgressView2 closeProgress;
    /**
     * Null until setNativeData builds it and again after cancelAnimator; applyScaleAndStart starts
     * it only while it is non-null.
     */
    private ValueAnimator countdownAnimator;//倒计时动画
    /**
     * Cached by setNativeData and returned by getCloseView; the animator's end handler calls
     * performClick on it.
     */
    private View closeButton;//关闭按钮
    /**
     * Receives the blurred copy of the ad image and is shown only when the container is taller
     * than 16:9.
     */
    private ImageView backgroundImage;//背景
    
    /**
     * Context and container go straight to the superclass; the lookups below search
     * bannerContainer, which this class reads but never assigns.
     */
    public SplashAdView(Context context, ViewGroup container) {
        super(context, container);
    }
    
    
    /**
     * Each view getter calls findViewById on every call instead of caching, so it returns null
     * whenever the layout has no view with that id.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.ad_subtitle);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    /**
     * Blurs into a new ARGB_8888 bitmap of the same size and only reads the source. It runs the
     * RenderScript intrinsic blur from an input allocation into an output allocation, copies the
     * result back and draws a color over it. Any exception gives null, and the finally block
     * destroys the RenderScript context on both success and failure.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        RenderScript rs = null;
        Bitmap inputBitmap = null;
        try {
            Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 5 gives a mild blur.
            float radius = 5f;
            script.setRadius(radius);
            script.setInput(input);
            script.forEach(output);
            output.copyTo(outputBitmap);
            // drawColor blends source-over, so a translucent color tints the blur while an opaque
            // one would cover it. An unparsable color string makes parseColor throw, and the catch
            // below turns that into null.
            new Canvas(outputBitmap).drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            inputBitmap = outputBitmap;
        } catch (Exception e) {
            // Null tells the image loader to hide the background instead of showing a partial
            // result.
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025327L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return inputBitmap;
    }
    
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
    
    /**
     * Same view that showAdAfterLayout makes visible.
     */
    @NonNull
    
    public View getSplashLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    
    /**
     * Always returns null, so this layout offers no separate ad image view to the superclass.
     */
    @Override
    public ImageView getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    /**
     * Returns the inner fl_ad_img group rather than the whole container, and initCloseView hands
     * exactly this group to the image loader.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
    
    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.default_btn);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    /**
     * Installs an image loader bound to the ad image container. Its showBitmap lets the superclass
     * display the bitmap first, then blurs that same bitmap for the background, or hides the
     * background when blurring returns null.
     */
    @Override
    public void initCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                long currentTimeMillis = System.currentTimeMillis();
                super.showBitmap(bitmap, imageView);
                // The blur runs synchronously on whatever thread calls showBitmap, so a large
                // bitmap delays the return of that call.
                Bitmap blurBitmap = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundImage(SplashAdView.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hideView(getBackgroundImage(SplashAdView.this));
                }
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025326L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        imageLoader.setImageStyle(BannerImageLoader.DEFAULT_STYLE);
        setListener(imageLoader);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns the button cached by setNativeData, so it is null if called earlier.
     */
    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }
    
    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also reports
     * onAnimationEnd, which would otherwise click the close button. Clearing the field stops a
     * later applyScaleAndStart from restarting the countdown.
     */
    public void cancelAnimator() {
        long currentTimeMillis = System.currentTimeMillis();
        if (countdownAnimator != null) {
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.removeAllListeners();
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Makes the splash layout visible, then posts applyScaleAndStart to the container so the size
     * check and the countdown start run on the main thread after the current call has returned.
     * Calling applyScaleAndStart directly here could read measured sizes of zero.
     */
    public void showAdAfterLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = getContainer();
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                applyScaleAndStart();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025327L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void applyScaleAndStart() {
        long currentTimeMillis = System.currentTimeMillis();
        if (bannerContainer != null) {
            // Height over width, for example 2400/1080 = 2.22 > 1.78, so the background shows. For
            // 1920/1080 the float result equals 16f/9 and is not greater, so it stays hidden. A
            // width of 0 gives Infinity, which shows it, or NaN when the height is also 0, which
            // fails the comparison and hides it.
            float v = bannerContainer.getMeasuredHeight() * 1.0f / bannerContainer.getMeasuredWidth();
            if (v > 16f / 9) {
                ViewUtils.showView(backgroundImage);
            } else {
                ViewUtils.hideView(backgroundImage);
            }
        }
        // The countdown starts only after the background decision, and only if setNativeData
        // created it and cancelAnimator has not cleared it.
        if (countdownAnimator != null) {
            countdownAnimator.start();
        }
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_icon);
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
    
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int yg_sdk_splash_style_layout_1 = R.layout.yg_sdk_splash_style_layout_1;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_splash_style_layout_1;
    }
    
    /**
     * Views must be found before anything else: closeProgress.getContext throws a
     * NullPointerException if the layout lacks the progress id. The steps that follow size the
     * ring, build the countdown, hand the data to the superclass, attach the animator to the ring
     * and finally schedule the start.
     */
    @Override
    public void setNativeData(AdPresenter<?> presenter) {
        long currentTimeMillis = System.currentTimeMillis();
        closeProgress = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        backgroundImage = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = closeProgress.getContext();
        Resources resources = context.getResources();
        // Ring stroke width in pixels; the close button's margin is half of it, truncated, so 6 px
        // gives 3 px and 5 px gives 2 px on every side.
        int progress_width = resources.getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        closeProgress.setProcessWidth(progress_width);
        ViewGroup.LayoutParams closeLayoutParams = closeButton.getLayoutParams();
        // Margins are set only when the parent's layout params support them; otherwise the button
        // keeps its layout unchanged.
        if (closeLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            int margin = (int) (progress_width / 2f);
            ((ViewGroup.MarginLayoutParams) closeLayoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(closeLayoutParams);
        }
        // Animates a fraction from 0 to 1. ValueAnimator's default accelerate-decelerate
        // interpolator makes the ring fill slowly at the ends and faster in the middle.
        countdownAnimator = ValueAnimator.ofFloat(0f, 1f);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                float curValue = (float) animation.getAnimatedValue();
                getCloseProgress(SplashAdView.this).updateProcess(curValue);
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025326L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025327L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                // Runs whatever click listener the close button has, as if the user had tapped it.
                // If cancel is called while the listeners are still attached, this also runs.
                getCloseButton(SplashAdView.this).performClick();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025327L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025327L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025327L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 3 seconds is 3000 ms.
        countdownAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeData(presenter);
        // The animator is handed to the ring only after the superclass has processed the data.
        closeProgress.setAnimator(countdownAnimator);
        // Called last so the countdown is scheduled only once the views, ring and animator are all
        // ready.
        showAdAfterLayout();
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Static accessors let the anonymous listeners read the private fields through the outer
     * instance; each returns the field's current value, which is null before setNativeData.
     */
    public static ImageView getBackgroundImage(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = splashAdView.backgroundImage;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
    
    public static CircleProgressView2 getCloseProgress(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        CircleProgressView2 circleProgressView2 = splashAdView.closeProgress;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return circleProgressView2;
    }
    
    public static View getCloseButton(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = splashAdView.closeButton;
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025327L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
