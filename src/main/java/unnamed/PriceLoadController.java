/*
 * Drives the price-based step of an ad loading chain held in a shared AdChainLoader2 state. load
 * walks the state's linked list of loaders and keeps the highest price per source title. An atomic
 * flag lets only the first load go on. It then waits for the position configuration cache, either
 * at once or through a delayed callback registered with the strategy manager. When that callback
 * fires, the collected prices are processed on a background thread: a rule match result is
 * reported, price rules are applied, the placement's loader handle is released, and cancel is
 * posted to the main thread. cancel then either hands control to the next controller or restarts
 * or schedules loading on the shared state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 处理价格广告加载的类，实现了 AdLoadCallback3 接口。
 */
public class PriceLoadController implements AdLoadCallback3 {
    private final AdChainLoader2 state;  // 关联的广告加载对象
    private final AtomicBoolean loadStarted;  // 表示加载是否已开始的原子布尔变量
    private final String tag;  // 日志标签
    private final String logPrefix;  // 日志前缀

    /**
     * 构造函数，初始化加载控制器。
     *
     * @param state 关联的广告加载对象
     */
    public PriceLoadController(AdChainLoader2 state) {
        this.state = state;
        this.loadStarted = new AtomicBoolean(false);
        this.tag = state.logTag;
        this.logPrefix = state.logPrefix;
    }

    /**
     * 运行加载回调，将加载结果上传。
     *
     * @param priceMap 价格数据映射
     * @param isReady 广告是否准备好
     */
    private void runLoadCallback(Map<String, Double> priceMap, Boolean isReady) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The price map captured when load ran is handed to the background task as is, so loaders
        // that finish later are not included.
        HandlerUtils.runInBackground(() -> uploadResults(priceMap));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始加载广告。
     */
    private void beginLoading() {
        long startTime = System.currentTimeMillis();
        // Sets the fallback flag on the shared state before loading, so it is already set when
        // load collects prices and starts the wait.
        state.allowFallback = true;
        LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        load();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将规则匹配结果通知给监听器。
     *
     * @param isReady 规则匹配结果
     */
    private void dispatchState(boolean isReady) {
        long startTime = System.currentTimeMillis();
        // getOrCreateEntry may add an entry for the slot key; the stat flag is written only when
        // that entry already has a handler attached.
        if (state.getPlacement().getOrCreateEntry(state.slotKey).getHandler() != null) {
            state.getPlacement().setStatFlag(state.slotKey, isReady);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集所有广告位的价格数据。
     *
     * @return 返回价格数据映射
     */
    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader currentLoader = state.firstLoader;
        // Loaders form a singly linked list starting at firstLoader; the loop ends when
        // getNextLoader returns null, and an empty chain yields an empty map.
        while (currentLoader != null) {
            if (currentLoader.isLoadSucceeded() || currentLoader.isLoadFinished()) {
                String sourceTitle = currentLoader.getSource().getTitle();
                double price = -1.0;
                // Loaders without bidding and without a known eCPM are recorded with -1.0, so they
                // count as present but lose to any priced loader.
                if (currentLoader.isBiddingEnabled() || currentLoader.hasEcpm) {
                    price = currentLoader.getEcpm();
                }
                if (!priceMap.containsKey(sourceTitle)) {
                    priceMap.put(sourceTitle, price);
                } else {
                    Double existingPrice = priceMap.get(sourceTitle);
                    // Keeps the maximum per title: with loaders titled "a" priced 1.5 and then
                    // 3.0, the second replaces the first, giving {a=3.0}; a later unpriced "a" at
                    // -1.0 does not replace 3.0.
                    if (price > (existingPrice != null ? existingPrice : -1.0)) {
                        priceMap.put(sourceTitle, price);
                    }
                }
            }
            currentLoader = currentLoader.getNextLoader();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    /**
     * 上传加载结果。
     *
     * @param priceMap 价格数据映射
     */
    private void uploadResults(Map<String, Double> priceMap) {
        long startTime = System.currentTimeMillis();
        // The rule match is computed from pool size, group id and max count at upload time, not at
        // load time.
        dispatchState(RuleResolver.hasMatch(state.poolSize, state.groupId, state.maxCount));
        state.applyPriceRules(priceMap, state.nextController);
        new AdDispatcher.LoaderHandle(state.placement).release();
        // cancel is posted to the main thread because it may restart loading, while this method
        // runs on a background thread.
        HandlerUtils.runOnMainThread(this::cancel);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动加载。
     */
    @Override
    public void applyStrategy() {
        long startTime = System.currentTimeMillis();
        // isAutoRefresh acts as a one-way latch: only the first applyStrategy call triggers load,
        // and this method never clears it.
        if (!state.isAutoRefresh) {
            state.isAutoRefresh = true;
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            load();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行加载操作。
     */
    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        // Prices are gathered before the start check, so a repeated call still walks the chain but
        // then discards the result.
        Map<String, Double> priceMap = collectPrices();
        // Only the first call on a controller instance proceeds; loadStarted is set here and never
        // reset, so each controller runs the upload path at most once.
        if (!loadStarted.compareAndSet(false, true)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BooleanCallback<Boolean> finalCallback = (BooleanCallback<Boolean>) isReady -> runLoadCallback(priceMap, isReady);
        // Wrapping in OnceConsumer lets the result reach runLoadCallback a single time even if
        // both the timeout and the ready signal arrive.
        OnceConsumer<Boolean> onceCallback = new OnceConsumer<>(finalCallback);
        // 最多等待 60 后以 false 回调
        DelayedCallback<Boolean> delayedCallback = new DelayedCallback<>(onceCallback, 60, false);
        // When the config cache is already available the callback runs immediately with true and
        // nothing is registered with the strategy manager.
        if (PositionConfigCache.isCacheAvailable()) {
            delayedCallback.onResult(true);
        } else {
            // After the delayed callback runs, it removes itself from the strategy manager so it
            // is not kept or invoked again.
            delayedCallback.setAfterRun(() -> {
                long innerStartTime = System.currentTimeMillis();
                AdStrategyManager2.getInstance().removeCallback(delayedCallback);
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1712480025179L) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdStrategyManager2.getInstance().addReadyCallback(delayedCallback);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否需要重新加载。
     *
     * @return 如果已触发加载，返回 false；否则返回 true
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        // Without a next controller this is the last step in the chain, so the state is marked
        // bound and allowed to show directly.
        if (state.nextController == null) {
            state.allowDirectShow = true;
            state.bound = true;
        } else {
            LogUtil.debugChunked(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false when loading was triggered here and true when loaders are not ready yet,
        // leaving the caller to retry later.
        if (state.areLoadersReady()) {
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            load();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025179L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * 创建重试任务。
     *
     * @return 返回重试任务
     */
    @Override
    public Runnable getLoadTask() {
        long startTime = System.currentTimeMillis();
        // The returned task runs beginLoading, which sets allowFallback on the state before
        // calling load.
        Runnable task = () -> beginLoading();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    /**
     * 结束当前加载流程。
     */
    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        // With a next controller, control passes to it through getSourceInfo and the shared state
        // is left unchanged.
        if (state.nextController != null) {
            state.nextController.getSourceInfo();
        } else {
            LogUtil.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Marks the chain as failed before restarting, so later checks of succeeded see false.
            state.succeeded = false;
            if (state.testMode) {
                state.startLoading2();
            } else {
                state.scheduleNextLoad();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告。
     */
    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        // succeeded is true only when selectBestLoader finds a loader; otherwise the first loader
        // is released before loading restarts.
        state.succeeded = state.selectBestLoader() != null;
        if (!state.succeeded) {
            state.releaseFirst(true);
        }
        // Loading restarts on every refresh, whether or not a best loader was found.
        state.startLoading2();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025179L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
