package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One session of the page that {@link SessionTracker} watches, reported off the main thread as an analytics event
 * (under the tracker's event name): the session's duration in ms and today's visit count.
 */
public class UsageRecord2 implements Runnable {
    private final long sessionMillis;
    private final int countToday;

    public UsageRecord2(long sessionMillis, int countToday) {
        this.sessionMillis = sessionMillis;
        this.countToday = countToday;
    }

    @Override
    public void run() {
        // Built and sent on whichever thread runs this task. On a JSON error the trace is printed
        // and no event is sent.
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionMillis);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countToday);
            AnalyticsTracker.trackEvent(SessionTracker.eventTag, props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
