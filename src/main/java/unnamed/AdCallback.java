/*
 * Read access to cached ad loaders, by key or as all sorted sets.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 一组已加载广告的来源：按广告位取出它缓存里的广告（不清理）。各缓存门面都是它。
 */
public interface AdCallback {
    Set<LoaderEntry> getLoaderSet(String key);

    Collection<? extends SortedSet<LoaderEntry>> getAllLoaderSets();
}
