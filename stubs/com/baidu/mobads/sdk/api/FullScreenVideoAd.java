// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.FullScreenVideoAd: load answers on the main thread
// (onAdLoaded, onVideoDownloadSuccess, or onAdFailed for a failing ad place id); show fires onAdShow and
// playCompletion; click()/close() fire onAdClick / onAdClose.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class FullScreenVideoAd {
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean loaded;
    public String bidResult;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /** useSurfaceView only picks the SDK's video surface */
    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        BDAdConfig.post(() -> {
            if (BDAdConfig.isFailing(adPlaceId)) {
                listener.onAdFailed("no ad for " + adPlaceId);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Fires playCompletion right after onAdShow in this stub; Baidu's SDK calls it only once
        // the video has finished playing.
        BDAdConfig.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
        });
    }

    public void click() {
        BDAdConfig.post(listener::onAdClick);
    }

    public void close() {
        // Always reports a playScale of 1, as if fully watched; Baidu's SDK passes the share
        // actually played.
        BDAdConfig.post(() -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return loaded ? BDAdConfig.ecpmLevel() : null;
    }

    public void biddingSuccess(String price) {
        bidResult = "win:" + price;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        bidResult = "loss:" + reason;
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
