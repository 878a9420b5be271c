/*
 * Wraps one bottom-pool config item. The item is fixed at construction and returned exactly as
 * given, and a null item is kept as is.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底池的一个广告位配置，交给 {@link AdDispatcher#setStrategy} 按此配置加载（{@link AdPoolManager}）。
 */
public class BottomAdItemHolder {

    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return item;
    }
}
