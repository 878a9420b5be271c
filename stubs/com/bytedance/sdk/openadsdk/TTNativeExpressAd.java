// Stand-in for CSJ SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd: getExpressAdView() is a plain FrameLayout
// with the ad's text. render() fires onRenderSuccess; the view attached to a window (or showInteractionExpressAd)
// fires onAdShow; a tap fires onAdClicked; close() fires the dislike onSelected and, for an interaction ad, onAdDismiss.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class TTNativeExpressAd {
    private final AdSlot slot;
    private final Map<String, Object> mediaExtra;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private boolean rendered;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.mediaExtra = TTAdSdk.mediaExtra(slot);
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (rendered) {
                    TTAdSdk.post(TTNativeExpressAd.this::fireShow);
                }
            }
        };
        TextView text = new TextView(context);
        text.setText("CSJ express ad " + slot.getCodeId());
        view.addView(text);
        // Every tap reports type 2, a fixed value in this stub.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 2);
            }
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored in this stub.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * The download listener is kept but never called here.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /**
     * Empty body here, so the flag has no effect.
     */
    public void setCanInterruptVideoPlay(boolean can) {
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (destroyed) {
                return;
            }
            rendered = true;
            if (listener != null) {
                // Reports a 0 by 0 size in this stub, where the SDK reports the rendered size;
                // onRenderFail never fires.
                listener.onRenderSuccess(view, 0, 0);
            }
            if (view.isAttachedToWindow()) {
                fireShow();
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        TTAdSdk.post(this::fireShow);
    }

    private void fireShow() {
        if (!shown && !destroyed && listener != null) {
            shown = true;
            listener.onAdShow(view, 2);
        }
    }

    /** The user closes the ad (the dislike choice for a feed/banner ad; dismiss for an interaction ad). */
    public void close() {
        TTAdSdk.post(() -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "close", false);
            }
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
