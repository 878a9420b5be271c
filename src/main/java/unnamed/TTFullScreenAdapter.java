/*
 * Loads and shows a full-screen video ad through the TT ad SDK as one source for a bidding loader
 * base class. loadSourceAd asks the SDK for an ad built from the inherited ad slot. The SDK
 * callbacks then either report failure to the base class, or store the ad in fullScreenAd, attach
 * a download listener and an interaction listener, and tell the shared adListener that the ad has
 * loaded. showAd plays the stored ad in a given activity, and the interaction listener forwards
 * show, close, skip, completion and click events to adListener and to timing reports. The many
 * static accessors read inherited fields for the anonymous callbacks, and several of their names
 * differ from the field they return.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Full-screen video ad loader backed by the TT ad SDK.
 */
public class TTFullScreenAdapter extends BiddingAdLoader2 {

    /**
     * Built fresh each time an ad loads and attached to that ad at once. showAd attaches it again
     * just before playing, so the ad shown always carries the listener from its own load.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Null until onFullScreenVideoAdLoad stores the SDK's ad; each later successful load replaces
     * it. showAd does nothing while it is null, and getAdObject reads into it by reflection.
     */
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Hands a failure message to the base class's onLoadFailed. onError passes in the SDK error
     * code joined with the SDK's error text.
     */
    public static void notifyFailure(final TTFullScreenAdapter tTFullScreenAdapter, final String notifyFailure) {
        final long currentTimeMillis = System.currentTimeMillis();
        tTFullScreenAdapter.onLoadFailed(notifyFailure);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Calls the base class's loadNext. onError calls this before notifyFailure, so loadNext has
     * already run when onLoadFailed receives the failure.
     */
    public static void finishLoad(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        tTFullScreenAdapter.loadNext();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the adapter's requestId, not a slot id. onVideoComplete uses it as the log tag.
     */
    public static String getSlotId(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns requestId; onAdClose uses it as the log tag.
     */
    public static String getRequestId(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns the inherited logTag, which onError writes into its failure log line.
     */
    public static String getAdTag(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String logTag = tTFullScreenAdapter.logTag;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns adListener. onAdClose tests it for null, and the close callbacks then go to the same
     * field through other accessors.
     */
    public static AdListener5 getLoader(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns logTag; onError writes it into the failure log next to the value from getAdTag, so
     * the same text appears twice.
     */
    public static String getLogTag(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String s = tTFullScreenAdapter.logTag;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return s;
    }

    /**
     * Returns requestId; the success callback uses it as the log tag.
     */
    public static String getCacheTag(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns logTag, written into the load-success log line.
     */
    public static String getAdUnit(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String unit = tTFullScreenAdapter.logTag;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return unit;
    }

    /**
     * Returns logTag as well, so the load-success log line carries the value from getAdUnit twice.
     */
    public static String getBidId(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String logTag = tTFullScreenAdapter.logTag;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Ignores the adapter and returns the application from AppBootstrap. onVideoComplete passes it
     * to InstanceHolder.getInstance before reporting elapsed time.
     */
    public static Application getContext(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Application app = AppBootstrap.getAppContext();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return app;
    }

    /**
     * Returns adListener; onAdVideoBarClick tests it for null before forwarding the click.
     */
    public static AdListener5 getClickHandler(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns logTag, written into the onAdShow log line.
     */
    public static String getVersionName(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String logTag = tTFullScreenAdapter.logTag;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return logTag;
    }

    /**
     * Returns logTag, also written into the onAdShow log line.
     */
    public static String getRewardName(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String unit = tTFullScreenAdapter.logTag;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return unit;
    }

    /**
     * Returns the inherited viewState. onAdShow reads its name only after getBeanName has
     * confirmed that it is not null.
     */
    public static ViewState getSourceBean(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final ViewState viewState = tTFullScreenAdapter.viewState;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return viewState;
    }

    /**
     * Returns adListener; the success callback tests it for null before calling onAdLoaded.
     */
    public static AdListener5 getLoadListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns requestId; onAdVideoBarClick uses it as the log tag.
     */
    public static String getPlayTag(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns adListener, the listener that receives onAdLoaded.
     */
    public static AdListener5 getListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns requestId; onSkippedVideo uses it as the log tag.
     */
    public static String getChannelId(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns requestId; the no-argument onFullScreenVideoCached uses it as the log tag.
     */
    public static String getPlacementKey(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns adListener, the listener that receives onAdClicked.
     */
    public static AdListener5 getClickListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener, the listener that receives beforeAdClosed.
     */
    public static AdListener5 getCloseListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener, the listener that receives onAdShowed.
     */
    public static AdListener5 getAdListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener; onSkippedVideo tests it for null.
     */
    public static AdListener5 getVideoListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener, the listener that receives onVideoFinish.
     */
    public static AdListener5 getStrategy(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener, the listener that receives onSkippedVideo.
     */
    public static AdListener5 getCallback(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns requestId; onAdShow uses it as the log tag.
     */
    public static String getSceneId(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Same as getContext: it ignores the adapter and returns the AppBootstrap application.
     * onAdShow uses it to reach InstanceHolder.
     */
    public static Application getAppContext(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Application app = AppBootstrap.getAppContext();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return app;
    }

    /**
     * Returns requestId; onError uses it as the log tag.
     */
    public static String getPositionId(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String requestId = tTFullScreenAdapter.requestId;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return requestId;
    }

    /**
     * Returns adListener; onVideoComplete tests it for null before calling onVideoFinish.
     */
    public static AdListener5 getAdConfig(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener, the listener that receives onAdClosed after beforeAdClosed.
     */
    public static AdListener5 getRewardListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdShow tests it for null before calling onAdShowed.
     */
    public static AdListener5 getSkipListener(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdListener5 adListener = tTFullScreenAdapter.adListener;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    /**
     * Returns viewState; onAdShow tests it for null to choose between its name and an empty
     * string.
     */
    public static ViewState getBeanName(final TTFullScreenAdapter tTFullScreenAdapter) {
        final long currentTimeMillis = System.currentTimeMillis();
        final ViewState viewState = tTFullScreenAdapter.viewState;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return viewState;
    }

    @Override
    public String getCodeId() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Gets a bidding token from the SDK's ad manager for the same slot that buildAdSlot gives
        // loadSourceAd, so the token and the later load describe one slot. The true and 8
        // arguments are passed through to the SDK unchanged.
        final String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 8);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return biddingToken;
    }

    /**
     * All arguments go straight to the base class. The requestId, logTag, adListener and viewState
     * fields read by the static accessors are inherited from it.
     */
    public TTFullScreenAdapter(final Context context, final BaseMessenger messenger, final PositionConfigBean.PositionConfigItem positionConfigItem, final AdListener5 adListener, final ViewState viewState, final String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    @Override
    public Object getAdObject() throws Throwable {
        final long currentTimeMillis = System.currentTimeMillis();
        // Walks two field reads and one method call into the loaded ad by reflection, using names
        // resolved at runtime, and casts the result to JSONObject. A missing member or a result of
        // another type surfaces as a Throwable or a ClassCastException, which the throws clause
        // passes to the caller. A result is only expected once fullScreenAd has been set by a
        // load.
        final JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) this.fullScreenAd).field(StringDecoder.decode(new byte[0], new byte[0])).get()).field(StringDecoder.decode(new byte[0], new byte[0])).get()).method(StringDecoder.decode(new byte[0], new byte[0])).get();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return jsonObject;
    }

    @Override
    public boolean isReady() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Reports ready on every call without checking fullScreenAd; showAd does its own null
        // check before playing.
        return true;
    }

    @Override
    public void loadSourceAd() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Starts an asynchronous load on the SDK's ad native from createAdNative2, using the slot
        // from buildAdSlot. The method returns at once, and the result arrives later through
        // exactly one of onError or onFullScreenVideoAdLoad, plus the cache callbacks.
        this.createAdNative2().loadFullScreenVideoAd(this.buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            public void onError(final int i, final String str) {
                final long currentTimeMillis = System.currentTimeMillis();
                // Logs the listener, logTag twice, the SDK error code and the error message under
                // the requestId tag.
                LogUtil.error(getPositionId(TTFullScreenAdapter.this), this.toString() + StringDecoder.decode(new byte[0], new byte[0]) + getLogTag(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]) + getAdTag(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                // loadNext runs first, then the failure goes to onLoadFailed as the code followed
                // by the message. For code 40001 with text "x", notifyFailure receives a string
                // that starts with "40001" and ends with "x".
                finishLoad(TTFullScreenAdapter.this);
                notifyFailure(TTFullScreenAdapter.this, i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712480024631L) {
                    System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
            
            // The overload that receives the ad does nothing on cache; only the no-argument
            // overload below logs.
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712480024631L) {
                    System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
            
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd fullScreenAd) {
                final long currentTimeMillis = System.currentTimeMillis();
                // Logs the load success under the requestId tag before any state changes.
                LogUtil.info(getCacheTag(TTFullScreenAdapter.this), this.toString() + StringDecoder.decode(new byte[0], new byte[0]) + getAdUnit(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]) + getBidId(TTFullScreenAdapter.this));
                // Storing the ad first matters because parseExtraInfo, the listener setup and a
                // later showAd all read it through the field.
                TTFullScreenAdapter.this.fullScreenAd = fullScreenAd;
                // Passes the SDK's media extra info to the base class's parseExtraInfo before the
                // load is reported, so that data is parsed before onAdLoaded is called.
                TTFullScreenAdapter.this.parseExtraInfo(TTFullScreenAdapter.this.fullScreenAd.getMediaExtraInfo());
                // Attaches a new AdDownloadListener to each loaded ad.
                TTFullScreenAdapter.this.fullScreenAd.setDownloadListener(new AdDownloadListener());
                TTFullScreenAdapter.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    public void onAdShow() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        // Logs the show with logTag twice under the requestId tag.
                        LogUtil.info(getSceneId(TTFullScreenAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + getRewardName(TTFullScreenAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]) + getVersionName(TTFullScreenAdapter.this));
                        // Null check and call go through different accessors but both read
                        // adListener, so onAdShowed is called only when that field is set.
                        if (getSkipListener(TTFullScreenAdapter.this) != null) {
                            getAdListener(TTFullScreenAdapter.this).onAdShowed();
                        }
                        // Reports show timing even with no listener. It passes the viewState name,
                        // or an empty string when viewState is null, so a missing view state
                        // cannot throw here.
                        InstanceHolder.getInstance(getAppContext(TTFullScreenAdapter.this)).reportTiming((getBeanName(TTFullScreenAdapter.this) != null) ? getSourceBean(TTFullScreenAdapter.this).getName() : "");
                        final long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1712480024603L) {
                            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                    
                    public void onAdClose() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        // Logs the close under the requestId tag.
                        LogUtil.info(getRequestId(TTFullScreenAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                        // When adListener is set, beforeAdClosed always runs before onAdClosed, in
                        // that order, on the same listener.
                        if (getLoader(TTFullScreenAdapter.this) != null) {
                            getCloseListener(TTFullScreenAdapter.this).beforeAdClosed();
                            getRewardListener(TTFullScreenAdapter.this).onAdClosed();
                        }
                        final long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1712480024603L) {
                            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                    
                    public void onSkippedVideo() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        // Logs the skip under the requestId tag.
                        LogUtil.info(getChannelId(TTFullScreenAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                        // Forwards the skip to adListener only when it is set.
                        if (getVideoListener(TTFullScreenAdapter.this) != null) {
                            getCallback(TTFullScreenAdapter.this).onSkippedVideo();
                        }
                        final long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1712480024603L) {
                            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                    
                    public void onVideoComplete() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        // Logs the completion under the requestId tag.
                        LogUtil.info(getSlotId(TTFullScreenAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                        // Calls onVideoFinish only when adListener is set.
                        if (getAdConfig(TTFullScreenAdapter.this) != null) {
                            getStrategy(TTFullScreenAdapter.this).onVideoFinish();
                        }
                        // Elapsed time is reported on every completion, whether or not a listener
                        // is present.
                        InstanceHolder.getInstance(getContext(TTFullScreenAdapter.this)).reportElapsed();
                        final long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1712480024603L) {
                            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                    
                    public void onAdVideoBarClick() {
                        final long currentTimeMillis = System.currentTimeMillis();
                        // Logs the click under the requestId tag.
                        LogUtil.info(getPlayTag(TTFullScreenAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                        // Forwards the click as onAdClicked only when adListener is set.
                        if (getClickHandler(TTFullScreenAdapter.this) != null) {
                            getClickListener(TTFullScreenAdapter.this).onAdClicked();
                        }
                        final long n = System.currentTimeMillis() - currentTimeMillis;
                        if (n > 1712480024603L) {
                            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                        }
                    }
                };
                // Attaching the listener here means events raised before showAd still reach the
                // callbacks above.
                TTFullScreenAdapter.this.fullScreenAd.setFullScreenVideoAdInteractionListener(TTFullScreenAdapter.this.interactionListener);
                // Tells adListener the ad loaded only after the ad, extra info and both listeners
                // are in place. A caller reacting to onAdLoaded can therefore call showAd at once.
                if (getLoadListener(TTFullScreenAdapter.this) != null) {
                    getListener(TTFullScreenAdapter.this).onAdLoaded();
                }
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712480024631L) {
                    System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
            
            public void onFullScreenVideoCached() {
                final long currentTimeMillis = System.currentTimeMillis();
                // Logs that the video finished caching, under the requestId tag; no other state
                // changes.
                LogUtil.info(getPlacementKey(TTFullScreenAdapter.this), this.toString() + StringDecoder.decode(new byte[0], new byte[0]));
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1712480024631L) {
                    System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
    
    @Override
    public void showAd(final Activity activity) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Does nothing unless both a loaded ad and an activity are present, so calling this before
        // a load succeeds is silently ignored.
        if (this.fullScreenAd != null && activity != null) {
            // Sets the interaction listener again so the ad being played uses the listener built
            // when it loaded, then hands the activity to the SDK to play it.
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenAd.showFullScreenVideoAd(activity);
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712480024633L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
