/*
 * Makes an IntervalTimer repeat its countdown a set number of times, or forever when given
 * UNLIMITED. A running flag, set in start and resume and cleared in pause, reset and clearRunning,
 * makes start a no-op while a run is in progress. When a run ends, onFinish decrements remaining
 * and restarts through refreshTimed while runs are left; the last run clears the flag. Most
 * methods time their own body and print only past a fixed threshold.
 */
package unnamed;

public class TimedCountDown extends IntervalTimer {
    /**
     * Passed as repeat, this value is never decremented, so the timer restarts after every finish.
     */
    public static final int UNLIMITED = Integer.MAX_VALUE;
    /**
     * Runs still allowed, counting the current one; onFinish decrements it after each run.
     */
    private int remaining;
    /**
     * True from a start or resume until the next pause, reset or final finish; start returns early
     * while it is set.
     */
    private boolean running = false;

    public TimedCountDown(long time, long interval) {
        this(time, interval, UNLIMITED);
    }

    /**
     * reset must come before start: reset clears running, and without it start would see the flag
     * still set and return without restarting.
     */
    private void refreshTimed() {
        long time = System.currentTimeMillis();
        reset();
        start();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void reset() {
        long time = System.currentTimeMillis();
        super.reset();
        running = false;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized IntervalTimer resume() {
        long time = System.currentTimeMillis();
        // The flag is set before delegating, so a later start is ignored until a pause, reset or
        // final finish clears it.
        running = true;
        IntervalTimer timer = super.resume();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timer;
    }

    @Override
    public final synchronized IntervalTimer start() {
        long time = System.currentTimeMillis();
        if (running) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1712480025050L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns this rather than calling the superclass, so a repeated start neither
            // restarts nor re-arms the timer.
            return this;
        }
        running = true;
        IntervalTimer timer = super.start();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timer;
    }

    public void logCount(int i) {
        long time = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long time = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only resumes the timer; remaining is left as it is.
     */
    public void resetAll() {
        long time = System.currentTimeMillis();
        resume();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears only the flag; the underlying timer is not stopped here.
     */
    public void clearRunning() {
        long time = System.currentTimeMillis();
        running = false;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void pause() {
        long time = System.currentTimeMillis();
        super.pause();
        running = false;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startTimed() {
        long time = System.currentTimeMillis();
        start();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onFinish(long timeUntilStart) {
        long time = System.currentTimeMillis();
        // UNLIMITED repeats forever without counting down
        if (remaining == UNLIMITED) {
            refreshTimed();
            logCount(remaining);
        } else {
            // With repeat = 3, the first finish leaves 2 and restarts, the second leaves 1 and
            // restarts, and the third reaches 0 and stops, for 3 runs in total. A repeat of 0 or
            // less stops at the first finish.
            remaining--;
            if (remaining > 0) {
                refreshTimed();
                logCount(remaining);
            } else {
                logCount(0);
                clearRunning();
            }
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480025050L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * repeat counts total runs including the first; time and interval go to IntervalTimer
     * unchanged.
     */
    public TimedCountDown(long time, long interval, int repeat) {
        super(time, interval);
        this.remaining = repeat;
    }
}
