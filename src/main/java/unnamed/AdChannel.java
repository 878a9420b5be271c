package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 一类广告的加载通道：限制同时加载的加载器数量。
 */
public interface AdChannel {
    /** 通道未满时加入并开始加载，已满返回 false */
    boolean add(AdLoader loader);

    /** 当前正在加载的数量 */
    int size();

    /** 加载结束后移出通道，腾出位置 */
    void remove(AdLoader loader, boolean isRemoveForClick);

    /** 同时加载的上限 */
    void setCapacity(int capacity);

    /** 通道名称 */
    String getChannelName();
}
