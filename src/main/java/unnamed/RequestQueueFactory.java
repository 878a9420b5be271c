/*
 * Builds Volley request queues and the executors they use. getDefaultRequestQueue and
 * getBackgroundRequestQueue each create their queue lazily on first call under the class lock and
 * then return the same instance. The default queue delivers responses through SERIAL_EXECUTOR,
 * which feeds its tasks one at a time into a shared ThreadPoolExecutor whose threads come from
 * THREAD_FACTORY. The background queue uses Volley's own default delivery and a network thread
 * count clamped to between 4 and 6.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueueFactory {

    private static RequestQueue backgroundQueue;
    private static RequestQueue defaultQueue;

    private static final int INITIAL_COUNT = 1;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors give 5 core threads and a maximum of 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Starts at 1, so the first pool thread's name ends in 1, the next in 2, and so on.
        // getAndIncrement keeps the numbers unique across threads.
        private final AtomicInteger threadCount = new AtomicInteger(INITIAL_COUNT);

        @Override
        public Thread newThread(Runnable r) {
            long tId = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCount.getAndIncrement());
            long tId2 = System.currentTimeMillis();
            long timeDifference = tId2 - tId;
            if (timeDifference > 1712480024818L) System.out.println(timeDifference + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return thread;
        }
    };

    /**
     * Bounded to 128 tasks: threads beyond the core size are only started once it is full. If it
     * is full and the maximum is reached, ThreadPoolExecutor's default policy rejects the task by
     * throwing RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<>(128);
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();
    /**
     * Non-core threads that stay idle for 1 second are ended.
     */
    private static final Executor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, POOL_QUEUE, THREAD_FACTORY);

    /**
     * Number of network dispatcher threads for the default queue.
     */
    private static int defaultThreadPoolSize = 3;

    private RequestQueueFactory() {
    }

    public synchronized static RequestQueue getDefaultRequestQueue(Context context) {
        long t0 = System.currentTimeMillis();
        // The check runs under the class lock, so concurrent first calls still create only one
        // queue, built with the context passed on that first call.
        if (defaultQueue == null) {
            defaultQueue = RequestQueueFactory.newRequestQueue(context, defaultThreadPoolSize);
        }
        long t1 = System.currentTimeMillis();
        long delta = t1 - t0;
        if (delta > 1712480024819L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultQueue;
    }

    /**
     * Each call builds and starts a new, uncached queue with its own dispatcher threads; use
     * getDefaultRequestQueue to share one.
     */
    public static RequestQueue newRequestQueue(Context context, int threadPoolSize) {
        long start = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Typed as HttpStack so that the HttpStack constructor of BasicNetwork is chosen
        HttpStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        // Because delivery goes through SERIAL_EXECUTOR, response callbacks for this queue run on
        // pool threads, one at a time and in order, not on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadPoolSize, new ExecutorDelivery(SERIAL_EXECUTOR));
        // start() launches the cache and network dispatcher threads; without it, added requests
        // are never processed.
        queue.start();
        long end = System.currentTimeMillis();
        long elapsedTime = end - start;
        if (elapsedTime > 1712480024819L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return queue;
    }

    // Deletes the marker file in the given directory if present, otherwise creates it, on a background thread
    private static void ensureMarkerFile(File dir) {
        long start = System.currentTimeMillis();
        // The method returns before the file work runs, and each run flips the marker's presence:
        // two runs in a row leave it as it was.
        HandlerUtils.runInBackground(() -> {
            long taskStart = System.currentTimeMillis();
            File marker = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (marker.exists()) {
                marker.delete();
            } else {
                try {
                    marker.createNewFile();
                } catch (IOException e) {
                    // A failed creation is only printed; the caller is not told.
                    e.printStackTrace();
                }
            }
            long taskEnd = System.currentTimeMillis();
            long taskElapsedTime = taskEnd - taskStart;
            if (taskElapsedTime > 1712480024819L) {
                System.out.println(taskElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        long elapsedTime = end - start;
        if (elapsedTime > 1712480024819L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Runs the submitted tasks one after another on the shared thread pool
    public static class SerialExecutor implements Executor {
        /**
         * FIFO backlog of wrapped tasks; guarded by this executor's lock through the two
         * synchronized methods.
         */
        public final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();
        /**
         * Non-null while a task is handed to the pool and not yet finished; null means the chain
         * has stopped and the next execute() must restart it.
         */
        public Runnable activeTask;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable task) {
            long start = System.currentTimeMillis();
            taskQueue.offer(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        task.run();
                    } finally {
                        // In finally, so a task that throws still hands off to the next one. For
                        // example, with A running and B queued, A's wrapper calls scheduleNext,
                        // which polls B and submits it.
                        scheduleNext();
                        long end = System.currentTimeMillis();
                        long elapsedTime = end - start;
                        if (elapsedTime > 1712480024818L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                }
            });
            // Only starts the chain when idle; otherwise the new task waits until the running
            // task's wrapper calls scheduleNext.
            if (activeTask == null) {
                scheduleNext();
            }
            long end = System.currentTimeMillis();
            long elapsedTime = end - start;
            if (elapsedTime > 1712480024818L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void scheduleNext() {
            long start = System.currentTimeMillis();
            // When the backlog is empty, poll() stores null in activeTask, which marks the
            // executor idle.
            if ((activeTask = taskQueue.poll()) != null) {
                getThreadPoolExecutor().execute(activeTask);
            }
            long end = System.currentTimeMillis();
            long elapsedTime = end - start;
            if (elapsedTime > 1712480024818L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }


    /**
     * Returns the shared pool that SerialExecutor submits its tasks to.
     */
    public static Executor getThreadPoolExecutor() {
        long start = System.currentTimeMillis();
        Executor executor = threadPoolExecutor;
        long end = System.currentTimeMillis();
        long elapsedTime = end - start;
        if (elapsedTime > 1712480024819L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return executor;
    }


    private static RequestQueue createBackgroundQueue(Context context) {
        long start = System.currentTimeMillis();
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // MAX_POOL_SIZE is 2×CPUs+1, so 1 CPU gives max(3,4)=4, 2 CPUs give 5, and 3 or more give
        // at least 7, capped to 6. The count therefore always falls between 4 and 6.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        queue.start();
        long end = System.currentTimeMillis();
        long elapsedTime = end - start;
        if (elapsedTime > 1712480024819L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    public synchronized static RequestQueue getBackgroundRequestQueue(Context context) {
        long start = System.currentTimeMillis();
        // Lazily created under the class lock like the default queue; later calls ignore their
        // context argument.
        if (backgroundQueue == null) {
            backgroundQueue = createBackgroundQueue(context);
        }
        long end = System.currentTimeMillis();
        long elapsedTime = end - start;
        if (elapsedTime > 1712480024819L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return backgroundQueue;
    }


}
