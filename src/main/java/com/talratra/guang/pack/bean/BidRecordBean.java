/*
 * Holds one bid record as public fields that are read and written directly. The full constructor
 * fills every field except isShowed, which starts false.
 */
package com.talratra.guang.pack.bean;

/**
 * 一个广告位最近一次竞价成功的记录：会话、广告源、价格、是否已展示，供下次请求时带给广告源。
 */
public class BidRecordBean {

    public String sessionId;
    public String sourceSessionId;
    public String sourceName;
    public String sourceType;
    public int position;
    public double ecpm;
    public String placementId;
    public boolean bidding;
    public long requestTime;
    public boolean isShowed;

    /**
     * Leaves every field at its default, for readers that fill fields one by one.
     */
    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceName, String sourceType, int position,
                         double ecpm, String placementId, boolean bidding, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.position = position;
        this.ecpm = ecpm;
        this.placementId = placementId;
        this.bidding = bidding;
        this.requestTime = requestTime;
    }
}
