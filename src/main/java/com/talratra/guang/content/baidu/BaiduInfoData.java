/*
 * Wraps one Baidu content-union item and answers each query from it, renaming several accessors
 * along the way. Only getType and getInfoType decide anything; every other method returns or
 * forwards the wrapped object's value unchanged, so nulls and empty lists come through exactly as
 * the SDK gives them. Impression and click events go back to the SDK with the view that showed the
 * item.
 */
package com.talratra.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 百度内容联盟的一条内容（IBasicCPUData）。
 */
public class BaiduInfoData {

    /**
     * Set once in the constructor and never null-checked, so a null argument fails on the first
     * method that reads it.
     */
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData nativeData) {
        this.mNative = nativeData;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    /**
     * Every item of this class reports BAIDU as its source, whatever the wrapped data holds.
     */
    public ContentType getType() {
        return ContentType.BAIDU;
    }

    /**
     * VIDEO only when the item carries a non-empty video URL; a null or empty URL gives NEWS.
     */
    public InfoType getInfoType() {
        return TextUtils.isEmpty(mNative.getVUrl()) ? InfoType.NEWS : InfoType.VIDEO;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public boolean isAppDownload() {
        return mNative.isDownloadApp();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public String getHotImage() {
        return mNative.getIconUrl();
    }

    public long getHotCount() {
        return mNative.getHotCounts();
    }

    /**
     * The SDK gets the displaying view so it can do its own impression reporting here and its own
     * click handling below.
     */
    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    public void onClick(View view) {
        mNative.handleClick(view);
    }
}
