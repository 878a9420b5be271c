/*
 * Splits feed items into two kinds: news articles and videos.
 */
package com.talratra.guang.content.base.info;

/**
 * 信息流内容条目的种类。
 */
public enum InfoType {
    NEWS,
    VIDEO
}
