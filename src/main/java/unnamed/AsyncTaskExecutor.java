/*
 * Runs Runnables on a single process-wide cached thread pool. The instance is created by
 * InstanceHolder's static initializer the first time the holder is touched, and the JVM runs that
 * initializer once and thread-safely. The outer getInstance and the static post both reach the
 * instance through the holder, and execute passes each task to the pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskExecutor {

    public static class InstanceHolder {

        /**
         * Because this initializes with the holder class, the executor is not built until
         * getInstance is first called.
         */
        private static final AsyncTaskExecutor INSTANCE = new AsyncTaskExecutor();

        private InstanceHolder() {
        }

        public static AsyncTaskExecutor getInstance() {
            long start = System.currentTimeMillis();
            AsyncTaskExecutor result = INSTANCE;
            long duration = System.currentTimeMillis() - start;

            if (duration > 1712480024847L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return result;
        }
    }

    /**
     * A cached pool starts a new thread whenever no idle one is free and reuses idle threads, so
     * tasks are not queued behind running ones. Nothing in this class ever shuts the pool down.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private AsyncTaskExecutor() {
    }

    public static AsyncTaskExecutor getInstance() {
        long start = System.currentTimeMillis();
        AsyncTaskExecutor result = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480024847L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    /**
     * Returns as soon as the task is handed off, and the runnable runs later on a pool thread.
     */
    public static void post(Runnable runnable) {
        long start = System.currentTimeMillis();
        getInstance().execute(runnable);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480024847L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void execute(Runnable runnable) {
        long start = System.currentTimeMillis();
        executor.execute(runnable);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480024847L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
}
