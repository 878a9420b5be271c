package unnamed;

/**
 * EventBus event to the main screen: an ad was clicked.
 */
public class AdClickedEvent {
}
