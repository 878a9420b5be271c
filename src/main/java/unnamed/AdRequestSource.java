package unnamed;

import org.json.JSONObject;

/**
 * The statistics side of an event tracker (BaseNativeAd): records events, sends what is recorded.
 */
public interface AdRequestSource {

    /**
     * Sends the events recorded by trackEvent so far.
     */
    void flush();

    void trackEvent(String eventType, JSONObject eventData);
}
