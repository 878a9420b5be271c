/*
 * Loads and shows an interstitial ad from KsAdSDK for the surrounding ad framework. loadSourceAd
 * hands requestAd to runWhenSdkReady, and requestAd asks the SDK load manager for interstitial
 * ads. On a non-empty result it keeps the first ad and a new interaction listener in fields, then
 * reports onAdLoaded; on an error or an empty result it calls loadNext and then onLoadFailed.
 * showAd later reuses those two fields to display the ad in an Activity, so it does nothing until
 * a load has succeeded. getAdObject reads the loaded ad's template by reflection and returns its
 * first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Bridges KsAdSDK interstitial callbacks to the adListener inherited from KsBiddingAd, keeping the
 * loaded ad between the load and show steps.
 */
public class KsInterstitialAdapter extends KsBiddingAd {
    /**
     * Null until a load returns at least one ad; each later successful load overwrites it, and
     * showAd and getAdObject both read it.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built anew on each successful load and attached again in showAd before every show, so events
     * reach adListener even if the SDK dropped the earlier attachment.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    public KsInterstitialAdapter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adEventListener, ViewState viewState, String positionId) {
        super(context, messenger, positionConfigItem, adEventListener, viewState, positionId);
    }

    /**
     * The SDK answers asynchronously through the anonymous listener below, so this method returns
     * before any result is known.
     */
    private void requestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // loadNext runs before onLoadFailed here, the same order as the empty-result path,
                // and the failure message is the SDK code joined with its text.
                loadNext();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025019L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long loadStartMillis = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                if (list != null && list.size() != 0) {
                    // Only the first ad in the list is kept and any others are dropped.
                    interstitialAd = list.get(0);
                    // The SDK's media extra info is handed to handleExtras before the listener is
                    // attached and before onAdLoaded fires.
                    handleExtras(interstitialAd.getMediaExtraInfo());
                    // Maps SDK events onto adListener as follows: click to onAdClicked, show to
                    // onAdShowed, page dismiss to onAdClosed and skip to onSkippedVideo. The SDK's
                    // own onAdClosed and the video start, end and error events are only logged.
                    interactionListener = new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Each forward is skipped when no adListener is set, so callbacks
                            // still arrive safely after the listener is cleared.
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onSkippedVideo();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712480025019L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // The listener is attached before onAdLoaded so that a caller who shows the ad
                    // straight from that callback already gets events.
                    interstitialAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        // Both fields are set by now, so showAd can be called from inside
                        // onAdLoaded.
                        adListener.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - loadStartMillis;
                    if (elapsed > 1712480025019L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps the failure steps below from running after a successful
                    // load.
                    return;
                }
                // An empty result is treated as a failed load
                loadNext();
                // Unlike the error path, no SDK code is available here, so a fixed message is
                // reported whether the list was null or empty.
                onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - loadStartMillis;
                if (elapsed > 1712480025019L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int count) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025019L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025019L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad template is not exposed by the SDK, so it is read through reflection
        Field templateField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is not public, so access must be forced before it can be read.
        templateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) templateField.get(interstitialAd);
        // Gives null when the template is null or its adInfoList is empty; otherwise it returns
        // entry 0, matching the one-ad rule in the load path.
        AdInfo info = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025019L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public boolean isCacheEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025019L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(KsInterstitialAdapter.this::requestAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025019L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025019L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((interstitialAd == null) || (activity == null)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025019L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fresh default config is built for each show, so a sound setting never carries over
        // from an earlier call.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
        interstitialAd.setAdInteractionListener(interactionListener);
        int i = muteMode;
        // 0 keeps the SDK default, 1 mutes the video, anything else enables sound
        if (i != 0) {
            // For example, muteMode 1 gives setVideoSoundEnable(false), muteMode 2 gives true, and
            // muteMode 0 skips the call entirely.
            videoPlayConfig.setVideoSoundEnable(!(i == 1));
        }
        interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025019L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
