/*
 * Turns an ad position's configuration into a chain of loaders. loadPositionAds is the entry
 * point: it reads an AdRequestContext, builds one loader per bidding config item and groups them
 * under one lazily created chain loader, then walks the waterfall config items, turning each into
 * a loader through loadConfigItem and linking priority tiers one after another with setParent.
 * loadConfigItem applies, in order, the debug platform filter, the eCPM floor, loader creation,
 * the availability check, the AdFilter checks and the show-count cap, and stops at the first one
 * that rejects the item. prepareLoader and createLoader do the actual construction: they look up
 * the platform's messenger and try two factories before falling back to a BaseAdLoader. That
 * fallback is treated as unusable and yields null. A single Profile.Ticket is shared by every
 * Profile built during one call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载调度器。
 * 处理广告加载调度相关操作。
 */
public class AdLoadDispatcher {

    /**
     * Inputs for one load of an ad position, shared by loadPositionAds and loadConfigItem so both
     * read the same position, timeout, listener and config.
     */
    public static final class AdRequestContext {
        public String positionId;
        /**
         * Selects the bid-mode path: availability checks on loaders, PriceFilterAdChainLoader
         * instead of WaterfallAdLoader, and the bid-mode tier classes.
         */
        public boolean bidMode;
        public Context context;
        public PositionConfigBean positionConfig;
        public long timeoutMillis;
        /**
         * Supplies the real position id, result listener, view state and the high-eCPM pool
         * settings read in loadConfigItem; it is also handed to every loader and Profile.
         */
        public AdDispatcher requestParams;
        /**
         * Set as each loader's listener and as the shared ticket's tracker.
         */
        public AdSlot2 listener;
        /**
         * Read only by loadPositionAds, where it becomes each Profile's subtitle.
         */
        public String positionTag;
    }

    /**
     * Outcome of loadConfigItem for one config item; callers use the item only when loader is
     * non-null.
     */
    public static final class AdLoadResult {
        /**
         * Non-null only when the item passed every check; each skip path leaves it null.
         */
        public AdLoader loader;
        /**
         * Set only when the debug AdSourceOptions filter removed the item, so the caller can show
         * its toast once for the whole position.
         */
        public boolean filtered;
        /**
         * Describes why the item was skipped; it is set on every skip path and is left unset on
         * success.
         */
        public String message;
    }

    /**
     * Per-item checks run after a loader exists; a true result makes the caller report status 1, 2
     * or 3 respectively and drop the item.
     */
    public static final class AdFilter {

        /**
         * Private, so only AdLoadDispatcher builds instances; each call site creates a fresh one
         * because the filter holds no state.
         */
        private AdFilter() {
        }

        /**
         * Compares the item's platform with a fixed decoded name, but both branches return false.
         * getAdPlatform must be non-null here, or equals throws.
         */
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem item) {
            long start = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The match only changes what is logged; the result stays false.
            if (item.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long execTime = end - start;
                if (execTime > 1712480025171L) {
                    System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025171L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Same shape as isExcludedPlatform: it reads the platform (and calls getAdPositionType
         * without using the value), and it returns false on both paths.
         */
        public boolean isSkipped(PositionConfigBean.PositionConfigItem item) {
            long start = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String platform = item.getAdPlatform();
            item.getAdPositionType();
            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long execTime = end - start;
                if (execTime > 1712480025171L) {
                    System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025171L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Logs and returns false with no condition.
         */
        public boolean isExcluded(PositionConfigBean.PositionConfigItem item) {
            long start = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025171L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Decides whether one waterfall config item yields a usable loader, applying the rejection
     * steps in a fixed order so that the cheap config checks come before loader construction and
     * the show-count cap comes last. When a step rejects the item, the method returns at once with
     * a null loader and a message; only the debug filter also sets filtered. On success the loader
     * carries the position config and the overTime priority, and counted records whether the
     * show-count cap was evaluated. adSourceOptions is null outside debug builds.
     */
    public static AdLoadResult loadConfigItem(AdRequestContext requestContext, PositionConfigBean.PositionConfigItem item,
                                              AdConfig7.AdTypeConfig adTypeConfig,
                                              @Nullable AdSourceOptions adSourceOptions) {
        // Every return path below subtracts this start time and prints the elapsed time only when
        // it exceeds the fixed threshold.
        long start = System.currentTimeMillis();
        AdLoadResult result = new AdLoadResult();
        String positionId = requestContext.positionId;
        boolean bidAds = requestContext.bidMode;
        Context context = requestContext.context;
        PositionConfigBean positionConfigBean = requestContext.positionConfig;
        AdDispatcher adDispatcher = requestContext.requestParams;
        String realPositionId = adDispatcher.getPositionId();
        AdListener3 adListener = adDispatcher.getResultListener();
        ViewState viewState = adDispatcher.getViewState();
        AdSlot2 adLoadListener = requestContext.listener;
        long loadTimeout = requestContext.timeoutMillis;
        // expireTime is passed into the loader by prepareLoader; overTime becomes the loader's
        // priority on success.
        int expireTime = adTypeConfig.expireTime;
        int overTime = adTypeConfig.overTime;

        // 调试模式下，需要对某些广告平台进行过滤
        if (adSourceOptions != null && adSourceOptions.isFiltered(item)) {
            // This check runs before any loader is created, so no event is reported for items
            // removed here.
            result.filtered = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 配置项的 ecpm 不高于下限时跳过
        Double thirdEcpm = item.getThirdEcpm();
        // Applies only in the high-eCPM pool, and only when both the limit and the item's eCPM are
        // present. Limit 5.0 with eCPM 5.0 skips the item because the test is >=, while eCPM 5.1
        // continues.
        if (adDispatcher.isHighEcpmPool() && adDispatcher.getBidLimitEcpm() != null && thirdEcpm != null
                && adDispatcher.getBidLimitEcpm() >= thirdEcpm) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adDispatcher.getBidLimitEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // A null loader means the platform SDK is missing or no factory supports the item;
        // prepareLoader has already recorded event 501 or 502 for it.
        final AdLoader adLoader = prepareLoader(positionId, context, item, adListener,
                viewState, adLoadListener, loadTimeout, realPositionId, adDispatcher, expireTime);
        if (null == adLoader) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform();
            LogUtil.error(null, result.message);
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // The config is attached before the availability check so that the 508 event below reports
        // a fully configured loader.
        adLoader.setConfig(positionConfigBean);
        // Availability is checked only in bid mode; in normal mode an unavailable loader continues
        // to the later checks.
        if (bidAds && !adLoader.isAvailable()) {
            adLoader.setAvailable(false);
            // The event is recorded with the loader's ad info, so even a rejected loader leaves a
            // trace.
            EventReporter5.recordEvent(adLoader.getAdInfo(), 508,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform();
            LogUtil.error(null, result.message);
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());
        // The three filter checks run in this order, each reporting its own status code (1, 2, 3)
        // before the item is dropped.
        AdFilter adFilter = new AdFilter();
        if (adFilter.isExcludedPlatform(item)) {
            EventReporter5.reportStatus(adLoader.getAdInfo(), 1);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (adFilter.isSkipped(item)) {
            EventReporter5.reportStatus(adLoader.getAdInfo(), 2);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (adFilter.isExcluded(item)) {
            EventReporter5.reportStatus(adLoader.getAdInfo(), 3);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Reset first, so the flag is true only for loaders whose show count was actually compared
        // against the cap below.
        adLoader.setCounted(false);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null show-count key disables the cap entirely, and the loader proceeds uncounted.
        String recordShowCountKey = item.getRecordShowCountKey();
        if (null == recordShowCountKey) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + recordShowCountKey);
            // 当对应的 ecpm 大于等于此值时，才进行展示次数过滤
            int upEcpm = positionConfigBean.getEcpmLimit();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + upEcpm);
            // Integer.MAX_VALUE works as "no cap"; any other limit enables the eCPM test.
            if (upEcpm == Integer.MAX_VALUE) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                String ecpmTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String ecpmPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(ecpmTag, ecpmPrefix + thirdEcpm);
                // 当前 ecpm 有效时，才进行展示次数过滤计算
                if (null != thirdEcpm) {
                    // With a limit of 10, an eCPM of 12.5 applies the cap and an eCPM of 8
                    // bypasses it.
                    if (thirdEcpm >= upEcpm) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 最大展示次数
                        int times = item.getMaxShowCount();
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + times);
                        // 当前已展示次数
                        int showTimes = AdCounter.getInstance().getCount(recordShowCountKey);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + showTimes);
                        // Marked before the comparison; if the cap rejects the item, the loader is
                        // discarded anyway.
                        adLoader.setCounted(true);
                        // With a maximum of 3, a count of 3 rejects the item with status 4, and a
                        // count of 2 lets it load.
                        if (showTimes >= times) {
                            EventReporter5.reportStatus(adLoader.getAdInfo(), 4);
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long end = System.currentTimeMillis();
                            long execTime = end - start;
                            if (execTime > 1712480025172L) {
                                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // On success the waterfall loader's priority is the type config's overTime, the same value
        // the bid loop gets through the chain loader's timestamp.
        adLoader.getAdInfo().setPriority(overTime);
        result.loader = adLoader;
        long end = System.currentTimeMillis();
        long execTime = end - start;
        if (execTime > 1712480025172L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the whole loader structure for one position and returns its root. When a bid chain
     * loader exists for the current mode, that chain is returned, with the first waterfall tier
     * set as its parent ad. Otherwise the first waterfall tier is returned, and this is null when
     * no tier was built. Bid items are attached only to the chain loader. Waterfall items go into
     * tiers, and a new tier starts each time the priority changes from the previous item.
     */
    public static AdWaterfall loadPositionAds(AdRequestContext requestContext) {
        long start = System.currentTimeMillis();
        String positionId = requestContext.positionId;
        boolean bidAds = requestContext.bidMode;
        Context context = requestContext.context;
        PositionConfigBean positionConfigBean = requestContext.positionConfig;
        AdDispatcher adDispatcher = requestContext.requestParams;
        String realPositionId = adDispatcher.getPositionId();
        String positionTag = requestContext.positionTag;
        AdListener3 adListener = adDispatcher.getResultListener();
        ViewState viewState = adDispatcher.getViewState();
        AdSlot2 adLoadListener = requestContext.listener;
        long loadTimeout = requestContext.timeoutMillis;
        final int autoStrategyType = positionConfigBean.getAutoStrategyType();
        final boolean autoStrategy = positionConfigBean.isAutoStrategy();
        final boolean bidStrategy = positionConfigBean.isBidStrategy();
        // Real bidding (senseAds) needs the bid strategy, a non-empty bid list and freshly fetched
        // config. A bid strategy read from cached config therefore falls back to the plain
        // waterfall.
        final boolean senseAds = bidStrategy
                && positionConfigBean.getBidConfigs() != null
                && positionConfigBean.getBidConfigs().size() > 0
                && (!positionConfigBean.isConfigFromCache());

        // Only explains, and only when logging is on, why a bid strategy did not become senseAds:
        // cached config or an empty or missing bid list.
        if (LogUtil.isLogEnabled() && bidStrategy && !senseAds) {
            if (positionConfigBean.isConfigFromCache()) {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + realPositionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + realPositionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        String autoStrategyId = positionConfigBean.getAutoStrategyId();
        // Tracks waterfall loaders as they are accepted and is propagated to the chain loader at
        // the end, unless autoStrategy is set.
        AdLoadMonitor adLoadMonitor = new AdLoadMonitor(realPositionId);

        int adPositionType = positionConfigBean.getAdPositionType();
        // Timing settings come from the position's ad type, so every loader of the position shares
        // the same expireTime and overTime.
        AdConfig7.AdTypeConfig adTypeConfig = AdConfigManager2.getInstance().getConfigById(adPositionType);
        int expireTime = adTypeConfig.expireTime;
        int overTime = adTypeConfig.overTime;

        // Without a bid strategy the bid loop below runs zero times, and both chain loaders stay
        // null.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = bidStrategy ? positionConfigBean.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfigBean.getAdConfig();
        if (senseAds) { // 使用竞价配置时，瀑布流只保留一个空配置项
            adConfig = new ArrayList<>();
            // The single empty item makes the waterfall loop create exactly one tier, and since
            // senseAds makes it grouped, no loader is built for that item.
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        AdSourceOptions adSourceOptions;
        // The platform block filter exists only in debug builds; in release, null disables the
        // filter checks in both loops.
        if (AppBootstrap.isDebug()) {
            adSourceOptions = new PlatformBlockFilter();
        } else {
            adSourceOptions = null;
        }

        // One ticket shared by every Profile in this call, carrying the load listener and timeout.
        Profile.Ticket ticket = new Profile.Ticket();
        ticket.setTracker(adLoadListener);
        ticket.setStamp(loadTimeout);

        // Both start null and are created on the first bidding-enabled item of the matching mode;
        // only one of them is used at the end, chosen by bidMode.
        WaterfallAdLoader defaultChainLoader = null;
        PriceFilterAdChainLoader bidModeChainLoader = null;
        boolean hasFilterPlatform = false;

        // Filtered items set hasFilterPlatform and continue, and any rejection here skips only
        // that bid item, never the rest of the list.
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigs) {
            // 调试模式下，需要对某些广告平台进行过滤
            if (null != adSourceOptions && adSourceOptions.isFiltered(configItem)) {
                hasFilterPlatform = true;
                continue;
            }

            // A null loader means the SDK is missing or unsupported; the platform is logged and
            // the loop moves on.
            final AdLoader adLoader = prepareLoader(positionId, context, configItem, adListener,
                    viewState, adLoadListener, loadTimeout, realPositionId, adDispatcher, expireTime);
            if (null == adLoader) { // 某SDK不存在时，不应阻碍其他有效SDK的加载
                String platform = configItem.getAdPlatform();
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                LogUtil.error(null, platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            adLoader.setConfig(positionConfigBean);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());
            // The same filter order and status codes as in loadConfigItem, applied to bid items.
            AdFilter adFilter = new AdFilter();
            if (adFilter.isExcludedPlatform(configItem)) {
                EventReporter5.reportStatus(adLoader.getAdInfo(), 1);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (adFilter.isSkipped(configItem)) {
                EventReporter5.reportStatus(adLoader.getAdInfo(), 2);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (adFilter.isExcluded(configItem)) {
                EventReporter5.reportStatus(adLoader.getAdInfo(), 3);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Loaders that do not support bidding pass every check but are attached to nothing, so
            // they take no part in the load.
            if (adLoader.isBiddingEnabled()) {
                // A Profile is built for every bidding item, but only the first item of the mode
                // uses it to construct the chain loader; page count 0 marks the bid chain, while
                // tiers use their priority.
                Profile profile = new Profile();
                profile.setProvider(adDispatcher);
                profile.setPageCount(0);
                profile.setSubtitle(positionTag);
                profile.setLabel(positionId);
                profile.setBadge(adListener);
                profile.setContext(context);
                profile.setViewState(viewState);
                profile.setSummary(positionConfigBean.getStgId());
                profile.setLevel(adPositionType);
                profile.setHint(realPositionId);
                profile.setPosition(positionConfigBean.getFillAdTargetNum());
                profile.setTicket(ticket);
                profile.setVisible(autoStrategy);
                profile.setIndex(autoStrategyType);
                profile.setTitle(autoStrategyId);
                profile.setEnabled(bidStrategy);
                // In bid mode an unavailable loader is recorded with event 508 and dropped; normal
                // mode attaches without this check.
                if (bidAds) {
                    if (!adLoader.isAvailable()) {
                        adLoader.setAvailable(false);
                        EventReporter5.recordEvent(adLoader.getAdInfo(), 508,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + configItem.getAdPlatform());
                        continue;
                    }
                    // The strategy is picked once per chain from autoStrategy and senseAds; see
                    // createStrategy.
                    if (bidModeChainLoader == null) {
                        bidModeChainLoader = new PriceFilterAdChainLoader(profile);
                        bidModeChainLoader.setTimestamp(overTime);
                        bidModeChainLoader.setLoaderStrategy(createStrategy(bidModeChainLoader, autoStrategy, senseAds));
                    }
                    bidModeChainLoader.addLoader(adLoader);
                    // The loader's priority copies the chain's timestamp, which was just set to
                    // overTime, so every bid loader has priority overTime.
                    adLoader.getAdInfo().setPriority((int) bidModeChainLoader.getTimestamp());
                } else {
                    // The normal-mode counterpart of the bid chain, built and attached the same
                    // way.
                    if (defaultChainLoader == null) {
                        defaultChainLoader = new WaterfallAdLoader(profile);
                        defaultChainLoader.setTimestamp(overTime);
                        defaultChainLoader.setLoaderStrategy(createStrategy(defaultChainLoader, autoStrategy, senseAds));
                    }
                    defaultChainLoader.addLoader(adLoader);
                    adLoader.getAdInfo().setPriority((int) defaultChainLoader.getTimestamp());
                }
            }
        }

        // -1 is never a real tier priority here, so the first item always opens a tier.
        int currentPriority = -1;
        AdWaterfall head = null;
        AdWaterfall leaf = null;
        for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
            // 自动策略或竞价配置时，所有配置项归入同一优先级分组，且不单独创建加载器
            boolean grouped = autoStrategy || senseAds;
            AdLoader adLoader;
            // Ungrouped items go through the full loadConfigItem checks; a rejected item is
            // skipped without opening or extending a tier.
            if (!grouped) {
                AdLoadResult result = loadConfigItem(requestContext, configItem, adTypeConfig, adSourceOptions);
                // The OR keeps the flag set once any item in either loop was filtered.
                hasFilterPlatform |= result.filtered;
                adLoader = result.loader;
                if (adLoader == null) {
                    continue;
                }
                // Only accepted loaders are reported to the monitor.
                adLoadMonitor.reportLoaded(adLoader);
            } else {
                adLoader = null;
            }
            int priorityS = configItem.getPriorityS();
            // Grouped configs force one priority, so all items share a single tier.
            if (grouped) {
                priorityS = 1;
            }
            AdWaterfall waterfall;
            // Tiers follow runs of equal priority in list order, without sorting. Priorities 1, 1,
            // 2, 1 give three tiers: {1, 1}, {2} and {1}.
            if (currentPriority != priorityS) {
                Profile profile = new Profile();
                profile.setProvider(adDispatcher);
                profile.setPageCount(priorityS);
                profile.setSubtitle(positionTag);
                profile.setLabel(positionId);
                profile.setBadge(adListener);
                profile.setContext(context);
                profile.setViewState(viewState);
                profile.setSummary(positionConfigBean.getStgId());
                profile.setHint(realPositionId);
                profile.setTicket(ticket);
                profile.setLevel(adPositionType);
                profile.setPosition(positionConfigBean.getFillAdTargetNum());
                profile.setTicket(ticket);
                profile.setVisible(autoStrategy);
                profile.setIndex(autoStrategyType);
                profile.setTitle(autoStrategyId);
                profile.setEnabled(bidStrategy);
                // The tier class depends on autoStrategy first, then senseAds, then bidMode;
                // autoStrategy uses AdChainLoader in both modes.
                if (autoStrategy) {
                    if (bidAds) {
                        waterfall = new AdChainLoader(profile, positionConfigBean);
                    } else {
                        waterfall = new AdChainLoader(profile, positionConfigBean);
                    }
                } else if (senseAds) {
                    if (bidAds) {
                        waterfall = new PositionAdLoader(profile, positionConfigBean);
                    } else {
                        waterfall = new AdLoadChain(profile, positionConfigBean);
                    }
                } else if (bidAds) {
                    waterfall = new AdPlatformLoader(profile);
                } else {
                    waterfall = new AdShowController(profile);
                }
                // Each tier points to the mode's chain loader, when one was built, so the tier and
                // the bid chain know about each other.
                AdChainLoader2 chainLoader;
                if (bidAds) {
                    chainLoader = bidModeChainLoader;
                } else {
                    chainLoader = defaultChainLoader;
                }
                if (chainLoader != null) {
                    waterfall.setChainLoader(chainLoader);
                }
                waterfall.setTimestamp(overTime);
                // A later tier becomes the parent of the previous one, so head starts a chain that
                // runs in priority-run order. leaf is non-null here because it is set at the end
                // of every iteration that reaches this point.
                if (head == null) {
                    head = waterfall;
                } else {
                    leaf.setParent(waterfall);
                }
                currentPriority = priorityS;
            } else {
                // Same priority as the previous item: keep adding to the current tier.
                waterfall = leaf;
            }
            // Grouped tiers receive no loaders from this loop.
            if (!grouped && adLoader != null) {
                waterfall.addLoader(adLoader);
            }
            leaf = waterfall;
        }
        // One toast for the whole position, shown if any item in either loop was removed by the
        // debug filter.
        if (hasFilterPlatform) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Chosen by bidMode, matching the chain that the tiers were wired to.
        AdChainLoader2 chainLoader;
        if (bidAds) {
            chainLoader = bidModeChainLoader;
        } else {
            chainLoader = defaultChainLoader;
        }
        // The monitor hands its data to the chain even when chainLoader is null.
        if (!autoStrategy) {
            adLoadMonitor.propagateToChain(chainLoader, realPositionId);
        }
        // The chain loader becomes the root, and the head tier is set as its parent ad.
        if (chainLoader != null) {
            if (head != null) {
                chainLoader.setParentAd(head);
            }
            long end = System.currentTimeMillis();
            long execTime = end - start;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return chainLoader;
        }
        long end = System.currentTimeMillis();
        long execTime = end - start;
        if (execTime > 1712480025172L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Without a chain loader the first tier is the root; it is null when adConfig was empty or
        // every ungrouped item was rejected.
        return head;
    }

    /**
     * Picks the chain's load strategy. autoStrategy takes precedence over senseAds, so a config
     * with both uses PriceLoadController, and a config with neither uses AdLoadController.
     */
    private static AdLoadCallback3 createStrategy(AdChainLoader2 chainLoader, boolean autoStrategy, boolean senseAds) {
        final long startTime = System.currentTimeMillis();
        AdLoadCallback3 adLoadStrategy;
        if (autoStrategy) {
            adLoadStrategy = new PriceLoadController(chainLoader);
        } else if (senseAds) {
            adLoadStrategy = new AdRequestController(chainLoader);
        } else {
            adLoadStrategy = new AdLoadController(chainLoader);
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1712480025172L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadStrategy;
    }

    /**
     * Builds a fully wired loader for one item, or returns null when the item cannot really load.
     * An unknown platform records event 501 through a placeholder loader built only for reporting.
     * A loader that comes back as a BaseAdLoader (which includes createLoader's fallback) records
     * event 502. Callers treat null as "skip this item" and do not report it again.
     */
    private static AdLoader prepareLoader(String positionId, Context context,
                                          PositionConfigBean.PositionConfigItem item, AdListener3 adListener, ViewState viewState,
                                          AdSlot2 adLoadListener, long loadTimeout, String realPositionId, AdDispatcher adDispatcher, int expireTime) {
        final long startTime = System.currentTimeMillis();
        final String platform = item.getAdPlatform();
        BaseMessenger handle = AdSourceManager
                .getInstance().getPlatform(platform);
        // The platform is looked up by the item's platform name in the AdSourceManager singleton.
        if (null == handle) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
            // 找不到指定的广告 SDK 时，仍进行上报，只是不真正发起广告请求
            BaseMessenger badMsger = new DefaultAdProvider(platform);
            // This loader is never returned; it exists so that the 501 event carries the item's ad
            // info.
            AdLoader adLoader = new BaseAdLoader(context, badMsger, item, adListener, viewState, realPositionId);

            EventReporter5.recordEvent(adLoader.getAdInfo(), 501,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The listener, timeout, dispatcher, position id and expiry are set after construction, so
        // every returned loader carries them.
        AdLoader adLoader = createLoader(context, handle, item, adListener,
                viewState, realPositionId);
        adLoader.setListener(adLoadListener);
        adLoader.setTimeoutMillis(loadTimeout);
        adLoader.setDispatcher(adDispatcher, positionId);
        adLoader.setPositionId(positionId);
        adLoader.setExpireTime(expireTime);

        // The request id is the context's position id, not the dispatcher's real position id that
        // was passed to the constructor.
        adLoader.getAdInfo().setRequestId(positionId);

        // instanceof also matches subclasses, so any BaseAdLoader-based result is rejected here
        // even after it was fully configured.
        if (adLoader instanceof BaseAdLoader) {
            EventReporter5.recordEvent(adLoader.getAdInfo(), 502,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1712480025172L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Tries AdLoaderFactory5 and then AdLoaderFactory6, and returns the first non-null loader, so
     * an item supported by both is always built by the first. When neither supports it, the method
     * returns a BaseAdLoader, so it never returns null.
     */
    public static AdLoader createLoader(Context context, BaseMessenger source,
                                        PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String requestId) {
        final long startTime = System.currentTimeMillis();
        final AdLoader ret1 = AdLoaderFactory5.createLoader(context, source, item, listener, viewState, requestId);
        if (null != ret1) {
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret1;
        }

        // Reached only when the first factory returned null.
        final AdLoader ret2 = AdLoaderFactory6.createLoader(context, source, item, listener, viewState, requestId);
        if (null != ret2) {
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1712480025172L) {
                System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret2;
        }

        final BaseAdLoader fallbackLoader = new BaseAdLoader(context, source, item, listener, viewState, requestId);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1712480025172L) {
            System.out.println(execTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fallbackLoader; // 没有找到支持的广告平台时，返回伪实现
    }

}
