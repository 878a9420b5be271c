/*
 * Loads one native ad through the com.qq.e SDK and fits it into the bidding and show flow of
 * BidRewardVideoAd. loadSourceAd starts the request; the anonymous listener stores the first
 * returned ad in adData, reports its eCPM, builds a TencentNativeAd presenter into
 * exposureCallback and sets loadSucceeded, or calls loadNext on failure. Once an ad is stored,
 * adData is the state the later calls share: onBidReady and notifyBidResult report win or loss on
 * it, getRawAdJson reads it through reflection, and onResume and release forward to it. The static
 * accessors take a loader argument and expose its inherited fields to the anonymous listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Each instance handles one load: adData and exposureCallback stay null until onADLoaded runs, so
 * every method that touches them either checks for null or must be called after a successful load.
 */
public class NativeAdUnifiedLoader extends BidRewardVideoAd {
    /**
     * The single ad kept from the SDK's result list; it is written only by setAdData, from
     * onADLoaded, and is released by destroy() in release().
     */
    private NativeUnifiedADData adData;
    /** the loaded ad's renderer, which reports its exposure */
    public AdPresenter exposureCallback;

    /**
     * All arguments go unchanged to the base constructor, which holds the fields read below, such
     * as placementId, positionId, muteMode, adListener and logTag.
     */
    public NativeAdUnifiedLoader(Context context,
                                 BaseMessenger messenger,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener5 adListener,
                                 ViewState viewState,
                                 String requestId) {
        super(context, messenger, positionConfigItem, adListener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK calls exactly one of these callbacks per request, so onADLoaded and onNoAD each
        // handle one outcome of the same loadData call.
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

            @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as a failed load even though the SDK reported
                // success; loadNext is called and no listener is told about a load.
                if (list == null || list.isEmpty()) {
                    NativeAdUnifiedLoader.failLoad(NativeAdUnifiedLoader.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480024949L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    }
                    return;
                }
                // Only the first ad is used, which matches the count of 1 passed to loadData.
                NativeUnifiedADData nativeUnifiedADData = list.get(0);
                // adData must be stored before the next lines, because they read the ad back
                // through getAdData rather than using the local variable.
                NativeAdUnifiedLoader.setAdData(NativeAdUnifiedLoader.this, nativeUnifiedADData);
                // Hands the SDK's price and price level to the base class so the ad can take part
                // in bidding; the result later reaches onBidReady or notifyBidResult.
                NativeAdUnifiedLoader.this.onPriceReceived(NativeAdUnifiedLoader.getAdData(NativeAdUnifiedLoader.this).getECPM(), NativeAdUnifiedLoader.getAdData(NativeAdUnifiedLoader.this).getECPMLevel());
                NativeAdUnifiedLoader.this.applyExtras(NativeAdUnifiedLoader.getAdData(NativeAdUnifiedLoader.this).getExtraInfo());
                // videoOption stays null when muteMode is 0, so the presenter receives no video
                // settings at all in that case.
                VideoOption videoOption = null;
                // getVideoMode and getVideoMuteMode both read muteMode, so one value decides both
                // whether options are built and whether sound is off: 0 gives null options, 1
                // gives auto-play and detail page both muted, and 2 gives both unmuted.
                if (NativeAdUnifiedLoader.getVideoMode(NativeAdUnifiedLoader.this) != 0) {
                    boolean muted = NativeAdUnifiedLoader.getVideoMuteMode(NativeAdUnifiedLoader.this) == 1;
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                }
                // The presenter receives placementId twice, through getSlotId and getPosId, since
                // both accessors read that same field; getNativePresenter and showAd later return
                // or use this object.
                NativeAdUnifiedLoader.setExposureCallback(NativeAdUnifiedLoader.this, new TencentNativeAd(nativeUnifiedADData, videoOption, NativeAdUnifiedLoader.getSlotId(NativeAdUnifiedLoader.this), getConfig().getAdId(), NativeAdUnifiedLoader.getPosId(NativeAdUnifiedLoader.this), NativeAdUnifiedLoader.getAdListener(NativeAdUnifiedLoader.this)));
                // loadSucceeded is set only after the presenter exists, so anything checking the
                // flag can rely on exposureCallback being set.
                NativeAdUnifiedLoader.setLoaded(NativeAdUnifiedLoader.this, true);

                // The null check and the call read the same adListener field through two
                // accessors, so onAdLoaded runs only when a listener was supplied.
                if (getAdListenerStatic(NativeAdUnifiedLoader.this) != null) {
                    getAdListenerCopy(NativeAdUnifiedLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024949L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // Sends a bid request with an empty value, zero and the code 3 before the error is
                // logged or the fallback starts.
                requestBidUrl("", 0, 3);
                LogUtil.error(NativeAdUnifiedLoader.getPageTag(NativeAdUnifiedLoader.this), StringDecoder.decode(new byte[0], new byte[0]) + adError.getErrorCode() + StringDecoder.decode(new byte[0], new byte[0]) + adError.getErrorMsg());
                // loadNext is called before onLoadFailed, so the next step in the base class
                // starts before the error text is reported.
                NativeAdUnifiedLoader.failLoadFromError(NativeAdUnifiedLoader.this);
                // The message joins the SDK's numeric error code and its message text around a
                // decoded separator.
                NativeAdUnifiedLoader.reportErrorMessage(NativeAdUnifiedLoader.this, adError.getErrorCode() + StringDecoder.decode(new byte[0], new byte[0]) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480024949L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        };
        // With an empty or null positionId the three-argument constructor is used; otherwise
        // positionId is passed as the extra fourth argument.
        NativeUnifiedAD nativeUnifiedAD = TextUtils.isEmpty(positionId) ? new NativeUnifiedAD(context, placementId, unifiedListener) : new NativeUnifiedAD(context, placementId, unifiedListener, positionId);
        // Requests a single ad; the result arrives later on the listener above, so loadSourceAd
        // returns before any ad is stored.
        nativeUnifiedAD.loadData(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adData != null) {
            adData.sendWinNotification(finalPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject rawAdJson = getRawAdJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return rawAdJson;
    }

    // Digs the raw ad JSON out of the SDK's ad object through reflection.
    public JSONObject getRawAdJson() throws Throwable {
        // Must run only after a successful load, since adData and each field read from it are
        // dereferenced without a null check and a null would throw.
        long currentTimeMillis = System.currentTimeMillis();
        // Three field reads in a chain: a field declared on the ad's own class, then a field
        // declared on that value's class, and finally the JSONObject from a field declared on that
        // value's superclass.
        Object fieldValue = ReflectionUtils.getFieldValue(adData, adData.getClass(), StringDecoder.decode(new byte[0], new byte[0]));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[0], new byte[0]));
        // The lookup passes the superclass because the field holding the JSON is declared there,
        // not on the runtime class of the object.
        JSONObject jSONObject = (JSONObject) ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass().getSuperclass(), StringDecoder.decode(new byte[0], new byte[0]));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return jSONObject;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (exposureCallback != null) {

            // Wraps adListener with a null second listener; onAdShowed only delegates to the base
            // class, so show events go through unchanged.
            CompositeAdListener compositeAdListener = new CompositeAdListener(adListener, null) {

                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480024950L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            };
            exposureCallback.setListener(compositeAdListener);
        }
        // Runs whether or not a presenter exists, so the ad is marked shown even when
        // exposureCallback is null.
        markShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        super.release();
        if (adData != null) {
            adData.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isCacheEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    @Override
    public void notifyBidResult(String adnId, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adData != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[0], new byte[0]) + getConfig().getAdId() + StringDecoder.decode(new byte[0], new byte[0]) + placementId + StringDecoder.decode(new byte[0], new byte[0]) + adnId + StringDecoder.decode(new byte[0], new byte[0]) + price);
            adData.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume();
        if (adData != null) {
            adData.resume();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Assigns adData on the given loader and returns the same value it was given, like the other
     * setters below.
     */
    public static NativeUnifiedADData setAdData(NativeAdUnifiedLoader nativeAdUnifiedLoader, NativeUnifiedADData nativeUnifiedADData) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdUnifiedLoader.adData = nativeUnifiedADData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeUnifiedADData;
    }

    /**
     * Returns the loader's adListener field; getAdListener and getAdListenerCopy read the same
     * field.
     */
    public static AdListener5 getAdListenerStatic(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = nativeAdUnifiedLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    /**
     * Reads muteMode, not a separate video mode field, so its result always equals
     * getVideoMuteMode's.
     */
    public static int getVideoMode(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = nativeAdUnifiedLoader.muteMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return i;
    }

    public static int getVideoMuteMode(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = nativeAdUnifiedLoader.muteMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return i;
    }

    /**
     * Returns logTag, used as the tag for error logs in onNoAD.
     */
    public static String getPageTag(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = nativeAdUnifiedLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Returns the stored ad, null before onADLoaded has stored one.
     */
    public static NativeUnifiedADData getAdData(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = nativeAdUnifiedLoader.adData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return nativeUnifiedADData;
    }

    /**
     * Writes loadSucceeded and returns the value written.
     */
    public static boolean setLoaded(NativeAdUnifiedLoader nativeAdUnifiedLoader, boolean loadSucceeded) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdUnifiedLoader.loadSucceeded = loadSucceeded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return loadSucceeded;
    }

    /**
     * Returns placementId; getPosId returns the same field.
     */
    public static String getSlotId(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = nativeAdUnifiedLoader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Stores the presenter that getNativePresenter and showAd use.
     */
    public static AdPresenter setExposureCallback(NativeAdUnifiedLoader nativeAdUnifiedLoader, AdPresenter adPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdUnifiedLoader.exposureCallback = adPresenter;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adPresenter;
    }

    public static AdListener5 getAdListener(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = nativeAdUnifiedLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    public static String getPosId(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = nativeAdUnifiedLoader.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Only calls loadNext; failLoadFromError does the same for the onNoAD case.
     */
    public static void failLoad(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdUnifiedLoader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void failLoadFromError(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdUnifiedLoader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static AdListener5 getAdListenerCopy(NativeAdUnifiedLoader nativeAdUnifiedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 listener = nativeAdUnifiedLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    /**
     * Forwards the built error text to the base class's onLoadFailed.
     */
    public static void reportErrorMessage(NativeAdUnifiedLoader nativeAdUnifiedLoader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdUnifiedLoader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480024950L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        return exposureCallback;
    }
}
