// Stand-in for GDT SDK's com.qq.e.ads.rewardvideo.RewardVideoAD: loadAD answers on the main thread (onADLoad and
// onVideoCached, or onError for a slot a test marks as failing); showAD fires onADShow, onADExpose, then onReward
// and onVideoComplete as the video plays through; click() and close() fire onADClick / onADClose.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn,
                         String token) {
        super(posId, token);
        this.listener = listener;
        this.volumeOn = volumeOn;
    }

    /**
     * This stub keeps the options but never reads them, and its reward map holds only a transId;
     * the real SDK passes the user id and custom data on to the server-side reward check.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (failing()) {
                listener.onError(new AdError(5004, "no ad for " + posId));
                return;
            }
            priced();
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (!loaded || shown || destroyed) {
            return;
        }
        shown = true;
        GDTAdSdk.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.identityHashCode(this));
            listener.onReward(reward);
            listener.onVideoComplete();
        });
    }

    /** The user taps the ad. */
    public void click() {
        GDTAdSdk.post(listener::onADClick);
    }

    /** The user closes the ad. */
    public void close() {
        GDTAdSdk.post(listener::onADClose);
    }
}
