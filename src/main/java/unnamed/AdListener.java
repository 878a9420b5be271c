/*
 * Render view with a countdown; onPageSelected receives the remaining count.
 */
package unnamed;

import android.widget.TextView;

/**
 * 插屏广告渲染视图：在原生渲染之上带倒计时。
 */
public interface AdListener extends AdConfig4 {

    TextView getCountdownView();

    void onPageSelected(int remaining);
}
