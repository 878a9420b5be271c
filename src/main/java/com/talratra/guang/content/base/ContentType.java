/*
 * Names where feed content comes from; BAIDU is the only source.
 */
package com.talratra.guang.content.base;

/**
 * 信息流内容的来源。
 */
public enum ContentType {
    BAIDU
}
