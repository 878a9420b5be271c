// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsSplashScreenAd: getView() is a plain FrameLayout with the ad's text and
// a skip button; attached to a window it fires onAdShowStart; a tap fires onAdClicked; skip fires onSkippedAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class KsSplashScreenAd {
    private final KsScene scene;
    private final Map<String, Object> mediaExtra;
    private boolean shown;

    KsSplashScreenAd(KsScene scene) {
        this.scene = scene;
        this.mediaExtra = KsAdSDK.mediaExtra(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    /**
     * Only a text label and a Skip label, with no countdown, so onAdShowEnd and onAdShowError
     * never fire.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                KsAdSDK.post(() -> {
                    if (!shown) {
                        shown = true;
                        listener.onAdShowStart();
                    }
                });
            }
        };
        TextView text = new TextView(context);
        text.setText("KS splash ad " + scene.getPosId());
        view.addView(text);
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> KsAdSDK.post(listener::onSkippedAd));
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> listener.onAdClicked());
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
