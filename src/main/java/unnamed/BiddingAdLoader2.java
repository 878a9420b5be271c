/*
 * Loads an ad after a server-to-server bid. onBidStart asks BidRequester for a bid on the code id.
 * A good response is stored in bidAdm and its price and notice URL lists go to setBidInfo; any
 * failure goes through runOnWorker to handleBidFailure. buildAdSlot later puts bidAdm, sizes and
 * the prime rit into the AdSlot that subclasses load with. applyBidPrice writes the settled price
 * into bidAdm, and reportWin, requestPreUrls and reportLoadFailure send GET requests to URL lists
 * read as JSON arrays from adSource and cacheKey.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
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

    /**
     * When true, buildAdSlot calls supportRenderControl on the AdSlot builder; it defaults to
     * false.
     */
    public boolean supportRenderControl;
    /**
     * Ad markup from the bid response, set on the main thread in onSuccess and rewritten with the
     * price in applyBidPrice; buildAdSlot passes it to withBid only when it is non-empty.
     */
    public String bidAdm;
    /** 流量分组的主代码位：本加载器的代码位 */
    public String primeRit;
    /** 本次加载的序号 */
    public int adLoadSeq;

    /**
     * primeRit and adLoadSeq are seeded from the placementId and loaderId that the superclass
     * constructor sets, so they can only be read after super runs.
     */
    public BiddingAdLoader2(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, item, listener, viewState, requestId);
        primeRit = placementId;
        adLoadSeq = loaderId;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public void applyBidPrice() {
        // finalPrice is divided by 100000, so a finalPrice of 250000 becomes 2.5.
        double finalPriceInRMB = finalPrice / 1000.0 / 100.0;
        // Unless tryForceRefresh returns true, a placeholder in bidAdm is replaced by that price;
        // otherwise bidAdm is left unchanged and only a log line is written. In both cases the
        // superclass step runs afterwards.
        if (!AdConfigManager2.getInstance().tryForceRefresh()) {
            bidAdm = bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(finalPriceInRMB));
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPriceInRMB + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.applyBidPrice();
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public void onBidStart() {
        // Outside bidding mode no bid is requested and the source ad is loaded directly.
        if (isBiddingMode()) {
            // An empty code id fails the load with code 504 without any network call.
            if (TextUtils.isEmpty(getCodeId())) {
                runOnWorker(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            BidRequester requester = BidRequester.InstanceHolder.INSTANCE;
            final String codeId = getCodeId();
            ResultCallback3 callback = new ResultCallback3() {
                @Override
                public void onSuccess(Object o) {
                    CSJS2SBiddingBean.Resp body = (CSJS2SBiddingBean.Resp) o;
                    // The response is handled on the main thread, so bidAdm and the load state are
                    // changed from a single thread.
                    HandlerUtils.runOnMainThread(() -> {
                        String realPlatformCode = String.valueOf(body.getStatusCode());
                        if (TextUtils.isEmpty(realPlatformCode)) {
                            realPlatformCode = String.valueOf(512);
                        }
                        bidAdm = body.getAdm();
                        // Success needs both a status code equal to a decoded constant and a
                        // non-empty adm; anything else falls through to the failure report, which
                        // carries the response description.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(realPlatformCode) && !TextUtils.isEmpty(bidAdm)) {
                            try {
                                // The price is parsed through its string form; if that throws, the
                                // code becomes 512 and control continues to the failure report
                                // below instead of returning.
                                Double price = Double.parseDouble(String.valueOf(body.getPrice()));
                                ProtocolStringList nwList = body.getWinNoticeUrlList();
                                ProtocolStringList lists = body.getLossNoticeUrlList();
                                // The win and loss notice URL lists are serialized to JSON array
                                // strings before being handed to setBidInfo, with the adm as the
                                // first argument.
                                notifyBidResult(BiddingAdLoader2.this, bidAdm, price, JSON.toJSONString(nwList), JSON.toJSONString(lists));
                                return;
                            } catch (Exception exception) {
                                // an unparsable price is reported as a failure below
                                realPlatformCode = String.valueOf(512);
                            }
                        }
                        String adMsg = body.getDesc();
                        // An empty description is replaced by a decoded default message.
                        runOnWorker(realPlatformCode, TextUtils.isEmpty(adMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adMsg);
                    });
                }

                @Override
                public void onFailure(String str) {
                    // Transport failures are reported with code 510; a null or empty message gets
                    // a decoded default.
                    String message = TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str;
                    runOnWorker(String.valueOf(510), message);
                }
            };
            // When AdConfigManager2 is enabled, the request also carries bidExtra; the same switch
            // decides whether applyPrimeRit adds the prime rit.
            if (AdConfigManager2.getInstance().isEnabled()) {
                requester.requestBidWithIp(codeId, appId, placementId, bidExtra, callback);
            } else {
                requester.requestBid(codeId, appId, placementId, callback);
            }
        } else {
            loadSourceAd();
        }
    }

    @Override
    public void requestPreUrls() {
        super.requestPreUrls();

        // cacheKey is read as a JSON array of URL strings, and a null result skips the loop. Each
        // URL gets a placeholder replaced before one GET is sent, and its outcome is only logged.
        List<String> preUrls = JSON.parseArray(cacheKey, String.class);
        if (preUrls != null) {
            for (String url : preUrls) {
                String realUrl = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realUrl);
                VolleyStringFactory.createBuilder(AppBootstrap.getAppContext()).setUrl(realUrl).setSuccessListener(resp -> reportWinUrl(resp)).setErrorListener(error -> reportLoseUrlError(error)).build().send();
            }
        }
    }

    /**
     * Only logs; it is the error listener for the requests sent by reportWin.
     */
    private void reportLoseErrorUrl(final VolleyError volleyError) {
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportAdInfo() {
        JSONObject extraObj = null;
        try {
            // If getAdObject returns something other than a JSONObject, the cast throws and the
            // catch records the raw ad data's class name instead.
            JSONObject jsonExtra = (JSONObject) getAdObject();
            if (jsonExtra != null && jsonExtra.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // One field holds a nested JSON string. It is parsed into extraObj, and two fields
                // from the outer object are copied into it as null when they are absent.
                extraObj = new JSONObject(jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                extraObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                extraObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonExtra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }

        } catch (Throwable throwable) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getRawAdData() != null) {
                AdInfoReporter.setAdDataClassName(getRawAdData().getClass().getName());
            }
        } finally {
            // whatever was collected before a failure is still reported
            if (extraObj != null) {
                // All five values are read from extraObj, so the copied fields and the nested
                // fields are reported alike, with missing ones reported as null.
                AdInfoReporter.setAdnId(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setAdnName(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setDspName(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setDspId(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setBidSource(extraObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    /**
     * The loaded ad object, if any; its class name is reported when the extra info can't be read.
     */
    public Object getRawAdData() {
        // Returns null here, so the class-name fallback in reportAdInfo records nothing unless a
        // subclass overrides this.
        return null;
    }

    public TTAdNative createAdNative2() {
        // Creates a new TTAdNative bound to this loader's context on each call.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Static relay to the loader's setBidInfo; onBidStart passes the adm string as the first
     * argument.
     */
    public static void notifyBidResult(BiddingAdLoader2 loader, String resultTime, Double ecpm, String biddingSuccess, String biddingLoss) {
        loader.setBidInfo(resultTime, ecpm, biddingSuccess, biddingLoss);
    }

    /**
     * Must return the code id for the bid request; an empty value fails the bid with code 504
     * before any request is made.
     */
    public abstract String getCodeId();

    /**
     * Posts the failure to the main thread, so it can be called from a network callback thread.
     */
    public final void runOnWorker(String code, String msg) {
        HandlerUtils.runOnMainThread(() -> handleBidFailure(code, msg));
    }

    private void handleBidFailure(String code, String msg) {
        // Once the load has finished, later failures are dropped, so a late bid callback cannot
        // start another load or report again.
        if (loadFinished) {
            return;
        }
        // The next loader is started before this failure is reported. The failure text is the
        // code, a decoded separator and the message.
        loadNext();
        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        reportLoadFailure();
    }

    public AdSlot buildAdSlot() {
        // The screen size in pixels is the default image size, and the same size converted to dp
        // is the default express size.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(placementId).setSupportDeepLink(true).setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight)).setUserID(getUserId())
                .setMediaExtra(getCustomData()).setOrientation(TTAdConstant.VERTICAL);
        // The prime rit and load sequence are added only when AdConfigManager2 is enabled.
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
            // Only String values are forwarded to AdInfoReporter; other types and missing keys are
            // only logged.
            Object first = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object second = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + first);
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + second);
            if (first instanceof String) {
                AdInfoReporter.setReportedAdnName((String) first);
            }
            if (second instanceof String) {
                AdInfoReporter.setReportedRit((String) second);
            }
        }
    }

    public void applyPrimeRit(AdSlot.Builder builder) {
        // primeRit and adLoadSeq hold their constructor values unless they are changed through the
        // public fields.
        if (AdConfigManager2.getInstance().isEnabled()) {
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adLoadSeq);
        } else {
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoseUrl(final String resp) {
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportWinUrl(String resp) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportLoseUrlError(final VolleyError e) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportWin() {
        // Win reporting needs adSource to be set and the loader to be in bidding mode; otherwise
        // it does nothing.
        if (adSource == null) {
            return;
        }
        if (!isBiddingMode()) {
            return;
        }
        // adSource is read as a JSON array of URLs, and each one is requested once with a GET
        // whose result is only logged.
        List<String> winUrls = JSON.parseArray(adSource, String.class);
        if (winUrls != null) {
            for (String url : winUrls) {
                VolleyStringFactory.createBuilder(AppBootstrap.getAppContext()).setUrl(url).setSuccessListener(resp -> reportLoseUrl(resp)).setErrorListener(error -> reportLoseErrorUrl(error)).build().send();
            }
        }
    }

    @Override
    public void reportLoadFailure() {
        // Nothing is sent when cacheKey is null or when the loader is outside bidding mode.
        if (cacheKey == null) {
            return;
        }
        if (!isBiddingMode()) {
            return;
        }
        String adn_name = "";
        // When loserLoader is set, its source title is mapped to one of five decoded names; an
        // unmatched title or a missing loser leaves the name empty.
        if (loserLoader != null) {
            String platform = loserLoader.getSource().getTitle();
            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adn_name = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adn_name = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adn_name = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adn_name = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adn_name = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        List<String> loseUrls = JSON.parseArray(cacheKey, String.class);
        if (loseUrls != null) {
            for (String url : loseUrls) {
                // Three placeholders are replaced in order: a decoded value, lostPrice as text,
                // and the mapped name. An empty adn_name removes its placeholder from the URL.
                String lastUrl = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(lostPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), adn_name);
                LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(lostPrice) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adn_name);
                // One GET is sent per URL, and the listeners only log the outcome.
                VolleyStringFactory.createBuilder(AppBootstrap.getAppContext()).setUrl(lastUrl).setSuccessListener(resp -> reportSuccessUrl(resp)).setErrorListener(error -> reportWinUrlError(error)).build().send();
            }
        }
    }

    /**
     * Only logs; it is the error listener for the requests sent by reportLoadFailure.
     */
    private void reportWinUrlError(final VolleyError e) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only logs; it is the success listener for the requests sent by reportLoadFailure.
     */
    private void reportSuccessUrl(String resp) {
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
