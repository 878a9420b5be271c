/*
 * Business-facing ad callback written as an abstract class with empty bodies, so a subclass
 * overrides only the events it needs. Errors arrive as StatusInfo, free text through onAdMessage.
 */
package unnamed;

/**
 * 面向业务方的广告回调适配器：按需重写关心的事件。
 */
public abstract class AdListener6 {

    public void onAdLoaded() {
    }

    public void onAdReady() {
    }

    public void onAdStart() {
    }

    public void onAdShow() {
    }

    public void onAdClick() {
    }

    public void onAdClose() {
    }

    public void onAdDismiss() {
    }

    public void onAdSkip() {
    }

    public void onAdComplete() {
    }

    public void onAdExposure() {
    }

    public void onRewardVerified() {
    }

    public void onRewardFinished() {
    }

    public void onAdTimeout() {
    }

    public void onAdError(StatusInfo errorInfo) {
    }

    public void onAdMessage(String message) {
    }

    public void onAdEvent() {
    }
}
