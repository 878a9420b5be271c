package unnamed;

import org.json.JSONObject;

/**
 * Batches a tracker's statistics in the database queue (StatQueue) and uploads them through the
 * tracker's {@link EventConfig} when flushed.
 */
public class EventBatcher {

    private final StatQueue statQueue;

    public EventBatcher(EventConfig eventConfig) {
        statQueue = new StatQueue(eventConfig, null);
    }

    public void track(String eventType, JSONObject eventData) {
        // Only queued here; nothing is sent until flush.
        statQueue.enqueueStat(eventType, eventData);
    }

    /**
     * Sends what is queued through the EventConfig given in the constructor.
     */
    public void flush() {
        statQueue.flush();
    }

    /** Statistics that a server response carries are stored with the rest. */
    public void addEvent(JSONObject response) {
        statQueue.enqueueJson(response);
    }
}
