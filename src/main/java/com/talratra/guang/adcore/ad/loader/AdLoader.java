/*
 * Drives one ad source's load and show for one position, and records its state for waterfalls,
 * caches and reports. load() guards against repeat or dead loads, stamps the start time and calls
 * the subclass's loadAd(). The SDK result comes back through adListener (a LoaderListener), which
 * updates the load fields and hands the loader to its waterfall, or straight to outerListener when
 * there is no waterfall. show() marks the ad displayed, cancels the loader's cache copy through
 * the shared sameAd list, then calls showAd() and renderNativeAd(). Price, validity, expiry and
 * timeout checks are derived from the item's thirdEcpm, the uptime stamps and the flags set along
 * this path.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdChainLoader2;
import unnamed.AdCounter;
import unnamed.AdDispatcher;
import unnamed.AdInfo2;
import unnamed.AdInfo6;
import unnamed.AdListener3;
import unnamed.AdListener5;
import unnamed.AdLoadCache;
import unnamed.AdPositionInfo;
import unnamed.AdSlot2;
import unnamed.AdWaterfall;
import unnamed.BaseMessenger;
import unnamed.Catalog;
import unnamed.RuleResolver;
import unnamed.StringDecoder;
import unnamed.LevelLabel;
import unnamed.ViewState;

/**
 * 所有广告加载器的基类：一个广告源在一个广告位上的一次加载与展示。
 * 子类实现 loadAd()（请求广告源 SDK），按需重写 showAd()（展示）与 getAdSourceType()，
 * 并经 adListener 回调结果（见 LoaderListener）；失败后 loadNext() 交给瀑布流中的下一个加载器。
 */
public abstract class AdLoader implements Cloneable {

    /**
     * Built once through StringDecoder; the constructor prefixes it to the request id to form
     * logTag.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Collaborators fixed at construction. messenger supplies the source name used in logs, keys
     * and adInfo, and positionConfigItem supplies the id, price, style, type and priority.
     */
    public final Context context;
    public final BaseMessenger messenger;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 子类经此回调加载与展示事件：先更新本加载器的状态，再转给外部监听器 */
    public final AdListener5 adListener;
    /** 外部监听器；缓存的广告交给新请求时换成新请求的监听器（copyLoader） */
    public AdListener5 outerListener;
    /**
     * Replaced by copyLoader when a cached ad is handed to a new request. renderNativeAd takes its
     * container and view factory from here.
     */
    public ViewState viewState;
    public String requestId;
    /** 应用的广告位 id */
    public String positionId;
    /** 广告源的代码位 id */
    public String placementId;
    public String logTag;

    /**
     * A single report record returned by every getter that returns AdPositionInfo. The
     * constructor, setConfig, applyPriceRule and the listener all write into it.
     */
    public final AdPositionInfo adInfo = new AdPositionInfo();

    /**
     * Static, so numbering runs across all loaders; the first loader created gets 1.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /** 加载器序号，用于日志 */
    public final int loaderId = SEQUENCE.incrementAndGet();

    /**
     * Starts from the item's thirdEcpm, or 0, and changes only through setEcpm or setPrice, which
     * also update hasEcpm, price and adInfo.
     */
    public double ecpm;
    /** 已得到价格（配置的或竞价返回的） */
    public boolean hasEcpm;
    /**
     * Returned by getWeight and getSubPriority. Nothing in this class assigns it, so it stays 0
     * unless it is set from outside.
     */
    public int weight;
    public int rank;
    /** 加载状态：0 未开始，1 加载中，2 成功，3 失败 */
    public int loadState;

    /**
     * Load outcome flags, set together by LoaderListener or setLoaded; loadFinished stays true
     * after either result.
     */
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean loading;
    /** 已由瀑布流启动 */
    public boolean started;
    public boolean allowDirectShow;
    public boolean displayed;
    /** 同一条广告的各份：本加载器与它进缓存的副本（toCacheLoader）共用此表，一份展示了别的份就不能再交出 */
    private final List<AdLoader> sameAd = new CopyOnWriteArrayList<>(Collections.singletonList(this));
    /**
     * Set by cancel(), which also happens when a sibling copy is shown. Once it is set, load() and
     * loadNext() do nothing and LoaderListener drops load results.
     */
    public boolean cancelled;
    public boolean released;
    /**
     * markCache, onAddToCache and prepareForCache set this flag, and removeCache clears it.
     */
    public boolean cached;
    public boolean filled;
    public boolean bidCached;
    public boolean preloadAd;
    public boolean invalid;
    /** 竞价结果等状态位，含义由子类约定 */
    public int stateFlags;
    /** 从缓存取出的次数 */
    public int usedCount;
    /** 在缓存中的序位 */
    public int cacheIndex;

    public String errorMessage;
    /**
     * Uptime at the start of the current attempt; isTimeout measures elapsed time from here.
     */
    public long startTime;
    /** 加载成功的时刻（uptime） */
    public long timestamp;
    /** 加载成功后的有效期（分钟），见 AdTypeConfig.expireTime */
    public long expireTime;
    /**
     * A value of zero or less turns off the elapsed-time check in isTimeout.
     */
    public long timeoutMillis;
    public String sharedPlacementId;
    public String sharedSessionId;

    /** 已知的价格：配置或竞价给出，未知为 null */
    public Double price;
    /** 服务端竞价返回的价格，未返回为 null */
    public Double biddingPrice;
    /** 实时竞价的价格低于广告位底价 */
    public boolean belowFloor;
    /** 广告源的代码位 id（上报与日志用） */
    public String sourceId;
    /** 未被过滤，可参与加载 */
    public boolean available = true;
    /** 已备好参与本轮加载 */
    public boolean prepared;
    /** 已计入展示次数 */
    public boolean counted;
    /** 加载成功后的信息已上报 */
    public boolean reported;
    /** 来自高价广告池 */
    public boolean fromHighEcpmPool;
    /** 来自指令广告池 */
    public boolean fromCommandPool;
    /** 来自共享缓存池 */
    public boolean fromSharedPool;
    /** 瀑布流中的位置 */
    public int index;
    /** 加载次数 */
    public int attempt;
    /** 加载按超时结束 */
    public boolean timedOut;
    /** 瀑布流给的状态 */
    public int status;
    /** 广告附加信息 */
    public String infoValue;

    /** 所在的瀑布流与调度器 */
    public AdWaterfall waterfall;
    /**
     * Set together with the position id by setDispatcher, and replaced by copyLoader.
     */
    public AdDispatcher dispatcher;
    public PositionConfigBean positionConfig;
    public AdSlot2 slot;
    public RuleResolver.RuleResult priceRule;
    public Catalog.Metrics priceMetrics;

    /**
     * Chain links. loadNext, findCachedLoader and firstAvailableLoader all walk forward through
     * nextLoader only.
     */
    public AdLoader prevLoader;
    public AdLoader nextLoader;
    /** 本加载器失败或被比下时改用的加载器 */
    public AdLoader fallbackLoader;
    /**
     * When set, getLoader returns this loader instead of the loader itself.
     */
    public AdLoader targetLoader;
    public AdLoader sourceLoader;
    /** 竞价中的对手 */
    public AdLoader bidPeer;

    /**
     * Derives the starting price from the item. thirdEcpm 8.0 gives hasEcpm true, ecpm 8.0 and
     * price 8.0, while a null item or a null thirdEcpm gives false, 0 and null. getSourceName and
     * getPriority run here, so any subclass overrides of them run before the subclass's own fields
     * are set.
     */
    public AdLoader(Context context, BaseMessenger messenger,
                    PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdListener5 adListener, ViewState viewState, String requestId) {
        this.context = context;
        this.messenger = messenger;
        this.positionConfigItem = positionConfigItem;
        this.outerListener = adListener;
        // Built per instance as an inner LoaderListener bound to this loader, so every callback
        // through it updates this loader's fields before forwarding.
        this.adListener = new LoaderListener();
        this.viewState = viewState;
        this.requestId = requestId;
        // Starts equal to the request id. setDispatcher or setPositionId later swaps in the real
        // position id, in both this field and adInfo.
        this.positionId = requestId;
        this.placementId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.hasEcpm = positionConfigItem != null && positionConfigItem.getThirdEcpm() != null;
        this.ecpm = hasEcpm ? positionConfigItem.getThirdEcpm() : 0;
        this.price = hasEcpm ? ecpm : null;
        this.sourceId = placementId;
        this.logTag = LOG_TAG + requestId;
        adInfo.setPositionId(positionId);
        adInfo.setRequestId(requestId);
        adInfo.setEcpm(ecpm);
        adInfo.setSourceId(sourceId);
        adInfo.setHeading(placementId);
        // adInfo's device id and heading are filled with the source name and placement id as
        // given.
        adInfo.setDeviceId(getSourceName());
        adInfo.setPriority(getPriority());
        // Any non-zero bid strategy type on the item puts the request in bidding mode, which
        // isBiddingMode and isBiddingType read back.
        adInfo.setBiddingMode(positionConfigItem != null && positionConfigItem.getBidStrategyType() != 0);
    }

    // ==================== 子类实现 ====================

    /** 向广告源 SDK 请求广告 */
    public abstract void loadAd();

    /** 展示已加载的广告；信息流等由渲染器展示的广告不经这里 */
    public void showAd(Activity activity) {
    }

    /**
     * Defaults to OTHER, which makes isUnknownTypeAd true. FEED and INTERACTION drive isNativeAd,
     * isInterstitialAd and the render path.
     */
    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    /** 宿主恢复时；有需要的广告源重写 */
    public void onResume() {
    }

    // ==================== 加载 ====================

    public void load() {
        // A second call while loadState is 1, or any call after cancel or release, is ignored. A
        // loader that failed (state 3) may load again, and attempt then becomes 2.
        if (loadState == 1 || cancelled || released) {
            return;
        }
        started = true;
        attempt++;
        // Runs before loadAd, so a result reported during loadAd is not overwritten back to the
        // loading state.
        markLoadStart();
        loadAd();
    }

    public void markLoadStart() {
        loadState = 1;
        loading = true;
        // Uptime is used for timeout checks, and wall-clock time for the report record.
        startTime = SystemClock.uptimeMillis();
        adInfo.setStartTime(System.currentTimeMillis());
    }

    public void onLoadFailed(String message) {
        adListener.onAdFailed(message);
    }

    /** 加载失败，带广告源的错误码 */
    public void onError(int code, String message) {
        // Stores the code first, so it is already in adInfo when listeners see the failure.
        adInfo.setResultCode(code);
        onLoadFailed(message);
    }

    /** 加载成功后读取广告源 SDK 广告对象的信息以便上报；由子类实现 */
    public void reportAdInfo() {
    }

    /** 广告源 SDK 的广告对象（或其附加信息），供 reportAdInfo() 读取 */
    public Object getAdObject() throws Throwable {
        return null;
    }

    /** 交给瀑布流中的下一个加载器 */
    public void loadNext() {
        // The next loader applies its own guards, so one that is already loading, cancelled or
        // released is not restarted.
        if (nextLoader != null && !cancelled) {
            nextLoader.load();
        }
    }

    public void cancel() {
        cancelled = true;
    }

    // ==================== 展示 ====================

    public void show(Activity activity, int sceneType) {
        // Showing requires a successful load, no earlier show and no release; otherwise the call
        // only records errorMessage and returns.
        if (!loadSucceeded || displayed || released) {
            markShowFailed(errorMessage);
            return;
        }
        // Marked before the SDK show, so a re-entrant show call fails the guard above.
        displayed = true;
        // Cancelling the sibling makes its LoaderListener ignore any later load or failure
        // callbacks; the loop skips this loader itself.
        for (AdLoader copy : sameAd) {
            if (copy != this) {
                copy.cancel();
            }
        }
        showAd(activity);
        renderNativeAd();
    }

    /** 信息流、插屏等自渲染广告的展示器（广告源 SDK 的广告对象）；没有的加载器为 null */
    public unnamed.AdPresenter<?> getNativePresenter() {
        return null;
    }

    /** 包装渲染视图；子类按需重写 */
    public unnamed.AdConfig4 wrapListener(unnamed.AdConfig4 view) {
        return view;
    }

    /** 包装带倒计时的插屏渲染视图；子类按需重写 */
    public unnamed.AdListener wrapCallback(unnamed.AdListener view) {
        return view;
    }

    /**
     * 把展示器交给渲染器：ViewState 带着 listener 时由它按广告位的样式建出渲染视图，否则由 AdViewFactory 建
     * （插屏用带倒计时的样式）；经本加载器包装后放进 ViewState 的容器，绑定广告数据。
     */
    public void renderNativeAd() {
        unnamed.AdPresenter<?> presenter = getNativePresenter();
        android.view.ViewGroup container = viewState != null ? viewState.getContainer() : null;
        if (presenter == null || container == null) {
            return;
        }
        // Style is 0 when there is no item; the same style is passed to whichever factory builds
        // the view.
        int style = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        boolean interstitial = getAdSourceType() == AdSourceType.INTERACTION;
        unnamed.ViewListener factory = viewState.getListener();
        // A ViewState listener gets the first chance to build the view; AdViewFactory is used only
        // when that listener returns null or there is no listener.
        unnamed.AdConfig4 view = factory != null ? factory.create(style, container.getContext(), container, presenter) : null;
        if (view == null) {
            view = interstitial
                    ? unnamed.AdViewFactory.createCachedStyledView(style, container.getContext(), container, presenter)
                    : unnamed.AdViewFactory.createNativeAdView(style, container.getContext(), container, presenter);
        }
        // Interstitial views that implement AdListener go through wrapCallback, and every other
        // view goes through wrapListener. Both return the view unchanged unless a subclass
        // overrides them.
        view = interstitial && view instanceof unnamed.AdListener ? wrapCallback((unnamed.AdListener) view) : wrapListener(view);
        container.addView(view.getContainer());
        view.setNativeData(presenter);
    }

    public void markShowFailed(String message) {
        errorMessage = message;
    }

    /** 竞价失败等原因使广告不能再用 */
    public void markInvalid(String reason) {
        // Makes isValid, isReady, canReuse and isEligible return false from now on; nothing in
        // this class clears the flag.
        invalid = true;
        errorMessage = reason;
    }

    /**
     * Example: a loaded, unreleased ad that has not been marked invalid stays valid even after
     * display; isReady and canReuse add the not-displayed check.
     */
    public boolean isValid() {
        return loadSucceeded && !invalid && !released;
    }

    /** 广告已加载且尚未展示，可以展示；子类可再问广告源 SDK */
    public boolean isReady() {
        return isValid() && !displayed;
    }

    public void release() {
        released = true;
    }

    // ==================== 标识 ====================

    public BaseMessenger getSource() {
        return messenger;
    }

    public BaseMessenger getAdConfig() {
        return messenger;
    }

    public String getSourceName() {
        return messenger != null ? messenger.getTitle() : "";
    }

    public PositionConfigBean.PositionConfigItem getConfig() {
        return positionConfigItem;
    }

    public AdPositionInfo getAdInfo() {
        return adInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
        adInfo.setPositionId(positionId);
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getLoaderId() {
        return String.valueOf(loaderId);
    }

    public String getRequestId() {
        return requestId;
    }

    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : -1;
    }

    public int getPriority() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public int getWeight() {
        return weight;
    }

    // ==================== 价格 ====================

    public double getEcpm() {
        return ecpm;
    }

    /**
     * The one place that keeps ecpm, hasEcpm, price and adInfo's eCPM in step; setPrice routes
     * here too.
     */
    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        this.hasEcpm = true;
        this.price = ecpm;
        adInfo.setEcpm(ecpm);
    }

    // ==================== 状态 ====================

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public boolean isCached() {
        return cached;
    }

    /** 从缓存取出使用 */
    public void markTaken() {
        usedCount++;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setCacheIndex(int cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public void markCache() {
        cached = true;
    }

    /** 离开缓存 */
    public void removeCache() {
        cached = false;
    }

    public boolean isPreloadAd() {
        return preloadAd;
    }

    /** 来自竞价方式的广告位请求 */
    public boolean isBiddingMode() {
        return adInfo.isBiddingMode();
    }

    public boolean isServerBidding() {
        return adInfo.isServerBidding();
    }

    /** 收到服务端竞价结果，按服务端竞价加载 */
    public void prepareBidLoad() {
        adInfo.setServerBidding(true);
        biddingPrice = ecpm;
    }

    public void markFill() {
        filled = true;
    }

    public void markBidding() {
        bidCached = true;
    }

    // ==================== 竞价 ====================

    /** 加载成功后可进缓存 */
    public boolean isCacheEnabled() {
        return false;
    }

    /** 广告源支持竞价 */
    public boolean isBiddingEnabled() {
        return false;
    }

    /** 参与了竞价：支持竞价、已开始加载且未释放 */
    public boolean isBidActive() {
        // loadState 0 means never started, so a bidding-capable loader counts as active from its
        // first load onward, whatever the result, until it is released.
        return isBiddingEnabled() && loadState != 0 && !released;
    }

    /** 本加载器竞价胜出，other 为次高价的加载器；支持竞价的子类据此上报 */
    public void notifyBidWon(AdLoader other) {
        bidPeer = other;
    }

    /** 本加载器竞价失败，other 为胜出的加载器；支持竞价的子类据此上报 */
    public void notifyBidLost(AdLoader other) {
        bidPeer = other;
    }

    public void addStateFlag(int flag) {
        // Bit flags. With stateFlags 1, addStateFlag(4) gives 5, clearStateFlag(1) then gives 4,
        // and hasStateFlag(2) is false.
        stateFlags |= flag;
    }

    public void clearStateFlag(int flag) {
        stateFlags &= ~flag;
    }

    public boolean hasStateFlag(int flag) {
        return (stateFlags & flag) != 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    // ==================== 链 ====================

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public void setTargetLoader(AdLoader targetLoader) {
        this.targetLoader = targetLoader;
    }

    public void setSourceLoader(AdLoader sourceLoader) {
        this.sourceLoader = sourceLoader;
    }

    // ==================== 瀑布流与调度 ====================

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    public void setWaterfall(AdWaterfall waterfall) {
        this.waterfall = waterfall;
    }

    public void setAdWaterfall(AdWaterfall waterfall) {
        setWaterfall(waterfall);
    }

    /** 挂到选中它的链上 */
    public void attachChain(AdChainLoader2 chain) {
        setWaterfall(chain);
    }

    public void setOwner(AdWaterfall owner) {
        setWaterfall(owner);
    }

    /** 所在的瀑布流（链加载器） */
    public AdWaterfall getAdWorker() {
        return waterfall;
    }

    /** 所在瀑布流的上一级，本级没有结果时由它接着加载 */
    public AdWaterfall getNextWaterfall() {
        // Null both when the loader is outside a waterfall and when its waterfall has no parent.
        return waterfall != null ? waterfall.getParent() : null;
    }

    public AdDispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(AdDispatcher dispatcher, String positionId) {
        this.dispatcher = dispatcher;
        setPositionId(positionId);
    }

    /**
     * A null config is stored but leaves adInfo unchanged.
     */
    public void setConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        if (positionConfig != null) {
            adInfo.setAdPosName(positionConfig.getAdPosName());
            adInfo.setAdPositionType(positionConfig.getAdPositionType());
            adInfo.setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            adInfo.setModuleName(positionConfig.getModuleName());
        }
    }

    /** 请求方的广告位设置 */
    public void setListener(AdSlot2 slot) {
        this.slot = slot;
    }

    public AdSlot2 getSlot() {
        return slot;
    }

    /** 实际加载广告的加载器：被代理时为目标加载器 */
    public AdLoader getLoader() {
        // Goes one level only; the target's own targetLoader is not followed.
        return targetLoader != null ? targetLoader : this;
    }

    /**
     * 把已缓存的广告交给新的请求：换上新请求的调度器、视图状态、请求 id 与监听器。
     */
    public AdLoader copyLoader(Context context, AdDispatcher dispatcher, ViewState viewState,
                               String requestId, AdListener3 listener) {
        // Reuses this same instance rather than copying it, so the previous request's dispatcher,
        // view state, id and listener are overwritten. adListener is left as it is, so callbacks
        // still update this loader before they reach the new listener.
        this.dispatcher = dispatcher;
        this.viewState = viewState;
        this.requestId = requestId;
        this.outerListener = listener;
        adInfo.setRequestId(requestId);
        return this;
    }

    // ==================== 链的前后 ====================

    public AdLoader getNext() {
        return nextLoader;
    }

    public AdLoader next() {
        return nextLoader;
    }

    public void setNext(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPrev() {
        return prevLoader;
    }

    public void setPrev(AdLoader prevLoader) {
        this.prevLoader = prevLoader;
    }

    /** 链上的下一个加载器（循环检测沿它走） */
    public AdLoader getParent() {
        return nextLoader;
    }

    /** 从本加载器起，链上第一个可用的已加载加载器 */
    public AdLoader getChildLoader() {
        return firstAvailableLoader();
    }

    /** 缓存里代替本加载器的主加载器 */
    public AdLoader getPrimaryLoader() {
        return sourceLoader;
    }

    public void setFallback(AdLoader fallbackLoader) {
        this.fallbackLoader = fallbackLoader;
    }

    /** 从本加载器起，链上第一个已缓存且仍有效的加载器 */
    public AdLoader findCachedLoader() {
        // Walks forward from this loader through nextLoader and stops at the first one that is
        // cached, loaded, valid and not expired; returns null when none qualifies.
        for (AdLoader l = this; l != null; l = l.nextLoader) {
            if (l.cached && l.isCacheValid()) {
                return l;
            }
        }
        return null;
    }

    /** 从本加载器起，链上第一个可用的已加载加载器 */
    public AdLoader firstAvailableLoader() {
        // Same walk, but it needs available plus isValid; unlike findCachedLoader, expiry is not
        // checked here.
        for (AdLoader l = this; l != null; l = l.nextLoader) {
            if (l.available && l.isValid()) {
                return l;
            }
        }
        return null;
    }

    /** 从本加载器起，链上第一个可用的已加载加载器 */
    public AdLoader getCurrentLoader() {
        return firstAvailableLoader();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAttempt() {
        return attempt;
    }

    // ==================== 加载流程 ====================

    /** 备好参与本轮加载 */
    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void startLoad() {
        load();
    }

    public void beginLoad() {
        load();
    }

    public void setPreloading(boolean preloadAd) {
        this.preloadAd = preloadAd;
    }

    public boolean isPreloaded() {
        return preloadAd;
    }

    /** 加载超时：按失败结束，广告源的结果可能仍会回来 */
    public void onTimeout() {
        // Only a loader still in state 1 can time out, and the failure goes through adListener, so
        // it reaches the waterfall like any other failure. timedOut is never reset, so isTimeout
        // and isPending stay true even if the source later reports success.
        if (loadState == 1) {
            timedOut = true;
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 等待加载的结果已经有了，通知缓存的等待者 */
    public void notifyReady() {
        prepared = true;
    }

    public void setLoaded(boolean loaded) {
        this.loadSucceeded = loaded;
        this.loadFinished = true;
        // Example: setLoaded(false) gives loadState 3 and isFailed true, and setLoaded(true) gives
        // 2. Unlike the listener, this does not touch loading or timestamp.
        this.loadState = loaded ? 2 : 3;
    }

    public boolean isLoaded() {
        return loadSucceeded;
    }

    /** 未被过滤，可参与本次请求 */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** 被过滤掉，不参与加载 */
    public boolean isExcluded() {
        return !available;
    }

    /** 已按超时结束，等广告源迟到的结果 */
    public boolean isPending() {
        return timedOut;
    }

    public boolean isFailed() {
        return loadState == 3;
    }

    public boolean hasError() {
        return isFailed();
    }

    public boolean hasFailed() {
        return isFailed();
    }

    /** 已超时：按超时结束，或加载中已超过超时 */
    public boolean isTimeout() {
        // && binds tighter than ||, so timedOut alone is enough. Example: timeoutMillis 3000,
        // startTime 10000 and a current uptime of 13500 give 3500 > 3000, so true; at 12900 the
        // result is false.
        return timedOut || loadState == 1 && timeoutMillis > 0
                && SystemClock.uptimeMillis() - startTime > timeoutMillis;
    }

    /** 加载成功后已超过有效期 */
    public boolean isExpired() {
        // expireTime is in minutes. Example: expireTime 30, timestamp 1,000,000 and a current
        // uptime of 2,900,000 give 1,900,000 > 1,800,000, so the ad is expired. With expireTime 0
        // an ad never expires.
        return loadSucceeded && expireTime > 0
                && SystemClock.uptimeMillis() - timestamp > expireTime * 60_000L;
    }

    public boolean isFresh() {
        return loadSucceeded && !isExpired();
    }

    public boolean isCacheValid() {
        return isValid() && !isExpired();
    }

    public boolean isCacheReady() {
        return cached && isCacheValid();
    }

    /** 可参与本次广告位请求 */
    public boolean isEligible() {
        // Unlike isValid, this does not need a finished load, so it can screen loaders before they
        // start.
        return available && !invalid && !released;
    }

    /** 已加载的广告还能再交给请求 */
    public boolean canReuse() {
        return isValid() && !displayed;
    }

    /** 正在展示或已交出，不能被别的请求换走 */
    public boolean isLocked() {
        // Any take from the cache counts, even if the ad has not been shown yet.
        return displayed || usedCount > 0;
    }

    public int getState() {
        return loadState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCounted(boolean counted) {
        this.counted = counted;
    }

    public String getErrorInfo() {
        return errorMessage;
    }

    public int getResultCode() {
        return adInfo.getResultCode();
    }

    public int getErrorCode() {
        return adInfo.getResultCode();
    }

    /** 广告源的代码位 id */
    public String getCode() {
        return placementId;
    }

    public long getLoadedTime() {
        return timestamp;
    }

    // ==================== 展示 ====================

    /** 即将展示 */
    public void prepareShow() {
        adInfo.setFirstLoadTime(SystemClock.uptimeMillis());
    }

    public boolean isShown() {
        return displayed;
    }

    public boolean isUsed() {
        return displayed;
    }

    public boolean isAdConsumed() {
        return displayed;
    }

    /** 正在加载 */
    public boolean isInUse() {
        return loadState == 1;
    }

    public int getHoldCount() {
        return usedCount;
    }

    public void markUsed() {
        markTaken();
    }

    public boolean isDisposed() {
        return released;
    }

    public void destroy() {
        release();
    }

    public void setInfoValue(String infoValue) {
        this.infoValue = infoValue;
    }

    /** 交给应用的广告数据：代码位、广告形式、类型、名称与价格 */
    public AdInfo2 getAdData() {
        // Builds a new object on each call; visible is false once this loader has been displayed.
        AdInfo2 data = new AdInfo2();
        data.setPlacementId(placementId);
        data.setAdSource(getAdSourceType());
        data.setAdType(getAdType());
        data.setAdName(positionConfigItem != null ? positionConfigItem.getAdName() : null);
        data.setPrice(ecpm);
        data.setVisible(!displayed);
        return data;
    }

    /** 原生广告的素材（标题等）：广告源的原生 loader 取得素材后给出，其余没有 */
    public AdInfo6 getNativeAdData() {
        return null;
    }

    /** 广告推广的应用（图片、包名、描述）：同上 */
    public AdInfo6 getAppInfo() {
        return null;
    }

    public boolean isTemplateRender() {
        return false;
    }

    public boolean isExpressRender() {
        return false;
    }

    public boolean isNativeAd() {
        return getAdSourceType() == AdSourceType.FEED;
    }

    public boolean isInterstitialAd() {
        return getAdSourceType() == AdSourceType.INTERACTION;
    }

    public boolean isUnknownTypeAd() {
        return getAdSourceType() == AdSourceType.OTHER;
    }

    // ==================== 缓存 ====================

    public boolean isFromCache() {
        return cached;
    }

    public int getCacheMode() {
        return adInfo.isCacheMode() ? 1 : 0;
    }

    public void onAddToCache() {
        markCache();
    }

    public void prepareForCache() {
        markCache();
    }

    /** 进缓存的加载器：本加载器的一个副本（每条广告只做一份，再存时交回同一份），标为缓存，瀑布流里的本加载器不变 */
    public AdLoader toCacheLoader() {
        // Once a copy exists it sits at index 1 of sameAd, so repeat calls, even on the copy
        // itself, return that same copy.
        if (sameAd.size() > 1) {
            return sameAd.get(1);
        }
        try {
            // Unless a subclass overrides clone, the copy is shallow. It shares sameAd, adInfo and
            // the adListener inner instance, whose callbacks still update the original loader's
            // fields. Only the copy is marked cached.
            AdLoader copy = (AdLoader) clone();
            copy.markCache();
            sameAd.add(copy);
            return copy;
        } catch (CloneNotSupportedException e) {
            // If cloning is refused, this loader itself is marked cached and returned, and sameAd
            // keeps a single entry.
            markCache();
            return this;
        }
    }

    public boolean isTrimmable() {
        // True only when the report record is not pinned and the ad has not been displayed.
        return !adInfo.isPinned() && !displayed;
    }

    public boolean isReported() {
        return reported;
    }

    public AdPositionInfo getGroupInfo() {
        return adInfo;
    }

    public boolean isFromHighEcpmPool() {
        return fromHighEcpmPool;
    }

    public boolean isHighEcpmPoolLoader() {
        return fromHighEcpmPool;
    }

    public boolean isFromCommandPool() {
        return fromCommandPool;
    }

    public boolean isSharedPoolLoader() {
        return fromSharedPool;
    }

    // ==================== 上报信息 ====================

    public AdPositionInfo getPositionInfo() {
        return adInfo;
    }

    public AdPositionInfo getAdPositionInfo() {
        return adInfo;
    }

    public AdPositionInfo getStatistics() {
        return adInfo;
    }

    public AdPositionInfo getStat() {
        return adInfo;
    }

    public AdPositionInfo getStatRecord() {
        return adInfo;
    }

    public AdPositionInfo getEventInfo() {
        return adInfo;
    }

    public String getLoaderName() {
        return getClass().getSimpleName();
    }

    public String getName() {
        return getSourceName();
    }

    public String getSourceLabel() {
        return getSourceName();
    }

    public String getChannelName() {
        return getSourceName();
    }

    public String getTag() {
        return logTag;
    }

    public String getLabel() {
        // Source name and placement id joined with no separator. For example, name "A" and
        // placement "100" give "A100", and a null placement appends "null".
        return getSourceName() + placementId;
    }

    public AdSourceType getLoaderType() {
        return getAdSourceType();
    }

    /** 日志用的描述：加载器、广告源、代码位、价格与状态 */
    public String describe() {
        // The separators come from StringDecoder; the parts appear as loader class, source name,
        // placement id, ecpm and load state code.
        return getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadState;
    }

    public String toDebugString() {
        return describe();
    }

    public String getLoaderDescription() {
        return describe();
    }

    public String getLoadInfo() {
        return describe();
    }

    public String getLoadDetail() {
        return describe();
    }

    // ==================== 标识与配置 ====================

    public String getSourceId() {
        return sourceId;
    }

    public String getAdId() {
        return placementId;
    }

    /** 请求与缓存用的键：所在瀑布流的键，未进瀑布流时为请求 id */
    public String getKey() {
        // Loaders in a waterfall share its slot key, so the key getters below all agree; outside a
        // waterfall the request id is used.
        return waterfall != null ? waterfall.getSlotKey() : requestId;
    }

    public String getAdKey() {
        return getKey();
    }

    public String getCacheKey() {
        return getKey();
    }

    public String getSlotKey() {
        return getKey();
    }

    /** 同一广告源代码位只请求一次 */
    public String getUniqueKey() {
        return getSourceName() + placementId;
    }

    /** 产品侧的广告位 id */
    public String getProduce() {
        return positionConfigItem != null ? positionConfigItem.getCpAdPosId() : null;
    }

    public int getPosition() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : -1;
    }

    public int getAdStyle() {
        return positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
    }

    public int getCreativeType() {
        return getAdStyle();
    }

    public int getLoadMode() {
        return positionConfigItem != null ? positionConfigItem.getBidStrategyType() : 0;
    }

    public int getPriceType() {
        return getLoadMode();
    }

    public String getStrategyId() {
        return positionConfigItem != null ? positionConfigItem.getAutoStrategyId() : null;
    }

    public String getBatchId() {
        return requestId;
    }

    public int getSubPriority() {
        return weight;
    }

    public int getSortOrder() {
        return getPriority();
    }

    // ==================== 价格与竞价 ====================

    public boolean hasEcpm() {
        return hasEcpm;
    }

    public double getFloorPrice() {
        return ecpm;
    }

    public double getScoreRate() {
        return ecpm;
    }

    public double getEcpmValue() {
        return ecpm;
    }

    public double getScore() {
        return ecpm;
    }

    public String getEcpmString() {
        return String.valueOf(ecpm);
    }

    public void setPrice(double price) {
        setEcpm(price);
    }

    /** 收益上报用的价格 */
    public double getPriceParams() {
        return ecpm;
    }

    /** 应用价格规则与其统计数据，记入上报信息 */
    public void applyPriceRule(RuleResolver.RuleResult rule, Catalog.Metrics metrics) {
        this.priceRule = rule;
        this.priceMetrics = metrics;
        // A null rule still replaces the stored rule and metrics, but leaves adInfo as it was.
        if (rule != null) {
            adInfo.setCacheKey(rule.locale);
            adInfo.setUnitId(rule.label);
            adInfo.setWeight(rule.weight);
            adInfo.setEcpmLimit(rule.minValue);
        }
    }

    /** 竞价方式的广告位上支持竞价的广告源 */
    public boolean isBiddingType() {
        return isBiddingMode() && isBiddingEnabled();
    }

    /** 支持竞价的广告源按实时竞价加载 */
    public boolean isRealtimeBidding() {
        return isBiddingEnabled();
    }

    public boolean isCacheBid() {
        return bidCached;
    }

    public boolean hasBidResult() {
        // biddingPrice is set only by prepareBidLoad, which copies the current ecpm.
        return biddingPrice != null;
    }

    /** 竞价加载中，等待服务端的价格 */
    public boolean isWaiting() {
        // Example: a loader in state 1 waits until prepareBidLoad has run; after that, or once the
        // load ends, it no longer waits.
        return loadState == 1 && biddingPrice == null;
    }

    /** 竞价结束：winner 胜出 */
    public void notifyWinner(AdLoader winner) {
        // The winner is told about bidPeer, whatever an earlier notifyBidWon or notifyBidLost
        // stored there; a loser records the winner as its peer.
        if (winner == this) {
            notifyBidWon(bidPeer);
        } else {
            notifyBidLost(winner);
        }
    }

    /** 展示前再确认竞价胜出 */
    public void refreshBidding() {
        // Repeats the win notice only for an active bidder whose load succeeded.
        if (isBidActive() && loadSucceeded) {
            notifyBidWon(bidPeer);
        }
    }

    // ==================== 回调 ====================

    /**
     * 加载器自己的监听器：记录加载结果与展示状态，再转给外部监听器。
     */
    public class LoaderListener implements AdListener3 {

        @Override
        public void onAdLoaded() {
            // Cancelled loaders, such as the sibling copy of a shown ad, drop late results without
            // touching state or listeners.
            if (cancelled) {
                return;
            }
            loadState = 2;
            loading = false;
            loadSucceeded = true;
            loadFinished = true;
            // Load time in uptime; isExpired counts the expiry window from here.
            timestamp = SystemClock.uptimeMillis();
            adInfo.setEndTime(System.currentTimeMillis());
            // AdLoadCache and reportAdInfo run before the result is handed on, so whoever receives
            // it sees reported already set to true.
            AdLoadCache.recordLoadTime(AdLoader.this);
            reportAdInfo();
            reported = true;
            // 在瀑布流中的加载器把结果交给瀑布流（链加载器：onLoaderFinished），由它选出最优的再告知监听者
            if (waterfall instanceof AdChainLoader2) {
                ((AdChainLoader2) waterfall).onLoaderFinished(AdLoader.this);
            } else if (waterfall != null) {
                // Order matters: a chain loader takes the result through onLoaderFinished, any
                // other waterfall takes it through doLoad, and only a loader outside any waterfall
                // calls outerListener directly.
                waterfall.doLoad(AdLoader.this);
            } else if (outerListener != null) {
                outerListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (cancelled) {
                return;
            }
            markFailed(message);
            // Same dispatch order as for success; failures reach outerListener directly only when
            // there is no waterfall.
            if (waterfall instanceof AdChainLoader2) {
                ((AdChainLoader2) waterfall).onLoaderFinished(AdLoader.this);
            } else if (waterfall != null) {
                waterfall.doLoad(AdLoader.this);
            } else if (outerListener != null) {
                outerListener.onAdFailed(message);
            }
        }

        /**
         * Clears loadSucceeded, so a failure reported after a success makes the ad invalid.
         */
        private void markFailed(String message) {
            loadState = 3;
            loading = false;
            loadSucceeded = false;
            loadFinished = true;
            errorMessage = message;
            adInfo.setEndTime(System.currentTimeMillis());
        }

        @Override
        public void onError(LevelLabel error) {
            // The error goes straight to outerListener.onError only when that listener is an
            // AdListener3 and either there is no waterfall or the ad has already loaded. Otherwise
            // it is handled as a plain load failure through onAdFailed. Example: an error during
            // the first load inside a waterfall takes the onAdFailed path.
            if (outerListener instanceof AdListener3 && (waterfall == null || loadSucceeded)) {
                if (cancelled) {
                    return;
                }
                // A null error gives a null message. The cancelled check sits inside this branch,
                // and onAdFailed repeats it for the other branch.
                markFailed(error != null ? error.getLabel() : null);
                ((AdListener3) outerListener).onError(error);
            } else {
                onAdFailed(error != null ? error.getLabel() : null);
            }
        }

        @Override
        public void onAdShowed() {
            // Set here as well as in show(), so displayed is true even when the show did not go
            // through show().
            displayed = true;
            // 受展示次数限制的广告（AdLoadDispatcher 标记 counted）按其计数键记一次展示；按类型的当日展示数也记一次
            if (counted && positionConfigItem != null) {
                // The key may be null when the item has no show limit; it is passed on unchanged.
                AdCounter.getInstance().increment(positionConfigItem.getRecordShowCountKey());
            }
            AdCounter.getInstance().recordLoad(AdLoader.this);
            if (outerListener != null) {
                outerListener.onAdShowed();
            }
        }

        @Override
        public void onAdClicked() {
            // Each forwarder below skips the call when there is no outer listener.
            if (outerListener != null) {
                outerListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (outerListener != null) {
                outerListener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (outerListener != null) {
                outerListener.onSkippedVideo();
            }
        }

        @Override
        public void onVideoFinish() {
            if (outerListener != null) {
                outerListener.onVideoFinish();
            }
        }

        @Override
        public void onRewardFinish() {
            if (outerListener != null) {
                outerListener.onRewardFinish();
            }
        }

        @Override
        public void onAdEvent() {
            if (outerListener != null) {
                outerListener.onAdEvent();
            }
        }

        @Override
        public void onVideoPlayStart() {
            if (outerListener != null) {
                outerListener.onVideoPlayStart();
            }
        }

        @Override
        public void onCountdownEnding() {
            if (outerListener != null) {
                outerListener.onCountdownEnding();
            }
        }

        @Override
        public void beforeAdClosed() {
            if (outerListener != null) {
                outerListener.beforeAdClosed();
            }
        }

        @Override
        public void onAdFinished() {
            if (outerListener != null) {
                outerListener.onAdFinished();
            }
        }

        @Override
        public void onAdExposure() {
            if (outerListener != null) {
                outerListener.onAdExposure();
            }
        }

        @Override
        public void onRewardFailed(LevelLabel error) {
            // These three need AdListener3 methods, so they are forwarded only when outerListener
            // is an AdListener3 and are dropped otherwise.
            if (outerListener instanceof AdListener3) {
                ((AdListener3) outerListener).onRewardFailed(error);
            }
        }

        @Override
        public void onShowFailed(LevelLabel error) {
            if (outerListener instanceof AdListener3) {
                ((AdListener3) outerListener).onShowFailed(error);
            }
        }

        @Override
        public void onEvent(LevelLabel event) {
            if (outerListener instanceof AdListener3) {
                ((AdListener3) outerListener).onEvent(event);
            }
        }
    }
}
