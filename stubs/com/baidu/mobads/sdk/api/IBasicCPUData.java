// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.IBasicCPUData (one item of Baidu's content feed).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getVUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getTitle();

    String getLabel();

    String getAuthor();

    String getUpdateTime();

    int getCommentCounts();

    String getAppPackageName();

    String getAppVersion();

    String getAppPublisher();

    String getBrandName();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    boolean isDownloadApp();

    int getDuration();

    String getThumbUrl();

    int getPlayCounts();

    String getHotWord();

    String getIconUrl();

    long getHotCounts();

    void onImpression(View view);

    void handleClick(View view);
}
