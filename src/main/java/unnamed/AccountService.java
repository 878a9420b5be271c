package unnamed;

import org.json.JSONObject;

/**
 * The account module's phone-number binding: send a code (the send time starts a countdown), bind with the
 * code, the bound number and the countdown's seconds left. Made by ServiceLocator (TimedCacheProxy).
 */
public interface AccountService extends AdEventListener2 {

    /**
     * The outcome arrives through the listener, not a return value, so callers continue before it
     * is known.
     */
    void putTimed(String value, String cacheDurationMillis, ResultListener listener);

    String getTimed();

    void removeTimed(String value, ResultListener listener);

    /**
     * Read together with isTimedReady.
     */
    long getTimedExpiry();

    boolean isTimedReady();

    interface ResultListener {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
