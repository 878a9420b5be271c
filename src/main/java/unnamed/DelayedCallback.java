/*
 * Wraps a BooleanCallback with a timeout: construction posts a main-thread task that delivers a
 * preset result after the delay, and an earlier onResult cancels that task and forwards the
 * caller's result instead. The optional afterRun task runs only on the timeout path, and only if
 * set before the delay elapses.
 */
package unnamed;

/**
 * 延迟广告回调类，实现了广告回调接口。
 * @param <T> 广告类型的泛型
 */
public class DelayedCallback<T> implements  BooleanCallback<T> {
    // 定义一个 BooleanCallback<T> 类型的私有变量 callback
    private final BooleanCallback<T> callback;
    // 延迟任务触发后执行的任务
    private Runnable afterRun;
    /**
     * Kept so onResult can cancel exactly the Runnable instance that was posted.
     */
    private final Runnable task;
    /**
     * 构造函数，接受广告回调对象和延迟时间
     * @param callback 广告回调对象
     * @param delay 延迟时间
     * @param msg 延迟到期时回调的结果
     */
    public DelayedCallback(BooleanCallback<T> callback, int delay, T msg) {
        // 将传入的参数赋值给类的实例变量
        this.callback = callback;
        // callback is assigned before the task is posted, so a delivery can reach it; msg is
        // captured by the lambda and is the value delivered on timeout.
        task =  () -> deliver(msg);
        // 调用 HandlerUtils 的 postMainDelayed 方法，将传入的参数作为延迟执行的任务发送到主线程
        HandlerUtils.postMainDelayed(task, delay);
    }

    // 调用 onResult 方法将结果回调给调用方
    private void deliver(Object msg){
        // Calls onResult first, which also asks for the already-running task to be removed, then
        // runs afterRun; the cast to T is unchecked.
        long start = System.currentTimeMillis();
        // 将传入的参数作为结果回调给上层调用方
        onResult((T) msg);
        // 执行后续任务
        if (afterRun != null){
            afterRun.run();
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025242L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * 取消延迟任务并把结果转发给回调
     * @param msg 广告结果
     */
    @Override
    public void onResult(T msg) {
        long start = System.currentTimeMillis();
        HandlerUtils.removeMainCallbacks(task);
        // With a null callback the result is dropped, but the pending task has still been
        // cancelled.
        if (callback != null) {
            callback.onResult(msg);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025242L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置延迟任务触发后执行的任务。
     *
     * @param callback 要执行的任务
     */
    public void setAfterRun(Runnable callback) {
        long start = System.currentTimeMillis();
        // Must be set before the timeout fires; a direct onResult call never runs it.
        afterRun = callback;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025242L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
