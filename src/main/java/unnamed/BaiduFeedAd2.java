/*
 * Requests a Baidu native feed ad, keeps the first response as a presenter, and reports bidding
 * wins and losses back to Baidu. loadAd sets the app id and starts the request. A failure, no-ad
 * result or empty list calls onLoadFailed and then loadNext so the next source can be tried. A
 * successful load fills nativeResponse and adObject, which showAd, notifyBidLost, getAdObject and
 * getNativePresenter then read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd2 extends AbstractAdLoader2 {
    /** 渲染本广告的展示器 */
    public AdPresenter adObject;

    /**
     * Created once per loader with the inherited requestId and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until a load succeeds. Holds only the first item of the latest successful result.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfig,
            AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfig, adListener, viewState, requestId);
        nativeManager = new BaiduNativeManager(context, this.requestId);
    }

    @Override
    public void loadAd() {
        RequestParameters build = buildRequestParameters().build();
        // The app id is read from global config on each request, so a changed config applies to
        // the next load.
        nativeManager.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onVideoDownloadFailed() {
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNativeFail(int code, String message) {
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // The failure is recorded before loadNext, so this loader is marked failed before
                // the next one starts.
                onLoadFailed(error);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are both handled like a no-ad result.
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first response is kept; any other items are dropped.
                nativeResponse = list.get(0);
                // The eCPM is set from Baidu's level string only when isFinished() is true;
                // otherwise it is left as it was.
                if (isFinished()) {
                    setEcpm(parseEcpm(nativeResponse.getECPMLevel()));
                }
                // The presenter is built with the constructor's Context; showAd later passes in
                // the Activity.
                adObject = new BaiduNativeAd2(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                onLoadFailed(error);
                loadNext();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (adObject != null) {
            // Only a BaiduNativeAd2 presenter receives the Activity; other presenter types keep
            // their own context.
            if (adObject instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adObject).setContext(activity);
            }
            // super.onAdShowed forwards the event to adListener first; the bidding win is reported
            // after that.
            adObject.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (isFinished()) {
                        if (nativeResponse == null) {
                            return;
                        }
                        LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The response's own eCPM level is reported as the winning price.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // The ad is marked shown even when no presenter was loaded.
        markShown();
    }

    @Override
    public void notifyBidLost(AdLoader loserAdLoader) {
        super.notifyBidLost(loserAdLoader);
        if (nativeResponse != null) {
            // The value from getEcpmStatus is sent to Baidu as the price this ad lost at.
            String ecpmLevel = getEcpmStatus();
            // The loser's ad-type map goes with the loss report and is logged with it.
            HashMap<String, Object> adTitles = buildAdTypeMap(loserAdLoader);
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLevel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitles.toString());
            nativeResponse.biddingFail(ecpmLevel, adTitles);
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public Object getAdObject() throws Throwable {
        // 通过反射读取百度广告响应的内部字段
        return ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        // Returns null until onNativeLoad has built a presenter.
        return adObject;
    }
}
