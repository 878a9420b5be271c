// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsRewardVideoAd: showRewardVideoAd fires onVideoPlayStart,
// onRewardVerify and onVideoPlayEnd.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

public class KsRewardVideoAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;
    private final int ecpm = KsAdSDK.ECPM;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(KsScene scene) {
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

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing: start, reward verify and end are posted at once, so the reward is granted
     * with no video played.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onVideoPlayStart();
                listener.onRewardVerify();
                listener.onVideoPlayEnd();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
