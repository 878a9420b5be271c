/*
 * Loads and shows a full-screen video ad through the TTAdSdk ad SDK as one bidding source under
 * BiddingAdLoader2. loadSourceAd builds an AdSlot from the inherited placementId and bidAdm,
 * requests the ad, and on success stores it in fullScreenVideoAd and wires an interaction
 * listener. That listener forwards show, click, close, complete and skip events to the inherited
 * adListener. showAd later displays the stored ad, so it only does anything after a successful
 * load. The many static accessors each read one inherited field (placementId, adListener,
 * requestId, viewState) or the app context, and the SDK callbacks reach adapter state through
 * them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Adapter state is split between the inherited fields set by the constructor and the two public
 * fields below, which are filled only after the SDK reports a successful load.
 */
public class FullScreenVideoAdapter extends BiddingAdLoader2 {

    /**
     * Created fresh on each successful load and kept so showAd can attach the same callbacks again
     * just before display; null until the first load succeeds.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * The loaded SDK ad; stays null until onFullScreenVideoAdLoad runs, and both showAd and
     * getAdObject depend on it being set.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument straight to BiddingAdLoader2, which owns placementId, adListener,
     * viewState and requestId read by the accessors below.
     */
    public FullScreenVideoAdapter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    /**
     * Returns the inherited placementId unchanged; the variants named Value, Ref, Text, Name,
     * Copy, Alt and Key, as well as the getCodeId accessors, read this same field.
     */
    public static String getPlacementId(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdValue(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns the inherited adListener. All the listener-named accessors in this class (click,
     * show, close, skip, video and so on) read this one field, so a null check through one
     * accessor and a call through another always refer to the same object.
     */
    public static AdListener5 getAdListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getAdListenerValue(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getAdListenerRef(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlacementIdRef(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static AdListener5 getAdListenerCopy(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Routes a failure message to the inherited onLoadFailed for the given adapter.
     */
    public static void callReportError(FullScreenVideoAdapter adapter, String message) {
        final long startTime = System.currentTimeMillis();
        adapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited requestId, which the log lines use as the ad tag; getAdTagValue and
     * getAdTagText read the same field.
     */
    public static String getAdTag(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adTag = adapter.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static String getCodeId(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String codeId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Ignores the adapter argument and returns the process-wide Application from AppBootstrap;
     * getAppContext does the same.
     */
    public static Application getApplication(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        Application application = AppBootstrap.getAppContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static AdListener5 getAdListenerAlt(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getLoadListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTagValue(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adTag = adapter.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getSkipListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlacementIdText(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdName(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static AdListener5 getCloseListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the inherited viewState, which may be null; onAdShow checks it before reading its
     * name.
     */
    public static ViewState getCallback(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        ViewState adContainer = adapter.viewState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }

    public static AdListener5 getClickListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getCodeIdValue(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String codeId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener5 getShowListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener5 getLoadedListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static ViewState getCallbackRef(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        ViewState adContainer = adapter.viewState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }

    public static String getCodeIdText(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String codeId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getAdTagText(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String adTag = adapter.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static AdListener5 getVideoListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlacementIdCopy(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getPlacementIdAlt(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Invokes the inherited loadNext on the given adapter; despite its name it does not call
     * onLoadFailed.
     */
    public static void callLoadFailed(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlacementIdKey(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static AdListener5 getDismissListener(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        AdListener5 adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static Application getAppContext(FullScreenVideoAdapter adapter) {
        final long startTime = System.currentTimeMillis();
        Application application = AppBootstrap.getAppContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Starts an asynchronous load; the result arrives later in exactly one of the listener
     * callbacks, so nothing here sets fullScreenVideoAd directly.
     */
    @Override
    public void loadSourceAd() {
        final long startTime = System.currentTimeMillis();
        // The slot is built at request time, so a bidAdm set before this call is sent with the
        // request through withBid.
        createAdNative2().loadFullScreenVideoAd(createAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            // Load failure path: logs the request id, code id, SDK error code and message, then
            // hands off to the inherited failure handling.
            @Override
            public void onError(int code, String message) {
                final long startTime = System.currentTimeMillis();
                LogUtil.error(getPlacementId(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTag(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdValue(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext runs before onLoadFailed, so the next source is started before the
                // failure, formatted from the numeric code and the SDK message, is reported.
                loadNext();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024604L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path: the ad must be stored and its listeners attached before
            // adListener.onAdLoaded fires, so a caller that shows from inside onAdLoaded finds
            // fullScreenVideoAd set.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                final long startTime = System.currentTimeMillis();
                LogUtil.info(getPlacementIdAlt(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTagText(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAdapter.this));
                fullScreenVideoAd = ad;
                // Passes the SDK's media extra info to the inherited parseExtraInfo before any
                // listener is notified, so whatever it records is ready by the time onAdLoaded
                // runs.
                parseExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // One interaction listener per loaded ad; it translates SDK playback events into
                // adListener calls and is also reattached by showAd.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        final long startTime = System.currentTimeMillis();
                        LogUtil.info(getPlacementIdName(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTagValue(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdText(FullScreenVideoAdapter.this));
                        if (getClickListener(FullScreenVideoAdapter.this) != null) {
                            getDismissListener(FullScreenVideoAdapter.this).onAdShowed();
                        }
                        // The timing report uses the viewState name, or an empty string when
                        // viewState is null, so a missing view state does not throw here.
                        InstanceHolder.getInstance(getAppContext(FullScreenVideoAdapter.this)).reportTiming(getCallbackRef(FullScreenVideoAdapter.this) != null ? getCallback(FullScreenVideoAdapter.this).getName() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480024636L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        final long startTime = System.currentTimeMillis();
                        LogUtil.info(getPlacementIdKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdListenerValue(FullScreenVideoAdapter.this) != null) {
                            getAdListenerRef(FullScreenVideoAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480024636L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        final long startTime = System.currentTimeMillis();
                        LogUtil.info(getPlacementIdText(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getShowListener(FullScreenVideoAdapter.this) != null) {
                            getVideoListener(FullScreenVideoAdapter.this).beforeAdClosed();
                            getAdListener(FullScreenVideoAdapter.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480024636L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        final long startTime = System.currentTimeMillis();
                        LogUtil.info(getPlacementIdRef(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdListenerAlt(FullScreenVideoAdapter.this) != null) {
                            getCloseListener(FullScreenVideoAdapter.this).onVideoFinish();
                        }
                        InstanceHolder.getInstance(getApplication(FullScreenVideoAdapter.this)).reportElapsed();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480024636L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        final long startTime = System.currentTimeMillis();
                        LogUtil.info(getPlacementIdValue(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getLoadListener(FullScreenVideoAdapter.this) != null) {
                            getSkipListener(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712480024636L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaching the listener here means SDK events are delivered even if the ad is
                // displayed without going through showAd.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded is the last step, after the ad, extra info, download listener and
                // interaction listener are all in place.
                if (getLoadedListener(FullScreenVideoAdapter.this) != null) {
                    getAdListenerCopy(FullScreenVideoAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024604L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                final long startTime = System.currentTimeMillis();
                LogUtil.info(getPlacementIdCopy(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024604L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                final long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024604L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds the request slot shared by loading and bid-token retrieval, so both use the same code
     * id, size, deep-link flag and vertical orientation.
     */
    public final AdSlot createAdSlot() {
        final long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // TextUtils.isEmpty treats both null and "" as empty, so withBid is added only when a
        // non-empty bid response has been stored in bidAdm; otherwise the slot is a plain code-id
        // request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Applied after the bid payload and before build, so any changes applyPrimeRit makes to
        // the builder end up in the built slot.
        applyPrimeRit(builder);
        final AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getAdObject() throws Throwable {
        final long startTime = System.currentTimeMillis();
        // Reads the ad's internal JSON data through nested reflection
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        final long startTime = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // A new download listener and the saved interaction listener are set again right
            // before display, so the ad shows with the callbacks built at load time.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows with the GAME_GIFT_BONUS scene constant and a null custom scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCodeId() {
        final long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isReady() {
        final long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
