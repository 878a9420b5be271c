// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.XAdNativeResponse: one feed ad built from the request
// (its ad place id). registerViewForInteraction makes the views clickable (onAdClick); recordImpression fires
// onADExposed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String adPlaceId;
    private final String ecpmLevel = BDAdConfig.ecpmLevel();
    private AdInteractionListener listener;
    public String bidResult;

    XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public String getTitle() {
        return "Baidu ad " + adPlaceId;
    }

    @Override
    public String getDesc() {
        return "Baidu feed ad " + adPlaceId;
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getStyleType() {
        return 28;
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    @Override
    public void biddingSuccess(String price) {
        bidResult = "win:" + price;
    }

    @Override
    public void biddingFail(String reason, HashMap<String, Object> info) {
        bidResult = "loss:" + reason;
    }

    /**
     * This body is empty, while the Baidu SDK downloads the ad's video material in advance.
     */
    public void preloadVideoMaterial() {
    }

    @Override
    public void recordImpression(View view) {
        BDAdConfig.post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        this.listener = listener;
        List<View> all = new ArrayList<>();
        if (clickViews != null) {
            all.addAll(clickViews);
        }
        if (creativeViews != null) {
            all.addAll(creativeViews);
        }
        for (View v : all) {
            v.setOnClickListener(view -> listener.onAdClick());
        }
    }
}
