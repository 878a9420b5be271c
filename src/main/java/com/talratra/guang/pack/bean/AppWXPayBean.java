package com.talratra.guang.pack.bean;

/**
 * A WeChat pay order as the server sends it (read with fastjson).
 */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    /**
     * fastjson fills public fields by name, so these names are the JSON keys.
     */
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
