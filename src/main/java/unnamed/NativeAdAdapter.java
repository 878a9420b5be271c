/*
 * Loads one native feed ad for a configured placement through the TTAdSdk and wraps it for
 * display. loadSourceAd requests ads with the slot from buildAdSlot. On failure it calls loadNext
 * and then onLoadFailed. On success it keeps the first ad, parses its media extra info, builds a
 * TTNativeAdAdapter and notifies adListener. getCodeId builds the same slot to request a bidding
 * token, and release destroys the stored ad before the superclass cleans up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

// 信息流广告适配器
public class NativeAdAdapter extends BiddingAdLoader2 {
    /** 渲染本广告的展示器 */
    public TTNativeAdAdapter nativePresenter;
    /**
     * Holds the first ad of the latest successful load and stays null until then, which release
     * checks.
     */
    public TTNativeAd nativeAd;

    public NativeAdAdapter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState,
                           String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        AdSlot slot = buildAdSlot();
        createAdNative2().loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                loadNext();
                onLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty result takes the same path as onError, so loadNext runs before
                // the failure is reported.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is used, matching setAdCount(1) in buildAdSlot.
                nativeAd = list.get(0);
                parseExtraInfo(nativeAd.getMediaExtraInfo());
                // The presenter is created before onAdLoaded fires, so getNativePresenter returns
                // it to listeners reacting to the load.
                nativePresenter = new TTNativeAdAdapter(nativeAd, adListener, NativeAdAdapter.this);
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Walks two nested fields and then calls a method by reflection; a result that is not a
        // JSONObject fails the cast with ClassCastException.
        Object value = ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        value = ReflectUtils.reflect(value)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        value = ReflectUtils.reflect(value)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        return (JSONObject) value;
    }

    @Override
    public void release() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.release();
    }

    @Override
    public void showAd(Activity activity) {
        // The activity is unused here; rendering goes through the presenter.
        markShown();
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // A bid response is attached only when bidAdm is non-empty, so a null or empty value loads
        // without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public String getCodeId() {
        // A fresh slot is built on each call, so the token reflects the current placementId and
        // bidAdm.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        return nativePresenter;
    }
}
