/*
 * Loads one Baidu feed ad, keeps the first response and wraps it in a presenter that is used when
 * the ad is shown. Every failing load callback reports the error through onLoadFailed and then
 * calls loadNext so the next source can try. In bidding mode the response's ECPM is recorded at
 * load time, a win is reported when the ad is shown, and a loss is reported from notifyBidLost.
 * The nativeResponse field is set by the load callback and read by the show, bid-loss and
 * reflection paths, so loadAd must succeed before those do anything.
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

public class BaiduNativeLoader extends AbstractAdLoader2 {
    /** 渲染本广告的展示器 */
    public AdPresenter nativeAd;
    /**
     * Created once per loader with the request id and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; the bidding paths check it before
     * reporting.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeLoader(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener5, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfigItem, adListener5, viewState, requestId);
        nativeManager = new BaiduNativeManager(context, requestId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id comes from the global config on each request, so that config must be ready
        // before loadAd runs.
        nativeManager.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[0],new byte[0]));
                // A null or empty list counts as a failure; returning early leaves nativeResponse
                // and nativeAd as they were.
                if (list == null || list.size() == 0) {
                    //请求广告失败
                    onLoadFailed(StringDecoder.decode(new byte[0],new byte[0]));
                   loadNext();
                    return;
                }
                //请求成功，接下来获取广告内容
                nativeResponse = list.get(0);
                //bidding模式下记录广告的ecpm
                if (isBiddingMode()){
                    // The ECPM level arrives as a string and is converted by parseEcpm before it
                    // is stored with setEcpm.
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setEcpm(ecpm);
                }
                //包装广告对象，展示时使用
                nativeAd = new BaiduNativeAd2(context, nativeResponse, adListener);
                 if (adListener != null)
                    adListener.onAdLoaded();
            }

            @Override
            public void onNoAd(int code, String msg) {
                // Error text is the code and the message joined, in the same form onNativeFail
                // uses.
                String error = code + StringDecoder.decode(new byte[0],new byte[0]) + msg;
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[0],new byte[0]) + error);
                onLoadFailed(error);
                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                // The video download result is only logged and does not change the load outcome.
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[0],new byte[0]));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[0],new byte[0]));
            }

            // No action is taken for this callback.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNativeFail(int code, String msg) {
                String error = code + StringDecoder.decode(new byte[0],new byte[0]) + msg;
                LogUtil.error(LOG_TAG, StringDecoder.decode(new byte[0],new byte[0]) + error);
                onLoadFailed(error);
                loadNext();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAd != null) {
            // The presenter was built with the loader's context, so it is pointed at the showing
            // activity first.
            if(nativeAd instanceof BaiduNativeAd2){
                ((BaiduNativeAd2) nativeAd).setContext(activity);
            }
            // The wrapper calls the original listener through super before it reports the bidding
            // win.
            nativeAd.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (isBiddingMode() && nativeResponse != null) {
                        LogUtil.debugChunked(LOG_TAG,
                                StringDecoder.decode(new byte[0],new byte[0]) + getSource().getTitle() +
                                        StringDecoder.decode(new byte[0],new byte[0]) + requestId
                                        + StringDecoder.decode(new byte[0],new byte[0]) + nativeResponse.getECPMLevel());
                        //竞胜上报竞价成功
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // The ad is marked shown even when no presenter exists.
        markShown();
    }

    @Override
    public void notifyBidLost(AdLoader adLoader) {
        super.notifyBidLost(adLoader);
        if (nativeResponse != null) {
            //获取竞败状态码
            String statusCode = getEcpmStatus();
            // Details about the loader that won are sent to Baidu along with the loss code.
            HashMap map = buildAdTypeMap(adLoader);
            LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[0],new byte[0]) + getSource().getTitle() +
                    StringDecoder.decode(new byte[0],new byte[0]) + requestId +
                    StringDecoder.decode(new byte[0],new byte[0]) + statusCode +
                    StringDecoder.decode(new byte[0],new byte[0]) + map.toString()
            );
            //竞败上报竞价失败
            nativeResponse.biddingFail(statusCode, map);
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public Object getAdObject() throws Throwable {
        // Reads a field from the response by reflection, and any failure reaches the caller
        // through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[0],new byte[0])).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The type reported here is INTERACTION, even though this loader loads a feed ad.
        return AdSourceType.INTERACTION;
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        // Returns null until a load has succeeded.
        return nativeAd;
    }
}
