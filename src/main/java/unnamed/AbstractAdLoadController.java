/*
 * Runs one placement's ad waterfall. Loader results arrive through fillLoader or doLoad and go to
 * handleLoader, which either caches them, keeps the best-priced candidate in currentLoader, or
 * picks a winner. A winner is moved to the head of the chain and announced to the bidder listener
 * on the main thread, or to observers when any are registered. Controllers can be chained: a child
 * defers to its parent for results (getLoadResult, findLoader) and restarts the parent through
 * onRefresh and getSourceInfo. The flags succeeded and isFinished, currentLoader, loadResult and
 * the delayed loadAds task posted on mainHandler are shared by these paths, and choosing a winner
 * cancels that pending task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AbstractAdLoadController extends AdWaterfall {
    /**
     * Filled by updateLoadResult and getSourceInfo; getLoadResult may return the parent's result
     * instead of this one when the parent already has a bestLoader.
     */
    public final LoadResult loadResult;
    /**
     * Bound to the main looper whatever thread builds the controller, so the delayed loadAds
     * always runs on the main thread. removeCallbacksAndMessages(null) on it drops every pending
     * task, including that delayed load.
     */
    public final Handler mainHandler;
    /**
     * Set once a winner is announced (processLoader, the last success branch of handleLoader) or
     * after a root onRefresh. While true, handleLoader only tracks the highest-priced loader and
     * does not announce it again. This is a field, separate from the inherited isFinished() method
     * that handleLoader and getSourceInfo call.
     */
    public boolean isFinished;
    /**
     * Created lazily by addObserver. Once it has observers, startLoad, loadNext and
     * notifyLoaderReady send an EventRecord instead of doing their own work.
     */
    public AdObservable observable;
    /**
     * Candidate winner. handleLoader replaces it only with a strictly higher-priced loader, and
     * processLoader announces it.
     */
    public AdLoader currentLoader;
    /**
     * -1 means no price has been recorded. getSourceInfo stores the last chain loader's price
     * here, and onRefresh passes it to observers only when it is 0 or more.
     */
    public double lastEcpm;
    public volatile boolean loaded = false;
    /**
     * Set by startLoad when it polls a ready loader.
     */
    public boolean hasLoadedAd;

    public AbstractAdLoadController(Profile place) {
        super(place);
        this.loadResult = new LoadResult();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lastEcpm = -1.0d;
    }

    /**
     * True when the option size is positive and no greater than level. For example, size 3 with
     * level 5 gives true, and size 0 gives false. getSourceInfo schedules the delayed loadAds only
     * when this is false.
     */
    private boolean isWithinLimit() {
        long startTime = System.currentTimeMillis();
        boolean result = this.option.getSize() > 0 && this.option.getSize() <= this.level;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Posted to the main thread by startLoad. It logs the loader's key and tells the bidder
     * listener, if one is set, that an ad loaded.
     */
    private void reportLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
        AdListener3 listener = this.bidder;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the delayed task from scheduleLoad. It marks reporting mode, clears succeeded, then
     * looks for a loader to announce: first one cached under placementName, then the placement's
     * active loader, and for a root controller the ad chain.
     */
    private void loadAds() {
        long startTime = System.currentTimeMillis();
        this.reporting = true;
        this.succeeded = false;
        AdLoader loader = findLoaderByKey(this.placementName, 0);
        AdLoader active = this.placement.getActiveLoader();
        // The active loader replaces the cached one only when it exists and belongs to this slot
        // key.
        if (!(active == null || !active.getSlotKey().equals(this.slotKey))) {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            loader = active;
        }
        // A found loader is moved to the head, marked succeeded and announced before loadNext
        // decides whether to ask the placement for more.
        if (loader != null) {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey(), this.running);
            moveToHead(loader);
            this.succeeded = true;
            notifyLoaderReady(loader);
            LogUtil.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
        } else {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            // Only a root controller searches the chain. A child that found nothing skips straight
            // to the refresh check below.
            if (this.parent == null) {
                // walk up the waterfall chain and take the first usable loader found
                for (AdWaterfall waterfall = getPlacement().getAdChain(); waterfall != null; waterfall = waterfall.getParent()) {
                    // The search stops at the first waterfall whose pickBestLoader returns a
                    // loader. This controller's own loader list is cleared before that loader is
                    // announced.
                    if (waterfall.loaders.size() > 0) {
                        AdLoader loader2 = pickBestLoader(waterfall.loaders);
                        if (loader2 != null) {
                            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getKey(), this.running);
                            moveToHead(loader2);
                            this.succeeded = true;
                            this.loaders.clear();
                            notifyLoaderReady(loader2);
                            break;
                        }
                    }
                }
                // loadNext runs whether or not the chain search found a loader.
                LogUtil.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
            }
        }
        // A refresh runs when nothing was announced, or when fewer successful fills have been
        // counted than weight. For example, version 1 with weight 3 refreshes even after a
        // success.
        if (!this.succeeded || this.option.getVersion() < this.weight) {
            onRefresh();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted to the main thread by notifyLoaderReady. When a placement exists, it appends the
     * polled loader's title, level, price, the placement's loaded state and the key to the
     * placement log, then tells the bidder listener.
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (this.placement != null) {
            AdLoader loader = pollLoader();
            if (loader != null) {
                this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdConfig().getTitle());
                this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level);
                this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement.isLoaded());
                this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey());
            }
        }
        AdLoader polled = pollLoader();
        // An empty key is logged when no loader can be polled.
        String key = polled != null ? polled.getKey() : "";
        LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
        AdListener3 listener = this.bidder;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted to the main thread by startLoad when no loader could be polled and no winner had been
     * announced. It records the failure in the placement log, if there is one, and passes it to
     * the bidder listener.
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if (this.placement != null) {
            this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
        AdListener3 listener = this.bidder;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by handleLoader for a successful loader while in reporting mode. The loader is
     * reported, cached under placementName, added and appended to loaders. It sets the inherited
     * finished flag, not isFinished.
     */
    public void addLoader2(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey(), this.running);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeAndReport(loader);
            cacheLoader(this.placementName, loader);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            addLoader(loader);
            this.finished = true;
            this.loaders.add(loader);
            // The placement caches the ad only once the placement reports it is ready.
            if (isPlacementReady()) {
                this.placement.cacheAd(this.placementName);
            }
        } else {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
        }
        // A refill is attempted even when the loader is null.
        tryRefill();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does no work besides timing itself. startLoad and notifyLoaderReady call it last.
     */
    public void flushLog() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether to ask the placement to load this slot again. With observers present it only
     * emits an event and returns.
     */
    @Override
    public void loadNext() {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            EventRecord dataObject = new EventRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.observable.notifyObservers(dataObject);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Once every loader has loaded, only a root controller triggers a new placement load.
        if (isAllLoaded()) {
            if (this.parent == null) {
                getPlacement().loadAd(this.slotKey);
            }
        } else {
            // All loaders checked without a success: the root reloads, and a child stops here
            // without reloading.
            if (checkAllLoaders() && !this.succeeded) {
                if (this.parent == null) {
                    getPlacement().loadAd(this.slotKey);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // In reporting mode a ready polled loader triggers a reload even for a child. Without
            // one, only the root reloads.
            if (this.reporting) {
                if (pollLoader() != null) {
                    getPlacement().loadAd(this.slotKey);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.parent == null) {
                    getPlacement().loadAd(this.slotKey);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // At this point, if all loaders are checked, succeeded is true, because the branch
            // above caught the other case. Any controller, child or root, then reloads.
            if (checkAllLoaders()) {
                getPlacement().loadAd(this.slotKey);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts loadAds after timestamp milliseconds. handleLoader, processLoader and destroy cancel
     * it through removeCallbacksAndMessages(null).
     */
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        this.mainHandler.postDelayed(() -> {
            loadAds();
        }, this.timestamp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCurrentLoader(AdLoader loader) {
        this.currentLoader = loader;
    }

    /**
     * Walks up parents of this same type. The parent's result wins when it already has a
     * bestLoader; otherwise the controller's own result is returned. For example, if the root
     * holds best loader A and a child holds B, the child returns the root's result, A. A parent of
     * another type is ignored.
     */
    public LoadResult getLoadResult() {
        long startTime = System.currentTimeMillis();
        if (this.parent == null || !(this.parent instanceof AbstractAdLoadController)) {
            LoadResult ownResult = this.loadResult;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ownResult;
        }
        LoadResult parentResult = ((AbstractAdLoadController) this.parent).getLoadResult();
        if (parentResult.bestLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parentResult;
        }
        LoadResult ownResult = this.loadResult;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ownResult;
    }

    /**
     * Central handler for each finished loader. If the inherited isFinished() is already true, a
     * successful, uncancelled loader is only cached. Otherwise updateLoadResult runs first, so
     * loadResult reflects the chain before any choice is made.
     */
    public void handleLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isFinished()) {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            if (loader.loadSucceeded && !loader.isCancelled()) {
                removeAndReport(loader);
                cacheLoader(this.placementName, loader);
                if (isPlacementReady()) {
                    this.placement.cacheAd(this.placementName);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            updateLoadResult();
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(loader.getKey());
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(loader.getEcpm());
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each success raises the option version. checkLoadLimit and loadAds compare that
            // count with weight to decide on another round.
            if (loader.loadSucceeded) {
                notifyPlacement(loader);
                this.option.incrementVersion();
                // In reporting mode the loader goes through addLoader2, and checkLoadLimit is
                // skipped because of the early return.
                if (this.reporting) {
                    addLoader2(loader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else if (isLimitChanged()) {
                    LogUtil.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getVersion());
                    this.mainHandler.removeCallbacksAndMessages(null);
                    this.succeeded = true;
                    removeAndReport(loader);
                    cacheLoader(this.placementName, loader);
                    moveToHead(loader);
                    this.currentLoader = loader;
                    if (isPlacementReady()) {
                        this.placement.cacheAd(this.placementName);
                    }
                } else if (this.isFinished || !isPrecedingReady(loader)) {
                    if (this.currentLoader == null) {
                        this.currentLoader = loader;
                    } else if (isHigherPrice(loader, this.currentLoader)) {
                        this.currentLoader = loader;
                    }
                    LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey(), this.running);
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeAndReport(loader);
                    cacheLoader(this.placementName, loader);
                } else {
                    this.mainHandler.removeCallbacksAndMessages(null);
                    this.succeeded = true;
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeAndReport(loader);
                    cacheLoader(this.placementName, loader);
                    moveToHead(loader);
                    LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey(), this.running);
                    this.currentLoader = loader;
                    notifyLoaderReady(loader);
                    this.isFinished = true;
                    this.option.setSize(this.level);
                }
                // Runs after each of the three non-reporting success branches, and may start
                // another round through onRefresh.
                checkLoadLimit(loader);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey(), this.running);
                LogUtil.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getVersion());
                // A failed loader only gets a log entry in reporting mode. Otherwise processLoader
                // may announce the current candidate or restart.
                if (this.reporting) {
                    LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    processLoader(loader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }

    /**
     * Returns nothing unless succeeded is set. With a head loader, it returns that loader's child,
     * which may be null.
     */
    public AdLoader getCachedLoader(boolean testNext) {
        long startTime = System.currentTimeMillis();
        if (this.succeeded) {
            AdLoader first = this.firstLoader;
            if (first != null) {
                AdLoader nextLoader = first.getChildLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return nextLoader;
            } else if (!testNext) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {
                // With testNext true, any available loader is moved to the head and marked
                // succeeded, and the method re-enters itself with the same flag to return that
                // call's result.
                AdLoader available = findAvailableLoader(false);
                if (available != null) {
                    LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + available.getKey(), this.running);
                    this.succeeded = true;
                    moveToHead(available);
                    AdLoader result = getCachedLoader(testNext);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Sends the recorded price to observers when one exists. A child clears its log and asks the
     * parent to restart its sources. A root starts loading and marks itself finished.
     */
    @Override
    public void onRefresh() {
        long startTime = System.currentTimeMillis();
        if (hasObservers() && this.lastEcpm >= 0.0d) {
            EventRecord dataObject = new EventRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dataObject.value = this.lastEcpm;
            this.observable.notifyObservers(dataObject);
        }
        if (this.parent != null) {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            this.log.setLength(0);
            this.parent.getSourceInfo();
        } else {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            // isFinished is set only after startLoad, so startLoad can still report a failure
            // during this same call.
            startLoad();
            this.isFinished = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the chain from firstLoader and stops at the first invalid loader. The first valid
     * loader becomes best if none is stored. A later one replaces it only while the stored best
     * has not succeeded and the candidate is not locked. For example, with chain A (failed) then B
     * (unlocked), B becomes best; if A succeeded, A stays.
     */
    public void updateLoadResult() {
        long startTime = System.currentTimeMillis();
        AdLoader l = this.firstLoader;
        while (l != null && l.isValid()) {
            if (this.loadResult.bestLoader == null) {
                this.loadResult.bestLoader = l;
            } else if (!this.loadResult.bestLoader.loadSucceeded && !l.isLocked()) {
                this.loadResult.bestLoader = l;
            }
            l = l.getNextLoader();
        }
        // selectedLoader is chosen in order: currentLoader, then best's next loader, then the
        // parent's head. If none of these exists, it keeps its previous value.
        if (this.loadResult.bestLoader != null) {
            if (this.currentLoader != null) {
                this.loadResult.selectedLoader = this.currentLoader;
            } else {
                AdLoader next = this.loadResult.bestLoader.getNextLoader();
                if (next != null) {
                    this.loadResult.selectedLoader = next;
                } else if (this.parent != null && this.parent.firstLoader != null) {
                    this.loadResult.selectedLoader = this.parent.firstLoader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Observers get only an event. Otherwise a successful fill or a polled loader marks succeeded.
     * The result is posted to the main thread as loaded, or as failed when nothing is ready and no
     * winner was announced. The placement caches the ad in either case.
     */
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            EventRecord dataObject = new EventRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.observable.notifyObservers(dataObject);
        } else {
            if (tryFill(null)) {
                this.succeeded = true;
            }
            AdLoader loader = pollLoader();
            if (loader != null) {
                this.hasLoadedAd = true;
                this.succeeded = true;
                LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
                HandlerUtils.runOnMainThread(() -> {
                    reportLoaded(loader);
                });
            } else if (!this.isFinished) {
                LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
                HandlerUtils.runOnMainThread(() -> {
                    notifyAdFailed();
                });
            }
            if (this.placement != null) {
                this.placement.cacheAd(this.placementName);
            }
        }
        flushLog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when the option size is positive and not equal to level. For example, size 2 with level
     * 4 gives true, and size 0 gives false.
     */
    public boolean isLimitChanged() {
        long startTime = System.currentTimeMillis();
        boolean result = this.option.getSize() > 0 && this.option.getSize() != this.level;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the controller's own buffer object, so callers append to the same log.
     */
    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        StringBuffer stringBuffer = this.log;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringBuffer;
    }

    /**
     * Tries this controller's cached loader first, then asks the parent chain recursively. A root
     * with nothing returns null.
     */
    @Override
    public AdLoader findLoader(boolean autoloadNext) {
        long startTime = System.currentTimeMillis();
        AdLoader cachedLoader = getCachedLoader(autoloadNext);
        if (cachedLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedLoader;
        } else if (this.parent != null) {
            AdLoader parentLoader = this.parent.findLoader(autoloadNext);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parentLoader;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Only acts once checkAllLoaders is true. A version below weight starts another round; for
     * example, weight 3 with version 2 refreshes, while version 3 only logs. A weight of 1 or less
     * only logs.
     */
    public void checkLoadLimit(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.option.getVersion() < this.weight && checkAllLoaders()) {
            LogUtil.printInfoSection(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onRefresh();
        } else if (checkAllLoaders() && this.weight > 1 && this.option.getVersion() >= this.weight) {
            LogUtil.printInfoSection(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (checkAllLoaders() && this.weight <= 1) {
            LogUtil.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public LoadResult getExtraInfo() {
        long startTime = System.currentTimeMillis();
        // Gives the same result as getLoadResult, including the parent preference.
        LoadResult result = getLoadResult();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Announces a ready loader. Observers receive an event carrying this controller, with an extra
     * log line when weight is above 1. Otherwise the polled loader is prepared for display and
     * passed to tryFill, which may receive null. The loaded notice is posted to the main thread
     * and the placement caches the ad.
     */
    public void notifyLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            if (this.weight > 1) {
                LogUtil.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.option.getVersion());
            }
            EventRecord dataObject = new EventRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dataObject.attributes = this;
            this.observable.notifyObservers(dataObject);
        } else {
            AdLoader active = pollLoader();
            if (active != null) {
                active.prepareShow();
            }
            tryFill(active);
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            HandlerUtils.runOnMainThread(() -> {
                notifyAdLoaded();
            });
            if (this.placement != null) {
                this.placement.cacheAd(this.placementName);
            }
        }
        flushLog();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called for a failed loader outside reporting mode. A winner is announced only when
     * currentLoader exists, the controller is not finished, and currentLoader's predecessors are
     * ready.
     */
    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.currentLoader == null || this.isFinished || !isPrecedingReady(this.currentLoader)) {
            // When everything has loaded with no candidate, it resets: pending tasks are
            // cancelled, succeeded is cleared and the head is released. A refresh follows only
            // outside reporting mode.
            if (isAllLoaded() && this.currentLoader == null) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.succeeded = false;
                markLoadStart();
                releaseFirst(true);
                if (!this.reporting) {
                    LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
                    onRefresh();
                }
            }
            tryRefill();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Same announce-and-finish steps as the winner path in handleLoader. checkLoadLimit
        // receives the failed loader, not the announced one.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.succeeded = true;
        LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getKey(), this.running);
        moveToHead(this.currentLoader);
        notifyLoaderReady(this.currentLoader);
        this.isFinished = true;
        this.option.setSize(this.level);
        checkLoadLimit(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the loader, hands it to handleLoader, then outside reporting mode either tells
     * observers the chain is empty or lets loadNext decide on a reload.
     */
    @Override
    public void fillLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpmValue(), this.running);
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleLoader(loader);
        if (!this.reporting) {
            if (this.firstLoader == null) {
                if (hasObservers()) {
                    EventRecord dataObject = new EventRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.observable.notifyObservers(dataObject);
                }
            } else {
                loadNext();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels every pending mainHandler task, including the delayed loadAds, and drops observers
     * before the superclass teardown.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.observable != null) {
            this.observable.deleteObservers();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does no work besides timing itself. processLoader calls it during a reset.
     */
    public void markLoadStart() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The first observer creates the observable. From then on, startLoad, loadNext and
     * notifyLoaderReady work in event mode.
     */
    @Override
    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        if (this.observable == null) {
            this.observable = new AdObservable();
        }
        this.observable.addObserver(observer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same path as fillLoader: log, handleLoader, then an empty-chain event or
     * loadNext outside reporting mode.
     */
    @Override
    public void doLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleLoader(loader);
        if (!this.reporting) {
            if (this.firstLoader == null) {
                if (hasObservers()) {
                    EventRecord dataObject = new EventRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.observable.notifyObservers(dataObject);
                }
            } else {
                loadNext();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * False when no observer was ever added.
     */
    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        boolean result = this.observable != null && this.observable.countObservers() > 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Strict comparison, so equal prices return false and the earlier candidate is kept.
     */
    public boolean isHigherPrice(AdLoader l1, AdLoader l2) {
        long startTime = System.currentTimeMillis();
        boolean result = l1.getEcpm() > l2.getEcpm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Restarts this controller's sources, for example when a child's onRefresh calls it on its
     * parent. The loader list is cleared first. If the inherited isFinished() is true, it
     * refreshes instead and returns.
     */
    @Override
    public void getSourceInfo() {
        long startTime = System.currentTimeMillis();
        this.loaders.clear();
        if (isFinished()) {
            onRefresh();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader next;
        for (AdLoader l = this.firstLoader; l != null; l = next) {
            LogUtil.infoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getAdConfig().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.running);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(l.getEcpm())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each chain loader is started and the placement's loader for this slot is removed.
            // The next link is read after the start, and the last loader's price is stored in
            // lastEcpm.
            l.startLoad();
            getPlacement().removeLoader(this.slotKey);
            next = l.getNextLoader();
            if (next == null) {
                this.lastEcpm = l.getEcpmValue();
            }
        }
        // The delayed loadAds is scheduled only when the option size is not within level.
        // selectedLoader is then reset to the head.
        if (!isWithinLimit()) {
            scheduleLoad();
        } else {
            LogUtil.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.loadResult.selectedLoader = this.firstLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
