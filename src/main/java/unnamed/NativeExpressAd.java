/*
 * Loads, renders and shows one draw-feed express ad from the ad SDK as a bidding source.
 * loadSourceAd builds a slot sized to the container, requests the ad, keeps the first result in
 * expressAd, attaches click, show and render callbacks, then calls render, and the listener's
 * onAdLoaded fires only after rendering succeeds. Load and render failures are reported through
 * onLoadFailed and followed by loadNext. showAd does nothing until a load has stored an ad, and
 * release destroys the ad and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAd extends BiddingAdLoader2 {

    public TTNativeExpressAd expressAd;

    public NativeExpressAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    /**
     * These static accessors let the anonymous callbacks below reach base-class members; several
     * of them return the same adListener or call the same loadNext.
     */
    public static void reloadAd(NativeExpressAd ad) {
        ad.loadNext();
    }

    public static void reportError(NativeExpressAd ad, String message) {
        ad.onLoadFailed(message);
    }

    public static AdListener5 getListenerForClick(NativeExpressAd ad) {
        return ad.adListener;
    }

    public static AdListener5 getClickListener(NativeExpressAd ad) {
        return ad.adListener;
    }

    public static void resetAd(NativeExpressAd ad) {
        ad.loadNext();
    }

    public static String getTag(NativeExpressAd ad) {
        return ad.logTag;
    }

    public static AdListener5 getShowListener(NativeExpressAd ad) {
        return ad.adListener;
    }

    public static AdListener5 getListenerForShow(NativeExpressAd ad) {
        return ad.adListener;
    }

    public static void resetAfterRenderFail(NativeExpressAd ad) {
        ad.loadNext();
    }

    public static String getTagOnRenderFail(NativeExpressAd ad) {
        return ad.logTag;
    }

    public static AdListener5 getLoadListener(NativeExpressAd ad) {
        return ad.adListener;
    }

    public static AdListener5 getListenerForLoad(NativeExpressAd ad) {
        return ad.adListener;
    }

    public static void reportRenderError(NativeExpressAd ad, String message) {
        ad.onLoadFailed(message);
    }

    /**
     * Returns a bidding token built from the same slot loadSourceAd would request, not a placement
     * id, so the slot reflects the container size at the moment of the call.
     */
    @Override
    public String getCodeId() {
        // 9 is the draw feed ad type
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 9);
    }

    @Override
    public void loadSourceAd() {
        AdSlot slot = buildAdSlot2();
        createAdNative2().loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.error(NativeExpressAd.getTag(NativeExpressAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}) + code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);

                // The error is reported before loadNext is called, and the reported message joins
                // the numeric code with the SDK text.
                reportError(NativeExpressAd.this, code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                resetAd(NativeExpressAd.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as no fill: loadNext is called without any error
                // being reported.
                if (list == null || list.size() == 0) {
                    reloadAd(NativeExpressAd.this);
                    return;
                }

                // Only the first ad is used, which matches setAdCount(1) in the slot.
                expressAd = list.get(0);
                parseExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        // The listener is optional, so with a null adListener click events are
                        // dropped.
                        if (getListenerForClick(NativeExpressAd.this) != null) {
                            getClickListener(NativeExpressAd.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (getListenerForShow(NativeExpressAd.this) != null) {
                            getShowListener(NativeExpressAd.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        LogUtil.error(getTagOnRenderFail(NativeExpressAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                        // Unlike onError, this path calls loadNext before reporting the failure.
                        resetAfterRenderFail(NativeExpressAd.this);
                        reportRenderError(NativeExpressAd.this, code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {
                        // Loaded is signalled only here, after rendering succeeds, so the caller
                        // never receives onAdLoaded for an ad that failed to render.
                        if (getListenerForLoad(NativeExpressAd.this) != null) {
                            getLoadListener(NativeExpressAd.this).onAdLoaded();
                        }
                    }
                });
                // Render outcomes reach the interaction listener, which is why that listener is
                // set before this call.
                expressAd.render();
            }
        });
    }

    @Override
    public void release() {
        // Base cleanup runs first, and the null check makes a second release call do nothing here.
        super.release();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads two nested fields of the SDK ad object by reflection, then calls a method whose
        // result is cast to JSONObject; a null ad or a missing member throws, and the signature
        // passes that to the caller.
        Object innerObject = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
        Object nestedObject = ReflectUtils.reflect(innerObject).field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
        return (JSONObject) ReflectUtils.reflect(nestedObject).method(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd != null) {
            View expressAdView = expressAd.getExpressAdView();
            // addView throws for a view that already has a parent, so a view that is already
            // attached is left in place, and nothing is added without a container.
            if (expressAdView.getParent() == null) {
                if (viewState != null && viewState.getContainer() != null) {
                    viewState.getContainer().addView(expressAd.getExpressAdView());
                }
            }
        }
    }

    public final AdSlot buildAdSlot2() {
        // Falls back to the app screen size when there is no container or it has not been laid out
        // yet, so its width or height is still 0.
        int realWidth = ScreenUtils.getAppScreenWidth();
        int realHeight = ScreenUtils.getAppScreenHeight();

        if (viewState != null) {
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    realWidth = width;
                    realHeight = height;
                }
            }
        }

        // The express size is passed in dp and the image size in px; for example, a 1080x1920 px
        // container gives pxToDp of each dimension for the express view and 1080x1920 for images.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(FloatIntConverter.pxToDp(realWidth), FloatIntConverter.pxToDp(realHeight))
                .setImageAcceptedSize(realWidth, realHeight)
                .setOrientation(TTAdConstant.VERTICAL);

        // withBid is applied only when a bid payload is present, so a load without one requests by
        // placement id alone.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        applyPrimeRit(builder);
        return builder.build();
    }


}
