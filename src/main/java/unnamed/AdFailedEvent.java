package unnamed;

/**
 * EventBus event to the main screen: an ad failed to load or show.
 */
public class AdFailedEvent {
}
