// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsFullScreenVideoAd: showFullScreenVideoAd fires onVideoPlayStart and
// onVideoPlayEnd; click()/close() fire onAdClicked / onPageDismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsFullScreenVideoAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;
    private final int ecpm = KsAdSDK.ECPM;
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(KsScene scene) {
        this.scene = scene;
        this.mediaExtra = KsAdSDK.mediaExtra(scene);
    }

    public int getECPM() {
        return ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is shown here: activity and config are ignored and start and end are posted back to
     * back, unlike the SDK, which opens a video player.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        KsAdSDK.post(() -> {
            if (listener != null) {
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
                listener.onPageDismiss();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
