package unnamed;

/**
 * EventBus event to the main screen: an ad was loaded (sticky).
 */
public class AdLoadedEvent {
}
