package unnamed;

/**
 * 瀑布之间的通知（{@link AbstractAdLoadController} 发给观察它的 {@link AdChainLoader2}）：
 * 事件名，附带的价格或发出通知的瀑布。
 */
public class EventRecord {

    /**
     * One record carries one event name; value and attributes are filled in after construction.
     */
    public final String eventName;

    /** 随事件带出的 eCPM。 */
    public double value;

    /** 发出事件的瀑布。 */
    public AbstractAdLoadController attributes;

    public EventRecord(String eventName) {
        this.eventName = eventName;
    }
}
