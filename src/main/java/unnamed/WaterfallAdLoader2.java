/*
 * Binds one AdLoader into an ad waterfall, reports the outcome of its load to the bidder, and at
 * show time picks which loader in the chain is actually displayed. create constructs the waterfall
 * and calls bind, which makes the loader both firstLoader and lastLoader. getSourceInfo then posts
 * startShow to the main thread, and startShow passes firstLoader through fillLoader into
 * dispatchLoad. dispatchLoad sets the shared succeeded flag and posts notifyAdLoaded or
 * notifyAdFailed. showAd and findLoader only hand out a loader while succeeded is true. showAd
 * replaces displayed or expired heads, may swap in another loader through selectLoader or
 * selectLoaders depending on testMode, and shows a copy of the chosen loader only when its eCPM is
 * not below the placement limit.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 瀑布流广告加载器，支持多级广告加载策略
 *
 * <p>实现广告加载瀑布流，在多个广告源之间依次尝试获取广告。
 */
public class WaterfallAdLoader2 extends AdWaterfall {

    /**
     * 构造函数
     *
     * @param placement 广告位
     */
    public WaterfallAdLoader2(Profile placement) {
        // The superclass must run first because adType and level, used to build logPrefix below,
        // are not declared in this class and are inherited from AdWaterfall.
        super(placement);

        // s is the fallback mode text, used whenever AdSwitch is disabled.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // mode takes one of two labels, chosen by AdSwitch.isEnabled() once at construction time.
        String mode = AdSwitch.isEnabled() ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : s;

        // logPrefix is assembled once from adType, the placement summary, level and mode, and
        // every log line in this class starts with it, so later changes to those values do not
        // show up in the prefix.
        logPrefix =
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + adType
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + placement.getSummary()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + level
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + mode
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{});
    }

    /**
     * 创建瀑布流广告加载器实例
     *
     * @param placement 广告位
     * @param loader 广告加载器
     * @return 瀑布流广告加载器
     */
    public static WaterfallAdLoader2 create(Profile placement,
                                            AdLoader loader) {
        // Only the constructor and bind are timed here; the print below fires only when the
        // elapsed milliseconds exceed the constant threshold, the same check used at the end of
        // every method in this class.
        long startTime = System.currentTimeMillis();

        WaterfallAdLoader2 adWaterfall = new WaterfallAdLoader2(placement);
        // bind must run right after construction so that firstLoader and lastLoader are set before
        // getSourceInfo, startShow or showAd read them.
        adWaterfall.bind(loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // The returned waterfall holds the given loader as both its first and last entry.
        return adWaterfall;
    }

    /**
     * 调度广告加载
     *
     * @param loader 广告加载器
     */
    private void dispatchLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // With an empty waterfall nothing is reported and succeeded is left unchanged, so a result
        // from an earlier load stays in effect.
        if (isEmpty()) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025171L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // The loader's own loadSucceeded field decides the outcome; setting succeeded to true here
        // is what lets showAd take its display path and lets findLoader return a loader.
        if (loader.loadSucceeded) {
            this.succeeded = true;


            // The polled loader is used only to describe the next candidate in the log; when
            // pollLoader returns null, nextInfo stays empty and the second log line carries only
            // the prefix text.
            AdLoader nextLoader = pollLoader();
            String nextInfo = nextLoader != null ?
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + nextLoader.getAdSourceType()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + nextLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + nextLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    : "";


            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + loader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId(),
                    running);
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextInfo,
                    running);


            // The callback is posted to the main thread instead of being called directly, so
            // bidder.onAdLoaded runs there whichever thread dispatchLoad was called on.
            HandlerUtils.runOnMainThread(this::notifyAdLoaded);
        } else {
            // Clearing succeeded makes a later showAd go straight to its -500 event and makes
            // findLoader return null.
            this.succeeded = false;
            HandlerUtils.runOnMainThread(this::notifyAdFailed);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 通知广告加载失败
     */
    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();

        // With no bidder attached, a failed load produces no callback at all.
        if (bidder != null) {
            bidder.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 通知广告加载成功
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();

        // The success log line is written before the bidder is told, so it appears even when
        // bidder is null.
        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                running);

        if (bidder != null) {
            bidder.onAdLoaded();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 开始展示广告
     */
    private void startShow() {
        long startTime = System.currentTimeMillis();

        // startShow only loads the head loader; if firstLoader is null, fillLoader returns at once
        // and nothing is reported.
        fillLoader(firstLoader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 绑定广告加载器到瀑布流
     *
     * @param loader 广告加载器
     */
    private void bind(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // A waterfall built by create has exactly this one loader at both ends of its chain.
        firstLoader = loader;
        lastLoader = loader;

        // The reattachment runs when the loader has no waterfall or belongs to a waterfall of
        // another type; a loader already held by any WaterfallAdLoader2 keeps its current
        // waterfall reference.
        if (loader.getWaterfall() == null
                || !(loader.getWaterfall() instanceof WaterfallAdLoader2)) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loader is removed and reported before it is reattached.
            removeAndReport(loader);
            // firstLoader and lastLoader are set again after removeAndReport, so that whatever
            // that call changed, the loader ends up as both first and last.
            firstLoader = loader;
            lastLoader = loader;
            loader.setWaterfall(this);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void loadNext() {
        // This override does nothing except the timing check; loading in this class is driven by
        // getSourceInfo, fillLoader and doLoad.
        long startTime = System.currentTimeMillis();


        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onRefresh() {
        // Like loadNext, this refresh hook only runs the timing check.
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();


        // An empty chain is never valid.
        AdLoader loader = pollLoader();
        if (loader == null) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025170L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }


        boolean valid = false;

        // The head needs replacing only when it is cached, preloaded or bidding and has also been
        // displayed or expired; for example, a non-cached, non-preload, non-bidding head is
        // reported valid even after it has been displayed.
        if ((loader.isCached()
                || loader.isPreloadAd()
                || loader.isBiddingMode())
                && (loader.isDisplayed() || LoaderEntry.isExpired(loader))) {


            // The replacement search keeps to the head's bidding mode; when nothing is found,
            // valid stays false and the stale head remains in place.
            AdLoader loader2 = findAvailableLoader(loader.isBiddingMode());
            if (loader2 != null) {

                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getPositionId(),
                        running);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The stale head is removed before the replacement is moved up, so the recursive
                // isValid call inspects the replacement under the same rule.
                removeAndReport(loader);
                moveToHead(loader2);
                // The recursion returns true once a head passes the check and false once no
                // replacement can be found.
                valid = isValid();
            }
        } else {
            valid = true;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return valid;
    }

    @Override
    public void showAd(Activity activity, int adContainerId) {
        long startTime = System.currentTimeMillis();

        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                running);

        // Display is attempted only after a successful dispatchLoad; otherwise the else branch at
        // the end dispatches a -500 event.
        if (succeeded) {

            AdLoader loader = pollLoader();
            if (loader == null) {


                // With an empty chain, a placement whose isFlag16Set is true and an attached
                // bidder get a 506 show failure through the bidder; otherwise a 509 event is
                // dispatched through the waterfall.
                if (getPlacement() != null
                        && getPlacement().isFlag16Set()
                        && bidder != null) {


                    bidder.onShowFailed(
                            new LevelLabel(506,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{})));

                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712480025170L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    return;
                }


                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        running);
                dispatchEvent(
                        new LevelLabel(
                                509,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})));

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025170L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return;
            }


            // The head is pointed at this waterfall before any of its state is read, whichever
            // waterfall it was bound to before.
            loader.setWaterfall(this);
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);


            // isOverdue holds whether the loader has already been displayed, not a time check;
            // expiry is tested separately through LoaderEntry.
            boolean isOverdue = loader.isDisplayed();
            boolean isExpired = LoaderEntry.isExpired(loader);

            if (isOverdue || isExpired) {


                // When the loader is both displayed and expired, the displayed reason is the one
                // used.
                String reason = isOverdue ? StringDecoder.decode(new byte[]{},
                        new byte[]{}) : StringDecoder.decode(
                        new byte[]{}, new byte[]{});
                LogUtil.infoWithFile(logTag,
                        logPrefix + reason
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + loader.getPositionId(),
                        running);


                // The stale loader is removed before a replacement is requested.
                removeAndReport(loader);


                // If getAvailableLoader hands back the same stale loader, it is treated as if no
                // replacement was found, so the method cannot show the same loader again.
                AdLoader loader2 = getAvailableLoader(loader.isBiddingMode(), true);
                if (loader2 == loader) {
                    loader2 = null;
                }

                // On a replacement, the old loader is detached, the new one becomes the head, and
                // showAd runs again to poll and check the new head from the start.
                if (loader2 != null) {


                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getPositionId(),
                            running);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(loader, false);
                    moveToHead(loader2);
                    showAd(activity, adContainerId);
                } else {


                    LogUtil.infoWithFile(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            running);

                    // No replacement is available: with isFlag16Set and a bidder, the loader is
                    // marked failed and the bidder gets 506; otherwise the loader is marked failed
                    // with the reason and a 503 event carrying that same reason is dispatched.
                    if (getPlacement() != null
                            && getPlacement().isFlag16Set()
                            && bidder != null) {


                        loader.markShowFailed(StringDecoder.decode(new byte[]{},
                                new byte[]{}));


                        bidder.onShowFailed(new LevelLabel(
                                506,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})));

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712480025170L) {
                            System.out.println(
                                    duration
                                            + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                        return;
                    }


                    loader.markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + reason);
                    dispatchEvent(new LevelLabel(503, reason));
                }

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025170L) {
                    System.out.println(duration
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }


            // From here on the head is neither displayed nor expired.
            LogUtil.debugChunked(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            // hasCache is passed to the selection helpers, which may choose a loader other than
            // the head.
            boolean hasCache = AdLoadCache.hasCache(loader);

            AdLoader selectedLoader;
            // testMode decides between selectLoader, which returns one loader, and selectLoaders,
            // which also returns the original loader that applyTargetLoader uses later.
            if (!testMode) {

                // A non-null result replaces the head: the current loader leaves the chain, the
                // selected one moves to the head, and the current loader is cached under
                // placementName unless it already is.
                selectedLoader = selectLoader(loader, hasCache);
                if (selectedLoader != null) {

                    log.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    removeAndReport(loader);
                    moveToHead(selectedLoader);
                    if (!loader.isCached()) {
                        cacheLoader(placementName, loader);
                        getPlacement().cacheAd(placementName);
                    }
                    LogUtil.debugChunked(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader
                                    .getEcpm()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // No alternative was selected, and the head's cache is still valid: its cache
                    // entry is dropped, status 1 is reported, succeeded is cleared and the bidder
                    // gets -500, so this show ends without displaying anything.
                    if (AdLoadCache.isCacheValid(loader)) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        LogUtil.warn(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));

                        if (loader.isCached()) {
                            LogUtil.debugChunked(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loader.removeCache();
                        }
                        EventReporter5.reportStatus(loader.getAdInfo(), 1);

                        succeeded = false;
                        if (bidder != null) {
                            bidder.onShowFailed(
                                    new LevelLabel(
                                            -500,
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{})));
                        }

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712480025170L) {
                            System.out.println(
                                    duration
                                            + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                        return;
                    }


                    LogUtil.debugChunked(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    // Otherwise the head itself is shown.
                    selectedLoader = loader;
                }
            } else {


                // Index 0 holds the loader to show and index 1 the original loader; only index 0
                // is checked for null.
                AdLoader[] loaders = selectLoaders(loader, hasCache);
                selectedLoader = loaders[0];
                AdLoader originalLoader = loaders[1];

                if (selectedLoader != null) {
                    // Unlike the other branch, the head's cache is removed before the isCached
                    // test below, so that test reads the loader's state after the removal.
                    if (loader.isCached()) {
                        loader.removeCache();
                    }
                    log.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    removeAndReport(loader);
                    moveToHead(selectedLoader);

                    if (!loader.isCached()) {
                        cacheLoader(placementName, loader);
                        getPlacement().cacheAd(placementName);
                    }
                    // Status 1 is reported here only when the head's cache is still valid after
                    // the swap.
                    if (AdLoadCache.isCacheValid(loader)) {
                        EventReporter5.reportStatus(loader.getAdInfo(), 1);
                    }
                    LogUtil.debugChunked(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader
                                    .getEcpm()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // This fallback matches the non-test branch: a still-valid cache ends the show
                    // with -500, and otherwise the head itself is used.
                    if (AdLoadCache.isCacheValid(loader)) {

                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        LogUtil.warn(logTag,
                                logPrefix + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));

                        if (loader.isCached()) {
                            LogUtil.debugChunked(logTag,
                                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loader.removeCache();
                        }
                        EventReporter5.reportStatus(loader.getAdInfo(), 1);

                        succeeded = false;
                        if (bidder != null) {
                            bidder.onShowFailed(
                                    new LevelLabel(
                                            -500,
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{})));
                        }

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712480025170L) {
                            System.out.println(
                                    duration
                                            + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                        return;
                    }


                    LogUtil.debugChunked(logTag,
                            logPrefix + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    selectedLoader = loader;
                }

                // The target loader is applied only when the selected loader's eCPM is not below
                // the placement limit, which is the same check used just below for display.
                if (placement != null && !placement.isEcpmBelowLimit(null, selectedLoader)) {
                    AdLoaderHelper.applyTargetLoader(selectedLoader, loader, originalLoader);
                }
            }


            // Only loaders that pass the eCPM limit are shown; a loader below the limit is
            // reported through reportLoadEvent and never displayed.
            if (placement != null && !placement.isEcpmBelowLimit(null, selectedLoader)) {
                // The display uses a copy built from this waterfall's context, placement,
                // viewState, slotKey and bidder, and the copy receives the waterfall and the show
                // call, not the loader held in the chain.
                selectedLoader = selectedLoader.copyLoader(
                        context,
                        getPlacement(),
                        viewState,
                        slotKey,
                        bidder);
                selectedLoader.setWaterfall(this);
                selectedLoader.show(activity, adContainerId);
            } else {
                reportLoadEvent(selectedLoader);
            }
        } else {

            // The last load failed or none has completed yet, so the show is refused with a -500
            // event.
            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    running);
            dispatchEvent(
                    new LevelLabel(-500,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(
                    duration
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    @Override
    public AdLoader findLoader(boolean orIdle) {
        long startTime = System.currentTimeMillis();


        // No loader is handed out until the last dispatchLoad succeeded.
        if (!succeeded) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025170L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // While a head exists, its current loader is returned whatever the value of orIdle.
        if (firstLoader != null) {
            AdLoader loader = firstLoader.getCurrentLoader();

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025170L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return loader;
        }

        // Without a head, the search for an available loader runs only when orIdle is true.
        if (!orIdle) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025170L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }


        // The search is limited to non-bidding loaders; a found loader is moved to the head and
        // then returned through pollLoader.
        AdLoader loader = findAvailableLoader(false);
        if (loader != null) {

            LogUtil.infoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(),
                    running);
            moveToHead(loader);

            loader = pollLoader();

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025170L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return loader;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    @Override
    public void fillLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // A null loader is ignored without reporting success or failure, which is what startShow
        // relies on when firstLoader was never set.
        if (loader == null) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025171L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                running);
        // dispatchLoad does the actual outcome handling: it sets succeeded and posts the bidder
        // callback.
        dispatchLoad(loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // This is the same path as fillLoader but without its null check, so loader must be
        // non-null before the log line reads its source name.
        LogUtil.infoWithFile(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                running);
        dispatchLoad(loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025171L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void getSourceInfo() {
        long startTime = System.currentTimeMillis();


        // With an empty waterfall, no load is started.
        if (isEmpty()) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025170L) {
                System.out.println(duration
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // The log uses firstLoader directly, so the chain is expected to have a head whenever
        // isEmpty is false.
        LogUtil.info(logTag,
                logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + firstLoader.getPositionId());
        // startShow is posted to the main thread instead of being called here, so the load of
        // firstLoader and its notifications happen after getSourceInfo returns.
        HandlerUtils.postToMainThread(
                this::startShow, false);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025170L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
