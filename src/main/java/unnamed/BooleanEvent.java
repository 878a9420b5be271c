package unnamed;

/**
 * Sticky EventBus event telling subscribers the new value of a saved on/off setting.
 */
public class BooleanEvent {
    /**
     * Final, since a sticky event is held and handed to later subscribers as it is.
     */
    public final boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }
}
