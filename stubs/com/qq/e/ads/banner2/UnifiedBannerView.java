// Stand-in for GDT SDK's com.qq.e.ads.banner2.UnifiedBannerView: a plain FrameLayout; loadAD answers on the main
// thread (onADReceive or onNoAD for a failing slot); attached to a window it fires onADExposure; a tap fires
// onADClicked; close() fires onADClosed.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int ecpm = -1;
    private int refresh;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        TextView text = new TextView(activity);
        text.setText("GDT banner " + posId);
        addView(text);
        setOnClickListener(v -> {
            listener.onADClicked();
            listener.onADLeftApplication();
        });
    }

    /**
     * This stub only stores the interval and never reloads the banner, unlike the real SDK, whose
     * banner refreshes itself on that interval.
     */
    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            if (destroyed) {
                return;
            }
            if (GDTAdSdk.isFailing(posId)) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            ecpm = GDTAdSdk.ECPM;
            loaded = true;
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !destroyed) {
            GDTAdSdk.post(listener::onADExposure);
        }
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm < 0 ? null : String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", posId + "-" + System.identityHashCode(this));
        return map;
    }

    /**
     * Empty in this stub, so the winning price is reported nowhere; the real SDK passes it on to
     * the ad network.
     */
    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void close() {
        GDTAdSdk.post(listener::onADClosed);
    }

    public void destroy() {
        destroyed = true;
    }
}
