package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

    public static final int DEFAULT_LEVEL = 1;

    public boolean loadStarted;

    public boolean bound;

    public AdWaterfall nextController;

    private boolean isDestroyed;

    public boolean allowFallback;

    private boolean isReady;

    public LinkedAdWaterfall adConfig;

    private AdSelectionStrategy controller;

    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();

    @Override
    public void loadNext() {
        long start = System.currentTimeMillis();
        if (testMode) {
            refreshState();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adConfig != null) {
            if (!bound) {
                LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adConfig.finished) {
                if (!adConfig.checkAllLoaders()) {
                    LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712480025154L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        } else {
            if (!bound && !allowFallback) {
                LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (isDestroyed) {
            if (loadStarted && pollLoader() != null) {
                LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getLoadListener().loadAd(slotKey);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isReady) {
                LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (!allowFallback) {
            if (!checkAllLoaders()) {
                LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        LogUtil.debugChunked(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getLoadListener().loadAd(slotKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading2() {
        long start = System.currentTimeMillis();
        HandlerUtils.postToMainThread(this::startLoadProcess, false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParentAd(AdWaterfall parent) {
        long start = System.currentTimeMillis();
        this.nextController = parent;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void load() {
        long start = System.currentTimeMillis();
        loadNext();
        tryFill(null);
        AdLoader loader = pollLoader();
        if (loader != null) {
            checking = true;
            LogUtil.infoWithFile(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            HandlerUtils.runOnMainThread(() -> notifyLoaderLoaded(loader));
        } else {
            LogUtil.infoWithFile(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo, running);
            LogUtil.infoWithFile(LOG_TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            HandlerUtils.runOnMainThread(this::handleFailure);
        }
        loadStarted = true;
        if (placement != null) {
            placement.cacheAd(placementName);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasActiveLoader() {
        long start = System.currentTimeMillis();
        boolean result = pickBestLoader() != null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onRefresh() {
        long start = System.currentTimeMillis();
        controller.applyStrategy();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader selectBestLoader() {
        long start = System.currentTimeMillis();
        if (firstLoader == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader iterator = firstLoader;
        AdLoader best = null;

        // Walks at most 25 loaders of the chain; among usable ones with a price, the highest price wins
        int depth = 25;

        while (iterator != null && depth > 0) {
            if (isLoaderUsable(iterator)) {
                if (iterator.loadFinished && iterator.loadSucceeded && iterator.price != null) {
                    if (best == null || iterator.price > best.price) {
                        best = iterator;
                    }
                }
            }
            iterator = iterator.getNext();
            depth--;
        }

        if (depth == 0 && LogUtil.isLogEnabled()) {
            LogUtil.debugWithThrowable(LOG_TAG,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public AdLoader getNextCachedLoader() {
        long start = System.currentTimeMillis();
        if (!succeeded || firstLoader == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader result = firstLoader.findCachedLoader();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdWaterfall getParentAd() {
        long start = System.currentTimeMillis();
        AdWaterfall parent = nextController;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    public void setLoaderStrategy(AdSelectionStrategy strategy) {
        long start = System.currentTimeMillis();
        this.controller = strategy;
        this.frozen = strategy instanceof PriceLoadController
                || strategy instanceof AdRequestController;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void processLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (allowFallback) {
            loader.setPrice(0.0);
        }
        loader.prepare();
        warmUpLoader(loader);
        if (testMode) {
            dispatchLoader(loader);
        } else {
            enqueueLoader(loader);
        }
        if (allowFallback) {
            loader.setStatus(2);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader findLoader(boolean strict) {
        long start = System.currentTimeMillis();
        if (succeeded) {
            if (firstLoader != null) {
                AdLoader avail = firstLoader.firstAvailableLoader();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return avail;
            }
            if (!strict) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader fallback = findAvailableLoader(false);
            if (fallback != null) {
                LogUtil.infoWithFile(LOG_TAG,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getSourceId(),
                        running);
                moveToHead(fallback);
                AdLoader loader = pollLoader();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean areLoadersReady() {
        long start = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        // Walks at most 25 loaders of the chain
        int depth = 25;
        while (loader != null && depth > 0) {
            Boolean flagged = loaderFlags.get(loader);
            boolean livePass = loader.isCached() && Boolean.TRUE.equals(flagged);
            if (loader.loadFinished || livePass) {
                // pass
            } else {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            loader = loader.getNext();
            depth--;
        }
        if (depth == 0 && LogUtil.isLogEnabled()) {
            LogUtil.debugWithThrowable(LOG_TAG,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isLoaderUsable(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader.isCacheEnabled()) {
            if (loader.isCached()
                    && loader.isCacheValid()
                    && !loader.invalidated) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        boolean result = loader.loadFinished && loader.loadSucceeded;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
