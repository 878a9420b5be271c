package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BiddingAdLoader2 extends BiddingAdLoader {

    public boolean supportRenderControl;
    public String bidAdm;

    public BiddingAdLoader2(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String str2) {
        super(context, messenger, item, listener, viewState, str2);
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public void applyBidPrice() {
        double finalPriceInRMB = finalPrice / 1000.0 / 100.0;
        if (!AdConfigManager2.getInstance().tryForceRefresh()) {
            bidAdm = bidAdm.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(finalPriceInRMB));
            Logger2.debugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + getPositionId() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + getSourceName() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + finalPriceInRMB + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        } else {
            Logger2.debugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + getPositionId() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + getSourceName() + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        super.applyBidPrice();
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public void requestBidding() {
        if (isBiddingMode()) {
            if (TextUtils.isEmpty(getCodeId())) {
                runOnWorker(String.valueOf(504), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                return;
            }
            BidRequester requester = BidRequester.InstanceHolder.INSTANCE;
            final String codeId = getCodeId();
            ResultCallback3 callback = new ResultCallback3() {
                @Override
                public void onSuccess(Object o) {
                    CSJS2SBiddingBean.Resp body = (CSJS2SBiddingBean.Resp) o;
                    HandlerUtils.runOnMainThread(() -> {
                        String realPlatformCode = String.valueOf(body.getStatusCode());
                        if (TextUtils.isEmpty(realPlatformCode)) {
                            realPlatformCode = String.valueOf(512);
                        }
                        bidAdm = body.getAdm();
                        if (ilI1.iIiil1(new byte[]{}, new byte[]{}).equals(realPlatformCode) && !TextUtils.isEmpty(bidAdm)) {
                            try {
                                Double price = Double.parseDouble(String.valueOf(body.getPrice()));
                                ProtocolStringList nwList = body.getWinNoticeUrlList_2();
                                ProtocolStringList lists = body.getLossNoticeUrlList_2();
                                notifyBidResult(BiddingAdLoader2.this, bidAdm, price, JSON.toJSONString(nwList), JSON.toJSONString(lists));
                                return;
                            } catch (Exception exception) {
                                // an unparsable price is reported as a failure below
                                realPlatformCode = String.valueOf(512);
                            }
                        }
                        String adMsg = body.getDesc();
                        runOnWorker(realPlatformCode, TextUtils.isEmpty(adMsg) ? ilI1.iIiil1(new byte[]{}, new byte[]{}) : adMsg);
                    });
                }

                @Override
                public void onFailure(String str) {
                    String message = TextUtils.isEmpty(str) ? ilI1.iIiil1(new byte[]{}, new byte[]{}) : str;
                    runOnWorker(String.valueOf(510), message);
                }
            };
            if (AdConfigManager2.getInstance().useNewBidApi()) {
                requester.requestBidV2(codeId, appId, placementId, bidExtra, callback);
            } else {
                requester.requestBid(codeId, appId, placementId, callback);
            }
        } else {
            reportLoss();
        }
    }

    @Override
    public void requestPreUrls() {
        super.requestPreUrls();

        List<String> preUrls = JSON.parseArray(cacheKey, String.class);
        if (preUrls != null) {
            for (String url : preUrls) {
                String realUrl = url.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
                Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + realUrl);
                ((VolleyStringFactory) VolleyStringFactory.create(AppBootstrap.getAppContext()).url(realUrl).success(resp -> reportWinUrl(resp)).fail(error -> reportLoseUrlError(error)).build()).request();
            }
        }
    }

    private void reportLoseErrorUrl(final VolleyError volleyError) {
        Logger2.debugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportAdInfo() {
        JSONObject extraObj = null;
        try {
            JSONObject jsonExtra = (JSONObject) getExtraInfo();
            if (jsonExtra != null && jsonExtra.has(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                extraObj = new JSONObject(jsonExtra.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})));
                extraObj.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), jsonExtra.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                extraObj.put(ilI1.iIiil1(new byte[]{}, new byte[]{}), jsonExtra.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
            }

        } catch (Throwable throwable) {
            Logger2.error(null, ilI1.iIiil1(new byte[]{}, new byte[]{}));
            if (getAdData() != null) {
                AdInfoReporter.setAdDataClassName(getAdData().getClass().getName());
            }
        } finally {
            // whatever was collected before a failure is still reported
            if (extraObj != null) {
                AdInfoReporter.setAdnId(extraObj.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setAdnName(extraObj.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setDspName(extraObj.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setDspId(extraObj.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setBidSource(extraObj.optString(ilI1.iIiil1(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    /**
     * The loaded ad object, if any; its class name is reported when the extra info can't be read.
     */
    public Object getAdData() {
        return null;
    }

    public TTAdNative createAdNative2() {
        return TTAdSdk.getAdManager().createAdNative(mContext);
    }

    public static void notifyBidResult(BiddingAdLoader2 loader, String resultTime, Double ecpm, String biddingSuccess, String biddingLoss) {
        loader.setBidInfo(resultTime, ecpm, biddingSuccess, biddingLoss);
    }

    public abstract String getCodeId();

    public final void runOnWorker(String code, String msg) {
        HandlerUtils.runOnMainThread(() -> handleBidFailure(code, msg));
    }

    private void handleBidFailure(String code, String msg) {
        if (hasFinished) {
            return;
        }
        markFailed();
        onLoadFailed(code + ilI1.iIiil1(new byte[]{}, new byte[]{}) + msg);
        reportLoadFailure();
    }

    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(placementId).setSupportDeepLink(true).setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight)).setUserID(getUserId())
                .setMediaExtra(getMediaExtra()).setOrientation(1);
        applyPrimeRit(builder);
        if (supportRenderControl) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // splash ads are sized to their container once it has been laid out
        if (getAdSourceType() == AdSourceType.SPLASH && viewState != null) {
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                }
            }
        }
        return builder.build();
    }

    public void parseExtraInfo(Map<String, Object> map) {
        if (map != null) {
            Object first = map.get(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            Object second = map.get(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + first);
            Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + second);
            if (first instanceof String) {
                AdInfoReporter.setReportedAdnName((String) first);
            }
            if (second instanceof String) {
                AdInfoReporter.setReportedRit((String) second);
            }
        }
    }

    public void applyPrimeRit(AdSlot.Builder builder) {
        if (AdConfigManager2.getInstance().isPrimeRitEnabled()) {
            Logger2.debug(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + placementId + ilI1.iIiil1(new byte[]{}, new byte[]{}) + primeRit + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adLoadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adLoadSeq);
        } else {
            Logger2.debug(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}) + placementId + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoseUrl(final String resp) {
        Logger2.debugChunked(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    private void reportWinUrl(String resp) {
        Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    private void reportLoseUrlError(final VolleyError e) {
        Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportWin() {
        if (adSource == null) {
            return;
        }
        if (!isBiddingMode()) {
            return;
        }
        List<String> winUrls = JSON.parseArray(adSource, String.class);
        if (winUrls != null) {
            for (String url : winUrls) {
                ((VolleyStringFactory) VolleyStringFactory.create(AppBootstrap.getAppContext()).url(url).success(resp -> reportLoseUrl(resp)).fail(error -> reportLoseErrorUrl(error)).build()).request();
            }
        }
    }

    @Override
    public void reportLoadFailure() {
        if (cacheKey == null) {
            return;
        }
        if (!isBiddingMode()) {
            return;
        }
        String adn_name = "";
        if (loserLoader != null) {
            String platform = loserLoader.getSourceConfig().getPlatform();
            if (platform.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                adn_name = ilI1.iIiil1(new byte[]{}, new byte[]{});
            } else if (platform.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                adn_name = ilI1.iIiil1(new byte[]{}, new byte[]{});
            } else if (platform.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                adn_name = ilI1.iIiil1(new byte[]{}, new byte[]{});
            } else if (platform.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                adn_name = ilI1.iIiil1(new byte[]{}, new byte[]{});
            } else if (platform.equals(ilI1.iIiil1(new byte[]{}, new byte[]{}))) {
                adn_name = ilI1.iIiil1(new byte[]{}, new byte[]{});
            }
        }

        List<String> loseUrls = JSON.parseArray(cacheKey, String.class);
        if (loseUrls != null) {
            for (String url : loseUrls) {
                String lastUrl = url.replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{})).replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), String.valueOf(winnerPrice)).replace(ilI1.iIiil1(new byte[]{}, new byte[]{}), adn_name);
                Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}) + String.valueOf(winnerPrice) + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adn_name);
                ((VolleyStringFactory) VolleyStringFactory.create(AppBootstrap.getAppContext()).url(lastUrl).success(resp -> reportSuccessUrl(resp)).fail(error -> reportWinUrlError(error)).build()).request();
            }
        }
    }

    private void reportWinUrlError(final VolleyError e) {
        Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }

    private void reportSuccessUrl(String resp) {
        Logger2.debugChunked(logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), ilI1.iIiil1(new byte[]{}, new byte[]{}));
    }
}
