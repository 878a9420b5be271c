/*
 * Loads, tracks and shows one full-screen video ad through the TTAdSdk library, and bridges its
 * callbacks to this program's AdListener5 and reporting code. loadSourceAd builds an AdSlot with
 * createAdSlot and starts an asynchronous load. On success, the callback stores the ad and an
 * interaction listener in the two public fields and only then signals onAdLoaded. showAd reads
 * those fields later, and getCodeId builds a fresh slot to obtain a bidding token. The static
 * helpers at the bottom each read one inherited field (logTag, placementId, adListener, viewState)
 * or call one inherited method, and the callbacks use them instead of touching the fields
 * directly.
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
 * Bidding-capable loader for the full-screen video format; inherited state such as placementId,
 * bidAdm, logTag, adListener and viewState comes from BiddingAdLoader2 and is only read here.
 */
public class FullScreenVideoAdapter2 extends BiddingAdLoader2 {

    /**
     * Interaction callbacks built once per successful load; kept in a field so showAd can attach
     * the same instance again before showing. It stays null until onFullScreenVideoAdLoad runs.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    /**
     * The loaded ad, null until the load callback succeeds; showAd, getAdObject and the load
     * callback all read it.
     */
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Passes every argument straight to BiddingAdLoader2; nothing is loaded until loadSourceAd is
     * called.
     */
    public FullScreenVideoAdapter2(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem config,
            AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, config, listener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot carries the code id and, when present, the bid payload, so the same method
        // decides whether this is a bidding load or a plain one.
        AdSlot slot = createAdSlot();
        // The request is asynchronous: this method returns at once, and exactly one of onError or
        // onFullScreenVideoAdLoad is expected to report the outcome later, on the SDK's callback
        // thread.
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Inside the anonymous listener, the unqualified toString() binds to the listener
                // object, not the adapter, so the log line starts with the listener's identity.
                // The line then adds the log tag, the placement id twice (both helpers read
                // placementId), the error code and the message.
                LogUtil.error(getAdIdForLog(FullScreenVideoAdapter2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTypeForError(FullScreenVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Releases the adapter's resources before the failure is reported, so anything
                // reacting to onLoadFailed sees an already released loader.
                destroyAd(FullScreenVideoAdapter2.this);
                // The failure text joins the numeric code and the SDK message, and it goes to the
                // inherited onLoadFailed, which owns the failure path from here.
                reportError(FullScreenVideoAdapter2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024637L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                // As in onError, toString() here is the listener's own, followed by the log tag
                // and the placement id twice.
                LogUtil.info(getAdIdForLoad(FullScreenVideoAdapter2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTypeForLoad(FullScreenVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForLoad(FullScreenVideoAdapter2.this));
                // Stores the ad before anything else so later steps, and any caller reacting to
                // onAdLoaded, find fullScreenAd set.
                fullScreenAd = ad;
                // Hands the SDK's media extra info to the inherited parseExtraInfo right after
                // load, before the caller is told the ad is ready.
                parseExtraInfo(fullScreenAd.getMediaExtraInfo());
                // A fresh AdDownloadListener is attached at load time; showAd attaches another new
                // one before display.
                fullScreenAd.setDownloadListener(new AdDownloadListener());
                // One listener object translates each SDK interaction into an AdListener5 call;
                // each callback null-checks adListener through one helper and calls it through
                // another, and both read the same field.
                fullScreenListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Logs the show event with the log tag and the placement id, read twice.
                        LogUtil.info(getAdIdForShowEvent(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTypeForShow(FullScreenVideoAdapter2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdapter2.this));
                        if (getListenerForShowCheck(FullScreenVideoAdapter2.this) != null) {
                            getListenerForShow(FullScreenVideoAdapter2.this).onAdShowed();
                        }
                        // The timing report runs whether or not adListener is set. It uses the
                        // viewState name when viewState exists and an empty name otherwise, so a
                        // null viewState never throws here.
                        InstanceHolder.getInstance(getApplicationForShow(FullScreenVideoAdapter2.this)).reportTiming(getAdInfoCheck(FullScreenVideoAdapter2.this) != null ? getAdInfo(FullScreenVideoAdapter2.this).getName() : "");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024576L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A skip is forwarded as onSkippedVideo; no completion report is made on
                        // this path.
                        LogUtil.info(getAdIdForSkip(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerForSkip(FullScreenVideoAdapter2.this) != null) {
                            getListenerForSkipEvent(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024576L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getAdIdForComplete(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check uses getListenerForVideoBar but the call goes through
                        // getListenerForComplete; both return adListener, so the check still
                        // guards the call.
                        if (getListenerForVideoBar(FullScreenVideoAdapter2.this) != null) {
                            getListenerForComplete(FullScreenVideoAdapter2.this).onVideoFinish();
                        }
                        // reportElapsed runs on every completed video, even when adListener is
                        // null, unlike the listener notification above it.
                        InstanceHolder.getInstance(getApplicationForReport(FullScreenVideoAdapter2.this)).reportElapsed();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024576L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getAdIdForClose(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When a listener exists it always gets beforeAdClosed first and then
                        // onAdClosed, in that order, on the same callback.
                        if (getListenerForCloseCheck(FullScreenVideoAdapter2.this) != null) {
                            getListenerForAdClose(FullScreenVideoAdapter2.this).beforeAdClosed();
                            getListenerForClose(FullScreenVideoAdapter2.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024576L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getAdIdForVideoBar(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A tap on the video bar is reported to the caller as a plain click
                        // through onAdClicked.
                        if (getListenerForClick(FullScreenVideoAdapter2.this) != null) {
                            getListenerForClickEvent(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712480024576L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached at load time so events reach AdListener5 even if the ad
                // is displayed by code other than showAd.
                fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
                // onAdLoaded fires last, after the ad, extra info and both listeners are in place;
                // moving it earlier would let a caller call showAd while fullScreenListener is
                // still null.
                if (getListenerForLoadCheck(FullScreenVideoAdapter2.this) != null) {
                    // 廣告載入成功
                    getListenerForLoad(FullScreenVideoAdapter2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024637L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024637L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs that the video is cached, using the listener's toString() and the log
                // tag; no listener is notified.
                LogUtil.info(getAdIdForCache(FullScreenVideoAdapter2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024637L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 創建穿山甲廣告請求參數
     */
    public final AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        // Requests a 500 by 500 express view, allows deep links and asks for vertical orientation;
        // the code id is the inherited placementId.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placementId)
                .setExpressViewAcceptedSize(500, 500) // 期望模板廣告view的大小
                .setSupportDeepLink(true) // 是否支持DeepLink
                .setOrientation(TTAdConstant.VERTICAL); // 全屏視頻廣告期望方向
        // TextUtils.isEmpty treats both null and the empty string as "no bid", so only a real bid
        // payload switches the slot to a bid-based load.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyPrimeRit runs after the code id and the bid are set and before build, so whatever
        // it changes on the builder ends up in the built slot.
        applyPrimeRit(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reads the ad's extra info through nested reflection
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public String getCodeId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            // Both listeners are set again right before display, so the shown ad reports to this
            // adapter; fullScreenListener is the instance built at load time.
            fullScreenAd.setDownloadListener(new AdDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
            // Shows with the GAME_GIFT_BONUS scene constant and a null scene string.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns the given adapter's inherited logTag; used as the log tag in onAdClose.
     */
    public static String getAdIdForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Ignores its argument and returns the global application context from AppBootstrap, which
     * InstanceHolder.getInstance needs in onAdShow.
     */
    public static Application getApplicationForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap.getAppContext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag for the error log in onError.
     */
    public static String getAdIdForLog(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag for the show log in onAdShow.
     */
    public static String getAdIdForShowEvent(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag for the completion log in onVideoComplete.
     */
    public static String getAdIdForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag for the video-bar click log.
     */
    public static String getAdIdForVideoBar(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag for the cache log in the no-argument cached callback.
     */
    public static String getAdIdForCache(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag for the skip log in onSkippedVideo.
     */
    public static String getAdIdForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the beforeAdClosed call; the null check in onAdClose reads the same
     * field.
     */
    public static AdListener5 getListenerForAdClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the null check that guards both close notifications.
     */
    public static AdListener5 getListenerForCloseCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the null check in the video-bar click callback.
     */
    public static AdListener5 getListenerForClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the onAdClicked call guarded by getListenerForClick.
     */
    public static AdListener5 getListenerForClickEvent(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the onVideoFinish call guarded by getListenerForVideoBar.
     */
    public static AdListener5 getListenerForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the null check in onSkippedVideo.
     */
    public static AdListener5 getListenerForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the onSkippedVideo call guarded by getListenerForSkip.
     */
    public static AdListener5 getListenerForSkipEvent(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Ignores its argument and returns the AppBootstrap application context used for the
     * completion report.
     */
    public static Application getApplicationForReport(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap.getAppContext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener for the null check in onVideoComplete, despite its video-bar name.
     */
    public static AdListener5 getListenerForVideoBar(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns placementId, not an ad type, for the error log.
     */
    public static String getAdTypeForError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId for the error log; the same value as getAdTypeForError.
     */
    public static String getCodeIdForError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId for the load log.
     */
    public static String getCodeIdForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId, not an ad type, for the show log.
     */
    public static String getAdTypeForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns viewState for the null check that picks the name given to reportTiming.
     */
    public static ViewState getAdInfoCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = fullScreenVideoAdapter2.viewState;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * Calls the inherited release on the given adapter; onError uses it before reporting failure.
     */
    public static void destroyAd(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdapter2.release();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdShowed call guarded by getListenerForShowCheck.
     */
    public static AdListener5 getListenerForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the null check in onAdShow.
     */
    public static AdListener5 getListenerForShowCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns placementId for the show log; the same value as getAdTypeForShow.
     */
    public static String getCodeIdForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag for the success log in onFullScreenVideoAdLoad.
     */
    public static String getAdIdForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns viewState so onAdShow can read its name once the null check has passed.
     */
    public static ViewState getAdInfo(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = fullScreenVideoAdapter2.viewState;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * Returns placementId, not an ad type, for the load log.
     */
    public static String getAdTypeForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdapter2.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener for the null check that guards onAdLoaded.
     */
    public static AdListener5 getListenerForLoadCheck(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Returns adListener for the onAdLoaded call itself.
     */
    public static AdListener5 getListenerForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    /**
     * Forwards the joined code and message to the inherited onLoadFailed; onError calls it only
     * after destroyAd.
     */
    public static void reportError(FullScreenVideoAdapter2 fullScreenVideoAdapter2, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdapter2.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024600L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdClosed call, which follows beforeAdClosed.
     */
    public static AdListener5 getListenerForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener5 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024601L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }
}
