/*
 * Process-wide holder for one lazily built thread pool sized from the CPU count. getInstance and
 * getThreadPool each use double-checked locking on volatile fields. The pool's executor is itself
 * created only on the first execute call, so no threads exist until work is submitted.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    private volatile static ThreadPoolManager instance;
    private volatile ThreadPool threadPool;
    /**
     * Separate monitor for creating threadPool, so this does not contend with the class lock used
     * by getInstance.
     */
    private final Byte[] lock = new Byte[0];
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Thread names get a counter suffix that starts at 1 and increases by one per new
            // thread.
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCounter.getAndIncrement());
        }
    };

    private ThreadPoolManager() {}

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public ThreadPool getThreadPool() {
        if (threadPool == null) {
            synchronized (lock) {
                if (threadPool == null) {
                    int coreCount = DeviceInfoHelper.getCpuCount();
                    // Example: 4 CPUs give 5 core and 9 maximum threads, with idle extra threads
                    // ending after 30000 ms.
                    int corePoolSize = coreCount + 1;
                    int maxPoolSize = coreCount * 2 + 1;
                    long keepAliveTime = 30 * 1000;
                    threadPool = new ThreadPool(corePoolSize, maxPoolSize, keepAliveTime);
                }
            }
        }
        return threadPool;
    }

    public static class ThreadPool {
        private volatile ThreadPoolExecutor executor;

        private int corePoolSize;

        private int maxPoolSize;

        private long keepAliveTime;

        public ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable runnable) {
            if (executor == null) {
                // With a queue bounded at 128, threads beyond the core count start only once the
                // queue is full. Past the maximum, the oldest queued task is dropped to admit the
                // new one.
                executor = new ThreadPoolExecutor(
                        corePoolSize,
                        maxPoolSize,
                        keepAliveTime,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        ThreadPoolManager.getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy()
                );
            }
            executor.execute(runnable);
        }

        public synchronized void remove(Runnable runnable) {
            // Only tasks still waiting in the queue can be removed. The call does nothing before
            // the first execute or after shutdown.
            if (runnable != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.remove(runnable);
            }
        }
    }
}
