package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广告视频视图的适配方式（0：按视图，1：按媒体视图）。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
