/*
 * Loads one Tencent GDT native unified ad, reports its price into the bidding flow, and wraps it
 * in a TencentNativeAd presenter for display. loadSourceAd sends the request with an SDK listener;
 * on success the first returned ad is kept in nativeAd and callback, and the other methods act on
 * that shared state for win and loss notices, app info, resume, destroy and reflective extra data.
 * On failure it sends a bid request, moves to the next source and reports the error. Both fields
 * stay null until a load succeeds, so showing, notifying or releasing before then does less or
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * 原生广告加载类
 */
public class GdtNativeAdapter extends BidRewardVideoAd {
    /** 渲染本广告的展示器 */
    public TencentNativeAd callback;

    /**
     * 广点通原生广告数据
     */
    private NativeUnifiedADData nativeAd;

    /**
     * Passes everything to the superclass and sets no state of its own, so nativeAd and callback
     * start as null.
     */
    public GdtNativeAdapter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String positionId) {
        super(context, messenger, positionConfigItem, adListener, viewState, positionId);
    }

    @Override
    public void loadSourceAd() {
        long l = System.currentTimeMillis();
        // The SDK calls this listener later, after loadSourceAd has already returned, so the
        // fields it sets are not ready when that method ends.
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                long l = System.currentTimeMillis();
                // On failure the bid request is sent first, then the next source is tried, then
                // the failure is reported with the SDK error code and message joined into one
                // string.
                requestBidUrl("", 0, 3);
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1712480024956L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long l = System.currentTimeMillis();
                // Only the first element is used. A null or empty list goes to loadNext without
                // calling onLoadFailed.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    // Price, extras, the presenter and loadSucceeded are all set before
                    // adListener.onAdLoaded fires, so the listener sees a fully built ad.
                    onPriceReceived(nativeAd.getECPM(), nativeAd.getECPMLevel());
                    applyExtras(nativeAd.getExtraInfo());
                    callback = new TencentNativeAd(nativeAd, getPositionId(), getConfig().getAdId(), placementId, adListener);
                    loadSucceeded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1712480024956L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // Whether positionId is empty or null decides which constructor is used: the
        // three-argument one without it, or the four-argument one that passes it on.
        if (TextUtils.isEmpty(this.positionId)) {
            // loadData(1) asks the SDK for one ad, which matches the list.get(0) above.
            new NativeUnifiedAD(this.context, this.placementId, nativeADUnifiedListener).loadData(1);
        } else {
            new NativeUnifiedAD(this.context, this.placementId, nativeADUnifiedListener, this.positionId).loadData(1);
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long l = System.currentTimeMillis();
        // Sends the win notice with finalPrice from the superclass. Nothing is sent if no ad
        // loaded.
        if (nativeAd != null) {
            nativeAd.sendWinNotification(finalPrice);
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long l = System.currentTimeMillis();
        JSONObject jSONObject = reflectExtraInfo();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jSONObject;
    }

    /**
     * Walks a chain of three fields: one on nativeAd, one on that value, then a JSONObject field.
     * A loaded ad is required; with nativeAd null, nativeAd.getClass() throws
     * NullPointerException.
     */
    public JSONObject reflectExtraInfo() throws Throwable {
        long l = System.currentTimeMillis();
        Object fieldValue = ReflectionUtils.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the second object's runtime class, not
        // on that class itself, and the result is cast to JSONObject.
        JSONObject jSONObject = (JSONObject) ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jSONObject;
    }

    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        if (callback != null) {
            callback.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long l = System.currentTimeMillis();
                    super.onAdShowed();
                    long elapsed = System.currentTimeMillis() - l;
                    if (elapsed > 1712480024956L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        markShown();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long l = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdConfig4 wrapListener(AdConfig4 adListener) {
        // Native style views get the ad's app details filled in before the superclass wraps the
        // listener.
        long l = System.currentTimeMillis();
        if (adListener instanceof NativeAdStyle29) {
            applyAppInfo((NativeAdStyle29) adListener);
        }
        AdConfig4 adListener2 = super.wrapListener(adListener);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        // The superclass releases first, then the SDK ad is destroyed if one loaded.
        super.release();
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCacheEnabled() {
        long l = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 应用相关信息
     */
    public void applyAppInfo(NativeAdStyle29 adViewBaidu) {
        long l = System.currentTimeMillis();
        // Both the ad and its app info must be non-null. Otherwise the view is left unchanged and
        // none of the four setters run.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            adViewBaidu.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            adViewBaidu.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            adViewBaidu.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            adViewBaidu.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价结果
     */
    @Override
    public void notifyBidResult(String adnId, int price) {
        long l = System.currentTimeMillis();
        if (nativeAd != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfig().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Sends the loss notice with the given price, the fixed value 1 and the winning adnId,
            // but only when an ad has loaded.
            nativeAd.sendLossNotification(price, 1, adnId);
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        long l = System.currentTimeMillis();
        // The superclass resumes before the SDK ad, and the ad resumes only if one loaded.
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712480024956L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        return callback;
    }
}
