/*
 * Caches ad loaders per cache key in loadersByKey, where each key maps to a ConcurrentSkipListSet
 * of LoaderEntry ordered by LoaderEntry's natural ordering. addAd and mergeAds insert entries and
 * call trimToLimit when a set outgrows the configured limit. obtainAd and obtainTwoAds walk a
 * key's set, drop timed-out or cancelled entries, skip entries that do not fit the request, and
 * refine the pick through selectBestAd among entries of the same ecpm. Query methods such as hasAd
 * and countAds first call removeInvalidAds, which removes and reports expired and cancelled
 * entries. Static methods return either shared ServiceLocator instances or new tagged ones.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器的中枢缓存管理类
 */
public abstract class AdLoaderCache3 {
    /**
     * 日志标签
     */
    public String logTag2 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 广告缓存
     */
    public final Map<String, ConcurrentSkipListSet<LoaderEntry>> loadersByKey = new ConcurrentHashMap<>();

    /**
     * 为 true 时不裁剪缓存
     */
    public boolean paused = false;

    /**
     * 服务枢纽类
     */
    public static class ServiceLocator {
        /**
         * These four fields are built once, when ServiceLocator is first initialized, and each
         * getter below returns the same object, so any state held inside one of them is shared by
         * every caller of the matching create method in the outer class.
         */
        private static final AdLoaderStore spec = new AdLoaderCache();
        private static final BannerHelper plan = new LoaderCacheImpl();
        private static final AdLoaderManager2 strategy = new AdCacheManager2();
        private static final AdLoaderStore2 task = new AdLoaderManager();

        public static AdLoaderManager2 getStrategy() {
            // The start time feeds only the finally block, which prints the elapsed milliseconds
            // with a decoded suffix when they exceed a fixed threshold. The returned value is
            // already fixed before finally runs, so the check cannot change it. The same pattern
            // repeats in most methods below.
            long startTime = System.currentTimeMillis();
            try {
                return strategy;
            } finally {
                if (System.currentTimeMillis() - startTime > 1712480025191L) {
                    System.out.println(
                            System.currentTimeMillis() - startTime +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        }

        public static AdLoaderStore getSpec() {
            long startTime = System.currentTimeMillis();
            try {
                return spec;
            } finally {
                if (System.currentTimeMillis() - startTime > 1712480025191L) {
                    System.out.println(
                            System.currentTimeMillis() - startTime +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        }

        public static BannerHelper getPlan() {
            long startTime = System.currentTimeMillis();
            try {
                return plan;
            } finally {
                if (System.currentTimeMillis() - startTime > 1712480025191L) {
                    System.out.println(
                            System.currentTimeMillis() - startTime +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        }

        public static AdLoaderStore2 getTask() {
            long startTime = System.currentTimeMillis();
            try {
                return task;
            } finally {
                if (System.currentTimeMillis() - startTime > 1712480025191L) {
                    System.out.println(
                            System.currentTimeMillis() - startTime +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        }

        private ServiceLocator() {
        }
    }

    /**
     * 获取实例
     */
    public static AdLoaderManager2 createAdStrategy() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the shared ServiceLocator instance, so repeated calls yield the same object
            // and no new strategy is created.
            return ServiceLocator.getStrategy();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * Unlike createAdRequest, each call builds a fresh AdLoaderCache whose constructor receives a
     * decoded prefix followed by tag, so two calls with the same tag still give two independent
     * instances with their own state.
     */
    public static AdLoaderStore createAdSpec(String tag) {
        long startTime = System.currentTimeMillis();
        try {
            return new AdLoaderCache(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + tag);
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public static BannerHelper createAdPlan() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the shared BannerHelper from ServiceLocator; createFlaggedPlan is the
            // variant that builds a separate, tagged instance.
            return ServiceLocator.getPlan();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public static BannerHelper createFlaggedPlan(String tag) {
        long startTime = System.currentTimeMillis();
        try {
            // Builds a new LoaderCacheImpl with tag and the flag set to true on every call,
            // instead of handing back the shared no-argument instance that createAdPlan returns.
            return new LoaderCacheImpl(tag, true);
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public static AdLoaderStore createAdRequest() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the same shared AdLoaderStore as ServiceLocator.getSpec(), not a tagged copy
            // like createAdSpec.
            return ServiceLocator.getSpec();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public static AdLoaderStore2 createAdTask() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the shared AdLoaderStore2 from ServiceLocator; createTask is the variant
            // that creates a tagged, separate instance.
            return ServiceLocator.getTask();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public static AdLoaderStore2 createTask(String tag) {
        long startTime = System.currentTimeMillis();
        try {
            // Creates a new AdLoaderManager per call, prefixing tag with a decoded string, so the
            // result shares no state with the ServiceLocator instance that createAdTask returns.
            return new AdLoaderManager(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + tag);
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public boolean hasAdForKey(String key, boolean isRefresh) {
        long startTime = System.currentTimeMillis();
        try {
            // Calls hasAd with null adId and produce. If hasAd treats the key as combined, no
            // entry can match there, because String.equals(null) is false for every placement id
            // and produce, so the answer is false in that case; otherwise only isRefresh decides
            // between any surviving entry and a used entry.
            return hasAd(key,
                    null,
                    null,
                    isRefresh);
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public boolean hasAvailableAd(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        try {
            // Passes !isAutoMode() as isRefresh: when AdConfigManager2 reports force refresh, a
            // non-combined key counts as available only if some entry has a usage count above
            // zero; otherwise any entry that survives cleaning is enough.
            return hasAd(adCacheKey,
                    null,
                    null,
                    !isAutoMode());
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 是否存在广告；非刷新模式下排除尚未使用过的广告
     */
    public boolean hasAd(final String adCacheKey,
                         final String adId,
                         final String produce,
                         final boolean isRefresh) {
        final long startTime = System.currentTimeMillis();
        try {
            // A null key answers false before loadersByKey is touched, since ConcurrentHashMap
            // rejects null keys in containsKey.
            if (adCacheKey == null) {
                return false;
            }
            if (loadersByKey.containsKey(adCacheKey)) {
                final ConcurrentSkipListSet<LoaderEntry> adEntries =
                        loadersByKey.get(adCacheKey);
                // Cleaning runs before the emptiness check so that an entry which has timed out or
                // been cancelled does not make the key look available; removeInvalidAds changes
                // this same set in place.
                if (adEntries != null && !adEntries.isEmpty()) {
                    removeInvalidAds(adEntries);
                }
                if (null == adEntries || adEntries.isEmpty()) {
                    return false;
                }
                // The combine path applies only when the key starts with a decoded prefix and the
                // config allows adId; the && short-circuits, so isProductAllowed is not called for
                // other keys.
                boolean isCombine =
                        adCacheKey.startsWith(StringDecoder.decode(new byte[]{},
                                new byte[]{})) &&
                                AdConfigManager2.getInstance()
                                        .isProductAllowed(adId);
                if (!isCombine) {
                    // Without combine, isRefresh true means any surviving entry suffices. With
                    // isRefresh false an entry must have getUsedCount() above zero: entries with
                    // counts 0 and 2 give true, entries with counts 0 and 0 give false.
                    if (isRefresh) {
                        return true;
                    }
                    for (LoaderEntry adEntry : adEntries) {
                        if (adEntry.loader.getUsedCount() > 0) {
                            return true;
                        }
                    }
                }
                else {
                    // In the combine path an entry must pass two tests: it is usable (isRefresh is
                    // true, or isAdUnused is false because its usage count is not 0 or it was
                    // reported), and its non-empty placement id equals adId or its non-empty
                    // produce equals produce. The first entry passing both ends the scan with
                    // true.
                    for (LoaderEntry adEntry : adEntries) {
                        AdLoader loader = adEntry.loader;
                        // 需与广告 id 或 produce 匹配
                        if ((isRefresh || !isAdUnused(loader)) &&
                                (!TextUtils.isEmpty(loader.getPlacementId()) &&
                                        loader.getPlacementId()
                                                .equals(adId) ||
                                !TextUtils.isEmpty(loader.getProduce()) &&
                                        loader.getProduce()
                                                .equals(produce))) {
                            return true;
                        }
                    }
                }
            }
            // Reached when the key is absent or no entry met the rules above.
            return false;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * Same check as hasAvailableAd but with adId and produce supplied by the caller, which only
     * matter when the key takes the combine path in hasAd.
     */
    public boolean hasAdForRequest(String adCacheKey,
                                   String adId,
                                   String produce) {
        long startTime = System.currentTimeMillis();
        try {
            return hasAd(adCacheKey,
                    adId,
                    produce,
                    !isAutoMode());
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public boolean isAutoMode() {
        long startTime = System.currentTimeMillis();
        try {
            // The mode is read from AdConfigManager2 on every call, so it can differ between
            // calls; hasAvailableAd, hasAdForRequest, obtainAd and selectBestAd all read it
            // through this method.
            return AdConfigManager2.getInstance()
                    .tryForceRefresh();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public void addAllAds(String adCacheKey, Set<LoaderEntry> pickedLoaders) {
        long startTime = System.currentTimeMillis();
        try {
            // Forwards with shouldRetained null, so mergeAds adds every picked entry, cancelled or
            // not, and still clears pickedLoaders afterwards.
            mergeAds(adCacheKey,
                    pickedLoaders,
                    null);
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 把一组广告并入缓存，已取消的广告记入 shouldRetained 并跳过
     *
     * @param adCacheKey     缓存键值
     * @param pickedLoaders  需要传入的广告，合并后被清空
     * @param shouldRetained 不并入缓存的广告
     */
    @SuppressWarnings("all")
    public void mergeAds(String adCacheKey,
                         Set<LoaderEntry> pickedLoaders,
                         Set<LoaderEntry> shouldRetained) {
        long startTime = System.currentTimeMillis();
        try {
            LogUtil.info(logTag2, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adCacheKey +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or empty input only logs and returns, so trimming and clearing below run only
            // with at least one entry; this also guarantees pickedLoaders.iterator().next()
            // further down has an element.
            if (pickedLoaders == null || pickedLoaders.isEmpty()) {
                LogUtil.info(logTag2,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adCacheKey +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                return;
            }
            // Cancelled entries are collected into shouldRetained only when the caller passed a
            // set to receive them; with null, cancelled entries flow into the cache through addAll
            // below.
            for (LoaderEntry item : pickedLoaders) {
                if (shouldRetained != null && item != null && item.loader.isCancelled()) {
                    shouldRetained.add(item);
                }
            }
            LogUtil.info(logTag2,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCacheKey +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                            pickedLoaders.toString());
            // Creates and maps a new set when the key has none yet, so later lookups of this key
            // find the same set instance.
            ConcurrentSkipListSet<LoaderEntry> adEntries =
                    loadersByKey.get(adCacheKey);
            if (adEntries == null) {
                adEntries = new ConcurrentSkipListSet<>();
                loadersByKey.put(adCacheKey, adEntries);
            }
            // With no retained entries every picked entry goes in at once; otherwise each one is
            // checked against shouldRetained, which can also hold entries the caller placed there
            // before the call, and matches are skipped with a warning.
            if (null == shouldRetained ||
                    shouldRetained.size() == 0) {
                adEntries.addAll(pickedLoaders);
            }
            else {
                // Whether an entry counts as retained depends on the contains of the set the
                // caller passed, not on the ordering of the cache's own set.
                for (LoaderEntry item :
                        pickedLoaders) {
                    if (!shouldRetained.contains(item)) {
                        adEntries.add(item);
                    }
                    else {
                        LogUtil.warn(logTag2,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                        adCacheKey +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        item.loader.getPositionId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                    }
                }
            }
            // The trim reference is the loader of whichever entry pickedLoaders yields first. This
            // must run before pickedLoaders.clear(), because iterator().next() on an emptied set
            // throws NoSuchElementException.
            trimToLimit(adEntries, pickedLoaders.iterator()
                    .next().loader);
            LogUtil.info(logTag2,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCacheKey +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                            adEntries.toString());
            // Clearing empties the caller's own set, so a caller must not expect pickedLoaders to
            // keep its contents after merging.
            pickedLoaders.clear();
            LogUtil.info(logTag2,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCacheKey +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                            pickedLoaders.toString());
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 缓存一个加载完成的广告
     */
    public void addAd(String adCacheKey, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return;
            }
            // addAd does not cache a loader whose load did not succeed; the reason is logged only
            // in debug builds.
            boolean loadSucceeded = loader.isLoadSucceeded();
            String empty = "";
            if (!loadSucceeded) {
                if (DebugFlags.isDebug()) {
                    LogUtil.info(logTag2,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adCacheKey +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    loader.getPositionId() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    (loader.getAdInfo() != null ?
                                            loader.getAdInfo().getCacheKey() : empty) +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                }
                return;
            }
            // A cancelled loader is refused as well, before any mode marking or conversion
            // happens.
            if (loader.isCancelled()) {
                if (DebugFlags.isDebug()) {
                    LogUtil.info(logTag2,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adCacheKey +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    loader.getPositionId() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    (loader.getAdInfo() != null ?
                                            loader.getAdInfo().getCacheKey() : empty) +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                }
                return;
            }
            AdPositionInfo adInfo = loader.getAdInfo();
            // 按广告位的模式决定加入后是否需要裁剪缓存
            boolean needTrim;
            // Mode decides marking and trimming: bidding or server bidding marks bidding and
            // trims; otherwise fill mode marks fill and skips trimming, cache mode marks cache and
            // skips trimming, and any other mode trims without marking. A missing adInfo also
            // trims.
            if (adInfo != null) {
                if (!adInfo.isBiddingMode() && !adInfo.isServerBidding()) {
                    if (adInfo.isFillMode()) {
                        loader.markFill();
                        needTrim = false;
                    } else if (!adInfo.isCacheMode()) {
                        needTrim = true;
                    } else {
                        loader.markCache();
                        needTrim = false;
                    }
                } else {
                    loader.markBidding();
                    needTrim = true;
                }
            } else {
                needTrim = true;
            }
            // The set stores the loader from toCacheLoader(), while trimToLimit below still
            // receives the original loader as its reference, so its pin checks use the original's
            // adInfo.
            AdLoader cacheLoader = loader.toCacheLoader();
            ConcurrentSkipListSet<LoaderEntry> adEntries;
            // ConcurrentHashMap does not hold null values, so a null here means the key was
            // removed after containsKey; the fresh set is then mapped by the put further down.
            if (loadersByKey.containsKey(adCacheKey)) {
                adEntries = loadersByKey.get(adCacheKey);
                if (adEntries == null) {
                    adEntries = new ConcurrentSkipListSet<>();
                }
            } else {
                adEntries = new ConcurrentSkipListSet<>();
                loadersByKey.put(adCacheKey, adEntries);
            }
            // Adding follows the set's ordering, so an entry that compares equal to one already
            // present is not added a second time.
            adEntries.add(LoaderEntry.createNow(cacheLoader));
            if (DebugFlags.isDebug()) {
                LogUtil.info(logTag2,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adCacheKey +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                cacheLoader.getPositionId() +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                cacheLoader.getEcpm() +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                (cacheLoader.getAdInfo() != null ?
                                        cacheLoader.getAdInfo().getCacheKey() : empty) +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
            }
            // Trimming happens before numbering, so the indices assigned next count only the
            // entries that survive the trim.
            if (needTrim) {
                trimToLimit(adEntries, loader);
            }
            // Numbering starts at 1 when adInfo reserves the first index and the loader has a
            // primary loader, otherwise at 0; three entries get 1, 2, 3 in the first case and 0,
            // 1, 2 in the second.
            assignCacheIndices(adEntries,
                    adInfo != null && adInfo.reservesFirstIndex() && loader.getPrimaryLoader() != null ? 1 : 0);
            // The put maps the set again, which matters when a fresh set was made because the key
            // vanished between containsKey and get; for an existing mapping it simply stores the
            // same set.
            loadersByKey.put(adCacheKey, adEntries);
            if (DebugFlags.isDebug()) {
                LogUtil.info(logTag2,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adCacheKey +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) +
                                adEntries.toString());
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 按缓存顺序给广告编号
     */
    private void assignCacheIndices(ConcurrentSkipListSet<LoaderEntry> adEntries, int index) {
        long startTime = System.currentTimeMillis();
        try {
            if (adEntries == null) {
                return;
            }
            // Indices follow the set's iteration order, so each entry's index is its position
            // under LoaderEntry's ordering plus the start value; entries added later change the
            // numbers only when this runs again.
            for (LoaderEntry entry : adEntries) {
                entry.loader.setCacheIndex(index);
                index++;
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 缓存数超过配置上限时，移除过期和多余的未使用广告
     */
    private void trimToLimit(ConcurrentSkipListSet<LoaderEntry> adEntries, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            // While paused is set no entry is removed here, so a set may exceed the limit until a
            // later add or merge trims with paused cleared.
            if (paused) {
                return;
            }
            // An empty set needs no trimming, and returning here also keeps first() below from
            // throwing NoSuchElementException.
            if (adEntries == null || adEntries.size() < 1) {
                return;
            }
            // Pin checks for the tail entries use refLoader's adInfo; without an explicit loader
            // the set's first entry under its ordering stands in.
            AdLoader refLoader;
            if (adLoader == null) {
                refLoader = adEntries.first().loader;
            } else {
                refLoader = adLoader;
            }
            // The limit is read from AdConfigManager2 on each call, and nothing happens unless the
            // whole set holds more entries than that limit.
            int limit = AdConfigManager2.getInstance().getMaxRetries();
            if (adEntries.size() > limit) {
                ConcurrentSkipListSet<LoaderEntry> kept = new ConcurrentSkipListSet<>();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + limit +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + adEntries.size());
                // first is captured before any removal, so every logLoadResult call in this pass
                // gets the same reference loader, even if that entry is itself removed.
                LoaderEntry first = adEntries.first();
                ArrayList<LoaderEntry> candidates = new ArrayList<>();
                // Each entry falls into one group, tested in this order: untrimmable entries are
                // kept even when timed out, timed-out entries are removed at once even if used,
                // unused and uncancelled entries become candidates, and used or cancelled ones are
                // kept. Removing during the loop is allowed because ConcurrentSkipListSet
                // iterators are weakly consistent.
                for (LoaderEntry entry : adEntries) {
                    AdLoader loader = entry.loader;
                    if (!loader.isTrimmable()) {
                        kept.add(entry);
                        continue;
                    }
                    if (entry.checkTimeout()) {
                        boolean isRemove = adEntries.remove(entry);
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + loader.getPlacementId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + loader.getPositionId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + loader.getEcpm() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + isRemove +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        Integer.toHexString(entry.hashCode()));
                        logLoadResult(loader, first.loader);
                    } else if (loader.getUsedCount() == 0 && !loader.isCancelled()) {
                        candidates.add(entry);
                    } else {
                        kept.add(entry);
                    }
                }
                // ecpm 高的在前，相同时先加载的在后
                Collections.sort(candidates, (l1, l2) -> {
                    long start = System.currentTimeMillis();
                    try {
                        double ecpm1 = l1.loader.getEcpm();
                        double ecpm2 = l2.loader.getEcpm();
                        if (ecpm1 > ecpm2) {
                            return -1;
                        }
                        if (l1.loader.getEcpm() < l2.loader.getEcpm()) {
                            return 1;
                        }
                        // Equal ecpm puts the entry with the larger load time first, and no pair
                        // compares as equal. For ecpm 10, 8 loaded at 200, 8 loaded at 100 and 5,
                        // the sorted order is 10, 8 at 200, 8 at 100, then 5.
                        return l1.getLoadTime() <= l2.getLoadTime() ? 1 : -1;
                    } finally {
                        if (System.currentTimeMillis() - start > 1712480025192L) {
                            System.out.println(
                                    System.currentTimeMillis() - start +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                    }
                });
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + candidates.size());
                // Only candidates count against the limit; kept used, cancelled and untrimmable
                // entries do not. With limit 3, a set larger than 3 and candidates sorted as 10,
                // 8, 8, 5, the first three join kept and the 5 is removed unless pinned or held.
                if (candidates.size() > limit) {
                    int count = 0;
                    for (LoaderEntry entry : candidates) {
                        if (++count <= limit) {
                            kept.add(entry);
                        } else {
                            AdLoader loader = entry.loader;
                            // A tail entry survives if refLoader's adInfo or the loader's own
                            // group info pins it, or its hold count is above zero; otherwise it is
                            // removed from the live set immediately and logged.
                            boolean pinnedByRef = refLoader.getAdInfo() != null &&
                                    refLoader.getAdInfo().isPinned(loader);
                            boolean pinnedByGroup = loader.getGroupInfo() != null &&
                                    loader.getGroupInfo().isPinned(loader);
                            if (!pinnedByRef && !pinnedByGroup && loader.getHoldCount() <= 0) {
                                boolean isRemove = adEntries.remove(entry);
                                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + loader.getPlacementId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) + loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) + loader.getEcpm() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) + isRemove +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                Integer.toHexString(entry.hashCode()));
                                logLoadResult(loader, first.loader);
                            } else {
                                kept.add(entry);
                                LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + loader.getPlacementId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) + loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) + loader.getEcpm() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                Integer.toHexString(entry.hashCode()));
                            }
                        }
                    }
                } else {
                    // With no more candidates than the limit all of them stay, so the only
                    // removals in this pass are the timed-out entries.
                    kept.addAll(candidates);
                }
                // The live set is rebuilt from kept only when kept is non-empty and its size
                // differs from what remains; an empty kept leaves the set as the removals above
                // left it.
                if (kept.size() > 0 && kept.size() != adEntries.size()) {
                    adEntries.clear();
                    adEntries.addAll(kept);
                }
                // Debug builds list each remaining entry with whether it is unused and a value
                // computed as SystemClock.elapsedRealtime() minus the entry's load time, divided
                // by 1000.
                if (DebugFlags.isDebug()) {
                    for (LoaderEntry entry : adEntries) {
                        AdLoader loader = entry.loader;
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + loader.getPlacementId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + loader.getPositionId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        Integer.toHexString(entry.hashCode()) +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + (loader.getUsedCount() == 0) +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        (SystemClock.elapsedRealtime() - entry.getLoadTime()) / 1000L +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + loader.getEcpm());
                    }
                }
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 移除广告
     */
    public void removeAd(String adCacheKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            LogUtil.info(logTag2,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adCacheKey);
            // The null check comes after the first log line, so a null key is still logged before
            // returning.
            if (adCacheKey == null) {
                return;
            }
            // Nothing is removed for an unknown key or an empty set; only the log lines are
            // written.
            if (loadersByKey.containsKey(adCacheKey)) {
                final ConcurrentSkipListSet<LoaderEntry> adEntries =
                        loadersByKey.get(adCacheKey);
                if (DebugFlags.isDebug()) {
                    LogUtil.info(logTag2,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adCacheKey +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    adEntries.toString());
                }
                // Removal first tries a new entry built from adLoader.
                // ConcurrentSkipListSet.remove finds elements by comparison, so this succeeds only
                // when the new entry compares equal to the stored one.
                if (!adEntries.isEmpty()) {
                    final LoaderEntry loaderEntry =
                            LoaderEntry.createNow(adLoader);
                    final boolean removeResult = adEntries.remove(loaderEntry);
                    LogUtil.info(logTag2,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + removeResult);
                    // On success only logging follows, and the set mapped under the key stays the
                    // same instance.
                    if (removeResult) {
                        LogUtil.info(logTag2,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + adCacheKey +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        adLoader.getPositionId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        (adLoader.getAdInfo() ==
                                                null ? "" :
                                                adLoader.getAdInfo()
                                                        .getCacheKey()) +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                        if (DebugFlags.isDebug()) {
                            LogUtil.info(logTag2,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + adCacheKey +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) +
                                            adEntries.toString());
                        }
                    }
                    else {
                        // When the comparison-based removal misses, removeFromKey searches by
                        // loader identity and maps a new set for the key, so adEntries here is no
                        // longer the cached set; the debug log therefore reads loadersByKey again.
                        removeFromKey(adCacheKey,
                                adEntries,
                                loaderEntry);
                        if (DebugFlags.isDebug()) {
                            LogUtil.info(logTag2,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + adCacheKey +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) +
                                            loadersByKey.get(adCacheKey)
                                                    .toString());
                        }
                    }
                }
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 按加载器实例查找并移除条目，然后以新集合替换该键的缓存
     */
    private void removeFromKey(final String adCacheKey,
                               final ConcurrentSkipListSet<LoaderEntry> adEntries,
                               final LoaderEntry loaderEntry) {
        long startTime = System.currentTimeMillis();
        try {
            if (loaderEntry == null) {
                return;
            }
            LogUtil.warn(logTag2,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                            loaderEntry.loader.getPositionId());
            // Works on a list copy so the search can use reference identity of the loader rather
            // than the set's ordering.
            final List<LoaderEntry> cacheLoaders =
                    new ArrayList<>(adEntries);
            // 在缓存的查找待删除的 loaderEntry并删除
            LoaderEntry waitForRemove = null;
            for (LoaderEntry item : cacheLoaders) {
                // Only the first entry holding the same loader instance is dropped; a different
                // loader object is not matched even if its entry would compare equal.
                if (item.loader == loaderEntry.loader) {
                    waitForRemove = item;
                    break;
                }
            }
            // The key is remapped to a new set built from the list even when nothing was found, so
            // any caller still holding the previous set keeps seeing old contents, and later
            // changes to that old set no longer reach the cache.
            if (waitForRemove != null) {
                cacheLoaders.remove(waitForRemove);
            }
            // 更新该 adCacheKey对应的缓存值
            loadersByKey.put(adCacheKey,
                    new ConcurrentSkipListSet<>(cacheLoaders));
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 获取两个广告对象
     **/
    public AdLoader[] obtainTwoAds(AdRequest2 adRequest) {
        long startTime = System.currentTimeMillis();
        try {
            // Request fields map onto local names: the placement id is the cache key,
            // isCacheEnabled becomes isRefresh, the label becomes adId, the source becomes
            // produce, getLoader is the request's own loader, and isRetryEnabled becomes
            // isRefreshAtlast.
            final String adCacheKey = adRequest.getPlacementId();
            final boolean isRefresh = adRequest.isCacheEnabled();
            final String adId = adRequest.getLabel();
            final String produce = adRequest.getSource();
            final AdLoader cacheBestLoader = adRequest.getLoader();
            final boolean isRefreshAtlast = adRequest.isRetryEnabled();
            final int topN = 2;
            // 初始状态 两个null对象
            final AdLoader[] topTwoLoaders = new AdLoader[topN];
            // Each early return hands back the array with both slots still null: unknown key,
            // empty set, or a set that removeInvalidAds empties.
            if (!loadersByKey.containsKey(adCacheKey)) {
                return topTwoLoaders;
            }
            final ConcurrentSkipListSet<LoaderEntry> adEntries =
                    loadersByKey.get(adCacheKey);
            if (null == adEntries || adEntries.isEmpty()) {
                return topTwoLoaders;
            }
            // Stale entries are purged first; the checks inside the loop still catch entries that
            // time out or are cancelled after this call.
            removeInvalidAds(adEntries);
            if (adEntries.isEmpty()) {
                return topTwoLoaders;
            }
            final Iterator<LoaderEntry> iterator = adEntries.iterator();
            int count = 0;
            LoaderEntry ls2 = null;
            LogUtil.info(logTag2,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // As in hasAd, the combine rule applies only to keys with the decoded prefix whose
            // adId the config allows.
            final boolean use4CombineAd =
                    adCacheKey.startsWith(StringDecoder.decode(new byte[]{},
                            new byte[]{})) &&
                            AdConfigManager2.getInstance()
                                    .isProductAllowed(adId);
            // The walk follows the set's ordering and stops once two loaders are picked or the set
            // runs out.
            while (iterator.hasNext() && count < topN) {
                LogUtil.info(logTag2,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + count);
                final LoaderEntry item = iterator.next();
                final AdLoader loader = item.loader;
                // An entry is examined when combine is off, or its non-empty placement id equals
                // adId, or its non-empty produce equals produce; && binds tighter than ||, so
                // these are three alternatives.
                if (!use4CombineAd ||
                        !TextUtils.isEmpty(loader.getPlacementId()) &&
                                loader.getPlacementId()
                                        .equals(adId) ||
                        !TextUtils.isEmpty(loader.getProduce()) &&
                                loader.getProduce()
                                        .equals(produce)) {
                    if (item.checkTimeout()) {
                        if (DebugFlags.isDebug()) {
                            if (isRefresh) {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                                adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ? "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                            }
                            else {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                                adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ? "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                            }
                        }
                        // 该广告已过期
                        iterator.remove();
                        // Expired entries leave through the iterator, which ConcurrentSkipListSet
                        // supports, and are logged with no reference loader before the walk moves
                        // on.
                        logLoadResult(loader, null);
                        continue;
                    }
                    // 已取消的广告
                    if (loader.isCancelled()) {
                        if (DebugFlags.isDebug()) {
                            if (isRefresh) {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                                adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ? "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                            }
                            else {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ? "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                            }
                        }
                        // Cancelled entries are removed without load-result logging, and the walk
                        // moves on without counting them.
                        iterator.remove();
                        continue;
                    }
                    // An entry is picked when retry is off, or when AdLoadCache.isCacheValid
                    // returns false for it; with retry on and a true result the entry is skipped
                    // and reported below instead.
                    if (!isRefreshAtlast ||
                            !AdLoadCache.isCacheValid(loader)) {
                        if (DebugFlags.isDebug()) {
                            if (isRefresh) {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ?
                                                        "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                            }
                            else {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ?
                                                        "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                            }
                        }
                        if (DebugFlags.isDebug()) {
                            LogUtil.info(
                                    logTag2,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                            adCacheKey +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) +
                                            adEntries.toString());
                        }
                        // Each picked loader gets a cache duration of -1.0 in its statistics,
                        // matching what obtainAd sets on its result.
                        loader.getStatistics()
                                .setCacheDuration(-1.0);
                        // 增加到数组
                        topTwoLoaders[count++] = loader;
                        // ls2 tracks the last picked entry; after the loop it becomes the cacheTop
                        // passed to selectBestAd.
                        ls2 = item;
                        if (count >= topN) {
                            break;
                        }
                    }
                    else {
                        LogUtil.debugChunked(logTag2,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + adCacheKey +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        loader.getPositionId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        loader.getAdType() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) +
                                        loader.getRequestId() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                        // A skipped entry that is the request's own loader is only logged; any
                        // other skipped loader is reported through EventReporter5 with status 1.
                        if (cacheBestLoader != null && loader == cacheBestLoader) {
                            LogUtil.debugChunked(
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + loader.getPlacementId() +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) +
                                            loader.getPositionId() +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                        }
                        else {
                            EventReporter5.reportStatus(loader.getStatistics(), 1);
                        }
                    }
                }
            }
            // Re-selection runs only when something was picked and adId or produce is set;
            // selectBestAd then looks among entries sharing ls2's ecpm.
            if (count > 0 &&
                    (!TextUtils.isEmpty(adId) ||
                            !TextUtils.isEmpty(produce))) {
                final AdLoader selected = selectBestAd(adRequest,
                        ls2,
                        adEntries).loader;
                // With two picks, a selection equal to one of them reorders only when both ecpms
                // match, putting the selected one first. A selection outside the pair replaces
                // slot 0 and shifts a to slot 1 on equal ecpm, or replaces slot 1 otherwise. For
                // a=8, b=8 and selected c the result is [c, a]; for a=9, b=8 it is [a, c].
                if (count == topN) {
                    final AdLoader a = topTwoLoaders[0];
                    final AdLoader b = topTwoLoaders[1];
                    if (selected == a ||
                            selected == b) {
                        // 相同出价时把选中的广告放到第一位
                        if (a.getEcpm() ==
                                b.getEcpm()) {
                            if (b == selected) {
                                topTwoLoaders[0] =
                                        topTwoLoaders[1];
                                topTwoLoaders[1] = a;
                            }
                        }
                    }
                    else {
                        if (a.getEcpm() ==
                                b.getEcpm()) {
                            topTwoLoaders[0] = selected;
                            topTwoLoaders[1] = a;
                        }
                        else {
                            topTwoLoaders[1] = selected;
                        }
                    }
                }
                else {
                    // With a single pick the selected entry's loader is written into slot 0,
                    // whether or not it differs from the picked one.
                    topTwoLoaders[0] = selected;
                }
            }
            // When isRefresh is false each returned non-null loader is marked taken; with
            // isRefresh true the loaders are returned unmarked.
            if (!isRefresh) {
                for (int i = 0; i < topN; i++) {
                    final AdLoader adLoader = topTwoLoaders[i];
                    if (adLoader != null) {
                        adLoader.markTaken();
                    }
                }
            }
            return topTwoLoaders;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public void logEmptyKey(int typeHashCode) {
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public AdLoader obtainAd(AdRequest2 adRequest) {
        long startTime = System.currentTimeMillis();
        try {
            // Reads the same request fields as obtainTwoAds plus isPreloadEnabled, which here and
            // in selectBestAd lifts the rule that skips unused loaders in auto mode.
            final String adCacheKey = adRequest.getPlacementId();
            final boolean isRefresh = adRequest.isCacheEnabled();
            final String adId = adRequest.getLabel();
            final String produce = adRequest.getSource();
            final AdLoader cacheBestLoader = adRequest.getLoader();
            final boolean isRefreshAtlast = adRequest.isRetryEnabled();
            final boolean isSimulAdLoad = adRequest.isPreloadEnabled();
            if (!loadersByKey.containsKey(adCacheKey)) {
                return null;
            }
            final ConcurrentSkipListSet<LoaderEntry> adEntries = loadersByKey.get(adCacheKey);
            if (null == adEntries || adEntries.isEmpty()) {
                return null;
            }
            // 清除无效的广告缓存
            removeInvalidAds(adEntries);
            // Null is returned for an unknown key, an empty set, a set that removeInvalidAds
            // empties, or when no entry survives the checks below.
            if (adEntries.isEmpty()) {
                return null;
            }
            final boolean use4CombineAd =
                    adCacheKey.startsWith(StringDecoder.decode(new byte[]{},
                            new byte[]{})) &&
                            AdConfigManager2.getInstance()
                                    .isProductAllowed(adId);
            final Iterator<LoaderEntry> iterator = adEntries.iterator();
            // typeHashCode keeps the ad type of the last entry examined, and isPicked turns true
            // only after an entry was removed for timeout or cancellation, because every branch
            // for a usable entry either returns or continues.
            boolean isPicked = false;
            int typeHashCode = -1;
            // 是否跳过了请求中的最优广告
            boolean contain = false;
            while (iterator.hasNext()) {
                final LoaderEntry item = iterator.next();
                final AdLoader loader = item.loader;
                typeHashCode = loader.getAdType();
                // The same three-way match as in obtainTwoAds decides which entries are examined;
                // the rest are passed over unchanged.
                if (!use4CombineAd ||
                        !TextUtils.isEmpty(loader.getPlacementId()) &&
                                loader.getPlacementId()
                                        .equals(adId) ||
                        !TextUtils.isEmpty(loader.getProduce()) &&
                                loader.getProduce()
                                        .equals(produce)) {
                    // An expired entry here is reported with status 1, removed through the
                    // iterator and logged with no reference loader, without a search for a
                    // fallback.
                    if (item.checkTimeout()) {
                        if (DebugFlags.isDebug()) {
                            if (isRefresh) {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ? "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            else {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                (loader.getAdInfo() == null ? "" :
                                                        loader.getAdInfo().getCacheKey()) +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // 该广告已过期
                        reportAdEvent(loader, 1);
                        iterator.remove();
                        logLoadResult(loader, null);
                    } else {
                        // A cancelled entry that has not timed out is reported with status 2 and
                        // removed.
                        if (loader.isCancelled()) {
                            if (DebugFlags.isDebug()) {
                                if (isRefresh) {
                                    LogUtil.info(
                                            logTag2,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheKey +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    loader.getPositionId() +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    (loader.getAdInfo() == null
                                                    ? "" : loader.getAdInfo().getCacheKey()) +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    LogUtil.info(
                                            logTag2,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheKey +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    loader.getPositionId() +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    (loader.getAdInfo() == null
                                                    ? "" : loader.getAdInfo().getCacheKey()) +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            // 排除无效的广告缓存
                            reportAdEvent(loader, 2);
                            iterator.remove();
                        }
                        else {
                            LogUtil.info(logTag2,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + adId +
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{}) + produce);
                            // In auto mode, without preload, an entry that is unused and
                            // unreported is passed over, so the first acceptable entry is one that
                            // has been used or reported.
                            if (!isSimulAdLoad && isAutoMode() &&
                                    isAdUnused(loader)) {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loader.getEcpm() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                (loader.getAdInfo() ==
                                                        null ? "" :
                                                        loader.getAdInfo()
                                                                .getCacheKey()) +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                continue;
                            }
                            // selectBestAd may return a different entry of the same ecpm that
                            // better fits adId or produce; every later check applies to that
                            // result, loadApply, not to item.
                            AdLoader loadApply = selectBestAd(
                                    adRequest,
                                    item,
                                    adEntries).loader;
                            // With retry enabled and AdLoadCache.isCacheValid true for loadApply,
                            // nothing is returned for this entry and the scan continues; if
                            // loadApply is the request's own loader, contain records that it was
                            // passed over instead of reporting it.
                            if (isRefreshAtlast &&
                                    AdLoadCache.isCacheValid(loadApply)) {
                                LogUtil.debugChunked(logTag2,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + adCacheKey +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loadApply.getPositionId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loadApply.getAdType() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}) +
                                                loadApply.getRequestId() +
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                if (cacheBestLoader != null && loadApply == cacheBestLoader) {
                                    contain = true;
                                    continue;
                                }
                                EventReporter5.reportStatus(loadApply.getStatistics(), 1);
                                continue;
                            }
                            // If the request's own loader was passed over earlier and a different
                            // loader is now returned, the passed-over loader is reported here with
                            // status 1.
                            if (contain && loadApply != cacheBestLoader) {
                                EventReporter5.reportStatus(cacheBestLoader.getStatistics(), 1);
                            }
                            if (DebugFlags.isDebug()) {
                                if (isRefresh) {
                                    LogUtil.info(
                                            logTag2,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheKey +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    loadApply.getPositionId() +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    (loadApply.getAdInfo() != null
                                                    ? loadApply.getAdInfo().getCacheKey() : "") +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    LogUtil.info(
                                            logTag2,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheKey +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    loadApply.getPositionId() +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                    (loadApply.getAdInfo() != null
                                                    ? loadApply.getAdInfo().getCacheKey() : "") +
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            if (DebugFlags.isDebug()) {
                                LogUtil.info(logTag2,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        adCacheKey +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        adEntries.toString());
                            }
                            // Only a request with isRefresh false marks the returned loader taken,
                            // while the statistics cache duration is set to -1.0 in both cases.
                            if (!isRefresh) {
                                loadApply.markTaken();
                            }
                            loadApply.getStatistics().setCacheDuration(-1.0);
                            return loadApply;
                        }
                    }
                    isPicked = true;
                }
            }
            // Reaching here means no loader was returned; when the walk removed entries and left
            // the set empty, logEmptyKey receives the last examined ad type.
            if (isPicked && adEntries.size() == 0) {
                logEmptyKey(typeHashCode);
            }
            return null;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 广告是否从未被使用且未上报
     */
    public boolean isAdUnused(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        try {
            // Unused means a non-null loader whose usage count is 0 and which is not reported; a
            // null loader yields false.
            return adLoader != null &&
                    adLoader.getUsedCount() == 0 && !adLoader.isReported();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * The no-argument constructor leaves logTag2 at its decoded default.
     */
    public AdLoaderCache3() {

    }

    public AdLoaderCache3(String extra) {
        // The tagged constructor appends a decoded separator and extra to the default tag, so log
        // lines from differently tagged instances carry different tags.
        this.logTag2 = this.logTag2 +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + extra;
    }

    /**
     * Builds one log line with the key, adId and produce, followed by each entry's placement id,
     * produce, position id, source title, ecpm and load time, in the list's current order, which
     * selectBestAd has already sorted.
     */
    private void logSortedAds(List<LoaderEntry> topLoaders, String adCacheKey, String adId,
            String produce) {
        long startTime = System.currentTimeMillis();
        try {
            StringBuilder adLogBuilder = new StringBuilder();
            adLogBuilder.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .append(adCacheKey).append(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .append(adId).append(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .append(produce).append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Locale.CHINA);
            for (LoaderEntry loaderEntry : topLoaders) {
                adLogBuilder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).
                        append(loaderEntry.loader.getPlacementId()).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).
                        append(loaderEntry.loader.getProduce()).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).
                        append(loaderEntry.loader.getPositionId()).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).
                        append(loaderEntry.loader.getSource()
                                .getTitle()).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).
                        append(loaderEntry.loader.getEcpm()).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                adLogBuilder.append(loaderEntry.getLoadTime()).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                adLogBuilder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            adLogBuilder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtil.info(logTag2, adLogBuilder.toString());
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 在与 cacheTop 同价的广告中按广告 id、produce 和加载时间重新挑选
     *
     * @return 返回被选中的 loaderEntry
     */
    private LoaderEntry selectBestAd(AdRequest2 adRequest, LoaderEntry cacheTop,
            ConcurrentSkipListSet<LoaderEntry> adEntries) {
        long startTime = System.currentTimeMillis();
        try {
            LoaderEntry firstLoader = cacheTop;
            final String cacheKey = adRequest.getPlacementId();
            final String adId = adRequest.getLabel();
            final String produce = adRequest.getSource();
            final boolean isSimulAdLoad = adRequest.isPreloadEnabled();
            final boolean isNonRepeatReturn = adRequest.isRetryEnabled();
            // Without adId and produce there is nothing to prefer, so cacheTop comes back
            // unchanged.
            if (TextUtils.isEmpty(adId) && TextUtils.isEmpty(produce)) {
                return firstLoader;
            }
            LoaderEntry current = cacheTop;
            final List<LoaderEntry> topLoaders = new ArrayList<>();
            // Only entries whose ecpm exactly equals cacheTop's, compared with ==, join the
            // comparison.
            double curPrice = current.loader.getEcpm();
            // The scan starts at the beginning of the set, not at cacheTop, and the first eligible
            // entry whose ecpm differs ends it. With ecpm 9, 7, 7 and cacheTop being the first 7,
            // the 9 stops the scan at once and cacheTop is returned.
            for (LoaderEntry item : adEntries) {
                final AdLoader loader = item.loader;
                if (loader == null) {
                    continue;
                }
                // Timed-out and cancelled entries and cacheTop itself are skipped without ending
                // the scan.
                if (item.checkTimeout() || loader.isCancelled()
                        || item == current) {
                    continue;
                }
                // The same auto-mode rule as in obtainAd applies, and requests with retry enabled
                // also skip entries that AdLoadCache.isCacheValid accepts.
                if (!isSimulAdLoad && isAutoMode() &&
                        isAdUnused(loader)) {
                    LogUtil.info(logTag2,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + cacheKey +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + loader.getPositionId() +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + (loader.getAdInfo() ==
                                    null ? "" :
                                    loader.getAdInfo().getCacheKey()) +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    continue;
                }
                if (isNonRepeatReturn && AdLoadCache.isCacheValid(loader)) {
                    continue;
                }
                // 只收集与 cacheTop 同价的广告
                if (curPrice == loader.getEcpm()) {
                    // cacheTop enters the list just before the first same-price entry, so the list
                    // is either empty or holds cacheTop plus at least one other entry.
                    if (topLoaders.size() == 0) {
                        topLoaders.add(cacheTop);
                    }
                    topLoaders.add(item);
                } else {
                    break;
                }
            }
            if (topLoaders.size() > 0) {
                // Entries whose placement id equals adId come first, then those whose produce
                // equals produce, and within each group and among the rest the earlier load time
                // wins. With cacheTop on placement x and another same-price entry whose placement
                // equals adId, the other entry sorts first.
                Collections.sort(topLoaders, (l1, l2) -> {
                    long start = System.currentTimeMillis();
                    boolean l1AdIdEqual =
                        l1.loader.getPlacementId()
                                .equals(adId);
                    boolean l2AdIdEqual =
                        l2.loader.getPlacementId()
                                .equals(adId);
                    boolean l1ProdEqual = l1.loader.getProduce() != null &&
                            l1.loader.getProduce()
                                    .equals(produce);
                    boolean l2ProdEqual = l2.loader.getProduce() != null &&
                            l2.loader.getProduce()
                                    .equals(produce);
                    try {
                        // id都相等
                        if (l1AdIdEqual && l2AdIdEqual) {
                            return l1.getLoadTime() <
                                    l2.getLoadTime() ? -1 : 1;
                        } else if (l1AdIdEqual) {
                            return -1;
                        } else if (l2AdIdEqual) {
                            return 1;
                        } else {
                            if (l1ProdEqual && l2ProdEqual) {
                                return l1.getLoadTime() <
                                        l2.getLoadTime() ? -1 : 1;
                            } else if (l1ProdEqual) {
                                return -1;
                            } else if (l2ProdEqual) {
                                return 1;
                            } else {
                                return l1.getLoadTime() <
                                        l2.getLoadTime() ? -1 : 1;
                            }
                        }
                    } finally {
                        if (System.currentTimeMillis() - start > 1712480025192L) {
                            System.out.println(
                                    System.currentTimeMillis() - start +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                    }
                });

                // 广告排序日志
                logSortedAds(topLoaders, cacheKey, adId, produce);
                // The head of the sorted list becomes the answer, which may be cacheTop itself if
                // it ranks first.
                firstLoader = topLoaders.get(0);
                LogUtil.info(logTag2, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cacheKey + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + firstLoader.loader.getPlacementId() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + firstLoader.loader.getPositionId());
            } else {
                // When no other entry shared cacheTop's price, the log names cacheTop and it is
                // returned unchanged.
                LogUtil.info(logTag2, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cacheKey + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cacheTop.loader.getPositionId());
            }
            return firstLoader;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    private void reportAdEvent(AdLoader adLoader, int status) {
        long startTime = System.currentTimeMillis();
        try {
            if (adLoader == null) {
                return;
            }

            // The statistics object is what the report carries; when the loader's adInfo has a
            // non-empty position key, a description of that key's cached entries from describeKey
            // is attached first.
            final AdPositionInfo api = adLoader.getStatistics();
            final String adCacheKey = adLoader.getAdInfo() != null ?
                    adLoader.getAdInfo().getPositionKey() :
                    null;
            // Callers in this class pass status 1 for expired entries and 2 for cancelled ones;
            // the key passed on is null when the loader has no adInfo.
            if (!TextUtils.isEmpty(adCacheKey)) {
                api.setCacheSnapshot(describeKey(adCacheKey));
            }
            // 上报
            EventReporter5.reportResponse(api, adCacheKey, status, adLoader.getPositionId());
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 在相关缓存键中查找 ecpm 最高的首位广告作为替补
     */
    private LoaderEntry findFallbackAd(LoaderEntry goin) {
        long startTime = System.currentTimeMillis();
        try {
            // Three candidate keys come from the loader's adInfo: a decoded prefix plus the slot
            // id, a decoded prefix plus the merge id, and the cache key itself; without adInfo all
            // three are empty strings.
            String slotId =
                    goin.loader.getAdInfo() !=
                            null ?
                            StringDecoder
                                    .decode(new byte[]{},
                                            new byte[]{}) +
                                    goin.loader.getAdInfo()
                                            .getSlotId() :
                            "";
            String mergeId =
                    goin.loader.getAdInfo() !=
                            null ?
                            StringDecoder
                                    .decode(new byte[]{},
                                            new byte[]{}) +
                                    goin.loader.getAdInfo()
                                            .getMergeId() :
                            "";
            String adCacheKey =
                    goin.loader.getAdInfo() !=
                            null ?
                            goin.loader.getAdInfo()
                                    .getCacheKey() :
                            "";
            LoaderEntry fallback = null;
            try {
                // Every key in the map is compared with the three candidates; for each matching
                // non-empty set only its first entry competes, and the first such entry seeds
                // fallback.
                for (String key : loadersByKey.keySet()) {
                    if (!key.equals(slotId) && !key
                            .equals(mergeId) &&
                            !key.equals(adCacheKey)) {
                        continue;
                    }
                    ConcurrentSkipListSet<LoaderEntry> cacheInfo =
                            loadersByKey.get(key);
                    if (cacheInfo == null ||
                            cacheInfo.size() == 0) {
                        continue;
                    }
                    if (fallback == null) {
                        fallback = cacheInfo.first();
                    }
                    else {
                        // Strict less-than keeps the earlier-found entry on equal ecpm: first
                        // entries with ecpm 4, then 6, then 6 leave the first 6 as the fallback.
                        if (fallback.loader.getEcpm() <
                                cacheInfo.first().loader.getEcpm()) {
                            fallback = cacheInfo.first();
                        }
                    }
                }
            } catch (NoSuchElementException ignore) {
            }
            // ConcurrentSkipListSet.first throws NoSuchElementException when a set empties between
            // the size check and the call; the catch then ends the whole scan, and whatever was
            // found so far, possibly null, is returned.
            return fallback;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 返回 ecpm 较高的加载器，任一为 null 时返回另一个
     */
    private AdLoader pickHigherEcpm(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();
        try {
            if (first == null) {
                return second;
            }
            if (second == null) {
                return first;
            }
            // The negated >= keeps first on a tie and hands back second when either ecpm is NaN,
            // since every comparison with NaN is false; 3.0 and 3.0 return first, 2.0 and 5.0
            // return second.
            if (!(first.getEcpm() >= second.getEcpm())) {
                first = second;
            }
            return first;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    private void logLoadResult(AdLoader adLoader, AdLoader adLoaderRef) {
        long startTime = System.currentTimeMillis();
        try {
            // Outside force-refresh mode only two debug lines are written and the reference loader
            // is ignored.
            if (!AdConfigManager2.getInstance()
                    .tryForceRefresh()) {
                LogUtil.debugChunked(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder
                                .decode(new byte[]{},
                                        new byte[]{}) +
                                adLoader.getSource()
                                        .getTitle() + StringDecoder
                                .decode(new byte[]{},
                                        new byte[]{}) +
                                adLoader.getPlacementId() +
                                " " + adLoader.getPositionId() + " " +
                                adLoader.getEcpm() +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                LogUtil.debugChunked(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder
                                .decode(new byte[]{},
                                        new byte[]{}) +
                                adLoader.getPlacementId() +
                                " " + adLoader.getPositionId() +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                return;
            }
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // In force-refresh mode an unused loader with adInfo is passed to
            // AdLoaderHelper.applySourceLoader together with the reference loader; without adInfo
            // only a warning is logged. Both cases return after one more log line.
            if (adLoader != null) {
                if (adLoader.getUsedCount() == 0) {
                    LogUtil.debugChunked(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                                    adLoader.getSource()
                                            .getTitle() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    adLoader.getPlacementId() +
                                    " " + adLoader.getPositionId() + " " +
                                    adLoader.getEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                    if (adLoader.getAdInfo() != null) {
                        AdLoaderHelper.applySourceLoader(adLoader,
                                adLoaderRef);
                    }
                    else {
                        LogUtil.warn(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    LogUtil.debugChunked(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                                    adLoader.getSource()
                                            .getTitle() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    adLoader.getPlacementId() +
                                    " " + adLoader.getPositionId() + " " +
                                    adLoader.getEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                    return;
                }
            }
            // A used loader in force-refresh mode falls through to this single debug line.
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                            adLoader.getSource()
                                    .getTitle() +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                            adLoader.getPlacementId() +
                            " " + adLoader.getPositionId() + " " +
                            adLoader.getEcpm() +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 移除无用的广告加载对象
     */
    public void removeInvalidAds(ConcurrentSkipListSet<LoaderEntry> adEntries) {
        long startTime = System.currentTimeMillis();
        try {
            if (adEntries == null) {
                return;
            }
            boolean modified = false;
            int typeHashCode = -1;
            AdLoader adLoader;
            // The for-each runs over a weakly consistent iterator, so removing the current entry
            // during iteration is allowed and does not throw ConcurrentModificationException.
            for (LoaderEntry entry : adEntries) {
                adLoader = entry.loader;
                typeHashCode = adLoader.getAdType();
                // For an expired entry the order is report, then fallback search, then removal, so
                // the search may still find this entry in its own set; the fallback's loader, when
                // found, is the reference passed to logLoadResult.
                if (entry.checkTimeout()) {
                    // 该广告已过期
                    reportAdEvent(adLoader, 1);
                    // 找替补广告
                    LoaderEntry newLoad = findFallbackAd(entry);
                    boolean isRemove = adEntries.remove(entry);
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adLoader.getPlacementId() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    adLoader.getPositionId() + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adLoader.getEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + isRemove);
                    logLoadResult(entry.loader, newLoad != null ? newLoad.loader : null);
                    modified = true;
                }
                else {
                    // 未超时但已取消的广告同样移除
                    if (adLoader.isCancelled()) {
                        // Cancelled entries that have not timed out are reported with status 2 and
                        // removed, with no fallback search.
                        reportAdEvent(adLoader, 2);
                        adEntries.remove(entry);
                        modified = true;
                    }
                }
            }
            // logEmptyKey is reached only when this pass removed something and left the set empty,
            // with the ad type of the last entry iterated.
            if (modified) {
                if (adEntries.size() == 0) {
                    logEmptyKey(typeHashCode);
                }
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public Set<LoaderEntry> getAds(String adCacheKey, boolean needClean) {
        long startTime = System.currentTimeMillis();
        try {
            if (adCacheKey == null) {
                return null;
            }
            // A null or unknown key gives null rather than an empty set, so callers must check for
            // null.
            if (!loadersByKey.containsKey(adCacheKey)) {
                return null;
            }
            final ConcurrentSkipListSet<LoaderEntry> adEntries =
                    loadersByKey.get(adCacheKey);
            // With needClean true, expired and cancelled entries are removed and reported before
            // the set is returned.
            if (needClean && adEntries != null && adEntries.size() > 0) {
                removeInvalidAds(adEntries);
            }
            // The returned set is the one stored in the map, so changes a caller makes to it
            // change the cache directly.
            return adEntries;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public Set<LoaderEntry> peekAds(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the same stored set without cleaning, so it may still hold expired or
            // cancelled entries.
            return getAds(adCacheKey, false);
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 统计缓存中的广告数，includeUnused 为 false 时不计未使用的广告
     */
    public int countAds(String adCacheKey, boolean includeUnused) {
        long startTime = System.currentTimeMillis();
        try {
            if (adCacheKey == null) {
                return 0;
            }
            if (loadersByKey.containsKey(adCacheKey)) {
                final ConcurrentSkipListSet<LoaderEntry> adEntries =
                        loadersByKey.get(adCacheKey);
                // Counting cleans the set first, so calling it removes and reports expired and
                // cancelled entries as a side effect.
                if (adEntries != null && !adEntries.isEmpty()) {
                    removeInvalidAds(adEntries);
                }
                List<LoaderEntry> counted = new ArrayList<>();
                if (adEntries != null) {
                    for (LoaderEntry entry : adEntries) {
                        AdLoader loader = entry.loader;
                        if (loader != null) {
                            // With includeUnused true every non-null loader counts; otherwise
                            // loaders that are unused and unreported are left out. Three entries
                            // where one has usage count 0 and is not reported give 3 and 2
                            // respectively.
                            if (includeUnused) {
                                counted.add(entry);
                                continue;
                            }
                            if (isAdUnused(loader)) {
                                continue;
                            }
                            counted.add(entry);
                        }
                    }
                }
                // Only the size of counted matters; the list itself is discarded.
                return counted.size();
            }
            return 0;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 按请求 id 查找可用且渲染类型匹配的广告
     */
    public AdLoader findByRequestId(String adCacheKey, String requestId, int renderMode) {
        long startTime = System.currentTimeMillis();
        try {
            // A null requestId gives null; adCacheKey must not be null, because
            // ConcurrentHashMap.containsKey rejects null keys.
            if (requestId == null) {
                return null;
            }
            if (!loadersByKey.containsKey(adCacheKey)) {
                return null;
            }
            final ConcurrentSkipListSet<LoaderEntry> adEntries =
                    loadersByKey.get(adCacheKey);
            if (adEntries == null) {
                return null;
            }
            // Returns the first entry, in set order, that has not timed out, is not cancelled,
            // carries requestId and fits renderMode; unlike obtainAd, nothing is removed, reported
            // or marked taken.
            for (LoaderEntry entry : adEntries) {
                if (!entry.checkTimeout()) {
                    AdLoader loader = entry.loader;
                    if (loader != null && !loader.isCancelled() && requestId.equals(loader.getRequestId())
                            && matchesRenderType(loader, renderMode)) {
                        return loader;
                    }
                }
            }
            return null;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * renderMode 为 1 时要求模板或 express 渲染，否则要求两者都不是
     */
    private boolean matchesRenderType(AdLoader loader, int renderMode) {
        long startTime = System.currentTimeMillis();
        try {
            boolean matched = false;
            // renderMode 1 accepts a loader rendered by template or express; any other value
            // accepts only loaders that are neither, so a template loader matches mode 1 but not
            // mode 2.
            if (renderMode == 1) {
                if (loader.isTemplateRender() || loader.isExpressRender()) {
                    matched = true;
                }
                return matched;
            }
            if (!loader.isTemplateRender() && !loader.isExpressRender()) {
                matched = true;
            }
            return matched;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    /**
     * 清除缓存对象
     */
    public void clearKey(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        // This method has no try/finally, so the timing check is written out at each of its two
        // exits.
        if ((adCacheKey == null)) {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return;
        }
        LogUtil.info(logTag2, StringDecoder.decode(new byte[]{},
                new byte[]{}) + adCacheKey +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // The set is emptied in place and stays mapped under the key, so later adds reuse it and
        // references obtained earlier from getAds see the empty set.
        if (loadersByKey.containsKey(adCacheKey)) {
            final ConcurrentSkipListSet<LoaderEntry> adEntries =
                    loadersByKey.get(adCacheKey);
            if (adEntries != null) {
                adEntries.clear();
                if (DebugFlags.isDebug()) {
                    LogUtil.info(logTag2,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adCacheKey +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    adEntries.toString());
                }
            }
        }
        if (System.currentTimeMillis() - startTime > 1712480025192L) {
            System.out.println(
                    System.currentTimeMillis() - startTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 清理后是否还有已使用过的广告
     */
    private boolean hasUsedAd(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        try {
            if (adCacheKey == null) {
                return false;
            }
            if (loadersByKey.containsKey(adCacheKey)) {
                final ConcurrentSkipListSet<LoaderEntry> adEntries =
                        loadersByKey.get(adCacheKey);
                // After cleaning, the result is true only if at least one remaining loader has a
                // usage count above zero: counts 0 and 0 give false, 0 and 1 give true.
                if (adEntries != null && !adEntries.isEmpty()) {
                    removeInvalidAds(adEntries);
                }
                List<LoaderEntry> usedEntries = new ArrayList<>();
                if (adEntries != null) {
                    for (LoaderEntry entry : adEntries) {
                        AdLoader loader = entry.loader;
                        if (loader != null && loader.getUsedCount() > 0) {
                            usedEntries.add(entry);
                        }
                    }
                }
                return !usedEntries.isEmpty();
            }
            return false;
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025191L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public String describeKey(String adCacheKey) {
        long startTime = System.currentTimeMillis();
        try {
            StringBuilder builder =
                    new StringBuilder(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // Looks up the key without cleaning; for an unknown key only the decoded opening text
            // is returned, otherwise the key and every position id in set order follow it.
            ConcurrentSkipListSet<LoaderEntry> loaders =
                    loadersByKey.get(adCacheKey);
            if (loaders != null) {
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).
                        append(adCacheKey).
                        append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                for (LoaderEntry entry : loaders) {
                    builder.append(entry.loader.getPositionId()).
                            append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
            return builder.toString();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public Collection<? extends SortedSet<LoaderEntry>> getAllAdSets() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns the map's live values view, so sets added or removed under any key show up
            // in it without another call.
            return loadersByKey.values();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public String describeCachedAds() {
        long startTime = System.currentTimeMillis();
        try {
            ConcurrentSkipListSet<LoaderEntry> entries;
            StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String key : loadersByKey.keySet()) {
                // Only keys starting with the decoded prefix are listed, each followed by its
                // entries' toString and a blank line; describeNonPrefixedAds lists exactly the
                // other keys.
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    entries = loadersByKey.get(key);
                    if (entries != null) {
                        buffer.append(key);
                        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        buffer.append(entries.toString());
                        buffer.append("\n");
                        buffer.append("\n");
                    }
                }
            }
            return buffer.toString();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 非默认联盟缓存日志内容
     */
    public String describeNonPrefixedAds() {
        long startTime = System.currentTimeMillis();
        try {
            ConcurrentSkipListSet<LoaderEntry> entries;
            StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String key : loadersByKey.keySet()) {
                // Keys with the decoded prefix are skipped here, the reverse of describeCachedAds;
                // a key whose set is gone by the time get runs yields null and is left out.
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                entries = loadersByKey.get(key);
                if (entries != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(entries.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
            return buffer.toString();
        } finally {
            if (System.currentTimeMillis() - startTime > 1712480025192L) {
                System.out.println(
                        System.currentTimeMillis() - startTime +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
