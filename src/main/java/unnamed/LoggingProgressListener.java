/*
 * Implements ProgressListener with callbacks that ignore their arguments and keep no state. Each
 * one only times its own body and prints the elapsed milliseconds when they exceed a fixed
 * threshold.
 */
package unnamed;

/**
 * ProgressListener 的空实现
 */
public class LoggingProgressListener
            implements ProgressListener {

    /**
     * 进度更新时的回调方法，空实现
     *
     * @param progress 当前进度
     */
    @Override
    public void onProgress(int progress) {
        // The progress value is never read, so any int, including a negative one, is accepted
        // without effect.
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025257L;
        // Elapsed time since the stamp above. The println runs only when it is greater than
        // expectedDurationMillis.
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 操作失败时的回调方法，空实现
     *
     * @param message 错误信息
     */
    @Override
    public void onError(String message) {
        // The message is never dereferenced, so null is accepted.
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025257L;
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 操作成功时的回调方法，空实现
     *
     * @param message 成功信息
     */
    @Override
    public void onSuccess(String message) {
        // As with onError, the message is ignored and may be null.
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025257L;
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 操作完成时的回调方法，空实现
     */
    @Override
    public void onComplete() {
        // No state is kept, so calling this before or after the other callbacks, or more than
        // once, has the same effect.
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025257L;
        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
