/*
 * Countdown callback that receives the remaining value.
 */
package unnamed;

/**
 * 倒计时回调：收到剩余的值。
 */
public interface IndicatorListener {

    void onPageSelected(int remaining);
}
