/*
 * Wraps one full-screen video ad from the Kuaishou SDK as an ad source in the ad framework reached
 * through KsBiddingAd. Loading runs loadSourceAd, then runWhenSdkReady, then requestAd. The SDK
 * callback keeps the first ad returned in fullScreenAd, handles its extras and any positive ECPM,
 * then tells adListener; on an error or an empty result it calls loadNext and onLoadFailed
 * instead. showAd needs a loaded ad: it attaches a listener that forwards click, close, skip,
 * play-start and play-end events to adListener, then plays the ad in portrait. The static helpers
 * only read or write fullScreenAd, adListener and logTag, or forward to inherited methods, and the
 * anonymous callbacks use most of them.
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
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class RewardVideoAdSource extends KsBiddingAd {

    /**
     * 快手广告
     */
    private KsFullScreenVideoAd fullScreenAd;

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to the superclass and sets no state of its own, so fullScreenAd stays
     * null until a load succeeds; showAd and getAdObject depend on that field being set first.
     */
    public RewardVideoAdSource(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The value returned is the constant REWARD_VIDEO whatever ad the SDK loaded; code that
        // picks a source by type sees this class as a reward-video source.
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void loadSourceAd() {
        long startTime = System.currentTimeMillis();
        // The SDK request is not made here; requestAd is passed as a method reference to the
        // inherited runWhenSdkReady, so whether and when the request runs is decided there. This
        // method returns before any load result exists.
        runWhenSdkReady(this::requestAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd() {
        long startTime = System.currentTimeMillis();
        // Takes the SDK's load manager at request time and passes the scene built by the inherited
        // buildScene; the result arrives later through the anonymous listener, not through the
        // return value.
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        mLoadManager.loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {

            /**
             * 广告信息加载失败
             */
            @Override
            public void onError(int i, String s) {
                // Failure path: loadNext is called before onLoadFailed, so the framework's next
                // step is started first and the failure is reported afterwards, with the SDK's
                // numeric code i and message s joined into the reason.
                long startTime = System.currentTimeMillis();
                LogUtil.error(getLoadTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                resetLoadState(RewardVideoAdSource.this);
                reportLoadError(RewardVideoAdSource.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025013L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告信息加载成功
             */
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // Only the first element of the list is used; any further ads the SDK returns are
                // ignored. A null list, an empty list and a null first element all count as a
                // failed load and go to the else branch.
                long startTime = System.currentTimeMillis();
                LogUtil.error(getLoadLogTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    // Storing the ad first matters: every later step in this branch reads it back
                    // through getFullScreenAd, and showAd and getAdObject read the same field.
                    setFullScreenAd(RewardVideoAdSource.this, list.get(0));

                    // Extras are handled before the ECPM is set and before onAdLoaded, so code
                    // that reacts to the loaded event can already see their effect.
                    handleExtras(getFullScreenAd(RewardVideoAdSource.this).getMediaExtraInfo());

                    // When the SDK reports an ECPM of zero or less, setEcpm is never called and
                    // the local 0 is simply dropped. A positive value is divided by 100, so an SDK
                    // ECPM of 1500 is stored as 15.0.
                    double ecpm = 0;
                    if (getFullScreenAd(RewardVideoAdSource.this).getECPM() > 0) {
                        ecpm = getFullScreenAd(RewardVideoAdSource.this).getECPM() / 100.0;
                        reportEcpm(RewardVideoAdSource.this, ecpm);
                    }

                    // getLoadCheckListener and getLoadListener both return adListener, so this
                    // null check guards the same field that the next line calls onAdLoaded on.
                    if (getLoadCheckListener(RewardVideoAdSource.this) != null) {
                        getLoadListener(RewardVideoAdSource.this).onAdLoaded();
                    }
                } else {

                    // The empty-result path follows the same order as onError: loadNext first,
                    // then onLoadFailed with a fixed reason.
                    resetLoadStateOnEmpty(RewardVideoAdSource.this);
                    reportLoadFailure(RewardVideoAdSource.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025013L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                // This callback does no work; ads are taken only from onFullScreenVideoAdLoad.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025013L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reflection looks up a field by name on the runtime class of the loaded ad.
        // getDeclaredField searches only that class and not its superclasses, so a missing field
        // throws NoSuchFieldException. A null fullScreenAd, meaning no successful load yet, throws
        // NullPointerException, and these throwables reach the caller through the throws clause.
        Field adInfoField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible is needed because the field is read from outside its declaring class; the
        // read value is then cast to AdInfo, and a field of another type fails with
        // ClassCastException.
        adInfoField.setAccessible(true);
        AdInfo adInfo = (AdInfo) adInfoField.get(fullScreenAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }


    @Override
    public boolean isCacheEnabled() {
        // Returns true on every call, so callers are told this source may be cached after loading.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All three conditions must hold for anything to happen: an ad has been loaded, the SDK
        // still reports it as enabled, and an Activity was supplied. Otherwise the method returns
        // without showing anything and without calling any listener.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // A new interaction listener is set on each show and replaces any earlier one on the
            // same ad. Each callback logs under logTag and then forwards to adListener only if
            // that field is non-null.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                /**
                 * 广告点击
                 */
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(getClickTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Both accessors return adListener, so a listener that is null at click time
                    // is skipped rather than called.
                    if (getClickCheckListener(RewardVideoAdSource.this) != null) {
                        getClickListener(RewardVideoAdSource.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025013L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 广告消失
                 */
                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(getPageDismissTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The SDK page-dismiss event is reported to the framework as onAdClosed.
                    if (getDismissCheckListener(RewardVideoAdSource.this) != null) {
                        getDismissListener(RewardVideoAdSource.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025013L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 视频播放失败
                 */
                @Override
                public void onVideoPlayError(int what, int extra) {
                    long startTime = System.currentTimeMillis();
                    // A play error is logged with the SDK's what and extra codes but sends no
                    // callback to adListener, so the framework is not told of it here.
                    LogUtil.info(getPlayErrorTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025013L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(getSkipTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getSkipListener and getSkipCallback read the same adListener field, so the
                    // check and the onSkippedVideo call see the same object.
                    if (getSkipListener(RewardVideoAdSource.this) != null) {
                        getSkipCallback(RewardVideoAdSource.this).onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025013L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 播放完成
                 */
                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(getPlayEndTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A finished video is reported as onVideoFinish; both accessors return
                    // adListener.
                    if (getPlayEndListener(RewardVideoAdSource.this) != null) {
                        getVideoEndListener(RewardVideoAdSource.this).onVideoFinish();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025013L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    LogUtil.info(getPlayStartTag(RewardVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The SDK's play-start event is what the framework receives as onAdShowed.
                    if (getStartListener(RewardVideoAdSource.this) != null) {
                        getPlayStartListener(RewardVideoAdSource.this).onAdShowed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025013L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // Portrait orientation is fixed for every show; no caller can change it through this
            // method.
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                    // 竖屏展示
                    .showLandscape(false)
                    .build();
            // 0 保持默认，1 为静音，其他值开启声音
            if (muteMode != 0) {
                // A muteMode of 1 gives setVideoSoundEnable(false), and any other non-zero value
                // such as 2 gives setVideoSoundEnable(true); when muteMode is 0 the setter is
                // skipped and the SDK keeps its default.
                ksVideoPlayConfig.setVideoSoundEnable(muteMode != 1);
            }
            // Playback is handed to the SDK with the listener and config set above, so this line
            // must stay after both.
            fullScreenAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the adListener field of the given source; the showAd click callback uses it after the
     * null check in getClickCheckListener.
     */
    public static AdListener5 getClickListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same adListener field as every other listener accessor in this class.
     */
    public static AdListener5 getCloseListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the source's logTag; the play-end callback logs under it.
     */
    public static String getPlayEndTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; the skip callback uses it as the null check before calling
     * getSkipCallback.
     */
    public static AdListener5 getSkipListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, used as the log tag for a successful load.
     */
    public static String getLoadLogTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads fullScreenAd directly, which is null until setFullScreenAd has run in the load
     * callback.
     */
    public static KsFullScreenVideoAd getFullScreenAd(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        KsFullScreenVideoAd ad = rewardVideoAdSource.fullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns logTag for the play-start log line.
     */
    public static String getPlayStartTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the reason to the inherited onLoadFailed; the SDK error callback uses it after
     * loadNext.
     */
    public static void reportLoadError(RewardVideoAdSource rewardVideoAdSource, String string) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.onLoadFailed(string);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getSkipTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * The boxed Double is passed on to the inherited setEcpm; the only caller shown passes the
     * positive ECPM already divided by 100.
     */
    public static void reportEcpm(RewardVideoAdSource rewardVideoAdSource, Double ecpm) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; the play-end callback uses it as the null check before
     * getVideoEndListener.
     */
    public static AdListener5 getPlayEndListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Replaces any earlier ad on the source and returns the argument it was given, not the old
     * value.
     */
    public static KsFullScreenVideoAd setFullScreenAd(RewardVideoAdSource rewardVideoAdSource, KsFullScreenVideoAd mFullScreenAd) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.fullScreenAd = mFullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mFullScreenAd;
    }

    /**
     * Returns logTag for the page-dismiss log line.
     */
    public static String getPageDismissTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener; onAdLoaded is called on it after the null check done with
     * getLoadCheckListener.
     */
    public static AdListener5 getLoadListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the play-error log line.
     */
    public static String getPlayErrorTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, on which the play-start callback calls onAdShowed.
     */
    public static AdListener5 getPlayStartListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards to the inherited onLoadFailed, like reportLoadError; this one serves the
     * empty-result path.
     */
    public static void reportLoadFailure(RewardVideoAdSource rewardVideoAdSource, String string) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.onLoadFailed(string);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, on which the play-end callback calls onVideoFinish.
     */
    public static AdListener5 getVideoEndListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener and serves as the null check before the loaded callback.
     */
    public static AdListener5 getLoadCheckListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the inherited loadNext; the SDK error callback runs it before reporting the failure.
     */
    public static void resetLoadState(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener and serves as the null check before onAdShowed.
     */
    public static AdListener5 getStartListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, on which the skip callback calls onSkippedVideo.
     */
    public static AdListener5 getSkipCallback(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the load-error log line.
     */
    public static String getLoadTag(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        String tag = rewardVideoAdSource.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, on which the dismiss callback calls onAdClosed.
     */
    public static AdListener5 getDismissListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener and serves as the null check before a click is forwarded.
     */
    public static AdListener5 getClickCheckListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls loadNext just as resetLoadState does; the empty-result path of the load callback uses
     * it.
     */
    public static void resetLoadStateOnEmpty(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdSource.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener and serves as the null check before the dismiss callback forwards
     * onAdClosed.
     */
    public static AdListener5 getDismissCheckListener(RewardVideoAdSource rewardVideoAdSource) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = rewardVideoAdSource.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025013L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
