// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsLoadManager: each load answers on the main thread through the given
// listener with ads built from the KsScene (its pos id, count), or onError for a pos id a test marks as failing
// (KsAdSDK.FAILING_SLOTS).
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads never touch the network in this stub: each posts to the main thread, builds count(scene)
 * ads locally (an adNum of zero or less gives one), and fails only for pos ids in FAILING_SLOTS,
 * with code 40003.
 */
public class KsLoadManager {
    static final int NO_AD = 40003;
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    private static String noAd(KsScene scene) {
        return "no ad for " + (scene == null ? null : scene.getPosId());
    }

    private static int count(KsScene scene) {
        return Math.max(1, scene.getAdNum());
    }

    /** Token for server-to-server bidding, built from the request. */
    public String getBidRequestToken(KsScene scene) {
        // The token is a plain readable string from the pos id, unlike the SDK's opaque token, and
        // the bid response later set on the scene is never read.
        return "ks-token-" + scene.getPosId();
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            List<KsFullScreenVideoAd> list = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                list.add(new KsFullScreenVideoAd(scene));
            }
            listener.onFullScreenVideoResult(list);
            listener.onFullScreenVideoAdLoad(list);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            List<KsRewardVideoAd> list = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                list.add(new KsRewardVideoAd(scene));
            }
            listener.onRewardVideoResult(list);
            listener.onRewardVideoAdLoad(list);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            // The splash result always reports exactly one ad.
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            List<KsInterstitialAd> list = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                list.add(new KsInterstitialAd(scene));
            }
            listener.onRequestResult(list.size());
            listener.onInterstitialAdLoad(list);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            List<KsNativeAd> list = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                list.add(new KsNativeAd(scene));
            }
            listener.onNativeAdLoad(list);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            List<KsFeedAd> list = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                list.add(new KsFeedAd(scene));
            }
            listener.onFeedAdLoad(list);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        KsAdSDK.post(() -> {
            if (KsAdSDK.isFailing(scene)) {
                listener.onError(NO_AD, noAd(scene));
                return;
            }
            List<KsDrawAd> list = new ArrayList<>();
            for (int i = 0; i < count(scene); i++) {
                list.add(new KsDrawAd(scene));
            }
            listener.onDrawAdLoad(list);
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int count);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int count);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> list);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> list);
    }
}
