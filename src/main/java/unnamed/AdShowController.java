/*
 * Picks which ad loader to show for a placement and shows it, falling back to a replacement
 * loader, a parent controller, or an error sent to the bidder. showAd hands off to the static
 * runShowFlow. That method reads the current loader, swaps in a replacement when the current one
 * is displayed or expired, and lets selectLoader or selectLoaders offer a better loader. It then
 * shows a copy of the chosen loader or only reports a load event. isValid answers whether a
 * showable loader exists, replacing stale loaders as it goes. State is shared through the
 * controller's fields (loaders, current loader, succeeded, log, bidder, parent), and each method
 * but the constructor times its own run.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Adds the show decision on top of AbstractAdLoadController; the fields reached through self, such
 * as loaders, logTag, logPrefix, bidder, parent and testMode, belong to that controller type.
 */
public class AdShowController extends AbstractAdLoadController {

    public AdShowController(Profile profile) {
        super(profile);
        // Built after super(profile) has run, so adType and level hold whatever that constructor
        // set; each LogUtil message in this class starts with this prefix.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getSummary() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Prefers the higher getEcpm(), then getWeight(), then getTimestamp().
    private static AdLoader selectBestLoader(List<AdLoader> candidates) {
        long t = System.currentTimeMillis();
        // Starts from the first candidate, and an empty list leaves best null, which runShowFlow
        // reads as no replacement. Example: ecpm 5 then 8 picks the 8. Two at ecpm 5 with weights
        // 2 and 3 pick weight 3. Ties on ecpm and weight go to the larger timestamp, and a full
        // tie keeps the earlier list entry, since only a strictly larger value replaces it.
        AdLoader best = null;
        for (AdLoader loader : candidates) {
            if (best == null) {
                best = loader;
                continue;
            }
            // A differing ecpm decides on its own; continue skips the weight and timestamp checks
            // even when the new candidate loses.
            if (best.getEcpm() != loader.getEcpm()) {
                if (best.getEcpm() < loader.getEcpm()) {
                    best = loader;
                }
                continue;
            }
            if (best.getWeight() != loader.getWeight()) {
                if (best.getWeight() < loader.getWeight()) {
                    best = loader;
                }
                continue;
            }
            if (best.getTimestamp() < loader.getTimestamp()) {
                best = loader;
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        // The elapsed time is printed only when it exceeds this fixed constant; the same check
        // closes each exit of these methods.
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public static void runShowFlow(AbstractAdLoadController self, Activity activity, int sceneType) {
        long t = System.currentTimeMillis();
        AdLoader loader = null;
        AdLoader replacement = null;
        LogUtil.info(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The controller's current loader, or null when none is set; isValid asks for it with the
        // same flag.
        loader = self.getCachedLoader(true);
        // Computed from the whole loaders list before the current loader is checked, but only used
        // when the current loader turns out displayed or expired.
        replacement = selectBestLoader(self.loaders);
        // Any loader still in the list makes the placement cache under placementName first.
        if (self.loaders.size() > 0) {
            self.getPlacement().cacheAd(self.placementName);
        }
        // With no current loader, AdLoaderSelector is asked for the best ads of this type and
        // placement and the first is taken. A found one becomes current and sets succeeded;
        // otherwise only a log line is written, and the parent or error branch below runs.
        if (loader == null) {
            AdLoader[] candidates = AdLoaderSelector.loadBestAds(
                    self.adType, self.placement, null, true, false);
            if (candidates.length > 0) {
                loader = candidates[0];
            }
            if (loader != null) {
                self.succeeded = true;
                self.setCurrentLoader(loader);
            } else {
                LogUtil.info(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (loader != null) {
            // Attaches self as the loader's waterfall before it is checked, replaced or shown.
            loader.setWaterfall(self);
            LogUtil.info(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // failed holds isDisplayed(), so an already displayed loader takes the same
            // replacement path as an expired one.
            boolean failed = loader.isDisplayed();
            boolean expired = LoaderEntry.isExpired(loader);
            if (failed || expired) {
                String reason;
                if (failed) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                LogUtil.info(self.logTag, self.logPrefix + reason
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                // A replacement from selectBestLoader is taken out of loaders. Otherwise the stale
                // loader is removed and reported, and getAvailableLoader is asked for another of
                // the same bidding mode; it is ignored if it hands back the stale loader itself.
                if (replacement != null) {
                    self.loaders.remove(replacement);
                    LogUtil.infoWithFile(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getPositionId(),
                            self.running);
                } else {
                    self.removeAndReport(loader);
                    AdLoader next = self.getAvailableLoader(loader.isBiddingMode(), true);
                    if (next == loader) {
                        next = null;
                    }
                    replacement = next;
                    if (replacement != null) {
                        LogUtil.infoWithFile(self.logTag,
                                self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getPositionId(),
                                self.running);
                    }
                }
                if (replacement != null) {
                    LogUtil.info(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getPositionId());
                    self.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Detaches the stale loader, makes the replacement current and calls showAd
                    // again, so the replacement runs through these same checks.
                    self.detachLoader(loader, false);
                    self.setCurrentLoader(replacement);
                    self.showAd(activity, sceneType);
                } else {
                    LogUtil.info(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With nothing to swap in, the stale loader is marked failed with the reason,
                    // and the bidder, if set, gets error 503 carrying that reason.
                    loader.markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    if (self.bidder != null) {
                        self.bidder.onError(new LevelLabel(503, reason));
                    }
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712480025173L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.debugChunked(self.logTag,
                    self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            // cacheValid only feeds selectLoader or selectLoaders; the later branches call
            // AdLoadCache.isCacheValid on their own.
            boolean cacheValid = AdLoadCache.hasCache(loader);
            AdLoader adLoader = null;
            // Outside testMode at most one better loader comes back. In testMode, selectLoaders
            // returns a pair whose second entry is used only by applyTargetLoader.
            if (!self.testMode) {
                AdLoader next = self.selectLoader(loader, cacheValid);
                if (next != null) {
                    self.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The chosen loader replaces the current one. The old one is removed and
                    // reported, and it is put in the placement cache under placementName when
                    // isCached() is false.
                    self.removeAndReport(loader);
                    self.setCurrentLoader(next);
                    if (!loader.isCached()) {
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().cacheAd(self.placementName);
                    }
                    LogUtil.debugChunked(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    next.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = next;
                } else if (AdLoadCache.isCacheValid(loader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.warn(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter5.reportStatus(loader.getAdInfo(), 1);
                    boolean fromTestMode = loader.isCached();
                    if (!fromTestMode) {
                        self.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        self.removeAndReport(loader);
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().cacheAd(self.placementName);
                    } else {
                        LogUtil.debugChunked(self.logTag,
                                self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader.removeCache();
                    }
                    self.succeeded = false;
                    if (self.bidder != null) {
                        self.bidder.onError(new LevelLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712480025173L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtil.debugChunked(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No better loader and no valid cache, so the current loader itself goes on to
                    // be shown.
                    adLoader = loader;
                }
            } else {
                // result[0] is the better loader or null; result[1] is passed to
                // applyTargetLoader.
                AdLoader[] result = self.selectLoaders(loader, cacheValid);
                adLoader = result[0];
                AdLoader adLoader2 = result[1];
                if (adLoader != null) {
                    // Same swap as the non-test branch, but any cache on the old loader is removed
                    // first, and a valid cache is still reported through EventReporter5.
                    if (loader.isCached()) {
                        loader.removeCache();
                    }
                    self.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    self.removeAndReport(loader);
                    self.setCurrentLoader(adLoader);
                    if (!loader.isCached()) {
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().cacheAd(self.placementName);
                    }
                    if (AdLoadCache.isCacheValid(loader)) {
                        EventReporter5.reportStatus(loader.getAdInfo(), 1);
                    }
                    LogUtil.debugChunked(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (!AdLoadCache.isCacheValid(loader)) {
                    // The test order is reversed from the non-test branch: an invalid cache keeps
                    // the current loader, and only a valid one abandons the show.
                    LogUtil.debugChunked(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = loader;
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.warn(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter5.reportStatus(loader.getAdInfo(), 1);
                    boolean fromTestMode = loader.isCached();
                    if (!fromTestMode) {
                        self.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        self.removeAndReport(loader);
                        self.cacheLoader(self.placementName, loader);
                        self.getPlacement().cacheAd(self.placementName);
                    } else {
                        LogUtil.debugChunked(self.logTag,
                                self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader.removeCache();
                    }
                    self.succeeded = false;
                    if (self.bidder != null) {
                        self.bidder.onError(new LevelLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712480025173L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // applyTargetLoader receives the chosen, old and paired loaders only when the
                // placement exists and the chosen loader's ecpm is not below its limit.
                if (self.getPlacement() != null &&
                        !self.getPlacement().isEcpmBelowLimit(null, adLoader)) {
                    AdLoaderHelper.applyTargetLoader(adLoader, loader, adLoader2);
                }
            }

            // The null check comes first, so isEcpmBelowLimit is never called on a missing
            // placement. Below the limit, or with no placement, only reportLoadEvent runs;
            // otherwise a copy of the loader, bound to self, is shown instead of adLoader itself.
            if (self.getPlacement() == null
                    || self.getPlacement().isEcpmBelowLimit(null, adLoader)) {
                self.reportLoadEvent(adLoader);
            } else {
                AdLoader fakeLoader = adLoader.copyLoader(self.context, self.getPlacement(),  self.viewState, self.slotKey, self.bidder);
                fakeLoader.setWaterfall(self);
                fakeLoader.show(activity, sceneType);
            }
        } else if (self.parent != null) {
            // With no loader at all, the parent controller takes over the show.
            LogUtil.info(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            self.parent.showAd(activity, sceneType);
        } else {
            LogUtil.info(self.logTag, self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            self.succeeded = false;
            int errorCode;
            String errorMsg;
            // The code is 509 when the placement already holds an entry loaded for slotKey, else
            // 500. Either way succeeded is false and the bidder, if set, is told.
            if (self.getPlacement().isEntryLoaded(self.slotKey)) {
                errorCode = 509;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (self.bidder != null) {
                self.bidder.onError(new LevelLabel(errorCode, errorMsg));
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }




    @Override
    public boolean isValid() {
        // Can recurse: a stale loader is replaced and isValid runs again on the new current
        // loader. This ends when a loader passes or findAvailableLoader returns null.
        long t = System.currentTimeMillis();
        AdLoader loader = getCachedLoader(true);
        if (loader != null) {
            // Loaders that are neither cached, preloaded nor in bidding mode pass at once; the
            // others pass only when neither displayed nor expired. Example: a bidding loader that
            // was already displayed fails here and goes to replacement.
            boolean needReplace = loader.isCached() || loader.isPreloadAd() || loader.isBiddingMode();
            if (!needReplace || (!loader.isDisplayed() && !LoaderEntry.isExpired(loader))) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712480025173L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            AdLoader replacement = findAvailableLoader(loader.isBiddingMode());
            if (replacement != null) {
                LogUtil.infoWithFile(logTag, logPrefix +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getPositionId(), running);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The stale loader is removed before switching, so the next round checks the
                // replacement.
                removeAndReport(loader);
                setCurrentLoader(replacement);
                boolean result = isValid();
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712480025173L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712480025173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Without a current loader the answer comes from the parent, or is false when there is
        // none.
        if (parent != null) {
            boolean result = parent.isValid();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712480025173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }



    @Override
    public void showAd(Activity activity, int sceneType) {
        long t = System.currentTimeMillis();
        // runShowFlow takes the controller as a parameter, so the same flow serves any
        // AbstractAdLoadController passed to it; this method only adds timing.
        runShowFlow(this, activity, sceneType);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712480025173L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



}
