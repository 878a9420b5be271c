/*
 * Names the log categories that can be switched on one by one, as plain constants.
 */
package com.talratra.guang.base.log;

/**
 * 可单独打开的日志类别（由应用启动时的日志开关选出，交给 SDK 配置）。
 */
public enum LogConfigE {
    AD_LOAD,
    AD_SOURCE,
    USER_TAG,
    AD_STAT_UPLOAD_TAG,
    AD_STATIST_LOG,
    RECORD_AD_SHOW_COUNT,
    HIGH_ECPM,
    NET_REQUEST,
    INNER_SENSORS_DATA,
    WIND_CONTROL,
    BEHAVIOR,
    PUSH,
    AD_LOADER_INTERCEPT
}
