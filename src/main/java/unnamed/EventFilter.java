package unnamed;

import org.json.JSONObject;

/**
 * Decides whether a statistics event is held back instead of recorded (AnalyticsManager.setFilter).
 */
public interface EventFilter {

    /**
     * True holds the event back; false lets it be recorded.
     */
    boolean shouldIntercept(String event, JSONObject params);
}
