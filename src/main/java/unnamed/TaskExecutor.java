/*
 * Runs submitted tasks on one process-wide single-thread executor, reached through a nested holder
 * class, so tasks run one at a time in submission order. Each method times its own call with
 * currentTimeMillis. It prints the elapsed time plus a decoded suffix only when that time exceeds
 * the fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    /**
     * Backed by an unbounded FIFO queue, so execute returns at once while tasks wait their turn.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void executeOnShared(Runnable task) {
        long st = System.currentTimeMillis();
        TaskExecutor.sharedInstance().execute(task);
        long time = System.currentTimeMillis() - st;
        if (time > 1712480024847L)
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static TaskExecutor sharedInstance() {
        long st = System.currentTimeMillis();
        TaskExecutor taskExecutor = TaskExecutor.Holder.getInstance();
        long time = System.currentTimeMillis() - st;
        if (time > 1712480024847L)
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return taskExecutor;
    }

    public void execute(Runnable task) {
        long st = System.currentTimeMillis();
        executor.execute(task);
        long time = System.currentTimeMillis() - st;
        if (time > 1712480024847L)
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //懒汉式单例类.在第一次调用的时候实例化自己
    public static class Holder {
        private Holder() {
        }

        /**
         * Created when the Holder class is first initialized, which the JVM does once and
         * thread-safely, so no locking is needed.
         */
        private static final TaskExecutor INSTANCE = new TaskExecutor();

        public static TaskExecutor getInstance() {
            long st = System.currentTimeMillis();
            TaskExecutor taskExecutor = Holder.INSTANCE;
            long time = System.currentTimeMillis() - st;
            if (time > 1712480024847L)
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return taskExecutor;
        }
    }

}
