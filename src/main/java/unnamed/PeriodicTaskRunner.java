/*
 * Runs a task in a loop driven by a Handler. schedule stores the task, interval and delay and
 * calls start, which posts either a start message or a resume message. While the runner is not yet
 * enabled, the first run waits the interval and then marks the runner enabled in persistent
 * preferences. Every later run, and the first run once enabled, waits the delay instead. Each run
 * posts the next one, so the loop goes on until stop removes the pending run and re-arms start.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class PeriodicTaskRunner {
    private static final int MSG_START = 1;
    private static final int MSG_RESET = 0;
    private static final int MSG_RUN = 3;
    private static final int MSG_RESUME = 2;
    private Runnable task;
    private long delayMillis;
    private long intervalMillis;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this runner, so every
     * message is handled and the task is run on that thread.
     */
    private Handler handler = new TickHandler();
    private PreferenceStore prefs = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Read once at construction; a true value saved by an earlier process makes start skip the
     * interval wait.
     */
    private boolean enabled = this.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    /**
     * Guards start so that calling it twice without stop posts only one chain of runs.
     */
    private boolean armed = true;

    public class TickHandler extends Handler {
        private TickHandler() {
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            switch (msg.what) {
                case MSG_RESET:
                    // Clearing pending runs first keeps a single MSG_RUN chain alive instead of
                    // two.
                    removeMessages(PeriodicTaskRunner.MSG_RUN);
                    sendEmptyMessageDelayed(PeriodicTaskRunner.MSG_RUN, PeriodicTaskRunner.getDelay(PeriodicTaskRunner.this));
                    break;
                case MSG_START:
                    // arg1 tags this run with the interval so the MSG_RUN case can recognise it;
                    // an interval of 60000 gives arg1 60000 and a run 60 s later. An interval
                    // outside int range changes in the cast and will not match.
                    Message message = Message.obtain();
                    message.what = PeriodicTaskRunner.MSG_RUN;
                    message.arg1 = (int) PeriodicTaskRunner.getInterval(PeriodicTaskRunner.this);
                    sendMessageDelayed(message, PeriodicTaskRunner.getInterval(PeriodicTaskRunner.this));
                    break;
                case MSG_RESUME:
                    sendEmptyMessageDelayed(PeriodicTaskRunner.MSG_RUN, PeriodicTaskRunner.getDelay(PeriodicTaskRunner.this));
                    break;
                case MSG_RUN:
                    PeriodicTaskRunner.getTask(PeriodicTaskRunner.this).run();
                    // only the first run posted by MSG_START carries the interval in arg1
                    if (msg.arg1 == PeriodicTaskRunner.getInterval(PeriodicTaskRunner.this)) {
                        // With a zero interval, plain runs whose arg1 is 0 also match, so each run
                        // marks the runner enabled again.
                        PeriodicTaskRunner.enableTimed(PeriodicTaskRunner.this);
                    }
                    // Reposting after each run keeps the loop going; with a delay of 5000 the task
                    // then runs every 5 s until stop removes the message.
                    sendEmptyMessageDelayed(PeriodicTaskRunner.MSG_RUN, PeriodicTaskRunner.getDelay(PeriodicTaskRunner.this));
                    break;
                default:
                    break;
            }
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1712480025042L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static accessors let TickHandler read the outer fields. Each returns the current value, so a
     * later schedule call changes the timing of the posts that follow.
     */
    public static Runnable getTask(PeriodicTaskRunner periodicTaskRunner) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Runnable runnable = periodicTaskRunner.task;
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    public static long getInterval(PeriodicTaskRunner periodicTaskRunner) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = periodicTaskRunner.intervalMillis;
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public static long getDelay(PeriodicTaskRunner periodicTaskRunner) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = periodicTaskRunner.delayMillis;
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Persists the flag so that later instances start with MSG_RESUME instead of waiting the
     * interval.
     */
    private void markEnabled() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.enabled = true;
        this.prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void enableTimed(PeriodicTaskRunner periodicTaskRunner) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        periodicTaskRunner.markEnabled();
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * armed becomes false even when no message was posted, so only stop lets a later start post
     * again.
     */
    public void start() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.armed) {
            if (!this.enabled) {
                this.handler.sendEmptyMessage(MSG_START);
            } else {
                this.handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.armed = false;
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * stop runs first so the pending run does not fire right after this one. The task runs on the
     * caller's thread, and the loop stays stopped until start is called again.
     */
    public void runTask() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        stop();
        this.task.run();
        if (!this.enabled) {
            markEnabled();
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void stop() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.handler.removeMessages(MSG_RUN);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.armed = true;
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The values are stored before start so that the handler reads them when it processes the
     * posted message.
     */
    public void schedule(Runnable task, long interval, long delay) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.task = task;
        this.intervalMillis = interval;
        this.delayMillis = delay;
        start();
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1712480025043L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
