/*
 * Static helpers that run Runnables on the Android main looper, on one lazily started background
 * HandlerThread, or through AsyncTaskExecutor. Both Handlers are created on first use and then
 * kept in static fields for the life of the process. ensureMainHandler and postToMainThread create
 * the main Handler, and ensureBackgroundHandler creates the thread and its Handler. The remove
 * methods act only on a Handler that already exists, so cancelling before anything was posted does
 * nothing. runInBackground bypasses the background HandlerThread, so removeBackgroundCallbacks
 * cannot cancel work sent that way.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 辅助类，用于{@link Handler}封装的工具类
 */
public class HandlerUtils {

    // 主线程
    private static Handler mainHandler;
    // 后台线程
    private static Handler backgroundHandler;
    /**
     * Started once by ensureBackgroundHandler and never quit here; backgroundHandler is bound to
     * this thread's looper.
     */
    private static HandlerThread backgroundThread;

    /**
     * 移除post到后台线程的runnable
     *
     * @param runnable 需要移除的runnable
     */
    public static void removeBackgroundCallbacks(final Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        // A null runnable is ignored. A null backgroundHandler means postBackgroundDelayed has
        // never run, so nothing can be pending. Handler.removeCallbacks drops every pending post
        // of this same Runnable instance, not just one.
        if (runnable != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 懒加载后台线程及其Handler
     */
    private static void ensureBackgroundHandler() {
        final long startTime = System.currentTimeMillis();
        // Double-checked creation: the outer test skips the lock once the Handler exists, and the
        // inner test stops two threads that both saw null from starting two HandlerThreads.
        if (backgroundHandler == null) {
            synchronized (HandlerUtils.class) {
                if (backgroundHandler == null) {
                    backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // start must come before getLooper, which blocks until the new thread has
                    // prepared its looper; on an unstarted HandlerThread getLooper returns null.
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过Handler中转，运行在主线程中
     *
     * @param runnable 需要运行的线程
     */
    public static void runOnMainThread(final Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        // force is true, so the runnable is always queued, even when the caller is already on the
        // main thread; it runs after the current message instead of inline.
        postToMainThread(runnable, true);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 懒加载主线程Handler
     */
    private static synchronized void ensureMainHandler() {
        final long startTime = System.currentTimeMillis();
        // static synchronized locks HandlerUtils.class, the same monitor as the locked block in
        // postToMainThread, so the two creation paths cannot both build a main Handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在子线程中运行
     *
     * @param runnable 需要运行的线程
     */
    public static void runInBackground(final Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        if (runnable == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null runnable has already returned above, so AsyncTaskExecutor.post only receives
        // non-null work; backgroundHandler is not created by this path.
        AsyncTaskExecutor.post(runnable);
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480024848L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post线程到后台线程，并延迟运行
     *
     * @param runnable 需要Post的线程
     * @param delay    延迟时间
     */
    public static void postBackgroundDelayed(final Runnable runnable, final long delay) {
        final long startTime = System.currentTimeMillis();
        if (runnable == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Must run before the next line, because backgroundHandler stays null until the first call
        // creates the thread.
        ensureBackgroundHandler();
        // delay is in milliseconds; Handler treats a negative delay as 0, so the runnable then
        // runs as soon as the background looper reaches it.
        backgroundHandler.postDelayed(runnable, delay);
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480024848L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post线程到主线程，并延迟运行
     *
     * @param runnable 需要Post的线程
     * @param delay    延迟时间
     */
    public static void postMainDelayed(final Runnable runnable, final long delay) {
        final long startTime = System.currentTimeMillis();
        if (runnable == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Creates mainHandler if needed; without this, the next line would fail on the first call.
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delay);
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480024848L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post线程到主线程
     *
     * @param runnable 需要Post的线程
     * @param force    是否强制使用handle中转，否则在主线程时直接运行
     */
    public static void postToMainThread(final Runnable runnable, final boolean force) {
        final long startTime = System.currentTimeMillis();
        if (runnable == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Same double-checked creation as ensureMainHandler, done inline under the same class
        // lock.
        if (mainHandler == null) {
            synchronized (HandlerUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // 判断当前是否运行在主线程
        if (Looper.myLooper() == Looper.getMainLooper() && !force) {
            // Example: called on the main thread with force false, the runnable runs now, before
            // this method returns. Called from any other thread, or with force true, it is queued
            // and runs later on the main looper.
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480024848L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除post主线程的runnable
     *
     * @param runnable 需要移除的runnable
     */
    public static void removeMainCallbacks(final Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        // mainHandler exists only after some earlier post or ensureMainHandler call; before that,
        // this method returns without doing anything.
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712480024848L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
