package unnamed;

/**
 * A notification channel: its id and the name the user sees in the system settings.
 */
public class ChannelInfo {
    /**
     * The id identifies the channel to the system, so it must stay the same; the name may change.
     */
    public final String channelId;
    public final String channelName;

    public ChannelInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
