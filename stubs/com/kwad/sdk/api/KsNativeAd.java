// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsNativeAd: a self-rendered ad built from the KsScene.
// registerViewForInteraction makes the views clickable (onAdClicked) and fires onAdShow once bound.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsNativeAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;

    KsNativeAd(KsScene scene) {
        this.scene = scene;
        this.mediaExtra = KsAdSDK.mediaExtra(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public String getAdDescription() {
        return "Kuaishou native ad " + scene.getPosId();
    }

    public String getActionDescription() {
        return "Details";
    }

    public String getAdSource() {
        return "Kuaishou";
    }

    public String getAppName() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    /**
     * One image with an empty URL, and empty app name and icon, where the SDK fills these from the
     * served ad.
     */
    public List<KsImage> getImageList() {
        List<KsImage> list = new ArrayList<>();
        list.add(new KsImage(""));
        return list;
    }

    /** 2: opens a landing page (1 would be an app download). */
    public int getInteractionType() {
        // Fixed at 2 for every ad here, whatever was served.
        return 2;
    }

    public View getVideoView(Context context, KsVideoPlayConfig config) {
        TextView view = new TextView(context);
        view.setText(getAdDescription());
        return view;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> listener.onAdClicked(view, this));
            }
        }
        // onAdShow is posted at registration, not on actual exposure, and the container is
        // ignored.
        KsAdSDK.post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
