/*
 * Ad loader that, on a level 1 position, holds back its first load until cached daily stats exist
 * or the strategy manager is ready. It then reports whether a rule matched and applies price rules
 * across every configured platform. The constructor wires the cache scene and an eCPM waterfall
 * scheduler. shouldSkipLoad consults startLoad3, and a deferred load stores a zero-priced rule
 * result that onPrepare later hands to the tracker. shouldLimitLoads blocks loading while no
 * non-null price rule exists.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdLoader extends AdChainController {
    public final String cacheKey2;
    public final PositionConfigBean positionConfig;
    public RuleResolver.RuleResult adResult;

    public AbstractAdLoader(Profile slotData, PositionConfigBean posCfg) {
        super(slotData, posCfg);
        this.cacheKey2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType;
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.positionConfig = posCfg;
        // The scene comes from cacheKey, so cacheKey must be assigned on the line above before
        // this call.
        this.cacheManager.setScene(this.cacheKey);
        this.loadScheduler = new EcpmWaterfallLoader(this, posCfg, slotData, isPreloadAllowed());
    }

    private Map<String, Double> createPlatformMap() {
        Map<String, Double> map = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                // Every platform starts at price 0.0. A platform listed twice keeps a single key,
                // and a missing config yields an empty map.
                map.put(item.getAdPlatform(), 0.0);
            }
        }
        return map;
    }

    /** the requester's slot, which the config and rule results are told to */
    public AdSlot2 getTracker() {
        return option != null ? option.getTracker() : null;
    }

    private void notifyFinished(boolean success) {
        if (getTracker() != null) {
            getTracker().trackConfigResult(slotKey, success);
        }
    }

    private void finishCallback(BooleanCallback<Boolean> callback, Boolean success) {
        callback.onResult(success);
        this.getSourceInfo();
    }

    private void onAdLoaded(Boolean success) {
        // The success flag is not used; the match comes only from pool size, group id and max
        // count.
        boolean match = RuleResolver.hasMatch(poolSize, groupId, getMaxCount());
        notifyFinished(match);
        applyPriceRules(createPlatformMap(), this);
        // Setting loaded stops startLoad3 from deferring or rerunning this path on later calls.
        loaded = true;
    }

    @Override
    public String getLogTag() {
        return cacheKey2;
    }

    @Override
    public boolean shouldSkipLoad() {
        // A deferred load is skipped for now and recorded as a zero-priced result for groupId,
        // which onPrepare later reports.
        if (startLoad3()) {
            adResult = RuleResolver.RuleResult.create(
                    groupId, 0.0, 0.0, StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return true;
        }
        return super.shouldSkipLoad();
    }

    @Override
    public void onPrepare() {
        if (getTracker() != null) {
            getTracker().trackRuleResult(slotKey, adResult);
        }
    }

    @Override
    public boolean shouldLimitLoads() {
        // A missing or empty price map always limits loading, without a warning.
        if (priceMap == null || priceMap.size() == 0) {
            return true;
        }

        boolean hasMatch = false;
        for (RuleResolver.RuleResult r : priceMap.values()) {
            if (r != null) {
                hasMatch = true;
                break;
            }
        }

        // Example: {a: null, b: null} gives hasMatch false, so loading is limited and a warning is
        // logged; a single non-null entry lifts the limit.
        boolean shouldLimit = !hasMatch;
        if (shouldLimit) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shouldLimit;
    }

    // Returns true when loading is deferred until the strategy manager is ready
    public boolean startLoad3() {
        if (!isEnabled()) {
            return false;
        }

        if (level == 1 && !loaded) {
            LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            BooleanCallback<Boolean> loadCallback = this::onAdLoaded;

            Catalog stats = PositionConfigCache.getTodayStats();
            boolean hasStats = stats != null;

            // Cached stats or an already-loaded strategy manager let the load finish
            // synchronously, passing along whether stats existed.
            if (hasStats || AdStrategyManager2.getInstance().isLoaded()) {
                loadCallback.onResult(hasStats);
                return false;
            }

            // Defer until the strategy manager is ready
            BooleanCallback<Boolean> finishCallback = success -> finishCallback(loadCallback, success);
            // The chain ends in finishCallback, which also refreshes source info; DelayedCallback
            // is given 60 and Boolean.FALSE as its settings.
            OnceConsumer<Boolean> onceConsumer = new OnceConsumer<>(finishCallback);
            DelayedCallback<Boolean> callback = new DelayedCallback<>(onceConsumer, 60, Boolean.FALSE);
            // Once it has run, the callback unregisters itself from the strategy manager.
            callback.setAfterRun(() -> {
                AdStrategyManager2.getInstance().removeCallback(callback);
            });
            AdStrategyManager2.getInstance().addReadyCallback(callback);
            return true;
        }

        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void getSourceInfo() {
        // Also invoked after every deferred result through finishCallback.
        super.getSourceInfo();
    }
}
