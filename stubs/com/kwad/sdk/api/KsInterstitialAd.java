// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsInterstitialAd: showInterstitialAd fires onAdShow (and the video
// start/end); click()/close() fire onAdClicked / onAdClosed and onPageDismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsInterstitialAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) {
        this.scene = scene;
        this.mediaExtra = KsAdSDK.mediaExtra(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is shown here: activity and config are ignored, and show, start and end are posted
     * together with no real playback.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
            }
        });
    }

    public void click() {
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void close() {
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
