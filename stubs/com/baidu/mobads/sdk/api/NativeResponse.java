// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.NativeResponse (a self-rendered feed ad; the stand-in's
// ads are XAdNativeResponse).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;
import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getBrandName();

    String getVideoUrl();

    int getDuration();

    int getStyleType();

    /** 1: opens a landing page, 2: downloads an app. */
    int getAdActionType();

    String getPublisher();

    String getAppVersion();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    String getECPMLevel();

    void biddingSuccess(String price);

    void biddingFail(String reason, HashMap<String, Object> info);

    void recordImpression(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
