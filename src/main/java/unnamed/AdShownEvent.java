package unnamed;

/**
 * EventBus event to the main screen: an ad was shown (sticky).
 */
public class AdShownEvent {
}
