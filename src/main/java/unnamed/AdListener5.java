package unnamed;

/**
 * 广告加载与展示的回调。
 */
public interface AdListener5 {

    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShowed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onSkippedVideo() {
    }

    default void onVideoFinish() {
    }

    default void onRewardFinish() {
    }

    default void onAdEvent() {
    }
}
