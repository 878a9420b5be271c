/*
 * Loads and shows a Baidu splash ad for one configured position, forwards the SDK's lifecycle
 * events to the shared ad listener, and takes part in price bidding. loadAd builds screen-sized
 * request parameters, creates the SplashAd with an anonymous listener and starts the load. The SDK
 * then calls back into that listener, which reads loader state through the static helpers below.
 * showAd needs a container in viewState. notifyBidLost reports a lost bid to the SDK, and release
 * destroys the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashLoader extends AbstractAdLoader2 {

    /**
     * Created anew by each loadAd call and null until then, so showAd and getAdObject need loadAd
     * to have run first.
     */
    private SplashAd splashAd;

    public BaiduSplashLoader(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem config, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, baseMessenger, config, adListener, viewState, requestId);
    }

    /**
     * Each static helper returns one inherited field (adListener, LOG_TAG or requestId) or
     * forwards one call, taking the loader as an explicit argument for the anonymous SDK listener.
     * Several helpers return the same field under different names.
     */
    public static AdListener5 getListenerForDismiss(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static String getPositionTag(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    public static String getPositionTagForLoad(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    public static String getPositionTagForShow(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    public static AdListener5 getListenerForLoad(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static String getPositionTagForFail(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    public static AdListener5 getListenerForPresent(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static String getPositionTagForClick(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    public static AdListener5 getListenerForClose(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getListenerForClickEvent(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    /**
     * Records the failure message through onLoadFailed. onAdFailed calls this before
     * notifyLoadFailed, which only calls loadNext.
     */
    public static void notifyFailure(BaiduSplashLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static String getPositionTagForLpClose(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    public static String getCodeId(BaiduSplashLoader loader) {
        return loader.requestId;
    }

    public static AdListener5 getListenerForShow(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static void notifyLoadFailed(BaiduSplashLoader loader) {
        loader.loadNext();
    }

    public static SplashAd getSplashAd(BaiduSplashLoader loader) {
        return loader.splashAd;
    }

    public static AdListener5 getListenerForCallback(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getListenerForLoaded(BaiduSplashLoader loader) {
        return loader.adListener;
    }

    public static String getPositionTagForDismiss(BaiduSplashLoader loader) {
        return loader.LOG_TAG;
    }

    /**
     * Stores the parsed price through setEcpm. Only onAdCacheSuccess calls it.
     */
    public static void reportEcpm(BaiduSplashLoader loader, Double ecpm) {
        loader.setEcpm(ecpm);
    }

    @Override
    public void loadAd() {
        // Width and height come from the current configuration's screen size in dp, so the request
        // always matches the full screen in the present orientation.
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SDK gets the application context rather than context. requestId goes in as the ad
        // code id, and getCodeId later logs that same value.
        splashAd = new SplashAd(context.getApplicationContext(), requestId, builder.build(), new SplashInteractionListener() {

            //广告关闭时调用的回调
            @Override
            public void onAdDismissed() {
                LogUtil.info(getPositionTagForDismiss(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check and the call use different helpers, but both return the same
                // adListener field, so the check guards the call.
                if (getListenerForDismiss(BaiduSplashLoader.this) != null) {
                    AdListener5 adListener = getListenerForClose(BaiduSplashLoader.this);
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onAdFailed(String code) {
                LogUtil.error(getPositionTagForFail(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                // The failure is recorded before loadNext is called, so the message is in place
                // before control moves on.
                notifyFailure(BaiduSplashLoader.this, code);
                notifyLoadFailed(BaiduSplashLoader.this);
            }

            //广告展示时调用的回调
            @Override
            public void onAdPresent() {
                LogUtil.info(getPositionTagForShow(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same null-check pattern as onAdDismissed: both helpers return adListener.
                if (getListenerForPresent(BaiduSplashLoader.this) != null) {
                    AdListener5 adListener = getListenerForShow(BaiduSplashLoader.this);
                    adListener.onAdShowed();
                }
                // Once the ad is displayed, its own ECPM level is sent back to the SDK as the
                // winning price through biddingSuccess. This step is skipped if splashAd is null.
                if (getSplashAd(BaiduSplashLoader.this) != null) {
                    LogUtil.debug(getPositionTagForLoad(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(BaiduSplashLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                    getSplashAd(BaiduSplashLoader.this).biddingSuccess(getSplashAd(BaiduSplashLoader.this).getECPMLevel());
                }
            }

            //广告缓存失败时调用的回调
            @Override
            public void onAdCacheFailed() {

            }

            //广告缓存成功时调用的回调
            @Override
            public void onAdCacheSuccess() {
                LogUtil.info(getPositionTag(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is parsed from getECPMLevel and stored only when isFinished() returns
                // true, while onAdLoaded fires either way. Any change to the order or the
                // condition changes what price the listener can read at that moment.
                if (isFinished()) {
                    reportEcpm(BaiduSplashLoader.this, parseEcpm(getSplashAd(BaiduSplashLoader.this).getECPMLevel()));
                }
                if (getListenerForLoad(BaiduSplashLoader.this) != null) {
                    AdListener5 adListener = getListenerForLoaded(BaiduSplashLoader.this);
                    adListener.onAdLoaded();
                }

            }

            //落地页被关闭
            @Override
            public void onLpClosed() {
                // Only logs; closing the landing page does not notify the listener.
                LogUtil.info(getPositionTagForLpClose(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClick() {
                LogUtil.info(getPositionTagForClick(BaiduSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Click events go to onAdClicked through the same adListener field, guarded by a
                // null check.
                if (getListenerForCallback(BaiduSplashLoader.this) != null) {
                    AdListener5 adListener = getListenerForClickEvent(BaiduSplashLoader.this);
                    adListener.onAdClicked();
                }
            }

        });
        // The app id is read from the global config and set after construction but before load, so
        // it is in place when the request is sent.
        splashAd.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        splashAd.load();
    }

    @Override
    public void release() {
        // The base class releases its own state first; the SDK ad is destroyed after that.
        super.release();
        // Covers release being called before loadAd ever created an ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Without a container the show is marked failed and the method returns, so splashAd.show
        // is not called.
        if (viewState.getContainer() == null) {
            LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        splashAd.show(viewState.getContainer());
    }

    @Override
    public void notifyBidLost(AdLoader winner) {
        // The base class handles the loss first. The SDK is told only if an ad exists, with
        // getEcpmStatus as the price and buildAdTypeMap(winner) as the second-bid details.
        super.notifyBidLost(winner);
        if (splashAd != null) {
            String winPrice = getEcpmStatus();
            HashMap secBidResult = buildAdTypeMap(winner);
            LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + secBidResult.toString());
            splashAd.biddingFail(winPrice, secBidResult);
        }
    }

    @Override
    public boolean isEnabled() {
        // Adds no behaviour of its own and returns the base class result unchanged.
        return super.isEnabled();
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads a named field of splashAd by reflection, then a named field of that value. A
        // missing field or an access error is thrown to the caller as a Throwable.
        return ReflectUtils.reflect((Object)
                ReflectUtils.reflect(splashAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always reports SPLASH, whatever the loader's state.
        return AdSourceType.SPLASH;
    }
}
