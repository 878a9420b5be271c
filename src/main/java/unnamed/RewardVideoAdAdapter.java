/*
 * Adapts the com.qq.e RewardVideoAD to the BidRewardVideoAd base. loadSourceAd builds a listener
 * that turns each SDK callback into the matching adListener call, then creates the ad and starts
 * loading it. The rewardVideoAD field is shared by that listener, showAd, the bid win and loss
 * notices and release; the last four do nothing while it is null, which is the case until
 * loadSourceAd has run. Load errors pass through the base class's bid, next-load and failure hooks
 * in a fixed order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.Map;

/**
 * 广点通激励视频：竞价得到 token 后（或直接）加载，展示后经监听器回调曝光、奖励、播放完成与关闭。
 */
public class RewardVideoAdAdapter extends BidRewardVideoAd {

    private RewardVideoAD rewardVideoAD;

    public RewardVideoAdAdapter(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String posId) {
        super(context, messenger, positionConfigItem, adListener, viewState, posId);
    }

    @Override
    public void loadSourceAd() {
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // rewardVideoAD is already assigned here because the field is set before loadAD
                // starts the load; price and level reach the base before adListener hears of the
                // load.
                onPriceReceived(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                applyExtras(rewardVideoAD.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADShow() {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADExpose() {
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onRewardFinish();
                }
            }

            @Override
            public void onADClick() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onADClose() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                // This call runs before loadNext and onLoadFailed, so the base sees it first; the
                // failure text then joins the SDK's error code and message.
                requestBidUrl("", 0, 3);
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        // 服务端竞价胜出时 positionId 里是竞价 token
        rewardVideoAD = createRewardVideoAd(context, placementId, listener, positionId);
        // Loading is asynchronous: the outcome arrives later through onADLoad or onError on the
        // listener built above.
        rewardVideoAD.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAD != null) {
            // Has no effect when called before loadSourceAd, since no SDK ad exists yet.
            rewardVideoAD.showAD(activity);
        }
    }

    @Override
    public void onBidReady() {
        if (rewardVideoAD != null) {
            // finalPrice comes from the base class and is sent as the win price only once an ad
            // has been created.
            rewardVideoAD.sendWinNotification(finalPrice);
        }
    }

    @Override
    public void notifyBidResult(String adnId, int price) {
        if (rewardVideoAD != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Reports the loss with the winning network's id and its price; nothing is sent when
            // no ad was created.
            rewardVideoAD.sendLossNotification(price, 1, adnId);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void release() {
        // The base cleanup runs before the SDK ad is destroyed.
        super.release();
        if (rewardVideoAD != null) {
            rewardVideoAD.destroy();
        }
    }
}
