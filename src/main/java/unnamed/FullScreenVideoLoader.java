/*
 * Wraps the SDK's FullScreenVideoAd as one loader in the ad chain that AbstractAdLoader2 drives.
 * loadAd creates the SDK object with an anonymous listener, sets request parameters and the app
 * sid, then calls load. The listener reports SDK events to the shared adListener and records eCPM
 * and bidding results; on a load or download failure it reports the error and moves on to the next
 * loader. The static accessors take a loader and return its inherited logTag, adListener or
 * requestId, or forward to an inherited method, so the listener reaches loader state only through
 * them. showAd and getAdObject rely on loadAd having assigned the SDK object first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 全屏视频广告加载器，负责全屏视频广告的加载和展示。
 */
public class FullScreenVideoLoader extends AbstractAdLoader2 {

    /**
     * Assigned afresh by each loadAd call and null before the first one; showAd dereferences it
     * unchecked, while notifyBidLost checks it for null.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument unchanged to AbstractAdLoader2 and keeps no extra state.
     */
    public FullScreenVideoLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    /**
     * Hands control to the next loader after an SDK failure; onAdFailed calls setErrorMessage
     * first, so the failure is recorded before the next loader starts.
     */
    public static void handleAdFailed(FullScreenVideoLoader loader) {
        loader.loadNext();
    }

    /**
     * Every getCodeIdFor... accessor returns the same inherited logTag, used as the log tag for
     * the matching callback.
     */
    public static String getCodeIdForClose(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static void handleDownloadFailed(FullScreenVideoLoader loader) {
        loader.loadNext();
    }

    public static String getCodeIdForShow(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    /**
     * Every listener accessor returns the same inherited adListener, so when a callback
     * null-checks one accessor and calls through another, both refer to the same object.
     */
    public static AdListener5 getCloseListener(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForSkip(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdListener5 getClickListener(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    /**
     * Lets the listener reach the SDK object that loadAd stored.
     */
    public static FullScreenVideoAd getFullScreenVideoAd(FullScreenVideoLoader loader) {
        return loader.fullScreenVideoAd;
    }

    public static AdListener5 getCompletionListener(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForShowLog(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdListener5 getShowListener(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getLoadedListener(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForDownload(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdListener5 getSkipListenerInstance(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForDownloadFailed(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    /**
     * Forwards to the inherited onLoadFailed; setDownloadErrorMessage does the same for the
     * download-failure path.
     */
    public static void setErrorMessage(FullScreenVideoLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static String getCodeIdForLoaded(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdListener5 getCloseListenerInstance(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static void setDownloadErrorMessage(FullScreenVideoLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static AdListener5 getShowListenerInstance(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getClickListenerForCheck(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static AdListener5 getSkipListenerForCheck(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForCompletion(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    /**
     * Returns requestId, the value loadAd passes as the second argument of the FullScreenVideoAd
     * constructor.
     */
    public static String getSlotId(FullScreenVideoLoader loader) {
        return loader.requestId;
    }

    public static AdListener5 getLoadedListenerInstance(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForClick(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdListener5 getCompletionListenerInstance(FullScreenVideoLoader loader) {
        return loader.adListener;
    }

    public static String getCodeIdForFailed(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    /**
     * Takes two parameters and calls the one-argument inherited setEcpm(Double), so it never calls
     * itself.
     */
    public static void setEcpm(FullScreenVideoLoader loader, Double ecpm) {
        loader.setEcpm(ecpm);
    }

    /**
     * Each call replaces fullScreenVideoAd with a new SDK object, so callbacks from an earlier
     * object will read the newer one through getFullScreenVideoAd.
     */
    @Override
    public void loadAd() {
        fullScreenVideoAd = new FullScreenVideoAd(context, requestId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                // 广告展示成功的回调
                LogUtil.info(getCodeIdForShowLog(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListener(FullScreenVideoLoader.this) != null) {
                    getShowListenerInstance(FullScreenVideoLoader.this).onAdShowed();
                }
                // On show, reports a bidding win to the SDK using the ad's own getECPMLevel value
                // as the price.
                if (getFullScreenVideoAd(FullScreenVideoLoader.this) != null) {
                    LogUtil.debugChunked(getCodeIdForShow(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFullScreenVideoAd(FullScreenVideoLoader.this).getECPMLevel());
                    getFullScreenVideoAd(FullScreenVideoLoader.this).biddingSuccess(getFullScreenVideoAd(FullScreenVideoLoader.this).getECPMLevel());
                }
            }

            @Override
            public void onAdFailed(String message) {
                // 广告失败的回调
                LogUtil.error(getCodeIdForFailed(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The error is recorded before handleAdFailed advances the chain.
                setErrorMessage(FullScreenVideoLoader.this, message);
                FullScreenVideoLoader.handleAdFailed(FullScreenVideoLoader.this);
            }

            // Only logs; adListener.onAdLoaded fires later from onVideoDownloadSuccess, so
            // listeners learn of the ad only once its video is downloaded.
            @Override
            public void onAdLoaded() {
                // 广告加载成功的回调
                LogUtil.info(getCodeIdForLoaded(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdSkip(float f) {
                // 广告被跳过时回调
                LogUtil.info(getCodeIdForSkip(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Skip, completion, click and close follow one pattern: log, then forward to
                // adListener if it is set.
                if (getSkipListenerForCheck(FullScreenVideoLoader.this) != null) {
                    getSkipListenerInstance(FullScreenVideoLoader.this).onSkippedVideo();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // 视频下载完成的回调
                LogUtil.info(getCodeIdForDownload(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM from getECPMLevel is parsed and stored only when isFinished() is true;
                // in every case the listener is still told the ad loaded.
                if (isFinished()) {
                    setEcpm(FullScreenVideoLoader.this, parseEcpm(getFullScreenVideoAd(FullScreenVideoLoader.this).getECPMLevel()));  // 设置广告的 eCPM
                }
                if (getLoadedListener(FullScreenVideoLoader.this) != null) {
                    getLoadedListenerInstance(FullScreenVideoLoader.this).onAdLoaded();  // 回调广告加载成功的回调
                }
            }

            @Override
            public void playCompletion() {
                // 视频播放完成时回调
                LogUtil.info(getCodeIdForCompletion(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCompletionListener(FullScreenVideoLoader.this) != null) {
                    getCompletionListenerInstance(FullScreenVideoLoader.this).onVideoFinish();
                }
            }

            @Override
            public void onAdClick() {
                //广告被点击时回调
                LogUtil.info(getCodeIdForClick(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerForCheck(FullScreenVideoLoader.this) != null) {
                    getClickListener(FullScreenVideoLoader.this).onAdClicked();
                }
            }

            @Override
            public void onAdClose(float f) {
                // 用户将全屏广告关闭时的回调
                LogUtil.info(getCodeIdForClose(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(FullScreenVideoLoader.this) != null) {
                    getCloseListenerInstance(FullScreenVideoLoader.this).onAdClosed();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // 视频下载失败回调
                LogUtil.error(getCodeIdForDownloadFailed(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The download failure takes the same path as onAdFailed: record an error, then
                // load the next loader.
                setDownloadErrorMessage(FullScreenVideoLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                FullScreenVideoLoader.handleDownloadFailed(FullScreenVideoLoader.this);
            }
        }, false);

        // 组合广告请求的各种参数
        RequestParameters.Builder builder = buildRequestParameters();
        // Parameters come from the inherited buildRequestParameters and are set before load is
        // called.
        fullScreenVideoAd.setRequestParameters(builder.build());
        // 设置APPSID
        fullScreenVideoAd.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        // 加载广告
        fullScreenVideoAd.load();
    }

    /**
     * The activity argument is unused; the SDK object shows itself, so loadAd must have run first.
     */
    @Override
    public void showAd(Activity activity) {
        // 展示广告
        fullScreenVideoAd.show();
    }

    @Override
    public void notifyBidLost(AdLoader adLoader) {
        // Base handling runs first; the SDK is told of the loss only if an ad object exists.
        super.notifyBidLost(adLoader);

        if (fullScreenVideoAd != null) {
            // The status string and type map come from inherited helpers; the winning loader is
            // passed to buildAdTypeMap, and the same values are logged and then sent to
            // biddingFail.
            String ecpmStatus = getEcpmStatus();
            HashMap adTypeMap = buildAdTypeMap(adLoader);

            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeMap.toString());

            fullScreenVideoAd.biddingFail(ecpmStatus, adTypeMap);
        }
    }

    /**
     * Only delegates; it is a point where this loader could change the inherited rule.
     */
    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    /**
     * Reads a field of fullScreenVideoAd reflectively, then a field of that result; a failure at
     * either step surfaces as the declared Throwable.
     */
    @Override
    public Object getAdObject() throws Throwable {
        // 通过反射逐层取出底层百度广告对象
        Object rawAd = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))  // 第一个Field
                .get();
        Object internalAd = ReflectUtils.reflect(rawAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))   // 第二个Field
                .get();
        return internalAd;
    }

    /**
     * Tells the chain this loader serves full-screen video ads.
     */
    @Override
    public AdSourceType getAdSourceType() {
        // 返回广告来源为全屏视频
        return AdSourceType.FULL_VIDEO;
    }
}
