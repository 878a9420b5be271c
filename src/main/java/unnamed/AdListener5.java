/*
 * Ad load and show callback in which every method defaults to doing nothing. An implementation
 * overrides only the events it needs, and a new default event leaves existing listeners compiling.
 */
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

    /** 视频开始播放 */
    default void onVideoPlayStart() {
    }

    /** 开屏倒计时将尽 */
    default void onCountdownEnding() {
    }

    /** 广告即将关闭（在 onAdClosed 之前） */
    default void beforeAdClosed() {
    }

    /** 开屏广告完整展示完毕（未跳过） */
    default void onAdFinished() {
    }

    /** 广告曝光（展示被广告源计入） */
    default void onAdExposure() {
    }
}
