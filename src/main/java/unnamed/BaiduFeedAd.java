/*
 * Requests one Baidu feed ad through BaiduNativeManager and adapts the result to the app's
 * presenter and listener model. loadAd sets the app SID from AppBootstrap config and starts an
 * asynchronous request. On success, the callback keeps the first NativeResponse and may record its
 * eCPM. It then wraps the response in BaiduNativeAd or BaiduNativeAd3, stores that in adPresenter
 * and notifies the listener; the failure callbacks report a reason and release. showAd later binds
 * the activity and wraps the listener so a show reports bidding success, while notifyBidLost
 * reports bidding failure on the same response, so both depend on onNativeLoad having filled
 * nativeResponse and adPresenter first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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
 * Loader for one feed placement; the static helpers further down let the anonymous SDK callback
 * reach instance fields and parent methods through a single static call each.
 */
public class BaiduFeedAd extends AbstractAdLoader2 {
    /** 渲染本广告的展示器 */
    public AdPresenter adPresenter;
    /**
     * Created once in the constructor and reused by loadAd; it carries the request id it was built
     * with.
     */
    private BaiduNativeManager baiduManager;
    /**
     * The first response of the last successful load; stays null until onNativeLoad gets a
     * non-empty list, and is read by showAd's bidding report, notifyBidLost and getAdObject.
     */
    private NativeResponse nativeResponse;

    /**
     * Context and requestId go to the parent as well as to the manager, so the manager request and
     * the parent's logging share one id.
     */
    public BaiduFeedAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, item, adListener, viewState, requestId);
        this.baiduManager = new BaiduNativeManager(context, requestId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Parameters come from the parent's builder, so request options are set there rather than
        // in this class.
        RequestParameters parameters = this.buildRequestParameters().build();
        // The SID is read from global config on every load, so AppBootstrap config must be ready
        // before loadAd is called.
        this.baiduManager.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        // The request is asynchronous: loadAd returns right after this call, and all results
        // arrive through the listener below.
        this.baiduManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(BaiduFeedAd.getNativeLoadTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled as a load failure in the else branch, the same
                // way as onNativeFail.
                if (responses != null && responses.size() != 0) {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, responses.get(0));
                    // The eCPM level string is parsed and stored as the price only when
                    // isFinished() is true; otherwise no price is set by this callback.
                    if (BaiduFeedAd.this.isFinished()) {
                        double ecpm = BaiduFeedAd.this.parseEcpm(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        BaiduFeedAd.setEcpmPrice(BaiduFeedAd.this, ecpm);
                    }

                    // A style type of 37 selects the BaiduNativeAd branch with video preloading;
                    // every other style goes to BaiduNativeAd3.
                    if (BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getStyleType() == 37) {
                        LogUtil.info(BaiduFeedAd.getVideoTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // BaiduNativeAd is given the loader's context here, which showAd later
                        // replaces with the showing activity. The next line casts to
                        // XAdNativeResponse to reach preloadVideoMaterial, so this branch expects
                        // the SDK to return that type.
                        BaiduFeedAd.setVideoAdWrapper(BaiduFeedAd.this, new BaiduNativeAd(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getFeedListener(BaiduFeedAd.this)));
                        ((XAdNativeResponse) BaiduFeedAd.getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                    } else {
                        LogUtil.info(BaiduFeedAd.getFallbackTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // BaiduNativeAd3 takes no context, so showAd's setContext step does not
                        // apply to it.
                        BaiduFeedAd.setNativeAdWrapper(BaiduFeedAd.this, new BaiduNativeAd3(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getNativeListener(BaiduFeedAd.this)));
                    }

                    // The null check and the call read the same adListener field, so a loader
                    // built without a listener skips the notification instead of failing.
                    if (BaiduFeedAd.getAdListener(BaiduFeedAd.this) != null) {
                        // Fired after adPresenter is assigned, so a listener that reacts by
                        // calling getNativePresenter already gets the wrapper.
                        BaiduFeedAd.getLoadListener(BaiduFeedAd.this).onAdLoaded();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024871L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Empty result: the reason is reported through onLoadFailed before release,
                    // keeping the same report-then-release order as the other failure callbacks.
                    BaiduFeedAd.recordLoadError(BaiduFeedAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.releaseOnLoadFail(BaiduFeedAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024872L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The reason joins the SDK error code, a separator and the SDK message, so one
                // string carries both parts to the log and to onLoadFailed.
                String reason = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(BaiduFeedAd.getNativeFailTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // Reported through onLoadFailed and then released, mirroring the empty-list and
                // no-ad paths.
                BaiduFeedAd.recordNativeFailReason(BaiduFeedAd.this, reason);
                BaiduFeedAd.releaseOnNativeFail(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024872L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                String reason = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(BaiduFeedAd.getNoAdTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // The no-ad case takes the same route as a native failure: onLoadFailed with the
                // combined reason, then release.
                BaiduFeedAd.recordNoAdReason(BaiduFeedAd.this, reason);
                BaiduFeedAd.releaseOnNoAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024872L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // A failed video download is only logged; the loaded state and presenter stay as
                // they are, so the ad can still be shown.
                LogUtil.info(BaiduFeedAd.getVideoFailTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024872L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // A finished video download is only logged and changes no state.
                LogUtil.info(BaiduFeedAd.getVideoDownloadTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024872L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // Landing page closing is only logged.
                LogUtil.info(BaiduFeedAd.getLpClosedTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024872L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no presenter (no load yet, or a failed load) listener wiring is skipped, but
        // markShown below still runs.
        if (this.adPresenter != null) {
            if (this.adPresenter instanceof BaiduNativeAd) {
                BaiduNativeAd nativeAd = (BaiduNativeAd) this.adPresenter;
                // Only BaiduNativeAd holds a context; it is swapped for the activity before
                // showing.
                nativeAd.setContext(activity);
            }

            // The presenter's listener becomes a CompositeAdListener around adListener (second
            // argument null) whose onAdShowed is extended to report a bidding win.
            this.adPresenter.setListener(new CompositeAdListener(this.adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    // The parent's handling runs first, so the wrapped listener sees the show
                    // before the bidding report is sent.
                    super.onAdShowed();
                    // Bidding success is reported only when isFinished() is true and a response
                    // exists, passing the response's own eCPM level as the winning price.
                    if (BaiduFeedAd.this.isFinished() && BaiduFeedAd.getNativeResponse(BaiduFeedAd.this) != null) {
                        LogUtil.debugChunked(BaiduFeedAd.getBiddingTag(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getConfig().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getAdCode(BaiduFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480024883L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        // Called whether or not a presenter existed, so the loader is marked shown even when
        // nothing was wired.
        markShown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // No behaviour of its own; the result is the parent's.
        boolean enabled = super.isEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return enabled;
    }

    @Override
    public void notifyBidLost(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The parent's handling runs first; the SDK is then told of the loss only if a response
        // was loaded, since an empty or failed load leaves nativeResponse null.
        super.notifyBidLost(loader);
        if (this.nativeResponse != null) {
            // The status string comes from the parent, and the map is built from the winning
            // loader, so both describe the competing bid given to biddingFail.
            String ecpmStatus = this.getEcpmStatus();
            HashMap adTypeMap = this.buildAdTypeMap(loader);
            LogUtil.debugChunked(this.LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfig().getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeMap.toString());
            this.nativeResponse.biddingFail(ecpmStatus, adTypeMap);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The field name is produced at runtime, and the value is read from the stored response by
        // reflection; any reflection failure is thrown to the caller through the declared
        // Throwable.
        String fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object adObject = ReflectUtils.reflect(this.nativeResponse).field(fieldName).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FEED, whatever style type the loaded response has.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return type;
    }

    /**
     * Returns the adListener field as is, possibly null; getLoadListener, getNativeListener and
     * getFeedListener return the same field.
     */
    public static AdListener5 getAdListener(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = feedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Forwards to the parent's release; releaseOnNativeFail and releaseOnLoadFail do the same for
     * their own callback paths.
     */
    public static void releaseOnNoAd(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        feedAd.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the context held by the parent, which BaiduNativeAd receives at load time.
     */
    public static Context getContext(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        Context context = feedAd.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return context;
    }

    /**
     * Stores the presenter and returns the same object; setNativeAdWrapper writes the same field,
     * so whichever load branch ran last decides what showAd uses.
     */
    public static AdPresenter setVideoAdWrapper(BaiduFeedAd feedAd, AdPresenter wrapper) {
        long startTime = System.currentTimeMillis();
        feedAd.adPresenter = wrapper;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return wrapper;
    }

    /**
     * Returns the parent's LOG_TAG; every tag getter in this class returns that same value.
     */
    public static String getBiddingTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static String getVideoTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static String getVideoDownloadTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Writes the response that the other methods read, and returns it unchanged.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd feedAd, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        feedAd.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    /**
     * Takes a boxed Double; the double from parseEcpm is autoboxed at the call site, then
     * forwarded to the parent's setEcpm.
     */
    public static void setEcpmPrice(BaiduFeedAd feedAd, Double ecpm) {
        long startTime = System.currentTimeMillis();
        feedAd.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The listener used for onAdLoaded; it is the same adListener field checked for null just
     * before.
     */
    public static AdListener5 getLoadListener(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = feedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Forwards the no-ad reason to the parent's onLoadFailed.
     */
    public static void recordNoAdReason(BaiduFeedAd feedAd, String reason) {
        long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns null before a successful load, which is why showAd's bidding report checks the
     * result.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = feedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    public static void releaseOnNativeFail(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        feedAd.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Tag for the load-success log; the value is the same LOG_TAG.
     */
    public static String getNativeLoadTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static String getLpClosedTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Passed to BaiduNativeAd3 as its listener; same adListener field.
     */
    public static AdListener5 getNativeListener(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = feedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Used for the empty-list case and forwards the reason to onLoadFailed.
     */
    public static void recordLoadError(BaiduFeedAd feedAd, String reason) {
        long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Tag for the no-ad log; same LOG_TAG.
     */
    public static String getNoAdTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns requestId, the same id given to the manager and the parent, and used in the
     * bidding-success log.
     */
    public static String getAdCode(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String adCode = feedAd.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    /**
     * Release for the empty-list branch, called after recordLoadError.
     */
    public static void releaseOnLoadFail(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        feedAd.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Passed to BaiduNativeAd as its listener; same adListener field.
     */
    public static AdListener5 getFeedListener(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdListener5 listener = feedAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Tag for the native-failure error log; same LOG_TAG.
     */
    public static String getNativeFailTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Tag for the BaiduNativeAd3 branch log; same LOG_TAG.
     */
    public static String getFallbackTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Tag for the video-download-failure log; same LOG_TAG.
     */
    public static String getVideoFailTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.LOG_TAG;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Forwards the native-failure reason to onLoadFailed before releaseOnNativeFail runs.
     */
    public static void recordNativeFailReason(BaiduFeedAd feedAd, String reason) {
        long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Stores the BaiduNativeAd3 wrapper in the shared adPresenter field and returns it.
     */
    public static AdPresenter setNativeAdWrapper(BaiduFeedAd feedAd, AdPresenter wrapper) {
        long startTime = System.currentTimeMillis();
        feedAd.adPresenter = wrapper;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024880L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return wrapper;
    }

    /**
     * Returns whatever adPresenter holds, null until a successful load assigns one of the two
     * wrappers.
     */
    @Override
    public AdPresenter<?> getNativePresenter() {
        return adPresenter;
    }
}
