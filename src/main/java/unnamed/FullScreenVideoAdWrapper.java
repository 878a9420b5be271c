/*
 * Wraps one full-screen video ad from the TTAdSdk so that the shared loader base class can load,
 * show and release it. loadSourceAd starts an SDK load, and the SDK answers through a listener. On
 * failure, that listener moves the loader on to its next step and reports the error. On success,
 * it stores the ad and attaches the interaction and download listeners, then reports onAdLoaded.
 * showAd can only display something after a load has succeeded, because it depends on
 * fullScreenVideoAd being set by that callback. The many static one-line accessors only read
 * inherited fields (placementId, positionId, adListener, viewState) or the application context,
 * and the anonymous listeners use them to reach the wrapper's state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * The ad comes from the TTAdSdk full-screen video API, but getAdSourceType reports it as
 * AdSourceType.INTERACTION. The class adds only two fields to the state it inherits, and both are
 * written during a successful load.
 */
public class FullScreenVideoAdWrapper extends BiddingAdLoader2 {

    /**
     * Null until onFullScreenVideoAdLoad runs, and reset to null by release. showAd does nothing
     * while it is null. getAdObject dereferences it through reflection, so getAdObject throws if
     * no load has succeeded.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built anew on each successful load and attached to the ad right away. showAd attaches it
     * again before displaying, so the same callbacks stay in place even if the ad's listener was
     * replaced between load and show.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Keeps no state of its own and hands every argument to the superclass. The placement,
     * position, listener and view state read by the accessors below therefore come from the
     * inherited fields these arguments fill.
     */
    public FullScreenVideoAdWrapper(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfig, listener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The result arrives later through this anonymous listener rather than as a return value,
        // so loadSourceAd returns before fullScreenVideoAd is set. The slot from buildAdSlot is
        // the same one getCodeId uses when it asks for a bidding token.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The log tag is placementId, read through getLoadSlotId. The message joins
                // toString, placementId again (through getAdType), positionId, then the SDK error
                // code and message, with decoded separators in between.
                LogUtil.error(getLoadSlotId(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext is called before the failure is reported. The loader has already moved
                // on by the time any listener sees onLoadFailed.
                onLoadFinished(FullScreenVideoAdWrapper.this);
                // The text handed to onLoadFailed is the numeric code, then a decoded separator,
                // then the SDK message. For example, code 20001 with message "no fill" becomes
                // "20001", the separator, then "no fill".
                handleLoadError(FullScreenVideoAdWrapper.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024626L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Logs under placementId (read through getShowSlotId) with placementId again and
                // positionId, so a successful load can be matched to the failure log format above.
                LogUtil.info(getShowSlotId(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadAdType(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionIdForShow(FullScreenVideoAdWrapper.this));
                // The ad is stored before anything else. Every later step, and the onAdLoaded
                // notification, can then rely on fullScreenVideoAd being non-null.
                fullScreenVideoAd = ad;
                // Hands the SDK's media extra info to the inherited parseExtraInfo before
                // onAdLoaded fires. Anything that method derives is therefore ready when listeners
                // hear about the load.
                parseExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                // A fresh AdDownloadListener is attached here. showAd attaches another fresh one
                // right before display.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // Each callback checks adListener for null through one accessor and then calls it
                // through another. Both accessors read the same field, so the check does guard the
                // call. The callbacks also log under placementId.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getSlotKey(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // beforeAdClosed always runs before onAdClosed on the same listener. Code
                        // that hooks the first can rely on the second not having been sent yet.
                        if (getCloseCallback(FullScreenVideoAdWrapper.this) != null) {
                            getCloseCallbackAlt(FullScreenVideoAdWrapper.this).beforeAdClosed();
                            getCloseNotifier(FullScreenVideoAdWrapper.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024604L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getLoadSlotKey(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowAdType(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowPositionId(FullScreenVideoAdWrapper.this));
                        // getCloseListener and getShowCallback both return adListener, so this is
                        // a plain null check before onAdShowed, despite the name.
                        if (getCloseListener(FullScreenVideoAdWrapper.this) != null) {
                            getShowCallback(FullScreenVideoAdWrapper.this).onAdShowed();
                        }
                        // The timing report runs whether or not a listener exists. It uses the
                        // viewState name when viewState is non-null and an empty string otherwise;
                        // getAdInfoAlt and getAdInfo both read viewState.
                        InstanceHolder.getInstance(getApplicationForShow(FullScreenVideoAdWrapper.this)).reportTiming(getAdInfoAlt(FullScreenVideoAdWrapper.this) != null ? getAdInfo(FullScreenVideoAdWrapper.this).getName() : "");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024604L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getClickSlotId(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A click on the video bar is forwarded as onAdClicked only when
                        // adListener is set.
                        if (getClickListener(FullScreenVideoAdWrapper.this) != null) {
                            getClickCallback(FullScreenVideoAdWrapper.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024604L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getSkipSlotId(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Skipping is forwarded as onSkippedVideo on the same listener. No close
                        // or completion notice is sent from here.
                        if (getSkipListener(FullScreenVideoAdWrapper.this) != null) {
                            getSkipCallback(FullScreenVideoAdWrapper.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024604L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getSlotId(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Completion is forwarded as onVideoFinish when adListener is set.
                        if (getVideoBarCallback(FullScreenVideoAdWrapper.this) != null) {
                            getCompleteCallback(FullScreenVideoAdWrapper.this).onVideoFinish();
                        }
                        // reportElapsed runs on every completion, even without a listener, using
                        // the application context from AppBootstrap rather than the context given
                        // to the constructor.
                        InstanceHolder.getInstance(getApplicationForComplete(FullScreenVideoAdWrapper.this)).reportElapsed();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024604L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded is sent. A caller that shows the ad
                // from inside onAdLoaded therefore already has its callbacks in place.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded comes last in the success path, after the ad is stored, the extra
                // info is parsed and both listeners are attached.
                if (getLoadedCallback(FullScreenVideoAdWrapper.this) != null) {
                    getLoadCallback(FullScreenVideoAdWrapper.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1712480024626L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // Caching is only logged, under placementId with toString. The load outcome was
                // already reported in onFullScreenVideoAdLoad.
                LogUtil.info(getCacheSlotId(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024626L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ignored) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024626L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a JSON object two fields deep inside the SDK's ad instance
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        super.release();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // Both listeners are set again right before display. This uses the same
            // interactionListener built at load time, and a new AdDownloadListener.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows with the RitScenes.GAME_GIFT_BONUS scene constant and a null scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCodeId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Static bridge used by onError, so the anonymous listener can call the inherited onLoadFailed
     * with the combined code and message text.
     */
    public static void handleLoadError(FullScreenVideoAdWrapper fullScreenVideoAdWrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdWrapper.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by onError to call the inherited loadNext. onError calls it before
     * handleLoadError.
     */
    public static void onLoadFinished(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdWrapper.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns viewState, which may be null. onAdShow reads the name through this only after
     * getAdInfoAlt has shown viewState is non-null.
     */
    public static ViewState getAdInfo(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState value = fullScreenVideoAdWrapper.viewState;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. onVideoComplete uses it as the null guard before calling onVideoFinish
     * through getCompleteCallback.
     */
    public static AdListener5 getVideoBarCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. It is the reference onVideoComplete calls onVideoFinish on.
     */
    public static AdListener5 getCompleteCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in the first onFullScreenVideoCached overload.
     */
    public static String getCacheSlotId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onAdClose.
     */
    public static String getSlotKey(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onError.
     */
    public static String getLoadSlotId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onAdVideoBarClick.
     */
    public static String getClickSlotId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns viewState. onAdShow uses it as the null check that chooses between the view state's
     * name and an empty string.
     */
    public static ViewState getAdInfoAlt(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState value = fullScreenVideoAdWrapper.viewState;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. Despite the name, onAdShow uses it, not onAdClose, as the null guard
     * before onAdShowed.
     */
    public static AdListener5 getCloseListener(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. onAdClose calls beforeAdClosed through it after the null check made
     * through getCloseCallback.
     */
    public static AdListener5 getCloseCallbackAlt(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onFullScreenVideoAdLoad.
     */
    public static String getShowSlotId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. It is the reference onAdShow calls onAdShowed on.
     */
    public static AdListener5 getShowCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Despite the name, it returns placementId, not an ad type. onError puts it into the log
     * message after toString.
     */
    public static String getAdType(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. onAdClose uses it as the null guard before its two close notices.
     */
    public static AdListener5 getCloseCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. onSkippedVideo uses it as the null guard.
     */
    public static AdListener5 getSkipListener(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, which onAdShow puts in its log message.
     */
    public static String getShowAdType(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. onAdVideoBarClick uses it as the null guard.
     */
    public static AdListener5 getClickListener(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, which onFullScreenVideoAdLoad puts in its log message.
     */
    public static String getLoadAdType(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. It is the reference the load callback calls onAdLoaded on.
     */
    public static AdListener5 getLoadCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId. The success log appends it last.
     */
    public static String getPositionIdForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId. The onAdShow log appends it last.
     */
    public static String getShowPositionId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. It is the reference onAdVideoBarClick calls onAdClicked on.
     */
    public static AdListener5 getClickCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. The success path uses it as the null guard before onAdLoaded.
     */
    public static AdListener5 getLoadedCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. It is the reference onSkippedVideo forwards the skip to.
     */
    public static AdListener5 getSkipCallback(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onSkippedVideo.
     */
    public static String getSkipSlotId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener. onAdClose calls onAdClosed through it, after beforeAdClosed.
     */
    public static AdListener5 getCloseNotifier(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 value = fullScreenVideoAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onAdShow.
     */
    public static String getLoadSlotKey(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Ignores its argument and returns the application from AppBootstrap, which onVideoComplete
     * passes to InstanceHolder for reportElapsed.
     */
    public static Application getApplicationForComplete(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        Application value = AppBootstrap.getAppContext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Ignores its argument and returns the same AppBootstrap application, which onAdShow passes to
     * InstanceHolder for reportTiming.
     */
    public static Application getApplicationForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        Application value = AppBootstrap.getAppContext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns placementId, used as the log tag in onVideoComplete.
     */
    public static String getSlotId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId. The onError log appends it before the error code and message.
     */
    public static String getPositionId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String value = fullScreenVideoAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024597L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
