/*
 * Keeps high-eCPM ad positions stocked: it gets a position config, either fetched or reused,
 * starts one ad load per position type, and after each load ends it schedules delayed retries
 * until the loader store reports at least minCacheCount loaders. startRefill queues every
 * configured item in pendingItems and refillCache starts up to interval loads. Each finished load
 * calls onQueueDrained, which starts the next queued item; when the queue and loadingPositions are
 * both empty it clears fetching and calls PreLoadManager.startPush. loadingPositions, guarded by a
 * read-write lock, stops a second load of the same type, and inFlightPositions stops a second
 * pending retry. cacheCounts holds the retry number that computeDelay turns into a growing delay.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 高价位广告位置管理器，全局唯一实例，支持监听广告加载结果。
 */
public final class HighEcpmPositionManager {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set to the current time whenever a config is applied, whether fetched, taken from the
     * fallback or taken from the cache. It is handed with requestTime to each dispatcher through
     * setHighEcpmConfig.
     */
    private long cacheTime;

    /**
     * Updated only when a network fetch succeeds. isConfigExpired measures from it, so its
     * starting value of 0 makes every check before the first successful fetch count as expired.
     */
    private long lastSuccessTime;

    /**
     * Time at which the latest config load started in loadConfigIfExpired or loadConfig. Each
     * dispatcher receives it together with cacheTime.
     */
    private long requestTime;

    /**
     * Refill queue. Not final because startRefill swaps in the list from its config callback;
     * fillItem removes each item it handles, and onQueueDrained always takes index 0.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();

    /**
     * Position types whose dispatcher has started but whose callback has not yet run. It is only
     * read or changed while holding lock.
     */
    private final Set<String> loadingPositions = new HashSet<>();

    /**
     * Retry number per position id. A plain HashMap with no lock, so it is only consistent while
     * its callers stay on one thread. Success or enough cache puts it back to 0.
     */
    private final Map<String, Integer> cacheCounts = new HashMap<>();

    /**
     * Position ids that already have a delayed runScheduledLoad posted. An id is added right after
     * posting and removed when the task runs, which allows at most one pending retry per id.
     */
    private final Set<String> inFlightPositions = Collections.synchronizedSet(new HashSet<>());

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Plain ArrayList with no synchronization; notifyListeners iterates it directly.
     */
    private final List<AdLoadListener<AdLoaderInfo>> listeners = new ArrayList<>();

    /**
     * True from startRefill until the refill finishes or its config load fails. While it is set,
     * tryLoadPosition does nothing, and preloadItem's callbacks also push the refill queue
     * forward.
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);

    // 为单个广告位发起一次预加载
    private void preloadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long now = System.currentTimeMillis();
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        AdSlot2 slot = new AdSlot2(poolId);
        // Only one dispatcher per position type may run at a time. A type that is still loading is
        // skipped without scheduling a retry. This item never sat in pendingItems, so nothing is
        // dequeued here.
        if (isLoading(positionType)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Unlike fillItem, no view state is passed. The listener is registered before the config
        // is applied and the type is marked busy.
        AdDispatcher dispatcher = new AdDispatcher(AppBootstrap.getAppContext(), slot, null);
        dispatcher.startLoading(new AdTimingListener() {
            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);

                // The busy mark must be cleared before loadPosition. Otherwise a retry that
                // reaches preloadItem later would still see isLoading true and be dropped.
                removeLoaded(positionType);
                // 刷新进行中时，预加载结束也检查队列，最后一个加载结束才释放刷新标记
                if (fetching.get()) {
                    onQueueDrained();
                }

                // Listeners receive the dispatcher's ad data and the numeric position type only
                // after the busy mark is gone.
                notifyListeners(dispatcher.getAdData(), item.getAdPositionType());

                // true resets the retry count to 0 after a success, so if the cache is still short
                // the next retry waits only minDuration.
                loadPosition(true, positionType, item);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long start = System.currentTimeMillis();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);

                removeLoaded(positionType);
                if (fetching.get()) {
                    onQueueDrained();
                }

                // On failure the count is kept. The next retry therefore uses iteration count+1
                // and a longer delay, for example 1 → 2 gives minDuration+step.
                loadPosition(false, positionType, item);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        // Hands the item together with the latest requestTime and cacheTime to the dispatcher so
        // it can use this position's config.
        dispatcher.setHighEcpmConfig(item, requestTime, cacheTime);

        // Marks the type busy until one of the two callbacks runs removeLoaded. Until then both
        // preloadItem and fillItem skip this type.
        markLoaded(positionType);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void putCacheCount(String positionCode, int count) {
        long now = System.currentTimeMillis();
        // Stores the iteration number of the retry being run now. The next loadPosition then
        // computes iteration+1, for example stored 2 → next delay uses iteration 3.
        cacheCounts.put(positionCode, count);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 延迟到期后执行：缓存已足够则复位计数，否则记录次数并重新请求
    private void runScheduledLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionId, int iteration) {
        long now = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The cache may have filled during the delay. In that case the count goes back to 0 and no
        // request is made.
        if (hasEnoughCache(item)) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetCacheCount(positionId);
            // Removing the id lets a later loadPosition or tryLoadPosition schedule or trigger
            // again.
            inFlightPositions.remove(positionId);
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        putCacheCount(positionId, iteration);

        // The id is freed before requestAd, because the load callbacks call loadPosition, which
        // refuses ids still in inFlightPositions.
        inFlightPositions.remove(positionId);
        // The retry goes through requestAd. It stops silently if PreLoadManager has not started
        // pushing or if the config load fails, and the stored count is left as it is.
        requestAd(positionId);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取单例实例。
     */
    public static HighEcpmPositionManager getInstance() {
        long now = System.currentTimeMillis();
        // The holder class creates the single instance the first time it is touched; the JVM's
        // class initialization rules make that creation happen exactly once.
        HighEcpmPositionManager instance = InstanceHolder.getInstance();
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private void ensureCacheCount(String positionCode) {
        long now = System.currentTimeMillis();
        // Covers both a missing key and a key mapped to null. Either way the entry becomes 0, so
        // getCacheCount can unbox without a NullPointerException.
        if (!cacheCounts.containsKey(positionCode) || cacheCounts.get(positionCode) == null) {
            cacheCounts.put(positionCode, 0);
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 判断广告位类型是否正在加载
    private boolean isLoading(String positionType) {
        long now = System.currentTimeMillis();
        try {
            // The read lock lets several callers check at once while blocking markLoaded and
            // removeLoaded. The finally block always releases it.
            lock.readLock().lock();
            return loadingPositions.contains(positionType);
        } finally {
            lock.readLock().unlock();
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 按重试次数在 minDuration 与 maxDuration 之间线性递增，返回毫秒延迟
    public static int computeDelay(int iteration, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long now = System.currentTimeMillis();
        // Clamping to at least 1 avoids division by zero when stepCount is 0 or 1. In that case
        // step is the whole range, so iteration 2 already reaches maxDuration.
        int segment = Math.max(1, item.stepCount - 1);
        // Integer division drops any remainder. With min 5, max 31 and stepCount 6, step is 5, and
        // the cap of 31 is only hit at iteration 7.
        int step = (item.maxDuration - item.minDuration) / segment;
        // Worked example with minDuration 5, maxDuration 30 and stepCount 6: step is 5, iteration
        // 1 gives 5, iteration 3 gives 15, and iteration 8 gives 40, capped to 30. Callers always
        // pass an iteration of at least 1.
        int seconds = Math.min(item.minDuration + (iteration - 1) * step, item.maxDuration);
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + step
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Durations are in seconds; the result is in milliseconds, for example 15 → 15000, and is
        // passed to postMainDelayed.
        int ms = seconds * 1000;
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ms;
    }

    // 获取广告位当前重试次数
    private int getCacheCount(String positionCode) {
        long now = System.currentTimeMillis();
        // Makes sure an entry exists first, so an id never seen before reads as 0 and its first
        // retry uses iteration 1.
        ensureCacheCount(positionCode);
        int safeCount = cacheCounts.get(positionCode).intValue();
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return safeCount;
    }

    // 对待加载队列中的广告位逐个发起加载
    private void fillItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long now = System.currentTimeMillis();
        String positionType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        // A type that is already busy is dropped from the queue without a retry. onQueueDrained
        // then moves on at once; this can recurse through several busy items in a row.
        if (isLoading(positionType)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            pendingItems.remove(item);
            onQueueDrained();
        } else {
            // 构造广告请求和派发实例
            final AdSlot2 slot = new AdSlot2(poolId);
            // Unlike preloadItem, a ViewState is passed here.
            final AdDispatcher dispatcher = new AdDispatcher(AppBootstrap.getAppContext(), slot, new ViewState());
            dispatcher.startLoading(new AdTimingListener() {
                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                    // The busy mark is cleared before onQueueDrained. Otherwise
                    // hasLoadingPositions could still count this type and the refill would never
                    // finish.
                    removeLoaded(positionType);
                    // 继续处理队列中的下一个广告位
                    onQueueDrained();
                    // 通知监听器
                    notifyListeners(dispatcher.getAdData(), item.getAdPositionType());
                    // After success the count resets to 0, and a retry is scheduled only if the
                    // cache is still below minCacheCount.
                    loadPosition(true, positionType, item);
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025160L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String str) {
                    long start = System.currentTimeMillis();
                    LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                    removeLoaded(positionType);
                    // The queue moves forward on failure too, so one failing position does not
                    // stall the rest of the refill.
                    onQueueDrained();
                    ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    // 仅在存在可用配置时才安排重试
                    if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                        loadPosition(false, positionType, item);
                    }
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025160L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            // Tags the dispatcher with a fixed prefix followed by the pool id.
            dispatcher.setPendingTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            dispatcher.setHighEcpmConfig(item, requestTime, cacheTime);

            // Dequeued only after the load has started. The item is at the head here, so the next
            // onQueueDrained takes the item after it.
            pendingItems.remove(item);

            markLoaded(positionType);
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 判断是否存在进行中的加载任务
    private boolean hasLoadingPositions() {
        long now = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            // onQueueDrained uses this so that only the last running load ends the refill.
            return loadingPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 判断当前缓存数量是否已达到 minCacheCount
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long now = System.currentTimeMillis();
        String positionType = String.valueOf(item.getAdPositionType());
        // The current loader count for this position type comes from the store returned by
        // AdLoaderCache3.createAdRequest.
        AdLoaderStore store = AdLoaderCache3.createAdRequest();
        int currentCount = store.getLoaderCount(positionType, true);
        // Inclusive check: with minCacheCount 2, a count of 2 is enough. A minCacheCount of 0 or
        // less always counts as enough.
        boolean enough = currentCount >= item.minCacheCount;
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enough;
    }

    // 缓存不足时按递增间隔安排下一次加载
    private void loadPosition(boolean resetCount, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long now = System.currentTimeMillis();
        // Callers pass true after a success and false after a failure, so the count only grows
        // across consecutive failures.
        if (resetCount) {
            resetCacheCount(positionId);
        }
        // Stops the retry chain once the cache is full. After a reset the count stays at 0 for the
        // next time.
        if (hasEnoughCache(item)) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A retry is already waiting for this id, so a second delayed task is not posted.
        if (inFlightPositions.contains(positionId)) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: a stored count of 0 gives iteration 1 and a delay of minDuration seconds; after
        // two failed retries it gives iteration 3.
        int iteration = getCacheCount(positionId) + 1;
        int delay = computeDelay(iteration, item);
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}) + iteration);

        // The iteration value is captured now. runScheduledLoad stores it when it runs, and the
        // task runs on the main thread after the delay.
        HandlerUtils.postMainDelayed(() -> runScheduledLoad(item, positionId, iteration), delay);

        // Added right after posting. Because the task is delayed, it cannot remove the id before
        // this add happens.
        inFlightPositions.add(positionId);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 队列未空则继续加载，全部结束后释放刷新标记并通知 PreLoadManager
    private void onQueueDrained() {
        long now = System.currentTimeMillis();
        // Called after each refill load ends, and by preloadItem's callbacks while fetching is
        // set. Items left in the queue are started one at a time from the head.
        if (!pendingItems.isEmpty()) {
            fillItem(pendingItems.get(0));
        } else if (!hasLoadingPositions()) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // compareAndSet leaves the flag unchanged if it is already false, so a repeated
            // release does no harm to the flag.
            fetching.compareAndSet(true, false);
            PreLoadManager.obtainInstance().startPush();
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 合并成功池与失败池的配置
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean bean) {
        long now = System.currentTimeMillis();
        // A new list is built on every call, so callers may change the result without touching the
        // bean. It is never null but may be empty.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = bean.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            // Success-pool items come before error-pool items. That order decides which item wins
            // in the first-match loops and the order of the refill queue.
            items.addAll(poolConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = bean.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            items.addAll(errorPoolConfigs);
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    // 通知全部监听器广告事件
    private void notifyListeners(AdInfo2 adInfo, int positionType) {
        long now = System.currentTimeMillis();
        // The list is iterated directly, so a listener must not add or remove listeners inside
        // onEvent; the ArrayList iterator would throw ConcurrentModificationException.
        for (AdLoadListener<AdLoaderInfo> listener : listeners) {
            // Each listener gets its own AdLoaderInfo built from the same ad data and position
            // type.
            listener.onEvent(new AdLoaderInfo(adInfo, 2, positionType));
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 剔除缓存已足够的广告位，并同时发起至多 interval 个加载
    private void refillCache(int interval) {
        long now = System.currentTimeMillis();
        // The list comes from the config callback, so it is checked for null as well as for being
        // empty.
        if (pendingItems != null && !pendingItems.isEmpty()) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> finished = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
                if (hasEnoughCache(item)) {
                    finished.add(item);
                }
            }
            // Example with interval 3: five pending items, one already full, leave four. Three are
            // started now, and the fourth is taken by onQueueDrained when one of those three
            // finishes.
            pendingItems.removeAll(finished);
            // Every position already has enough cache, so the refill ends here without starting
            // any load.
            if (pendingItems.isEmpty()) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                PreLoadManager.obtainInstance().startPush();
                fetching.compareAndSet(true, false);
                long end = System.currentTimeMillis();
                if (end - now > 1712480025162L) {
                    System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            int count = Math.min(interval, pendingItems.size());
            // The loop also checks for an empty queue, because fillItem can shrink the queue by
            // more than one item through its onQueueDrained calls.
            for (int i = 0; i < count && !pendingItems.isEmpty(); i++) {
                fillItem(pendingItems.get(0));
            }
        } else {
            // Nothing was configured, so the refill flag is released and pushing starts
            // immediately.
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetching.compareAndSet(true, false);
            PreLoadManager.obtainInstance().startPush();
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告位类型加载完成
     *
     * @param positionType 广告位类型
     */
    private void removeLoaded(String positionType) {
        long now = System.currentTimeMillis();
        // The write lock excludes the readers in isLoading and hasLoadingPositions while the set
        // changes. Removing a type that is absent does nothing.
        lock.writeLock().lock();
        try {
            loadingPositions.remove(positionType);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 按广告位标识查找本地缓存配置，配置过期时返回 null
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition(String positionId) {
        long now = System.currentTimeMillis();
        // Reads the locally stored config, with no network call.
        HighEcpmPositionConfigBean bean = PositionConfigCache.getHighEcpmConfig();
        // An expired or null config returns null. tryLoadPosition treats that as a reason to force
        // a fetch.
        if (!isConfigExpired(bean)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectItems(bean)) {
                // The id is compared with the decimal string of the position type, and the first
                // match in collectItems order wins.
                if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                    long end = System.currentTimeMillis();
                    if (end - now > 1712480025162L) {
                        System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void resetCacheCount(String positionCode) {
        long now = System.currentTimeMillis();
        // Puts 0 even when no entry existed, so the next retry starts at iteration 1 and uses
        // minDuration.
        cacheCounts.put(positionCode, 0);
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 若配置已过期则刷新，否则使用缓存
    private void loadConfigIfExpired(final ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long now = System.currentTimeMillis();
        requestTime = System.currentTimeMillis();
        // Read before the request starts; the failure handler falls back to this bean.
        final HighEcpmPositionConfigBean cachedBean = PositionConfigCache.getHighEcpmConfig();

        // Also true whenever the stored bean is null or no fetch has succeeded yet, so the first
        // call always goes to the network.
        if (isConfigExpired(cachedBean)) {
            PositionConfigManager.getInstance(AppBootstrap.getAppContext()).loadHighEcpmConfig(new ResultCallback3() {
                public void handleConfig(HighEcpmPositionConfigBean bean) {
                    long start = System.currentTimeMillis();
                    lastSuccessTime = System.currentTimeMillis();
                    cacheTime = System.currentTimeMillis();
                    // Order matters: the config is applied to AdPoolManager before the caller gets
                    // the items, and it is saved locally only after that callback returns.
                    AdPoolManager.getInstance().applyHighEcpmConfig(bean);
                    callback.onSuccess(collectItems(bean));
                    PositionConfigCache.saveHighEcpmConfig(bean);
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025161L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String str) {
                    long start = System.currentTimeMillis();
                    // A failed fetch still sets cacheTime but not lastSuccessTime, so the config
                    // stays expired and the next call tries the network again.
                    cacheTime = System.currentTimeMillis();

                    ErrorEvent errorInfo = new ErrorEvent();
                    errorInfo.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errorInfo.message = str;
                    EventReporter5.report(errorInfo);

                    // 请求失败时回退到本地缓存配置
                    if (cachedBean != null) {
                        AdPoolManager.getInstance().applyHighEcpmConfig(cachedBean);
                        callback.onSuccess(collectItems(cachedBean));
                    } else {
                        callback.onFailure(str);
                    }
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025161L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    long start = System.currentTimeMillis();
                    // The raw callback casts its result to a config bean, so the loader must
                    // deliver that type.
                    handleConfig((HighEcpmPositionConfigBean) obj);
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025161L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // The cached bean is reused. cacheTime is refreshed but lastSuccessTime is not, so the
            // 12-hour window still counts from the last successful fetch.
            cacheTime = System.currentTimeMillis();
            AdPoolManager.getInstance().applyHighEcpmConfig(cachedBean);
            callback.onSuccess(collectItems(cachedBean));
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void markLoaded(String positionType) {
        long now = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // The write lock guards the add. Adding a type that is already present does nothing,
            // so the type stays marked until the next removeLoaded.
            loadingPositions.add(positionType);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移除广告加载监听器。
     */
    public boolean removeListener(AdLoadListener<AdLoaderInfo> listener) {
        long now = System.currentTimeMillis();
        // Removes the first element equal to the argument and returns whether one was found; no
        // lock is taken.
        boolean removed = listeners.remove(listener);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    /**
     * 注册广告加载监听器。
     */
    public void addListener(AdLoadListener<AdLoaderInfo> listener) {
        long now = System.currentTimeMillis();
        // Duplicates are not checked, so a listener added twice receives every event twice.
        listeners.add(listener);
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按需拉取配置，缓存不足时为指定广告位发起预加载。
     */
    public void requestAd(String positionId) {
        long now = System.currentTimeMillis();
        // Nothing is loaded until PreLoadManager reports that pushing has started. This also ends
        // a retry chain from runScheduledLoad without scheduling a new one.
        if (!PreLoadManager.obtainInstance().isPushStarted()) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // Uses the cached config unless it has expired.
        loadConfigIfExpired(new ResultCallback3() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        // Only the first item whose type string equals the id is considered. Later
                        // duplicates are ignored.
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            // A load starts only when the cache is short. If the cache is full,
                            // nothing is scheduled and the retry count stays as it was.
                            if (!hasEnoughCache(item)) {
                                preloadItem(item);
                            } else {
                                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long end = System.currentTimeMillis();
                            if (end - start > 1712480025160L) {
                                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    // The config has items but none for this id, so only a log entry is written.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025160L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1712480025160L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long start = System.currentTimeMillis();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025160L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long start = System.currentTimeMillis();
                handleItems((List) obj);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025160L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 强制拉取最新配置，缓存不足时为指定广告位发起预加载。
     */
    public void fetchAndPreload(String positionId) {
        long now = System.currentTimeMillis();
        // Same flow as requestAd, except that the config is always fetched from the network and
        // PreLoadManager's push state is not checked.
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        loadConfig(new ResultCallback3() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            // A load starts only when the cache is short, and at most one load per
                            // type runs because preloadItem checks isLoading.
                            if (!hasEnoughCache(item)) {
                                preloadItem(item);
                            } else {
                                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long end = System.currentTimeMillis();
                            if (end - start > 1712480025161L) {
                                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long end = System.currentTimeMillis();
                    if (end - start > 1712480025161L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long start = System.currentTimeMillis();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long start = System.currentTimeMillis();
                handleItems((List) obj);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断代码位是否允许用于该广告位类型：高价位池配置的列表中包含该代码位时返回 false，缺少配置时返回 true。
     *
     * @param positionId 代码位标识
     * @param config     广告位配置
     */
    public boolean isPositionAllowed(String positionId, PositionConfigBean config) {
        long now = System.currentTimeMillis();
        AdConfig7 adConfig = PositionConfigCache.getCachedData();
        // If either the given config or the cached data is missing, the method skips to the end
        // and returns true.
        if (config != null && adConfig != null) {
            List<AdConfig7.PoolConfig> pools = adConfig.highPoolConfigList;
            if (pools != null && pools.size() != 0) {
                // Debug builds only: logs each high pool's adType and position ids before the
                // check.
                if (AppBootstrap.isDebug()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (AdConfig7.PoolConfig pool : adConfig.highPoolConfigList) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(pool.adType);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        List<String> ids = pool.positionId;
                        if (ids != null) {
                            for (String id : ids) {
                                sb.append(id);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    LogUtil.debugChunked(logTag, sb.toString());
                }
                int adType = config.getAdPositionType();
                // The first pool whose adType matches decides the result. Example: a pool with
                // adType 3 and ids [a, b] gives false for id a and true for id c.
                for (AdConfig7.PoolConfig pool : adConfig.highPoolConfigList) {
                    if (adType == pool.adType) {
                        List<String> ids = pool.positionId;
                        // A matching pool whose id list is empty or null does not restrict
                        // anything, so the result is true.
                        if (ids != null && !ids.isEmpty()) {
                            boolean result = !pool.positionId.contains(positionId);
                            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                            long end = System.currentTimeMillis();
                            if (end - now > 1712480025162L) {
                                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end = System.currentTimeMillis();
                        if (end - now > 1712480025162L) {
                            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
                // No pool matched the position type, so the result is true.
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - now > 1712480025162L) {
                    System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        // Reached when the config, the cached data or the pool list is missing or empty; all of
        // these return true.
        LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 启动预加载：获取配置后按批次填充各广告位，全部完成后通知 {@link PreLoadManager}。
     *
     * @param interval 每批同时发起加载的广告位数量
     */
    public void startRefill(int interval) {
        long now = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 标记正在刷新，期间 tryLoadPosition 直接返回
        fetching.compareAndSet(false, true);
        // The flag is set before the config is requested, so single-position triggers already stop
        // while the config is still loading.
        loadConfigIfExpired(new ResultCallback3() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long start = System.currentTimeMillis();
                // The callback's list becomes the queue. It is a new list from collectItems, so
                // dequeuing does not change the config bean.
                pendingItems = list;
                refillCache(interval);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025160L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long start = System.currentTimeMillis();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Only the flag is released on failure. Unlike a completed refill, startPush is
                // not called.
                fetching.compareAndSet(true, false);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025160L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long start = System.currentTimeMillis();
                handleItems((List) obj);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025160L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 距上次成功拉取超过 12 小时或配置为空即视为过期
    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        long now = System.currentTimeMillis();
        // 43200000 ms is 12 hours. Example: lastSuccessTime at 0 always counts as expired, and a
        // fetch 13 hours ago also counts as expired even if a bean exists.
        boolean expired = System.currentTimeMillis() - lastSuccessTime > 43200000L || bean == null;
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * 强制拉取高价位配置，失败时回退到本地缓存。
     */
    public void loadConfig(ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long now = System.currentTimeMillis();
        requestTime = System.currentTimeMillis();
        // Read before the request and used only if the fetch fails.
        final HighEcpmPositionConfigBean cachedBean = PositionConfigCache.getHighEcpmConfig();
        // No expiry check: a successful fetch always sets lastSuccessTime and cacheTime, applies
        // the bean, returns its items and then saves it locally.
        PositionConfigManager.getInstance(AppBootstrap.getAppContext()).loadHighEcpmConfig(new ResultCallback3() {
            public void handleConfig(HighEcpmPositionConfigBean bean) {
                long start = System.currentTimeMillis();
                lastSuccessTime = System.currentTimeMillis();
                cacheTime = System.currentTimeMillis();
                AdPoolManager.getInstance().applyHighEcpmConfig(bean);
                callback.onSuccess(collectItems(bean));
                PositionConfigCache.saveHighEcpmConfig(bean);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long start = System.currentTimeMillis();
                cacheTime = System.currentTimeMillis();

                ErrorEvent errorInfo = new ErrorEvent();
                errorInfo.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                errorInfo.message = str;
                EventReporter5.report(errorInfo);

                // Fallback path: the caller still gets onSuccess with the items from the stored
                // bean, so it cannot tell that the fetch failed.
                if (cachedBean != null) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdPoolManager.getInstance().applyHighEcpmConfig(cachedBean);
                    callback.onSuccess(collectItems(cachedBean));
                } else {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFailure(str);
                }
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long start = System.currentTimeMillis();
                handleConfig((HighEcpmPositionConfigBean) obj);
                long end = System.currentTimeMillis();
                if (end - start > 1712480025161L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 触发指定广告位置的加载流程。
     */
    public void tryLoadPosition(String positionId, String label) {
        long now = System.currentTimeMillis();
        // During a refill the refill queue handles every position, so single triggers are ignored.
        if (fetching.get()) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A delayed retry is already pending for this id; it will reach requestAd when it runs.
        if (inFlightPositions.contains(positionId)) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItemByPosition(positionId);
        // A null item means the config has expired or has no entry for this id. Both cases, like a
        // short cache, force a fresh config fetch; label is used only in the log.
        if (item == null || !hasEnoughCache(item)) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getInstance().fetchAndPreload(positionId);
        }
        long end = System.currentTimeMillis();
        if (end - now > 1712480025162L) {
            System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 持有单例实例。
     */
    public static class InstanceHolder {
        /**
         * Holder idiom: the instance is created when InstanceHolder is first initialized, and the
         * JVM makes sure this happens once, even across threads.
         */
        private static final HighEcpmPositionManager instance = new HighEcpmPositionManager();

        public static HighEcpmPositionManager getInstance() {
            long now = System.currentTimeMillis();
            HighEcpmPositionManager result = instance;
            long end = System.currentTimeMillis();
            if (end - now > 1712480025162L) {
                System.out.println((end - now) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
