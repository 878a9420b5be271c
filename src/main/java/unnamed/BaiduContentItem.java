/*
 * Adapts a BaiduInfoData record to both the list adapter's multi-item contract and the app's
 * InfoData interface, forwarding the InfoData getters straight to the wrapped record. The only
 * logic of its own is getItemType, which inspects the record's native IBasicCPUData to pick one of
 * three layout codes: video, single image or multi image. Impression and click handling are also
 * forwarded to the record, and the click is then reported to the analytics auto-track helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduContentItem implements MultiItemEntity, InfoData {

    /**
     * Codes returned by getItemType for the MultiItemEntity contract, which uses them to choose a
     * row layout, so the three values must stay distinct.
     */
    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * Never reassigned, and the constructor does not check it for null, so every accessor would
     * throw if the item were built with null.
     */
    private final BaiduInfoData data;

    public BaiduContentItem(BaiduInfoData data) {
        this.data = data;
    }

    /**
     * Exposes the wrapped record itself, for callers that need Baidu-specific members beyond
     * InfoData.
     */
    public BaiduInfoData getBaiduInfoData() {
        return data;
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public ContentType getType() {
        return data.getType();
    }

    @Override
    public String getLabel() {
        return data.getLabel();
    }

    @Override
    public String getAuthor() {
        return data.getAuthor();
    }

    @Override
    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    @Override
    public int getCommentCount() {
        return data.getCommentCount();
    }

    @Override
    public int getItemType() {
        // getmNative is dereferenced without a null check, so the record must carry native data
        // before the item type is asked for.
        IBasicCPUData nativeData = data.getmNative();
        // Video is chosen when the native type string matches the decoded constant; the second
        // clause additionally requires a non-empty video URL from getVUrl.
        if(nativeData.getType().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || (nativeData.getType().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(nativeData.getVUrl()))){
            // 视频内容
            return TYPE_VIDEO;
        }else {
            // Full-size and small image lists are each checked for null below, since either may be
            // absent.
            List<String> imageUrls = nativeData.getImageUrls();
            List<String> smallImageUrls = nativeData.getSmallImageUrls();

            // Three or more URLs in either list means multi image and exactly one means single
            // image; for example 2 small images and no full images fails both tests and falls to
            // multi image, as do empty or null lists.
            if ((smallImageUrls !=null && smallImageUrls.size() >= 3)
                    || (imageUrls !=null && imageUrls.size() >= 3)) {
                // 多图
                return TYPE_MULTI_IMAGE;
            } else if ((smallImageUrls !=null && smallImageUrls.size() == 1)
                    || (imageUrls !=null && imageUrls.size() == 1)) {
                // 单图
                return TYPE_SINGLE_IMAGE;
            } else {
                // 默认用多图
                return TYPE_MULTI_IMAGE;
            }
        }
    }

    @Override
    public String getAppPackageName() {
        return data.getAppPackageName();
    }

    @Override
    public String getAppVersion() {
        return data.getAppVersion();
    }

    @Override
    public String getAppPublisher() {
        return data.getAppPublisher();
    }

    @Override
    public String getAppBrandName() {
        return data.getAppBrandName();
    }

    @Override
    public String getAppPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    @Override
    public String getAppPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }

    @Override
    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    @Override
    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    @Override
    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    @Override
    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    @Override
    public List<String> getImages() {
        return data.getImages();
    }

    @Override
    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    @Override
    public String getHotTitle() {
        return data.getHotTitle();
    }

    @Override
    public String getHotImage() {
        return data.getHotImage();
    }

    @Override
    public long getHotCount() {
        return data.getHotCount();
    }

    @Override
    public InfoType getInfoType() {
        return data.getInfoType();
    }

    @Override
    public void handleImpression(View view) {
        data.onImpression(view);
    }

    @Override @SensorsDataInstrumented
    public void handleClick(View view) {
        data.onClick(view);
        // Reports the click to the analytics SDK only after the record's own click handling has
        // run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
