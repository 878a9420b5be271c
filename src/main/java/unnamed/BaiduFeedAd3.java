/*
 * Requests one Baidu feed ad through BaiduNativeManager and turns the first returned
 * NativeResponse into a BaiduNativeAd presenter for later rendering. loadAd sizes the request to
 * the app screen width at a 16:9 height and returns at once; the SDK callback then either stores
 * the response, records its eCPM level, preloads video and signals the listener, or records a load
 * failure and calls loadNext so another source can be tried. showAd depends on that earlier load
 * having set presenter: it moves the presenter onto the showing Activity and wraps its listener so
 * a completed show reports biddingSuccess. notifyBidLost reports biddingFail with the winning
 * loader's details. The static helpers that take the instance as a parameter are how the anonymous
 * callbacks read and write this loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度-信息流广告
 */
public class BaiduFeedAd3 extends AbstractAdLoader2 {
    /** 渲染本广告的展示器 */
    public AdPresenter presenter;

    /**
     * Created once in the constructor and reused by every loadAd call on this loader.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; notifyBidLost and the wrapped onAdShowed
     * check it for null before use, while getAdObject reads it without a check.
     */
    private NativeResponse nativeResponse;

    /**
     * Everything except the manager is handed to the superclass. requestId is given to
     * BaiduNativeManager and is also what getPlacementId returns for logging.
     */
    public BaiduFeedAd3(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, item, listener, viewState, requestId);
        nativeManager = new BaiduNativeManager(context, requestId, true);
    }

    /**
     * Asynchronous: this only builds and sends the request, and every result arrives later in the
     * FeedAdListener callbacks below.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The width in pixels becomes the requested width, and the height is derived from it.
        int screenW = ScreenUtils.getAppScreenWidth();

        // Height is width divided by 16/9, truncated by the int cast; for a 1080-pixel-wide
        // screen, 1080 / 1.777… ≈ 607.5, giving 607.
        RequestParameters requestParameter = buildRequestParameters()
                .setWidth(screenW)
                .setHeight((int) (screenW / (16f / 9f)))
                .build();

        // The app sid is read from AppBootstrap's config on each load, so a changed config applies
        // to the next request.
        String appsid = AppBootstrap.getConfig().getBaiduAppId();
        nativeManager.setAppSid(appsid);

        // Callbacks run outside this method's frame, so they reach loader state through the static
        // helpers, passing BaiduFeedAd3.this.
        nativeManager.loadFeedAd(requestParameter, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> relatedAds) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getTagForLoad(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                // A null or empty list counts as a failed load: onLoadFailed, then loadNext.
                // Neither nativeResponse nor presenter is touched, so both keep whatever they held
                // before, which is null on a first load.
                if (relatedAds == null || relatedAds.size() == 0) {
                    recordEmptyLoad(BaiduFeedAd3.this, StringDecoder.decode(new byte[]{},new byte[]{}));
                    finishEmptyLoad(BaiduFeedAd3.this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712480024873L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }

                // Only the first response is used; any further entries in the list are ignored.
                NativeResponse adItem = relatedAds.get(0);
                setNativeResponse(BaiduFeedAd3.this, adItem);
                // The eCPM level is converted by parseEcpm and stored through setEcpm only when
                // isFinished() is true; otherwise the loader's eCPM is left as it was.
                if (isFinished()) {
                    double eCPMLevel = parseEcpm(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    reportPrice(BaiduFeedAd3.this, eCPMLevel);
                }
                // The presenter starts with the context passed to the constructor; showAd later
                // swaps in the Activity that actually displays it.
                setAdWrapper(BaiduFeedAd3.this, new BaiduNativeAd(getContext(BaiduFeedAd3.this), getNativeResponse(BaiduFeedAd3.this), getAdListener(BaiduFeedAd3.this)));
                // 预缓存视频素材
                ((XAdNativeResponse) getNativeResponse(BaiduFeedAd3.this)).preloadVideoMaterial();

                // getDisplayListener and getLoadListener both return the same adListener field, so
                // this check only guards the onAdLoaded call against a null listener.
                if (getDisplayListener(BaiduFeedAd3.this) != null) {
                    getLoadListener(BaiduFeedAd3.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480024873L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // The SDK reported a failed request. The error code and message are joined into one
            // text, recorded through onLoadFailed, and loadNext passes control on.
            @Override
            public void onNativeFail(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                String errorMessage = errorCode + StringDecoder.decode(new byte[]{},new byte[]{}) + message;
                LogUtil.error(getTagForFailure(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}) + errorMessage);
                recordNativeFailure(BaiduFeedAd3.this, errorMessage);
                finishNativeFail(BaiduFeedAd3.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480024873L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // Takes the same failure path as onNativeFail, through different helper names:
            // onLoadFailed with the joined code and message, then loadNext.
            @Override
            public void onNoAd(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                String errorMessage = errorCode + StringDecoder.decode(new byte[]{},new byte[]{}) + message;
                LogUtil.error(getTagForNoAd(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}) + errorMessage);
                recordFailure(BaiduFeedAd3.this, errorMessage);
                finishNoAd(BaiduFeedAd3.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480024873L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // Video material download results are only logged; they do not change load state or
            // notify the listener.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getTagForVideoOk(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480024873L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // Logged only; a failed video download does not undo a load that already succeeded.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getTagForVideoFail(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480024873L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            // Closing the landing page is logged and has no further effect here.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(getTagForLoadClose(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480024873L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Requires a prior successful loadAd for the presenter part; the container check is the only
     * thing that ends the method early.
     */
    @Override
    public void showAd(final Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a view state or its container there is nowhere to render, so this is treated as
        // a load failure. loadNext runs and markShown is skipped.
        if (viewState == null || viewState.getContainer() == null) {
            LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            onLoadFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
            loadNext();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480024883L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // When no load has succeeded, presenter is null and listener wrapping is skipped, but
        // markShown below still runs.
        if (presenter != null) {
            // Only a BaiduNativeAd presenter can take the Activity; other presenter types keep
            // their existing context.
            if (presenter instanceof BaiduNativeAd) {
                ((BaiduNativeAd) presenter).setContext(activity);
            }
            // The composite wraps the existing adListener, with null as its second argument. Only
            // onAdShowed is overridden, and it runs the composite's own handling first.
            presenter.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    // Bidding success is reported only once the loader reports itself finished and
                    // a response exists; otherwise the show passes through with no bidding call.
                    if (!BaiduFeedAd3.this.isFinished() || getNativeResponse(BaiduFeedAd3.this) == null) {
                        return;
                    }
                    LogUtil.debugChunked(getTagForShow(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{},new byte[]{}) + BaiduFeedAd3.this.getSource().getTitle() + StringDecoder.decode(new byte[]{},new byte[]{}) + getPlacementId(BaiduFeedAd3.this) + StringDecoder.decode(new byte[]{},new byte[]{}) + getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    // The win is reported back to Baidu at the response's own eCPM level, the same
                    // value logged just above.
                    getNativeResponse(BaiduFeedAd3.this).biddingSuccess(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712480024879L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            });
        }
        // Reached on every path past the container check, whether or not a presenter was available
        // to wrap.
        markShown();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The superclass handling runs first. The loss is then reported to Baidu only when a response
     * was actually loaded, so a loader whose request failed sends nothing.
     */
    @Override
    public void notifyBidLost(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        super.notifyBidLost(winner);
        if (nativeResponse != null) {
            // The status comes from getEcpmStatus, and the map is built from the winning loader by
            // buildAdTypeMap. The same values are logged and then passed to biddingFail.
            String status = getEcpmStatus();
            HashMap<String, Object> ecpmInfo = buildAdTypeMap(winner);
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{},new byte[]{}) + requestId + StringDecoder.decode(new byte[]{},new byte[]{}) + status + StringDecoder.decode(new byte[]{},new byte[]{}) + ecpmInfo.toString());
            nativeResponse.biddingFail(status, ecpmInfo);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Delegates entirely to the superclass; the surrounding timing check does not alter the
     * result.
     */
    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isEnabled();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true in every case, so this source always takes part in bidding whatever its
     * configuration says.
     */
    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Always FEED, matching the loadFeedAd request made in loadAd.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Reads a named field out of the stored NativeResponse through ReflectUtils. The method is
     * declared to throw Throwable, so callers must handle a reflection failure.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the context given to the constructor, which onNativeLoad uses to build the
     * BaiduNativeAd.
     */
    public static Context getContext(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        Context result = x.context;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the response that later reads of nativeResponse see, and returns the same argument.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 x, NativeResponse y) {
        long startTime = System.currentTimeMillis();
        x.nativeResponse = y;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return y;
    }

    /**
     * The accessor that onNativeLoad and onAdShowed use to reach the stored response; it may
     * return null before a successful load.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        NativeResponse result = x.nativeResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * All the getTagFor… helpers return the same LOG_TAG, so every callback logs under one tag.
     */
    public static String getTagForLoadClose(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Same LOG_TAG as the other tag helpers.
     */
    public static String getTagForVideoOk(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Same LOG_TAG as the other tag helpers.
     */
    public static String getTagForVideoFail(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * getAdListener, getDisplayListener and getLoadListener all return the one adListener field;
     * they are interchangeable.
     */
    public static AdListener5 getAdListener(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = x.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Used only for the null check before onAdLoaded.
     */
    public static AdListener5 getDisplayListener(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = x.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the listener that receives onAdLoaded after a successful load.
     */
    public static AdListener5 getLoadListener(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = x.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Same LOG_TAG as the other tag helpers.
     */
    public static String getTagForLoad(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * finishEmptyLoad, finishNativeFail and finishNoAd each just call loadNext. Each runs after
     * the matching onLoadFailed helper, so the failure is recorded before control moves on.
     */
    public static void finishEmptyLoad(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        x.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * recordEmptyLoad, recordNativeFailure and recordFailure each pass their message straight to
     * onLoadFailed.
     */
    public static void recordEmptyLoad(BaiduFeedAd3 x, String y) {
        long startTime = System.currentTimeMillis();
        x.onLoadFailed(y);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Records the failure text that onNativeFail joins from the error code and message.
     */
    public static void recordNativeFailure(BaiduFeedAd3 x, String y) {
        long startTime = System.currentTimeMillis();
        x.onLoadFailed(y);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Continues the loader chain after an SDK failure.
     */
    public static void finishNativeFail(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        x.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Sets the presenter that showAd configures and getNativePresenter returns, and returns the
     * same argument.
     */
    public static AdPresenter setAdWrapper(BaiduFeedAd3 x, AdPresenter y) {
        long startTime = System.currentTimeMillis();
        x.presenter = y;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return y;
    }

    /**
     * Returns requestId, which the show log prints as this loader's identifier.
     */
    public static String getPlacementId(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.requestId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * The parsed eCPM is boxed into a Double on the way in and stored through setEcpm.
     */
    public static void reportPrice(BaiduFeedAd3 x, Double y) {
        long startTime = System.currentTimeMillis();
        x.setEcpm(y);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Continues the loader chain when the SDK has no ad to return.
     */
    public static void finishNoAd(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        x.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Records the failure text that onNoAd joins from the error code and message.
     */
    public static void recordFailure(BaiduFeedAd3 x, String y) {
        long startTime = System.currentTimeMillis();
        x.onLoadFailed(y);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Same LOG_TAG as the other tag helpers.
     */
    public static String getTagForNoAd(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Same LOG_TAG as the other tag helpers.
     */
    public static String getTagForFailure(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Same LOG_TAG as the other tag helpers.
     */
    public static String getTagForShow(BaiduFeedAd3 x) {
        long startTime = System.currentTimeMillis();
        String result = x.LOG_TAG;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024883L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null until onNativeLoad has stored a presenter; after that it returns the same
     * object showAd configures.
     */
    @Override
    public AdPresenter<?> getNativePresenter() {
        return presenter;
    }
}
