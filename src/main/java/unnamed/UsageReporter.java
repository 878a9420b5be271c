/*
 * Accumulates usage seconds in a process-wide singleton and reports them through
 * SignedApiClient.updateSetting. updateDuration is the single path: its first call starts timing,
 * and later calls add the seconds since the last mark. A Handler re-runs it every 60 seconds
 * through flushTask, and flush and stop cancel pending timers before calling it. Reports go out on
 * stop or once the total reaches 59 seconds. A successful report subtracts only what was sent.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageReporter {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int flushThresholdSec = 60;
    /**
     * startElapsed of zero means timing is not running; otherwise it holds the elapsedRealtime in
     * milliseconds of the last mark.
     */
    private long startElapsed = 0, accumulatedSec = 0;
    private final Runnable flushTask = () -> this.onFlushTimer();
    /**
     * The no-argument Handler binds to the Looper of the thread that first triggers Holder's
     * initialization, so that thread must have a Looper.
     */
    private final Handler handler = new Handler();

    public static UsageReporter getInstance() {
        return UsageReporter.Holder.getInstance();
    }

    private UsageReporter() {
    }

    private boolean isRegisteredToday() {
        UserInfo3 user = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
        // No signed-in user counts as not registered today.
        return user != null ? DateUtils.isToday(user.registerTime) : false;
    }

    private void onReportSuccess(int reported, JSONObject obj) {
        // Subtracts instead of zeroing so seconds added while the call was in flight survive, e.g.
        // 60 sent, total grown to 72, leaves 12.
        this.accumulatedSec -= reported;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + reported
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulatedSec;
    }

    /**
     * accumulatedSec is left untouched, so the failed seconds are included in the next report.
     */
    private void onReportError(int reported, VolleyError error) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + reported
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulatedSec;
    }

    private void scheduleFlush() {
        // Clears every pending callback first, so at most one flush timer is queued.
        this.handler.removeCallbacksAndMessages((Object) null);
        this.handler.postDelayed(this.flushTask, 60000L);
    }

    private void reportUsage(boolean startNewTask) {
        // flushThresholdSec - 1 is 59, so 59 seconds already triggers a report; stop reports
        // whatever has accrued, even zero.
        if (startNewTask || accumulatedSec >= (flushThresholdSec - 1)) {
            try {
                // Captured once so the success callback subtracts exactly the amount sent, even if
                // accumulatedSec changes meanwhile.
                int reportSec = (int) accumulatedSec;
                SignedApiClient.getInstance().updateSetting(isRegisteredToday(),
                        reportSec, (obj) -> this.onReportSuccess(reportSec, obj), (err) -> this.onReportError(reportSec, err));
            } catch (Exception e) {
            }
        }
    }

    private void updateDuration(boolean startNewTask) {
        // This branch only marks the start and arms the timer; it does not check startNewTask, so
        // stop called while not timing starts timing here.
        if (startElapsed == 0L) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            startElapsed = SystemClock.elapsedRealtime();
            scheduleFlush();
            return;
        }
        // The cast applies before the division, e.g. 61500 ms gives 61 seconds; a gap too large
        // for int wraps and can turn negative, which the next check discards.
        int usage = (int) (SystemClock.elapsedRealtime() - this.startElapsed) / 1000;
        // Negative or overly long gaps are discarded and timing restarts (on stop it ends)
        if (usage < 0 || usage > 300) {
            startElapsed = startNewTask ? 0 : SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!startNewTask) {
                scheduleFlush();
            }
            return;
        }
        this.accumulatedSec += usage;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulatedSec;
        // On stop timing ends with startElapsed 0 and no timer; otherwise a new interval starts
        // now and the timer is re-armed.
        if (startNewTask) {
            startElapsed = 0;
        } else {
            startElapsed = SystemClock.elapsedRealtime();
            scheduleFlush();
        }
        // Without the preference key, seconds keep accumulating but are only reported by a later
        // call that finds the key.
        if (!AppPreferences.getInstance().hasKey()) {
            return;
        }
        reportUsage(startNewTask);
    }

    private void onFlushTimer() {
        updateDuration(false);
    }

    public void flush() {
        // Cancels the pending timer first, since updateDuration(false) re-arms it.
        handler.removeCallbacksAndMessages(null);
        updateDuration(false);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        updateDuration(true);
    }

    /**
     * The nested holder creates INSTANCE when Holder is first initialized, and class
     * initialization runs it only once, even across threads.
     */
    public static class Holder {
        private static final UsageReporter INSTANCE = new UsageReporter();

        private Holder() {
        }

        public static UsageReporter getInstance() {
            return INSTANCE;
        }
    }
}
