/*
 * Keeps one delay in a volatile static, so every thread reads the latest write.
 */
package unnamed;

/**
 * 记录隐私弹窗之后的等待时长（毫秒）
 */
public class TimerHelper {

    private static volatile long delay;

    public static void setDelay(long delayMillis) {
        delay = delayMillis;
    }
}
