/*
 * Adapts the AdLoaderStore interface onto the cache inherited from AdLoaderCache3. Most methods
 * turn an ad position into a cache key by prepending the same decoded prefix, hand that key to one
 * inherited operation (add, remove, count, clear, peek or obtain) and return its result unchanged.
 * The obtain-style methods describe their lookup as an AdRequest2 built with cache, retry and
 * preload flags. describeKey alone reads the shared loadersByKey map directly. Each method also
 * times itself with System.currentTimeMillis and prints the interval only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends AdLoaderCache3 implements AdLoaderStore {

    /**
     * The no-argument constructor extends the inherited logTag2 with a decoded suffix after the
     * implicit super() call; the tagged constructor at the end of the class leaves the tag as
     * given.
     */
    public AdLoaderCache() {
        logTag2 += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void addLoader(String position, AdLoader adLoader) {
        // t_start and t_end measure wall-clock milliseconds around the delegated call, and the
        // interval is printed only when it is above the fixed threshold; the same pattern closes
        // every method in this class.
        long t_start = System.currentTimeMillis();
        // The loader is flagged with markCache before addAd stores it under the prefixed key, so
        // it already carries the flag once it is in the cache.
        adLoader.markCache();
        addAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + position, adLoader);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to addLoader with the raw position because the prefix is added there; passing an
     * already prefixed position would prefix it twice.
     */
    @Override
    public void storeLoader(String position, AdLoader adLoader) {
        long t_start = System.currentTimeMillis();
        addLoader(position, adLoader);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts from a decoded header and, only when loadersByKey holds a set for the prefixed key,
     * appends the key and then each entry's toDebugString followed by a decoded separator. An
     * unknown position yields just the header.
     */
    @Override
    public String describeKey(String adPosition) {
        long t_start = System.currentTimeMillis();
        String keyCache = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition;
        StringBuilder keyCacheBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // get returns null for a key that was never stored, hence the null check; iterating a
        // ConcurrentSkipListSet goes in ascending order and tolerates concurrent changes.
        ConcurrentSkipListSet<LoaderEntry> skipListSet = loadersByKey.get(keyCache);
        if (null != skipListSet) {
            keyCacheBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(keyCache).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (LoaderEntry loaderEntry : skipListSet) {
                keyCacheBuilder.append(loaderEntry.loader.toDebugString())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String str = keyCacheBuilder.toString();
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025194L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns countAds for the prefixed key, passing enableCacheShow through unchanged.
     */
    @Override
    public int getLoaderCount(String adPosition, boolean enableCacheShow) {
        long t_start = System.currentTimeMillis();
        int n = countAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition, enableCacheShow);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Clears only the one prefixed key through clearKey; other positions are untouched.
     */
    @Override
    public void clearPosition(String adPosition) {
        long t_start = System.currentTimeMillis();
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up rather than builds: it returns whatever findByRequestId finds for the prefixed key,
     * app name and request time.
     */
    @Override
    public AdLoader createLoader(String adPosition, String displayAppName, int adRequestTime) {
        long t_start = System.currentTimeMillis();
        AdLoader adLoader = findByRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition, displayAppName, adRequestTime);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * The loader goes to removeAd under the prefixed key, so this call takes it out of the cache;
     * addLoader and storeLoader are the adding paths.
     */
    @Override
    public void putLoader(String position, AdLoader adLoader) {
        long t_start = System.currentTimeMillis();
        removeAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + position, adLoader);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Asks obtainAd for one loader with caching on; timeoutAdLoader, which may be null, becomes
     * the request's loader, retry sets the retry flag and loadOnEmpty sets the preload flag.
     */
    @Override
    public AdLoader loadOrReplace(String adPosition, @Nullable AdLoader timeoutAdLoader, boolean retry, boolean loadOnEmpty) {
        long t_start = System.currentTimeMillis();
        AdLoader adLoader = obtainAd(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition)
                .setCacheEnabled(true)
                .setLoader(timeoutAdLoader)
                .setRetryEnabled(retry)
                .setPreloadEnabled(loadOnEmpty)
                .build());
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Reports hasAvailableAd for the prefixed key.
     */
    @Override
    public boolean hasLoaders(String adPosition) {
        long t_start = System.currentTimeMillis();
        boolean has = hasAvailableAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return has;
    }

    /**
     * The callback is asked with the raw position, while addAllAds receives the prefixed key, so
     * the callback's set is added in bulk under this cache's key.
     */
    @Override
    public void storeLoadersFrom(String adPosition, AdCallback adCallback) {
        long t_start = System.currentTimeMillis();
        addAllAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition, adCallback.getLoaderSet(adPosition));
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same request as loadOrReplace but with no loader and retry off; only loadOnEmpty varies,
     * through the preload flag.
     */
    @Override
    public AdLoader getLoader(String adPosition, boolean loadOnEmpty) {
        long t_start = System.currentTimeMillis();
        AdLoader adLoader = obtainAd(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition)
                .setCacheEnabled(true)
                .setLoader(null)
                .setRetryEnabled(false)
                .setPreloadEnabled(loadOnEmpty)
                .build());
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Works on a count, not a key. For a positive count it logs the count in chunks under logTag2
     * and calls tryLoadPosition with the count's decimal string and an empty second argument, e.g.
     * 3 gives tryLoadPosition("3", ""). Zero or negative counts do nothing beyond timing.
     */
    @Override
    public void logEmptyKey(int nEmptyKey) {
        long t_start = System.currentTimeMillis();
        if (nEmptyKey > 0) {
            LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + nEmptyKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionManager.getInstance().tryLoadPosition(String.valueOf(nEmptyKey), "");
        }
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025194L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the result of peekAds for the prefixed key as is.
     */
    @Override
    public Set<LoaderEntry> getLoaderSet(String position) {
        long t_start = System.currentTimeMillis();
        Set<LoaderEntry> loaderEntryTreeSet = peekAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderEntryTreeSet;
    }

    /**
     * Unlike the single-loader methods this uses obtainTwoAds and returns an array. Label and
     * source are set to null, preload is always on, excludeAdLoader becomes the request's loader,
     * and tryLoadOnEmpty sets the retry flag rather than preload.
     */
    @Override
    public AdLoader[] loadAdLoaders(String position, @Nullable AdLoader excludeAdLoader, boolean tryLoadOnEmpty) {
        long t_start = System.currentTimeMillis();
        AdLoader[] adLoaders = obtainTwoAds(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + position)
                .setCacheEnabled(true)
                .setLabel(null)
                .setSource(null)
                .setLoader(excludeAdLoader)
                .setRetryEnabled(tryLoadOnEmpty)
                .setPreloadEnabled(true)
                .build());
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * Returns getAds for the prefixed key, passing enableCacheShow through.
     */
    @Override
    public Set<LoaderEntry> queryLoaderSet(String position, boolean enableCacheShow) {
        long t_start = System.currentTimeMillis();
        Set<LoaderEntry> loaderEntrySet = getAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + position, enableCacheShow);
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderEntrySet;
    }

    /**
     * The only obtain request here with caching disabled; it sets no preload flag, so that flag
     * keeps the builder's default.
     */
    @Override
    public AdLoader removeLoader(String position) {
        long t_start = System.currentTimeMillis();
        AdLoader adLoader = obtainAd(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + position)
                .setCacheEnabled(false)
                .setLoader(null)
                .setRetryEnabled(false)
                .build());
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Takes no position: it returns every set from getAllAdSets.
     */
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaderSets() {
        long t_start = System.currentTimeMillis();
        Collection<? extends SortedSet<LoaderEntry>> sortedSets = getAllAdSets();
        long t_end = System.currentTimeMillis();
        long t_Interval = t_end-t_start;
        if (t_Interval > 1712480025193L) {
            System.out.println(t_Interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sortedSets;
    }

    /**
     * Passes the tag straight to AdLoaderCache3, without the suffix the no-argument constructor
     * appends.
     */
    public AdLoaderCache(String tag) {
        super(tag);
    }
}
