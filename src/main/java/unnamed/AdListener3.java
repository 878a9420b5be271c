/*
 * Ad callback that carries error details as LevelLabel.
 */
package unnamed;

/**
 * 带错误码的广告回调。
 */
public interface AdListener3 extends AdListener5 {

    /**
     * Passes the label on as the failure message; a null error gives onAdFailed(null).
     */
    default void onError(LevelLabel error) {
        onAdFailed(error != null ? error.getLabel() : null);
    }

    /** 奖励校验未通过 */
    default void onRewardFailed(LevelLabel error) {
    }

    /** 展示失败 */
    default void onShowFailed(LevelLabel error) {
    }

    /** 广告事件 */
    default void onEvent(LevelLabel event) {
    }
}
