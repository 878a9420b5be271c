/*
 * Wraps a UnifiedInterstitialAD in the BidRewardVideoAd lifecycle. loadSourceAd builds a listener,
 * creates the SDK ad with or without positionId, applies the mute mode and starts loading; the
 * listener passes price, extras and load, exposure, click and close events on to adListener, or
 * releases and reports failure. showAd does nothing until a load has created unifiedAd. onBidReady
 * and notifyBidResult send win and loss notifications to the SDK, and release destroys it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdapter extends BidRewardVideoAd {

  /**
   * Null until loadSourceAd gets past its activity check; the methods called from outside test for
   * null before use.
   */
  private UnifiedInterstitialAD unifiedAd;

  public InterstitialAdapter(Context context, BaseMessenger messenger,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener5 listener,
                             ViewState viewState,
                             String requestId) {
    super(context, messenger, positionConfigItem, listener, viewState, requestId);
  }

  // Mode 0 keeps the SDK default; mode 1 mutes, any other mode plays with sound.
  private void applyVideoOption() {
    if (unifiedAd != null) {
      if (muteMode != 0) {
        // Example: muteMode 2 gives mute false, so the video plays with sound both on autoplay and
        // on the detail page.
        boolean mute = (muteMode == 1);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(mute)
                .setDetailPageMuted(mute)
                .build();
        unifiedAd.setVideoOption(videoOption);
      }
    }
  }

  @Override
  public void loadSourceAd() {
    // Without an activity no SDK object is built, so unifiedAd stays null and a later showAd call
    // does nothing; the failure is still logged and reported, and shown as a toast only when
    // config enables it.
    if (getActivity() == null) {
      String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
      LogUtil.info(placementId, errMsg);
      release();
      onLoadFailed(errMsg);
      if (AppBootstrap.getConfig().isToastEnabled()) {
        Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSourceName() + " " + errMsg, Toast.LENGTH_SHORT).show();
      }
      return;
    }
    // The listener must exist first because the SDK constructors take it as an argument.
    UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {

      @Override
      public void onADReceive() {
        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The price is passed on before loadSucceeded and onAdLoaded, so bidding code already has
        // it when listeners hear of the load.
        onPriceReceived(unifiedAd.getECPM(), unifiedAd.getECPMLevel());
        applyExtras(unifiedAd.getExtraInfo());
        loadSucceeded = true;
        if (adListener != null) {
          adListener.onAdLoaded();
        }
      }

      @Override
      public void onVideoCached() {
      }

      @Override
      public void onNoAD(AdError error) {
        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
        requestBidUrl("", 0, 3);
        // Release runs before onLoadFailed, so the SDK object is destroyed before failure handlers
        // run; the reported message starts with the SDK error code.
        release();
        onLoadFailed(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + error.getErrorMsg());
      }

      @Override
      public void onADOpened() {
      }

      @Override
      public void onADExposure() {
        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adListener != null) {
          adListener.onAdExposure();
        }
      }

      @Override
      public void onADClosed() {
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adListener != null) {
          adListener.onAdClosed();
        }
      }

      @Override
      public void onADLeftApplication() {
      }

      @Override
      public void onADClicked() {
        LogUtil.info(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adListener != null) {
          adListener.onAdClicked();
        }
      }

      @Override
      public void onRenderSuccess() {
      }

      @Override
      public void onRenderFail() {
      }
    };
    Activity activity = getActivity();
    // An empty or null positionId selects the three-argument constructor; otherwise the
    // five-argument one gets null in its fourth slot and positionId in its fifth.
    if (TextUtils.isEmpty(positionId)) {
      unifiedAd = new UnifiedInterstitialAD(activity, placementId,
              unifiedInterstitialADListener);
    } else {
      unifiedAd = new UnifiedInterstitialAD(activity, placementId,
              unifiedInterstitialADListener, null, positionId);
    }
    // The mute mode is applied before loading and again in showAd, so the value muteMode holds at
    // show time is the one used.
    applyVideoOption();
    unifiedAd.loadAD();
  }

  @Override
  public void showAd(Activity activity) {
    if (unifiedAd != null) {
      applyVideoOption();
      unifiedAd.show(activity);
    }
  }

  @Override
  public Object getAdObject() throws Throwable {
    // Returns the JSON read by getExtraJson, so any failure in that reflective chain reaches the
    // caller as a Throwable.
    return getExtraJson();
  }

  @Override
  public boolean isCacheEnabled() {
    return true;
  }

  @Override
  public void onBidReady() {
    if (unifiedAd != null) {
      // Reports the inherited finalPrice to the SDK as the winning price.
      unifiedAd.sendWinNotification(finalPrice);
    }
  }

  @Override
  public void notifyBidResult(String adnId, int price) {
    if (unifiedAd != null) {
      LogUtil.debugChunked(placementId, StringDecoder.decode(new byte[]{}, new byte[]{})
              + getSource().getTitle()
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
      // Tells the SDK it lost to adnId at the given price, with the fixed reason argument 1.
      unifiedAd.sendLossNotification(price, 1, adnId);
    }
  }

  @Override
  public void release() {
    // Base-class cleanup runs first, then the SDK ad is destroyed if one was created.
    super.release();
    if (unifiedAd != null) {
      unifiedAd.destroy();
    }
  }

  // Reads the SDK's internal JSON through a chain of reflective field lookups.
  public JSONObject getExtraJson() throws Throwable {
    // The first field is looked up on the grandparent class of the ad's runtime class. Each later
    // step uses the runtime class of the object just read, except the last two, which use its
    // superclass. Each value is dereferenced at the next step, so a null field ends in a
    // NullPointerException, and a value of another type makes the final cast throw.
    Object delegate = ReflectionUtils.getFieldValue(unifiedAd,
            unifiedAd.getClass().getSuperclass().getSuperclass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object delegateImpl = ReflectionUtils.getFieldValue(delegate, delegate.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object core = ReflectionUtils.getFieldValue(delegateImpl, delegateImpl.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object coreState = ReflectionUtils.getFieldValue(core, core.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object adHolder = ReflectionUtils.getFieldValue(coreState, coreState.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object adInfo = ReflectionUtils.getFieldValue(adHolder, adHolder.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object adInfoBase = ReflectionUtils.getFieldValue(adInfo, adInfo.getClass().getSuperclass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    Object extraInfo = ReflectionUtils.getFieldValue(adInfoBase, adInfoBase.getClass().getSuperclass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    return (JSONObject) extraInfo;
  }
}
