package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for WeChat OpenSDK's BaseReq (a request sent to WeChat).
 */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
