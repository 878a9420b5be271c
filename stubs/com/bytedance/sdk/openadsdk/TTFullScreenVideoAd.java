// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: showFullScreenVideoAd fires onAdShow and
// onVideoComplete; click()/close() fire onAdVideoBarClick / onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

public class TTFullScreenVideoAd {
    private final AdSlot slot;
    private final Map<String, Object> mediaExtra;
    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
        this.mediaExtra = TTAdSdk.mediaExtra(slot);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Fires both callbacks at once and ignores the activity, unlike the SDK, which first plays the
     * video.
     */
    public void showFullScreenVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
            }
        });
    }

    /**
     * The scene arguments are ignored in this stub.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        showFullScreenVideoAd(activity);
    }

    public void click() {
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
    }

    public void close() {
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
