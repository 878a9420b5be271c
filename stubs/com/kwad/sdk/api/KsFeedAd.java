// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsFeedAd: getFeedView() is a plain FrameLayout with the ad's text;
// attached to a window it fires onAdShow; a tap fires onAdClicked; close() fires onDislikeClicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class KsFeedAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;
    private AdInteractionListener listener;
    private boolean soundEnable;

    KsFeedAd(KsScene scene) {
        this.scene = scene;
        this.mediaExtra = KsAdSDK.mediaExtra(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    /**
     * The sound flag is stored but never read in this stub, whose feed view has no video at all.
     */
    public void setVideoSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The feed view is just a text label rather than the served creative, and the download-tip
     * callbacks never fire.
     */
    public View getFeedView(Context context) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                KsAdSDK.post(() -> {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                });
            }
        };
        TextView text = new TextView(context);
        text.setText("Kuaishou feed ad " + scene.getPosId());
        view.addView(text);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }

    public void close() {
        KsAdSDK.post(() -> {
            if (listener != null) {
                listener.onDislikeClicked();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
