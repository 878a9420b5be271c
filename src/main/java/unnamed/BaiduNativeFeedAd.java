/*
 * Loads one native feed ad for a configured placement through the Baidu SDK, wraps it in a
 * presenter, and reports bidding outcomes back to the SDK. The constructor binds a native manager
 * to the placement; loadAd sends the request, and its callback stores the first returned response
 * and builds a presenter from it. Any failure or empty result reports onLoadFailed and then moves
 * on with loadNext. The response and presenter are set only by that callback and are read later by
 * showAd, notifyBidLost, getAdObject and getNativePresenter, so those calls give results only
 * after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed ad loader that also acts as a bidder: it may record the response's ECPM and later tell the
 * SDK whether its bid won or lost.
 */
public class BaiduNativeFeedAd extends AbstractAdLoader2 {
    /** 渲染本广告的展示器 */
    public AdPresenter presenter;
    /**
     * First response of the most recent successful load; null until then, and the bidding and
     * reflection calls depend on it.
     */
    private NativeResponse nativeResponse;
    /**
     * Manager tied to this loader's placementId, created once and reused for every loadAd call.
     */
    private BaiduNativeManager nativeManager;

    /**
     * The manager is built after super so that placementId, set from the config by the parent, is
     * available.
     */
    public BaiduNativeFeedAd(Context context,
                             BaseMessenger messenger,
                             PositionConfigBean.PositionConfigItem config,
                             AdListener5 adListener,
                             ViewState viewState,
                             String requestId) {
        super(context, messenger, config, adListener, viewState, requestId);
        this.nativeManager = new BaiduNativeManager(context, placementId);
    }

    /**
     * Requests a feed ad asynchronously; the result arrives only through the listener below, never
     * as a return value.
     */
    @Override
    public void loadAd() {
        long firstTag = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        // Width stays 0 when there is no view state or container, or the container is not yet laid
        // out; then no width is set and the request goes without one. A 720-pixel-wide container
        // sends setWidth(720).
        int viewWidth = 0;
        if (viewState != null) {
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                viewWidth = container.getWidth();
            }
        }
        if (viewWidth > 0) {
            builder.setWidth(viewWidth);
        }
        // The app sid comes from global config and is set before each load, so config changes take
        // effect on the next request.
        nativeManager.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            // Success path; a null or empty list is treated as a failure, just like onNativeFail.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long firstTag = System.currentTimeMillis();
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Failure is reported before loadNext, so the listener sees this source fail
                    // before the next one starts.
                    loadNext();
                    long secondTag = System.currentTimeMillis();
                    long diff = secondTag - firstTag;
                    if (diff > 1712480024876L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any others in the list are ignored.
                nativeResponse = list.get(0);
                // The ECPM level is parsed to a number and stored only when isFinished() is true;
                // otherwise no price is recorded for this load.
                if (isFinished()) {
                    double price = parseEcpm(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }
                // style 37 carries a video, whose material is preloaded
                if (nativeResponse.getStyleType() == 37) {
                    LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    presenter = new BaiduNativeAd(context, nativeResponse, adListener);
                    // The cast assumes responses of this style are XAdNativeResponse instances;
                    // preloading the video is what the later download callbacks report on.
                    XAdNativeResponse adResponse = (XAdNativeResponse) nativeResponse;
                    adResponse.preloadVideoMaterial();
                } else {
                    LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    presenter = new BaiduNativeAd3(nativeResponse, adListener);
                }
                // onAdLoaded fires only after the presenter is assigned, so a listener that shows
                // the ad at once finds it ready.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long secondTag = System.currentTimeMillis();
                long diff = secondTag - firstTag;
                if (diff > 1712480024876L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // SDK error path; the code and message are joined into one string, logged, and handled
            // like an empty result.
            @Override
            public void onNativeFail(int code, String msg) {
                long firstTag = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                onLoadFailed(error);
                loadNext();
                long secondTag = System.currentTimeMillis();
                long diff = secondTag - firstTag;
                if (diff > 1712480024876L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-fill path, handled exactly like onNativeFail.
            @Override
            public void onNoAd(int code, String msg) {
                long firstTag = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                onLoadFailed(error);
                loadNext();
                long secondTag = System.currentTimeMillis();
                long diff = secondTag - firstTag;
                if (diff > 1712480024876L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The video download and landing page callbacks only log and change no state.
            @Override
            public void onVideoDownloadSuccess() {
                long firstTag = System.currentTimeMillis();
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long secondTag = System.currentTimeMillis();
                long diff = secondTag - firstTag;
                if (diff > 1712480024876L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long firstTag = System.currentTimeMillis();
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long secondTag = System.currentTimeMillis();
                long diff = secondTag - firstTag;
                if (diff > 1712480024876L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long firstTag = System.currentTimeMillis();
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long secondTag = System.currentTimeMillis();
                long diff = secondTag - firstTag;
                if (diff > 1712480024876L) {
                    System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long secondTag = System.currentTimeMillis();
        long diff = secondTag - firstTag;
        if (diff > 1712480024868L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Call only after onAdLoaded; with no presenter it still marks the ad as shown but attaches no
     * listener.
     */
    @Override
    public void showAd(Activity act) {
        long firstTag = System.currentTimeMillis();
        if (presenter != null) {
            // Only the video presenter is given the showing Activity, since it was built with the
            // load-time context.
            if (presenter instanceof BaiduNativeAd) {
                BaiduNativeAd nativeAd = (BaiduNativeAd) presenter;
                nativeAd.setContext(act);
            }

            // The composite listener keeps forwarding events to the original adListener and adds
            // bid reporting on display.
            presenter.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long firstTag = System.currentTimeMillis();
                    super.onAdShowed();
                    // A win is reported to the SDK at the moment of display, passing the
                    // response's own ECPM level as the price, and only when isFinished() is true.
                    if (BaiduNativeFeedAd.this.isFinished() && nativeResponse != null) {
                        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.getConfig().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long secondTag = System.currentTimeMillis();
                    long diff = secondTag - firstTag;
                    if (diff > 1712480024880L) {
                        System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // markShown runs whether or not a presenter existed.
        markShown();
        long secondTag = System.currentTimeMillis();
        long diff = secondTag - firstTag;
        if (diff > 1712480024868L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a lost auction: the parent handles its bookkeeping first, then the SDK is told the
     * price status and the winner's details from buildAdTypeMap.
     */
    @Override
    public void notifyBidLost(AdLoader loadItem) {
        long firstTag = System.currentTimeMillis();
        super.notifyBidLost(loadItem);
        // Skipped when no response was ever loaded, so a loss before any fill sends nothing to the
        // SDK.
        if (nativeResponse != null) {
            String mostPrice = getEcpmStatus();
            HashMap map = buildAdTypeMap(loadItem);
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfig().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mostPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            nativeResponse.biddingFail(mostPrice, map);
        }
        long secondTag = System.currentTimeMillis();
        long diff = secondTag - firstTag;
        if (diff > 1712480024868L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the parent with no extra condition.
     */
    @Override
    public boolean isEnabled() {
        long firstTag = System.currentTimeMillis();
        boolean ret = super.isEnabled();
        long secondTag = System.currentTimeMillis();
        long diff = secondTag - firstTag;
        if (diff > 1712480024868L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Reads an internal field of the stored response by reflection; the method declares Throwable,
     * so a failed lookup or a missing response propagates to the caller.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long firstTag = System.currentTimeMillis();
        Object ret = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long secondTag = System.currentTimeMillis();
        long diff = secondTag - firstTag;
        if (diff > 1712480024868L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Always reports this loader as a feed source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long firstTag = System.currentTimeMillis();
        long secondTag = System.currentTimeMillis();
        long diff = secondTag - firstTag;
        if (diff > 1712480024868L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdSourceType.FEED;
    }

    /**
     * Null until a load succeeds.
     */
    @Override
    public AdPresenter<?> getNativePresenter() {
        return presenter;
    }
}
