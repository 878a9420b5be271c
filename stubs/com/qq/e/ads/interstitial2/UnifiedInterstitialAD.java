// Stand-in for GDT SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD: loadAD/loadFullScreenAD answer on the main
// thread (onADReceive, onVideoCached, onRenderSuccess, or onNoAD for a failing slot); show fires onADOpened and
// onADExposure (and the video callbacks); click() and close() fire onADClicked / onADClosed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean fullScreen;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Kept but never read in this stub; the real SDK applies these options to the ad's video.
     */
    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(boolean full) {
        fullScreen = full;
        GDTAdSdk.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (failing()) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            priced();
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    /**
     * The activity is ignored in this stub; the real SDK shows the ad over it.
     */
    public void show(Activity activity) {
        doShow();
    }

    public void showFullScreenAD(Activity activity) {
        doShow();
    }

    private void doShow() {
        if (!loaded || destroyed) {
            return;
        }
        GDTAdSdk.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (fullScreen && mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoReady(15000L);
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
        });
    }

    /** The user taps the ad. */
    public void click() {
        GDTAdSdk.post(() -> {
            listener.onADClicked();
            listener.onADLeftApplication();
        });
    }

    /** The user closes the ad. */
    public void close() {
        GDTAdSdk.post(listener::onADClosed);
    }
}
