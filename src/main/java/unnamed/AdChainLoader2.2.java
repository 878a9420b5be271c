package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    public static final int DEFAULT_LEVEL = 1;

    public AdWaterfall nextController;
    public AdLoader currentLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean allowFallback;
    public boolean loadStarted;
    public boolean destroyed2;
    public boolean allowDirectShow;
    public boolean bound;
    private AdLoader pendingLoader;
    private boolean isDestroyed;
    private AdLoader delayedLoader;
    private boolean pickDisabled;

    // Picks the next loader, weighs its price against the cached loaders and the bid limit,
    // then fills the slot and logs the result.
    private void performLoad() {
        long startTime = System.currentTimeMillis();
        if (loadStarted) {
            if (this.currentLoader != null) {
                AdLoader showing = getAdLoader();
                if (showing != null && showing == this.currentLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025154L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (this.currentLoader.getWaterfall() != null) {
                    this.currentLoader.getWaterfall().cacheLoader(adType, this.currentLoader);
                    if (this.currentLoader.getDispatcher() != null) {
                        this.currentLoader.getDispatcher().cacheAd(adType);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025154L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!allowFallback && !destroyed2 && !isAllLoaded()) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025154L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader loader;
        if (pickDisabled) {
            loader = null;
        } else {
            loader = pickBestLoader();
        }
        if (loader == null) {
            LogUtil.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpm());
        }
        AdLoader cachedLoader;
        int priceAccepted;
        if (!bound) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            if (loader != null) {
                AdWaterfall controller = nextController;
                if (controller != null) {
                    LoadResult result = controller.getExtraInfo();
                    AdLoader primaryLoader = result.primaryLoader;
                    cachedLoader = result.secondaryLoader;
                    double floorPrice = loader.getFloorPrice();
                    if (primaryLoader != null) {
                        double primaryFloorPrice = primaryLoader.getFloorPrice();
                        LogUtil.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + primaryLoader.getLoaderName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + primaryFloorPrice);
                        if (!(floorPrice >= primaryFloorPrice)) {
                            if (!primaryLoader.isClosed) {
                                if (cachedLoader == null) {
                                    LogUtil.info(logTag,
                                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    primaryLoader = null;
                                    priceAccepted = 1;
                                } else {
                                    double secondaryFloorPrice = cachedLoader.getFloorPrice();
                                    LogUtil.info(logTag,
                                            logPrefix + StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + cachedLoader.getLoaderName()
                                            + StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + secondaryFloorPrice);
                                    if (floorPrice >= secondaryFloorPrice) {
                                        LogUtil.info(logTag,
                                                logPrefix + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                        primaryLoader = cachedLoader;
                                        priceAccepted = 1;
                                    } else {
                                        primaryLoader = null;
                                        priceAccepted = 0;
                                    }
                                }
                            } else {
                                primaryLoader = null;
                                priceAccepted = 0;
                            }
                        } else {
                            LogUtil.info(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            priceAccepted = 1;
                        }
                        cachedLoader = primaryLoader;
                    } else if (cachedLoader != null) {
                        double secondaryFloorPrice = cachedLoader.getFloorPrice();
                        LogUtil.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + cachedLoader.getLoaderName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + secondaryFloorPrice);
                        if (floorPrice >= secondaryFloorPrice) {
                            LogUtil.info(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            priceAccepted = 1;
                        } else {
                            cachedLoader = null;
                            priceAccepted = 0;
                        }
                    } else {
                        cachedLoader = null;
                        priceAccepted = 0;
                    }
                } else {
                    cachedLoader = null;
                    priceAccepted = 0;
                }
            } else {
                cachedLoader = null;
                priceAccepted = 0;
            }
            if (priceAccepted == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025154L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            priceAccepted = 0;
            cachedLoader = null;
        }
        if (loader != null) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            boolean checkPrice = !this.dispatcher.isErrorFlagSet();
            boolean errorFlagSet = this.dispatcher.isErrorFlagSet();
            Double bidLimit = this.dispatcher.getBidLimitEcpm();
            if (errorFlagSet) {
                if (bidLimit != null && loader.getEcpm() < bidLimit) {
                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.loaderId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.dispatcher.getBidLimitEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}), running);
                    for (AdLoader next = loader; next != null; next = next.getNext()) {
                        if (next.isLoaded()) {
                            if (next.isBiddingEnabled()) {
                                next.notifyBidLost(loader);
                            } else if (next.isCached && next.isClosed) {
                                next.notifyBidLost(loader);
                            }
                        }
                    }
                    releaseFirst(false);
                    succeeded = true;
                    isDestroyed = false;
                    AdLoader currentLoader = this.currentLoader;
                    if (currentLoader != null) {
                        AdWaterfall waterfall = currentLoader.getWaterfall();
                        if (waterfall != null) {
                            log.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            waterfall.detachLoader(this.currentLoader, false);
                        }
                        moveToHead(this.currentLoader);
                    }
                } else {
                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.dispatcher.getBidLimitEcpm(), running);
                    checkPrice = true;
                }
            }
            if (checkPrice) {
                if (priceAccepted == 0 && (!bound || !allowDirectShow)) {
                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), running);
                    if (loader.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                        AdLoader bestLoader = selectBestLoader(loader);
                        AdLoader currentLoader = this.currentLoader;
                        loader.setFallback(bestLoader == null || !(bestLoader.getEcpm() > this.currentLoader.getEcpm()) ? currentLoader
                                : bestLoader);
                        if (loader.isLoaded() && loader.isBiddingEnabled()) {
                            isDestroyed = true;
                        }
                        moveToHead(loader);
                    } else {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), running);
                        succeeded = true;
                        if (this.dispatcher.isErrorFlagSet() && this.dispatcher.getBidLimitEcpm() != null
                                && loader.getFloorPrice() >= this.dispatcher.getBidLimitEcpm()) {
                            LogUtil.infoWithFile(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + this.dispatcher.getBidLimitEcpm(), running);
                            log.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            detachLoader(loader, false);
                            loader.setFallback(null);
                            if (loader.isBiddingEnabled()) {
                                if (!loader.isClosed) {
                                    loadStarted = true;
                                    pendingLoader = loader;
                                    AdLoader pending = loader;
                                    mainHandler.postDelayed(() -> startLoad2(pending), timestamp);
                                    ((BiddingAdLoader) loader).loadAd();
                                }
                            } else if (loader.isClosed) {
                                LogUtil.infoWithFile(logTag,
                                        logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), running);
                                cacheLoader(adType, loader);
                                notifyPlacement(loader);
                            }
                        }
                        AdLoader currentLoader = this.currentLoader;
                        if (currentLoader != null) {
                            AdWaterfall waterfall = currentLoader.getWaterfall();
                            if (waterfall != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                waterfall.detachLoader(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                } else {
                    if (priceAccepted != 0) {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                    }
                    if (bound && allowDirectShow) {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                    }
                    AdLoader bestLoader = selectBestLoader(loader);
                    loader.setFallback(cachedLoader == null || !cachedLoader.isCached || !cachedLoader.isClosed
                            || bestLoader != null && !(cachedLoader.getEcpm() > bestLoader.getEcpm()) ? bestLoader : cachedLoader);
                    if (loader.isLoaded() && loader.isBiddingEnabled()) {
                        isDestroyed = true;
                    }
                    moveToHead(loader);
                }
            }
        } else {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            if (allowDirectShow) {
                load();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025154L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementId, running);
            succeeded = true;
            AdLoader currentLoader = this.currentLoader;
            if (currentLoader != null) {
                AdWaterfall waterfall = currentLoader.getWaterfall();
                if (waterfall != null) {
                    log.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    waterfall.detachLoader(this.currentLoader, false);
                }
            }
            moveToHead(this.currentLoader);
        }
        finishLoading();
        if (isDestroyed) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            AdLoader nextCached = getNextCachedLoader();
            if (nextCached == null) {
                if (!succeeded) {
                    LogUtil.warn(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                nextCached.prepare();
            }
            if (nextCached instanceof BiddingAdLoader && nextCached.isLoaded() && nextCached.isBiddingEnabled() && !nextCached.isClosed) {
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), running);
                delayedLoader = nextCached;
                loadStarted = true;
                mainHandler.postDelayed(() -> startLoading(), timestamp);
                ((BiddingAdLoader) delayedLoader).loadAd();
                delayedLoader.loadTimer.recordTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025154L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AdLoader filledLoader = getAdLoader();
        if (filledLoader != null) {
            if (filledLoader.isLoaded() || filledLoader.hasError()) {
                onLoaderChanged(filledLoader, this.currentLoader);
            }
            filledLoader.prepare();
        }
        loadNext();
        String beforeFill = filledLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + filledLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + filledLoader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + filledLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                : "";
        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + beforeFill, running);
        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}), running);
        tryFill(filledLoader);
        AdLoader afterFillLoader = getAdLoader();
        String afterFill = afterFillLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + afterFillLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + afterFillLoader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + afterFillLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                : "";
        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + afterFill, running);
        HandlerUtils.runOnMainThread(() -> logLoadedAd());
        loadStarted = true;
        AdDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.cacheAd(adType);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025154L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
