package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告调度器，核心调度类。
 * 负责管理广告的加载流程以及内部状态的维护。
 */
public class AdDispatcher {
    private static final int FLAG_BIT_32 = 1 << 5;

    private static final int FLAG_BIT_8 = 1 << 3;

    private static final int FLAG_BIT_4 = 1 << 2;

    private static final int FLAG_1 = 1;

    private static final int BUFFER_CAPACITY = 1 << 7;

    private static final int CHUNK_SIZE = 1 << 6;

    private static final int BID_CACHE_SIZE_1024 = 1 << 10;

    private static final int BUFFER_SIZE_2048 = 1 << 11;

    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 加载控制器，加载完成后由其处理后续流程。 */
    private final AdLoadController2 reporter;

    /** 广告位 ID。 */
    private final String positionId;
    private boolean destroyed;

    private String requestId;
    private AdSlot2 config;
    /** 日志标签。 */
    private String logTag;
    private AdLoader adLoader;
    /** 按 ID 缓存的请求设置。 */
    private final Map<String, RequestSettings> loaderCache = new ConcurrentHashMap<>();
    /** 缓存已加载广告时使用的键。 */
    public String adKey;
    /** 提供价格的策略项。 */
    private ItemRecord adStrategy;
    /** 广告监听器列表。 */
    private List<AdListener5> listeners = new CopyOnWriteArrayList<>();
    /** 组合广告监听器。 */
    private CompositeAdListener listener;
    private long lastEventTime;
    private AdLoader currentLoader = null;
    /** 以特定原因加载失败时置为 true。 */
    public volatile boolean failed;
    private ViewState adMetrics;
    /** 广告瀑布流。 */
    private AdWaterfall adChain;

    /**
     * 获取或创建指定 ID 的请求设置条目。
     *
     * @param id 条目 ID
     * @return 请求设置条目
     */
    public RequestSettings getOrCreateEntry(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        RequestSettings result;
        if (loaderCache.containsKey(id)) {
            result = loaderCache.get(id);
        } else {
            RequestSettings newEntry = new RequestSettings();
            // 按广告位配置初始化新条目
            newEntry.setStrict(AdConfigManager2.getInstance().shouldShowAd(positionId));
            loaderCache.put(id, newEntry);
            result = newEntry;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 按当前标志位选择缓存并登记回调。
     *
     * @param id 条目 ID
     */
    public void cacheAd(final String id) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback callback = getAdProvider();
        if (isErrorFlagSet()) {
            AdLoaderCache3.createAdRequest().registerCallback(id, callback);
        } else if (isBit1024Set()) {
            AdLoaderCache3.createAdTask().registerCallback(id, callback);
        } else {
            AdLoaderCache3.createAdPlan().registerCallback(id, callback);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告事件监听器。
     *
     * @param adListener 监听器实例
     */
    public void addListener(AdListener5 adListener) {
        long currentTimeMillis = System.currentTimeMillis();
        listeners.add(adListener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告实体数据。
     *
     * @return 广告数据，无加载器时为 null
     */
    public AdInfo2 getAdData() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025225L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdInfo2 result = loader.getAdInfo();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告价格。
     *
     * @return 价格，无策略项时为 null
     */
    public Double getEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adStrategy == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025224L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double result = adStrategy.getPrice();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 256 是否已置位。
     *
     * @return 是否置位
     */
    public boolean isBit256Set() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlagBits(1 << 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载器是否就绪
     *
     * @return boolean
     */
    public boolean isLoaderReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = getLoader() != null && getLoader().isReady();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 查询指定条目的 strict 状态。
     *
     * @param id 条目 ID
     * @return 状态
     */
    public boolean isEntryReady(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = getOrCreateEntry(id).isStrict();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 重置广告加载状态
     */
    public void resetAdState() {
        long currentTimeMillis = System.currentTimeMillis();
        resetLoadCount();
        setFlagBit(1 << 11);
        setFlagBit(1 << 1);
        refreshFlags();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置状态。
     */
    public void resetState() {
        long currentTimeMillis = System.currentTimeMillis();
        resetLoadCount();
        setFlagBit(1 << 1);
        refreshFlags();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查询指定条目的 enabled 状态。
     *
     * @param id 条目 ID
     * @return 状态
     */
    public boolean isEntryLoaded(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = getOrCreateEntry(id).isEnabled();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 1024 是否已置位。
     *
     * @return 是否置位
     */
    public boolean isBit1024Set() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlagBits(1 << 10);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 重置并开始加载。
     */
    public void resetAndLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetLoadCount();
        setFlagBit(1);
        refreshFlags();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 带 Activity 加载广告。
     *
     * @param activity Activity 实例
     * @param index    方案索引
     */
    public void loadWithActivity(Activity activity, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdInBackground(activity, index, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用广告配置到条目的处理器。
     *
     * @param id     条目 ID
     * @param result 规则结果
     */
    public void applyAdConfig(final String id, final RuleResolver.RuleResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (result == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025225L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionInfo entry = getOrCreateEntry(id).getHandler();
        if (entry != null) {
            entry.setCacheKey(result.locale);
            entry.setUnitId(result.label);
            entry.setWeight(result.weight);
            entry.setEcpmLimit(result.minValue);
            entry.setKey(result.key);
            entry.setLevel3(2);
            if (entry.getIndex2() > 0) {
                entry.setLevel3(entry.getIndex2());
            } else {
                entry.setLevel3(2);
            }
            Catalog.Chapter rule = result.rule;
            if (rule != null) {
                entry.setCount(rule.getCount());
                entry.composeLabel(result.rule.getIndex(), result.rule.getLength());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告瀑布流。
     *
     * @return 瀑布流实例
     */
    public AdWaterfall getAdChain() {
        long currentTimeMillis = System.currentTimeMillis();
        AdWaterfall result = adChain;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标志位 128 是否已置位。
     *
     * @return 是否置位
     */
    public boolean isBit128Set() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlagBits(1 << 7);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 开始加载。
     *
     * @param adListener 注册的广告监听器
     */
    public void startLoading(AdListener5 adListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // 内部构建一个监听器，用于处理广告加载生命周期回调，并转发给外部 listeners
        this.listener = new CompositeAdListener(adListener, this.listeners) {
            @Override
            public void pause() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogUtil.logEvent(AdDispatcher.getPositionId(AdDispatcher.this));
                HandlerUtils.runOnMainThread(this::runFailureHandling);
                super.pause();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void runFailureHandling() {
                long currentTimeMillis = System.currentTimeMillis();
                AdDispatcher.getReporter(AdDispatcher.this).handleFailure(AdDispatcher.this, AdDispatcher.this.getLoader());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void show(LevelLabel levelLabel) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogUtil.logAdWithInfo(AdDispatcher.getPositionId(AdDispatcher.this), levelLabel);
                AdDispatcher.handleTimeout(AdDispatcher.this, levelLabel);
                super.show(levelLabel);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                AdDispatcher.setPaused(AdDispatcher.this, true);
                super.onAdClosed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLoader loader = AdDispatcher.this.getLoader();
                LogUtil.debugChunked(AdDispatcher.getAdUnitId(AdDispatcher.this),
                        AdDispatcher.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getPriority() : -1));
                if (AdDispatcher.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025222L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                if (AdDispatcher.this.isFlagBit1Set()) {
                    AdLogUtil.logLoaderInfo(AdDispatcher.getPositionId(AdDispatcher.this), AdDispatcher.this.getLoader());
                }
                AdDispatcher.runLoadStep(AdDispatcher.this);
                super.onAdLoaded();
                // 加载成功后进行缓存
                if (AdDispatcher.this.isRunning() && loader != null && !loader.isFromCache() && !loader.isDisposed()
                        && loader.getCacheMode() != 0) {
                    if (AdDispatcher.this.isErrorFlagSet()) {
                        AdLoaderCache3.createAdRequest().cacheLoader(AdDispatcher.this.adKey, loader);
                    } else {
                        AdLoaderCache3.createAdPlan().storeLoader(AdDispatcher.this.adKey, loader);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String err) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.debugChunked(AdDispatcher.getAdUnitId(AdDispatcher.this),
                        AdDispatcher.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (AdDispatcher.this.isFlagBit1Set()) {
                    AdLogUtil.logPositionInfo(AdDispatcher.getPositionId(AdDispatcher.this), err);
                }
                AdDispatcher.runLoadStep(AdDispatcher.this);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(err)) {
                    AdDispatcher.this.failed = true;
                }
                super.onAdFailed(err);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025222L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以默认索引加载广告。
     *
     * @param activity Activity 实例
     */
    public void loadAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAdInBackground(activity, -1, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025225L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重置加载状态。
     */
    public void resetLoadState() {
        long currentTimeMillis = System.currentTimeMillis();
        resetLoadCount();
        setFlagBit(1 << 1);
        setFlagBit(1 << 7);
        refreshFlags();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025224L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
