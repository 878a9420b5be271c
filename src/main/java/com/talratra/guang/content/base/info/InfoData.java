/*
 * Describes one feed item apart from its source: text, images, video and app-download details are
 * read through getters, getInfoType tells which kind of item it is, and handleImpression and
 * handleClick pass the user's events, with the view that showed the item, back to the source.
 */
package com.talratra.guang.content.base.info;

import android.view.View;

import com.talratra.guang.content.base.ContentType;

import java.util.List;

/**
 * 信息流里的一条内容：标题、作者、图片与视频、下载类应用的信息、热榜信息；曝光与点击交回内容来源。
 */
public interface InfoData {

    String getTitle();

    ContentType getType();

    String getLabel();

    String getAuthor();

    String getUpdateTime();

    int getCommentCount();

    String getAppPackageName();

    String getAppVersion();

    String getAppPublisher();

    String getAppBrandName();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    boolean isAppDownload();

    int getVideoDuration();

    String getVideoThumbImage();

    int getVideoPlayCount();

    List<String> getImages();

    List<String> getSmallImages();

    String getHotTitle();

    String getHotImage();

    long getHotCount();

    InfoType getInfoType();

    void handleImpression(View view);

    void handleClick(View view);
}
