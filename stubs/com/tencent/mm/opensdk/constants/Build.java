package com.tencent.mm.opensdk.constants;

/**
 * Stand-in for WeChat OpenSDK's Build constants.
 */
public final class Build {
    /** Lowest WeChat API level that supports payment. */
    public static final int PAY_SUPPORTED_SDK_INT = 0x22000001;

    private Build() {
    }
}
