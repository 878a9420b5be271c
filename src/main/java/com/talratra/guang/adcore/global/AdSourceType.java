/*
 * Lists the ad formats, from splash and feed ads to notification ads.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告形式。
 */
public enum AdSourceType {
    SPLASH,
    ERROR,
    FEED,
    FULL_VIDEO,
    INTERACTION,
    OTHER,
    REWARD_VIDEO,
    BANNER,
    NOTIFICATION
}
