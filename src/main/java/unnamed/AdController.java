/*
 * Contract for the preset position strategy; both config lookups are declared @NonNull, so callers
 * get a PositionConfigHolder without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 预置广告位策略：初始化、记录展示、判断是否放行，以及取预置配置（首次启动与出错时的兜底）。
 */
public interface AdController {
    void init(Context context);

    void markShown(String position, int positionType);

    boolean isAllowed(String position);

    @NonNull
    PositionConfigHolder checkAd(String position, boolean appear);

    @NonNull
    PositionConfigHolder fetchResult(String position, int positionType);
}
