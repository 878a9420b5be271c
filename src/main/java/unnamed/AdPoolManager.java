/*
 * Keeps ad caches topped up by walking a list of pool entries one at a time and loading from each
 * entry whose ad position type holds fewer cached ads than its configured minimum. A call to
 * refresh or loadFromConfig builds the list from poolConfig. applyItems then hands the head of the
 * list to loadItem, and each load's success or failure callback continues the walk on the same
 * shrinking list. When the list runs out, retryIfNeeded checks every collected position type again
 * and may post a delayed refresh on the main thread, up to retryLimit attempts. The flags
 * configLoaded and scheduled make loadFromConfig return early while a walk or a delayed reload is
 * pending, and the per-type in-flight counts in showCounts, guarded by cacheLock, cap parallel
 * loads.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载池管理器。
 * <p>
 * 负责根据底部兜底配置，在满足缓存阈值时发起预加载，并控制单个广告位的重试策略。
 */
public class AdPoolManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The single instance is created when the class is initialised, and the constructor is
     * private, so getInstance is the only way to reach it.
     */
    private static final AdPoolManager INSTANCE = new AdPoolManager();
    /** 兜底池配置缓存。 */
    private BottomAdPoolConfig poolConfig;
    /** 是否已安排延迟加载任务。 */
    private boolean scheduled = false;
    /** 延迟任务执行间隔（毫秒）。 */
    private static final int RETRY_DELAY_MS = 30_000;
    /** 默认重试上限。 */
    public static final int DEFAULT_RETRY_LIMIT = 2;
    /** 缓存头部预留数量，用于确定重试上限。 */
    private static final int CACHE_HEADROOM = 2;
    /** 当前重试次数。 */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /** 加载计数的读写锁，保证并发安全。 */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /** 配置中包含的所有广告位类型。 */
    private final Set<Integer> adPositionTypes = new HashSet<>();
    /** 当前重试上限。 */
    private int retryLimit = DEFAULT_RETRY_LIMIT;
    /** 每个广告位类型正在进行的加载数量。 */
    private final Map<String, Integer> showCounts = new HashMap<>();
    /** 是否正在依次加载广告池列表。 */
    private final AtomicBoolean configLoaded = new AtomicBoolean(false);

    /**
     * 私有构造，防止外部实例化。
     */
    private AdPoolManager() {
    }

    /**
     * 判断高价广告配置是否过期。
     *
     * @return 是否过期
     */
    private boolean isConfigExpired() {
        long startTime = System.currentTimeMillis();
        // Reads the high eCPM config from the cache and lets HighEcpmPositionManager decide
        // whether it has expired; refresh uses the answer to choose between requesting a new
        // config and loading at once.
        HighEcpmPositionConfigBean bean = PositionConfigCache.getHighEcpmConfig();
        boolean expired = HighEcpmPositionManager.getInstance().isConfigExpired(bean);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * 执行延迟加载任务。
     */
    private void runDelayedLoad() {
        long startTime = System.currentTimeMillis();
        // Cleared before refresh so that loadFromConfig's isScheduled guard lets this delayed run
        // through; if it stayed true, the run would return early and no later load could start.
        scheduled = false;
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Goes through refresh rather than loadFromConfig, so a config that expired during the
        // delay is requested again before loading.
        refresh();
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载计数 +1。
     *
     * @param key 广告位类型 key
     */
    private void incrementShowCount(String key) {
        long startTime = System.currentTimeMillis();
        // The write lock makes the read, add and put a single step, so two loads starting for the
        // same type cannot both read the same old count. A missing key counts as 0, so the first
        // load for "5" stores 1.
        cacheLock.writeLock().lock();
        try {
            Integer count = showCounts.get(key);
            int newCount = (count != null ? count : 0) + 1;
            showCounts.put(key, newCount);
        } finally {
            cacheLock.writeLock().unlock();
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断广告位的加载计数是否已达到最小缓存数量。
     *
     * @param key             广告位类型 key
     * @param adPositionType  广告位类型
     * @return 是否达到上限
     */
    private boolean isShowLimitReached(String key, int adPositionType) {
        long startTime = System.currentTimeMillis();
        try {
            // The read lock lets several checks run together while excluding increments and
            // decrements; the bound compared against is the same minimum cache count that
            // isBelowMinCache uses.
            cacheLock.readLock().lock();
            Integer count = showCounts.get(key);
            int currentCount = count != null ? count : 0;
            int maxCount = getMinCacheAdCount(adPositionType);
            // For example, with minCacheAdCount 3 and two loads already in flight for "5", 2 >= 3
            // is false and a third load may start; once three are in flight, further entries of
            // that type are skipped until a callback decrements. A type whose minimum is 0 always
            // reports the limit as reached.
            return currentCount >= maxCount;
        } finally {
            cacheLock.readLock().unlock();
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 收集配置中涉及的广告位类型。
     *
     * @param config 底部兜底配置
     */
    private void collectAdPositionTypes(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        // Only the success entries in poolConfigs contribute types; types that appear only in
        // errorPoolConfigs are not collected, so retryIfNeeded never checks them.
        List<BottomAdPoolConfig.SuccessPositionConfigItem> items = config.poolConfigs;
        // The set is rebuilt from scratch on each call, so types dropped from a new config stop
        // taking part in retries, and duplicate types in the config collapse into one entry.
        adPositionTypes.clear();
        if (items != null) {
            for (PositionConfigBean item : items) {
                int type = item.getAdPositionType();
                adPositionTypes.add(type);
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            }
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载列表中的第一个广告池，完成后继续加载下一个。
     */
    private void loadItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        long startTime = System.currentTimeMillis();
        // The list is non-empty here because applyItems returns before calling loadItem when it is
        // null or empty.
        BottomAdPoolConfig.BottomAdPoolConfigItem item = list.get(0);
        int adPositionType = item.getAdPositionType();
        String adPoolId = item.getAdPoolId();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
        // The same string form of the type serves as the showCounts key and as the loader cache
        // key; type 5 gives "5".
        String key = String.valueOf(adPositionType);
        // Two gates must both pass: the cache for this type holds fewer ads than the minimum, and
        // the loads already running for it have not reached that minimum. Error entries whose type
        // is not among the success entries get a minimum of 0, so they never pass for a
        // non-negative cache count.
        boolean isBelowMinCache = isBelowMinCache(adPositionType);
        if (isBelowMinCache && !isShowLimitReached(key, adPositionType)) {
            // Counted before the dispatcher is created, so the in-flight count already covers this
            // load when a later entry of the same type is checked.
            incrementShowCount(key);
            AdSlot2 slot = new AdSlot2(adPoolId);
            // The listener is the only path that resumes the walk after a load starts: each
            // outcome releases the in-flight slot and hands the same list back to applyItems.
            AdDispatcher dispatcher = new AdDispatcher(AppBootstrap.getAppContext(), slot, new ViewState(), new AdTimingListener() {
                @Override
                public void onAdFailed(String error) {
                    long startTime = System.currentTimeMillis();
                    super.onAdFailed(error);
                    // Decrementing first frees the slot for this type before the next entry is
                    // checked, so a following entry of the same type can start another load.
                    decrementShowCountTimed(AdPoolManager.this, key);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                    // 调用下一个
                    invokeApplyItems(AdPoolManager.this, list);
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025180L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    // Same release-then-continue order as the failure branch.
                    decrementShowCountTimed(AdPoolManager.this, key);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                    // 调用下一个
                    invokeApplyItems(AdPoolManager.this, list);
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025180L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            dispatcher.setStrategy(new BottomAdItemHolder(item));
            // Removing this entry from the shared list means the listener's later applyItems call
            // starts from the next entry instead of loading this one again.
            list.remove(item);
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
        } else {

            // The reason tells a cache that already holds enough ads apart from one whose
            // in-flight loads have reached the limit.
            String reason = !isBelowMinCache
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
            // A skipped entry is dropped and the walk goes on synchronously, so each consecutive
            // skip adds a nested applyItems and loadItem call to the stack.
            list.remove(item);
            applyItems(list);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that the anonymous listener uses to call the private applyItems on the given
     * manager and list; the raw List is passed through unchecked.
     */
    public static void invokeApplyItems(AdPoolManager adPoolManager, List list) {
        long startTime = System.currentTimeMillis();
        adPoolManager.applyItems(list);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取单例实例。
     *
     * @return 广告池管理器实例
     */
    public static AdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Returns the instance assigned during class initialisation, so no locking is needed.
        AdPoolManager instance = INSTANCE;
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static void decrementShowCountTimed(AdPoolManager adPoolManager, String key) {
        long startTime = System.currentTimeMillis();
        // Static bridge that the listener uses to release one in-flight slot for the key.
        adPoolManager.decrementShowCount(key);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建本次需要加载的广告池列表。
     *
     * @param poolConfig 底部兜底配置
     * @return 待加载的广告池列表
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> buildItemList(BottomAdPoolConfig poolConfig) {
        long startTime = System.currentTimeMillis();
        // A LinkedList holds the entries because loadItem repeatedly reads index 0 and removes it.
        // Success entries come first and error entries follow, so a walk handles the configured
        // pools before the failed ones.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> list = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successPoolConfigs = poolConfig.poolConfigs;
        if (successPoolConfigs != null && !successPoolConfigs.isEmpty()) {
            // Both lists are copied into a new list, so removals during the walk leave
            // poolConfig's own lists intact.
            list.addAll(successPoolConfigs);
        }

        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = poolConfig.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            list.addAll(errorPoolConfigs);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 获取广告位类型当前已缓存的广告数量。
     *
     * @param adPositionType 广告位类型
     * @return 已缓存数量
     */
    private int getLoaderCacheCount(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // The count comes from AdLoaderCache3 under the type's string key; isBelowMinCache
        // compares it with the configured minimum.
        int count = AdLoaderCache3.createAdTask().getLoaderIndex(String.valueOf(adPositionType), false);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 加载计数 -1。
     *
     * @param key 广告位类型 key
     */
    private void decrementShowCount(String key) {
        long startTime = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            Integer currentCount = showCounts.get(key);
            // Clamped at 0 so an extra decrement cannot drive the count negative, which would let
            // more loads start than the minimum allows.
            int newCount = Math.max(0, currentCount - 1);
            showCounts.put(key, newCount);
        } finally {
            cacheLock.writeLock().unlock();
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断是否已经安排过延迟重试任务。
     *
     * @return 是否已安排
     */
    private boolean isScheduled() {
        long startTime = System.currentTimeMillis();
        // Plain read of the flag that scheduleReload sets and runDelayedLoad clears.
        boolean schedule = scheduled;
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return schedule;
    }

    /**
     * 应用广告位列表。
     *
     * @param list 广告位列表
     */
    private void applyItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        long startTime = System.currentTimeMillis();
        // An exhausted list ends the walk. configLoaded goes false so a later loadFromConfig may
        // start a new walk, and the caches are checked again for a retry.
        if (list == null || list.isEmpty()) {
            configLoaded.set(false);
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryIfNeeded();
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before loading, so a loadFromConfig call made while the walk waits on a callback
        // returns early instead of starting a second walk on another list.
        configLoaded.set(true);
        loadItem(list);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调度延迟重载任务。
     *
     * @param delayMillis 延迟时间（毫秒）
     */
    private void scheduleReload(long delayMillis) {
        long startTime = System.currentTimeMillis();
        // Set before posting, so loadFromConfig calls made in the meantime return early;
        // runDelayedLoad clears it when the delay ends. The log shows the delay in whole seconds,
        // so 30000 ms gives 30.
        scheduled = true;
        HandlerUtils.postMainDelayed(() -> runDelayedLoad(), delayMillis);
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告位当前缓存是否低于所需数量。
     *
     * @param adPositionType 广告位类型
     * @return 是否不足
     */
    private boolean isBelowMinCache(int adPositionType) {
        long startTime = System.currentTimeMillis();
        int physicalCount = getLoaderCacheCount(adPositionType);
        int minCache = getMinCacheAdCount(adPositionType);
        // For example, 1 cached ad against a minimum of 3 gives true, and 3 against 3 gives false.
        // Types with a minimum of 0 are below only if the count is negative.
        boolean isBelow = physicalCount < minCache;
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + physicalCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCache
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isBelow);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBelow;
    }

    /**
     * 获取广告位的最小缓存数量。
     *
     * @param adPositionType 广告位类型
     * @return 最小缓存数量
     */
    private int getMinCacheAdCount(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // Success entries are searched first and the first entry with a matching type wins. Its
        // minCacheAdCount applies even if the type also appears among the error entries or appears
        // twice.
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    int minCache = item.minCacheAdCount;
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCache);
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025181L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return minCache;
                }
            }
        }

        // 再遍历 errorPoolConfigs，失败项的最小缓存数量为 0
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                // A match here is logged as a warning with the pool id and errorMsg. The resulting
                // 0 makes isBelowMinCache false for a non-negative cache count, so loadItem skips
                // the entry.
                if (adPositionType == item.getAdPositionType()) {
                    // 处理错误日志
                    LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPoolId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.errorMsg
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025181L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 0;
                }
            }
        }
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unknown types, or a null poolConfig, also give 0, so nothing is loaded for them.
        return 0;
    }

    /**
     * 遍历各个广告位类型，决定是否需要重试。
     */
    private void retryIfNeeded() {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needsRetry = false;
        // Every collected type is checked with no early exit, so each check logs its counts; one
        // type below its minimum is enough to trigger a retry.
        for (int adPositionType : adPositionTypes) {
            boolean isBelowMin = isBelowMinCache(adPositionType);
            if (isBelowMin) {
                needsRetry = true;
            }
        }
        if (needsRetry) {
            retryLoad();
        } else {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When all caches are full, the retry counter restarts, so the next shortfall gets the
            // full allowance of retries.
            retryCount.set(0);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行重试加载逻辑。
     */
    private void retryLoad() {
        long startTime = System.currentTimeMillis();
        // With retryLimit 2, the first shortfall makes the count 1, which is below 2, so a reload
        // is posted for 30 seconds later. If that walk still leaves a shortfall, the count becomes
        // 2, equals the limit, and retrying stops. With a limit of 5, four reloads are posted
        // before the fifth shortfall stops.
        int currentRetries = retryCount.incrementAndGet();
        if (currentRetries >= retryLimit) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryLimit
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Resetting here means a later walk that ends short starts a fresh series of retries;
            // until then nothing here posts another reload.
            retryCount.set(0);
        } else {
            scheduleReload(RETRY_DELAY_MS);
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRetries
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryLimit);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否正在依次加载广告池列表。
     *
     * @return 是否正在加载
     */
    private boolean isConfigLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = configLoaded.get();
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * 对外提供强制刷新入口。
     */
    public void refresh() {
        long startTime = System.currentTimeMillis();
        // If the config has expired, a new one is requested and loading runs only in its callback,
        // whether the request succeeds or fails; otherwise loading starts at once from the current
        // poolConfig.
        if (isConfigExpired()) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 重新请求配置
            HighEcpmPositionManager.getInstance().loadConfig(new ResultCallback3() {
                public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    long startTime = System.currentTimeMillis();
                    // The returned items are not read here; loadFromConfig works from the
                    // poolConfig field as it stands when the callback runs.
                    AdPoolManager.this.loadFromConfig();
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025180L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    // Casts the result to a raw List and passes it on unchecked.
                    handleItems((List) result);
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025180L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String error) {
                    long startTime = System.currentTimeMillis();
                    // A failed config request still loads, using whatever poolConfig is already
                    // held.
                    loadFromConfig();
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025180L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            loadFromConfig();
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断指定广告位是否在基础池配置中允许加载。
     *
     * @param adPoolId 广告池 ID
     * @param position 广告位配置
     * @return 是否允许
     */
    public boolean isPositionAllowed(String adPoolId, PositionConfigBean position) {
        long startTime = System.currentTimeMillis();
        AdConfig7 cacheData = PositionConfigCache.getCachedData();
        // Missing input or an empty base pool list allows the position, so loading is not blocked
        // when the base config is absent.
        if (position == null || cacheData == null || cacheData.basePoolConfigList == null || cacheData.basePoolConfigList.size() == 0) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Only in debug builds, logs each base pool's type together with its position ids.
        if (AppBootstrap.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig7.PoolConfig item1 : cacheData.basePoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item1.adType)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (item1.positionId != null) {
                    for (String positonID : item1.positionId) {
                        sb.append(positonID).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            LogUtil.debugChunked(TAG, sb.toString());
        }
        int adPositionType = position.getAdPositionType();
        // Only the first base pool entry whose adType equals the position type decides the
        // outcome.
        for (AdConfig7.PoolConfig item : cacheData.basePoolConfigList) {
            if (adPositionType == item.adType) {
                // An entry without position ids allows every pool of that type.
                if (item.positionId == null || item.positionId.isEmpty()) {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025181L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                } else {
                    // The id list works as an exclusion list: a pool is allowed only when its id
                    // is absent, so ids ["a","b"] reject pool "a" and allow pool "c".
                    boolean allowed = !item.positionId.contains(adPoolId);
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 1712480025181L) {
                        System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return allowed;
                }
            }
        }
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A type with no base pool entry is allowed.
        return true;
    }

    /**
     * 根据高价配置同步广告池。
     *
     * @param config 高价广告配置
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Builds a new pool config from the high eCPM config's bottom and error bottom lists and
        // replaces any earlier one.
        poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        collectAdPositionTypes(poolConfig);
        // 动态计算重试上限：每个广告位的minCacheAdCount + 预留数量
        for (int type : adPositionTypes) {
            // For example, minCacheAdCount 3 gives 3 + 2 = 5, so retryLimit becomes max(2, 5) = 5.
            // Because Math.max only raises the value, retryLimit never falls back when a later
            // config needs less. A type with a minimum of 0 needs 2, which the default already
            // covers.
            int minCache = getMinCacheAdCount(type);
            int requiredRetries = minCache + CACHE_HEADROOM;
            retryLimit = Math.max(retryLimit, requiredRetries);
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 直接设置底部兜底配置。
     *
     * @param config 底部兜底配置
     */
    public void setPoolConfig(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unlike applyHighEcpmConfig, this replaces the config without recomputing retryLimit, so
        // the limit keeps its current value.
        this.poolConfig = config;
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        collectAdPositionTypes(config);
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从当前配置触发预加载流程。
     */
    public void loadFromConfig() {
        long startTime = System.currentTimeMillis();
        // Three guards run in order: no config yet, a walk already in progress, or a delayed
        // reload pending. Any one of them makes this call a no-op apart from a warning.
        if (poolConfig == null) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isConfigLoaded()) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isScheduled()) {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 1712480025181L) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fresh list is built on each call, so one walk's removals never affect the next.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> list = buildItemList(poolConfig);
        // An empty list is only logged. Unlike an exhausted walk, it does not reach retryIfNeeded,
        // so no retry is scheduled.
        if (!list.isEmpty()) {
            applyItems(list);
        } else {
            LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long loadTime = System.currentTimeMillis() - startTime;
        if (loadTime > 1712480025181L) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
