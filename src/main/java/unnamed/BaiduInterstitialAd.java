/*
 * Wraps a Baidu express interstitial ad as an AbstractAdLoader2. loadAd creates the SDK ad, sets
 * the configured app sid and request parameters, registers a listener and starts loading. The
 * listener turns SDK callbacks into adListener calls or notifyError. The expressAd field is shared
 * by loadAd, showAd, notifyBidLost, getAdObject and the listener, so loadAd has to run before the
 * others can reach the SDK ad. Load success is reported from onVideoDownloadSuccess, not from
 * onADLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduInterstitialAd extends AbstractAdLoader2 {

    /**
     * Stays null until loadAd runs; showAd and notifyBidLost test for null, while getAdObject
     * reads it without a check.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * All arguments go to the superclass; requestId is later passed as the second argument when
     * loadAd constructs the ExpressInterstitialAd.
     */
    public BaiduInterstitialAd(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener5, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfigItem, adListener5, viewState, requestId);
    }

    @Override // unnamed.AbstractAdLoader2
    public void loadAd() {
        ExpressInterstitialListener expressInterstitialListener = new ExpressInterstitialListener() {
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADLoaded() {
                // Only logs; callers are not told the ad loaded until onVideoDownloadSuccess
                // fires.
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClick() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so every forwarding callback checks it first and
                // otherwise only logs.
                if (BaiduInterstitialAd.this.adListener != null) {
                    BaiduInterstitialAd.this.adListener.onAdClicked();
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdFailed(int i, String str) {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The error is reported before release so listeners hear of the failure while this
                // loader's state still stands.
                BaiduInterstitialAd.this.notifyError(i, str);
                BaiduInterstitialAd.this.release();
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdCacheSuccess() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdCacheFailed() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADExposed() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAd.this.adListener != null) {
                    BaiduInterstitialAd.this.adListener.onAdExposure();
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADExposureFailed() {
                // Exposure failure reports code -100 but, unlike onAdFailed and onNoAd, does not
                // call release.
                BaiduInterstitialAd.this.notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClose() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAd.this.adListener != null) {
                    BaiduInterstitialAd.this.adListener.onAdClosed();
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            @Deprecated
            public void onVideoDownloadSuccess() {
                // The eCPM is read from the SDK's level through parseEcpm and stored only when
                // isFinished returns true; onAdLoaded is then signalled whether or not it was
                // stored.
                if (BaiduInterstitialAd.this.isFinished()) {
                    BaiduInterstitialAd.this.setEcpm(Double.valueOf(BaiduInterstitialAd.this.parseEcpm(BaiduInterstitialAd.this.expressAd.getECPMLevel())));
                }
                if (BaiduInterstitialAd.this.adListener != null) {
                    LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduInterstitialAd.this.adListener.onAdLoaded();
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            @Deprecated
            public void onVideoDownloadFailed() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onNoAd(int i, String str) {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A no-fill result is treated the same as onAdFailed: report the SDK's code and
                // message, then release.
                BaiduInterstitialAd.this.notifyError(i, str);
                BaiduInterstitialAd.this.release();
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onLpClosed() {
                LogUtil.info(BaiduInterstitialAd.this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // The listener and request parameters are set before load(), so every callback the SDK
        // raises for this load reaches the listener above.
        this.expressAd = new ExpressInterstitialAd(this.context, this.requestId);
        this.expressAd.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        this.expressAd.setLoadListener(expressInterstitialListener);
        this.expressAd.setRequestParameters(buildRequestParameters().build());
        this.expressAd.load();
    }

    @Override // unnamed.AbstractAdLoader2
    public void showAd(Activity activity) {
        // Showing needs both a created ad and the SDK's isReady; calling before load finishes, or
        // after a failed load, reports error -100 instead of showing.
        if (this.expressAd != null && this.expressAd.isReady()) {
            this.expressAd.show(activity);
        } else {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AbstractAdLoader2
    public void notifyBidLost(AdLoader adLoader) {
        // The superclass bookkeeping runs first, and the SDK is only told of the lost bid if an ad
        // object was created by loadAd.
        super.notifyBidLost(adLoader);
        if (this.expressAd != null) {
            String ecpmStatus = getEcpmStatus();
            HashMap buildAdTypeMap = buildAdTypeMap(adLoader);
            LogUtil.debugChunked(this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildAdTypeMap.toString());
            // The SDK receives the status string from getEcpmStatus together with the map built
            // from the winning loader, the same values logged just above.
            this.expressAd.biddingFail(ecpmStatus, buildAdTypeMap);
        }
    }

    @Override // unnamed.AbstractAdLoader2
    public boolean isEnabled() {
        // Adds no conditions of its own; enablement is whatever the superclass decides.
        return super.isEnabled();
    }

    @Override // unnamed.AbstractAdLoader2
    public Object getAdObject() throws Throwable {
        // Reads a field of expressAd by reflection, then a field of that result, and returns the
        // inner value; any reflection failure propagates to the caller as a Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override // unnamed.AbstractAdLoader2
    public AdSourceType getAdSourceType() {
        // Reports this loader as the INTERACTION source type, regardless of any per-position
        // configuration.
        return AdSourceType.INTERACTION;
    }
}
