/*
 * Runs server-to-server bidding for Kuaishou ads and reports the outcome to the base loader. In
 * bidding mode, onBidStart builds a bid token from buildScene, sends it through KuaiShouBidder,
 * and stores the winning response as JSON in bidResponse. A later buildScene then passes that
 * response back to the SDK. A failed bid goes through runLoadTask, which hands control to doLoadAd
 * on the main thread. reportWin and reportLoadFailure fill placeholders in URL templates with
 * prices and send them with Volley, and only log the reply.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAd extends BiddingAdLoader {

    /**
     * Loss-report state that is written into the cacheKey template. EMPTY is the default and
     * LOADED is used when a loser title is present.
     */
    private static final int CACHE_STATE_EMPTY = 1;
    private static final int CACHE_STATE_LOADED = 2;
    /**
     * Set only by a winning bid. When it is non-empty, buildScene attaches it, so it ties the bid
     * result to the load that follows.
     */
    public String bidResponse;

    public KsBiddingAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfig, listener, viewState, requestId);
    }

    @Override
    public void reportAdInfo() {
        AdInfo adInfo;
        try {
            // getAdObject is cast to AdInfo. A bad cast is caught here, so the method logs and
            // reports nothing instead of throwing.
            adInfo = (AdInfo) getAdObject();
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // When an app name is present, the app name, corporation and package are reported.
            // Otherwise only the product name is used. The description is reported in both cases.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdInfoReporter.setName(adInfo.adBaseInfo.appName);
                AdInfoReporter.setCorporation(adInfo.adBaseInfo.corporationName);
                AdInfoReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdInfoReporter.setName(adInfo.adBaseInfo.productName);
            }
            AdInfoReporter.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    @Override
    public void onBidStart() {
        // Outside bidding mode there is no token or auction, and the source ad loads directly.
        if (isBiddingMode()) {
            String token = buildBidToken();
            if (TextUtils.isEmpty(token)) {
                // Without a token no request is made, and the loader fails at once with code 504.
                runLoadTask(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                KuaiShouBidder.getInstance().requestBidding(token, this.placementId, appId, new ResultCallback3() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((KuaiShouS2SBiddingBean.Resp) o);
                    }

                    public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                        KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
                        String resultCode = String.valueOf(originResponse.getResult());
                        String errorMsg = originResponse.getErrorMsg();
                        List<KuaiShouS2SBiddingBean.AdBids> adsList = originResponse.getAdBidsList();
                        // Only result 1 with at least one bid counts as a win, and only the first
                        // bid is used. Any other outcome falls through to notifyBidResult.
                        if (originResponse.getResult() == 1 && !adsList.isEmpty()) {
                            KuaiShouS2SBiddingBean.AdBids adBids = adsList.get(0);
                            if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                                long ourBidEcpm = adBids.getEcpm();
                                String winUrl = adBids.getWinNoticeUrl();
                                if (!TextUtils.isEmpty(winUrl)) {
                                    // The placeholder in the win-notice URL is replaced by the
                                    // bid's ecpm, so the notice carries the actual price.
                                    winUrl = winUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ourBidEcpm));
                                }
                                try {
                                    // The protobuf is rebuilt with bidEcpm and the win URL set on
                                    // bid 0. The serialized response then matches the price that
                                    // will be notified.
                                    KuaiShouS2SBiddingBean.KsOriginResponse newKsOriginResponse = originResponse.toBuilder().setAdBids(0, originResponse.getAdBids(0).toBuilder().setBidEcpm(ourBidEcpm).setWinNoticeUrl(winUrl).build()).build();
                                    bidResponse = new JsonFormat().printToString(newKsOriginResponse);
                                    // The win price is ecpm divided by 100. For example, an ecpm
                                    // of 1500 gives 15.0.
                                    notifyBidWin(KsBiddingAd.this, bidResponse, adBids.getEcpm() / 100d, winUrl, adBids.getLossNoticeUrl());
                                    return;
                                } catch (Exception e) {
                                    // If building or printing the response throws, this becomes a
                                    // failure with code 512 rather than a win.
                                    resultCode = String.valueOf(512);
                                    errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }
                        if (TextUtils.isEmpty(resultCode)) {
                            resultCode = String.valueOf(512);
                        }
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        notifyBidResult(KsBiddingAd.this, resultCode, errorMsg);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        // Transport failures use code 510 and keep the bidder's own message.
                        notifyBidResult(KsBiddingAd.this, String.valueOf(510), errMsg);
                    }
                });
            }
        } else {
            loadSourceAd();
        }
    }

    @Override
    public void reportLoadFailure() {
        // Nothing is sent unless a loss-report template was supplied.
        if (cacheKey != null) {
            int i = CACHE_STATE_EMPTY;
            // A null loserLoader gives an empty title and not a null, so the equals call below
            // cannot throw.
            String adName = this.loserLoader != null ? this.loserLoader.getAdConfig().getTitle() : "";
            if (!adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                i = CACHE_STATE_LOADED;
            }
            String lossReason = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (i == CACHE_STATE_LOADED) {
                char c = 65535;
                // The name is matched by hashCode, and equals confirms each case. The result is an
                // index from 0 to 2. Any other name leaves c at 65535, which selects the default
                // reason.
                switch (adName.hashCode()) {
                    case 67034:
                        if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 70423:
                        if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 1;
                            break;
                        }
                        break;
                    case 93498907:
                        if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        lossReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1:
                        lossReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 2:
                        lossReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        lossReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            }
            // Three placeholders are filled in turn: the lost price, the state value from i, and
            // the loss reason.
            String str = cacheKey.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(lostPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(i)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), lossReason);
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey);
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            // The request is fire-and-forget. Success and failure are only logged, and no retry is
            // made.
            VolleyStringFactory.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(str)
                    .setSuccessListener(this::logLoadEvent)
                    .setErrorListener(this::handleLoadError)
                    .build()
                    .send();
        }
    }

    /**
     * Logs a failed loss-report request. The error itself is not inspected.
     */
    private void handleLoadError(VolleyError e) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs a successful loss-report request. The response body is ignored.
     */
    private void logLoadEvent(String s) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportWin() {
        // The win report is skipped when no win-URL template is set.
        if (this.adSource != null) {
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getBidPrice());
            // One placeholder gets this source's bid price from getBidPrice and the other gets
            // finalPrice, so both the bid and settled prices go out in one request.
            String finalAdSource = adSource.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getBidPrice())).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(finalPrice));
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdSource);
            VolleyStringFactory.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(finalAdSource)
                    .setSuccessListener(this::logPlayEvent)
                    .setErrorListener(this::handlePlayError)
                    .build()
                    .send();
        }
    }

    /**
     * Logs a failed win-report request and ignores the error.
     */
    private void handlePlayError(VolleyError e) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs a successful win-report request and ignores the body.
     */
    private void logPlayEvent(String s) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 本广告源的出价（分） */
    public int getBidPrice() {
        // Rounded, not truncated. For example, an ecpm of 1.235 gives 123.5, which rounds to 124.
        return (int) Math.round(getEcpm() * 100);
    }

    public KsScene.Builder buildScene() {
        // placementId must be numeric, or Long.parseLong throws NumberFormatException.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.placementId));
        Map<String, String> values = new HashMap<>();
        // The user id and custom data go into the reward callback extras under two fixed keys.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserId());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCustomData());
        builder.rewardCallbackExtraData(values);
        // While bidding, the token is built before bidResponse is set by this round. Only scenes
        // built after a win carry the response.
        if (!TextUtils.isEmpty(this.bidResponse)) {
            builder.setBidResponse(this.bidResponse);
        }
        return builder;
    }

    @Override
    public boolean isCacheEnabled() {
        // Caching is tied to bidding mode, and isCacheValid never rejects an entry.
        return isBiddingMode();
    }

    @Override
    public boolean isCacheValid() {
        return true;
    }

    private String buildBidToken() {
        // With no load manager the token is null, and onBidStart treats that as failure 504.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
    }

    public void handleExtras(Map<String, Object> map) {
        if (map != null) {
            // Only one key is read. A missing key or a null map reports no extra.
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                AdInfoReporter.setExtra(obj.toString());
            }
        }
    }

    public void runWhenSdkReady(final Runnable runnable) {
        // If the SDK is not initialised, the runnable is skipped, and the loader moves on and
        // reports failure instead.
        if (KsAdSDK.getLoadManager() == null) {
            loadNext();
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        runnable.run();
    }

    private void doLoadAd(String resultCode, String errorMsg) {
        // A load that has already succeeded is not failed by a late bid result, so this method has
        // no effect after success.
        if (loadSucceeded) {
            return;
        }
        loadNext();
        // The code and message are joined into one failure reason, and then the loss report is
        // sent.
        onLoadFailed(resultCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        reportLoadFailure();
    }

    private void runLoadTask(final String resultCode, final String errorMsg) {
        // The failure is posted to the main thread because bidder callbacks may arrive on another
        // thread.
        HandlerUtils.runOnMainThread(() -> doLoadAd(resultCode, errorMsg));
    }

    public static void notifyBidResult(KsBiddingAd adLoader, String resultCode, String errorMsg) {
        adLoader.runLoadTask(resultCode, errorMsg);
    }

    public static void notifyBidWin(KsBiddingAd adLoader, String winNotice, Double winPrice, String loserBidUrl, String lossNoticeUrl) {
        // A win only records the bid information here. Loading and reporting go through the base
        // class.
        adLoader.setBidInfo(winNotice, winPrice, loserBidUrl, lossNoticeUrl);
    }
}
