// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd: showRewardVideoAd fires onAdShow,
// onVideoComplete and the reward callbacks; click()/close() fire onAdVideoBarClick / onAdClose.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final Map<String, Object> mediaExtra;
    /**
     * A fixed 30 minutes after construction in this stub.
     */
    private final long expiration = System.currentTimeMillis() + 30 * 60 * 1000L;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.mediaExtra = TTAdSdk.mediaExtra(slot);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public long getExpirationTimestamp() {
        return expiration;
    }

    /**
     * Kept but never called in this stub.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            // Grants a verified reward of amount 1 at once, unlike the SDK, which rewards only
            // after playback.
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        });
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

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
