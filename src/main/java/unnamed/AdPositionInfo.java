/*
 * Records one loader's part in one position request: ids, cache and bidding modes, timings,
 * result, position config copied by fromConfig, reporting keys, strategy fields, and the source's
 * slot and name. It is a plain mutable holder, and no method validates its input. Several fields
 * can be reached through more than one accessor, so a write made under one name is seen under all
 * of that field's aliases. getDuration derives a time span from two of the timing fields, and
 * isPinned(AdLoader) compares the position id with a loader's.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

/**
 * 一个加载器在一次广告位请求中的信息：位置、请求、缓存与出价方式、加载时间与结果。
 */
public class AdPositionInfo {

    /**
     * isPinned(AdLoader) compares this id with the loader's own position id.
     */
    private String positionId;
    /**
     * getProviderName returns this same field.
     */
    private String requestId;
    private String cacheKey;
    private String sourceId;
    /**
     * Both setEcpm and setOriginalEcpm write this field, so whichever ran last decides the value.
     */
    private double ecpm;
    /**
     * setPriority is the only writer; both getPriority and getPriority2 read it.
     */
    private int priority;
    private boolean biddingMode;
    private boolean serverBidding;
    private boolean fillMode;
    private boolean cacheMode;
    /**
     * Read by isPinned(), isPinned(AdLoader) and getModuleEnabled, so all three see one flag.
     */
    private boolean pinned;
    /**
     * Read through reservesFirstIndex rather than an is-getter.
     */
    private boolean reserveFirstIndex;
    private long startTime;
    private long endTime;
    /**
     * Both setResultCode and setSortIndex write this field; the later call wins.
     */
    private int resultCode;

    // ---- 广告位配置（fromConfig） ----
    private String cpAdPosId;
    private String vAdPosId;
    private String vadPosName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * Written by setHost2, which fromConfig uses, and read by getStgId.
     */
    private String stgId;
    /**
     * Written by setRoute and read by getStgName.
     */
    private String stgName;
    /**
     * Written by setBody and read by getCrowdId.
     */
    private String crowdId;
    /**
     * Both setFooter and setModuleId write this field; the later call wins.
     */
    private String moduleId;
    private String moduleName;
    /**
     * Stored as a double even though setLimit2 takes an int. setLimit2(150) leaves 150.0 here, and
     * both getEcpmLimit and getFactor read it.
     */
    private double ecpmLimit;
    /**
     * fromConfig does not fill this field, so it stays 0 until setFillTargetNum is called.
     */
    private int fillTargetNum;
    /**
     * fromConfig does not fill this field either, so it stays 0 until setExpiresAt is called.
     */
    private int expiresAt;

    // ---- 请求与上报 ----
    private String key;
    private String summary;
    /**
     * The object is held by reference, so later changes to the same JSONObject show through
     * getPayload.
     */
    private JSONObject payload;
    /** 上报路径（事件名） */
    private String path;
    /** 广告位在页面中的位置 */
    private String position;
    /** 本次加载的方式（缓存、预置、网络等） */
    private String loadType;
    /**
     * Both setPositionKey and setTag write this field.
     */
    private String positionKey;
    /**
     * Both setFlags and setFlagsBinary write this field; the later call wins.
     */
    private String flags;
    /**
     * Written by setEmail and read by getErrorMessage.
     */
    private String errorMessage;
    private int maxRetries;
    private String region;
    private int switchLevel;
    private int mode;
    private int sortOrder;
    private String alias;
    /**
     * Written by setColor and read back only through getSource.
     */
    private String color;
    private boolean visible;
    private boolean active;
    private boolean enabled;
    private boolean flag;
    /** 加载开始的时刻（uptime） */
    private long offset;
    /** 首次拿到广告的时刻（uptime） */
    private long firstLoadTime;
    private long finishTime;
    private long bidFinishTime;
    private long lastUpdateTime;
    private double cacheDuration;
    /** 竞价加载开始的时刻（uptime） */
    private long loadTime;
    /** 缓存键对应的缓存概况 */
    private String cacheSnapshot;
    /** 比价胜出者的 eCPM */
    private double winnerEcpm;
    /**
     * A boxed Double, so an unset price reads as null instead of 0.0. A caller that unboxes it
     * must check for null first.
     */
    private Double price;

    // ---- 竞价与策略规则 ----
    private String unitId;
    /**
     * getScore3 reads this same field.
     */
    private double weight;
    private int level;
    private int index2;
    private int count;
    /**
     * Set directly by setLabel or built by composeLabel; either one replaces the other's value.
     */
    private String label;
    private String strategyId;
    private long deadline;
    private int strategyType;
    private String strategyGroup;

    // ---- 加载器与广告源 ----
    /** 广告源的代码位 id */
    private String heading;
    /** 广告源名 */
    private String name2;
    /**
     * Also read by getPlatform.
     */
    private String suffix;
    private String oldName;
    /**
     * Written by setOwner2, and read by both getNote and getInfoValue.
     */
    private String note;
    private String owner;
    private String category;
    private String hint;
    private String notice;
    /**
     * Written by setUrl and read back only through getSlug.
     */
    private String url;
    private String adUnitCode;
    /**
     * setScale2 writes this field and getRatio reads it. setRatio writes resolvedRatio instead,
     * which getResolvedRatio reads.
     */
    private double ratio;
    private double resolvedRatio;
    private double minEcpm;
    private boolean ready;

    /** 由广告位配置建一份信息 */
    public static AdPositionInfo fromConfig(PositionConfigBean config) {
        // A holder is created even when the config is null, so the caller always gets an object;
        // with a null config every field keeps its default.
        AdPositionInfo info = new AdPositionInfo();
        // Copies twelve position fields. Fill target, expiry and every request, timing and source
        // field stay at their defaults.
        if (config != null) {
            info.setCpAdPosId(config.getCpAdPosId());
            info.setVAdPosId(config.getVAdPosId());
            info.setVadPosName(config.getVadPosName());
            info.setAdPosName(config.getAdPosName());
            info.setAdPositionType(config.getAdPositionType());
            info.setAdPositionTypeName(config.getAdPositionTypeName());
            // Strategy id and name, crowd id and module id go through setHost2, setRoute, setBody
            // and setFooter, which write stgId, stgName, crowdId and moduleId.
            info.setHost2(config.getStgId());
            info.setRoute(config.getStgName());
            info.setBody(config.getCrowdId());
            info.setFooter(config.getModuleId());
            info.setModuleName(config.getModuleName());
            // The config's int-typed limit goes through setLimit2 and is widened to a double on
            // storage.
            info.setLimit2(config.getEcpmLimit());
        }
        return info;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isBiddingMode() {
        return biddingMode;
    }

    public void setBiddingMode(boolean biddingMode) {
        this.biddingMode = biddingMode;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public void setServerBidding(boolean serverBidding) {
        this.serverBidding = serverBidding;
    }

    public boolean isFillMode() {
        return fillMode;
    }

    public void setFillMode(boolean fillMode) {
        this.fillMode = fillMode;
    }

    public boolean isCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(boolean cacheMode) {
        this.cacheMode = cacheMode;
    }

    /** 首位留给主加载器 */
    public boolean reservesFirstIndex() {
        return reserveFirstIndex;
    }

    public void setReserveFirstIndex(boolean reserveFirstIndex) {
        this.reserveFirstIndex = reserveFirstIndex;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** 固定的信息留住本广告位的加载器，缓存修剪时不移除 */
    public boolean isPinned(AdLoader loader) {
        // Needs all three: the pinned flag set, a non-null loader, and equal position ids. A null
        // loader gives false before any comparison. TextUtils.equals counts two nulls as equal, so
        // a pinned entry with no position id matches a loader that also has none.
        return pinned && loader != null && TextUtils.equals(positionId, loader.getPositionId());
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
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

    /** 策略 id */
    public void setHost2(String stgId) {
        // Writes stgId, which getStgId reads.
        this.stgId = stgId;
    }

    public String getStgId() {
        return stgId;
    }

    /** 策略名 */
    public void setRoute(String stgName) {
        // Writes stgName, which getStgName reads.
        this.stgName = stgName;
    }

    public String getStgName() {
        return stgName;
    }

    /** 人群 id */
    public void setBody(String crowdId) {
        // Writes crowdId, which getCrowdId reads.
        this.crowdId = crowdId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    /** 模块 id */
    public void setFooter(String moduleId) {
        // Writes moduleId; setModuleId writes the same field.
        this.moduleId = moduleId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /** 广告位配置的 eCPM 下限 */
    public void setLimit2(int ecpmLimit) {
        // Widening an int to a double is exact: 150 becomes 150.0. setEcpmLimit writes the same
        // field and keeps fractions.
        this.ecpmLimit = ecpmLimit;
    }

    public void setEcpmLimit(double ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public double getEcpmLimit() {
        return ecpmLimit;
    }

    /** 竞价结果与规则的 eCPM 下限 */
    public double getFactor() {
        // Reads the same field as getEcpmLimit, so the configured limit and this factor are always
        // one value.
        return ecpmLimit;
    }

    public void setFillTargetNum(int fillTargetNum) {
        this.fillTargetNum = fillTargetNum;
    }

    public int getFillTargetNum() {
        return fillTargetNum;
    }

    /** 广告有效期 */
    public void setExpiresAt(int expiresAt) {
        this.expiresAt = expiresAt;
    }

    public int getExpiresAt() {
        return expiresAt;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /** 跟踪记录的键 */
    public String getVersion2() {
        // Reads the same field as getKey and getMergeId, so all three return the same value.
        return key;
    }

    /** 合并上报用的键 */
    public String getMergeId() {
        // setKey is the only writer of the value returned here.
        return key;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPath2(String path) {
        // Makes the same write as setPath.
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** 广告位在页面中的位置 */
    public void setLabel3(String position) {
        // Writes position, which getPosition reads.
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    /** 本次加载的方式 */
    public void setSummary2(String loadType) {
        // Writes loadType; setConfigSource writes the same field and getLoadType reads it.
        this.loadType = loadType;
    }

    public String getLoadType() {
        return loadType;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    /** 广告位缓存键，同 positionKey */
    public void setTag(String positionKey) {
        // Whichever of setTag and setPositionKey ran last decides what getPositionKey returns.
        this.positionKey = positionKey;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public void setFlagsBinary(String flags) {
        this.flags = flags;
    }

    /** 结果码，同 resultCode */
    public void setSortIndex(int resultCode) {
        // Whichever of this and setResultCode ran last decides what getResultCode returns.
        this.resultCode = resultCode;
    }

    /** 错误信息 */
    public void setEmail(String errorMessage) {
        // Writes errorMessage, which getErrorMessage reads.
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** 发起者（调度器）的标识 */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getSwitchLevel() {
        return switchLevel;
    }

    public void setSwitchLevel(int switchLevel) {
        this.switchLevel = switchLevel;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSortOrder2() {
        return sortOrder;
    }

    public void setSortOrder2(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getAlias2() {
        return alias;
    }

    public void setAlias2(String alias) {
        this.alias = alias;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /** 策略条目的来源 */
    public String getSource() {
        // Returns the color field, which only setColor writes.
        return color;
    }

    /** 策略的超时设置 */
    public int getPriority2() {
        // Returns the priority field, the same one getPriority reads.
        return priority;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /** 模块开关，同 pinned */
    public boolean getModuleEnabled() {
        // Returns the pinned field, so it always equals isPinned().
        return pinned;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    /** 加载开始的时刻 */
    public long getLoadStartTime() {
        // Returns offset, which setOffset writes.
        return offset;
    }

    public void setFirstLoadTime(long firstLoadTime) {
        this.firstLoadTime = firstLoadTime;
    }

    public long getFirstLoadTime() {
        return firstLoadTime;
    }

    /** 从加载开始到首次拿到广告的时长 */
    public long getDuration() {
        // Subtracts the load start from the first fill time: offset 1000 and firstLoadTime 1350
        // give 350. If firstLoadTime is still 0, the result is -offset.
        return firstLoadTime - offset;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setBidFinishTime(long bidFinishTime) {
        this.bidFinishTime = bidFinishTime;
    }

    public long getBidFinishTime() {
        return bidFinishTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setCacheDuration(double cacheDuration) {
        this.cacheDuration = cacheDuration;
    }

    public double getCacheDuration() {
        return cacheDuration;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /** 竞价或规则的 id；无则未经竞价 */
    public String getOrigin() {
        // Returns unitId, which setUnitId writes; it is null if nothing set it.
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getScore3() {
        // Reads the same field as getWeight.
        return weight;
    }

    /** 缓存键，同 cacheKey */
    public String getDescription3() {
        // Reads the field that setCacheKey writes, so it always matches getCacheKey.
        return cacheKey;
    }

    public void setLevel3(int level) {
        this.level = level;
    }

    public int getLevel3() {
        return level;
    }

    public int getIndex2() {
        return index2;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** 规则在表中的位置：序号与表长 */
    public void composeLabel(int index, int length) {
        // Builds the index, then the text StringDecoder.decode returns for these arguments, then
        // the length, with each number in decimal. It replaces any label set before.
        this.label = index + StringDecoder.decode(new byte[]{}, new byte[]{}) + length;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public int getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyGroup() {
        return strategyGroup;
    }

    public void setStrategyGroup(String strategyGroup) {
        this.strategyGroup = strategyGroup;
    }

    /** 广告源的代码位 id */
    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setCategory4(String heading) {
        // Writes heading, which getHeading, getId, getSlotId and getPlacementId all read.
        this.heading = heading;
    }

    public String getId() {
        // Returns heading, the same field as getHeading.
        return heading;
    }

    public String getSlotId() {
        // Returns heading, the same field as getHeading and getId.
        return heading;
    }

    /** 广告源名 */
    public String getName2() {
        return name2;
    }

    public void setDeviceId(String name2) {
        // Writes name2, which getName2 and getName both read.
        this.name2 = name2;
    }

    public String getName() {
        // Returns name2, the same field as getName2.
        return name2;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /** 广告源平台名，同 suffix */
    public String getPlatform() {
        // setSuffix is the only writer of the value returned here.
        return suffix;
    }

    /** 请求方，同 requestId */
    public String getProviderName() {
        // setRequestId is the only writer of the value returned here.
        return requestId;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getNote() {
        return note;
    }

    public void setOwner2(String note) {
        // Writes note, which getNote and getInfoValue both read.
        this.note = note;
    }

    /** 广告附加信息，同 note */
    public String getInfoValue() {
        // setOwner2 is the only writer of the value returned here.
        return note;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCategory2() {
        return category;
    }

    public void setCategory2(String category) {
        this.category = category;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSlug() {
        // Returns url, the only reader of the value setUrl writes.
        return url;
    }

    public void setAdUnitCode(String adUnitCode) {
        this.adUnitCode = adUnitCode;
    }

    public String getAdUnitCode() {
        return adUnitCode;
    }

    public double getRatio() {
        return ratio;
    }

    public void setScale2(double ratio) {
        // Writes ratio, which getRatio reads; it does not touch resolvedRatio.
        this.ratio = ratio;
    }

    public double getResolvedRatio() {
        return resolvedRatio;
    }

    public void setRatio(double resolvedRatio) {
        // Writes resolvedRatio, not the field getRatio returns.
        this.resolvedRatio = resolvedRatio;
    }

    public double getMinEcpm() {
        return minEcpm;
    }

    public void setMinEcpm(double minEcpm) {
        this.minEcpm = minEcpm;
    }

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setModuleId(String moduleId) {
        // Writes moduleId, as setFooter does; the later call wins.
        this.moduleId = moduleId;
    }

    /** 配置来源（缓存、预置或网络），同 loadType */
    public void setConfigSource(String loadType) {
        // Whichever of this and setSummary2 ran last decides what getLoadType returns.
        this.loadType = loadType;
    }

    /** 本广告自己的 eCPM，同 ecpm */
    public void setOriginalEcpm(double ecpm) {
        // Whichever of this and setEcpm ran last decides what getEcpm returns.
        this.ecpm = ecpm;
    }

    public double getWinnerEcpm() {
        return winnerEcpm;
    }

    public void setWinnerEcpm(double winnerEcpm) {
        this.winnerEcpm = winnerEcpm;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void recordTime(long loadTime) {
        // Makes the same write as setLoadTime.
        this.loadTime = loadTime;
    }

    /** 广告源的代码位 id，同 heading */
    public String getPlacementId() {
        // Same value as getHeading, getId and getSlotId, whichever of setHeading or setCategory4
        // wrote it last.
        return heading;
    }

    public String getCacheSnapshot() {
        return cacheSnapshot;
    }

    public void setCacheSnapshot(String cacheSnapshot) {
        this.cacheSnapshot = cacheSnapshot;
    }
}
