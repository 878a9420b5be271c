// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.SplashAd: load answers on the main thread (onADLoaded,
// onAdCacheSuccess, or onAdFailed for a failing ad place id); show(container) adds a plain view with the ad's text
// and a skip button and fires onAdPresent; a tap fires onAdClick; skip or close() fires onAdDismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private String appSid;
    private boolean loaded;
    private boolean destroyed;
    public String bidResult;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        BDAdConfig.post(() -> {
            if (destroyed) {
                return;
            }
            if (BDAdConfig.isFailing(adPlaceId)) {
                listener.onAdFailed("no ad for " + adPlaceId);
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /**
     * This shows only a text and a skip label, while the Baidu SDK renders the ad's creative and
     * counts down before dismissing.
     */
    public void show(ViewGroup container) {
        if (!loaded || destroyed || container == null) {
            return;
        }
        FrameLayout view = new FrameLayout(container.getContext());
        TextView text = new TextView(container.getContext());
        text.setText("Baidu splash ad " + adPlaceId);
        view.addView(text);
        TextView skip = new TextView(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> close());
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BDAdConfig.post(listener::onAdPresent);
    }

    public void close() {
        BDAdConfig.post(listener::onAdDismissed);
    }

    public String getECPMLevel() {
        return loaded ? BDAdConfig.ecpmLevel() : null;
    }

    public void biddingSuccess(String price) {
        bidResult = "win:" + price;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        bidResult = "loss:" + reason;
    }

    /**
     * This only sets a flag that load and show check, while the Baidu SDK also releases the ad's
     * resources.
     */
    public void destroy() {
        destroyed = true;
    }
}
