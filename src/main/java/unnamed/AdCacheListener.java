/*
 * Reports a cache refresh as the best entry per position type.
 */
package unnamed;

import java.util.HashMap;

/**
 * 高价未展示广告缓存的刷新结果：每个广告位类型上最优的缓存项。
 */
public interface AdCacheListener {
    void onCacheRefreshed(HashMap<Integer, LoaderEntry> entryMap);
}
