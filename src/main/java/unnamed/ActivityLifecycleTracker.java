/*
 * Tracks app sessions through activity lifecycle callbacks, using the time of the last pause as
 * the marker of activity. Each pause stores the current time in sessionTimer. Each start compares
 * the time elapsed since then with the timer's expire interval. When that interval is exceeded,
 * the start ensures a user id is stored, clears the flag held in reportFlagStore, and reports one
 * event carrying hasReported and the started activity's class name. The other callbacks only run
 * the elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * False until the first event report in this instance succeeds, so the first session report
     * carries false and every later one carries true.
     */
    private boolean hasReported = false;

    /**
     * Holds the user id, which initUserId writes only when no value is stored yet.
     */
    private PreferenceWrapper userIdStore = new PreferenceWrapper();

    /**
     * Flag that is switched off at the start of each new session, before the event is reported.
     */
    private PrivacyPreferences reportFlagStore = new PrivacyPreferences();

    /**
     * The sync time is updated on every pause and read on every start; the expire interval sets
     * how long the app may stay paused before a start counts as a new session.
     */
    private TimedValueCache sessionTimer = new TimedValueCache();

    /**
     * Takes the absolute difference between the current time (never below the fixed floor) and the
     * last sync time, and returns true only when it is strictly greater than the expire interval.
     * For example, with an interval of 30000 ms, a start 45000 ms after the last pause gives true,
     * while exactly 30000 ms gives false. Because the difference is absolute, a sync time lying in
     * the future also counts as a timeout once it is far enough ahead.
     */
    private boolean isSessionTimeout() {
        long functionStartTime = System.currentTimeMillis();
        boolean timeout = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L)
                - sessionTimer.getSyncTime()) > sessionTimer.getExpireInterval();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{})
                + timeout);
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return timeout;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing or empty id is replaced by the
     * current time formatted with a pattern. Once written, the id stays fixed for later sessions.
     */
    private void initUserId() {
        long functionStartTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(userIdStore.readValue())) {
            userIdStore.writeValue(DateUtils2.formatMillis(System.currentTimeMillis(),
                    StringDecoder.decode(new byte[]{},new byte[]{})));
        }
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * The steps run in a fixed order when a session times out: store the user id, clear the flag,
     * build and send the event, then mark it reported. Pause is the only place the sync time
     * changes, so repeated starts without a pause keep seeing the same timeout result.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调
        try {
            if (isSessionTimeout()) {
                // 检查用户ID
                initUserId();
                // 重置标志位
                if (reportFlagStore.isEnabled()) {
                    reportFlagStore.setEnabled(false);
                }
                // A JSONException from putting hasReported reaches the outer catch, which skips
                // the report and leaves hasReported unchanged.
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(new byte[]{},new byte[]{}), hasReported);
                // Any failure while adding the class name is swallowed, so the event is still sent
                // without that key.
                try {
                    data.put(StringDecoder.decode(new byte[]{},new byte[]{}),
                            activity.getClass().getName());
                } catch (Exception e) {

                }
                EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{},new byte[]{}), data);
                // Set only after reportEvent returns normally.
                hasReported = true;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Stamps the sync time that the next onActivityStarted measures against.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调。同步当前同步时间
        sessionTimer.setSyncTime(System.currentTimeMillis());
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long functionStartTime = System.currentTimeMillis();
        // 生命周期回调
        long functionElapsed = System.currentTimeMillis() - functionStartTime;
        if(functionElapsed > 1712480025334L) System.out.println(functionElapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
