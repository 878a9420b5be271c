/*
 * Holds the signed-in user's record as private fields, each with a plain getter and setter, so a
 * bean-style JSON reader can fill it and callers can read it back. No method checks, converts or
 * combines values: every setter stores its argument as given, null included. Fields the JSON
 * leaves out keep Java defaults, so ids and names stay null, the two long times and sex stay 0,
 * and both binding flags stay false.
 */
package com.talratra.guang.base.beans;

/**
 * The signed-in user as the server sends it (read with fastjson): ids, WeChat profile, Alipay binding,
 * the server's time and the account's creation time.
 */
public class UserInfo {
    private String userId;
    private String accessToken;
    private String deviceId;
    /**
     * ctime and currentTimeStamp are raw long values; nothing here converts, compares or subtracts
     * them.
     */
    private long ctime;
    private long currentTimeStamp;
    private String currentCity;
    /**
     * A bare int code with no mapping defined here; an unset value reads as 0.
     */
    private int sex;
    private String headImgUrl;
    private String weixinName;
    private String weixinOpenId;
    private String weixinUnionId;
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    private String aliUserId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    /**
     * Because the getter is named isBindAliFlag, a bean reader sees the property as bindAliFlag,
     * matching the field name.
     */
    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
