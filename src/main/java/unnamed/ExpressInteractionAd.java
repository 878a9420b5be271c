/*
 * Loads and shows an interstitial-style express ad through the TTAdNative SDK for one placement,
 * as a BiddingAdLoader2 subclass. loadSourceAd builds an AdSlot from the placement id, the ad
 * style and any bid payload, then requests a single ad. When the ad arrives it is stored in
 * expressAd, given an interaction listener and rendered; success reaches the caller's AdListener5
 * only once rendering succeeds. A load error, an empty result or a render failure reports
 * onLoadFailed and then calls release, which destroys the ad and clears expressAd. showAd works
 * only after a successful load, and the static helpers let the anonymous SDK callbacks read the
 * inherited adListener and logTag fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressInteractionAd extends BiddingAdLoader2 {
   /**
    * Built when the ad loads and set on the ad again in showAd; it stays null until a load
    * succeeds.
    */
   public TTNativeExpressAd.AdInteractionListener interactionListener;
   /**
    * Read from the position config in the constructor; buildAdSlot6 uses it to choose the express
    * view height.
    */
   public int adStyle;
   /**
    * The single ad returned by the last successful load, or null before loading and after release.
    */
   public TTNativeExpressAd expressAd;

   public ExpressInteractionAd(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewState viewState, String requestId) {
      super(context, messenger, positionConfigItem, adListener, viewState, requestId);
      this.adStyle = positionConfigItem.getAdStyle();
   }

   /**
    * Builds the slot shared by loadSourceAd and getCodeId, asking for one ad with deep links
    * allowed, a 640 by 320 image size and, when set, the bid payload.
    */
   public final AdSlot buildAdSlot6() {
      long currentTimeMillis = System.currentTimeMillis();
      AdSlot.Builder supportDeepLink = new AdSlot.Builder().setCodeId(this.placementId).setSupportDeepLink(true);
      AdSlot.Builder adCount = supportDeepLink.setAdCount(1);
      int i = this.adStyle;
      // The width is always 350 and the height follows adStyle: 52 gives 350, 53 gives 525, 54
      // gives 232, and any other style gives 0, so adStyle 53 asks for a 350 by 525 view.
      AdSlot.Builder expressViewAcceptedSize = adCount.setExpressViewAcceptedSize(350, i != 52 ? i != 53 ? i != 54 ? 0 : 232 : 525 : 350);
      expressViewAcceptedSize.setImageAcceptedSize(640, 320);
      // A null or empty bidAdm leaves the slot without a bid, so the request is a plain load
      // rather than a bid-backed one.
      if (!TextUtils.isEmpty(this.bidAdm)) {
         expressViewAcceptedSize.withBid(this.bidAdm);
      }
      // Applied to the builder before build, so whatever it sets ends up in the returned slot.
      applyPrimeRit(expressViewAcceptedSize);
      AdSlot build = expressViewAcceptedSize.build();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return build;
   }

   /**
    * Each static get...Callback helper returns the same inherited adListener field, and each
    * get...Tag helper returns the same logTag, so the null checks in the callbacks and the calls
    * that follow them read one object.
    */
   public static AdListener5 getShowCallback(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   /**
    * Forwards the message to the inherited onLoadFailed; every failure path in this class uses it,
    * render failures included.
    */
   public static void reportLoadError(ExpressInteractionAd expressInteractionAd, String message) {
      long currentTimeMillis = System.currentTimeMillis();
      expressInteractionAd.onLoadFailed(message);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static String getRenderFailTag(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      String str = expressInteractionAd.logTag;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   /**
    * Each cleanUp helper calls release, so after any failure expressAd is null and a later showAd
    * does nothing.
    */
   public static void cleanUpRenderFailure(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      expressInteractionAd.release();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static AdListener5 getShowCallbackRef(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static String getLoadErrorTag(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      String str = expressInteractionAd.logTag;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   public static AdListener5 getLoadCallback(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static AdListener5 getLoadCallbackRef(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static AdListener5 getDismissCallback(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static void cleanUpLoadFailure(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      expressInteractionAd.release();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static AdListener5 getDismissCallbackRef(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static void cleanUpLoadError(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      expressInteractionAd.release();
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static String getShowTag(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      String str = expressInteractionAd.logTag;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   public static AdListener5 getClickCallbackRef(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static AdListener5 getClickCallback(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener5 adListener5 = expressInteractionAd.adListener;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adListener5;
   }

   public static String getDismissTag(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      String str = expressInteractionAd.logTag;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   public static String getClickTag(ExpressInteractionAd expressInteractionAd) {
      long currentTimeMillis = System.currentTimeMillis();
      String str = expressInteractionAd.logTag;
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
   }

   /**
    * The request is asynchronous: this method returns at once, and the outcome arrives in one of
    * the two listener methods below.
    */
   @Override
   public void loadSourceAd() {
      long currentTimeMillis = System.currentTimeMillis();
      createAdNative2().loadInteractionExpressAd(buildAdSlot6(), new TTAdNative.NativeExpressAdListener() {
         // The failure message passed on is the SDK error code, a decoded separator and the SDK
         // message, and release follows the report.
         @Override
         public void onError(int code, String message) {
            long currentTimeMillis = System.currentTimeMillis();
            LogUtil.error(ExpressInteractionAd.getLoadErrorTag(ExpressInteractionAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            ExpressInteractionAd.reportLoadError(ExpressInteractionAd.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            ExpressInteractionAd.cleanUpLoadError(ExpressInteractionAd.this);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480024609L) {
               System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            long currentTimeMillis = System.currentTimeMillis();
            if (list == null || list.size() == 0) {
               ExpressInteractionAd.reportLoadError(ExpressInteractionAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
               ExpressInteractionAd.cleanUpLoadFailure(ExpressInteractionAd.this);
               long l = System.currentTimeMillis() - currentTimeMillis;
               if (l > 1712480024609L) {
                  System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return;
            }
            // Only the first ad is kept, which matches the slot's ad count of one.
            ExpressInteractionAd.this.expressAd = list.get(0);
            ExpressInteractionAd expressInteractionAd = ExpressInteractionAd.this;
            // Passes the ad's media extra info to the inherited parser before rendering, so that
            // data is in place when the load is reported.
            expressInteractionAd.parseExtraInfo(expressInteractionAd.expressAd.getMediaExtraInfo());
            ExpressInteractionAd.this.expressAd.setDownloadListener(new AdDownloadListener());
            // The listener turns SDK events into AdListener5 calls, and each call is skipped when
            // no adListener is set.
            ExpressInteractionAd.this.interactionListener = new TTNativeExpressAd.AdInteractionListener() {
               @Override
               public void onAdClicked(View view, int i) {
                  long currentTimeMillis2 = System.currentTimeMillis();
                  LogUtil.info(ExpressInteractionAd.getClickTag(ExpressInteractionAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (ExpressInteractionAd.getClickCallbackRef(ExpressInteractionAd.this) != null) {
                     ExpressInteractionAd.getClickCallback(ExpressInteractionAd.this).onAdClicked();
                  }
                  long l = System.currentTimeMillis() - currentTimeMillis2;
                  if (l > 1712480024616L) {
                     System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onAdDismiss() {
                  long currentTimeMillis2 = System.currentTimeMillis();
                  LogUtil.info(ExpressInteractionAd.getDismissTag(ExpressInteractionAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (ExpressInteractionAd.getDismissCallbackRef(ExpressInteractionAd.this) != null) {
                     ExpressInteractionAd.getDismissCallback(ExpressInteractionAd.this).onAdClosed();
                  }
                  long l = System.currentTimeMillis() - currentTimeMillis2;
                  if (l > 1712480024616L) {
                     System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onAdShow(View view, int i) {
                  long currentTimeMillis2 = System.currentTimeMillis();
                  LogUtil.info(ExpressInteractionAd.getShowTag(ExpressInteractionAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  if (ExpressInteractionAd.getShowCallbackRef(ExpressInteractionAd.this) != null) {
                     ExpressInteractionAd.getShowCallback(ExpressInteractionAd.this).onAdShowed();
                  }
                  long l = System.currentTimeMillis() - currentTimeMillis2;
                  if (l > 1712480024616L) {
                     System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onRenderFail(View view, String str, int i) {
                  long currentTimeMillis2 = System.currentTimeMillis();
                  LogUtil.error(ExpressInteractionAd.getRenderFailTag(ExpressInteractionAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                  ExpressInteractionAd.reportLoadError(ExpressInteractionAd.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                  ExpressInteractionAd.cleanUpRenderFailure(ExpressInteractionAd.this);
                  long l = System.currentTimeMillis() - currentTimeMillis2;
                  if (l > 1712480024616L) {
                     System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onRenderSuccess(View view, float f, float f2) {
                  long currentTimeMillis2 = System.currentTimeMillis();
                  if (ExpressInteractionAd.getLoadCallbackRef(ExpressInteractionAd.this) != null) {
                     ExpressInteractionAd.getLoadCallback(ExpressInteractionAd.this).onAdLoaded();
                  }
                  long l = System.currentTimeMillis() - currentTimeMillis2;
                  if (l > 1712480024616L) {
                     System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
               }
            };
            // The listener must be attached before render, or the render result callbacks above
            // would never be called.
            ExpressInteractionAd.this.expressAd.setExpressInteractionListener(ExpressInteractionAd.this.interactionListener);
            ExpressInteractionAd.this.expressAd.render();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480024609L) {
               System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
      });
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public Object getAdObject() throws Throwable {
      long currentTimeMillis = System.currentTimeMillis();
      Field declaredField = this.expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
      declaredField.setAccessible(true);
      Object obj = declaredField.get(this.expressAd);
      JSONObject invoke = (JSONObject) obj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(obj, new Object[0]);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return invoke;
   }

   @Override
   public void release() {
      long currentTimeMillis = System.currentTimeMillis();
      super.release();
      TTNativeExpressAd tTNativeExpressAd = this.expressAd;
      if (tTNativeExpressAd != null) {
         tTNativeExpressAd.destroy();
         this.expressAd = null;
      }
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void showAd(Activity activity) {
      long currentTimeMillis = System.currentTimeMillis();
      if (this.expressAd != null && activity != null) {
         this.expressAd.setDownloadListener(new AdDownloadListener());
         this.expressAd.setExpressInteractionListener(this.interactionListener);
         this.expressAd.showInteractionExpressAd(activity);
      }
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public String getCodeId() {
      long currentTimeMillis = System.currentTimeMillis();
      String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 2);
      long l = System.currentTimeMillis() - currentTimeMillis;
      if (l > 1712480024642L) {
         System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return biddingToken;
   }
}
