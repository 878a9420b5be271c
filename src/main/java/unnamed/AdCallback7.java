/*
 * Callback delivering a position config on success, or an error code and message.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置的回调：拿到配置，或失败码与原因。
 */
public interface AdCallback7 {
    void onSuccess(PositionConfigBean config);

    void onError(int code, String message);
}
