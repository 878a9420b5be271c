// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.BaiduNativeManager: loadFeedAd / loadExpressAd answer on
// the main thread with one ad built from the request (its ad place id), or onNoAd for a place id a test marks as
// failing (BDAdConfig.FAILING_SLOTS).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    static final int NO_AD = 3040001;
    private final Context context;
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    /**
     * cacheVideo is ignored in this stub, unlike Baidu's SDK, where it chooses whether video
     * material is cached.
     */
    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * The parameters are ignored here and only the ad place id decides the answer; Baidu's SDK
     * sends them with the request.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        BDAdConfig.post(() -> {
            if (BDAdConfig.isFailing(adPlaceId)) {
                listener.onNoAd(NO_AD, "no ad for " + adPlaceId);
                return;
            }
            List<NativeResponse> list = new ArrayList<>();
            list.add(new XAdNativeResponse(adPlaceId));
            listener.onNativeLoad(list);
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BDAdConfig.post(() -> {
            if (BDAdConfig.isFailing(adPlaceId)) {
                listener.onNoAd(NO_AD, "no ad for " + adPlaceId);
                return;
            }
            List<ExpressResponse> list = new ArrayList<>();
            list.add(new ExpressResponse(context, adPlaceId));
            listener.onNativeLoad(list);
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
