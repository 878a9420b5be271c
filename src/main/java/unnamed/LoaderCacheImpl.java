/*
 * Adapts the loader cache base class to the BannerHelper interface, with most overrides delegating
 * to a single other method such as findByRequestId, addAd, removeAd, clearKey, getAds, peekAds,
 * obtainAd or obtainTwoAds. Every override wraps its work in the same check that prints the
 * elapsed milliseconds only above a fixed threshold. Loader requests are built with AdRequest2's
 * builder, and caching is enabled in each of them. refreshLoaders is the one method with its own
 * logic: it filters a key's loader set against the configured bid price, registers qualifying
 * loaders with a strategy, and hands both the remaining and the removed entries to mergeAds.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderCacheImpl extends AdLoaderCache3 implements BannerHelper {
    /**
     * Only this constructor appends a decoded string to the inherited logTag2; the tagged
     * constructors pass their tag to the superclass and append nothing.
     */
    public LoaderCacheImpl() {
        logTag2 += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public LoaderCacheImpl(String tag) {
        super(tag);
    }

    /**
     * paused is assigned only after super(tag) returns, so the base constructor runs before the
     * flag holds the caller's value.
     */
    public LoaderCacheImpl(String tag, boolean paused) {
        super(tag);
        this.paused = paused;
    }

    /**
     * Equivalent to createAdLoader with no existing loader and with both retry and preload
     * disabled.
     */
    @Override
    public AdLoader getAdLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader createAdLoader = createAdLoader(key, null, false, false);
        // Milliseconds spent in the delegated call; output appears only above the threshold, and
        // every override below repeats this pattern.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createAdLoader;
    }

    /**
     * Finds the loader for the key that matches requestId and renderMode through findByRequestId
     * and returns the result unchanged.
     */
    @Override
    public AdLoader loadAdLoader(String key, String requestId, int renderMode) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader findAd = findByRequestId(key, requestId, renderMode);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findAd;
    }

    /**
     * Goes through storeLoader rather than addAd directly, so the work is timed twice: once here
     * and once inside storeLoader.
     */
    @Override
    public void cacheLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        storeLoader(key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the key's set from the callback rather than from this cache. If ads are enabled and a
     * bid price exists, it splits entries, then calls mergeAds with the set and the removed
     * entries. Example with bid 2.0: A is displayed, B is valid at ecpm 3.5, C is valid at 1.2, D
     * is invalid. The removed entries are A and B (B is also registered), and C and D are left in
     * the set.
     */
    @Override
    public void refreshLoaders(String key, AdCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Later removals act on whatever set object the callback returned.
        Set setByKey = callback.getLoaderSet(key);
        if (setByKey != null && !setByKey.isEmpty()) {
            Set<LoaderEntry> hashSet = new HashSet<>();
            if (AdConfigManager2.isAdEnabled()) {
                Double bidPrice2 = AdConfigManager2.getBidPrice();
                if (bidPrice2 != null) {
                    double d = bidPrice2.doubleValue();
                    LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
                    // Entries already displayed, or valid ones priced at or above the bid, are moved out of the set
                    for (LoaderEntry loaderEntry : (Set<LoaderEntry>) setByKey) {
                        AdLoader adLoader = loaderEntry.loader;
                        if (adLoader.isDisplayed()) {
                            hashSet.add(loaderEntry);
                        } else {
                            // Priority is read before the validity check and converted to a
                            // string, which becomes the key B is registered under in the strategy.
                            int priority = adLoader.getPriority();
                            // Equality qualifies: a loader at ecpm 2.0 against a bid of 2.0 is
                            // registered and removed.
                            if (adLoader.isValid() && adLoader.getEcpm() >= d) {
                                LogUtil.debugChunked(logTag2, adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
                                // createAdStrategy() is called once for each qualifying loader,
                                // not once per refresh.
                                createAdStrategy().register(String.valueOf(priority), loaderEntry.loader);
                                hashSet.add(loaderEntry);
                            } else if (!adLoader.isValid()) {
                                LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    // Skipped when nothing was collected. If removeAll reports that the set did
                    // not change, each collected entry is removed again one at a time.
                    if (!hashSet.isEmpty() && !setByKey.removeAll(hashSet)) {
                        for (LoaderEntry loaderEntry2 : hashSet) {
                            setByKey.remove(loaderEntry2);
                        }
                    }
                    LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + setByKey.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Runs in every non-empty case. When ads are disabled or no bid price is set, nothing
            // is collected, so the full set passes through untouched.
            mergeAds(key, setByKey, hashSet);
        } else {
            // A missing or empty set only logs the key, and mergeAds is not called.
            LogUtil.info(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The answer comes from hasAvailableAd for the key.
     */
    @Override
    public boolean hasLoaders(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasAvailableAd = hasAvailableAd(key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasAvailableAd;
    }

    /**
     * Calls the superclass method explicitly, since this override shares its name, and adds only
     * timing around it.
     */
    @Override
    public void removeInvalidAds(ConcurrentSkipListSet<LoaderEntry> concurrentSkipListSet) {
        long currentTimeMillis = System.currentTimeMillis();
        super.removeInvalidAds(concurrentSkipListSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears everything held for the key through clearKey.
     */
    @Override
    public void removeLoaders(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        clearKey(key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to removeAd with the key and loader; storeLoader is the path that calls addAd.
     */
    @Override
    public void addLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeAd(key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        addAd(key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards needClean to getAds; the one-argument overload below uses peekAds instead.
     */
    @Override
    public Set<LoaderEntry> getLoaderSet(String key, boolean needClean) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<LoaderEntry> ads = getAds(key, needClean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    /**
     * Builds a cached request that carries the given loader, which may be null, and the caller's
     * retry and preload flags, then obtains one loader from it.
     */
    @Override
    public AdLoader createAdLoader(String key, @Nullable AdLoader loader, boolean retryEnabled, boolean preloadEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader obtainAd = obtainAd(AdRequest2.AdRequestBuilder.create(key).setCacheEnabled(true).setLoader(loader).setRetryEnabled(retryEnabled).setPreloadEnabled(preloadEnabled).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obtainAd;
    }

    /**
     * Same request as createAdLoader but with no loader and with retry forced off; only preload is
     * chosen by the caller.
     */
    @Override
    public AdLoader createSingleAdLoader(String key, boolean preloadEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader obtainAd = obtainAd(AdRequest2.AdRequestBuilder.create(key).setCacheEnabled(true).setLoader(null).setRetryEnabled(false).setPreloadEnabled(preloadEnabled).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obtainAd;
    }

    /**
     * getAllAdSets returns a raw Collection, which is returned as a collection of sorted entry
     * sets with no check.
     */
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaderSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection allAdSets = getAllAdSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allAdSets;
    }

    /**
     * Uses peekAds, so no clean flag is passed, unlike the two-argument overload.
     */
    @Override
    public Set<LoaderEntry> getLoaderSet(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<LoaderEntry> peekAds = peekAds(key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return peekAds;
    }

    /**
     * Sets label and source to null and always enables preload, then asks obtainTwoAds for an
     * array of loaders instead of a single one.
     */
    @Override
    public AdLoader[] getAdLoaders(String key, @Nullable AdLoader loader, boolean retryEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] obtainTwoAds = obtainTwoAds(AdRequest2.AdRequestBuilder.create(key).setCacheEnabled(true).setLabel(null).setSource(null).setLoader(loader).setRetryEnabled(retryEnabled).setPreloadEnabled(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025189L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obtainTwoAds;
    }
}
