/*
 * Contract for the waterfall scheduler: candidates go in through setLoaders or enqueueLoader,
 * loads advance via loadNext and tryLoadNext, and stop, reset and destroy end or restart a round.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 瀑布流加载的调度：按优先级分组发起加载、超时、去重，找到有效出价后结束。
 */
public interface AdCacheManager {
    /**
     * Each AdCandidate carries its loader and eCPM-based priority.
     */
    void setLoaders(List<AdCandidate> loaders);

    /** 检查是否已找到有效出价（并结束调度） */
    boolean tryLoadNext(AdLoader ended);

    void stop();

    void setTags(String logTag, String tag, String debugTag);

    void cancelLoad(AdLoader loader, boolean isSuccess);

    void destroy();

    void onAdFailed(AdLoader loader, int code);

    boolean compareLoaders(AdLoader o1, AdLoader o2);

    String describeLoader(AdLoader loader);

    boolean isFinished();

    void loadNext();

    void enqueueLoader(AdLoader loader, boolean canLoad);

    void setScene(String scene);

    void reset();
}
