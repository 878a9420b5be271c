/*
 * Wraps one SDK full-screen interstitial ad as a single ad source in a bidding and loading chain
 * built on BidRewardVideoAd. loadSourceAd needs an Activity: it builds the SDK ad with an
 * anonymous listener, applies mute options and starts the load. The listener turns SDK events into
 * a price, extras, the loaded flag and AdListener5 callbacks, or, on failure, into loadNext
 * followed by onLoadFailed. onBidReady and notifyBidResult report a win at finalPrice or a loss at
 * a competing price back to the same stored SDK ad, which showAd displays and release destroys.
 * The static helpers let the anonymous listeners reach the adapter's fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends BidRewardVideoAd {
    /**
     * Assigned only in loadSourceAd, after the Activity check, so it stays null until a load
     * actually starts. showAd, release, both bid notifications, applyVideoOption and the
     * listener's price and extras reads all act on whatever instance it holds at that moment.
     */
    private UnifiedInterstitialAD unifiedAd;

    /**
     * Every argument goes straight to the base class; no SDK object is created here, only later in
     * loadSourceAd.
     */
    public GdtInterstitialAdapter(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener5, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfigItem, adListener5, viewState, requestId);
    }

    // Any non-zero mute setting applies a video option; only 1 means muted.
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check makes a call before construction a no-op, so loadSourceAd calls this
        // right after assigning unifiedAd and before loadFullScreenAD starts the request.
        if (this.unifiedAd != null) {
            int i = this.muteMode;
            if (i != 0) {
                // Example: muteMode 1 gives muted autoplay and a muted detail page; muteMode 2, or
                // any other non-zero value, gives both unmuted; muteMode 0 never reaches the
                // builder and leaves the SDK defaults in place.
                boolean z = i == 1;
                this.unifiedAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the vendor JSON out of the SDK's internal object chain by reflection.
    public JSONObject getVendorJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        // The first field is looked up on the grandparent class of UnifiedInterstitialAD rather
        // than its runtime class. A null unifiedAd, meaning no load has started, throws a
        // NullPointerException at getClass here.
        Object fieldValue = ReflectionUtils.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each following step reads a field from the previous result, looked up on that object's
        // own runtime class, so a null anywhere in the chain throws at the next getClass call and
        // a missing field fails inside ReflectionUtils.
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectionUtils.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the fourth object and cast; a value of
        // another type throws ClassCastException, which the throws Throwable clause lets through
        // to getAdObject's caller.
        JSONObject jsonObject = (JSONObject) ReflectionUtils.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Static bridge so the anonymous SDK listener can call onLoadFailed with a message it has
     * built; onNoAD calls it only after clearAndNotify has moved the chain on.
     */
    public static void reportFailure(GdtInterstitialAdapter gdtInterstitialAdapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener as it is at call time. This getter and every other listener getter below
     * read the same field, so a null check made through one getter covers the call made through
     * its partner.
     */
    public static AdListener5 getCloseCheckListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getCloseListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getCloseNotifyListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Static bridge to loadNext. onNoAD calls it before reportFailure, the same order loadSourceAd
     * uses when it finds no Activity.
     */
    public static void clearAndNotify(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getLoadListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getClickListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getExposureListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getVideoCompleteListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes loadSucceeded and returns the same value so the write can be used as an expression;
     * onADReceive passes true and ignores the result.
     */
    public static boolean setLoaded(GdtInterstitialAdapter gdtInterstitialAdapter, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdListener5 getLoadedListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getVideoListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getExposureCheckListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener5 getClickCheckListener(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = gdtInterstitialAdapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads the field afresh on every call; onADReceive calls it once for each SDK value it needs
     * and once more to attach the media listener.
     */
    public static UnifiedInterstitialAD getUnifiedAd(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedAd = gdtInterstitialAdapter.unifiedAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedAd;
    }

    /**
     * The base class releases its own state first, then the SDK ad is destroyed if a load ever
     * built one.
     */
    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        super.release();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = getVendorJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public boolean isCacheEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyBidResult(String adnId, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.unifiedAd != null) {
            // Logged only when an SDK ad exists: the source title, placement id, the competing
            // adnId and the price, joined by fixed text.
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Passes the competing price and adnId to the SDK loss report, with 1 as the second
            // argument.
            this.unifiedAd.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK ad is built from an Activity, so without one the load fails at once instead of
        // reaching the SDK.
        if (getActivity() == null) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(this.logTag, decode);
            // loadNext runs before onLoadFailed, and both receive control in the same order onNoAD
            // uses for an SDK failure.
            loadNext();
            onLoadFailed(decode);
            if (AppBootstrap.getConfig().isDebugEnabled()) {
                // Shown only when the app config has debug enabled; the short toast names this
                // source followed by the same failure message that was logged.
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + " " + decode, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480024953L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // These callbacks fire after loadFullScreenAD, on the SDK's schedule; they reach the
        // adapter through GdtInterstitialAdapter.this and the static bridges.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The check and the call use two getters over the same adListener field, so the
                // null check protects onAdClicked.
                if (GdtInterstitialAdapter.getClickCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getClickListener(GdtInterstitialAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same pattern as clicks: a null adListener means the close is only logged.
                if (GdtInterstitialAdapter.getCloseCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getCloseListener(GdtInterstitialAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onAdExposure only when adListener is set; otherwise it
                // is just logged.
                if (GdtInterstitialAdapter.getExposureCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getExposureListener(GdtInterstitialAdapter.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the application, like render success and render failure below, produces
            // neither a log nor a callback.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                // The open event is logged and forwarded nowhere.
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price comes first: ECPM and ECPM level go to onPriceReceived, then the SDK extra
                // info goes to applyExtras, so both reach the base class before loadSucceeded is
                // set and onAdLoaded fires.
                GdtInterstitialAdapter.this.onPriceReceived(GdtInterstitialAdapter.getUnifiedAd(GdtInterstitialAdapter.this).getECPM(), GdtInterstitialAdapter.getUnifiedAd(GdtInterstitialAdapter.this).getECPMLevel());
                GdtInterstitialAdapter.this.applyExtras(GdtInterstitialAdapter.getUnifiedAd(GdtInterstitialAdapter.this).getExtraInfo());
                boolean unused = GdtInterstitialAdapter.setLoaded(GdtInterstitialAdapter.this, true);
                // Again two getters over one field; with no adListener the ad is still marked
                // loaded but nobody is told.
                if (GdtInterstitialAdapter.getLoadListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getLoadedListener(GdtInterstitialAdapter.this).onAdLoaded();
                }
                // The media listener is attached only inside onADReceive, so only loads that
                // succeed get video callbacks. Of these callbacks only completion reaches
                // adListener, as onVideoFinish; the others only log.
                GdtInterstitialAdapter.getUnifiedAd(GdtInterstitialAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAdapter.getVideoListener(GdtInterstitialAdapter.this) != null) {
                            GdtInterstitialAdapter.getVideoCompleteListener(GdtInterstitialAdapter.this).onVideoFinish();
                        }
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // Error message and code are appended only when adError is non-null; a
                        // null error logs the fixed prefix alone.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // The duration is appended to the log exactly as the SDK gives it.
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed2 > 1712480024952L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // requestBidUrl gets an empty string, 0 and 3 before anything else runs for a
                // failed load.
                GdtInterstitialAdapter.this.requestBidUrl("", 0, 3);
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                GdtInterstitialAdapter.clearAndNotify(GdtInterstitialAdapter.this);
                // The failure message is the error code, a fixed separator and the error message;
                // for code 6000 with message M it reads 6000, the separator, then M.
                GdtInterstitialAdapter.reportFailure(GdtInterstitialAdapter.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024952L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // An empty or null positionId selects the three-argument constructor; otherwise the
        // five-argument form gets null in its fourth slot and positionId last.
        if (TextUtils.isEmpty(this.positionId)) {
            this.unifiedAd = new UnifiedInterstitialAD(activity, this.placementId, unifiedInterstitialADListener);
        } else {
            this.unifiedAd = new UnifiedInterstitialAD(activity, this.placementId, unifiedInterstitialADListener, null, this.positionId);
        }
        // Must follow the assignment above, since applyVideoOption skips a null unifiedAd, and
        // precede loadFullScreenAD so the options are in place when the request starts.
        applyVideoOption();
        this.unifiedAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.unifiedAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.finalPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
