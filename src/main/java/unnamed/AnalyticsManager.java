/*
 * Lazily created singleton. track runs the optional filter first and forwards only the events it
 * does not intercept, while flush goes straight to the tracker.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The statistics facade: events pass the filter and are recorded by the default tracker, whose
 * queue (StatQueue with StatUploader) uploads them when flushed.
 */
public class AnalyticsManager {

    private static volatile AnalyticsManager instance;

    private final DefaultEventTracker tracker;
    private volatile EventFilter filter;

    /**
     * Passes on the application context, so the tracker does not keep whatever Activity was handed
     * to getInstance.
     */
    private AnalyticsManager(Context context) {
        tracker = new DefaultEventTracker(context.getApplicationContext());
    }

    /**
     * Double-checked locking on the volatile field. The context matters only on the first call;
     * later calls ignore it.
     */
    public static AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(context);
                }
            }
        }
        return instance;
    }

    public void track(String eventName, JSONObject data) {
        // Reads the volatile filter once, so a concurrent setFilter(null) cannot clear it between
        // the check and the call.
        EventFilter eventFilter = filter;
        if (eventFilter != null && eventFilter.shouldIntercept(eventName, data)) {
            return;
        }
        tracker.trackEvent(eventName, data);
    }

    public void flush() {
        tracker.flush();
    }

    public void setFilter(EventFilter filter) {
        this.filter = filter;
    }
}
