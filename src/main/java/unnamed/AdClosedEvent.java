package unnamed;

/**
 * EventBus event to the main screen: an ad was closed (sticky).
 */
public class AdClosedEvent {
}
