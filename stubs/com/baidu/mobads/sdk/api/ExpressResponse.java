// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.ExpressResponse: a template ad whose view is a plain
// FrameLayout with the ad's text. render() fires onAdRenderSuccess; the view attached to a window fires onAdExposed;
// a tap fires onAdClick.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

public class ExpressResponse {
    private final String adPlaceId;
    private final String ecpmLevel = BDAdConfig.ecpmLevel();
    private final FrameLayout view;
    private ExpressInteractionListener listener;
    private boolean rendered;
    private boolean exposed;
    public String bidResult;

    ExpressResponse(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
        view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (rendered) {
                    BDAdConfig.post(ExpressResponse.this::expose);
                }
            }
        };
        TextView text = new TextView(context);
        text.setText("Baidu express ad " + adPlaceId);
        view.addView(text);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        BDAdConfig.post(() -> {
            rendered = true;
            if (listener != null) {
                listener.onAdRenderSuccess(view, 0, 0);
            }
            if (view.isAttachedToWindow()) {
                expose();
            }
        });
    }

    private void expose() {
        if (!exposed && listener != null) {
            exposed = true;
            listener.onAdExposed();
        }
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Fixed at 28 in this stub; Baidu's SDK returns the served ad's own template style.
     */
    public int getStyleType() {
        return 28;
    }

    /**
     * Always true in this stub, unlike Baidu's SDK, where it reports whether the ad has expired.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String price) {
        bidResult = "win:" + price;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        bidResult = "loss:" + reason;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
