/*
 * Holds one waterfall candidate: its config item, loader, priority rank, and rule and metrics
 * results; the loaded flag is an AtomicBoolean, so threads can share it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 瀑布流中的一个候选：广告位配置项、由它创建的加载器、按 eCPM 排出的优先级。
 */
public class AdCandidate {
    public PositionConfigBean.PositionConfigItem item;
    public AdLoader loader;
    /** 优先级（按 eCPM 从高到低排名，价格相同的同级） */
    public int priority;
    /** 是否已发起加载 */
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public RuleResolver.RuleResult rule;
    public Catalog.Metrics metrics;
}
