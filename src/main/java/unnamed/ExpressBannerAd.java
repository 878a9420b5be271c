/*
 * Loads one express banner through the ad SDK, renders it, and puts its view into the container
 * held by viewState when shown. loadSourceAd requests an ad with the slot from buildAdSlot8, keeps
 * the first ad returned, and installs an interaction listener that reports loaded only after
 * rendering succeeds and moves on through loadNext when loading or rendering fails. showAd binds
 * that listener again, adds a dislike callback that removes the view and reports closing, then
 * attaches the view. release destroys the ad, and getCodeId builds the same slot to ask for a
 * bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 banner 广告，包含 banner 和 模板
 */
public class ExpressBannerAd extends BiddingAdLoader2 {

    /**
     * Passed to setExpressViewAcceptedSize as the accepted height; it stays 0 unless another
     * caller assigns it.
     */
    public int expressHeight = 0;
    /**
     * Created in onNativeExpressAdLoad and set on the ad again in showAd, so the same callbacks
     * stay bound; it is null until a load returns an ad.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;

    public TTNativeExpressAd nativeExpressAd;

    public ExpressBannerAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem config, AdListener5 outListener, ViewState viewState, String requestId) {
        super(context, messenger, config, outListener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        // The slot width is read from the container when this runs, so a container that has not
        // been laid out yet gives the 320 default.
        createAdNative2().loadBannerExpressAd(buildAdSlot8(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String error) {
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list returns without calling onLoadFailed or loadNext, so no
                // further source is tried from here.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1) in the slot.
                nativeExpressAd = list.get(0);
                parseExtraInfo(nativeExpressAd.getMediaExtraInfo());
                nativeExpressAd.setDownloadListener(new AdDownloadListener());
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        loadSucceeded = false;
                        displayed = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        // Unlike onError, a render failure moves to the next source without
                        // calling onLoadFailed.
                        loadNext();
                        LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Loaded is reported here, after rendering succeeds, not when the SDK
                        // hands back the ad.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                nativeExpressAd.setExpressInteractionListener(expressInteractionListener);
                // Rendering ends in onRenderSuccess or onRenderFail on the listener installed just
                // above.
                nativeExpressAd.render();
            }
        });
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads two private fields in turn by reflection, with names decoded at run time, then
        // calls a no-argument method on the inner object and casts its result to JSONObject; a
        // missing field or method, or a result of another type, ends in a thrown Throwable.
        ReflectUtils reflect = ReflectUtils.reflect(nativeExpressAd);
        // 容器
        Object container = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        ReflectUtils containerRef = ReflectUtils.reflect(container);
        // json
        Object metaObj = containerRef.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return (JSONObject) ReflectUtils.reflect(metaObj).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // The view is added only while it has no parent, so a second showAd call does not attach
        // it twice; with no container nothing is shown.
        if (null != nativeExpressAd && nativeExpressAd.getExpressAdView().getParent() == null
                && viewState != null && viewState.getContainer() != null) {
            nativeExpressAd.setDownloadListener(new AdDownloadListener());
            nativeExpressAd.setExpressInteractionListener(expressInteractionListener);
            nativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int pos, String value, boolean enforce) {
                    // The field is checked again because release may have set it to null before a
                    // dislike reason is picked.
                    if (nativeExpressAd != null) {
                        ViewUtils.removeView2(nativeExpressAd.getExpressAdView());
                    }
                    if (null != adListener) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            viewState.getContainer().addView(nativeExpressAd.getExpressAdView());
        }
    }

    @Override
    public void release() {
        super.release();
        // Setting the field to null after destroy makes later showAd calls skip the ad.
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
            nativeExpressAd = null;
        }
    }

    @Override
    public String getCodeId() {
        // Uses the same slot as loading, bid markup included, to request a bidding token from the
        // SDK.
        AdSlot slot = buildAdSlot8();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 1);
    }

    public final AdSlot buildAdSlot8() {
        // Width in dp used when there is no container or it has no usable width yet.
        int expressWidth = 320;
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            // Usable width in pixels after start and end padding, for example 1080 wide with 24 on
            // each side gives 1032, which pxToDp then converts.
            int layoutWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (layoutWidth > 0) {
                expressWidth = FloatIntConverter.pxToDp(layoutWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId).setSupportDeepLink(true)
                .setAdCount(1).setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // Only a non-empty bid markup turns this into a bidding load through withBid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

}
