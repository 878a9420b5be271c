/*
 * Picks and shows one ad from a chain of ad loaders for a placement, swapping out loaders that are
 * stale, cached or expired. onLoaderChanged keeps the chain in step when a waterfall hands over
 * from one loader to another, caching unfinished loaders so they are not lost. isValid polls the
 * first loader and, while it fails the check, replaces it and checks again. showAd falls back to
 * AdLoaderSelector when the chain is empty and may pick a better local loader. It then shows a
 * copy, reports a load event, or dispatches an error LevelLabel, and all three methods change the
 * inherited loaders, log and succeeded state.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Takes loaders, log, logPrefix, placement, bidder, testMode and the cache, move and report
 * helpers from AdChainLoader2. Every method here works on that shared state.
 */
public class WaterfallAdLoader extends AdChainLoader2 {

    public WaterfallAdLoader(Profile profile) {
        super(profile);
        // The prefix is built once from adType, the profile summary and level, and every log call
        // below reuses it.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + profile.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 监听瀑布流变化，同步 AdLoaders
     */
    @Override
    public void onLoaderChanged(AdLoader current, AdLoader previous) {
        long startTime = System.currentTimeMillis();
        // A null previous means there is no outgoing loader to detach or cache.
        if (previous != null) {
            if (previous.getWaterfall() != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The outgoing loader is taken out of the waterfall it belongs to before any
                // caching decision is made.
                previous.getWaterfall().removeAndReport(previous);
            }
            // Only a loader that is still loading is kept in the cache; a finished one is simply
            // dropped here.
            if (!previous.isLoadFinished()) {
                // 缓存废弃的 Loader
                cacheLoader(placementName, previous);
            }
        }
        // 提升新的 Loader 使其下次最先使用
        if (!current.isLoadFinished()) {
            // current is dereferenced without a null check, so a null current throws
            // NullPointerException. An unfinished current is removed, cached under placementName
            // and then moved to the head, so it is used first next time.
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeAndReport(current);
            cacheLoader(placementName, current);
            moveToHead(current);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查当前 Loader，必要时替换为其他可用的 Loader 后重新检查
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // A null poll means the chain is empty, which ends in false at the bottom.
        AdLoader adLoader = pollLoader();
        if (adLoader != null) {
            // Passes if the loader is idle (not finished, not loading, not ready) or if it is
            // neither cached nor expired. Example: a ready, uncached, unexpired loader passes on
            // the second clause. A ready, cached loader fails both clauses and goes to
            // replacement.
            if ((!adLoader.isLoadFinished() && !adLoader.isLoading() && !adLoader.isReady())
                    || (!adLoader.isCached() && !LoaderEntry.isExpired(adLoader))) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025170L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The current loader's ready flag is passed along to findAvailableLoader; a null
            // result means no replacement exists.
            AdLoader availableLoader = findAvailableLoader(adLoader.isReady());
            if (availableLoader != null) {
                LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + availableLoader.getSourceName(), running);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeAndReport(adLoader);
                moveToHead(availableLoader);
                // The recursive call re-polls the chain after the swap. It stops once a head
                // passes the check or findAvailableLoader returns null.
                boolean res = isValid();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025170L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return res;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025170L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The head failed the check and no replacement was found.
            return false;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025170L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 展示广告
     *
     * @param activity Activity
     * @param timeOut  超时
     */
    @Override
    public void showAd(Activity activity, int timeOut) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        // 获取其中一个 Loader
        AdLoader hitLoader = pollLoader();
        // With an empty chain the best ad from AdLoaderSelector is used instead. If one is found,
        // succeeded is set and that loader is moved to the head.
        if (hitLoader == null) {
            AdLoader[] result = AdLoaderSelector.loadBestAds(adType, placement, null, true, false);
            // An empty result leaves hitLoader null, which leads to the 500/509 branch at the end.
            if (result.length > 0) {
                hitLoader = result[0];
            }
            if (hitLoader != null) {
                succeeded = true;
                moveToHead(hitLoader);
            } else {
                LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Read after the fallback above, so it reflects any loader just moved to the head.
        AdLoader bestLocalLoader = loaders.size() > 0 ? loaders.get(0) : null;
        if (hitLoader != null) {
            hitLoader.setOwner(this);
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            boolean isCached = hitLoader.isCached();
            boolean isExpired = LoaderEntry.isExpired(hitLoader);
            // A cached or expired hit is not shown directly; a replacement is looked for first.
            if (isCached || isExpired) {
                String reason = isCached ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.infoWithFile(logTag, logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + hitLoader.getSourceName(), running);
                // An existing first entry is taken as is. Otherwise the hit is removed and
                // getAvailableLoader is asked for another loader.
                if (bestLocalLoader != null) {
                    LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLocalLoader.getSourceName(), running);
                } else {
                    removeAndReport(hitLoader);
                    bestLocalLoader = getAvailableLoader(hitLoader.isReady(), true);
                    // A result identical to the hit is rejected, so the recursive show does not
                    // retry the same loader.
                    if (bestLocalLoader == hitLoader) {
                        bestLocalLoader = null;
                    }
                    if (bestLocalLoader != null) {
                        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLocalLoader.getSourceName(), running);
                    }
                }
                // 如果 bestLoader 不为空，则替换后重新展示
                if (bestLocalLoader != null) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The hit is detached before the replacement moves to the head. The recursive
                    // showAd then polls that replacement.
                    detachLoader(hitLoader, false);
                    moveToHead(bestLocalLoader);
                    // 递归调用
                    showAd(activity, timeOut);
                } else {
                    LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
                    // With no replacement, the hit is marked failed with the reason and a 503
                    // event is dispatched.
                    hitLoader.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchEvent(new LevelLabel(503, reason));
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025169L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + hitLoader.getSourceName());
            // Computed once here and passed to both selectLoader and selectLoaders below.
            boolean hasCache = AdLoadCache.hasCache(hitLoader);
            if (!testMode) {
                // A negative comparison means the local first loader should win over the hit. That
                // loader is re-placed at the head and becomes the hit.
                if (compareLoaders(hitLoader, bestLocalLoader) < 0) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeAndReport(bestLocalLoader);
                    moveToHead(bestLocalLoader);
                    hitLoader = bestLocalLoader;
                }
                // A non-null result is a loader to show in place of the hit; null keeps the hit.
                AdLoader enterLoader = selectLoader(hitLoader, hasCache);
                if (enterLoader != null) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeAndReport(hitLoader);
                    moveToHead(enterLoader);
                    // The replaced hit is cached only while it is still loading, and the placement
                    // is told to cache its ad.
                    if (!hitLoader.isLoadFinished()) {
                        cacheLoader(placementName, hitLoader);
                        getPlacement().cacheAd(placementName);
                    }
                    LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + enterLoader.getTag()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + hitLoader.getTag()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hitLoader = enterLoader;
                } else {
                    // No replacement and a valid cache: nothing is shown. succeeded is cleared,
                    // status 1 is reported, the hit is cached or cancelled, and any bidder gets a
                    // -500 error.
                    if (AdLoadCache.isCacheValid(hitLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        succeeded = false;
                        EventReporter5.reportStatus(hitLoader.getEventInfo(), 1);
                        if (!hitLoader.isLoadFinished()) {
                            cacheLoader(placementName, hitLoader);
                            getPlacement().cacheAd(placementName);
                        } else {
                            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            hitLoader.cancel();
                        }
                        if (bidder != null) {
                            bidder.onError(new LevelLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712480025169L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        // No replacement and no valid cache, so the hit itself goes on to be
                        // shown.
                        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                // Index 0 is the loader to show instead of the hit; index 1 is used only for
                // replacement tracking. The array must hold at least two entries.
                AdLoader[] loaders = selectLoaders(hitLoader, hasCache);
                AdLoader oldLoader = loaders[0];
                AdLoader newLoader = loaders[1];
                if (oldLoader != null) {
                    // A finished hit is cancelled; an unfinished one is cached below instead.
                    if (hitLoader.isLoadFinished()) {
                        hitLoader.cancel();
                    }
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeAndReport(hitLoader);
                    moveToHead(oldLoader);
                    if (!hitLoader.isLoadFinished()) {
                        cacheLoader(placementName, hitLoader);
                        getPlacement().cacheAd(placementName);
                    }
                    if (AdLoadCache.isCacheValid(hitLoader)) {
                        // Status 1 is reported for the replaced hit only when its cache is still
                        // valid.
                        EventReporter5.reportStatus(hitLoader.getEventInfo(), 1);
                    }
                    LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldLoader.getTag()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + hitLoader.getTag()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // This branch repeats the abandon-show handling of the other path: succeeded
                    // cleared, status 1 reported, cache or cancel, bidder told.
                    if (AdLoadCache.isCacheValid(hitLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        succeeded = false;
                        EventReporter5.reportStatus(hitLoader.getEventInfo(), 1);
                        if (!hitLoader.isLoadFinished()) {
                            cacheLoader(placementName, hitLoader);
                            getPlacement().cacheAd(placementName);
                        } else {
                            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            hitLoader.cancel();
                        }
                        if (bidder != null) {
                            bidder.onError(new LevelLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712480025169L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no old loader and no valid cache, the hit itself becomes the loader
                    // that is tracked and shown.
                    oldLoader = hitLoader;
                }
                // 记录替换结果
                if (placement != null && !placement.isEcpmBelowLimit(null, oldLoader)) {
                    // Recorded only when a placement exists and oldLoader's eCPM is not below its
                    // limit.
                    AdReplaceTracker.record(oldLoader, hitLoader, newLoader);
                }
                hitLoader = oldLoader;
            }
            // The same eCPM check gates display. A null placement or a too-low eCPM leads to
            // reportLoadEvent instead of a show.
            if (placement != null && !placement.isEcpmBelowLimit(null, hitLoader)) {
                // 二次封装
                AdLoader copy = hitLoader.copyLoader(context, getPlacement(), viewState, slotKey, bidder);
                copy.setOwner(this);
                copy.show(activity, timeOut);
            } else {
                reportLoadEvent(hitLoader);
            }
        } else {
            // No loader at all: succeeded is cleared and an error is dispatched.
            LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
            succeeded = false;
            int code;
            String reason;
            // The code is 509 when the placement reports the slotKey entry as loaded, otherwise
            // 500.
            if (getPlacement().isEntryLoaded(slotKey)) {
                code = 509;
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                code = 500;
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new LevelLabel(code, reason));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025170L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
