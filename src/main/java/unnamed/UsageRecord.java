package unnamed;

/**
 * Visits of the quiz main page (UsageTracker): today's count, total count and the last visit time.
 */
public class UsageRecord {

    /**
     * Public mutable fields with no checks: any value, including a negative one, is kept as set.
     */
    public int dailyCount;

    public int totalCount;

    public long lastVisit;
}
