package unnamed;

/**
 * 一个加载器在一次广告位请求中的信息：位置、请求、缓存与出价方式、加载时间与结果。
 */
public class AdPositionInfo {

    private String positionId;
    private String requestId;
    private String cacheKey;
    private String sourceId;
    private double ecpm;
    private int priority;
    private boolean biddingMode;
    private boolean serverBidding;
    private boolean fillMode;
    private boolean cacheMode;
    private boolean pinned;
    private boolean reserveFirstIndex;
    private long startTime;
    private long endTime;
    private int resultCode;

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
}
