/*
 * Loads a reward-video ad and can first run a server-to-server bid for it. When the load mode is 5
 * and the bid type is 1, onBidStart gets a buyer id from the GDT SDK and sends a bid request. On
 * the main thread the reply either stores the first bid through setBidInfo or fails the loader,
 * moves to the next one, and reports status 4. Win and loss reports fill price, token and status
 * placeholders in the adSource and cacheKey URLs and send them through Volley. In every other
 * case, positionId and ecpm are cleared and the source ad loads directly, and the shown code calls
 * the subclass hooks notifyBidResult and onBidReady only for loaded ads whose bid type is not 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BidRewardVideoAd extends BiddingAdLoader {
    /**
     * Placeholders searched for in the report URLs: reportWin replaces priceMacro, and
     * requestBidUrl replaces all three with price, token and status. Each is decoded once, when
     * the class loads.
     */
    private static final String priceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statusMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Held weakly so this loader does not keep a finished Activity in memory; getActivity refills
     * it whenever it is null or its referent has been cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once at construction. The value 1 selects the GDT server-to-server path in onBidStart,
     * reportWin, requestBidUrl and onPriceReceived, and it also makes isBiddingEnabled true, which
     * suppresses the notifyBidResult and onBidReady hooks.
     */
    public final int bidType = AdConfigManager2.getInstance().getBidType();

    /**
     * Called from notifyBidLost with an adn id chosen from the winning loader's source title, and
     * with lostPrice.
     */
    public abstract void notifyBidResult(String adnId, int price);

    /**
     * Called from notifyBidWon once this loader has loaded and the bid type is not 1.
     */
    public abstract void onBidReady();

    /**
     * The same values appear as bare literals elsewhere in this class (load mode 5, bid type 1,
     * price -1, status 4), so changing a constant here does not change that code.
     */
    public interface BidStatus {
        public static final int MODE_BIDDING = 5;
        public static final int NO_PRICE = -1;
        public static final int STATE_FAILED = 2;
        public static final int STATE_LOADED = 3;
        public static final int STATE_PENDING = 4;
        public static final int TYPE_GDT = 1;
    }

    /** 已加载的广告要把竞价结果告诉广告源 SDK */
    public boolean needsReport() {
        return isLoadSucceeded();
    }

    /**
     * getActivity runs at once so that activityRef is filled while the context or the current top
     * activity is still available.
     */
    public BidRewardVideoAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String posId) {
        super(context, messenger, positionConfigItem, adListener, viewState, posId);
        getActivity();
    }

    /**
     * Success listener for the cacheKey request sent by requestBidUrl; it only writes a debug log
     * under logTag and does not parse the reply.
     */
    private void reportLoadEvent(String response) {
        long jLong = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the win request sent by reportWin; it only logs, so a failed win report
     * neither retries nor changes any loader state.
     */
    private void onBidError(VolleyError volleyError) {
        long jLong = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous bid callback in onBidStart call onLoadFailed on the
     * outer instance.
     */
    public static void callNotifyFailure(BidRewardVideoAd bidRewardVideoAd, String message) {
        long jLong = System.currentTimeMillis();
        bidRewardVideoAd.onLoadFailed(message);
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the bid callback to move on to the next loader through loadNext.
     */
    public static void callFinishRequest(BidRewardVideoAd bidRewardVideoAd) {
        long jLong = System.currentTimeMillis();
        bidRewardVideoAd.loadNext();
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the cacheKey request sent by requestBidUrl; it only logs.
     */
    private void onReportError(VolleyError volleyError) {
        long jLong = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the win request sent by reportWin; it only logs.
     */
    private void onReportSuccess(String response) {
        long jLong = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the bid callback; the price it receives has already been divided by
     * 100.
     */
    public static void callSetBidInfo(BidRewardVideoAd bidRewardVideoAd, String token, Double price, String nurl, String lurl) {
        long jLong = System.currentTimeMillis();
        bidRewardVideoAd.setBidInfo(token, price, nurl, lurl);
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportAdInfo() {
        long jLong = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            JSONObject jSONObject2 = (JSONObject) getAdObject();
            if (jSONObject2 != null) {
                jSONObject = new JSONObject();
                // Three values come from the top level of the ad object. optString with a null
                // fallback stores null when a key is absent.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // The remaining two values come from a nested JSON text held in one field. If that
                // text does not parse, the exception is thrown after the first three puts, so
                // finally still applies those three, and the two missing keys read back as null.
                JSONObject jSONObject3 = new JSONObject(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            // The assembled object is logged only in debug builds.
            if (AppBootstrap.isDebug()) {
                String str = this.logTag;
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(jSONObject != null ? jSONObject.toString() : StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(str, sb.toString());
            }
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtil.error((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // the parsed values are applied even when logging the failure throws
            if (jSONObject != null) {
                adInfo.setHeading(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfo.setOwner(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfo.setCategory2(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfo.setHint(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfo.setNotice(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A listener that is an AdListener3 gets both the code and the message wrapped in a
     * LevelLabel. Any other listener gets only the message through onAdFailed. With no listener
     * set, nothing happens.
     */
    public void reportError(int errorCode, String errorMsg) {
        long jLong = System.currentTimeMillis();
        AdListener5 listener = this.adListener;
        if (listener != null) {
            if (listener instanceof AdListener3) {
                ((AdListener3) listener).onError(new LevelLabel(errorCode, errorMsg));
            } else {
                listener.onAdFailed(errorMsg);
            }
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidStart() {
        long jLong = System.currentTimeMillis();
        // Only load mode 5 with bid type 1 runs the server-to-server bid. Every other combination
        // falls through to a direct load below.
        if (getLoadMode() == 5) {
            if (this.bidType == 1) {
                // An empty or null buyer id ends the attempt before any network call: the loader
                // fails, the chain moves on, and unlike a failed bid reply no status report is
                // sent.
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long z = System.currentTimeMillis() - jLong;
                    if (z > 1712480024948L) {
                        System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The request completes asynchronously, so each result below is posted to the main
                // thread before it touches loader state.
                GdtBiddingRequest.getInstance().requestBid(getPlacementId(), this.appKey, buyerId, this.bidExtra, new ResultCallback3() {
                    // Order on failure: loadNext, then onLoadFailed with the code and message
                    // joined by a separator, then a status 4 report with an empty token and price
                    // 0. Price 0 fills the price placeholder with an empty string.
                    private void handleFailure(String code, String message) {
                        long jLong = System.currentTimeMillis();
                        BidRewardVideoAd.callFinishRequest(BidRewardVideoAd.this);
                        BidRewardVideoAd.callNotifyFailure(BidRewardVideoAd.this,
                                code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        BidRewardVideoAd.this.requestBidUrl("", 0, 4);
                        long z = System.currentTimeMillis() - jLong;
                        if (z > 1712480024947L) {
                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    private void postFailure(String code, String message) {
                        long jLong = System.currentTimeMillis();
                        HandlerUtils.runOnMainThread(() -> handleFailure(code, message));
                        long z = System.currentTimeMillis() - jLong;
                        if (z > 1712480024947L) {
                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only the first bid of the first seat is used. Its price is divided by 100.0,
                    // so a bid of 1250 becomes 12.5. Empty seat or bid lists fall through to the
                    // failure path.
                    private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                        long jLong = System.currentTimeMillis();
                        String token = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        if (!seatbidList.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                if (String.valueOf(bid.getPrice()) != null) {
                                    // An exception from setBidInfo is swallowed here, and control
                                    // then continues into the failure path below, so the loader is
                                    // failed instead of being left half-configured.
                                    try {
                                        Double price = bid.getPrice() / 100.0;
                                        BidRewardVideoAd.callSetBidInfo(BidRewardVideoAd.this, token, price, bid.getNurl(), bid.getLurl());
                                        long z = System.currentTimeMillis() - jLong;
                                        if (z > 1712480024947L) {
                                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return;
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                        }
                        // The code defaults to 512 with a base message. A non-empty nbr from the
                        // reply replaces the code, and if it matches one of the known values, a
                        // matching suffix is appended. An unmatched nbr keeps the base message
                        // alone.
                        String code = String.valueOf(512);
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            code = resp.getNbr();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        // Every path that did not return above ends here, so each reply ends
                        // either in setBidInfo or in exactly one failure post.
                        postFailure(code, message);
                        long z = System.currentTimeMillis() - jLong;
                        if (z > 1712480024947L) {
                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Defers handling to the main thread, so that setBidInfo and the failure calls
                    // run there.
                    public void postResponse(GDTS2SBiddingBean.Resp resp) {
                        long jLong = System.currentTimeMillis();
                        HandlerUtils.runOnMainThread(() -> handleResponse(resp));
                        long z = System.currentTimeMillis() - jLong;
                        if (z > 1712480024947L) {
                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        long jLong = System.currentTimeMillis();
                        postFailure(String.valueOf(510), message);
                        long z = System.currentTimeMillis() - jLong;
                        if (z > 1712480024947L) {
                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        long jLong = System.currentTimeMillis();
                        postResponse((GDTS2SBiddingBean.Resp) o);
                        long z = System.currentTimeMillis() - jLong;
                        if (z > 1712480024947L) {
                            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                // A bid type other than 1 skips the server bid. Values left by an earlier bid are
                // cleared before the source ad loads directly.
                this.positionId = null;
                this.ecpm = null;
                loadSourceAd();
            }
        } else {
            this.positionId = null;
            this.ecpm = null;
            loadSourceAd();
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadFailure() {
        long jLong = System.currentTimeMillis();
        // Reports status 1 with a hash of the app key as the token and lostPrice as the price;
        // requestBidUrl sends it only in GDT bidding mode.
        requestBidUrl(HashUtil.hashString(AppInfoProvider.getInstance().getAppKey()), this.lostPrice, 1);
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportWin() {
        long jLong = System.currentTimeMillis();
        String str = this.adSource;
        if (str != null && getLoadMode() == 5 && this.bidType == 1) {
            int finalPrice = this.finalPrice;
            this.adSource = str.replace(priceMacro, finalPrice == 0 ? "" : String.valueOf(finalPrice));
            VolleyStringFactory.createBuilder(AppBootstrap.getAppContext()).setUrl(this.adSource)
                    .setSuccessListener(s -> onReportSuccess(s))
                    .setErrorListener(e -> onBidError(e)).build().send();
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * muteMode 0 leaves volumeOn null, which means the SDK default, 1 gives false, and any other
     * value gives true. Without a token, a null volumeOn picks the constructor without a volume
     * flag. With a token, a null volumeOn is passed as true. The server-side verification options
     * are then set to the user id and custom data.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener rewardVideoADListener, String token) {
        long jLong = System.currentTimeMillis();
        int muteMode = this.muteMode;
        Boolean volumeOn = null;
        if (muteMode != 0) {
            volumeOn = muteMode != 1;
        }
        RewardVideoAD rewardVideoAD = TextUtils.isEmpty(token) ? volumeOn == null ? new RewardVideoAD(context, posId, rewardVideoADListener) : new RewardVideoAD(context, posId, rewardVideoADListener, volumeOn.booleanValue()) : volumeOn != null ? new RewardVideoAD(context, posId, rewardVideoADListener, volumeOn.booleanValue(), token) : new RewardVideoAD(context, posId, rewardVideoADListener, true, token);
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * After the base handling, only a loaded ad with a bid type other than 1 tells the subclass
     * about the loss. The adn id depends on whether the winner's source title equals one fixed
     * string.
     */
    @Override
    public void notifyBidLost(AdLoader adLoader) {
        long jLong = System.currentTimeMillis();
        super.notifyBidLost(adLoader);
        if (needsReport() && !isBiddingEnabled()) {
            notifyBidResult(adLoader.getSource().getTitle().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), this.lostPrice);
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long jLong = System.currentTimeMillis();
        boolean z2 = getActivity() != null;
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z2;
    }

    @Override
    public AdConfig4 wrapListener(AdConfig4 adConfig4) {
        long jLong = System.currentTimeMillis();
        TimedAdViewWrapper timedAdViewWrapper = new TimedAdViewWrapper(adConfig4);
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timedAdViewWrapper;
    }

    /**
     * Fills the price, token and status placeholders in cacheKey and sends it. The shown code uses
     * status 4 for a failed bid and 1 for a failed load. Price 350 fills in "350", while 0 fills
     * in an empty string. cacheKey itself is overwritten, so a later call, such as a load failure
     * after a status 4 report, resends the already filled URL.
     */
    public void requestBidUrl(String token, int price, int status) {
        long jLong = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        if (cacheKey != null && getLoadMode() == 5 && this.bidType == 1) {
            this.cacheKey = cacheKey.replace(priceMacro, price == 0 ? "" : String.valueOf(price)).replace(tokenMacro, token).replace(statusMacro, String.valueOf(status));
            LogUtil.debugChunked(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey);
            VolleyStringFactory.createBuilder(AppBootstrap.getAppContext()).setUrl(this.cacheKey)
                    .setSuccessListener(s -> reportLoadEvent(s))
                    .setErrorListener(e -> onReportError(e)).build().send();
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long jLong = System.currentTimeMillis();
        boolean z2 = this.bidType == 1;
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z2;
    }

    /**
     * A null map, a missing key or a value that is not a String leaves adInfo unchanged.
     */
    public void applyExtras(Map<String, Object> map) {
        long jLong = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                adInfo.setOwner2((String) obj);
            }
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The source must be an AdSdkInitializer or the cast throws. The stored id is sent as the
     * first argument of the bid request in onBidStart.
     */
    public String getPlacementId() {
        long jLong = System.currentTimeMillis();
        String storedAppId = ((AdSdkInitializer) getSource()).getStoredAppId();
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return storedAppId;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long jLong = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceMapping.resolveSourceType(this);
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public AdListener wrapCallback(AdListener adListener) {
        long jLong = System.currentTimeMillis();
        ViewHolderDelegate viewHolderDelegate = new ViewHolderDelegate(adListener);
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewHolderDelegate;
    }

    @Override
    public boolean supportsBidding() {
        long jLong = System.currentTimeMillis();
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * In mode 5 with bid type 1, the ecpm field is applied only when it is non-null. In mode 5
     * with any other type, the price is in hundredths, so 880 gives 8.8, and -1 means no price and
     * is skipped. In other modes, ecpmLevel is parsed as a double, and a null or unparseable value
     * is ignored.
     */
    public void onPriceReceived(int price, String ecpmLevel) {
        long jLong = System.currentTimeMillis();
        if (getLoadMode() == 5) {
            if (this.bidType == 1) {
                Double ecpm = this.ecpm;
                if (ecpm != null) {
                    setEcpm(ecpm);
                }
            } else if (price != -1) {
                setEcpm(price / 100.0);
            }
        } else {
            try {
                setEcpm(Double.valueOf(ecpmLevel));
            } catch (Exception unused) {
            }
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the reference is missing or cleared, it first tries the Activity behind this.context
     * and then the current top activity. If both are null, the stored reference holds null, this
     * returns null, and the next call tries again.
     */
    public Activity getActivity() {
        long jLong = System.currentTimeMillis();
        if (this.activityRef == null || this.activityRef.get() == null) {
            Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
            if (activityByContext == null) {
                activityByContext = ActivityUtils.getTopActivity();
            }
            this.activityRef = new WeakReference<>(activityByContext);
        }
        Activity activity = this.activityRef.get();
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    @Override
    public void notifyBidWon(AdLoader adLoader) {
        long jLong = System.currentTimeMillis();
        super.notifyBidWon(adLoader);
        if (needsReport() && !isBiddingEnabled()) {
            onBidReady();
        }
        long z = System.currentTimeMillis() - jLong;
        if (z > 1712480024948L) {
            System.out.println(z + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
