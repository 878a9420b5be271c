/*
 * Wraps a Baidu RewardVideoAd so it can run as one ad source behind the AbstractAdLoader2
 * contract. loadAd builds the SDK ad with an anonymous listener, configures it and starts the
 * request. The SDK callbacks are relayed to the shared adListener as loaded, shown, clicked,
 * finished, rewarded, skipped and closed events. Load or download failures are recorded with
 * onLoadFailed and then hand over to the next source through loadNext. Bidding results go back to
 * the SDK: biddingSuccess is sent when the ad is shown, and biddingFail is sent from
 * notifyBidLost. The public static helpers read the wrapper's fields for the anonymous listener,
 * and loadAd must run before showAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度激励视频
 */
public class RewardVideoAdWrapper extends AbstractAdLoader2 {

    /**
     * SDK ad instance, null until loadAd runs and replaced by a new instance on each loadAd call.
     * showAd dereferences it directly, while notifyBidLost and onAdShow check it for null first.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Only forwards everything to the superclass, which holds context, requestId, adListener and
     * the position config used later. No SDK object exists until loadAd is called.
     */
    public RewardVideoAdWrapper(Context context,
                                BaseMessenger messenger,
                                PositionConfigBean.PositionConfigItem positionConfigItem,
                                AdListener5 listener,
                                ViewState viewState,
                                String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    /**
     * Creates the SDK ad with requestId as its placement id and this class's listener, applies
     * app, user, extra-info and request settings, and then calls load(). Every setter runs before
     * load() so the request carries them. Results arrive only through the callbacks below, never
     * as a return value.
     */
    @Override
    public void loadAd() {
        long __start = System.currentTimeMillis();
        rewardVideoAd = new RewardVideoAd(context, requestId, new RewardVideoAd.RewardVideoAdListener() {

            // Forwards the close event as onAdClosed, and skips it quietly when no listener is
            // attached.
            @Override
            public void onAdClose(float playScale) {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForClose(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForCloseCheck(RewardVideoAdWrapper.this) != null) {
                    getListenerForCloseDispatch(RewardVideoAdWrapper.this).onAdClosed();
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. The listener hears nothing here, because readiness is reported from
            // onAdLoaded instead.
            @Override
            public void onVideoDownloadSuccess() {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForDownload(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Treated like a load failure: onLoadFailed records the fixed message first, and only
            // then does loadNext move the chain on. Swapping the two calls would start the next
            // source before this one is marked failed.
            @Override
            public void onVideoDownloadFailed() {
                long __start = System.currentTimeMillis();
                LogUtil.error(getLogTagForDownloadFailure(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                forwardDownloadFailure(RewardVideoAdWrapper.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleDownloadFailure(RewardVideoAdWrapper.this);
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Maps the SDK's play-completion event to onVideoFinish. This is separate from the
            // reward decision, which arrives in onRewardVerify.
            @Override
            public void playCompletion() {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForCompletion(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (getListenerForCompletionCheck(RewardVideoAdWrapper.this) != null) {
                    getListenerForCompletion(RewardVideoAdWrapper.this).onVideoFinish();
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Splits on the SDK's verdict. True grants the reward through onRewardFinish. False
            // casts the listener to AdListener3 and reports onRewardFailed with code -500, so any
            // listener reaching that branch must implement AdListener3 or the cast throws
            // ClassCastException. Nothing is reported when no listener is set.
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForReward(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);

                if (getListenerForRewardCheck(RewardVideoAdWrapper.this) != null) {
                    if (rewardVerify) {
                        LogUtil.debug(getLogTagForRewardGrant(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getListenerForRewardGrant(RewardVideoAdWrapper.this).onRewardFinish();
                    } else {
                        ((AdListener3) getListenerForRewardFallback(RewardVideoAdWrapper.this))
                                .onRewardFailed(new LevelLabel(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Relays a click as onAdClicked when a listener is attached.
            @Override
            public void onAdClick() {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForClick(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (getListenerForClickCheck(RewardVideoAdWrapper.this) != null) {
                    getListenerForClick(RewardVideoAdWrapper.this).onAdClicked();
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Tells the listener about the impression first and then reports the win to the SDK.
            // The SDK ad's own ECPM level is passed back into biddingSuccess, so the win is
            // recorded at display time rather than at auction time.
            @Override
            public void onAdShow() {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForShowCheck(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForShowCheck(RewardVideoAdWrapper.this) != null) {
                    getListenerForShow(RewardVideoAdWrapper.this).onAdShowed();
                }

                if (getRewardVideoAd(RewardVideoAdWrapper.this) != null) {
                    // Logs the ad name from the position config, the requestId (through getCodeId)
                    // and the ECPM level string reported by the SDK.
                    LogUtil.info(getLogTagForShow(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfig().getAdName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(RewardVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            getRewardVideoAd(RewardVideoAdWrapper.this).getECPMLevel());
                    getRewardVideoAd(RewardVideoAdWrapper.this).biddingSuccess(getRewardVideoAd(RewardVideoAdWrapper.this).getECPMLevel());
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the SDK's reason, hands that same reason to onLoadFailed, and then calls
            // loadNext. This is the same order as the download-failure path.
            @Override
            public void onAdFailed(String reason) {
                long __start = System.currentTimeMillis();
                LogUtil.error(getLogTagForFailure(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);

                forwardFailure(RewardVideoAdWrapper.this, reason);
                handleLoadFailure(RewardVideoAdWrapper.this);
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Stores the price before notifying the listener, so anything reacting to onAdLoaded
            // can already read it. The price is only parsed and stored when isFinished() returns
            // true.
            @Override
            public void onAdLoaded() {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForLoad(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (isFinished()) {
                    // getECPMLevel returns a string; parseEcpm turns it into a double, which
                    // reportEcpm boxes into a Double and passes to setEcpm.
                    double ecpm = parseEcpm(getRewardVideoAd(RewardVideoAdWrapper.this).getECPMLevel());
                    reportEcpm(RewardVideoAdWrapper.this, ecpm);
                }

                // The load event reaches the listener whether or not the ECPM was recorded above.
                if (getListenerForLoadCheck(RewardVideoAdWrapper.this) != null) {
                    getListenerForLoad(RewardVideoAdWrapper.this).onAdLoaded();
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Relays a skip as onSkippedVideo. The check and the call read the same adListener
            // field through two helpers that return identical values.
            @Override
            public void onAdSkip(float playScale) {
                long __start = System.currentTimeMillis();
                LogUtil.debug(getLogTagForSkip(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (getListenerForSkip(RewardVideoAdWrapper.this) != null) {
                    getListenerForSkipCheck(RewardVideoAdWrapper.this).onSkippedVideo();
                }
                long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1712480024883L) {
                    System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false);
        // The app id comes from the global AppBootstrap config and the user id from the current
        // user token, so both must be ready before loadAd runs.
        rewardVideoAd.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(AppBootstrap.getUserToken());
        // Attaches this loader's position id as extra info on the SDK request.
        rewardVideoAd.setExtraInfo(getPositionId());
        // Request parameters are built fresh for each load from the superclass builder.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();

        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no condition of its own; the result is exactly what the superclass decides.
     */
    @Override
    public boolean isEnabled() {
        long __start = System.currentTimeMillis();
        boolean enabled = super.isEnabled();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Shows the ad on the SDK's own terms; the Activity argument is not passed on. It dereferences
     * rewardVideoAd directly, so loadAd must have run on this wrapper first or a
     * NullPointerException follows.
     */
    @Override
    public void showAd(Activity activity) {
        long __start = System.currentTimeMillis();
        rewardVideoAd.show();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the superclass bookkeeping first and then reports the loss to the SDK. The null check
     * lets a loss be reported even if loadAd never ran, in which case only the superclass part
     * happens.
     */
    @Override
    public void notifyBidLost(AdLoader winner) {
        long __start = System.currentTimeMillis();
        super.notifyBidLost(winner);
        if (rewardVideoAd != null) {
            // The loss reason comes from getEcpmStatus, and the extra map is built from the
            // winning loader by buildAdTypeMap. Both go unchanged into biddingFail after being
            // logged.
            String loseReason = getEcpmStatus();
            HashMap<String, Object> params = buildAdTypeMap(winner);
            LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfig().getAdName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loseReason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            rewardVideoAd.biddingFail(loseReason, params);
        }
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, so this source always takes part in bidding. This matches the
     * biddingSuccess and biddingFail calls above.
     */
    @Override
    public boolean isBiddingEnabled() {
        long __start = System.currentTimeMillis();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns REWARD_VIDEO, whatever has been loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long __start = System.currentTimeMillis();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Reads two fields by name through reflection: first a field of the SDK ad, then a field of
     * that inner object, and returns the inner value. If the SDK's field layout does not match
     * these names, ReflectUtils fails and the error propagates to the caller, as the throws clause
     * allows.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long __start = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    /**
     * Returns the wrapper's adListener. It is used in the reward branch to call onRewardFinish
     * after getListenerForRewardCheck has confirmed the same field is non-null.
     */
    public static AdListener5 getListenerForRewardGrant(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the wrapper's current SDK ad field. The callbacks call it on every access, so they
     * see whatever instance the latest loadAd stored.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = wrapper.rewardVideoAd;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    /**
     * Returns the shared LOG_TAG. All the getLogTagFor helpers return the same field, so every
     * callback logs under one tag.
     */
    public static String getLogTagForCompletion(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Despite its name, this returns requestId, which is the placement id passed to the SDK
     * constructor in loadAd. onAdShow logs it as the code id.
     */
    public static String getCodeId(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String requestId = wrapper.requestId;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Same LOG_TAG as the other tag helpers; used for click logging.
     */
    public static String getLogTagForClick(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Null-check helper for the reward branch. It returns the same adListener that
     * getListenerForRewardGrant and getListenerForRewardFallback later call.
     */
    public static AdListener5 getListenerForRewardCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag used only for the log line written just before a verified reward is granted.
     */
    public static String getLogTagForRewardGrant(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Guards the load notification. It returns the same listener that getListenerForLoad hands
     * back for the actual call.
     */
    public static AdListener5 getListenerForLoadCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener for the onAdLoaded dispatch.
     */
    public static AdListener5 getListenerForLoad(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the onAdFailed error log, which appends the SDK's reason string.
     */
    public static String getLogTagForFailure(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Only stores the price through setEcpm. onAdLoaded calls it solely when isFinished() is true,
     * before the load notification.
     */
    public static void reportEcpm(RewardVideoAdWrapper wrapper, Double ecpm) {
        long __start = System.currentTimeMillis();
        wrapper.setEcpm(ecpm);
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the waterfall on by calling loadNext. It runs after forwardFailure so the failure is
     * recorded before the next source starts.
     */
    public static void handleLoadFailure(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        wrapper.loadNext();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onAdSkip uses it as the null check, while getListenerForSkipCheck
     * supplies the instance that is called.
     */
    public static AdListener5 getListenerForSkip(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener for the onVideoFinish call made at play completion.
     */
    public static AdListener5 getListenerForCompletion(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check before a click is relayed; it returns the same field as getListenerForClick.
     */
    public static AdListener5 getListenerForClickCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Records a download failure through onLoadFailed with the message chosen in
     * onVideoDownloadFailed. It behaves the same as forwardFailure and is followed by
     * handleDownloadFailure.
     */
    public static void forwardDownloadFailure(RewardVideoAdWrapper wrapper, String message) {
        long __start = System.currentTimeMillis();
        wrapper.onLoadFailed(message);
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag for the error log written when the video download fails.
     */
    public static String getLogTagForDownloadFailure(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener for the onAdShowed call, which happens before the bidding win is
     * reported.
     */
    public static AdListener5 getListenerForShow(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the info line in onAdShow that records name, code id and ECPM level.
     */
    public static String getLogTagForShow(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Tag for skip logging.
     */
    public static String getLogTagForSkip(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener; onAdSkip calls onSkippedVideo on this value after the null check done
     * through getListenerForSkip.
     */
    public static AdListener5 getListenerForSkipCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the SDK's failure reason to onLoadFailed unchanged. The caller then runs
     * handleLoadFailure to try the next source.
     */
    public static void forwardFailure(RewardVideoAdWrapper wrapper, String message) {
        long __start = System.currentTimeMillis();
        wrapper.onLoadFailed(message);
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdClicked call.
     */
    public static AdListener5 getListenerForClick(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for close logging.
     */
    public static String getLogTagForClose(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Null check for the close path, paired with getListenerForCloseDispatch, which returns the
     * same field for the onAdClosed call.
     */
    public static AdListener5 getListenerForCloseCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener for onAdClosed.
     */
    public static AdListener5 getListenerForCloseDispatch(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same adListener field as the other listener helpers.
     */
    public static AdListener5 getListenerForClose(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the debug line written on a successful video download, the only action taken in that
     * callback.
     */
    public static String getLogTagForDownload(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Tag for the line logging the SDK's raw reward verdict, which is appended as true or false.
     */
    public static String getLogTagForReward(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener for the failed-reward branch, where onRewardVerify casts it to
     * AdListener3 before calling onRewardFailed.
     */
    public static AdListener5 getListenerForRewardFallback(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the first log line in onAdShow, written before the listener is told about the
     * impression.
     */
    public static String getLogTagForShowCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Null check that guards onAdShowed; it returns the same field as getListenerForShow.
     */
    public static AdListener5 getListenerForShowCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the load-success log, written before the ECPM is parsed.
     */
    public static String getLogTagForLoad(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        String logTag = wrapper.LOG_TAG;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Calls loadNext after a download failure has been recorded, the same step handleLoadFailure
     * takes after a load failure.
     */
    public static void handleDownloadFailure(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        wrapper.loadNext();
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check that guards onVideoFinish; it is paired with getListenerForCompletion, which
     * returns the same adListener.
     */
    public static AdListener5 getListenerForCompletionCheck(RewardVideoAdWrapper wrapper) {
        long __start = System.currentTimeMillis();
        AdListener5 listener = wrapper.adListener;
        long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1712480024870L) {
            System.out.println(__cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
