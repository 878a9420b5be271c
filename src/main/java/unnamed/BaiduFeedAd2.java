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

    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfig,
            AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfig, adListener, viewState, requestId);
        nativeManager = new BaiduNativeManager(context, this.requestId);
    }

    @Override
    public void loadAd() {
        RequestParameters build = buildRequestParameters().build();
        nativeManager.setAppSid(AppBootstrap.getConfig().getCacheSize());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onVideoDownloadFailed() {
                Logger2.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.info(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNativeFail(int code, String message) {
                String error = code + ilI1.iIiil1(new byte[]{}, new byte[]{}) + message;
                Logger2.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + error);
                reportFailure(error);
                notifyFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger2.info(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    reportFailure(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                    notifyFailed();
                    return;
                }
                nativeResponse = list.get(0);
                if (isFinished()) {
                    reportEcpm(parseEcpm(nativeResponse.getECPMLevel()));
                }
                adObject = new BaiduNativeAd2(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                String error = code + ilI1.iIiil1(new byte[]{}, new byte[]{}) + message;
                Logger2.error(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + error);
                reportFailure(error);
                notifyFailed();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (adObject != null) {
            if (adObject instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adObject).setContext(activity);
            }
            adObject.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void pause() {
                    super.pause();
                    if (isFinished()) {
                        if (nativeResponse == null) {
                            return;
                        }
                        Logger2.debugChunked(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + getAdSource().getSourceName()
                                + ilI1.iIiil1(new byte[]{}, new byte[]{}) + requestId
                                + ilI1.iIiil1(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        markShown();
    }

    @Override
    public void sendBiddingLoss(AdLoader loserAdLoader) {
        super.sendBiddingLoss(loserAdLoader);
        if (nativeResponse != null) {
            String ecpmLevel = getEcpmStatus();
            HashMap<String, Object> adTitles = buildAdTypeMap(loserAdLoader);
            Logger2.debugChunked(LOG_TAG, ilI1.iIiil1(new byte[]{}, new byte[]{}) + getAdSource().getSourceName()
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + requestId
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + ecpmLevel
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adTitles.toString());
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
                .field(ilI1.iIiil1(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

}
