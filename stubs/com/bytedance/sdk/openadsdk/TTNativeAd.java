// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTNativeAd: a self-rendered ad built from the AdSlot.
// registerViewForInteraction makes the views clickable (onAdClicked / onAdCreativeClick) and fires onAdShow once bound.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    protected final Context context;
    protected final AdSlot slot;
    private final Map<String, Object> mediaExtra;
    protected TTAppDownloadListener downloadListener;
    protected boolean destroyed;

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediaExtra = TTAdSdk.mediaExtra(slot);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public String getTitle() {
        return "CSJ ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "CSJ native ad " + slot.getCodeId();
    }

    public String getButtonText() {
        return "Details";
    }

    public String getSource() {
        return "CSJ";
    }

    public TTImage getIcon() {
        return new TTImage("");
    }

    public List<TTImage> getImageList() {
        List<TTImage> list = new ArrayList<>();
        list.add(new TTImage(TTAdSdk.IMAGE_URL));
        return list;
    }

    /** 3: opens a landing page (4 would be an app download). */
    public int getInteractionType() {
        return 3;
    }

    /** The media view of a video ad; with an image (TTAdSdk.IMAGE_URL set) the ad is an image ad and has none, but a draw ad is always a video. */
    public View getAdView() {
        if (!TTAdSdk.IMAGE_URL.isEmpty() && !(this instanceof TTDrawFeedAd)) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(getTitle());
        return view;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> listener.onAdClicked(view, this));
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
            }
        }
        // onAdShow fires on the next main-loop turn whether or not the views are on screen; the
        // real SDK waits until they are visible.
        TTAdSdk.post(() -> {
            if (!destroyed) {
                listener.onAdShow(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
