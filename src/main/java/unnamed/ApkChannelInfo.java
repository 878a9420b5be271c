package unnamed;

import java.util.Map;

/**
 * The channel written into an APK's signing block, with the extra values written beside it.
 */
public class ApkChannelInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    /**
     * channel is null when the block had no "channel" key; extraInfo holds the other keys.
     */
    public ApkChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
