/*
 * Decides whether ad positions may be shown, resolves product IDs to ad position IDs, and keeps a
 * single manager's view of the remote ad configuration current. The config flows in through
 * loadConfig or fetchConfigFromNetwork (from cache or network) and into applyConfig, which fills
 * the pricing, exposure and per-ad-type fields and posts a ConfigGuard event. Product-to-position
 * mappings are seeded by startAdLoading from the persisted map or an asset file, then replaced by
 * the network mapping in fetchAdPositions, all under cacheLock. A separate strategy request goes
 * through requestAdConfig, guarded by the requesting flag; its outcome stamps lastRequestTime,
 * which refreshConfigIfStale and scheduleDailyRefresh read to decide when to ask again. Readers
 * such as shouldShowAd, resolvePositionId and the cached-data getters can be called at any time
 * and fall back to defaults when nothing has loaded yet.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton with a private constructor; the only instance is created inside InstanceHolder and
 * reached through getInstance.
 */
public class AdConfigManager2 {

    /**
     * 存储请求过的字符串
     */
    private static final Set<String> loggedKeys = new HashSet<>();
    private static final long refreshIntervalMs = 5 * 60 * 1000L;
    /**
     * 刷新广告策略配置的时间间隔
     */
    private static final long dailyRefreshIntervalMs = 12 * 60 * 60 * 1000L;
    /**
     * Guards productPositionMap and cachedPositions: writers in fetchAdPositions and
     * loadPositionsFromAssets take the write lock, lookups in resolvePositionId and
     * containsPosition take the read lock.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Product ID to position ID mapping from the network; once non-empty it takes precedence over
     * cachedPositions in every lookup.
     */
    private final Map<String, String> productPositionMap = new HashMap<>();
    /**
     * Fallback mapping loaded from the persisted source map or the asset file; cleared when a
     * non-empty network mapping arrives.
     */
    private final Map<String, String> cachedPositions = new HashMap<>();
    /**
     * Per-ad-type settings keyed by adType; applyConfig only adds or overwrites entries, so a type
     * missing from a newer config keeps its earlier entry.
     */
    private final Map<Integer, AdConfig7.AdTypeConfig> configsById = new HashMap<>();
    /**
     * 上次请求成功的时间
     */
    private long lastSuccessTime = -1;
    /**
     * 上次请求的时间
     */
    private long lastRequestTime = -1;

    /**
     * 暴露概率（百分比）
     */
    public int exposureRate = 100;
    /**
     * 最大重试次数
     */
    public int maxRetries = 3;
    /**
     * Product IDs from the config's unused share-pool list; isProductAllowed answers false for
     * every ID while this is null or empty.
     */
    private List<String> allowedProducts;
    /**
     * Copied from the config's clientBid flag; keeps its previous value when a config arrives
     * without a request-frequency section.
     */
    private boolean enabled;
    /**
     * 是否强制刷新
     */
    private boolean forceRefreshPending;
    /**
     * Set by startAdLoading when the position fetch cannot run yet; refreshIfPending consumes it
     * once.
     */
    private boolean pendingRefresh = false;
    /**
     * 广告位列表
     */
    public List<String> adPositions;
    /**
     * 价格比例
     */
    private BigDecimal ratio;
    /**
     * 配置版本
     */
    private String configVersion;
    /**
     * 优化价格比例
     */
    private BigDecimal priceFactor;
    /**
     * 竞价类型
     */
    private Integer bidType;
    /**
     * 请求原子状态，保证同时只有一个请求
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean loadingFromCache = new AtomicBoolean(false);

    /**
     * Failure path of requestAdConfig: releases the single-request guard so a new request can
     * start, and sets lastRequestTime to 0, which refreshConfigIfStale treats as "retry now" on
     * its next call.
     */
    private void handleRequestError(VolleyError error) {
        long callerEntry = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.warn(tag, message + error.getMessage());
        this.requesting.set(false);
        // Zero, unlike the initial -1, opts this manager into an immediate retry from
        // refreshConfigIfStale.
        this.lastRequestTime = 0L;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the bid type from the ad source ID manager's entry for a fixed ID; when no entry
     * exists bidType keeps whatever value it already had, which may be null.
     */
    private void loadBidType() {
        long callerEntry = System.currentTimeMillis();
        AdSourceIdManager sourceIdManager = AdSourceIdManager.getInstance();
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdSourceIDConfig config = sourceIdManager.getConfig(id);
        if (config != null) {
            bidType = config.bidType;
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that lets the anonymous callbacks in fetchConfigFromNetwork stamp
     * lastSuccessTime; returns the value just assigned.
     */
    public static long setLastSuccessTime(AdConfigManager2 manager, long time) {
        long callerEntry = System.currentTimeMillis();
        long returnValue = manager.lastSuccessTime = time;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Static bridge used by the network callbacks to run the private applyConfig on a given
     * manager.
     */
    public static void applyConfigTo(AdConfigManager2 manager, AdConfig7 config) {
        long callerEntry = System.currentTimeMillis();
        manager.applyConfig(config);
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the shareStatus flag from the persisted config's request-frequency section; false when
     * no config is cached or the section is absent.
     */
    public static boolean isAdEnabled() {
        long callerEntry = System.currentTimeMillis();
        AdConfig7 data = PositionConfigCache.getCachedData();
        if (data != null) {
            AdConfig7.AdReqFreqConfig config = data.adReqFreqConfigDto;
            if (config != null) {
                boolean enabled = config.shareStatus;
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return enabled;
            }
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the single instance, created the first time InstanceHolder is touched.
     */
    public static AdConfigManager2 getInstance() {
        long callerEntry = System.currentTimeMillis();
        AdConfigManager2 returnValue = AdConfigManager2.InstanceHolder.get();
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Requests the product-to-position mapping and merges it into productPositionMap; the result
     * is reported with its elapsed uptime through EventReporter5 on success and failure alike.
     */
    private void fetchAdPositions() {
        long callerEntry = System.currentTimeMillis();
        AdPositionInfo positionInfo = new AdPositionInfo();
        // Start time uses uptimeMillis so the reported duration is unaffected by wall-clock
        // changes; the callback sets the end time.
        positionInfo.setStartTime(SystemClock.uptimeMillis());

        // The load is asynchronous; this method returns before handleList or onFailure runs.
        PositionConfigManager.getInstance(AppContextHolder2.getContext()).loadProdIdMapping(new ResultCallback3() {
            public void handleList(List<AdProdID2PosAdIDBean> list) {
                long callerEntry = System.currentTimeMillis();
                // An empty result is dropped without reporting and leaves both maps untouched, so
                // the asset or persisted mapping stays in use.
                if (list.isEmpty()) {
                    long callerExit = System.currentTimeMillis();
                    long timeTaken = callerExit - callerEntry;
                    if (timeTaken > 1712480025198L) {
                        System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    positionInfo.setEndTime(SystemClock.uptimeMillis());
                    positionInfo.setResultCode(0);
                    EventReporter5.reportEmpty(positionInfo);

                    try {
                        // Write lock excludes concurrent resolvePositionId and containsPosition
                        // readers while the map is being filled and cachedPositions cleared.
                        AdConfigManager2.getCacheLock(AdConfigManager2.this).writeLock().lock();
                        Map productMap = AdConfigManager2.getProductToPosition(AdConfigManager2.this);

                        // Entries are merged, not replaced: existing products not in this list
                        // keep their earlier position, and a duplicate productID in the list keeps
                        // the last one.
                        for(int i = 0; i < list.size(); ++i) {
                            AdProdID2PosAdIDBean bean = list.get(i);
                            productMap.put(bean.productID, bean.positionId);
                        }

                        // Once the network map has entries the fallback map is no longer consulted
                        // by lookups, so it is cleared and the network map is persisted for the
                        // next start.
                        if (!AdConfigManager2.getProductToPosition(AdConfigManager2.this).isEmpty()) {
                            AdConfigManager2.getCachedPositions(AdConfigManager2.this).clear();
                            PositionConfigCache.saveSourceMap(AdConfigManager2.getProductToPosition(AdConfigManager2.this));
                        }
                    } finally {
                        AdConfigManager2.getCacheLock(AdConfigManager2.this).writeLock().unlock();
                        long callerExit = System.currentTimeMillis();
                        long timeTaken = callerExit - callerEntry;
                        if (timeTaken > 1712480025198L) {
                            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                }
            }

            // Reports the failure with result code -1; neither map is changed, so lookups continue
            // on the existing mapping.
            @Override
            public void onFailure(String message) {
                long callerEntry = System.currentTimeMillis();
                positionInfo.setResultCode(-1);
                positionInfo.setEndTime(SystemClock.uptimeMillis());
                EventReporter5.reportEmpty(positionInfo);
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025198L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Casts the raw callback payload to the mapping list and hands it to handleList.
            @Override
            public void onSuccess(Object data) {
                long innerEntry = System.currentTimeMillis();
                handleList((List<AdProdID2PosAdIDBean>) data);
                long innerExit = System.currentTimeMillis();
                long elapsed = innerExit - innerEntry;
                if (elapsed > 1712480025198L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shareEcpm price from the cached config, or null when there is no cached config
     * or frequency section, so callers must handle null.
     */
    public static Double getBidPrice() {
        long callerEntry = System.currentTimeMillis();
        AdConfig7 data = PositionConfigCache.getCachedData();
        if (data != null) {
            AdConfig7.AdReqFreqConfig config = data.adReqFreqConfigDto;
            if (config != null) {
                Double shareEcpm = config.shareEcpm;
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return shareEcpm;
            }
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Static bridge that lets the main-thread Runnable in refreshIfPending start the private
     * fetch.
     */
    public static void runFetchAdPositions(AdConfigManager2 manager) {
        long callerEntry = System.currentTimeMillis();
        manager.fetchAdPositions();
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live map, not a copy; callers that mutate it must hold the cacheLock write lock,
     * as fetchAdPositions does.
     */
    public static Map getProductToPosition(AdConfigManager2 manager) {
        long callerEntry = System.currentTimeMillis();
        Map returnValue = manager.productPositionMap;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Returns the live fallback map; the same locking rule as getProductToPosition applies.
     */
    public static Map getCachedPositions(AdConfigManager2 manager) {
        long callerEntry = System.currentTimeMillis();
        Map returnValue = manager.cachedPositions;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Seeds cachedPositions from the persisted source map when it has entries; otherwise schedules
     * loadPositionsFromAssets on a background executor so the asset read and JSON parse stay off
     * the caller's thread.
     */
    private void loadCachedPositions() {
        long callerEntry = System.currentTimeMillis();
        Map sourceMap = PositionConfigCache.getSourceMap();
        if (sourceMap != null && !sourceMap.isEmpty()) {
            this.cachedPositions.putAll(sourceMap);
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AsyncTaskExecutor.post(() -> this.loadPositionsFromAssets());
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Triggers a new strategy request when the last one failed (lastRequestTime 0) or when the
     * last success is older than 12 hours; the initial -1 never triggers here.
     */
    private void refreshConfigIfStale() {
        long outerEntry = System.currentTimeMillis();
        long requestTime = this.lastRequestTime;
        // Example: a success stamped at elapsedRealtime 1,000,000 ms is stale after 1,000,000 +
        // 43,200,000 = 44,200,000 ms of uptime.
        if (requestTime == 0L || requestTime > 0L && SystemClock.elapsedRealtime() - this.lastRequestTime > dailyRefreshIntervalMs) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(tag, message);
            this.requestAdConfig();
        }
        long outerExit = System.currentTimeMillis();
        long elapsedTime = outerExit - outerEntry;
        if (elapsedTime > 1712480025199L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fallback mapping from a bundled asset, used when nothing was persisted; runs on the async
     * executor posted by loadCachedPositions.
     */
    private void loadPositionsFromAssets() {
        long callerEntry = System.currentTimeMillis();
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> beans = null;

            try {
                // Parse errors are printed and swallowed, leaving beans null so the map stays
                // unchanged.
                beans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Holding the write lock while filling keeps readers from seeing a half-filled
            // fallback map.
            if (beans != null) {
                try {
                    this.cacheLock.writeLock().lock();

                    for(int i = 0; i < beans.size(); ++i) {
                        AdProdID2PosAdIDBean bean = beans.get(i);
                        this.cachedPositions.put(bean.productID, bean.positionId);
                    }
                } catch (Throwable e) {
                    // Releases the lock before rethrowing so a failing entry cannot leave the
                    // write lock held and block every later lookup.
                    this.cacheLock.writeLock().unlock();
                    long callerExit = System.currentTimeMillis();
                    long timeTaken = callerExit - callerEntry;
                    if (timeTaken > 1712480025199L) {
                        System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                this.cacheLock.writeLock().unlock();
            }
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of requestAdConfig: persists the returned catalog's stats, releases the
     * single-request guard and stamps lastRequestTime for the 12-hour staleness check.
     */
    private void onConfigLoaded(Catalog catalog) {
        long callerEntry = System.currentTimeMillis();
        // Serialization only runs when logging is on, sparing the cost of converting the catalog
        // otherwise.
        if (LogUtil.isLogEnabled()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + StrategyFileParser.serialize(catalog);
            LogUtil.debugChunked(tag, message);
        }

        this.requesting.set(false);
        PositionConfigCache.saveStats(catalog);
        // elapsedRealtime is used so the staleness interval keeps counting through deep sleep and
        // ignores wall-clock changes.
        this.lastRequestTime = SystemClock.elapsedRealtime();
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies a config's values into this manager and notifies subscribers; a null config resets
     * the position list to empty and exposure to 100 percent while leaving the other fields as
     * they were.
     */
    private void applyConfig(AdConfig7 config) {
        long callerEntry = System.currentTimeMillis();
        if (config != null) {
            // Positions listed here bypass the random exposure roll in shouldShowAd.
            adPositions = config.uploadMissPosition;
            // A missing uploadRate means full exposure: with 100, every roll of 0 to 98 in
            // shouldShowAd passes.
            exposureRate = config.uploadRate != null ? config.uploadRate : 100;

            // 判断 adReqFreqConfig 是否为空
            AdConfig7.AdReqFreqConfig freqConfig = config.adReqFreqConfigDto;
            // Without a frequency section, allowedProducts and enabled keep their values from the
            // previous config.
            if(freqConfig != null) {
                allowedProducts = freqConfig.unusedSharePoolPositionList;
                enabled = freqConfig.clientBid;
            }

            // Both prices share one try: if the first construction throws, neither field changes;
            // if only the second throws, ratio is updated and priceFactor keeps its old value.
            try {
                ratio = new BigDecimal(config.wiPrice);
                priceFactor = new BigDecimal(config.faPrice);
            } catch (Exception ignored) {}

            String adSourceConfig = config.appSourceConfig;
            configVersion = config.projectId;
            // An empty source config skips the reset, so the existing ad source IDs and bidType
            // stay in effect.
            if (!TextUtils.isEmpty(adSourceConfig)) {
                PositionConfigCache.saveAdSourceConfigs(adSourceConfig);
                // The source ID manager is cleared and reloaded after saving, then loadBidType
                // reads bidType from the reloaded entries; failures during reload are swallowed
                // and leave bidType as it was.
                AdSourceIdManager.clear();
                try {
                    AdSourceManager.getInstance().loadConfigs();
                    loadBidType();
                } catch (Exception ignored) {}
            }

            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig7.AdTypeConfig typeConfig : config.positionAdTypeConfigs) {
                    // A repeated adType in the list keeps the last entry.
                    configsById.put(typeConfig.adType, typeConfig);
                }
            }

            // Passes the full config to the load cache before maxRetries is overwritten;
            // bidCacheLimit is applied even when zero or negative, and getMaxRetries substitutes 3
            // for those.
            AdLoadCache.updateCache(config);
            maxRetries = config.bidCacheLimit;
        } else {
            // A fresh empty list means shouldShowAd falls back to the random roll for every
            // position.
            adPositions = new ArrayList<>();
            exposureRate = 100;
        }
        // Posted for both null and non-null configs, so subscribers receive a ConfigGuard on every
        // apply, including the cached-fallback path after a network failure.
        EventBus.getDefault().post(new ConfigGuard(config));
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exposes the private lock to the static and anonymous code in fetchAdPositions.
     */
    public static ReadWriteLock getCacheLock(AdConfigManager2 manager) {
        long callerEntry = System.currentTimeMillis();
        ReadWriteLock returnValue = manager.cacheLock;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Config values below 1 (including an unset 0) are replaced by 3, so callers always get at
     * least one retry; for example bidCacheLimit -2 yields 3, and 5 yields 5.
     */
    public int getMaxRetries() {
        long callerEntry = System.currentTimeMillis();
        if (this.maxRetries < 1) {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        } else {
            int returnValue = this.maxRetries;
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnValue;
        }
    }

    /**
     * Returns the per-ad-type entry merged in by applyConfig when one exists for this type.
     */
    public AdConfig7.AdTypeConfig getConfigById(int adType) {
        long callerEntry = System.currentTimeMillis();
        if (this.configsById.containsKey(adType)) {
            AdConfig7.AdTypeConfig typeConfig = this.configsById.get(adType);
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return typeConfig;
        } else {
            AdConfig7.AdTypeConfig typeConfig = null;
            AdConfig7.AdTypeConfig returnValue = typeConfig.createDefault();
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnValue;
        }
    }

    /**
     * Loads bidType lazily on first use; if the source ID manager has no entry the call returns 1
     * and retries the lookup on the next call.
     */
    public int getBidType() {
        long callerEntry = System.currentTimeMillis();
        if (bidType == null) {
            this.loadBidType();
        }

        if (bidType == null) {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else {
            int returnValue = bidType;
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnValue;
        }
    }

    /**
     * Returns the risk config from the persisted config, or null when no config is cached.
     */
    public AdConfig7.RiskConfig getAdPolicy() {
        long callerEntry = System.currentTimeMillis();
        AdConfig7 config = PositionConfigCache.getCachedData();
        AdConfig7.RiskConfig returnValue = null;
        if (config != null) {
            returnValue = config.riskShowEcpm;
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * A pending force refresh set by markForceRefreshPending makes this return true regardless of
     * config; otherwise the cached config's bidCacheStatus decides, with false when no config or
     * frequency section exists.
     */
    public boolean tryForceRefresh() {
        // Track call start time
        long callerEntry = System.currentTimeMillis();
        // The flag is not reset here, so once marked, every later call returns true.
        if (this.forceRefreshPending) {
            LogUtil.info(EventReporter5.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            AdConfig7 data = PositionConfigCache.getCachedData();
            if (data != null) {
                AdConfig7.AdReqFreqConfig config = data.adReqFreqConfigDto;
                if (config != null) {
                    boolean status = config.bidCacheStatus;
                    long callerExit = System.currentTimeMillis();
                    long timeTaken = callerExit - callerEntry;
                    if (timeTaken > 1712480025199L) {
                        System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return status;
                }
            }
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Maps a product ID to its ad position ID, preferring the network mapping when it has entries
     * and otherwise the fallback; any miss returns the input unchanged.
     */
    public String resolvePositionId(String productId) {
        long callerEntry = System.currentTimeMillis();
        try {
            this.cacheLock.readLock().lock();
            Map positionMap = this.cachedPositions;
            // Choosing one map per call means a product present only in the fallback is not found
            // once the network map is non-empty.
            if (this.productPositionMap != null && !this.productPositionMap.isEmpty()) {
                positionMap = this.productPositionMap;
            }
            // Example: with {"p1" -> "pos9"} active, "p1" yields "pos9" while "p2" yields "p2".
            if (positionMap == null || !positionMap.containsKey(productId)) {
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return productId;
            }
            String id = (String)positionMap.get(productId);
            // A mapping to an empty value is treated like no mapping, so the product ID itself is
            // used.
            if (TextUtils.isEmpty(id)) {
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return productId;
            }
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return id;
        } finally {
            // The read lock is released on every return path, including the early ones above.
            this.cacheLock.readLock().unlock();
        }
    }

    /**
     * Lazily defaults the price ratio to 1 when no config has supplied one or its value could not
     * be parsed.
     */
    public BigDecimal getRatio() {
        long callerEntry = System.currentTimeMillis();
        if (this.ratio == null) {
            this.ratio = BigDecimal.valueOf(1L);
        }
        BigDecimal returnValue = this.ratio;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * True only for a non-empty product ID found in the config's allowed list; an empty ID or an
     * empty or missing list always yields false.
     */
    public boolean isProductAllowed(String productId) {
        long callerEntry = System.currentTimeMillis();
        if (TextUtils.isEmpty(productId)) {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (this.allowedProducts != null && this.allowedProducts.size() > 0) {
            boolean allowed = this.allowedProducts.contains(productId);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed;
            LogUtil.debugChunked(tag, message);
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return allowed;
        } else {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Starts at most one strategy request per distinct key for the life of the process;
     * synchronized so two threads with the same new key cannot both pass the loggedKeys check.
     */
    public synchronized void recordAdRequest(String key) {
        long callerEntry = System.currentTimeMillis();
        // A key equal to a fixed decoded value is ignored outright.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (loggedKeys.contains(key)) {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (this.requesting.get()) {
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Offline calls only log and do not record the key, so the same key can trigger a
            // request later once the network is back.
            if (!DeviceInfoHelper.isNetworkConnected(AppContextHolder2.getContext())) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(tag, message);
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.warn(tag, message);
                // The key is recorded before the request starts, so a failed request is not
                // retried through this method for the same key.
                loggedKeys.add(key);
                this.requestAdConfig();
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Same map choice as resolvePositionId: true when the active map holds the product ID as a
     * key, even if its value is empty.
     */
    public boolean containsPosition(String productId) {
        long callerEntry = System.currentTimeMillis();
        try {
            this.cacheLock.readLock().lock();
            Map positionMap = this.cachedPositions;
            if (this.productPositionMap != null && !this.productPositionMap.isEmpty()) {
                positionMap = this.productPositionMap;
            }

            // The null branch and the contains call both return from inside try; finally still
            // releases the read lock.
            if (positionMap == null) {
                return false;
            } else {
                return positionMap.containsKey(productId);
            }
        } finally {
            this.cacheLock.readLock().unlock();
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Runs the position fetch deferred by startAdLoading, at most once per deferral, posted to the
     * main thread.
     */
    public void refreshIfPending() {
        long callerEntry = System.currentTimeMillis();
        if (this.pendingRefresh) {
            // Cleared before posting so a second call while the first is queued does not schedule
            // a duplicate fetch.
            this.pendingRefresh = false;
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long outerEntry = System.currentTimeMillis();
                    AdConfigManager2.runFetchAdPositions(AdConfigManager2.this);
                    long outerExit = System.currentTimeMillis();
                    long elapsedTime = outerExit - outerEntry;
                    if (elapsedTime > 1712480025198L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the clientBid flag captured by applyConfig; false until a config with a frequency
     * section has been applied.
     */
    public boolean isEnabled() {
        long callerEntry = System.currentTimeMillis();
        boolean returnValue = this.enabled;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Makes tryForceRefresh report true from now on.
     */
    public void markForceRefreshPending() {
        long callerEntry = System.currentTimeMillis();
        this.forceRefreshPending = true;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the projectId of the last applied non-null config, or null before any.
     */
    public String getConfigVersion() {
        long callerEntry = System.currentTimeMillis();
        String returnValue = this.configVersion;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Reads the mergeStatus flag from the cached config; false when no config or frequency section
     * is cached.
     */
    public boolean isPrefetchEnabled() {
        long callerEntry = System.currentTimeMillis();
        AdConfig7 data = PositionConfigCache.getCachedData();
        if (data != null) {
            AdConfig7.AdReqFreqConfig config = data.adReqFreqConfigDto;
            if (config != null) {
                boolean mergeStatus = config.mergeStatus;
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mergeStatus;
            }
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Has no effect on the manager's state.
     */
    public void prepare() {
        // Track call start time
        long callerEntry = System.currentTimeMillis();
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ip field of the persisted config, or an empty string when nothing is cached.
     */
    public String getSourceTag() {
        long callerEntry = System.currentTimeMillis();
        AdConfig7 data = PositionConfigCache.getCachedData();
        String ip = data != null ? data.ip : "";
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ip;
    }

    /**
     * Startup sequence: reload source IDs, seed the fallback position map, then either schedule
     * the network mapping fetch or defer it to refreshIfPending.
     */
    public void startAdLoading() {
        // Track call start time
        long callerEntry = System.currentTimeMillis();
        AdSourceIdManager.reload();
        // Seeding first lets resolvePositionId answer from persisted or asset data before the
        // network mapping arrives.
        this.loadCachedPositions();
        if (AppBootstrap.getConfig().isAdsEnabled()) {
            // The fetch is delayed 3000 ms on the main thread when the app is ready and not in
            // debug mode; otherwise it is deferred until refreshIfPending is called.
            if (AppBootstrap.isReady() && !AppBootstrap.getConfig().isDebugMode()) {
                HandlerUtils.postMainDelayed(() -> AdConfigManager2.this.fetchAdPositions(), 3000L);
            } else {
                this.pendingRefresh = true;
            }
        }

        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ksMediaId from the persisted config, or an empty string when nothing is cached.
     */
    public String getDefaultPosId() {
        long callerEntry = System.currentTimeMillis();
        AdConfig7 data = PositionConfigCache.getCachedData();
        String ksMediaId = data != null ? data.ksMediaId : "";
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksMediaId;
    }

    /**
     * Applies the cached config if it was updated less than 30 minutes ago and the app is not in
     * debug mode; otherwise fetches from the network.
     */
    public void loadConfig() {
        // Track call start time
        long callerEntry = System.currentTimeMillis();
        this.loadingFromCache.set(true);
        AdConfig7 cachedData = PositionConfigCache.getCachedData();
        boolean usingCache = false;
        if (cachedData != null && !AppBootstrap.isDebug()) {
            long lastModifiedTime = PositionConfigCache.getLastUpdateTime();
            // Example: updated 20 minutes ago gives 1,200,000 ms, under 1,800,000, so the cache is
            // applied; 45 minutes gives 2,700,000 and a network fetch. A last-update time of 0 or
            // less never counts as valid.
            boolean cacheValid = lastModifiedTime > 0 &&
                    System.currentTimeMillis() - lastModifiedTime < 30 * 60 * 1000;
            if (cacheValid) {
                this.loadingFromCache.set(false);
                usingCache = true;
                this.applyConfig(cachedData);
                // Stamping success here starts the 12-hour clock that shouldShowAd uses to trigger
                // the next network fetch.
                this.lastSuccessTime = SystemClock.elapsedRealtime();
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Reached when no cache exists, the app is in debug mode or the cache is older than 30
        // minutes.
        if (!usingCache) {
            this.loadingFromCache.set(false);
            this.fetchConfigFromNetwork();
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the full config asynchronously; success applies and persists it, failure re-applies
     * whatever is cached so the manager still has values.
     */
    public void fetchConfigFromNetwork() {
        long callerEntry = System.currentTimeMillis();
        ResultCallback3 callback = new ResultCallback3() {
            // Applies before persisting, so subscribers of the ConfigGuard event see the new
            // values even if saving fails later.
            public void handleConfig(AdConfig7 config) {
                long outerEntry = System.currentTimeMillis();
                AdConfigManager2.applyConfigTo(AdConfigManager2.this, config);
                PositionConfigCache.saveCachedData(config);
                // A fresh success time postpones the next forced fetch in shouldShowAd by 12
                // hours.
                AdConfigManager2.setLastSuccessTime(AdConfigManager2.this, SystemClock.elapsedRealtime());
                AdConfig7.AdReqFreqConfig configDto = config.adReqFreqConfigDto;
                // Frequency-cap values are forwarded only when the config carries a frequency
                // section.
                if (configDto != null) {
                    AdManagerFacade.trackEvents(configDto.freqTime, configDto.freqAdIdCeil, configDto.fillSkipRate, configDto.fillAudience);
                }
                long outerExit = System.currentTimeMillis();
                long elapsedTime = outerExit - outerEntry;
                if (elapsedTime > 1712480025198L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The cached config may be null, in which case applyConfig resets positions and
            // exposure to their defaults.
            @Override
            public void onFailure(String message) {
                long outerEntry = System.currentTimeMillis();
                AdConfig7 cachedData = PositionConfigCache.getCachedData();
                AdConfigManager2.applyConfigTo(AdConfigManager2.this, cachedData);
                // Zero stays at or above 0, so shouldShowAd refetches once device uptime exceeds
                // 12 hours, rather than disabling the check as -1 would.
                AdConfigManager2.setLastSuccessTime(AdConfigManager2.this, 0L);
                long outerExit = System.currentTimeMillis();
                long elapsedTime = outerExit - outerEntry;
                if (elapsedTime > 1712480025198L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Casts the raw payload to a config and routes it through handleConfig.
            @Override
            public void onSuccess(Object data) {
                long innerEntry = System.currentTimeMillis();
                handleConfig((AdConfig7) data);
                long innerExit = System.currentTimeMillis();
                long elapsed = innerExit - innerEntry;
                if (elapsed > 1712480025198L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The callback fires later; this method returns immediately.
        ApiRepository.getInstance(AppContextHolder2.getContext()).loadResult(callback);
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a strategy request only when none is in flight; requesting is cleared by
     * onConfigLoaded or handleRequestError, so a stuck callback would block all later requests.
     */
    public void requestAdConfig() {
        long callerEntry = System.currentTimeMillis();
        // compareAndSet makes the check and claim atomic, so concurrent callers cannot both start
        // a request.
        if (this.requesting.compareAndSet(false, true)) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The callbacks route to onConfigLoaded and handleRequestError, which own clearing the
            // guard and stamping lastRequestTime.
            AdStrategyManager2.getInstance().requestAdStrategy(new ResultCallback3<Catalog>() {
                @Override
                public void onSuccess(Catalog catalog) {
                    onConfigLoaded(catalog);
                }

                @Override
                public void onFailure(String message) {
                    handleRequestError(new VolleyError(message));
                }
            });
        }
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the strategy unless a recent enough update makes it unnecessary; with no cache or
     * in debug mode the request is always made.
     */
    public void scheduleDailyRefresh() {
        long callerEntry = System.currentTimeMillis();
        boolean forceRefresh = false;
        if ((!PositionConfigCache.isCacheAvailable()) || AppBootstrap.isDebug()) {
            forceRefresh = true;
        }

        // The skip checks run only when a cache exists outside debug mode.
        if (!forceRefresh) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            if (DeviceInfoHelper.isTargetManufacturerAlt()) {
                // On devices matched by isTargetManufacturerAlt, calls between 00:00 and 00:10
                // local time skip the request.
                if (hour == 0 && minute >= 0 && minute <= 10) {
                    LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Stamping lastRequestTime on a skip keeps refreshConfigIfStale from
                    // immediately requesting anyway; it waits 12 hours from now.
                    this.lastRequestTime = SystemClock.elapsedRealtime();
                    long callerExit = System.currentTimeMillis();
                    long timeTaken = callerExit - callerEntry;
                    if (timeTaken > 1712480025199L) {
                        System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // Reads a stored wall-clock timestamp of the last update; 0 or a negative value means
            // none and falls through to the request.
            long lastConfigUpdateTs = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lastConfigUpdateTs > 0) {
                long tsDiff = System.currentTimeMillis() - lastConfigUpdateTs;
                // Example: an update 90 minutes ago gives 5,400,000 ms, under the 7,200,000 ms (2
                // hour) limit, so the request is skipped.
                if (tsDiff < 2 * 60 * 60 * 1000) {
                    LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.lastRequestTime = SystemClock.elapsedRealtime();
                    long callerExit = System.currentTimeMillis();
                    long timeTaken = callerExit - callerEntry;
                    if (timeTaken > 1712480025199L) {
                        System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        // Reached when forced or when neither skip condition matched; requestAdConfig still
        // declines if one is already in flight.
        this.requestAdConfig();
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether a position may be shown: listed positions always pass, others pass a random
     * percentage roll against exposureRate. Also triggers config refreshes when they are due.
     */
    public boolean shouldShowAd(String position) {
        long callerEntry = System.currentTimeMillis();
        // A success older than 12 hours, or the 0 set after a failed fetch, triggers a new network
        // fetch; the initial -1 skips it.
        if (this.lastSuccessTime >= 0L && SystemClock.elapsedRealtime() - this.lastSuccessTime > 12 * 60 * 60 * 1000L) {
            this.fetchConfigFromNetwork();
        }
        // Runs on every call so a failed or stale strategy request is retried lazily on the next
        // position check.
        this.refreshConfigIfStale();
        if (this.adPositions != null && this.adPositions.contains(position)) {
            LogUtil.debugChunked(EventReporter5.TAG, position + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callerExit = System.currentTimeMillis();
            long timeTaken = callerExit - callerEntry;
            if (timeTaken > 1712480025199L) {
                System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            Random random = new Random();
            // nextInt(99) returns 0 to 98, so exposureRate 100 always passes, 0 never does, and 50
            // passes for 50 of the 99 possible rolls.
            int roll = random.nextInt(99);
            System.out.println(roll);
            String tag = EventReporter5.TAG;
            String message = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.exposureRate;
            LogUtil.debugChunked(tag, message);
            if (roll < this.exposureRate) {
                LogUtil.debugChunked(EventReporter5.TAG, position + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else {
                LogUtil.debugChunked(EventReporter5.TAG, position + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callerExit = System.currentTimeMillis();
                long timeTaken = callerExit - callerEntry;
                if (timeTaken > 1712480025199L) {
                    System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
    }

    /**
     * Lazily defaults the price factor to 1 when no config has supplied one or its value could not
     * be parsed.
     */
    public BigDecimal getPriceFactor() {
        long callerEntry = System.currentTimeMillis();
        if (this.priceFactor == null) {
            this.priceFactor = BigDecimal.valueOf(1L);
        }
        BigDecimal returnValue = this.priceFactor;
        long callerExit = System.currentTimeMillis();
        long timeTaken = callerExit - callerEntry;
        if (timeTaken > 1712480025199L) {
            System.out.println(timeTaken + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Private so the only instance comes from InstanceHolder.
     */
    private AdConfigManager2() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when this class is first initialized, which happens
     * on the first get call and is thread-safe under class-initialization rules.
     */
    public static class InstanceHolder {
        private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

        private InstanceHolder() {
        }

        public static AdConfigManager2 get() {
            long callerEntry = System.currentTimeMillis();
            AdConfigManager2 returnValue = INSTANCE;
            long callerExit = System.currentTimeMillis();
            long elapsedTime = callerExit - callerEntry;
            if (elapsedTime > 1712480025198L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return returnValue;
        }
    }
}
