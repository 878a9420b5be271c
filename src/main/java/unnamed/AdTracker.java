package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts how many times each ad position's waterfall was set up (AdPositionBase).
 */
public final class AdTracker {

    private static final Map<String, Integer> COUNTS = new HashMap<>();

    private AdTracker() {
    }

    /**
     * Synchronized because HashMap is not thread-safe; the first call for an id stores 1.
     */
    public static synchronized void track(String positionId) {
        Integer count = COUNTS.get(positionId);
        COUNTS.put(positionId, count == null ? 1 : count + 1);
    }
}
