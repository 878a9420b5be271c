/*
 * Kuaishou reward video ad in the bidding chain. loadSourceAd waits until the SDK is ready, then
 * asks for one ad for the configured scene. On success it keeps the first ad, records its eCPM and
 * tells the listener; on failure it moves the chain to the next source and reports the failure.
 * showAd attaches a listener that turns SDK playback events into AdListener5 calls, then plays in
 * portrait with the configured sound mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手激励视频广告
 */
public class KsRewardVideoAdapter extends KsBiddingAd {

    /**
     * Null until a load returns a usable ad; while it is null, showAd does nothing.
     */
    private KsRewardVideoAd rewardVideoAd;

    public KsRewardVideoAdapter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void loadSourceAd() {
        // The request is made only after the SDK is ready.
        runWhenSdkReady(this::requestAd);
    }

    private void requestAd() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // loadNext runs before onLoadFailed, so the next source is started before this
                // failure is reported.
                loadNext();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first ad is used; a null list, an empty list or a null first entry
                // counts as a failed load.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    rewardVideoAd = list.get(0);
                    // The ad's media extra info is handled before the eCPM is read.
                    handleExtras(rewardVideoAd.getMediaExtraInfo());
                    if (rewardVideoAd.getECPM() > 0) {
                        // The SDK value is divided by 100, e.g. 1250 becomes 12.5; a zero or
                        // negative value leaves the eCPM as it was.
                        setEcpm(rewardVideoAd.getECPM() / 100.0);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads a private field of the loaded ad by reflection; if no ad is loaded or the field is
        // missing, the exception goes to the caller.
        Field adInfoField = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(rewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is skipped silently if nothing is loaded, the SDK reports the ad as no longer
        // enabled, or there is no activity.
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable() || activity == null) {
            return;
        }
        // A new listener is set on every show and replaces the earlier one.
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                if (adListener != null) {
                    // Closing the ad page is reported as the ad being closed.
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                // Playback errors are only logged; the listener is not told.
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
            }

            @Override
            public void onVideoPlayEnd() {
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (adListener != null) {
                    // The start of playback is what counts as the ad being shown.
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onRewardVerify() {
                if (adListener != null) {
                    // The SDK's reward verification is what grants the reward to the listener.
                    adListener.onRewardFinish();
                }
            }
        });
        // Plays in portrait orientation.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        // 0 保持默认，1 为静音，其他值开启声音
        if (muteMode != 0) {
            playConfig.setVideoSoundEnable(muteMode != 1);
        }
        rewardVideoAd.showRewardVideoAd(activity, playConfig);
    }
}
