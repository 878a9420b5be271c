/*
 * A single abstract method, so a lambda can implement it; create returns the built AdConfig4.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 广告视图状态（ViewState）携带的监听器：由调用方按样式创建广告的渲染视图。
 */
public interface ViewListener {

    AdConfig4 create(int style, Context context, ViewGroup container, AdPresenter<?> adPresenter);
}
