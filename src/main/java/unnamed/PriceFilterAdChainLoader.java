/*
 * Filters ad loaders by eCPM against a ceiling or floor read from AdSwitch and holds back those
 * that match instead of passing them on through AdChainLoader2. notifyPlacement and cacheLoader
 * run the same check: a loader that is ready and matches the price rule is only logged, and any
 * other loader goes to the parent. onLoaderChanged removes and reports matching loaders, and
 * caches and moves the others to the head of the chain. The chain never fills, never counts as
 * valid and shows nothing, and its log prefix is fixed in the constructor from the AdSwitch mode.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceFilterAdChainLoader extends AdChainLoader2 {

    public PriceFilterAdChainLoader(Profile profile) {
        super(profile);

        String prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        String groupPrefix;
        // The modes are tested in this order, so if more than one flag is set the first match
        // picks the group prefix; if none is set the group part is empty.
        if (AdSwitch.isDefaultMode()) {
            groupPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdSwitch.isMaxPriceMode()) {
            groupPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdSwitch.isSecondaryMode()) {
            groupPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (AdSwitch.isMinPriceMode()) {
            groupPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
            // Only min-price mode also replaces the leading prefix.
            prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            groupPrefix = "";
        }

        // adType, level and logPrefix come from the parent, so super(profile) must run before this
        // line.
        String preHead = prefix + StringDecoder.decode(new byte[]{},new byte[]{}) + adType + StringDecoder.decode(new byte[]{},new byte[]{}) + profile.getSummary() + StringDecoder.decode(new byte[]{},new byte[]{}) + level + StringDecoder.decode(new byte[]{},new byte[]{})
                + groupPrefix + StringDecoder.decode(new byte[]{},new byte[]{});
        logPrefix = preHead;
    }

    /**
     * Null-safe: returns true only for a non-null loader whose load succeeded or that is cached.
     */
    private boolean isLoaderReady2(AdLoader loader) {
        boolean ret = false;
        if (loader != null) {
            if (loader.isLoadSucceeded() || loader.isCached()) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public boolean tryFill(AdLoader loader) {
        // This chain never fills directly.
        return false;
    }

    /**
     * True only in max- or min-price mode; default, secondary or any other mode returns false. The
     * loader must not be null, and both callers make sure of that.
     */
    private boolean isPriceAcceptable(AdLoader loader) {
        boolean ret = false;
        double price = loader.getEcpm();
        LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + price);
        if (AdSwitch.isMaxPriceMode()) {
            double maxPrice = 0;
            // A missing ceiling counts as 0, so only a price of 0 or less passes, while 0.5 fails.
            if (AdSwitch.getMaxPrice() != null) {
                maxPrice = AdSwitch.getMaxPrice();
            }
            LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{})
                    + maxPrice);
            // Example: with a ceiling of 10, a price of 8 passes and 12 fails.
            if (price <= maxPrice) {
                ret = true;
            }
        } else if (AdSwitch.isMinPriceMode()) {
            Double minPrice = AdSwitch.getMinPrice();
            LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + minPrice);
            // A missing floor makes the check fail; otherwise the price must be strictly below it,
            // so with a floor of 5, a price of 3 passes and 5 fails.
            if (minPrice != null) {
                if (price < minPrice) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    @Override
    public void notifyPlacement(AdLoader loader) {
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
        // isLoaderReady2 runs first and short-circuits, so isPriceAcceptable never sees a null
        // loader. A ready loader that matches the price rule is only logged and never reaches the
        // parent.
        if (isLoaderReady2(loader) && isPriceAcceptable(loader)) {
            LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            super.notifyPlacement(loader);
        }
    }

    @Override
    public void onLoaderChanged(AdLoader loader, AdLoader stillTopPriorityLoaderHolder) {
        if (loader != null) {
            double price = loader.getEcpm();
            LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            // Loaders that match the price rule are only removed and reported. All others are
            // removed, then passed to the overridden cacheLoader, which hands them to the parent
            // because they fail the same check, then moved to the head.
            if (isPriceAcceptable(loader)) {
                if (AdSwitch.isMaxPriceMode()) {
                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                    LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                } else if (AdSwitch.isMinPriceMode()) {
                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                    LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.allowDirectShow
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + price + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                removeAndReport(loader);
            } else {
                log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                removeAndReport(loader);
                cacheLoader(placementName, loader);
                moveToHead(loader);
            }
        }
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void cacheLoader(String placementName, AdLoader loader) {
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
        if (isLoaderReady2(loader) && isPriceAcceptable(loader)) {
            LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            super.cacheLoader(placementName, loader);
        }
    }

    @Override
    public void showAd(Activity rootActivity, int containerId) {
        // Showing is not supported by this chain.
    }
}
