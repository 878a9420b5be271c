/*
 * Runs one ad slot's waterfall of chained AdLoader objects: it starts every loader, collects their
 * results in onLoaderFinished and processLoader, picks a winner by price and moves it to the head
 * of the chain before filling the slot. The decision passes performLoad and startLoadProcess are
 * always posted to the main thread, through scheduleNextLoad or startLoading2 depending on
 * testMode. They weigh the chain's best loader against currentLoader from a bound request, against
 * the parent's floor prices, or against minPrice. Shared flags such as loadStarted, succeeded,
 * allowFallback, bound and isDestroyed decide which pass proceeds, and prepareLoad resets them for
 * a retry. Delayed tasks on mainHandler serve as timeouts, and messageHandler flags realtime
 * bidders whose retry delay ran out.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * Subclasses supply onLoaderChanged. A strategy must be set through setLoaderStrategy before
 * getSourceInfo, onRefresh or onLoaderFinished run, because they call it without a null check.
 * Events reach the instance only through update, so it has to be registered with whatever
 * Observable publishes EventRecord objects.
 */
public abstract class AdChainLoader2 extends AdWaterfall implements Observer {
    /**
     * Same bound of 25 that selectBestLoader(), areLoadersReady and checkLoaderChain use as a
     * literal when they walk the chain.
     */
    private static final int MAX_CACHED_LOADERS = 25;

    /**
     * Bidding loader held aside after a winner was chosen. performLoad starts it with startLoading
     * as its timeout, and processLoader fills with it when it answers in time. startLoadProcess
     * only records it here.
     */
    private AdLoader delayedLoader;

    /**
     * Set once the slot is filled (performLoad, loadAndReport, load, processLoader) or while a
     * delayed bidder is loading. While it is true, later passes return early and setMinPrice only
     * logs. prepareLoad and finishLoading clear it.
     */
    public boolean loadStarted;

    /**
     * Parent waterfall. When unbound, performLoad reads its getExtraInfo floor prices,
     * refreshState treats its absence as a reason to reload, and destroy tears it down together
     * with this chain.
     */
    public AdWaterfall nextController;

    public static final int DEFAULT_LEVEL = 1;
    public static final int UNSET_INDEX = -1;

    /**
     * Set by onLoaderFinished when every loader has answered and a best finished loader exists.
     * loadNext requires it once isDestroyed is set and the slot is still empty.
     */
    private boolean isReady;

    /**
     * Strategy from setLoaderStrategy. It supplies canLoad and the overall load task in
     * getSourceInfo, gets applyStrategy on the first result and on refresh, and gets refresh when
     * every loader failed.
     */
    private AdLoadCallback3 controller;

    /**
     * Holds the delayed timeout tasks: startLoading, startLoad2 and the strategy's load task. Most
     * result paths drop all of them together with removeCallbacksAndMessages(null) once a decision
     * no longer needs them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by bindRequest: true when no request or no current loader was bound. The passes then let
     * their pick fill directly instead of comparing its ecpm with currentLoader.
     */
    public boolean allowDirectShow;
    /**
     * Turned on by prepareLoad for a retry. While true, passes stop waiting for every loader,
     * onLoaderFinished schedules a pass for each ordinary result, processLoader only records
     * results, and enqueueForLoad zeroes prices.
     */
    public boolean allowFallback;

    /**
     * Delivers the delayed what-1 message that scheduleLoad posts for a retried realtime bidder.
     * On arrival the loader's entry becomes TRUE, so areLoadersReady counts it as ready when
     * cached and onLoaderFinished accepts its later success at once.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();

            // Only what 1 is acted on. onLoaderFinished removes this message by what and loader
            // when the loader finishes for good, so the TRUE flag appears only if the delay runs
            // out first.
            if (msg.what == 1) {
                AdLoader adLoader = (AdLoader) msg.obj;
                loaderPriorities.put(adLoader, Boolean.TRUE);
                LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        running);
            }

            // Measures the handler's own run time and prints it only past a fixed limit; the same
            // timing wrapper opens and closes every method below.
            long cost = System.currentTimeMillis() - startTime;

            if (cost > 1712480025153L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    /**
     * Set by startLoading when the delayed bidder's time runs out. From then on processLoader only
     * keeps that bidder's late success in loaders instead of filling with it, and performLoad no
     * longer waits for all loaders.
     */
    public boolean destroyed2;

    public boolean finished2 = false;

    /**
     * True after bindRequest. Unbound passes compare against the parent's floor prices or
     * minPrice, bound ones against currentLoader.
     */
    public boolean bound;
    /**
     * Request handed over by the bind event; loadNext waits for it to finish or for all its
     * loaders to be done, and refreshState reloads when it is finished or destroyed.
     */
    public AbstractAdLoadController adConfig;

    /**
     * Set when the chosen winner is a loaded bidder or has a valid cache. The passes then look for
     * a next cached loader, and loadNext asks the placement again only when the slot is filled or
     * isReady is set.
     */
    private boolean isDestroyed;

    /**
     * Unfinished bidder that lost to currentLoader but whose floor met the bid limit.
     * processLoader caches it on success; if its delay runs out first, startLoad2 removes it and
     * retries.
     */
    private AdLoader pendingLoader;

    /**
     * Threshold from setMinPrice. The initial negative value means unset, so no loader passes the
     * minimum checks until an event supplies zero or more.
     */
    private double minPrice = -1;

    /**
     * Retry state per loader: FALSE while a realtime bid restarted by onLoaderFinished is in
     * flight, TRUE once its delay has expired. The entry is removed when the loader finishes for
     * good.
     */
    private final Map<AdLoader, Boolean> loaderPriorities = new HashMap<AdLoader, Boolean>();

    public boolean isAutoRefresh = false;
    /**
     * Loader the bound request already had. Passes keep it when the chain's pick does not beat its
     * price; they detach it from its own waterfall and move it to the head of this chain.
     */
    public AdLoader currentLoader;

    public AdChainLoader2(Profile profile) {
        super(profile);
    }

    /**
     * Walks the loader chain, skipping the given loader, and returns the first bidding loader
     * that outbids the best loaded one so far, or else the best loaded loader by ecpm.
     */
    private AdLoader selectBestLoader(AdLoader threshold) {
        long startTime = System.currentTimeMillis();

        // bestCandidate doubles as the return value, so every break returns the loader under
        // examination, while reaching the end swaps in result, the best finished loader held so
        // far.
        AdLoader bestCandidate = firstLoader;
        AdLoader result = null;

        if (bestCandidate == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        while (true) {
            if (bestCandidate == null) {
                bestCandidate = result;
                break;
            }

            // The given loader is skipped entirely, so it can never come back as its own fallback.
            if (bestCandidate != threshold) {
                // A bidder that is still loading wins at once if it has an ecpm and no finished
                // loader is held yet, or if its price beats the held ecpm. Example: held ecpm 3.0
                // and a loading bidder priced 4.0 returns the bidder.
                if (bestCandidate.isBiddingEnabled() && bestCandidate.isLoading()) {
                    if (result == null && bestCandidate.hasEcpm) {
                        break;
                    }

                    Double ecpm = bestCandidate.price;
                    if (ecpm != null && ecpm > result.ecpm) {
                        break;
                    }
                }

                // Among finished, successful loaders, the first one with an ecpm is taken while
                // none is held; after that, a later one replaces it only when its price exceeds
                // the held ecpm.
                if (bestCandidate.loadFinished && bestCandidate.loadSucceeded) {
                    if (result != null || !bestCandidate.hasEcpm) {
                        Double ecpm = bestCandidate.price;
                        if (ecpm != null && ecpm > result.ecpm) {
                            result = bestCandidate;
                        }
                    } else {
                        result = bestCandidate;
                    }
                }
            }

            // Advances with getNextLoader and no depth limit, unlike the public selectBestLoader,
            // which stops after 25 steps.
            bestCandidate = bestCandidate.getNextLoader();
        }

        long cost = System.currentTimeMillis() - startTime;

        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestCandidate;
    }

    /**
     * Returns true only when every loader in the chain has finished without success
     * and no bidding loader is still waiting.
     */
    private boolean hasNoReadyLoader() {
        long startTime = System.currentTimeMillis();
        // Starts true so an empty chain also reports no ready loader. Any loader that is
        // unfinished or succeeded, or a bidder still loading and waiting, flips it to false and
        // ends the walk.
        boolean result = true;

        AdLoader current = firstLoader;

        while (current != null) {
            if (current.isBiddingEnabled() && current.isLoading() && current.isWaiting()) {
                result = false;
                break;
            }
            if (current.loadFinished) {
                if (current.loadSucceeded) {
                    result = false;
                    break;
                }
            } else {
                result = false;
                break;
            }
            current = current.getNextLoader();
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    private void startLoading() {
        long startTime = System.currentTimeMillis();
        // Marks the delayed bidder's time as spent, so processLoader stops filling with it and
        // performLoad no longer waits for all loaders.
        destroyed2 = true;
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                running);

        // Hands the delayed loader to prepareLoad, which resets the flags and posts a new pass
        // with fallback allowed.
        prepareLoad(delayedLoader);

        long cost = System.currentTimeMillis() - startTime;

        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * While true, performLoad skips pickBestLoader and goes on as if no loader were usable.
     */
    private boolean pickDisabled;

    // Picks the next loader, weighs its price against the cached loaders and the bid limit,
    // then fills the slot and logs the result.
    private void performLoad() {
        long startTime = System.currentTimeMillis();
        // After a fill, a new pass does nothing when currentLoader is already the head. Otherwise
        // it only caches currentLoader back into its own waterfall and returns.
        if (loadStarted) {
            if (this.currentLoader != null) {
                AdLoader showing = pollLoader();
                if (showing != null && showing == this.currentLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025154L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // Caches currentLoader in the waterfall that owns it under adType, and lets that
                // loader's dispatcher cache the ad type as well.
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
        // Without fallback, the pass waits until every loader has loaded, unless the delayed
        // bidder's time already ran out.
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
            // Ranks usable loaders by biddingPrice; a loader can win here before its load has
            // finished.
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
        // Unbound: the pick must clear the floor price of the parent's best loader or, failing
        // that, of its selected loader. priceAccepted ends as 1 to go on or 0 to stop, and
        // cachedLoader ends as that rival, kept for the fallback choice below.
        if (!bound) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            if (loader != null) {
                AdWaterfall controller = nextController;
                if (controller != null) {
                    // The parent's result is read without a null check, so getExtraInfo must
                    // return an object whenever a parent is set.
                    LoadResult result = controller.getExtraInfo();
                    AdLoader primaryLoader = result.bestLoader;
                    cachedLoader = result.selectedLoader;
                    double floorPrice = loader.getFloorPrice();
                    if (primaryLoader != null) {
                        double primaryFloorPrice = primaryLoader.getFloorPrice();
                        LogUtil.info(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + primaryLoader.getLoaderName()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + primaryFloorPrice);
                        // Below the primary's floor, the pick is accepted only while the primary
                        // is unfinished and there is either no selected loader or one whose floor
                        // the pick reaches. Example: pick floor 5, unfinished primary floor 6 and
                        // selected floor 4 give 1 with the selected loader as rival; a finished
                        // primary gives 0.
                        if (!(floorPrice >= primaryFloorPrice)) {
                            if (!primaryLoader.loadFinished) {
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
                            // A floor at or above the primary's is accepted, and the primary
                            // becomes the rival at the assignment below.
                            priceAccepted = 1;
                        }
                        // Carries the chosen rival, or null, into cachedLoader for the fallback
                        // choice further down.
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
            // Rejection ends the pass here. This also covers no pick and no parent, so an unbound
            // pass never reaches the no-pick branch below.
            if (priceAccepted == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025154L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // Bound passes skip the floor check. priceAccepted stays 0, so the comparison with
            // currentLoader decides unless allowDirectShow is set.
            priceAccepted = 0;
            cachedLoader = null;
        }
        if (loader != null) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            // Outside a high-ecpm pool checkPrice is true from the start. Inside one, it becomes
            // true only when the pool has no bid limit or the pick's ecpm reaches it.
            boolean checkPrice = !this.placement.isHighEcpmPool();
            boolean highEcpmPool = this.placement.isHighEcpmPool();
            Double bidLimit = this.placement.getBidLimitEcpm();
            if (highEcpmPool) {
                // The pick is below the bid limit. Each loaded loader from the pick onward that is
                // bidding, or cached and finished, is told it lost to the pick. currentLoader is
                // then kept, and none of the price branches below run.
                if (bidLimit != null && loader.getEcpm() < bidLimit) {
                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.loaderId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement.getBidLimitEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}), running);
                    for (AdLoader next = loader; next != null; next = next.getNext()) {
                        if (next.isLoaded()) {
                            if (next.isBiddingEnabled()) {
                                next.notifyBidLost(loader);
                            } else if (next.cached && next.loadFinished) {
                                next.notifyBidLost(loader);
                            }
                        }
                    }
                    releaseFirst(false);
                    // Marking success while clearing isDestroyed means finishLoading still runs,
                    // but no next cached loader is started for this pass.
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
                            new byte[]{}) + this.placement.getBidLimitEcpm(), running);
                    checkPrice = true;
                }
            }
            if (checkPrice) {
                // An unbound pass only gets here with priceAccepted 1, so in practice this branch
                // means bound without allowDirectShow, with currentLoader as the rival.
                if (priceAccepted == 0 && (!bound || !allowDirectShow)) {
                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), running);
                    // A pick at or above currentLoader's ecpm wins. Its fallback is the best other
                    // loader when that beats currentLoader, else currentLoader. Example: pick 5.0
                    // and current 3.0 with a best other of 4.0 gets that loader; a best other of
                    // 2.5 gets currentLoader.
                    if (loader.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                        AdLoader bestLoader = selectBestLoader(loader);
                        AdLoader currentLoader = this.currentLoader;
                        loader.setFallback(bestLoader == null || !(bestLoader.getEcpm() > this.currentLoader.getEcpm()) ? currentLoader
                                : bestLoader);
                        // A loaded bidding winner sets isDestroyed, which makes the code after
                        // finishLoading look for a next cached loader.
                        if (loader.isLoaded() && loader.isBiddingEnabled()) {
                            isDestroyed = true;
                        }
                        moveToHead(loader);
                    } else {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}), running);
                        // currentLoader outbids the pick, so the pass counts as succeeded with
                        // currentLoader at the head.
                        succeeded = true;
                        // Even when it loses, a pick whose floor reaches the pool's bid limit is
                        // detached and kept aside. An unfinished bidder keeps loading as
                        // pendingLoader, and a finished non-bidder is cached and reported to the
                        // placement.
                        if (this.placement.isHighEcpmPool() && this.placement.getBidLimitEcpm() != null
                                && loader.getFloorPrice() >= this.placement.getBidLimitEcpm()) {
                            LogUtil.infoWithFile(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + this.placement.getBidLimitEcpm(), running);
                            log.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            detachLoader(loader, false);
                            loader.setFallback(null);
                            if (loader.isBiddingEnabled()) {
                                if (!loader.loadFinished) {
                                    loadStarted = true;
                                    pendingLoader = loader;
                                    AdLoader pending = loader;
                                    // The startLoad2 timeout is posted before loadAd, so a bid
                                    // that never answers still leads to a retry; processLoader
                                    // cancels it when the pending loader succeeds.
                                    mainHandler.postDelayed(() -> startLoad2(pending), timestamp);
                                    ((BiddingAdLoader) loader).loadAd();
                                }
                            } else if (loader.loadFinished) {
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
                    // Reached when an unbound pick passed the floor check or a bound pass allows
                    // direct show; the pick wins without any ecpm comparison with currentLoader.
                    if (priceAccepted != 0) {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                    }
                    if (bound && allowDirectShow) {
                        LogUtil.infoWithFile(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                    }
                    AdLoader bestLoader = selectBestLoader(loader);
                    // The fallback is the floor-price rival only when it is cached, finished and
                    // priced above the best other loader, or when no other loader exists.
                    // Otherwise it is the best other loader, which may be null. Example: rival
                    // ecpm 3.0 against best 2.0 picks the rival.
                    loader.setFallback(cachedLoader == null || !cachedLoader.cached || !cachedLoader.loadFinished
                            || bestLoader != null && !(cachedLoader.getEcpm() > bestLoader.getEcpm()) ? bestLoader : cachedLoader);
                    if (loader.isLoaded() && loader.isBiddingEnabled()) {
                        isDestroyed = true;
                    }
                    moveToHead(loader);
                }
            }
        } else {
            // No pick and bound. Direct show loads whatever the chain holds and returns; otherwise
            // currentLoader is kept and moved to the head.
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
                    new byte[]{}) + placementName, running);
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
        // finishLoading does its work once per instance. It tells the other loaders which loader
        // pickBestLoader chose and moves that loader to the head.
        finishLoading();
        if (isDestroyed) {
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), running);
            // getNextCachedLoader returns something only when succeeded is set; a null result
            // without success is merely warned about.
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
            // A loaded, still unfinished bidder becomes delayedLoader. startLoading is posted as
            // its timeout before loadAd starts, and the pass returns without filling, so
            // processLoader can fill when the bidder answers.
            if (nextCached instanceof BiddingAdLoader && nextCached.isLoaded() && nextCached.isBiddingEnabled() && !nextCached.loadFinished) {
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), running);
                delayedLoader = nextCached;
                loadStarted = true;
                mainHandler.postDelayed(() -> startLoading(), timestamp);
                ((BiddingAdLoader) delayedLoader).loadAd();
                delayedLoader.adInfo.recordTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025154L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Fills with the head loader. Subclasses hear of the change when it loaded or errored, the
        // placement is asked to continue, and tryFill runs. The head is read again afterwards for
        // the after-fill log.
        AdLoader filledLoader = pollLoader();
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
        AdLoader afterFillLoader = pollLoader();
        String afterFill = afterFillLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + afterFillLoader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + afterFillLoader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + afterFillLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                : "";
        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + afterFill, running);
        // Loaded callbacks run on the main thread. loadStarted then blocks further passes until
        // prepareLoad or finishLoading clears it.
        HandlerUtils.runOnMainThread(() -> logLoadedAd());
        loadStarted = true;
        AdDispatcher dispatcher = this.placement;
        if (dispatcher != null) {
            dispatcher.cacheAd(adType);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025154L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过消息机制，延时定时任务进行广告加载
     */
    private void scheduleLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Posts what 1 with the loader as obj after timestamp ms; onLoaderFinished cancels it with
        // removeMessages(1, loader) once the loader finishes for good.
        Message msgObj = Message.obtain(this.messageHandler, 1, loader);
        this.messageHandler.sendMessageDelayed(msgObj, this.timestamp);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;

        if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // 启动加载的主要方法
    private void startLoadProcess() {
        long start = System.currentTimeMillis();
        // Already filled: a repeated request is only counted on the placement under placementName.
        if (this.loadStarted) {
            LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getPlacement() != null) {
                getPlacement().incrementCounter(this.placementName);
            }
            long end = System.currentTimeMillis();
            long timeCost = end - start;
            if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Without fallback, the pass waits until checkAllLoaders holds.
        if (!allowFallback && !checkAllLoaders()) {
            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            // 没有可用的加载器且不允许回退时直接返回
            long end = System.currentTimeMillis();
            long timeCost = end - start;
            if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // 第二轮竞价
        boolean isMax = false;
        boolean isSecondBiddingChood = false;

        // 是新的最好竞价
        boolean canUseNewBestLoader = false;
        // 选出新的最好竞价
        AdLoader loader = pickBestLoader();
        // 选出已有的最好竞价
        AdLoader logLoader = selectBestLoader();
        // loader ranks usable loaders by biddingPrice, while logLoader takes the highest price
        // among finished, successful ones in the first 25. Only logLoader is logged and can be
        // moved to the head; loader only feeds the bound comparison.
        if (logLoader == null) {
            LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLoader.getEcpm());
        }

        // Unbound passes go on only when the best finished loader meets minPrice, so an unset
        // negative minPrice always stops them here. Example: minPrice 1.5 and best ecpm 2.0 sets
        // isMax.
        if (!this.bound) {
            LogUtil.debugChunked(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.minPrice >= 0.0D && logLoader != null) {
                // 手动阈值前置
                double score = logLoader.getEcpm();
                // 达到阈值时直接使用
                if (score >= this.minPrice) {
                    LogUtil.info(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + score + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isMax = true;
                }
            }
            if (!isMax) {
                LogUtil.debugChunked(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long timeCost = end - start;
                if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } else {

            // 是否存在新的最好竞价
            canUseNewBestLoader = loader != null;
            // 当前加载器的得分高于新加载器的价格时，继续使用当前加载器
            isSecondBiddingChood = canUseNewBestLoader && !this.allowDirectShow && this.currentLoader.getScoreRate() > loader.getEcpm();
            // Keeps currentLoader when its score rate exceeds the new pick's ecpm and direct show
            // is off. Example: score rate 4.0 against ecpm 3.0 keeps it; 2.0 against 3.0 falls
            // through to the full comparison.
            if(isSecondBiddingChood) {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getScoreRate()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            } else if(!canUseNewBestLoader){
                LogUtil.debugChunked(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Branch order: keep currentLoader first, then the minPrice winner, then a full comparison
        // of logLoader with currentLoader.
        if (isSecondBiddingChood) {
            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getScoreRate() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            this.succeeded = true;
            AdWaterfall nextWaterfall = this.currentLoader.getNextWaterfall();
            if (nextWaterfall != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 准备下一个瀑布流加载
                nextWaterfall.detachLoader(this.currentLoader, false);
            }
            this.moveToHead(this.currentLoader);
        } else if (isMax) {
            // A winner with a valid cache sets isDestroyed, so the end of the pass looks up the
            // next cached loader.
            if (logLoader.isCacheEnabled() && logLoader.isCacheValid()) {
                this.isDestroyed = true;
            }
            this.moveToHead(logLoader);
        } else {

            // Only a bound pass reaches this branch. Without fallback, it waits until every loader
            // is ready.
            if (!areLoadersReady() && !this.allowFallback) {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                long end = System.currentTimeMillis();
                long timeCost = end - start;
                if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (logLoader != null) {
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                // Direct show takes logLoader without comparing. Otherwise logLoader must reach
                // currentLoader's ecpm, or currentLoader is kept.
                if (this.bound && this.allowDirectShow) {
                        LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                        if (logLoader.isCacheEnabled() && logLoader.isCacheValid()) {
                            this.isDestroyed = true;
                        }
                        this.moveToHead(logLoader);
                    } else {
                        LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), running);
                        if (logLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                            if (logLoader.isCacheEnabled() && logLoader.isCacheValid()) {
                                this.isDestroyed = true;
                            }
                            this.moveToHead(logLoader);
                        } else {
                            LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                            this.succeeded = true;
                        if (this.currentLoader != null) {
                            AdWaterfall nextWaterfall = this.currentLoader.getNextWaterfall();
                                if (nextWaterfall != null) {
                                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    nextWaterfall.detachLoader(this.currentLoader, false);
                                }
                            }
                            this.moveToHead(this.currentLoader);
                        }
                    }
            } else {
                // No finished priced loader. Direct show loads whatever the chain holds and
                // returns; otherwise currentLoader is kept and the level is logged.
                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                if (this.allowDirectShow) {
                    load();
                    long end = System.currentTimeMillis();
                    long timeCost = end - start;
                    if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                LogUtil.infoWithFile(this.logTag, this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level, running);
                this.succeeded = true;
                if (this.currentLoader != null) {
                    AdWaterfall nextWaterfall = this.currentLoader.getNextWaterfall();
                    if (nextWaterfall != null) {
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 准备下一个瀑布流加载
                        nextWaterfall.detachLoader(this.currentLoader, false);
                    }
                }
                this.moveToHead(this.currentLoader);
            }
        }
        // 检查是否已销毁当前load
        if (this.isDestroyed) {
            // succeeded follows whether any finished loader still qualifies, which
            // getNextCachedLoader requires. A bidding next cached loader with a valid cache is
            // only recorded as delayedLoader; it is not started here.
            AdLoader nextBestLoader = selectBestLoader();
            this.succeeded = nextBestLoader != null;
            AdLoader nextLoader = getNextCachedLoader();
            if (nextLoader instanceof BiddingAdLoader) {
                if (nextLoader.isCacheEnabled() && nextLoader.isCacheValid()) {
                    this.delayedLoader = nextLoader;
                }
            }
        }
        // Fills with whatever loader the branches above moved to the head.
        loadAndReport();

        long end = System.currentTimeMillis();
        long timeCost = end - start;
        if (timeCost > 1712480025154L) System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

  public static final int DEFAULT_MODE = 1;

  /**
   * Read only by refreshState: when set, a missing request counts as a reason to reload.
   */
  public boolean backupRequired;
  /**
   * Together with the inherited autoRefresh, enables the reload in refreshState.
   */
  public boolean reloadEnabled;
  public boolean hasFailed;
  /**
   * Listener told by notifyLoaderLoaded; the other loaded and failed reports go to the inherited
   * bidder instead.
   */
  public AdListener5 adListener;
  /**
   * Once true, finishLoading returns at once, so winners are announced to the other loaders only
   * once.
   */
  private boolean finishCalled = false;

  private void startLoad2(final AdLoader loader) {
    long etb = System.currentTimeMillis();
    // Runs when pendingLoader's delay ran out without a success; that loader goes to prepareLoad,
    // which retries with fallback allowed.
    this.hasFailed = true;
    LogUtil.infoWithFile(logTag,
      this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);

    prepareLoad(loader);

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void warmUpLoader(AdLoader loader) {
    long etb = System.currentTimeMillis();
    // Sets the loader's preloading flag; fillLoader calls this after processing, enqueueForLoad
    // before.
    loader.setPreloading(true);

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void handleFailure() {
    long etb = System.currentTimeMillis();
    AdDispatcher placement = this.placement;
    if (placement != null) {
      placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.logPrefix);
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    LogUtil.infoWithFile(logTag, sb.toString(), running);
    // Failure goes to the inherited bidder listener, not to the adListener field.
    AdListener5 adListener = this.bidder;
    if (adListener != null) {
      adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void logLoadedAd() {
    long etb = System.currentTimeMillis();
    // Reads the head loader when the posted task runs, not when it was posted. The placement log
    // gets five entries for it, and only when both placement and loader exist.
    AdLoader adLoader = pollLoader();
    AdDispatcher placement = this.placement;
    if (placement != null && adLoader != null) {
      placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdInfo().getId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSourceType());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement.getPlacementId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.logPrefix);
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    sb.append(adLoader != null ? adLoader.getPositionId() : "");
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    LogUtil.infoWithFile(logTag, sb.toString(), running);
    AdListener5 adListener = this.bidder;
    if (adListener != null) {
      adListener.onAdLoaded();
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void refreshState() {
    long etb = System.currentTimeMillis();
    LogUtil.debugChunked(logTag, this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Reload is requested only when reloading is enabled and this chain has no parent, or lacks a
    // required request, or its request is finished or destroyed.
    boolean allowReload = this.reloadEnabled || autoRefresh;
    boolean noParent = this.nextController == null;
    boolean backupMissing = this.backupRequired && this.adConfig == null;
    AdWaterfall backup = this.adConfig;
    boolean backupDone = backup != null && (backup.isFinished() || this.adConfig.destroyed);
    boolean needRestore = noParent || backupMissing || backupDone;

    LogUtil.debugChunked(logTag, this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowReload
      + StringDecoder.decode(new byte[]{}, new byte[]{}) + needRestore);
    if (allowReload && needRestore) {
      getPlacement().loadAd(this.slotKey);
      LogUtil.debugChunked(logTag, this.logPrefix
        + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void prepareLoad(final AdLoader loader) {
    long etb = System.currentTimeMillis();
    // Passes a timed-out loader to removeAndReport before the flags are reset; a null loader skips
    // this step.
    if (loader != null) {
      this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      removeAndReport(loader);
    }

    // Clearing loadStarted and succeeded reopens the decision passes, and allowFallback lets them
    // proceed without waiting for every loader.
    this.loadStarted = false;
    this.succeeded = false;
    this.allowFallback = true;
    if (this.testMode) {
      startLoading2();
    } else {
      scheduleNextLoad();
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // False as soon as a loader in the chain is unfinished or succeeded; walks at most 25 loaders.
  private boolean checkLoaderChain() {
    long etb = System.currentTimeMillis();
    AdLoader loader = this.firstLoader;
    // loopNo falls only on failed loaders. Any unfinished or successful loader returns false at
    // once, an empty chain returns true, and using up the count logs a stack trace when logging is
    // on.
    int loopNo = 25;
    while (loader != null && loopNo > 0) {
      if (loader.loadFinished) {
        if (loader.loadSucceeded) {
          long ete = System.currentTimeMillis() - etb;
          if (ete > 1712480025154L) {
            System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return false;
        }
        loopNo--;
        loader = loader.getNextLoader();
      } else {
        long ete = System.currentTimeMillis() - etb;
        if (ete > 1712480025154L) {
          System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }

    if (loopNo == 0
      && LogUtil.isLogEnabled()) {
      LogUtil.debugWithThrowable(logTag,
        this.logPrefix
        + StringDecoder.decode(new byte[]{}, new byte[]{}),
        new Throwable());
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  private void notifyLoaderLoaded(AdLoader loader) {
    long etb = System.currentTimeMillis();
    LogUtil.infoWithFile(logTag,
      this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{})
      + loader.getPositionId()
      + StringDecoder.decode(new byte[]{}, new byte[]{}),
      running);
    // Uses the adListener field, unlike logLoadedAd and handleFailure, which report to bidder.
    AdListener5 adListener = this.adListener;
    if (adListener != null) {
      adListener.onAdLoaded();
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void handleEvent(EventRecord eventRecord) {
    long etb = System.currentTimeMillis();
    // Called on the shared executor from update, so the decision in setMinPrice runs off the main
    // thread.
    setMinPrice(eventRecord.value);

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void logLoadedAdSummary() {
    long etb = System.currentTimeMillis();
    // Same report as logLoadedAd; loadAndReport posts this variant.
    AdLoader loader = pollLoader();
    AdDispatcher placement = this.placement;
    if (placement != null && loader != null) {
      placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceType());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement.getPlacementId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.logPrefix);
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    sb.append(loader != null ? loader.getPositionId() : "");
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    LogUtil.infoWithFile(logTag, sb.toString(), running);
    AdListener5 adListener = this.bidder;
    if (adListener != null) {
      adListener.onAdLoaded();
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void finishLoading() {
    long etb = System.currentTimeMillis();
    // Early returns for an empty chain or no usable loader leave finishCalled false, so a later
    // call can still complete.
    if (this.finishCalled) {
      long ete = System.currentTimeMillis() - etb;
      if (ete > 1712480025154L) {
        System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    LogUtil.info(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (this.firstLoader == null) {
      long ete = System.currentTimeMillis() - etb;
      if (ete > 1712480025154L) {
        System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    AdLoader adLoader = pickBestLoader();
    if (adLoader == null) {
      long ete = System.currentTimeMillis() - etb;
      if (ete > 1712480025154L) {
        System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    // Each other prepared loader that is still loading, or that finished with success, is told the
    // winner; failed ones are not.
    AdLoader loader = this.firstLoader;
    while (loader != null) {
      if (loader != adLoader
        && loader.isPrepared()) {
        if (loader.isLoading()) {
          loader.notifyWinner(adLoader);
        } else if (loader.loadFinished) {
          if (loader.loadSucceeded) {
            loader.notifyWinner(adLoader);
          }
        }
      }
      loader = loader.getNextLoader();
    }

    // Clears loadStarted before moving the winner to the head; performLoad sets it again after
    // filling.
    this.loadStarted = false;
    moveToHead(adLoader);
    LogUtil.info(logTag,
      this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.finishCalled = true;

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

    private void bindRequest(AbstractAdLoadController adConfig) {
        long startTime = System.currentTimeMillis();
        // Binding switches the passes to compare against currentLoader. With no request or no
        // current loader, allowDirectShow lets the pick fill directly.
        this.adConfig = adConfig;
        bound = true;
        if (adConfig == null) {
            allowDirectShow = true;
        } else {
            currentLoader = adConfig.currentLoader;
            allowDirectShow = currentLoader == null;
        }
        // A pass starts right away when all loaders are done or fallback is on; otherwise only a
        // later result will start one.
        if(checkAllLoaders() || allowFallback){
            if(testMode){
                startLoading2();
            }else{
                scheduleNextLoad();
            }
        }else{
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader pickBestLoader() {
        long startTime = System.currentTimeMillis();
        // Walks the whole chain with getNext and no depth limit. Loaders without a biddingPrice
        // are skipped, and ties keep the earlier loader. Example: usable prices 2.0, none, 3.5,
        // 3.5 pick the third loader.
        AdLoader ldr = firstLoader;
        AdLoader best = null;
        if (ldr == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        //在可用的广告源中选出出价最高的
        for (; ldr != null; ldr = ldr.getNext()) {
            if (!isLoaderUsable(ldr)) {
                continue;
            }
            if (best == null && ldr.biddingPrice != null || ldr.biddingPrice != null && ldr.biddingPrice > best.biddingPrice) {
                best = ldr;
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    private void setMinPrice(double minPrice) {
        long startTime = System.currentTimeMillis();
        // The value is stored before any check, so startLoadProcess uses it later even when this
        // call returns early.
        this.minPrice = minPrice;
        // An already filled slot, fallback mode, or loaders still outstanding all defer the
        // decision to a later pass.
        if (loadStarted) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowFallback) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!areLoadersReady()) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025154L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = selectBestLoader();
        if (loader != null) {
            // Both tests must hold, so a negative minPrice never fills. Example: minPrice 1.5 with
            // best ecpm 2.0 moves that loader to the head and fills; ecpm 1.2 only logs.
            if (loader.getEcpm() >= minPrice && minPrice >= 0) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveToHead(loader);
                loadAndReport();
            } else {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAndReport() {
        long startTime = System.currentTimeMillis();
        // Same fill sequence as the end of performLoad, except the head is marked used, the
        // summary goes to logLoadedAdSummary, and the placement caches under placementName rather
        // than adType.
        AdLoader loader = pollLoader();
        if (loader != null) {
            if (loader.isLoaded() || loader.isCached()) {
                onLoaderChanged(loader, currentLoader);
            }
            loader.markUsed();
        }
        String prefix = "";
        if (loader != null) {
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix, running);
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        loadNext();
        tryFill(loader);
        loader = pollLoader();
        prefix = loader != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                : "";
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix, running);
        // The loaded report is posted to the main thread; the state changes after it happen at
        // once on the calling thread.
        HandlerUtils.runOnMainThread(() -> logLoadedAdSummary());
        loadStarted = true;
        if (placement != null) {
            placement.cacheAd(placementName);
        }
        loader = pollLoader();
        String loaderName = "";
        if (loader != null) {
            loaderName = loader.getName();
        }
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the instance's map itself, not a copy, so callers share the state that
     * messageHandler and onLoaderFinished update.
     */
    public static Map getLoaderPriorities(AdChainLoader2 adChainLoader2) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> flags = adChainLoader2.loaderPriorities;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flags;
    }

    /**
     * Wraps the bound request's log buffer between two markers in this chain's log; update calls
     * it just before bindRequest. Nothing is added when the request or its buffer is null.
     */
    private void appendRequestDetail(AbstractAdLoadController adConfig) {
        long startTime = System.currentTimeMillis();
        StringBuffer s = null;
        if (adConfig != null) {
            s = adConfig.getLogBuffer();
        }
        if (s != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log.append(s);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025154L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoadCallback3 chainListener;

    /**
     * Reports the best finished loader from selectBestLoader, not the head, to the placement log,
     * then tells bidder the ad loaded. processLoader posts it after filling with the delayed
     * bidder.
     */
    private void notifyAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (placement != null) {
            AdLoader adLoader = selectBestLoader();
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
            AdLoader adLoader = selectBestLoader();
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

    /** 链中只有一个加载器已返回结果时为 true（第一个结果）。 */
    private boolean isFirstResult() {
        // Counts finished loaders over the whole chain with no depth limit; onLoaderFinished
        // treats a count of exactly one as the first answer.
        int finishedCount = 0;
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            if (loader.loadFinished) {
                finishedCount++;
            }
        }
        return finishedCount == 1;
    }

    /** 记下加载成功的加载器的完成时间。 */
    private void recordLoaded(AdLoader loader) {
        // Both finish times share one uptime reading; the bid time is set only for bidding-type
        // loaders.
        long uptimeMillis = SystemClock.uptimeMillis();
        loader.getStat().setFinishTime(uptimeMillis);
        if (loader.isBiddingType()) {
            loader.getStat().setBidFinishTime(uptimeMillis);
        }
    }

    public void onLoaderFinished(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Results that arrive after destroy are dropped.
        if (destroyed) {
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean flag = loaderPriorities.get(loader);
        if (loader.loadSucceeded) {
            int ready;
            // A successful loader takes the head at once when its retry delay already expired, or
            // when fallback is on and it is realtime bidding or preloaded. By precedence, the
            // middle test reads (not realtime and not preloaded) or not allowFallback.
            if (loader.isBiddingType() && Boolean.TRUE.equals(flag)) {
                loaderPriorities.remove(loader);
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
                moveToHead(loader);
                placement.syncAdInfo(placementName, loader);
                // The placement is asked to cache again only if the slot was already filled.
                if (loadStarted) {
                    AdDispatcher placement = this.placement;
                    if (placement != null) {
                        placement.cacheAd(placementName);
                    }
                }
                long costTime = System.currentTimeMillis() - currentTimeMillis;
                if (costTime > 1712480025154L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // In fallback mode any other result just schedules a new pass. A bidding result with a bid
        // and no retry entry first gets its finish times and a stat report through EventReporter5.
        if (allowFallback) {
            if (loader.isBiddingType() && loader.hasBidResult() && !loaderPriorities.containsKey(loader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getStat().setFinishTime(uptimeMillis);
                if (loader.isBiddingType()) {
                    loader.getStat().setBidFinishTime(uptimeMillis);
                }
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), running);
                EventReporter5.recordEvent(loader.getStat(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), running);
            }
            scheduleNextLoad();
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 实时竞价的广告低于底价时按失败处理
        if (this.placement.getBidLimitEcpm() != null && loader.isRealtimeBidding()) {
            Double floorPrice = this.placement.getBidLimitEcpm();
            // Example: limit 2.0 and ecpm 1.2 mark the loader below floor, unsuccessful and
            // invalid, so isLoaderUsable rejects it and the retry below is skipped.
            if (loader.getEcpm() < floorPrice) {
                loader.belowFloor = true;
                loader.loadSucceeded = false;
                loader.invalid = true;
            }
        }
        // The first answer cancels every pending main-handler task, including the strategy's load
        // task, and lets the strategy react.
        if (isFirstResult()) {
            mainHandler.removeCallbacksAndMessages(null);
            controller.applyStrategy();
        }
        // A realtime bid failing for the first time gets one retry. Its entry is set to FALSE, a
        // what-1 message is scheduled after timestamp, and the bid restarts. containsKey stops a
        // second retry while the entry exists.
        if (!loaderPriorities.containsKey(loader) && loader instanceof BiddingAdLoader && loader.isRealtimeBidding() && loader.isBiddingType()
                && !loader.loadSucceeded && !loader.invalid) {
            loaderPriorities.put(loader, Boolean.FALSE);
            scheduleLoad(loader);
            LogUtil.debug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getLoaderType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) loader).onBidStart();
            loader.adInfo.setLoadTime(SystemClock.uptimeMillis());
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
        // Dropping the entry means the retry check above treats any later result of this loader as
        // new.
        loaderPriorities.remove(loader);
        // A loader still in the chain is cached and reported on success. Then the best finished
        // loader is attached to this chain and, while nothing is filled yet, cached and moved to
        // the head.
        if (indexOf(loader) >= 0) {
            if (loader.loadSucceeded) {
                recordLoaded(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cacheLoader(placementName, loader);
                placement.syncAdInfo(placementName, loader);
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
                    cacheLoader(placementName, bestLoader);
                    moveToHead(bestLoader);
                }
            }
            // Once every loader has answered, pending timeouts are cancelled and startLoadProcess
            // is posted; isReady is set only when a best loader exists.
            if (areLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    isReady = true;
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
        // A result from a loader no longer in the chain starts a pass only when the rest are ready
        // and a finished winner exists.
        if (areLoadersReady() && selectBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            isReady = true;
            startLoading2();
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if (costTime > 1712480025154L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Every loader finished and failed: timeouts are cancelled and the strategy refreshes.
        if (checkLoaderChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            controller.refresh();
        }
        long costTime = System.currentTimeMillis() - currentTimeMillis;
        if (costTime > 1712480025154L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadNext() {
        long start = System.currentTimeMillis();
        // In testMode, refreshState alone decides whether the placement reloads.
        if (testMode) {
            refreshState();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a request, the placement is asked only after binding, and only after that request
        // finished or all its loaders are done. Without one, binding or fallback is needed.
        if (adConfig != null) {
            if (!bound) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adConfig.finished) {
                if (!adConfig.checkAllLoaders()) {
                    LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712480025154L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        } else {
            if (!bound && !allowFallback) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Once isDestroyed is set, a filled slot asks the placement at once; an empty one waits
        // for isReady.
        if (isDestroyed) {
            if (loadStarted && pollLoader() != null) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getPlacement().loadAd(slotKey);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isReady) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (!allowFallback) {
            if (!checkAllLoaders()) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025154L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // All gates passed: the placement is asked to load for slotKey.
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getPlacement().loadAd(slotKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading2() {
        long start = System.currentTimeMillis();
        // startLoadProcess runs as a posted main-thread task, never inline, so state set by the
        // caller is visible when it runs.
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

    /**
     * Fills with whatever the chain holds, with no loader preferred. A non-null head notifies
     * adListener on the main thread, an empty head reports failure to bidder, and loadStarted is
     * set in both cases.
     */
    public void load() {
        long start = System.currentTimeMillis();
        loadNext();
        tryFill(null);
        AdLoader loader = pollLoader();
        if (loader != null) {
            checking = true;
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            HandlerUtils.runOnMainThread(() -> notifyLoaderLoaded(loader));
        } else {
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + log, running);
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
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
        // True when some usable loader carries a biddingPrice, whether or not its load has
        // finished.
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
        // Requires setLoaderStrategy to have run first.
        controller.applyStrategy();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike pickBestLoader, which ranks by biddingPrice and accepts unfinished cached loaders,
     * this one ranks by price and also requires a finished, successful load. Ties keep the earlier
     * loader, and the walk stops after 25 steps.
     */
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
            LogUtil.debugWithThrowable(logTag,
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
        // Returns nothing until a pass has set succeeded; the search itself is delegated to the
        // head loader's findCachedLoader.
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

    public void setLoaderStrategy(AdLoadCallback3 strategy) {
        long start = System.currentTimeMillis();
        this.controller = strategy;
        // frozen is true only for the two controller types named here; any other strategy, or
        // null, clears it.
        this.frozen = strategy instanceof PriceLoadController
                || strategy instanceof AdRequestController;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueForLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        // In fallback mode the loader's price is zeroed before processing and its status set to 2
        // afterwards.
        if (allowFallback) {
            loader.setPrice(0.0);
        }
        loader.prepare();
        // Unlike fillLoader, the preloading flag is set before the loader is processed.
        warmUpLoader(loader);
        if (testMode) {
            loadAsync(loader);
        } else {
            processLoader(loader);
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
        // Nothing is found until succeeded is set. With an empty chain and strict set,
        // findAvailableLoader(false) is tried, moved to the head, and the new head is returned.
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
                LogUtil.infoWithFile(logTag,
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
            Boolean flagged = loaderPriorities.get(loader);
            // A cached loader whose retry delay expired counts as ready before it finishes; any
            // other unfinished loader makes the chain not ready. An empty chain is ready.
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
            LogUtil.debugWithThrowable(logTag,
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
        // A cache-enabled loader that fails the cache checks can still qualify through a finished,
        // successful load.
        if (loader.isCacheEnabled()) {
            if (loader.isCached()
                    && loader.isCacheValid()
                    && !loader.invalid) {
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

    @Override
    @SuppressLint("DefaultLocale")
    public void fillLoader(AdLoader loader) {
        long t = System.currentTimeMillis();
        LogUtil.infoWithFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logPrefix, loader.getPriority(), loader.sourceId, loader.getSourceName(), loader.getAdInfo().getSummary()), running);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Routing matches doLoad. The placement is asked to continue only when bound or outside
        // fallback mode, and the preloading flag is set after processing.
        if (testMode) {
            loadAsync(loader);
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
        // Tears down the parent too, then cancels every pending timeout and retry message, so no
        // delayed startLoading, startLoad2 or what-1 flag runs afterwards.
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

        // Same routing as fillLoader, but with a plainer log line and without setting the
        // preloading flag.
        LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (testMode) {
            loadAsync(loader);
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

        // Returns without processing when isEmpty reports true.
        if (isEmpty()) {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1712480025154L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The delayed bidder answered. After its time ran out, a finished, available, successful
        // result is only added to loaders. Before that, an available success fills the slot and an
        // available failure retries without it.
        if (delayedLoader != null && loader == delayedLoader) {
            if (destroyed2) {
                LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                if (loader.isLoadFinished()) {
                    // 只缓存可用的
                    if (loader.isAvailable()) {
                        if (loader.loadSucceeded) {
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

            // Other outcomes, such as an unfinished or unavailable result or a retry just posted,
            // fall through to the checks below.
            if (loader.isLoadFinished()) {
                // 广告检测可用
                if (loader.isAvailable()) {
                    // Cancels the startLoading timeout posted with this loader.
                    mainHandler.removeCallbacksAndMessages(null);

                    if (loader.loadSucceeded) {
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

        // The loader held back by performLoad. Success cancels startLoad2 and caches it for later;
        // failure leaves the timeout to retry. Either way processing stops here.
        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.loadSucceeded) {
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

        // In fallback mode results are only recorded. A reusable, available, undisplayed loader
        // gets equal start and end times and a stat report, and a bound chain calls
        // releaseFirst(false).
        if (allowFallback) {
            if (loader.isAvailable() && loader.canReuse() && !loader.displayed) {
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
                releaseFirst(false);
            }

            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1712480025154L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // Outside fallback, once isPrecedingReady holds, the best loader by biddingPrice is
            // detached and moved to the head. A pass is scheduled only when all loaders are done.
            if (isPrecedingReady(loader)) {
                if (loader.loadSucceeded) {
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

        // Every loader finished without success: timeouts are cancelled, a refill is tried and the
        // strategy is reapplied.
        if (hasNoReadyLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);

            tryRefill();

            onRefresh();
        }

        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712480025154L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleNextLoad() {
        long t1 = System.currentTimeMillis();
        // performLoad always runs later on the main thread, never inside the caller's stack.
        HandlerUtils.postToMainThread(() -> {
            performLoad();
        }, false);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712480025154L) {
            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called with the head loader first and currentLoader second, after the head has loaded,
     * errored or been cached.
     */
    public abstract void onLoaderChanged(AdLoader oldLoader, AdLoader newLoader);

    @Override
    public void getSourceInfo() {
        long startTime = System.currentTimeMillis();
        
        // loaders is cleared even when the strategy then refuses to load.
        loaders.clear();

        if (!controller.canLoad()) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader nextLoader = firstLoader;

        LogUtil.info(
                logTag,
                (logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})) +
                        (testMode ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        // Start every loader in the chain
        while (nextLoader != null) {
            // The label only feeds the log line; it does not decide whether the loader starts.
            String status = nextLoader.isExpired() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            nextLoader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            nextLoader.isFailed()  ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                    StringDecoder.decode(new byte[]{}, new byte[]{});

            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getState() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getAdInfo().getName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + status + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    running);

            nextLoader.startLoad();

            // Counts each started loader on the placement under slotKey.
            getPlacement().incrementLoadCount(slotKey);

            nextLoader = nextLoader.next();
        }

        // The strategy's load task serves as the overall timeout. The first result, readiness or a
        // fully failed chain removes it with removeCallbacksAndMessages.
        mainHandler.postDelayed(controller.getLoadTask(), timestamp);

        new AdDispatcher.LoaderHandle(placement).destroy();

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        long startTime = System.currentTimeMillis();
        
        // Only EventRecord data is handled; anything else is ignored.
        if (!(data instanceof EventRecord)) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1712480025154L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        EventRecord eventRecord = (EventRecord) data;
        String event = eventRecord.eventName;

        // Four named events are handled: one starts a pass and asks the placement to load, one
        // binds the request in attributes, one applies value as minPrice on the shared executor,
        // and one only starts a pass. Unmatched names do nothing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (testMode) {
                startLoading2();
            } else {
                scheduleNextLoad();
            }
            loadNext();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            // The request's log detail is appended before binding, so it precedes anything the
            // pass started by bindRequest writes.
            appendRequestDetail(eventRecord.attributes);
            bindRequest(eventRecord.attributes);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + eventRecord.value);
            TaskExecutor.executeOnShared(() -> handleEvent(eventRecord));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (testMode) {
                startLoading2();
            } else {
                scheduleNextLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712480025154L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
