/*
 * Loader pool that adds only a channel name, fixed at construction and returned as it stands.
 */
package unnamed;

/**
 * 一类广告的加载通道（{@link AdStrategyFactory2} 按广告类型创建），同时加载的数量受容量限制。
 */
public class TimedAdLoader extends AdLoaderPool {
    private final String channelName;

    public TimedAdLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }
}
