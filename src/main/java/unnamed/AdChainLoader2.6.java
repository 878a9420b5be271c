package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告链加载器抽象类，负责管理广告加载流程和加载链
 */
public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    public static final int DEFAULT_LEVEL = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean loadStarted;

    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();

    public boolean allowFallback;

    private ChainListener chainListener;

    private void notifyAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (placement != null) {
            AdLoader adLoader = getLoadedLoader();
            if (adLoader != null) {
                placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getTitle());
                placement.appendLog(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus());
                placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adLoader.getErrorInfo());
                placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        placement.isLoaded());
                placement.appendLog(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
            }
        }
        if (bidder != null) {
            AdLoader adLoader = getLoadedLoader();
            String strPriority = adLoader != null ? adLoader.getSourceId() : "";
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + strPriority + StringDecoder.decode(new byte[]{}, new byte[]{})
                    , running);
            bidder.onAdLoaded();
        }
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025154L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void onLoaderFinished(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isDestroyed()) {
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean flag = loaderFlags.get(loader);
        if (loader.succeeded) {
            int ready;
            if (loader.isBiddingType() && Boolean.TRUE.equals(flag)) {
                loaderFlags.remove(loader);
                ready = 1;
            } else if (!loader.isRealtimeBidding() && !loader.isPreloaded() || !allowFallback) {
                ready = 0;
            } else {
                ready = 1;
            }
            if (ready != 0) {
                LogUtil.warn(logTag,
                        logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getSourceId());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleReadyLoader(loader);
                reportLoaderResult(positionId, loader);
                if (loadStarted) {
                    AdPlacement placement = this.placement;
                    if (placement != null) {
                        placement.markReady(positionId);
                    }
                }
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025154L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (allowFallback) {
            if (loader.isBiddingType() && loader.hasBidResult() && !loaderFlags.containsKey(loader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getStat().setFinishTime(uptimeMillis);
                if (loader.isBiddingType()) {
                    loader.getStat().setBidFinishTime(uptimeMillis);
                }
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), running);
                StatReporter.report(loader.getStat(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), running);
            }
            continueLoading();
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 实时竞价的广告低于底价时按失败处理
        if (this.placement.hasFloorPrice() && loader.isRealtimeBidding()) {
            Double floorPrice = this.placement.getFloorPrice();
            if (loader.getEcpm() < floorPrice) {
                loader.belowFloor = true;
                loader.succeeded = false;
                loader.discarded = true;
            }
        }
        if (isFirstResult()) {
            mainHandler.removeCallbacksAndMessages(null);
            chainListener.onFirstLoaderReturned();
        }
        if (!loaderFlags.containsKey(loader) && loader instanceof BiddingAdLoader && loader.isRealtimeBidding() && loader.isBiddingType()
                && !loader.succeeded && !loader.discarded) {
            loaderFlags.put(loader, Boolean.FALSE);
            scheduleLoad(loader);
            LogUtil.debug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getLoaderType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) loader).onBidStart();
            loader.timeRecord.setLoadTime(SystemClock.uptimeMillis());
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.debug(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getLoaderType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 取消该加载器的超时消息
        messageHandler.removeMessages(1, loader);
        loaderFlags.remove(loader);
        if (markLoaderDone(loader)) {
            if (loader.succeeded) {
                recordLoaded(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cacheLoader(loader, false);
                reportLoaderResult(positionId, loader);
                log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                notifyLoaderLoaded(loader);
            }
            AdLoader bestLoader = selectBestLoader();
            if (bestLoader != null) {
                bestLoader.attachChain(this);
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getEcpm(), running);
                if (!loadStarted) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cacheLoader(bestLoader, false);
                    prepareWinner(bestLoader);
                }
            }
            if (isBiddingDone()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    adReady = true;
                    LogUtil.infoWithFile(logTag,
                            logPrefix + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + bestLoader.getSource().getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpmString(), running);
                }
                startLoading2();
            } else {
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            }
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isBiddingDone() && selectBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            adReady = true;
            startLoading2();
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (checkLoaderChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            chainListener.onChainFinished();
        }
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025154L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
