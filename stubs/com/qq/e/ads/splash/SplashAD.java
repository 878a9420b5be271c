// Stand-in for GDT SDK's com.qq.e.ads.splash.SplashAD: fetchAdOnly answers on the main thread with onADLoaded (or
// onNoAD for a failing slot); showAd(container) adds a plain view with the ad's text and a skip button and fires
// onADPresent, onADExposure; a tap or click() fires onADClicked; skip or close() fires onADDismissed; tick(ms) fires
// onADTick with the countdown's time left.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        super(posId, token);
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        GDTAdSdk.post(() -> {
            if (destroyed) {
                return;
            }
            if (failing()) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            priced();
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        FrameLayout view = new FrameLayout(container.getContext());
        TextView text = new TextView(container.getContext());
        text.setText("GDT splash ad " + posId);
        view.addView(text);
        TextView skip = new TextView(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> close());
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> click());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        GDTAdSdk.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            // This stub reports fetchDelay as the time left on the first tick; in the real SDK
            // fetchDelay is the fetch timeout, not the countdown.
            listener.onADTick(fetchDelay);
        });
    }

    public void click() {
        GDTAdSdk.post(listener::onADClicked);
    }

    public void close() {
        GDTAdSdk.post(listener::onADDismissed);
    }

    /** The splash's countdown: millisLeft until it ends. */
    public void tick(long millisLeft) {
        GDTAdSdk.post(() -> listener.onADTick(millisLeft));
    }
}
