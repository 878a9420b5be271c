package unnamed;

import android.app.Activity;

import java.util.Calendar;

/**
 * SessionTracker monitors the user's visits to a specified activity.
 * It counts daily visits, measures time spent, and logs periodic reports.
 */
public class SessionTracker {
    private static final int longDelayMs = 180000; // 3 minutes
    private static final int shortDelayMs = 60000;  // 1 minute

    public static final String eventTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dayCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String[] excludedNames = new String[]{};

    private final Runnable reportTask;
    private final String activityName;

    private int countToday;
    private int dayOfYear;

    private PreferenceStore prefs;

    private PeriodicTaskRunner timer;

    private long startTime;
    private long sessionMillis;
    private boolean sessionActive;

    public SessionTracker(String activityName) {
        this.activityName = activityName;
        this.reportTask = () -> endSession();

        startTime = 0;
        sessionMillis = 0;
        sessionActive = false;

        initCounters();
    }

    /**
     * Updates the day count.
     * Resets the count to 1 if a new day has started.
     * Increments count when called with true.
     */
    private void refreshDayCount(boolean increment) {
        long startMs = System.currentTimeMillis();

        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == currentDay) {
            if (increment) countToday++;
        }
        else {
            countToday = 1;
            dayOfYear = currentDay;
        }

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports the current session duration and count, then posts the session end task.
     */
    public class ReportTask implements Runnable {
        private ReportTask() {}

        @Override
        public void run() {
            long startMs = System.currentTimeMillis();

            reportSessionOf(SessionTracker.this);
            HandlerUtils.runOnMainThread(getReportTask(SessionTracker.this));

            long ms = System.currentTimeMillis() - startMs;
            if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the task that ends the session of the given tracker.
     */
    public static Runnable getReportTask(SessionTracker tracker) {
        long startMs = System.currentTimeMillis();

        Runnable result = tracker.reportTask;

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Updates the session duration in milliseconds and the day count, saves them and posts a usage record.
     */
    private void reportSession() {
        long startMs = System.currentTimeMillis();

        sessionMillis = elapsedSinceStart();
        refreshDayCount(false);
        saveCounters();
        AsyncTaskExecutor.post(new UsageRecord2(sessionMillis, countToday));

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks if the given name contains any of the excluded names.
     * Returns true if excluded, false otherwise.
     */
    private boolean isExcluded(String name) {
        long startMs = System.currentTimeMillis();

        boolean result = false;

        for (String exclName : excludedNames) {
            if (name.contains(exclName)) {
                result = true;
                break;
            }
        }

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Wrapper to report the session of a specific SessionTracker instance.
     */
    public static void reportSessionOf(SessionTracker tracker) {
        long startMs = System.currentTimeMillis();

        tracker.reportSession();

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the current session duration in seconds.
     */
    private int getSessionSeconds() {
        long startMs = System.currentTimeMillis();
        int result = (int)(sessionMillis / 1000);
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Initializes daily counters and day-of-year from persistent storage.
     * Resets the count if the day has changed.
     */
    private void initCounters() {
        long startMs = System.currentTimeMillis();

        prefs = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        countToday = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dayOfYear = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != currentDay) {
            countToday = 0;
            dayOfYear = currentDay;
        }

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true if the session timer exists.
     */
    private boolean isTimerRunning() {
        long startMs = System.currentTimeMillis();

        boolean result = timer != null;

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Saves daily counters and day-of-year to persistent storage.
     */
    private void saveCounters() {
        long startMs = System.currentTimeMillis();

        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), countToday);
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dayOfYear);

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resets the session state.
     * If sessionActive is set, clears it and resets startTime.
     * Otherwise sets startTime to current system time.
     * Clears sessionMillis.
     */
    private void resetSession() {
        long startMs = System.currentTimeMillis();

        if (sessionActive) {
            sessionActive = false;
            startTime = 0;
        }
        else {
            startTime = System.currentTimeMillis();
        }
        sessionMillis = 0;

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true if the given activity is the target activity.
     */
    private boolean isTargetActivity(Activity activity) {
        long startMs = System.currentTimeMillis();

        boolean result = activity.getClass().getCanonicalName().equals(activityName);

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Logs the end of the session and resets session data.
     */
    private void endSession() {
        long startMs = System.currentTimeMillis();

        LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetSession();

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns milliseconds since startTime, 0 while no session is started (startTime 0).
     */
    private long elapsedSinceStart() {
        long startMs = System.currentTimeMillis();
        long result = startTime != 0 ? System.currentTimeMillis() - startTime : 0;
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Counts a visit to the target activity and saves the counters.
     */
    public void onResume(Activity activity) {
        long startMs = System.currentTimeMillis();

        if (!isTargetActivity(activity)) {
            long ms = System.currentTimeMillis() - startMs;
            if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        refreshDayCount(true);
        saveCounters();

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates the session duration if the timer exists.
     * When the reason is 0 and the activity is not excluded, marks the session active
     * and runs the timer task; then logs the session length.
     */
    public void onStart(Activity activity, int finishReason) {
        long startMs = System.currentTimeMillis();

        if (!isTimerRunning()) {
            long ms = System.currentTimeMillis() - startMs;
            if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        sessionMillis = elapsedSinceStart();

        if (finishReason == 0) {
            String className = activity.getClass().getSimpleName();
            if (isExcluded(className)) {
                LogUtil.warn(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName());
                long ms = System.currentTimeMillis() - startMs;
                if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sessionActive = true;
            timer.runTask();
        }

        LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Creates and schedules the timer on the first call for the target activity.
     * If the timer exists and a session was started, counts the elapsed session time.
     * Otherwise, if the activity is not excluded, sets the start time and starts the timer.
     */
    public void onStop(Activity activity, int finishReason) {
        long startMs = System.currentTimeMillis();

        if (timer == null && isTargetActivity(activity)) {
            timer = new PeriodicTaskRunner();
            timer.schedule(new ReportTask(), shortDelayMs, longDelayMs);
            LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (isTimerRunning()) {
            LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (startTime != 0) {
                sessionMillis = elapsedSinceStart();
                LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                String className = activity.getClass().getSimpleName();
                if (isExcluded(className)) {
                    LogUtil.warn(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + className);
                } else {
                    startTime = System.currentTimeMillis();
                    if (timer != null) { timer.start(); }
                    LogUtil.info(eventTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025042L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
