package unnamed;

/**
 * EventBus event posted by EventBusHelper.postEvent: the cache action that happened.
 */
public class CacheEvent {

    /**
     * Final, so a subscriber on any thread sees the value set in the constructor.
     */
    public final int action;

    public CacheEvent(int action) {
        this.action = action;
    }
}
