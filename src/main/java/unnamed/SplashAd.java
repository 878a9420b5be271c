/*
 * Loads and shows a splash ad through the bytedance openadsdk, with an optional mode that shrinks
 * the shown ad into a small on-screen view. loadSourceAd builds a slot with createAdSlot and
 * requests the ad; a successful render stores it in splashAd and notifies adListener. showAd does
 * nothing until that has happened. With useIcon set, showAd also attaches a ClickEyeHelper and
 * fills the SplashAdAnimator singleton with the start position and target size. That singleton's
 * isAnimating flag is shared by the close callback, ClickEyeHelper and showClickEyeHint to decide
 * who resets it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class SplashAd extends BiddingAdLoader2 {

    /**
     * Copied once from the config item in the constructor and final, so loading and showing always
     * use the same mode.
     */
    public final boolean useIcon;
    /**
     * Set only in onSplashRenderSuccess; while null, showAd returns early and getAdObject fails.
     */
    public CSJSplashAd splashAd;
    /**
     * Created only on the useIcon path of showAd, and only when the SDK returns a splash view.
     */
    public ClickEyeHelper clickEyeHelper;
    /**
     * Holds the same singleton that ClickEyeHelper reaches via getInstance; it is non-null only
     * after showAd ran the useIcon path, which showClickEyeHint checks.
     */
    public SplashAdAnimator clickEyeManager;

    public SplashAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem,
                    AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, configItem, listener, viewState, requestId);
        useIcon = configItem.isUseIcon();
    }

    @Override
    public void showAd(Activity activity) {
        if (splashAd == null || viewState == null || viewState.getContainer() == null) {
            return;
        }
        // The icon setup below runs after this call and reads the splash view from the ad.
        splashAd.showSplashView(viewState.getContainer());
        if (useIcon) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            CSJSplashAd baseSplash = this.splashAd;
            View splashView = baseSplash.getSplashView();
            if (splashView != null) {
                // The viewState paused flag becomes clickEyeEnabled; when it is false, the ready
                // callback marks the animator busy but plays nothing.
                this.clickEyeHelper = new ClickEyeHelper(
                        activity, baseSplash, this.viewState.getContainer(), splashView, viewState.getPaused());
                baseSplash.setSplashClickEyeListener(clickEyeHelper);

                //动画定位
                SplashAdAnimator adAnimator = this.clickEyeManager = SplashAdAnimator.getInstance();
                View revealBG = activity.getWindow().getDecorView();
                // A SoftReference, so the long-lived singleton does not keep the ad object
                // reachable by itself.
                adAnimator.adRef = new SoftReference<>(baseSplash);
                adAnimator.anchorView = splashView;
                // Writes the splash view's current screen position into the animator's location
                // array as the animation's start point.
                splashView.getLocationOnScreen(adAnimator.location);
                // The decor view's size is used as the screen bounds, so the window must already
                // be laid out for these to be non-zero.
                adAnimator.screenWidth = revealBG.getWidth();
                adAnimator.screenHeight = revealBG.getHeight();

                //计算collapsed范围
                Context appContext = AppBootstrap.getAppContext();
                // The shorter display side, used only by the fallback size below.
                int size = Math.min(
                        appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                        appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                // Prefers the size the SDK reports in dp (index 0 width, index 1 height),
                // converted to pixels.
                if (adAnimator.adRef != null && adAnimator.adRef.get() != null && adAnimator.adRef.get().getSplashClickEyeSizeToDp() != null) {
                    adAnimator.targetWidth = DensityUtils.dipToPx(appContext, adAnimator.adRef.get().getSplashClickEyeSizeToDp()[0]);
                    adAnimator.targetHeight = DensityUtils.dipToPx(appContext, adAnimator.adRef.get().getSplashClickEyeSizeToDp()[1]);
                } else {
                    //设置点睛view的宽高
                    adAnimator.targetWidth = Math.round(size * 0.3f);
                    // On a 1080x2400 display, size is 1080, so the width is round(324.0) = 324 and
                    // the height is 324*16 = 5184 / 9f = 576, giving a 9:16 portrait box.
                    adAnimator.targetHeight = Math.round(adAnimator.targetWidth * 16 / 9f);
                }

            }
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadSourceAd() {
        // Built by the same method that getCodeId uses, so the bid token and the load request
        // share their slot parameters.
        AdSlot slot = createAdSlot();
        TTAdNative adNative = createAdNative2();
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Stored before onAdLoaded fires, so a listener that calls showAd right away finds
                // the ad.
                splashAd = csjSplashAd;
                parseExtraInfo(csjSplashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // 4：下载类广告
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new AdDownloadListener());
                }

                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closecode) {
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + closecode);
                        // Runs before the close code is dispatched, so it sees the animator state
                        // as it was at close.
                        showClickEyeHint();
                        // Every close code ends in exactly one onAdClosed: 1 calls only that; 2 or
                        // 4 call onAdFinished first; 3 and any other value also call only
                        // onAdClosed.
                        if (closecode == 1) {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closecode != 2 && closecode != 4) {
                            if (closecode == 3) {
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                            } else if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdFinished();
                                adListener.onAdClosed();
                            }
                        }
                        // While the shrink animation runs, the reset is left to
                        // ClickEyeHelper.onSplashClickEyeClose; otherwise the state filled in
                        // showAd is cleared here.
                        boolean animating = SplashAdAnimator.getInstance().isAnimating;
                        if (useIcon && !animating) {
                            SplashAdAnimator.getInstance().reset();
                        }

                    }
                });
            }

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Both failure callbacks move on with loadNext before reporting a message built
                // from the SDK error code and text.
                loadNext();
                onLoadFailed(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                loadNext();
                onLoadFailed(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000); // 拉取广告的超时时长
    }

    public final AdSlot createAdSlot() {
        AdSlot slot;
        // The non-icon mode skips all of this and uses the inherited buildAdSlot.
        if (useIcon) {
            AdSlot.Builder adSlot = new AdSlot.Builder()
                    .setCodeId(placementId) //广告代码位
                    .setImageAcceptedSize(1080, 1920); //单位像素
            // With no container, the slot keeps the 1080x1920 default; a container not yet laid
            // out (zero width or height) falls back to the app screen size.
            if (viewState.getContainer() != null) {
                int width = viewState.getContainer().getWidth();
                int height = viewState.getContainer().getHeight();
                if (width > 0 && height > 0) {
                    adSlot.setImageAcceptedSize(width, height);
                } else {
                    adSlot.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // Attaches the bid payload only when bidding has supplied one.
            if (!TextUtils.isEmpty(bidAdm)) {
                adSlot.withBid(bidAdm);
            }
            applyPrimeRit(adSlot);
            slot = adSlot.build();
        } else {
            slot = buildAdSlot();
        }
        return slot;
    }

    /**
     * Only reports animator state; in debug builds it also shows a toast when no animation is
     * running.
     */
    private void showClickEyeHint() {
        if (useIcon && clickEyeManager != null) {
            boolean animating = clickEyeManager.isAnimating;
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + animating;
            LogUtil.warn(null, msg);
            if (AppBootstrap.isDebug() && !animating) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads two nested fields by reflection and then calls a method on the inner object, casting
     * the result to JSONObject. Any missing field, a null splashAd or a different return type
     * throws, so callers must handle Throwable.
     */
    @Override
    public Object getAdObject() throws Throwable {
        Object adManager;
        adManager = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object inner = ReflectUtils.reflect(adManager).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return (JSONObject) ReflectUtils.reflect(inner).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getRawAdData() {
        return splashAd;
    }

    /**
     * Returns the SDK bidding token rather than a code id, built from the same slot as the load
     * request; the arguments true and 3 are passed unchanged.
     */
    @Override
    public String getCodeId() {
        AdSlot slot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 3);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }


    /**
     * Bridges the SDK's small-view callbacks to the SplashAdAnimator singleton.
     */
    public static class ClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        /**
         * A SoftReference, so the ready callback checks that the activity is still reachable
         * before animating.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public boolean clickEyeEnabled = false;
        public ViewGroup container;
        public View splashView;

        public ClickEyeHelper(Activity activity, CSJSplashAd baseSplash, ViewGroup container,
                              View splashView, boolean enabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = baseSplash;
            this.container = container;
            this.splashView = splashView;
            this.clickEyeEnabled = enabled;
        }

        @Override
        public void onSplashClickEyeReadyToShow(final CSJSplashAd ad) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Set even when the guard below skips the animation, so SplashAd's close callback will
            // not reset the animator. The reset then waits for onSplashClickEyeClose.
            SplashAdAnimator.getInstance().isAnimating = true;
            if (activityRef.get() != null && splashAd != null && container != null && clickEyeEnabled) {
                // The callback receives this helper and the SDK's ad, so the animation result can
                // be tied back to both.
                SplashAdAnimator.getInstance().playAnimation(splashView, container, new SplashAdCallback(this, ad));
            }

        }

        @Override
        public void onSplashClickEyeClick() {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Resets unconditionally when the small view closes; this is the reset that
            // onSplashAdClose skips while isAnimating is true.
            SplashAdAnimator animator = SplashAdAnimator.getInstance();
            boolean animating = animator.isAnimating;
            animator.reset();

        }
    }


}
