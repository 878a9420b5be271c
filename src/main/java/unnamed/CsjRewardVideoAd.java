/*
 * Wraps one rewarded-video ad from the TTAdSdk library and forwards its lifecycle to the shared
 * AdListener5 and AdPositionInfo held by the base loader. loadSourceAd asks the SDK for an ad
 * asynchronously. On success it stores the TTRewardVideoAd, builds a single interaction listener,
 * attaches it and reports the load; on error it releases and reports the failure. showAd only acts
 * once an ad is stored: it reattaches that listener, registers cacheKey3 with ProxyAdInjector and
 * starts playback, and the key is released again when the ad shows or the video fails. The static
 * accessors read base-class fields or call base methods so the nested anonymous listeners reach
 * them through the outer instance, and rewardActionTriggered lets onRewardFinish fire at most once
 * per instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲（CSJ）激励视频广告小项实现包装类。
 */
public class CsjRewardVideoAd extends BiddingAdLoader2 {

    // 播放器实例
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Assigned in onRewardVideoAdLoad right after rewardVideoAd, then attached to the ad there and
     * again in showAd. It stays null until a load succeeds, but showAd never uses it before then
     * because it first requires rewardVideoAd to be non-null.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    /**
     * Guard shared by both success branches of onRewardArrived: the first compareAndSet(false,
     * true) wins and every later reward arrival on this instance is skipped. Nothing in this class
     * resets it, so each instance delivers at most one onRewardFinish.
     */
    public final AtomicBoolean rewardActionTriggered = new AtomicBoolean(false);

    /**
     * Registration key for ProxyAdInjector. showAd registers it together with extraKeys, and
     * onAdShow and onVideoError release it, so the key is only held while an ad is being launched.
     */
    public String cacheKey3;
    /**
     * List of filter entries registered under cacheKey3; the constructor fills it with one decoded
     * entry and nothing else adds to it.
     */
    public ArrayList<String> extraKeys;


    /**
     * All six arguments go to the base loader first, so placementId, adListener, adInfo, viewState
     * and context are ready before any accessor below reads them.
     */
    public CsjRewardVideoAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem, AdListener5 adListener,
                     ViewState viewState, String requestId) {
        super(context, messenger, configItem, adListener, viewState, requestId);
        // The key ends with the position type from the config item and this object's hashCode(),
        // so two loaders for the same position type still get different keys unless their hash
        // codes collide.
        this.cacheKey3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + hashCode();
        this.extraKeys = new ArrayList<>();
        String mCacheKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.extraKeys.add(mCacheKey2);
    }

    /**
     * Returns as soon as the request is queued; the outcome arrives later through exactly the
     * callbacks of the RewardVideoAdListener below, not through a return value.
     */
    @Override
    public void loadSourceAd() {
        long start = System.currentTimeMillis();

        // buildAdSlot() and createAdNative2() come from the base loader; the same slot builder is
        // reused by getCodeId, so the load request and the bidding token describe the same slot.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            // Load failure path: logs placement, source, SDK code and message, releases the
            // loader, then reports the combined code and message as a single string through
            // onLoadFailed.
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogUtil.error(getLoadSlotTag(CsjRewardVideoAd.this), CsjRewardVideoAd.this.getClass().getSimpleName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitKey(CsjRewardVideoAd.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitSource(CsjRewardVideoAd.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Release runs before the failure is reported, so whatever onLoadFailed triggers
                // already sees a released loader. No ad or interaction listener is stored on this
                // path.
                releaseResources(CsjRewardVideoAd.this);
                // The failure text starts with the SDK's integer code, joined to its message by a
                // decoded separator; the code itself is not passed on separately.
                reportLoadError(CsjRewardVideoAd.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712480024613L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Success path. The steps keep a fixed order: store the ad, surface its extra info,
            // attach download and interaction listeners, and only then tell adListener that the ad
            // is loaded.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long start = System.currentTimeMillis();
                LogUtil.info(getLoadSourceTag(CsjRewardVideoAd.this), CsjRewardVideoAd.this.getClass().getSimpleName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitName(CsjRewardVideoAd.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVerifySource(CsjRewardVideoAd.this));
                // Stored before the listener is built because showAd, getAdObject and the expiry
                // check in onVideoError all read this field.
                rewardVideoAd = ad;
                // 透出 extraInfo
                parseExtraInfo(ad.getMediaExtraInfo());
                // A fresh AdDownloadListener is attached to every loaded ad; it is not shared
                // between ads.
                ad.setDownloadListener(new AdDownloadListener());

                // 创建交互监听器对象
                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    // Runs once playback is visible. It releases cacheKey3 and records the result
                    // on adInfo, joins a ProxyAdInjector group using adInfo's old name and records
                    // that result, notifies adListener when present, and finally reports timing
                    // for the slot name.
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(getShowTag(CsjRewardVideoAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitId(CsjRewardVideoAd.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowSource(CsjRewardVideoAd.this));
                        // releaseKey returns a boolean that is copied into adInfo through
                        // setVisible, so the visibility flag mirrors whether the key was actually
                        // released.
                        boolean keyReleased = ProxyAdInjector.getInstance().releaseKey(cacheKey3);
                        getRewardTracker(CsjRewardVideoAd.this).setVisible(keyReleased);
                        ProxyAdInjector injector = ProxyAdInjector.getInstance();
                        String oldName = getStatusRecord(CsjRewardVideoAd.this).getOldName();
                        // addToGroup takes a decoded group name plus adInfo's old name, and its
                        // boolean result becomes adInfo's flag on the next line.
                        boolean inGroup = injector.addToGroup(StringDecoder.decode(new byte[]{}, new byte[]{}), oldName);
                        getTrackerRecord(CsjRewardVideoAd.this).setFlag(inGroup);
                        // getShowListener and getShowAdCallback read the same adListener field, so
                        // the null check covers the object that is then called.
                        if (getShowListener(CsjRewardVideoAd.this) != null) {
                            getShowAdCallback(CsjRewardVideoAd.this).onAdShowed();
                        }
                        Application app = getAppContext(CsjRewardVideoAd.this);
                        InstanceHolder holder = InstanceHolder.getInstance(app);
                        // Falls back to an empty name when viewState is null, so reportTiming is
                        // still called with a non-null argument.
                        String slotName = getSlotHolder(CsjRewardVideoAd.this) != null ? getSlotConfig(CsjRewardVideoAd.this).getName() : "";
                        holder.reportTiming(slotName);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Bar-click handling is done only when an adListener exists: adInfo's enabled
                    // flag is set from ProxyAdInjector's click state first, then onAdClicked is
                    // sent, so the listener sees the updated flag.
                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(getClickTag(CsjRewardVideoAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getBarClickCallback(CsjRewardVideoAd.this) != null) {
                            boolean clicked = ProxyAdInjector.getInstance().isClicked();
                            getClickListener(CsjRewardVideoAd.this).setEnabled(clicked);
                            getClickCallback(CsjRewardVideoAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Older reward callback kept only for logging the rewardVerify flag; the
                    // amount, name and error arguments are ignored, and no reward or failure is
                    // ever delivered from here.
                    @Deprecated
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long start = System.currentTimeMillis();
                        LogUtil.debugChunked(getSkipTag(CsjRewardVideoAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Current reward callback, and the only place rewards are granted or refused.
                    // Values missing from the Bundle come back as 0, null or 0.0f through the
                    // standard Bundle getters, so a reward with no extras still logs and proceeds.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long start = System.currentTimeMillis();
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMessage = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float rewardValue = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(getLoadTag(CsjRewardVideoAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + rewardAmount + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardValue);
                        // An invalid reward goes to onRewardFailed with a LevelLabel built from
                        // the Bundle's error code and message. The cast requires adListener to
                        // implement AdListener3; unlike notifyRewardFailure, there is no
                        // instanceof check here.
                        if (!isRewardValid) {
                            LogUtil.warn(getRewardTag(CsjRewardVideoAd.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                            if (getRewardCallback(CsjRewardVideoAd.this) != null) {
                                ((AdListener3) getRewardCallbackTwo(CsjRewardVideoAd.this)).onRewardFailed(new LevelLabel(errorCode, errorMessage));
                            }
                        } else {
                            // rewardType 0 only adds a debug log of name and amount; both branches
                            // end in the same onRewardFinish behind the same guard. Example: a
                            // first valid arrival with type 0 sets the flag and fires, and a later
                            // valid arrival of type 1 finds the flag already true and does
                            // nothing.
                            if (rewardType == 0) {
                                LogUtil.debugChunked(getVerifyTag(CsjRewardVideoAd.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{},
                                                new byte[]{}) + rewardAmount);
                                // 防重复调用：只触发一次
                                if (getErrorCallback(CsjRewardVideoAd.this) != null && rewardActionTriggered.compareAndSet(false, true)) {
                                    // getErrorCallback and getRewardErrorCallback both return
                                    // adListener, so the null check and the call target the same
                                    // listener.
                                    getRewardErrorCallback(CsjRewardVideoAd.this).onRewardFinish();
                                }
                            } else {
                                // 防重复调用：只触发一次
                                if (getRewardAdCallback(CsjRewardVideoAd.this) != null && rewardActionTriggered.compareAndSet(false, true)) {
                                    // The else branch uses the same guard and the same adListener,
                                    // so the two branches can never both deliver onRewardFinish.
                                    getSkipCallback(CsjRewardVideoAd.this).onRewardFinish();
                                }
                            }
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Skips are only passed on to adListener when it exists; no key, reward or
                    // tracking state changes here.
                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        if (getSkipCallbackThree(CsjRewardVideoAd.this) != null) {
                            getSkipCallbackAlt(CsjRewardVideoAd.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Completion notifies onVideoFinish when a listener exists, then always calls
                    // reportElapsed, even when no adListener is set.
                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(getSlotCode(CsjRewardVideoAd.this),
                                CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getVideoCompleteCallback(CsjRewardVideoAd.this) != null) {
                            getVideoCompleteListener(CsjRewardVideoAd.this).onVideoFinish();
                        }
                        Application app = getCompleteAppContext(CsjRewardVideoAd.this);
                        InstanceHolder.getInstance(app).reportElapsed();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Close order matters for the listener: beforeAdClosed comes first, then
                    // adInfo's enabled flag is refreshed from ProxyAdInjector's click state, then
                    // onAdClosed. With no adListener none of these run, not even the flag update.
                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(getCloseSlotCode(CsjRewardVideoAd.this),
                                CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCloseCallbackAlt(CsjRewardVideoAd.this) != null) {
                            getCloseCallbackTwo(CsjRewardVideoAd.this).beforeAdClosed();
                            boolean clicked = ProxyAdInjector.getInstance().isClicked();
                            getCloseTracker(CsjRewardVideoAd.this).setEnabled(clicked);
                            getVideoErrorCallback(CsjRewardVideoAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // Playback failure path: releases cacheKey3 first so it does not stay
                    // registered after a failed show, reports elapsed time, marks the show as
                    // failed and finally tells adListener about the error with code -500.
                    @Override
                    public void onVideoError() {
                        long start = System.currentTimeMillis();
                        ProxyAdInjector.getInstance().releaseKey(cacheKey3);
                        LogUtil.info(getVideoTag(CsjRewardVideoAd.this),
                                CsjRewardVideoAd.this.getClass().getSimpleName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVideoErrorName(CsjRewardVideoAd.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorSource(CsjRewardVideoAd.this));
                        Application app = getVideoErrorAppContext(CsjRewardVideoAd.this);
                        InstanceHolder.getInstance(app).reportElapsed();
                        // Counts as expired only when an ad is stored and the current wall-clock
                        // millis exceed its expiration timestamp; with no ad it is false. Example:
                        // an expiry 1000 ms in the past gives true and appends the decoded suffix
                        // to the show-failure text.
                        boolean expired = rewardVideoAd == null
                                ? false
                                : System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        // The show-failure message is a decoded base text, plus a second decoded
                        // text only in the expired case, otherwise nothing is added.
                        reportShowError(CsjRewardVideoAd.this, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (expired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                        );
                        // Delegates the shape of the error to notifyRewardFailure, which picks
                        // onError with a LevelLabel or plain onAdFailed depending on the listener
                        // type.
                        notifyRewardFailure(CsjRewardVideoAd.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024639L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                };

                // 设置广告互动监听回调
                ad.setRewardAdInteractionListener(interactionListener);

                // Reported last, after the interaction listener is attached, so a caller that
                // calls showAd straight from onAdLoaded already has every callback wired.
                if (getLoadListener(CsjRewardVideoAd.this) != null) {
                    getLoadedCallback(CsjRewardVideoAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712480024614L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Cache notifications are received but change no state; readiness is not tracked from
            // them.
            @Override
            public void onRewardVideoCached() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712480024613L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Same as the overload without an argument: the cached ad passed in is neither stored
            // nor compared with rewardVideoAd.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712480024613L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Walks into the stored ad by reflection: reads a named field, reads a named field of that
     * value, then invokes a named method and casts its result to JSONObject. Any missing member or
     * failed step propagates through the declared Throwable, and a result that is not a JSONObject
     * raises ClassCastException.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        ReflectUtils rewardVideoUtils = ReflectUtils.reflect(rewardVideoAd);
        ReflectUtils stringBuilder = ReflectUtils.reflect((Object) rewardVideoUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        ReflectUtils jsonObjectUtils = ReflectUtils.reflect((Object) stringBuilder.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        JSONObject json = (JSONObject) jsonObjectUtils.method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return json;
    }

    /**
     * Does nothing at all when no ad is loaded or the activity is null; no error is reported to
     * adListener in that case.
     */
    @Override
    public void showAd(Activity ctx) {
        long start = System.currentTimeMillis();

        if (rewardVideoAd != null && ctx != null) {
            // 设置广告互动监听回调
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            ProxyAdInjector injector = ProxyAdInjector.getInstance();
            // Registered before showRewardVideoAd so that onAdShow, or onVideoError, can release
            // cacheKey3 once playback starts or fails.
            injector.putClassFilters(cacheKey3, extraKeys);
            rewardVideoAd.showRewardVideoAd(ctx);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns a bidding token from the SDK's ad manager for the same slot that buildAdSlot
     * produces; the token is computed fresh on every call and nothing is cached.
     */
    @Override
    public String getCodeId() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Always returns true, whether or not an ad has been loaded or cached; the only load check on
     * the show path is the null guard in showAd.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the base viewState field; it reads the same field as getSlotHolder, which onAdShow
     * uses for its null check before reading the name through this method.
     */
    public static ViewState getSlotConfig(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        ViewState ret = mCsjRewardVideoAd.viewState;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the base adListener. Every accessor below typed AdListener5 reads this same field,
     * so pairs such as getBarClickCallback and getClickCallback always refer to one object.
     */
    public static AdListener5 getClickCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the base adInfo; the bar-click path sets its enabled flag through this accessor.
     */
    public static AdPositionInfo getClickListener(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdPositionInfo ret = mCsjRewardVideoAd.adInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Calls the base getSourceName() each time instead of caching it; used in the show log.
     */
    public static String getShowSource(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Used by onAdShow for the onAdShowed call after getShowListener has checked that adListener
     * is not null.
     */
    public static AdListener5 getShowAdCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns adInfo; onAdShow sets its visibility from the result of releasing cacheKey3.
     */
    public static AdPositionInfo getRewardTracker(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdPositionInfo ret = mCsjRewardVideoAd.adInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns adInfo; onAdShow stores the group-membership result on it through setFlag.
     */
    public static AdPositionInfo getTrackerRecord(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdPositionInfo ret = mCsjRewardVideoAd.adInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns adInfo; onAdShow reads its old name from here, before addToGroup is called.
     */
    public static AdPositionInfo getStatusRecord(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdPositionInfo ret = mCsjRewardVideoAd.adInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check for the invalid-reward branch of onRewardArrived; the call itself goes through
     * getRewardCallbackTwo.
     */
    public static AdListener5 getRewardCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check for onAdShow's notification; reads adListener like the other listener accessors.
     */
    public static AdListener5 getShowListener(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns adInfo; onAdClose sets its enabled flag from ProxyAdInjector's click state.
     */
    public static AdPositionInfo getCloseTracker(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdPositionInfo ret = mCsjRewardVideoAd.adInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Target of onRewardFinish in the non-zero rewardType branch.
     */
    public static AdListener5 getSkipCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Target of onSkippedVideo after getSkipCallbackThree has passed the null check.
     */
    public static AdListener5 getSkipCallbackAlt(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check for the bar-click path; when it returns null, adInfo's flag is not touched
     * either.
     */
    public static AdListener5 getBarClickCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId, used as the log tag for reward-arrival logging; the other String
     * accessors that read placementId serve as tags or ids for the other callbacks.
     */
    public static String getLoadTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Target of onAdLoaded once the ad and its listeners are in place.
     */
    public static AdListener5 getLoadedCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check guarding the loaded notification.
     */
    public static AdListener5 getLoadListener(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Forwards the combined code-and-message text to the base onLoadFailed; called only from the
     * load onError path.
     */
    public static void reportLoadError(CsjRewardVideoAd mCsjRewardVideoAd, String message){
        long start = System.currentTimeMillis();
        mCsjRewardVideoAd.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Target of onRewardFinish in the rewardType 0 branch.
     */
    public static AdListener5 getRewardErrorCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check for the non-zero rewardType branch, combined with the one-shot guard.
     */
    public static AdListener5 getRewardAdCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns viewState for onAdShow's null check; when it is null the slot name falls back to an
     * empty string.
     */
    public static ViewState getSlotHolder(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        ViewState ret = mCsjRewardVideoAd.viewState;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId, logged in onAdShow as the ad unit id.
     */
    public static String getAdUnitId(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId, included in the load-error log line.
     */
    public static String getAdUnitKey(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns adListener for the onRewardFailed call, which casts it to AdListener3.
     */
    public static AdListener5 getRewardCallbackTwo(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check guarding onVideoFinish; reportElapsed in onVideoComplete runs either way.
     */
    public static AdListener5 getVideoCompleteCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Target of onVideoFinish in onVideoComplete.
     */
    public static AdListener5 getVideoCompleteListener(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Calls the base release(); used only by the load-error path, before the failure is reported.
     */
    public static void releaseResources(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        mCsjRewardVideoAd.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId as the tag for the video-error log.
     */
    public static String getVideoTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Target of onAdClosed, sent after beforeAdClosed and the flag update in onAdClose.
     */
    public static AdListener5 getVideoErrorCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId, logged as the name in the video-error message.
     */
    public static String getVideoErrorName(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Source name for the video-error log, read fresh from the base class.
     */
    public static String getErrorSource(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Casts the base context's application context to Application for InstanceHolder; a context
     * whose application context is not an Application would make this cast throw.
     */
    public static Application getVideoErrorAppContext(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        Application ret = (Application) mCsjRewardVideoAd.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Same cast as getVideoErrorAppContext, used by onVideoComplete before reportElapsed.
     */
    public static Application getCompleteAppContext(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        Application ret = (Application) mCsjRewardVideoAd.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Forwards the built message to the base markShowFailed; called only from onVideoError.
     */
    public static void reportShowError(CsjRewardVideoAd mCsjRewardVideoAd, String message){
        long start = System.currentTimeMillis();
        mCsjRewardVideoAd.markShowFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the error shape by listener type. Example with code -500: an AdListener3 receives
     * onError with a LevelLabel holding -500 and the message, while a plain AdListener5 receives
     * onAdFailed with only the message, so the code is dropped. A null listener makes this a
     * no-op.
     */
    public static void notifyRewardFailure(CsjRewardVideoAd mCsjRewardVideoAd, int code, String message){
        long start = System.currentTimeMillis();
        AdListener5 listener = mCsjRewardVideoAd.adListener;
        if (listener != null) {
            if (listener instanceof AdListener3) {
                LevelLabel level = new LevelLabel(code, message);
                ((AdListener3) listener).onError(level);
            } else {
                listener.onAdFailed(message);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns placementId as the log tag for video completion.
     */
    public static String getSlotCode(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the log tag for ad close.
     */
    public static String getCloseSlotCode(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check for onAdClose; when it returns null, none of the three close steps run.
     */
    public static AdListener5 getCloseCallbackAlt(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Target of beforeAdClosed, the first of the three close steps.
     */
    public static AdListener5 getCloseCallbackTwo(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check guarding the skip notification.
     */
    public static AdListener5 getSkipCallbackThree(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the log tag for bar clicks.
     */
    public static String getClickTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the log tag for ad show.
     */
    public static String getShowTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the tag for the deprecated reward-verify debug log.
     */
    public static String getSkipTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the tag for the invalid-reward warning.
     */
    public static String getRewardTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the tag for the rewardType 0 debug log.
     */
    public static String getVerifyTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Null check for the rewardType 0 branch; it is evaluated before the compareAndSet, so with no
     * listener the one-shot flag is left unset.
     */
    public static AdListener5 getErrorCallback(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        AdListener5 ret = mCsjRewardVideoAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Source name included in the load-error log.
     */
    public static String getAdUnitSource(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Source name included in the load-success log.
     */
    public static String getVerifySource(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId, logged in the load-success message.
     */
    public static String getAdUnitName(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Application for onAdShow's timing report, cast the same way as the other context accessors.
     */
    public static Application getAppContext(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        Application ret = (Application) mCsjRewardVideoAd.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the log tag for a successful load.
     */
    public static String getLoadSourceTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns placementId as the log tag for a failed load.
     */
    public static String getLoadSlotTag(CsjRewardVideoAd mCsjRewardVideoAd){
        long start = System.currentTimeMillis();
        String ret = mCsjRewardVideoAd.placementId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480024589L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
