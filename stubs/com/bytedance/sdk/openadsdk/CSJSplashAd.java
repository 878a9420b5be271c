// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.CSJSplashAd: getSplashView() is a plain FrameLayout with the ad's
// text and a skip button (showSplashView puts it into a container); attached to a window it fires onSplashAdShow;
// a tap fires onSplashAdClick; skip or close() fires onSplashAdClose. No click-eye (small window after the splash).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CSJSplashAd {
    private final AdSlot slot;
    private final Map<String, Object> mediaExtra;
    private final FrameLayout view;
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;
    private boolean shown;

    /**
     * Nothing closes this splash on a timer; the real splash closes itself when its countdown
     * ends.
     */
    CSJSplashAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.mediaExtra = TTAdSdk.mediaExtra(slot);
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                TTAdSdk.post(() -> {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                });
            }
        };
        TextView text = new TextView(context);
        text.setText("CSJ splash ad " + slot.getCodeId());
        view.addView(text);
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> close());
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    /** Puts the splash view into the container; attached to a window it fires onSplashAdShow. */
    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public int getInteractionType() {
        return 3;
    }

    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showSplashClickEyeView(ViewGroup container) {
    }

    /** The user skips or the countdown ends (close type 1: skip). */
    public void close() {
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 1);
            }
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }
}
