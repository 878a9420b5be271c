/*
 * Facade over the ordinary cache pool of ad loaders, keyed by ad position. Callers fetch, cache,
 * refresh, pick and remove the loaders of a position through it, and it also receives AdCallback
 * events because it extends that interface.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * 普通缓存池（plan）门面：按广告位存取、挑选与刷新已加载的广告；出价够高的广告移入共享池。
 */
public interface BannerHelper extends AdCallback {

    AdLoader getAdLoader(String position);

    AdLoader loadAdLoader(String position, String requestId, int renderMode);

    void cacheLoader(String position, AdLoader loader);

    void refreshLoaders(String position, AdCallback source);

    boolean hasLoaders(String position);

    void removeLoaders(String position);

    void addLoader(String position, AdLoader loader);

    void storeLoader(String position, AdLoader loader);

    Set<LoaderEntry> getLoaderSet(String position, boolean needClean);

    /**
     * The loader argument may be null, as its annotation marks; the two flags are passed through
     * to the implementation.
     */
    AdLoader createAdLoader(String position, @Nullable AdLoader loader, boolean destroyOld, boolean needDefer);

    AdLoader createSingleAdLoader(String position, boolean needValid);

    AdLoader[] getAdLoaders(String position, @Nullable AdLoader loader, boolean needDefer);
}
