/*
 * Wraps one full-screen video ad from the Ks ad SDK as a KsBiddingAd. loadSourceAd defers
 * requestFullScreenAd through runWhenSdkReady, and its load callback keeps the first returned ad
 * in ksAd or reports a failure. showAd later plays that stored ad and forwards its playback events
 * to adListener. A successful load must come before showAd and getAdObject: showAd does nothing
 * without an ad, and getAdObject dereferences ksAd directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class KsFullScreenAd extends KsBiddingAd {

    /**
     * Assigned only in the load callback, and stays null until a load succeeds.
     */
    private KsFullScreenVideoAd ksAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenAd(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, baseMessenger, item, listener, viewState, requestId);
    }
    @Override
    public void loadSourceAd() {
        runWhenSdkReady(this::requestFullScreenAd);
    }
    @Override
    public Object getAdObject() throws Throwable {
        // reads the SDK's ad info from a private field of the loaded ad
        Field adInfoField = ksAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        // If the field holds anything other than an AdInfo, this cast throws ClassCastException.
        return (AdInfo) adInfoField.get(ksAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Returns silently with no listener call when there is no ad, the SDK reports it as
        // disabled, or no activity is given.
        if (ksAd == null || !ksAd.isAdEnable() || activity == null) {
            return;
        }
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        // A new listener is set on every show and replaces any listener from an earlier call.
        ksAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
            @Override
            public void onPageDismiss() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
            @Override
            public void onVideoPlayEnd() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }
            @Override
            public void onVideoPlayError(int errorCode, int code) {
                // Playback errors are only logged, so adListener receives no close or finish event
                // from this path.
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            }

            @Override
            public void onVideoPlayStart() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // The shown event is reported when video playback starts, not when the page
                    // opens.
                    adListener.onAdShowed();
                }
            }
        });
        ksAd.showFullScreenVideoAd(activity, playConfig);
    }

    @Override
    public boolean isCacheEnabled() {
        // Caching is allowed unconditionally.
        return true;
    }

    @Override
    public boolean isCacheValid() {
        // The cache is always reported valid, so isAdEnable in showAd is the only check of the
        // stored ad's state.
        return true;
    }

    private void requestFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                release();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is kept. A null list, an empty list or a null first entry all
                // count as a failed load.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    ksAd = list.get(0);
                    // Extras are handled before onAdLoaded, so their processing has already run
                    // when the listener hears of the load.
                    handleExtras(ksAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    release();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }
}
