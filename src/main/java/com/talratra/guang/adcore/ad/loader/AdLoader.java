package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdListener3;
import unnamed.AdListener5;
import unnamed.AdPositionInfo;
import unnamed.BaseMessenger;
import unnamed.StringDecoder;
import unnamed.LevelLabel;
import unnamed.ViewState;

/**
 * 所有广告加载器的基类：一个广告源在一个广告位上的一次加载与展示。
 * 子类实现 loadAd()（请求广告源 SDK），按需重写 showAd()（展示）与 getAdSourceType()，
 * 并经 adListener 回调结果（见 LoaderListener）；失败后 loadNext() 交给瀑布流中的下一个加载器。
 */
public abstract class AdLoader {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final Context context;
    public final BaseMessenger messenger;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 子类经此回调加载与展示事件：先更新本加载器的状态，再转给外部监听器 */
    public final AdListener5 adListener;
    /** 外部监听器 */
    public final AdListener5 outerListener;
    public ViewState viewState;
    public String requestId;
    /** 应用的广告位 id */
    public String positionId;
    /** 广告源的代码位 id */
    public String placementId;
    public String logTag;

    public final AdPositionInfo adInfo = new AdPositionInfo();

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /** 加载器序号，用于日志 */
    public final int loaderId = SEQUENCE.incrementAndGet();

    public double ecpm;
    /** 已得到价格（配置的或竞价返回的） */
    public boolean hasEcpm;
    public int weight;
    public int rank;
    /** 加载状态：0 未开始，1 加载中，2 成功，3 失败 */
    public int loadState;

    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean loading;
    /** 已由瀑布流启动 */
    public boolean started;
    public boolean allowDirectShow;
    public boolean displayed;
    public boolean cancelled;
    public boolean released;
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
    public long startTime;
    /** 加载成功的时刻（uptime） */
    public long timestamp;
    /** 加载成功后的有效期（分钟），见 AdTypeConfig.expireTime */
    public long expireTime;
    public long timeoutMillis;
    public String sharedPlacementId;
    public String sharedSessionId;

    public AdLoader nextLoader;
    public AdLoader targetLoader;
    public AdLoader sourceLoader;
    /** 竞价中的对手 */
    public AdLoader bidPeer;

    public AdLoader(Context context, BaseMessenger messenger,
                    PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdListener5 adListener, ViewState viewState, String requestId) {
        this.context = context;
        this.messenger = messenger;
        this.positionConfigItem = positionConfigItem;
        this.outerListener = adListener;
        this.adListener = new LoaderListener();
        this.viewState = viewState;
        this.requestId = requestId;
        this.positionId = requestId;
        this.placementId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.hasEcpm = positionConfigItem != null && positionConfigItem.getThirdEcpm() != null;
        this.ecpm = hasEcpm ? positionConfigItem.getThirdEcpm() : 0;
        this.logTag = LOG_TAG + requestId;
        adInfo.setPositionId(positionId);
        adInfo.setRequestId(requestId);
        adInfo.setEcpm(ecpm);
    }

    // ==================== 子类实现 ====================

    /** 向广告源 SDK 请求广告 */
    public abstract void loadAd();

    /** 展示已加载的广告；信息流等由渲染器展示的广告不经这里 */
    public void showAd(Activity activity) {
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    /** 宿主恢复时；有需要的广告源重写 */
    public void onResume() {
    }

    // ==================== 加载 ====================

    public void load() {
        if (loadState == 1 || cancelled || released) {
            return;
        }
        markLoadStart();
        loadAd();
    }

    public void markLoadStart() {
        loadState = 1;
        loading = true;
        startTime = SystemClock.uptimeMillis();
        adInfo.setStartTime(System.currentTimeMillis());
    }

    public void onLoadFailed(String message) {
        adListener.onAdFailed(message);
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
        if (nextLoader != null && !cancelled) {
            nextLoader.load();
        }
    }

    public void cancel() {
        cancelled = true;
    }

    // ==================== 展示 ====================

    public void show(Activity activity, int sceneType) {
        if (!loadSucceeded || displayed || released) {
            markShowFailed(errorMessage);
            return;
        }
        displayed = true;
        showAd(activity);
    }

    public void markShowFailed(String message) {
        errorMessage = message;
    }

    /** 竞价失败等原因使广告不能再用 */
    public void markInvalid(String reason) {
        invalid = true;
        errorMessage = reason;
    }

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

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        this.hasEcpm = true;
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

    // ==================== 回调 ====================

    /**
     * 加载器自己的监听器：记录加载结果与展示状态，再转给外部监听器。
     */
    public class LoaderListener implements AdListener3 {

        @Override
        public void onAdLoaded() {
            if (cancelled) {
                return;
            }
            loadState = 2;
            loading = false;
            loadSucceeded = true;
            loadFinished = true;
            timestamp = SystemClock.uptimeMillis();
            adInfo.setEndTime(System.currentTimeMillis());
            reportAdInfo();
            if (outerListener != null) {
                outerListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (cancelled) {
                return;
            }
            loadState = 3;
            loading = false;
            loadSucceeded = false;
            loadFinished = true;
            errorMessage = message;
            adInfo.setEndTime(System.currentTimeMillis());
            if (outerListener != null) {
                outerListener.onAdFailed(message);
            }
        }

        @Override
        public void onError(LevelLabel error) {
            if (outerListener instanceof AdListener3) {
                errorMessage = error != null ? error.getLabel() : null;
                ((AdListener3) outerListener).onError(error);
            } else {
                onAdFailed(error != null ? error.getLabel() : null);
            }
        }

        @Override
        public void onAdShowed() {
            displayed = true;
            if (outerListener != null) {
                outerListener.onAdShowed();
            }
        }

        @Override
        public void onAdClicked() {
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
    }
}
