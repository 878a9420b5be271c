/*
 * Drives ad preloading from a fetched preload config: up to a configured number of ad positions
 * are started at once, and each load's finish callback pulls the next position from the same
 * config list, so the list drains as a chain. A set of slot ids, guarded by a read/write lock,
 * allows one in-flight load per slot and is shared by this config-driven path and the per-request
 * loadAd path; every finish callback releases its slot id. A second list holds configs whose load
 * is in flight, and when it empties under preload, startLoading kicks off the high-ecpm refill.
 * Three atomic flags make the config fetch, the refill start and the pool push one-shot, and the
 * fetch flag is cleared on failure so it can be retried. The single shared instance comes from the
 * nested holder class.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载管理器
 * 负责管理广告预加载队列和调度
 */
public class PreLoadManager {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 正在加载的广告位
     */
    private final Set<String> loadingPositions = new HashSet<>();

    /**
     * 广告队列
     */
    private final List<PreLoadBean.AdConfigBean> adQueue = new CopyOnWriteArrayList<>();

    /**
     * 读写锁
     */
    private final ReadWriteLock pendingLock = new ReentrantReadWriteLock();

    /**
     * 是否已开始预加载（原子布尔）
     */
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    /**
     * 是否已发起预加载请求（原子布尔）
     */
    private final AtomicBoolean preloadRequested = new AtomicBoolean(false);

    /**
     * 是否已开始推送（原子布尔）
     */
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);

    /**
     * 加载队列大小
     */
    private int loadQueueSize = 3;

    /**
     * 释放待处理状态
     */
    public static void releasePending(PreLoadManager manager, String positionId) {
        long startTime = System.currentTimeMillis();
        // Static bridge so the anonymous callbacks can reach the private removePending on the
        // owning manager.
        manager.removePending(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从待处理集合中移除
     */
    private void removePending(String positionId) {
        long startTime = System.currentTimeMillis();
        pendingLock.writeLock().lock();
        try {
            // Removing an id that is not present leaves the set unchanged, so a second callback
            // for the same slot does no harm.
            loadingPositions.remove(positionId);
        } finally {
            pendingLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025175L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 派发队列
     */
    private void dispatchQueue(boolean preloadFlag) {
        long startTime = System.currentTimeMillis();
        // Loading starts only under preload with no load in flight. Callbacks call loadNext before
        // this, so while the config list still has uncached, non-pending entries, a new config is
        // already in adQueue and the check fails; only after the chain runs dry does the list
        // empty. Repeated hits are harmless because startLoading is one-shot.
        if (preloadFlag && adQueue.isEmpty()) {
            startLoading();
        } else if (!preloadFlag) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取预加载请求标记
     */
    public static AtomicBoolean getPreloadRequested(PreLoadManager manager) {
        long startTime = System.currentTimeMillis();
        // Exposes the flag object itself so the fetch-failure callback can reset it.
        AtomicBoolean requested = manager.preloadRequested;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requested;
    }

    /**
     * 加载特定位置
     *
     * @param adQueue     广告队列
     * @param adConfig    广告配置
     * @param isPreload    是否是预加载
     */
    private void loadPosition(List<PreLoadBean.AdConfigBean> adQueue,
                              PreLoadBean.AdConfigBean adConfig,
                              boolean isPreload) {
        long startTime = System.currentTimeMillis();
        String adPosId = adConfig.adPosId;
        String vAdPosId = adConfig.vAdPosId;
        // The slot id used for cache and pending checks is vAdPosId when non-empty, else adPosId:
        // a config with adPosId "A" and empty vAdPosId uses "A", one with vAdPosId "V" uses "V".
        // The dispatcher below is still built from adPosId.
        String slotId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;

        // 已有可用的预存广告，无需加载
        if (AdLoaderCache3.createAdPlan().hasLoaders(slotId)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            adQueue.remove(adConfig);
            // 直接加载下一个
            loadNextInQueue(adQueue, isPreload);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025175L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Another load for this slot is in flight, so this config is discarded the same way rather
        // than queued for later.
        if (isPending(slotId)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            adQueue.remove(adConfig);
            loadNextInQueue(adQueue, isPreload);
        } else {

            // 进行处理
            addPending(slotId);
            //加载的广告位置信息
            AdSlot2 adSlot = new AdSlot2(adPosId);
            //广告的调度
            AdDispatcher dispatcher = new AdDispatcher(AppBootstrap.getAppContext(), adSlot, new ViewState(), new AdTimingListener() {

                @Override
                public void onAdFailed(String code) {
                    long callbackStart = System.currentTimeMillis();
                    // Both callbacks run the same steps in the same order: release the slot, drop
                    // the config from the in-flight list, start the next head of the work list,
                    // then check whether preload loading should start. Starting the next one first
                    // keeps adQueue non-empty while work remains.
                    super.onAdFailed(code);
                    PreLoadManager.releasePending(PreLoadManager.this, slotId);
                    PreLoadManager.getAdQueue(PreLoadManager.this).remove(adConfig);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + PreLoadManager.getAdQueue(PreLoadManager.this).size()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + PreLoadManager.getAdQueue(PreLoadManager.this).toString());

                    // The adQueue passed here is the work list given to loadPosition, not the
                    // in-flight field, so the chain keeps draining the config's own position list.
                    PreLoadManager.loadNext(PreLoadManager.this, adQueue, isPreload);
                    PreLoadManager.redispatchQueue(PreLoadManager.this, isPreload);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712480025174L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long callbackStart = System.currentTimeMillis();
                    super.onAdLoaded();
                    PreLoadManager.releasePending(PreLoadManager.this, slotId);
                    PreLoadManager.getAdQueue(PreLoadManager.this).remove(adConfig);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + PreLoadManager.getAdQueue(PreLoadManager.this).size()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + PreLoadManager.getAdQueue(PreLoadManager.this).toString());
                    PreLoadManager.loadNext(PreLoadManager.this, adQueue, isPreload);
                    PreLoadManager.redispatchQueue(PreLoadManager.this, isPreload);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712480025174L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // The config moves from the work list to the in-flight list before the reset call
            // below, so a callback fired during that call finds the entry it removes.
            adQueue.remove(adConfig);
            //加入广告请求序列
            this.adQueue.add(adConfig);

            //具体的位置id非空
            if (!TextUtils.isEmpty(vAdPosId)) {
                dispatcher.resetLoadState2();
            } else {
                dispatcher.resetState2();
            }

            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adQueue.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adQueue.toString());

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载队列中的接下来的位置配置
     */
    private void loadNextInQueue(List<PreLoadBean.AdConfigBean> adQueue, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // Always takes the head element; an empty list ends the chain silently without touching
        // the in-flight list.
        if (!adQueue.isEmpty()) {
            loadPosition(adQueue, adQueue.get(0), isPreload);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 adSlotId 加入到待处理的集合中
     */
    private void addPending(String positionId) {
        long startTime = System.currentTimeMillis();
        pendingLock.writeLock().lock();
        try {
            // Adding an id already present has no effect, and callers check isPending first, so
            // one id stays in the set per active load.
            loadingPositions.add(positionId);
        } finally {
            pendingLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025175L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断是否正在处理
     */
    private boolean isPending(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            // Use read lock to check pending state.
            pendingLock.readLock().lock();
            // The read lock only covers this lookup; the caller's following addPending takes the
            // write lock separately.
            return loadingPositions.contains(positionId);
        } finally {
            pendingLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025175L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 处理预加载配置
     */
    public static void handlePreLoadBean(PreLoadManager manager, PreLoadBean preLoadBean, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // Static bridge used by the config-fetch callback to reach the private onPreLoadBean.
        manager.onPreLoadBean(preLoadBean, isPreload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 继续加载队列中的下一个位置
     */
    public static void loadNext(PreLoadManager manager, List list, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // Static bridge for callbacks; the raw List parameter is handed straight to
        // loadNextInQueue.
        manager.loadNextInQueue(list, isPreload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新派发队列
     */
    public static void redispatchQueue(PreLoadManager manager, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // Static bridge for callbacks to run dispatchQueue after a load finishes.
        manager.dispatchQueue(isPreload);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理预加载配置
     */
    private void onPreLoadBean(PreLoadBean preLoadBean, final boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // 未初始化时不处理
        if (!AppBootstrap.isInitialized()) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025174L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Each config replaces the limit, so the last config handled decides the value later
        // passed to startRefill.
        loadQueueSize = preLoadBean.adLoadQueueSize;
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadQueueSize);

        // The config's own list becomes the work list and is emptied from the front as positions
        // are started or skipped.
        List<PreLoadBean.AdConfigBean> adQueue = preLoadBean.positionList;

        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + adQueue.toString());


        // With no positions there is nothing to chain from, so dispatchQueue is called directly;
        // under preload with nothing in flight this starts the refill.
        if (adQueue.isEmpty()) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 无广告位时直接派发
            dispatchQueue(isPreload);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025174L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 按队列大小依次加载
        int maxQueueSize = adQueue.size() < loadQueueSize ? adQueue.size() : loadQueueSize;
        for (int i = 0; i < maxQueueSize; i++) {
            if (adQueue.isEmpty()) break;
            // 加载位置
            loadPosition(adQueue, adQueue.get(0), isPreload);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始加载
     */
    private void startLoading() {
        long startTime = System.currentTimeMillis();
        // Only the first caller wins the compare-and-set; later calls from dispatchQueue or
        // startLoadingNow do nothing.
        if (preloadStarted.compareAndSet(false, true)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionManager.getInstance().startRefill(loadQueueSize);

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获得实例（单例模式）
     */
    public static PreLoadManager obtainInstance() {
        long startTime = System.currentTimeMillis();
        // Touching SingletonHolder here is what triggers creation of the single instance.
        PreLoadManager instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns the live in-flight list, not a copy, so callbacks can remove from it directly.
     */
    public static List getAdQueue(PreLoadManager manager) {
        long startTime = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> queue = manager.adQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * Delivers an already loaded ad to a placement without a new request, when the placement's
     * position config allows it.
     */
    public void tryLoadCached(AdDispatcher placement) {
        long startTime = System.currentTimeMillis();
        if (placement == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025175L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The config is looked up by position id; a missing config means nothing is delivered and
        // nothing is logged.
        String slotId = placement.getPositionId();
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(slotId);

        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {

                AdLoader adLoader = null;

                // The strategy cache is asked first using the placement's priority text, position
                // id and last request id; the plan cache, keyed by slot id instead, is the
                // fallback.
                AdLoader strategyLoader = AdLoaderCache3.createAdStrategy().createLoader(
                        placement.getPriorityText(),
                        placement.getPositionId(),
                        placement.getLastRequestId(),
                        false
                );

                if (strategyLoader != null) {
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = strategyLoader;
                } else {
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));


                    AdLoader planLoader = AdLoaderCache3.createAdPlan().getAdLoader(placement.getSlotId());
                    if (planLoader != null) {
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adLoader = planLoader;
                    } else {
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                }

                // Neither cache had a loader, so the placement gets no listener.
                if (adLoader == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025175L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adLoader.getCode()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());

                // The listener goes on a copy of the placement, filled from the chosen loader's
                // code, source title, ecpm, config url and timestamp.
                AdDispatcher local = AdDispatcher.cloneWithContext(placement);
                ItemRecord success = new ItemRecord();
                success.setCode(adLoader.getCode());
                success.setName(adLoader.getSource().getTitle());
                success.setPrice(adLoader.getEcpm());
                success.setUrl(adLoader.getConfig().getUrl());
                success.setTimestamp(adLoader.getTimestamp());

                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());

                local.setListener(success);
            } else {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     */
    public void loadAd(AdWaterfall request, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // A null request only logs a warning and returns.
        if (request == null) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025175L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String adType = request.getAdType();
        // The pending key here is the request's placement name, while the preload check below
        // looks up the position config by ad type.
        String slotId = request.placementName;

        // Preload requests are filtered: a config found for the ad type must allow auto push when
        // the cache is empty and checkAllLoaders must pass, otherwise the request ends here; a
        // missing config lets it through. Non-preload requests skip these checks.
        if (isPreload) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                    request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean cfg = PositionConfigCache.getPositionConfig(adType);
            if (cfg != null) {
                if (!cfg.isCacheEmptyAutoPush()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                            request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025175L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                        request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!request.checkAllLoaders()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                            request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025175L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                        request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                    request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 如果该广告位正在加载，则跳过加载
        if (isPending(slotId)) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                    request.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {

            // 进行处理
            addPending(slotId);

            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + request.logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdDispatcher sourcePlacement = request.getPlacement();
            // The load runs on the copy returned by cloneWithContext, and the original placement
            // is kept only to read its cache flag below.
            AdDispatcher placement = AdDispatcher.cloneWithContext(sourcePlacement);

            // These callbacks only release the slot; unlike config-driven loads, no queue is
            // advanced and no refill check is made.
            placement.startLoading(new AdTimingListener() {
                @Override
                public void onAdFailed(String str) {
                    long callbackStart = System.currentTimeMillis();
                    super.onAdFailed(str);
                    PreLoadManager.releasePending(PreLoadManager.this, slotId);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712480025174L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long callbackStart = System.currentTimeMillis();
                    super.onAdLoaded();
                    PreLoadManager.releasePending(PreLoadManager.this, slotId);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712480025174L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // Four start variants: cache flag set selects reset for preload or resetState2
            // otherwise, cache flag clear selects resetLoadingState for preload or resetState
            // otherwise.
            if (sourcePlacement.isCacheFlagSet()) {
                if (isPreload) {
                    placement.reset();
                } else {
                    placement.resetState2();
                }
            } else {
                if (isPreload) {
                    placement.resetLoadingState();
                } else {
                    placement.resetState();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void preloadAd(AdWaterfall request) {
        long startTime = System.currentTimeMillis();
        // Same as loadAd with the preload filters applied.
        loadAd(request, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始推送（仅执行一次）
     */
    public void startPush() {
        long startTime = System.currentTimeMillis();
        // Only the first call refreshes the pool; the flag is never cleared in this class.
        if (pushStarted.compareAndSet(false, true)) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().refresh();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025175L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否已开始推送
     */
    public boolean isPushStarted() {
        return pushStarted.get();
    }

    /**
     * 是否已开始预加载
     */
    public boolean isPreloadStarted() {
        long startTime = System.currentTimeMillis();
        // True once startLoading has run, whether triggered by dispatchQueue or startLoadingNow.
        boolean started = preloadStarted.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return started;
    }

    /**
     * 开始预加载
     */
    public void startPreload() {
        long startTime = System.currentTimeMillis();
        // Always requests with isPreload true, so completed config loads may trigger the refill
        // via dispatchQueue.
        this.requestPreLoad(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoadingNow() {
        long startTime = System.currentTimeMillis();
        // Lets callers start the refill directly instead of waiting for the in-flight list to
        // empty; the one-shot flag still applies.
        startLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发起预加载请求（原子方法）
     */
    public void requestPreLoad(final boolean isPreload) {
        long startTime = System.currentTimeMillis();
        // 仅在尚未请求过时发起请求
        if (preloadRequested.compareAndSet(false, true)) {
            AdLogUtil.logInitState();
            PositionConfigManager.getInstance(AppBootstrap.getAppContext())
                    .loadPreLoad(new ResultCallback3() {
                        public void onConfigLoaded(PreLoadBean preLoadBean) {
                            long callbackStart = System.currentTimeMillis();
                            // isPreload is captured from this call and carried into every load
                            // chain the config starts.
                            PreLoadManager.handlePreLoadBean(PreLoadManager.this, preLoadBean, isPreload);
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1712480025174L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            long callbackStart = System.currentTimeMillis();
                            // Clearing the flag is the only way this class permits another fetch.
                            PreLoadManager.getPreloadRequested(PreLoadManager.this).set(false);
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1712480025174L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            long callbackStart = System.currentTimeMillis();
                            // The result is cast to PreLoadBean, so a result of another type
                            // throws ClassCastException here instead of reaching onPreLoadBean.
                            onConfigLoaded((PreLoadBean) result);
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1712480025174L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        } else {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否已请求预加载
     */
    public boolean isPreloadRequested() {
        long startTime = System.currentTimeMillis();
        // Stays true after a successful fetch; it returns to false only after a failed one.
        boolean requested = preloadRequested.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025174L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requested;
    }

    /**
     * 单例模式实现（静态内部类）
     */
    public static class SingletonHolder {
        /**
         * Holder idiom: the instance is built when SingletonHolder is first initialized, which the
         * JVM does once under its own class-initialization locking, so concurrent first calls all
         * get the same object.
         */
        private static final PreLoadManager INSTANCE = new PreLoadManager();

        private SingletonHolder() {
        }

        public static PreLoadManager getInstance() {
            long startTime = System.currentTimeMillis();
            // Reads the already built instance; no creation happens here after the first use.
            PreLoadManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025174L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
