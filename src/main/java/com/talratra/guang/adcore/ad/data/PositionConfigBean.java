/*
 * Holds one ad position's configuration as plain fields with accessors. It has two lists of
 * per-source items, adConfig for the waterfall and bidConfigs for bidding, plus position ids and
 * names, strategy, limit and cache settings. In the outer class only four methods derive anything,
 * and each reads just these fields: isEmpty and isBidStrategy inspect the two lists, while
 * isAlgStrategy and isAutoStrategy test one field each. PositionConfigItem describes one ad
 * source. AdLoader reads its id, price, style, type, priority and bid strategy type, and the item
 * itself turns raw fields into a null-free price and an optional show-count key.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 一个广告位的配置：瀑布流与竞价两组广告源配置项，以及广告位、策略与限制信息。
 */
public class PositionConfigBean {

    /**
     * Holds the waterfall source items. It starts as an empty list, but setAdConfig can put null
     * here, and isEmpty treats null like an empty list.
     */
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    /**
     * Holds the bidding source items. isBidStrategy reports true only when this list is non-null
     * and has at least one item.
     */
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    private String adPoolId;
    private String adPoolName;
    private String audienceId;
    /**
     * Cache behaviour flags. They are primitives, so any flag missing from the data reads as
     * false.
     */
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    /**
     * Interval value kept as given; nothing in this class reads it.
     */
    private int intervalTime;
    /**
     * Lists of ad ids and platforms, stored as given; they stay null until their setters run.
     */
    private List<String> limitAdId;
    private List<String> limitPlatform;
    private String limitStg;
    private boolean usePreStg;
    /**
     * Read only as a switch, by isAlgStrategy: the value 1 turns it on, and 0 (the default) or any
     * other value turns it off.
     */
    private int algStrategy;
    /**
     * Predicted eCPM per string key. Values are boxed Double, so a key can map to null.
     */
    private Map<String, Double> predictEcpmMap;
    private String predictId;
    /**
     * Numeric targets and limits; as primitives they default to 0 when the data leaves them out.
     */
    private int fillAdTargetNum;
    /**
     * Held as a double, unlike the integer ecpmLimit below, so a fractional bid limit is kept as
     * it is.
     */
    private double bidEcpmLimit;
    private int showLimit;
    /**
     * Flags that are false unless set; nothing in this class reads them apart from their getters.
     */
    private boolean configFromCache;
    private boolean localCacheConfig;
    /**
     * The fields from here through useLocalStgReason are also declared on PositionConfigItem. The
     * two sets are separate, and nothing in this class copies one into the other.
     */
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private String cpAdPosId;
    private String adPosName;
    /**
     * AdLoader.setConfig copies this type, together with the position name, type name and module
     * name, into its report info.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private int ecpmLimit;
    private boolean muted;
    private String ip;
    /**
     * isAutoStrategy looks only at this id; autoStrategyType plays no part in that check.
     */
    private String autoStrategyId;
    private int autoStrategyType;
    /**
     * Kept as given. AdLoader decides bidding mode from the item-level copy of this value, not
     * from this one.
     */
    private int bidStrategyType;
    private boolean usePresetCache;
    private String useLocalStgReason;

    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this bean and in
     * isEmpty.
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * Replaces the list reference without copying. A null argument is accepted and is later read
     * as empty by isEmpty.
     */
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Also returns the live list, so adding an item through it turns isBidStrategy true.
     */
    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    /**
     * Works like setAdConfig; passing null or an empty list makes isBidStrategy false.
     */
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    public String getAdPoolId() {
        return adPoolId;
    }

    public void setAdPoolId(String adPoolId) {
        this.adPoolId = adPoolId;
    }

    public String getAdPoolName() {
        return adPoolName;
    }

    public void setAdPoolName(String adPoolName) {
        this.adPoolName = adPoolName;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setLimitAdId(List<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public void setLimitPlatform(List<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    public boolean isUsePreStg() {
        return usePreStg;
    }

    public void setUsePreStg(boolean usePreStg) {
        this.usePreStg = usePreStg;
    }

    public void setAlgStrategy(int algStrategy) {
        this.algStrategy = algStrategy;
    }

    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public int getFillAdTargetNum() {
        return fillAdTargetNum;
    }

    public void setFillAdTargetNum(int fillAdTargetNum) {
        this.fillAdTargetNum = fillAdTargetNum;
    }

    public double getBidEcpmLimit() {
        return bidEcpmLimit;
    }

    public void setBidEcpmLimit(double bidEcpmLimit) {
        this.bidEcpmLimit = bidEcpmLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getBidStrategyType() {
        return bidStrategyType;
    }

    public void setBidStrategyType(int bidStrategyType) {
        this.bidStrategyType = bidStrategyType;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }
    /**
     * Getter for muted, named with get rather than is. The item class exposes its own muted flag
     * through isMuted.
     */
    public boolean getMuted() {
        return muted;
    }

    /** 算法策略开启 */
    public boolean isAlgStrategy() {
        // Example: algStrategy 1 gives true, while 0 (also the default) or 2 gives false.
        return algStrategy == 1;
    }

    /** 配置了自动策略 */
    public boolean isAutoStrategy() {
        // A null id and an empty id both count as no automatic strategy. A blank id such as a
        // single space counts as configured, since only isEmpty is tested.
        return autoStrategyId != null && !autoStrategyId.isEmpty();
    }

    /** 配置了竞价广告源 */
    public boolean isBidStrategy() {
        // Example: a null list or one with zero items gives false, and a list with one bid item
        // gives true.
        return bidConfigs != null && !bidConfigs.isEmpty();
    }

    /** 既无瀑布流也无竞价广告源 */
    public boolean isEmpty() {
        // True only when both lists are null or empty. An empty adConfig with one bid item gives
        // false, and so does one waterfall item with no bid items.
        return (adConfig == null || adConfig.isEmpty()) && !isBidStrategy();
    }

    /** 广告位下一个广告源的配置项 */
    public static class PositionConfigItem {

        /**
         * The source-side placement id. AdLoader uses it as placementId and sourceId, and
         * getRecordShowCountKey returns it as the show-count key.
         */
        private String adId;
        private String adName;
        private String adPlatform;
        /**
         * Style and type codes. AdLoader reads adStyle to pick the render view and adType for
         * getAdType.
         */
        private int adStyle;
        private int adType;
        private String adTypeName;
        private boolean openShare;
        /**
         * AdLoader reads this as its priority; it is 0 by default.
         */
        private int priorityS;
        private int property;
        private boolean revealEcpm;
        private boolean shakeStatus;
        /**
         * Boxed so that null can stand for no configured price. AdLoader sets hasEcpm only when
         * this is non-null.
         */
        private Double thirdEcpm;
        private boolean useIcon;
        private int weightL;
        private String adProductID;
        private String adPositionID;
        /**
         * Zero or below means no show limit, and in that case getRecordShowCountKey returns null.
         */
        private int maxShowCount;
        /**
         * These have the same names as the fields on the outer bean but hold separate values, set
         * per item.
         */
        private String vAdPosId;
        private String vadPosName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        /**
         * AdLoader returns this from getPosition, or -1 when it has no item.
         */
        private int adPositionType;
        private String adPositionTypeName;
        private int ecpmLimit;
        private boolean muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        /**
         * AdLoader marks its request as bidding mode when this is non-zero, and also returns it
         * from getLoadMode and getPriceType.
         */
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;
        private String url;

        public String getUrl() {
            return url;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdTypeName() {
            return adTypeName;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public void setOpenShare(boolean openShare) {
            this.openShare = openShare;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setRevealEcpm(boolean revealEcpm) {
            this.revealEcpm = revealEcpm;
        }

        public void setShakeStatus(boolean shakeStatus) {
            this.shakeStatus = shakeStatus;
        }

        public Double getThirdEcpm() {
            // Returns the raw boxed value, which may be null; getEcpmPrice gives a primitive
            // instead.
            return thirdEcpm;
        }

        /** 配置项的 eCPM 价格，未配置时为 0 */
        public double getEcpmPrice() {
            // Unboxes with a 0 fallback, so an unset price and a configured 0 look the same. For
            // example, thirdEcpm 12.5 gives 12.5 and null gives 0.0.
            return thirdEcpm != null ? thirdEcpm : 0;
        }

        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public boolean isUseIcon() {
            return useIcon;
        }

        public void setUseIcon(boolean useIcon) {
            this.useIcon = useIcon;
        }

        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        public void setAdProductID(String adProductID) {
            this.adProductID = adProductID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public String getVAdPosId() {
            return vAdPosId;
        }

        public void setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
        }

        public String getVadPosName() {
            return vadPosName;
        }

        public void setVadPosName(String vadPosName) {
            this.vadPosName = vadPosName;
        }

        public String getStgId() {
            return stgId;
        }

        public void setStgId(String stgId) {
            this.stgId = stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public void setStgName(String stgName) {
            this.stgName = stgName;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public void setCrowdId(String crowdId) {
            this.crowdId = crowdId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public void setCpAdPosId(String cpAdPosId) {
            this.cpAdPosId = cpAdPosId;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public void setAdPosName(String adPosName) {
            this.adPosName = adPosName;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public void setAdPositionTypeName(String adPositionTypeName) {
            this.adPositionTypeName = adPositionTypeName;
        }

        public int getEcpmLimit() {
            return ecpmLimit;
        }

        public void setEcpmLimit(int ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public boolean isMuted() {
            return muted;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public int getAutoStrategyType() {
            return autoStrategyType;
        }

        public void setAutoStrategyType(int autoStrategyType) {
            this.autoStrategyType = autoStrategyType;
        }

        public int getBidStrategyType() {
            return bidStrategyType;
        }

        public void setBidStrategyType(int bidStrategyType) {
            this.bidStrategyType = bidStrategyType;
        }

        public boolean isUsePresetCache() {
            return usePresetCache;
        }

        public void setUsePresetCache(boolean usePresetCache) {
            this.usePresetCache = usePresetCache;
        }

        public String getUseLocalStgReason() {
            return useLocalStgReason;
        }

        public void setUseLocalStgReason(String useLocalStgReason) {
            this.useLocalStgReason = useLocalStgReason;
        }
        /** 设有展示次数上限时，按广告源位 id 记录展示次数 */
        public String getRecordShowCountKey() {
            // Both conditions must hold for a key to be returned. For example, maxShowCount 3 with
            // adId "a1" gives "a1", while maxShowCount 0, or a null or empty adId, gives null.
            // AdLoader passes this key to AdCounter after a counted show.
            if (maxShowCount <= 0 || adId == null || adId.isEmpty()) {
                return null;
            }
            return adId;
        }
    }
}
