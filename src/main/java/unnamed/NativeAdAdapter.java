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
    public TTNativeAd nativeAd;

    public NativeAdAdapter(Context factory, BaseMessenger config, PositionConfigBean.PositionConfigItem customData, AdListener5 adLoader, ViewState tt,
                           String tag) {
        super(factory, config, customData, adLoader, tt, tag);
    }

    @Override
    public void reportLoss() {
        AdSlot slot = buildAdSlot();
        createAdNative2().loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                onLoadEnd();
                reportError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                if (list == null || list.isEmpty()) {
                    onLoadEnd();
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                nativeAd = list.get(0);
                logExtras(nativeAd.getMediaExtraInfo());
                adBinding = new AdHolder(nativeAd, listener, NativeAdAdapter.this);
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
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
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void onActivityResume(Activity activity) {
        performShow();
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);
        return builder.build();
    }

    @Override
    public String getCodeId() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }
}
