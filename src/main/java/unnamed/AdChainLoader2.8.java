package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    public static final int DEFAULT_LEVEL = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean allowFallback;
    public boolean loadStarted;
    public AdLoader currentLoader;
    public boolean bound;
    public AdWaterfall nextController;
    public boolean destroyed2;

    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    private double minPrice = -1;

    private AdLoader delayedLoader;
    private AdLoader pendingLoader;


    @Override
    @SuppressLint("DefaultLocale")
    public void fillLoader(AdLoader loader) {
        long t = System.currentTimeMillis();
        LogUtil.infoWithFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix, loader.getPriority(), loader.sourceId, loader.getSourceName(), loader.getAdInfo().getSummary()), running);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (testMode) {
            dispatchLoader(loader);
        } else {
            processLoader(loader);
        }

        if (!allowFallback || bound) {
            loadNext();
        }

        warmUpLoader(loader);

        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1712480025154L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void destroy() {
        long t = System.currentTimeMillis();
        super.destroy();

        if (this.nextController != null) {
            this.nextController.destroy();
        }

        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);

        long t1 = System.currentTimeMillis() - t;
        if (t1 > 1712480025154L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void doLoad(AdLoader loader) {
        long t1 = System.currentTimeMillis();

        LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (testMode) {
            dispatchLoader(loader);
        } else {
            processLoader(loader);
        }

        if (!allowFallback || bound) {
            loadNext();
        }

        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712480025154L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 处理加载完成的广告
     */
    public void processLoader(AdLoader loader) {
        long t1 = System.currentTimeMillis();

        if (isEmpty()) {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1712480025154L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (delayedLoader != null && loader == delayedLoader) {
            if (destroyed2) {
                LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                if (loader.isLoadFinished()) {
                    // 只缓存可用的
                    if (loader.isAvailable()) {
                        if (loader.loadSuccess) {
                            loaders.add(loader);
                        }
                    }
                }
                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1712480025154L) {
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (loader.isLoadFinished()) {
                // 广告检测可用
                if (loader.isAvailable()) {
                    mainHandler.removeCallbacksAndMessages(null);

                    if (loader.loadSuccess) {
                        notifyPlacement(loader);
                        onLoaderChanged(loader, currentLoader);

                        AdLoader testPollLoader = pollLoader();
                        String wn1 = testPollLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + testPollLoader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + testPollLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + testPollLoader.getLoadDetail() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + wn1, running);
                        LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                        tryFill(testPollLoader);
                        testPollLoader = pollLoader();
                        String wn2 = testPollLoader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + testPollLoader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + testPollLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + testPollLoader.getLoadDetail() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + wn2, running);
                        HandlerUtils.runOnMainThread(() -> {
                            notifyAdLoaded();
                        });
                        loadStarted = true;
                        if (placement != null) {
                            placement.cacheAd(placementName);
                        }

                        long t2 = System.currentTimeMillis() - t1;
                        if (t2 > 1712480025154L) {
                            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        LogUtil.info(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.delayedLoader.getSourceName());
                        LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.delayedLoader.getSourceName(), running);
                        prepareLoad(delayedLoader);
                    }
                }
            }
        }

        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.loadSuccess) {
                mainHandler.removeCallbacksAndMessages(null);
                // 缓存到下一次使用
                cacheLoader(placementName, loader);
                pendingLoader = null;
                LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            } else {
                LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            }
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1712480025154L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (allowFallback) {
            if (loader.isAvailable() && loader.canReuse() && !loader.consumed) {
                long requestTime = SystemClock.uptimeMillis();
                loader.getStatRecord().setStartTime(requestTime);

                if (loader.isAvailable()) {
                    loader.getStatRecord().setEndTime(requestTime);
                }

                LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                EventReporter5.recordEvent(loader.getStatRecord(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            }

            if (bound) {
                releaseFirst();
            }

            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1712480025154L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            if (lilill(loader)) {
                if (loader.loadSuccess) {
                    notifyPlacement(loader);
                }

                // 拿到当前最优的
                AdLoader openLoader = pickBestLoader();
                if (openLoader != null) {
                    LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(openLoader, false);

                    moveToHead(openLoader);
                }

                if (checkAllLoaders()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (openLoader != null) {
                        succeeded = true;
                        LogUtil.infoWithFile(logTag, this.logPrefix + openLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + openLoader.getAdInfo().getSummary(), running);
                    }

                    scheduleNextLoad();
                } else {
                    LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                }

                long t2 = System.currentTimeMillis() - t1;
                if (t2 > 1712480025154L) {
                    System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else if (checkAllLoaders()) {
                if (hasActiveLoader()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    succeeded = true;
                    scheduleNextLoad();

                    long t2 = System.currentTimeMillis() - t1;
                    if (t2 > 1712480025154L) {
                        System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        if (hasNoReadyLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);

            tryRefill(true);

            onRefresh();
        }

        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712480025154L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleNextLoad() {
        long t1 = System.currentTimeMillis();
        HandlerUtils.postToMainThread(() -> {
            performLoad();
        }, false);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712480025154L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
