// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsDrawAd: getDrawView() is a plain FrameLayout with the ad's text;
// attached to a window it fires onAdShow and onVideoPlayStart; a tap fires onAdClicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class KsDrawAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;
    private AdInteractionListener listener;

    KsDrawAd(KsScene scene) {
        this.scene = scene;
        this.mediaExtra = KsAdSDK.mediaExtra(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The draw view here is only a text label with no video; on attach it posts onAdShow and
     * onVideoPlayStart together, and pause, resume, end and error never fire.
     */
    public View getDrawView(Context context) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                KsAdSDK.post(() -> {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                    }
                });
            }
        };
        TextView text = new TextView(context);
        text.setText("Kuaishou draw ad " + scene.getPosId());
        view.addView(text);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
