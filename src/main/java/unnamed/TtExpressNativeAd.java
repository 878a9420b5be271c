/*
 * Loads a single native express ad from the ad SDK, renders it and puts the rendered view into the
 * container held by viewState. Control moves from loadSourceAd to the SDK load callback, which
 * keeps the first ad and calls render; the render callback stores the view and its pixel size, and
 * only then reports onAdLoaded. Later, showAd reads that shared state to add the view, and release
 * destroys the ad. Load or render failures report to onLoadFailed and then call loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtExpressNativeAd extends BiddingAdLoader2 {
    /**
     * Rendered ad size in pixels. It stays 0 until onRenderSuccess runs, and in that case showAd
     * adds the view without a fixed size.
     */
    public int expressWidth;
    public int expressHeight;
    public TTNativeExpressAd expressAd;
    public View adView;
    /**
     * Built once the ad loads and set on the ad again in showAd, so the same click and show
     * callbacks stay attached.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public TtExpressNativeAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 cb, ViewState state, String requestId) {
        super(context, messenger, item, cb, state, requestId);
    }

    @Override
    public void loadSourceAd() {
        AdSlot adSlot = buildAdSlot3();
        TTAdNative adNative = createAdNative2();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Reports the failure and then moves on with loadNext, so the next source is
                // tried.
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtil.error(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result also moves on with loadNext, but without calling onLoadFailed.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }
                
                LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, which matches setAdCount(1) in buildAdSlot3.
                expressAd = ads.get(0);
                parseExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtil.error(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The SDK gives width and height in dp. They are stored in pixels because
                        // showAd uses them directly as layout params.
                        adView = view;
                        expressWidth = FloatIntConverter.dpToPx(width);
                        expressHeight = FloatIntConverter.dpToPx(height);
                        LogUtil.info(placementId,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Loaded is only reported after rendering succeeds, so showAd can
                            // count on adView once listeners hear onAdLoaded.
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // 调用render开始渲染广告
                expressAd.render();
            }
        });
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Before the ad loads, or after release, there is no object to inspect.
        if (expressAd == null) {
            return null;
        }
        // Reads a field of the ad, then a field of that result, then calls a method on it by
        // reflection. The method's result is cast to JSONObject, and any reflection failure is
        // thrown to the caller.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
            .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
            .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
            .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void release() {
        // Destroying the ad and clearing the field makes later showAd and getAdObject calls skip
        // it.
        super.release();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null) {
            LogUtil.error(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            // Choosing a dislike reason removes the express view from its parent and reports the
            // ad as closed.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.removeView2(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        // The null-parent check stops the same view from being added twice, since a view that
        // already has a parent cannot be added to another.
        if (adView != null && adView.getParent() == null && viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            // A full-width wrapper with wrap-content height centres the ad inside the container.
            FrameLayout expressContainer = new FrameLayout(activity);
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            containerParams.gravity = android.view.Gravity.CENTER;
            container.addView(expressContainer, containerParams);
            // When the rendered size is known, the ad is laid out at exactly that pixel size.
            // Otherwise it keeps its default layout params.
            if (expressWidth > 0 && expressHeight > 0) {
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                adParams.gravity = android.view.Gravity.CENTER;
                expressContainer.addView(adView, adParams);
            } else {
                expressContainer.addView(adView);
            }
        }
    }

    public final AdSlot buildAdSlot3() {

        // The width falls back to 320 dp when there is no container or it has not been laid out
        // yet (width 0). For example, a 1080 px container with 20 px padding on each side gives
        // 1040 px, which is converted to dp.
        int expressWidth = 320;
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            int screenWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (screenWidth > 0) {
                expressWidth = FloatIntConverter.pxToDp(screenWidth);
            }
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(placementId).setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 0)
                .setImageAcceptedSize(640, 320);
        // A bid response, when there is one, is attached so the slot loads that specific bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        applyPrimeRit(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public String getCodeId() {
        // The bidding token is built from the same slot that a real load would use.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 5);
    }

}
