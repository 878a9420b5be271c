/*
 * Loads one Kuaishou Draw ad through KsAdSDK, keeps the first ad returned, and passes its click
 * and show events on to the adListener inherited from KsBiddingAd. loadSourceAd waits until the
 * SDK is ready and then runs requestDrawAd. Both load failures, an SDK error and an empty result,
 * call loadNext and then onLoadFailed. After a successful load, getAdObject reads the ad's
 * template by reflection, and showAd adds the ad's view to the container held by viewState.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手 Draw 广告
 */
public class DrawAdPresenter extends KsBiddingAd {

    /**
     * 快手广告
     */
    private KsDrawAd drawAd;
    /**
     * Kept in a field so showAd can attach the same listener again when the view is displayed.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    public DrawAdPresenter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem,
                           AdListener5 loadListener, ViewState viewState, String requestId) {
        super(context, messenger, configItem, loadListener, viewState, requestId);
    }

    /**
     * 请求广告
     */
    private void requestDrawAd() {
        // The request is built by the parent's buildScene(), and the result arrives later on one
        // of the two callbacks below.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The next source is started through loadNext first, then the failure is reported
                // with the SDK error code and message joined into one string.
                loadNext();
                onLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used. A null list, an empty list or a null first element
                // takes the failure path, the same one used by onError.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    drawAd = adList.get(0);
                    // The ad's media extra info goes to handleExtras before onAdLoaded is
                    // reported.
                    handleExtras(drawAd.getMediaExtraInfo());
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // adListener may be null, so each relay checks it first.
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        /**
                         * @brief onVideoPlayStart 视频开始播放
                         */
                        @Override
                        public void onVideoPlayStart() {
                            // The video playback callbacks only write a log entry and never reach
                            // adListener.
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        /**
                         * @brief onVideoPlayEnd 视频播放完成
                         */
                        @Override
                        public void onVideoPlayEnd() {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        /**
                         * @brief onVideoPlayError() 视频异常报错
                         */
                        @Override
                        public void onVideoPlayError() {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        /**
                         * 视频暂停
                         */
                        @Override
                        public void onVideoPlayPause() {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        /**
                         * 视频恢复播放
                         */
                        @Override
                        public void onVideoPlayResume() {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        // The load counts as successful only after drawAd and its listener are
                        // both set, because showAd and getAdObject read drawAd.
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
    public void loadSourceAd() {
        // requestDrawAd is passed as a callback, so the load starts only when runWhenSdkReady
        // calls it.
        runWhenSdkReady(this::requestDrawAd);
    }

    /**
     * getDeclaredField searches only the runtime class of drawAd and not its superclasses. Any
     * reflection failure propagates through the throws Throwable clause.
     */
    @Override
    public Object getAdObject() throws Throwable {
        // 通过反射读取广告模板
        Field adTemplateField = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible lets the read succeed even when the field is not public.
        adTemplateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adTemplateField.get(drawAd);
        // Stays null when the template is null or has no AdInfo entries, and callers receive that
        // null.
        AdInfo adInfo = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    /**
     * 添加广告视图
     */
    @Override
    public void showAd(Activity activity) {
        // Nothing is shown unless every check passes. The view must have no parent, because
        // Android's addView rejects a child that already belongs to another ViewGroup.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null && viewState != null && viewState.getContainer() != null) {
            drawAd.setAdInteractionListener(interactionListener);
            viewState.getContainer().addView(drawAd.getDrawView(activity));
        }
    }

    @Override
    public boolean isCacheEnabled() {
        // Reports to the caller that this ad type supports caching.
        return true;
    }
}
