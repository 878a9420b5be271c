/*
 * Base for ad loaders that take part in a price auction: subclasses supply the source-specific
 * load and the win and loss reports, while this class runs the shared flow. A bid result comes in
 * through setBidInfo, which stores the price and cache key, stamps a start time and calls loadAd,
 * which in turn calls the subclass's loadSourceAd. After the auction, notifyBidWon or
 * notifyBidLost stores the other loader, swaps state flags 4 and 8, works out a price in
 * hundredths and calls reportWin or reportLoadFailure. The app id and key for the source are read
 * once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BiddingAdLoader extends AdLoader {

    public String positionId;
    /**
     * Boxed price set by setBidInfo and also passed to setEcpm, so the inherited getEcpm used in
     * the price maths reflects it.
     */
    public Double ecpm;
    /**
     * Still set to true in notifyBidWon and to false in notifyBidLost, next to state flags 8 and
     * 4.
     */
    @Deprecated
    public boolean isWinner;
    public String adSource;
    /**
     * Price in hundredths that computeBidPrice produces when this loader wins, before reportWin
     * runs.
     */
    public int finalPrice;
    /**
     * The other loader's ecpm passed through toFenPrice when this loader loses, before
     * reportLoadFailure runs.
     */
    public int lostPrice;
    public String cacheKey;
    /**
     * Set to the loader passed to notifyBidWon, and from then on used as the base price in
     * computeBidPrice.
     */
    public AdLoader winnerLoader;
    public AdLoader loserLoader;
    public AdLoader peerLoader;
    /** 广告源的应用 id 与 key（按广告源名取 AdSourceIDConfig） */
    public String appId;
    public String appKey;
    /** 服务端竞价请求带的客户端 ip，随广告位配置下发 */
    public String bidExtra;
    /** 视频声音：0 由广告源 SDK 决定，1 静音 */
    public int muteMode;

    /**
     * Reads the IP and mute setting from the position config and looks up the source's
     * credentials, so they are ready before any bid starts.
     */
    public BiddingAdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfig, adListener, viewState, requestId);
        bidExtra = positionConfig.getIp();
        muteMode = positionConfig.isMuted() ? 1 : 0;
        // The lookup key is the source name in upper case; when no config matches, appId and
        // appKey stay null.
        AdSourceIDConfig ids = AdSourceIdManager.getInstance().getConfig(getSourceName().toUpperCase());
        if (ids != null) {
            appId = ids.appId;
            appKey = ids.appKey;
        }
    }

    /** 上报与奖励校验用的用户 id */
    public String getUserId() {
        return AppBootstrap.getUserToken();
    }

    /** 随请求交给广告源、在奖励回调里带回的数据：应用的广告位 id */
    public String getCustomData() {
        return getPositionId();
    }

    /** 竞价胜出后把成交价写入广告数据；子类按需重写 */
    public void applyBidPrice() {
    }

    /** 竞价胜出后请求预先下发的上报地址；子类按需重写 */
    public void requestPreUrls() {
    }

    /** 信息流广告交给渲染器后记下已展示 */
    public void markShown() {
        // Sets the displayed flag inherited from AdLoader.
        displayed = true;
    }

    /** 展示需要的 Activity 已在手；子类按需重写 */
    public boolean hasActivity() {
        return true;
    }

    /** 广告源 SDK 支持竞价 */
    public boolean supportsBidding() {
        // True unless a subclass overrides isBiddingEnabled, since this class returns true there.
        return isBiddingEnabled();
    }

    /**
     * 设置出价信息
     */
    public void setBidInfo(String positionId, Double ecpm, String adSource, String cacheKey) {
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.adSource = adSource;
        this.cacheKey = cacheKey;
        // setEcpm and prepareBidLoad run before the start time is taken, so the time recorded by
        // setStartTime marks the moment just before loadAd.
        setEcpm(ecpm);
        prepareBidLoad();
        adInfo.setStartTime(SystemClock.uptimeMillis());
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{})
                + getSource().getTitle() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + placementId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + ecpm);
        loadAd();
    }

    /**
     * 加载开始的上报
     */
    @Override
    public void loadAd() {
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + placementId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The load start is marked before the subclass's SDK call, so the start is recorded even
        // if loadSourceAd fails at once.
        markLoadStart();
        loadSourceAd();
    }

    /**
     * 竞价开始：向服务端竞价，得到结果后经 setBidInfo 加载
     */
    public abstract void onBidStart();

    public abstract void reportLoadFailure();

    public abstract void loadSourceAd();

    public abstract void reportWin();

    /**
     * 出价计算
     */
    public int computeBidPrice() {
        BigDecimal ratio = AdConfigManager2.getInstance().getRatio();
        // A whole number from 1 to 5, so between 0.01 and 0.05 comes off the loader's own ecpm.
        double randomReduce = Math.floor(Math.random() * 5) + 1;

        // 用于出价基准的 ecpm
        double otherEcpm = winnerLoader != null ? winnerLoader.getEcpm() : getEcpm();

        // Takes the smaller of (own ecpm minus the random cut) and (base ecpm plus ratio), times
        // 100; intValue drops the fraction, and max keeps it at 0 or above. Example: own 10.00
        // with a cut of 3 gives 9.97; base 9.50 plus ratio 0.20 gives 9.70; the smaller one gives
        // 970.
        return Math.max(0, BigDecimal.valueOf(Math.min(
                        // 当前出价 ecpm
                        getEcpm() - randomReduce * 0.01,
                        // 基准出价 ecpm 加上比例
                        otherEcpm + ratio.doubleValue()
                ))
                .multiply(BigDecimal.valueOf(100))
                .intValue());
    }

    /**
     * 转换为分
     */
    public int toFenPrice(double price) {
        BigDecimal priceFactor = AdConfigManager2.getInstance().getPriceFactor();
        // Adds the configured factor, then times 100 and rounds down. Example: 5.678 with a factor
        // of 0.1 gives 5.778, then 577.8, then 577.
        return BigDecimal.valueOf(price)
                .add(priceFactor)
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN)
                .intValue();
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public void notifyBidWon(AdLoader loseLoader) {
        super.notifyBidWon(loseLoader);

        // Only acts while isBidActive is true; otherwise only the super call takes effect.
        if (isBidActive()) {
            isWinner = true;
            // Flags 4 and 8 are swapped here and in notifyBidLost, so one result replaces the
            // other.
            clearStateFlag(4);
            addStateFlag(8);
            // Must be set before computeBidPrice, which reads winnerLoader's ecpm as its base.
            winnerLoader = loseLoader;
            finalPrice = computeBidPrice();
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            reportWin();

            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + finalPrice);

            // The win event is sent only when a source was given through setBidInfo.
            if (!TextUtils.isEmpty(adSource)) {
                EventReporter5.reportBasicEvent(adInfo, true, finalPrice);
            }
        }
    }

    @Override
    public void notifyBidLost(AdLoader loseLoader) {
        super.notifyBidLost(loseLoader);
        if (isBidActive()) {
            isWinner = false;
            clearStateFlag(8);
            addStateFlag(4);
            loserLoader = loseLoader;
            // loseLoader must not be null here, or getEcpm throws a NullPointerException.
            lostPrice = toFenPrice(loserLoader.getEcpm());
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loserLoader.getEcpm() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lostPrice + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lostPrice + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            reportLoadFailure();

            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + lostPrice);
            // The loader is marked invalid only when tryForceRefresh returns false.
            if (!AdConfigManager2.getInstance().tryForceRefresh()) {
                markInvalid(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            // The loss event is sent only when setBidInfo supplied a cache key.
            if (!TextUtils.isEmpty(cacheKey)) {
                EventReporter5.reportBasicEvent(adInfo, false, lostPrice);
            }
        }
    }
}
