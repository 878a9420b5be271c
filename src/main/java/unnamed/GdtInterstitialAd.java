/*
 * Adapts the Tencent GDT unified interstitial SDK to the BidRewardVideoAd base so one placement
 * can be loaded, priced, shown and released through the shared ad flow. loadSourceAd builds a
 * listener and the SDK ad object, and the SDK's callbacks then report price, load success,
 * exposure, clicks, video completion and close, or a failure, to the base class and to adListener.
 * After loading, onBidReady or notifyBidResult send a win or loss notice, showAd displays the ad,
 * and release destroys it. The interstitialAd field is the state all these methods share, and
 * fetchJsonObject reads the ad's raw JSON out of it by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Takes its bidding, price and failover behaviour from BidRewardVideoAd. The overrides here only
 * bridge those calls to the SDK's interstitial object.
 */
public class GdtInterstitialAd extends BidRewardVideoAd {

    /**
     * Stays null until loadSourceAd has an Activity and builds the SDK object. onBidReady, showAd,
     * notifyBidResult and release check for null, so calling them before a load does nothing;
     * fetchJsonObject does not check.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument unchanged to the base class, which holds the context, the config item,
     * the listener and the request id that later methods use.
     */
    public GdtInterstitialAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    /**
     * Starts an asynchronous load whose result comes back only through the listener's onADReceive
     * or onNoAD. The method does not wait for the result.
     */
    @Override
    public void loadSourceAd() {
        long start = System.currentTimeMillis();
        Activity activity = getActivity();
        // The SDK ad needs an Activity. Without one the load fails at once: the next source is
        // tried, then the failure is recorded with the decoded reason.
        if (activity == null) {
            String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(logTag, reason);
            loadNext();
            onLoadFailed(reason);

            // A debug build also shows the source name and the reason as a short toast so the
            // failure can be seen on the device.
            if (AppBootstrap.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getSourceName() + " " + reason, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - start;
            if (l > 1712480024951L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Each SDK callback logs itself. The callbacks that matter to the rest of the flow forward
        // to the base class or to adListener, and each adListener call is guarded because the
        // listener may be null.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {

            // Runs on a successful load. The eCPM and its level must reach onPriceReceived before
            // loadSucceeded is set and listeners hear onAdLoaded, so that bidding sees a price for
            // a loaded ad.
            @Override
            public void onADReceive() {
                long start = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                onPriceReceived(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                // Copies the SDK's extra info map into the base class alongside the price.
                applyExtras(interstitialAd.getExtraInfo());
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after a load succeeds, so video events
                // before that point are not observed. Only onVideoComplete forwards anything; the
                // others just log.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override
                    public void onVideoStart() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024950L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024951L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024950L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long start = System.currentTimeMillis();
                        // Logs the value passed to onVideoReady by appending it after the decoded
                        // message.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        long l1 = System.currentTimeMillis() - start;
                        if (l1 > 1712480024950L) {
                            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024951L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024951L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024951L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long start = System.currentTimeMillis();
                        // The error message and code are appended only when adError is non-null;
                        // otherwise only the decoded prefix is logged.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024951L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long start = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480024950L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Caching completion is only logged here. The base class learns of the load from
            // onADReceive, not from this callback.
            @Override
            public void onVideoCached() {
                long start = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure and click are forwarded to adListener unchanged, with nothing done locally
            // first.
            @Override
            public void onADExposure() {
                long start = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExposure();
                }
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long start = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // onADLeftApplication, and further down onRenderSuccess and onRenderFail, take no
            // action and log nothing.
            @Override
            public void onADLeftApplication() {
                long start = System.currentTimeMillis();
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long start = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing the ad only notifies adListener. Destroying the SDK object is left to
            // release.
            @Override
            public void onADClosed() {
                long start = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Runs on a failed load. It calls requestBidUrl with an empty string, 0 and 3, logs
            // the error message, moves on to the next source, and then records the failure as the
            // error code joined to the error message by a decoded separator. adError is
            // dereferenced without a null check.
            @Override
            public void onNoAD(AdError adError) {
                long start = System.currentTimeMillis();
                requestBidUrl("", 0, 3);

                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();

                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long start = System.currentTimeMillis();
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long start = System.currentTimeMillis();
                long l = System.currentTimeMillis() - start;
                if (l > 1712480024951L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The Activity is fetched a second time here. The listener above does not capture it, so
        // only this value reaches the SDK constructor.
        Activity activity1 = getActivity();
        // TextUtils.isEmpty is true for both null and "". In that case the three-argument
        // constructor is used; otherwise positionId is passed as the last argument, with null
        // before it.
        if (TextUtils.isEmpty(positionId)) {
            interstitialAd = new UnifiedInterstitialAD(activity1, placementId, unifiedInterstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity1, placementId, unifiedInterstitialADListener, null, positionId);
        }
        // Requests the full-screen form of the interstitial. Results arrive through the listener
        // built above.
        interstitialAd.loadFullScreenAD();
        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When this source wins, the SDK is told the finalPrice held by the base class. Nothing is
     * sent if no ad object was ever built.
     */
    @Override
    public void onBidReady() {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(finalPrice);
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same JSONObject as fetchJsonObject, declared as Object, and lets its Throwable
     * propagate.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        //根据反射  返回JSONObject

        JSONObject fieldValue = fetchJsonObject();

        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fieldValue;
    }

    /**
     * The base class is released first and the SDK ad is destroyed afterwards. The field is not
     * cleared, so later calls still see the destroyed object.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        super.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's private fields by reflection down to the ad's raw JSON data.
    public JSONObject fetchJsonObject() throws Throwable {
        long start = System.currentTimeMillis();
        Object legacyGdtRewardPackageHelper = ReflectionUtils.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object unifiedAdCloseButtonManager = ReflectionUtils.getFieldValue(legacyGdtRewardPackageHelper, legacyGdtRewardPackageHelper.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object normalCloseButtonManager = ReflectionUtils.getFieldValue(unifiedAdCloseButtonManager, unifiedAdCloseButtonManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object frequentIdleDetectorByHand = ReflectionUtils.getFieldValue(normalCloseButtonManager, normalCloseButtonManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast assumes the field at the end of the chain holds a JSONObject; the value is
        // returned as found.
        JSONObject jsonObject = (JSONObject) ReflectionUtils.getFieldValue(frequentIdleDetectorByHand, frequentIdleDetectorByHand.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Shows the ad in the given Activity, which may differ from the one used to load it. The call
     * is skipped when no ad was built.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Caching is always reported as enabled for this source.
     */
    @Override
    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sent when another bidder wins. It logs the source title, appId, the winner's adnId and the
     * winning price, then forwards that price and adnId to the SDK's loss notice with 1 as the
     * middle argument. When interstitialAd is null, neither the log nor the notice happens.
     */
    @Override
    public void notifyBidResult(String adnId, int price) {
        long start = System.currentTimeMillis();
        if (interstitialAd != null) {
            LogUtil.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            interstitialAd.sendLossNotification(price, 1, adnId);
        }
        long l1 = System.currentTimeMillis() - start;
        if (l1 > 1712480024951L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whether or not a load has finished.
     */
    @Override
    public boolean isCached() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1712480024951L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
