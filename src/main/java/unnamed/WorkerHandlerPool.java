/*
 * Spreads Runnables across two HandlerThreads, sending each new task to the handler with the
 * fewest undispatched messages. startThreads must run before any post or cancel, because the
 * handler slots start empty. A task can be removed from every handler at once. Load is counted by
 * a Handler subclass that increments when a message is queued and decrements after it is
 * dispatched.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class WorkerHandlerPool {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int THREAD_COUNT = 2;

    private final LoadTrackingHandler[] handlers = new LoadTrackingHandler[THREAD_COUNT];

    // Picks the handler with the fewest messages still waiting to be dispatched.
    private LoadTrackingHandler leastBusyHandler() {
        LoadTrackingHandler least = null;
        if (this.handlers.length > 0) {
            least = handlers[0];
            // Only a strictly smaller count replaces the current pick, so ties keep the earlier
            // handler. For example, counts 3 and 1 pick handler 1, and counts 2 and 2 pick handler
            // 0.
            for (LoadTrackingHandler h : handlers) {
                if (LoadTrackingHandler.getPendingCount(h) < LoadTrackingHandler.getPendingCount(least)) {
                    least = h;
                }
            }
        }
        return least;
    }

    public void post(Runnable r) {
        runOnThread(r, false);
    }

    public void cancel(Runnable task) {
        if (task == null) {
            return;
        }
        // The task is removed from every handler because the caller cannot know which one received
        // it. A run that is already executing is not stopped.
        for (LoadTrackingHandler h : handlers) {
            h.removeCallbacks(task);
        }
    }

    public void postDelayed(Runnable task, long delayMs) {
        if (task == null) {
            return;
        }
        LoadTrackingHandler h = leastBusyHandler();
        if (h != null) {
            h.postDelayed(task, delayMs);
        }
    }

    public void startThreads() {
        for (int i = 0; i < THREAD_COUNT; i++) {
            // Each thread is named with a decoded prefix plus its index. getLooper blocks until
            // that thread's looper is ready, so the handler never gets a null looper.
            HandlerThread t = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            t.start();
            handlers[i] = new LoadTrackingHandler(t.getLooper());
        }
    }

    // Runs inline when already on the chosen handler's thread, unless forceQueue is set.
    public void runOnThread(Runnable r, boolean forceQueue) {
        if (r == null) {
            return;
        }
        LoadTrackingHandler h = leastBusyHandler();
        if (h != null) {
            if (Looper.myLooper() == h.getLooper() && !forceQueue) {
                r.run();
            } else {
                h.post(r);
            }
        }
    }

    // Handler that counts messages sent but not yet dispatched.
    public static class LoadTrackingHandler extends Handler {
        private int pendingCount = 0;

        public LoadTrackingHandler(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(LoadTrackingHandler h) {
            return h.pendingCount;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // The count drops only after the message has run, so a running message still counts as
            // pending.
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // post and postDelayed both pass through this method, so every queued Runnable is
            // counted, whatever its delay.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
