/*
 * Lists ad platform SDK targets, each holding a numeric code and a name fixed in the constructor;
 * the two getters only return those stored values, so nothing here changes after the enum class
 * initializes.
 */
package com.talratra.guang.adcore.ad.loader;

import unnamed.StringDecoder;

/**
 * 核心所适配的各广告平台 SDK 版本（版本号与版本名）。
 */
public enum AdVersion {
    /**
     * Each name is computed once by StringDecoder.decode from two byte arrays during enum class
     * initialization, so if decode throws, the whole enum fails to initialize.
     */
    CSJ(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    GDT(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    KuaiShou(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    MOBVISTA(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    BAIDU(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    Sigmob(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    Vloveplay(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    MUSTANG(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    CSJMediation(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    TopOn(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    Bingomobi(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    OPPO(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    VIVO(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    TANX(0, StringDecoder.decode(new byte[]{}, new byte[]{})),
    ZJ(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

    private final int targetCode;
    private final String targetName;

    AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    /**
     * Every constant shown passes 0 as its code, so this value alone does not tell platforms
     * apart.
     */
    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
