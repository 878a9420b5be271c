/*
 * Loads, shows and settles bidding for a banner ad through the Tencent ads SDK's
 * UnifiedBannerView. loadSourceAd builds the view and wires an anonymous SDK listener. That
 * listener reaches loader state only through the static accessors at the bottom, then forwards
 * price, load, exposure, click and close events to the shared adListener. After the auction, the
 * base class drives notifyBidResult or onBidReady, and showAd attaches the view to the ViewState
 * container. release tears it down, either directly or when the container reports removal.
 * getAdObject pulls the raw ad JSON out of the view's internals by reflection, so it is only
 * meaningful after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class BannerAdLoader extends BidRewardVideoAd {
    /**
     * A new view is created on each loadSourceAd that has an activity. The bid, show and release
     * paths tolerate null here; extractRawJson does not.
     */
    private UnifiedBannerView bannerView;
    /**
     * Makes onNoAD report at most one failure per loader. No shown code ever resets it to false.
     */
    private boolean loadFailed;

    public BannerAdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, configItem, listener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        long t0 = System.currentTimeMillis();
        // Without an activity, no UnifiedBannerView can be built. The load fails at once: release
        // runs first, so a view left from an earlier load is destroyed, and then the failure is
        // reported.
        if (getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(this.logTag, msg);
            release();
            onLoadFailed(msg);
            // The toast only shows when the debug-toast flag is on in the app config. The log and
            // the failure callback happen either way.
            if (AppBootstrap.getConfig().isDebugToast()) {
                String msgType = StringDecoder.decode(new byte[]{}, new byte[]{});
                Toast.makeText(this.context, msgType + getSourceName() + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1712480024949L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each callback reaches the loader's fields through the static accessors below rather than
        // reading them directly.
        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                long t0 = System.currentTimeMillis();
                BannerAdLoader loader = BannerAdLoader.this;
                // The price and SDK extras are stored before onAdLoaded fires, so a listener
                // reacting to the load already sees the bid value.
                loader.onPriceReceived(BannerAdLoader.getBannerView(loader).getECPM(), BannerAdLoader.getBannerView(BannerAdLoader.this).getECPMLevel());
                BannerAdLoader extrasTarget = BannerAdLoader.this;
                extrasTarget.applyExtras(BannerAdLoader.getBannerView(extrasTarget).getExtraInfo());
                // The null check and the call go through different accessors, but both read the
                // same adListener field.
                if (BannerAdLoader.getReceiveListener(BannerAdLoader.this) != null) {
                    BannerAdLoader.getLoadedListener(BannerAdLoader.this).onAdLoaded();
                }
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1712480024948L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long t0 = System.currentTimeMillis();
                if (BannerAdLoader.getExposureListener(BannerAdLoader.this) != null) {
                    BannerAdLoader.getExposureCallback(BannerAdLoader.this).onAdExposure();
                }
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1712480024948L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long t0 = System.currentTimeMillis();
                if (BannerAdLoader.getCloseListener(BannerAdLoader.this) != null) {
                    BannerAdLoader.getCloseCallback(BannerAdLoader.this).onAdClosed();
                }
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1712480024948L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long t0 = System.currentTimeMillis();
                if (BannerAdLoader.getClickListener(BannerAdLoader.this) != null) {
                    BannerAdLoader.getClickCallback(BannerAdLoader.this).onAdClicked();
                }
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1712480024948L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long t0 = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1712480024948L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long t0 = System.currentTimeMillis();
                LogUtil.info(BannerAdLoader.getLogTag(BannerAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // The SDK may report no-ad more than once. Only the first report runs the failure
                // path: it calls requestBidUrl with an empty id, price 0 and code 3, destroys the
                // view, reports the failure, and sets the flag.
                if (!BannerAdLoader.isLoadFailed(BannerAdLoader.this)) {
                    BannerAdLoader.this.requestBidUrl("", 0, 3);
                    BannerAdLoader.resetBanner(BannerAdLoader.this);
                    // The failure text joins the error code, a fixed separator and the SDK
                    // message. For example, code 5004 becomes "5004" followed by the separator and
                    // the message.
                    BannerAdLoader.notifyFailure(BannerAdLoader.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    BannerAdLoader.setLoadFailed(BannerAdLoader.this, true);
                }
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1712480024948L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // With an empty positionId the three-argument constructor is used. Otherwise the
        // five-argument form passes null for its fourth argument and adds positionId.
        if (TextUtils.isEmpty(this.positionId)) {
            this.bannerView = new UnifiedBannerView(activity, this.placementId, adListener);
        } else {
            this.bannerView = new UnifiedBannerView(activity, this.placementId, adListener, null, this.positionId);
        }
        // Refresh is set to 0 before loadAD, so the request starts with that setting already
        // applied.
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long t0 = System.currentTimeMillis();
        JSONObject rawJson = extractRawJson();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawJson;
    }

    @Override
    public void release() {
        long t0 = System.currentTimeMillis();
        super.release();
        LogUtil.info((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCacheEnabled() {
        long t0 = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyBidResult(String adnId, int price) {
        long t0 = System.currentTimeMillis();
        if (this.bannerView != null) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewState.getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            this.bannerView.sendLossNotification(price, 1, adnId);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long t0 = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.sendWinNotification(this.finalPrice);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long t0 = System.currentTimeMillis();
        if (this.bannerView != null) {
            ViewState state = this.viewState;
            if (state != null && state.getContainer() != null && this.bannerView.getParent() == null) {
                this.viewState.getContainer().addView(this.bannerView);
                RemoveListenerBinder.bindRemoveListener(this.viewState.getContainer(), this.bannerView, this::release);
            }
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal fields by reflection down to the raw ad JSON.
    public JSONObject extractRawJson() throws Throwable {
        long t0 = System.currentTimeMillis();
        // Each step reads one named field and passes the class where it is looked up: the object's
        // own class, its superclass, or its superclass's superclass. The walk is therefore tied to
        // the SDK's internal class layout. If any step yields null, the next getClass call throws
        // NullPointerException. The last value is cast to JSONObject, so a field of another type
        // throws ClassCastException.
        UnifiedBannerView view = this.bannerView;
        Object bannerImpl = ReflectionUtils.getFieldValue(view, view.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object delegate = ReflectionUtils.getFieldValue(bannerImpl, bannerImpl.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adapter = ReflectionUtils.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectionUtils.getFieldValue(adapter, adapter.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object dataHolder = ReflectionUtils.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object template = ReflectionUtils.getFieldValue(dataHolder, dataHolder.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object parserOwner = ReflectionUtils.getFieldValue(template, template.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object parser = ReflectionUtils.getFieldValue(parserOwner, parserOwner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object parserState = ReflectionUtils.getFieldValue(parser, parser.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject rawJson = (JSONObject) ReflectionUtils.getFieldValue(parserState, parserState.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawJson;
    }

    /**
     * This and the accessors below give the anonymous listener its only route to the loader's
     * fields and methods. Every AdListener5 accessor returns the same adListener field, whatever
     * its name says.
     */
    public static String getLogTag(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        String str = instance.logTag;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener5 getReceiveListener(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getClickListener(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getClickCallback(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getCloseListener(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getExposureListener(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static UnifiedBannerView getBannerView(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = instance.bannerView;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedBannerView;
    }

    /**
     * Destroys the view through release after an SDK no-ad report, so a failed banner holds no SDK
     * resources.
     */
    public static void resetBanner(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        instance.release();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the flag it stored, so a call can be used as a value.
     */
    public static boolean setLoadFailed(BannerAdLoader instance, boolean flag) {
        long t0 = System.currentTimeMillis();
        instance.loadFailed = flag;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public static boolean isLoadFailed(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        boolean loadFailed = instance.loadFailed;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadFailed;
    }

    /**
     * Routes the no-ad message into the base class's failure handling, the same path the
     * missing-activity case uses.
     */
    public static void notifyFailure(BannerAdLoader instance, String errorMsg) {
        long t0 = System.currentTimeMillis();
        instance.onLoadFailed(errorMsg);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 getLoadedListener(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getExposureCallback(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }

    public static AdListener5 getCloseCallback(BannerAdLoader instance) {
        long t0 = System.currentTimeMillis();
        AdListener5 adListener5 = instance.adListener;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712480024949L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener5;
    }
}
