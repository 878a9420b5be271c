package unnamed;

/**
 * EventBus event of JsonRequestManager's JSON upload: 1 started, 2 succeeded, 3 failed.
 */
public class StateEvent {

    /**
     * Not checked against 1 to 3: any int passed in is kept.
     */
    public final int state;

    public StateEvent(int state) {
        this.state = state;
    }
}
