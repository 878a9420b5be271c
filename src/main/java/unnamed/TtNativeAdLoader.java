/*
 * Loads a single native feed ad through TTAdSdk, as a bid when bid markup is present, and keeps it
 * with a presenter for rendering. loadSourceAd requests the slot from buildAdSlot5. On error or an
 * empty result it calls loadNext and then reports failure. On success it keeps the first ad,
 * parses its extra info, wraps it in a TTNativeAdAdapter and notifies the listener. getCodeId
 * builds the same slot to get a bidding token, and release destroys the ad before the parent
 * cleans up.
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

/**
 * 穿山甲信息流广告加载器
 */
@Deprecated
public class TtNativeAdLoader extends BiddingAdLoader2 {
    /** 渲染本广告的展示器 */
    public TTNativeAdAdapter nativePresenter;

    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String reqId) {
        super(context, messenger, positionConfigItem, adListener, viewState, reqId);
    }

    @Override
    public void loadSourceAd() {
        AdSlot adSlot = buildAdSlot5();
        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // Starts the next loader, then reports the SDK error code and message joined by a
                // decoded string.
                loadNext();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is handled like an SDK error, because there is no ad to
                // keep.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                nativeAd = list.get(0);
                parseExtraInfo(nativeAd.getMediaExtraInfo());
                nativePresenter = new TTNativeAdAdapter(nativeAd, adListener, TtNativeAdLoader.this);
                LogUtil.info(requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Reads two nested fields of the native ad by reflection, then calls a method on the inner
     * object and returns its JSONObject result. Any reflection failure is thrown to the caller.
     */
    @Override
    public Object getAdObject() throws Throwable {
        // 通过反射从广告对象内部取出附加信息
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extraInfo;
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
        // Only marks the ad as shown. Drawing is left to the presenter from getNativePresenter.
        markShown();
    }

    public final AdSlot buildAdSlot5() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);

        // With non-empty bid markup the slot is sent as a bid through withBid. Otherwise it is a
        // plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public String getCodeId() {
        AdSlot adSlot = buildAdSlot5();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, false, 2);
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        return nativePresenter;
    }
}
