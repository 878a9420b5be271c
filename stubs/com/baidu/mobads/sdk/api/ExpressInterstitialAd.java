// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.ExpressInterstitialAd: load answers on the main thread
// (onADLoaded, onAdCacheSuccess, onVideoDownloadSuccess, or onNoAd for a failing ad place id); show fires
// onADExposed; click()/close() fire onAdClick / onAdClose.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean ready;
    public String bidResult;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        BDAdConfig.post(() -> {
            if (listener == null) {
                return;
            }
            if (BDAdConfig.isFailing(adPlaceId)) {
                listener.onNoAd(BaiduNativeManager.NO_AD, "no ad for " + adPlaceId);
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        BDAdConfig.post(listener::onADExposed);
    }

    public void click() {
        BDAdConfig.post(listener::onAdClick);
    }

    public void close() {
        BDAdConfig.post(listener::onAdClose);
    }

    public String getECPMLevel() {
        return ready ? BDAdConfig.ecpmLevel() : null;
    }

    /**
     * Only records the price in bidResult in this stub; Baidu's SDK reports the win back to its
     * server.
     */
    public void biddingSuccess(String price) {
        bidResult = "win:" + price;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        bidResult = "loss:" + reason;
    }
}
