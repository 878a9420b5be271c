/*
 * Requests one feed ad through the TTAdSdk native API and keeps it for display and bidding.
 * loadSourceAd builds the request with buildAdSlot7, and its callback either calls loadNext and
 * reports a failure, or stores the first ad in feedAd, wraps it in a TTNativeAdAdapter held in
 * feedHolder and notifies the listener. The static helpers read or call inherited members of a
 * given loader on behalf of that anonymous callback. release destroys the stored ad, and
 * getNativePresenter hands out feedHolder, which stays null until a load succeeds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流 Loader
 */

public class TTFeedAdLoader extends BiddingAdLoader2 {
    /** 渲染本广告的展示器 */
    public TTNativeAdAdapter feedHolder;

    /**
     * The first ad of the last successful load; getAdObject reads it and release destroys and
     * clears it.
     */
    public TTFeedAd feedAd;

    /**
     * Setting supportRenderControl here makes every slot from buildAdSlot7, including the one used
     * for the bidding token, request render control.
     */
    public TTFeedAdLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem configItem, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, messenger, configItem, adListener, viewState, requestId);
        // 开启穿山甲的渲染控制
        this.supportRenderControl = true;
    }

    /**
     * Several helpers are interchangeable: getAdListener, peekAdListener and getCallback all
     * return adListener; getPositionId and getSlotId return positionId; getAdCodeId and getAdName
     * return placementId; getAdTag and readAdTag return logTag.
     */
    public static AdListener5 getAdListener(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPositionId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getAdCodeId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Moves the loader on with loadNext; resetFeedLoadEmpty does exactly the same.
     */
    public static void resetFeedLoad(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener5 peekAdListener(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the holder it stores, so a caller can assign and reuse it in one expression.
     */
    public static TTNativeAdAdapter setFeedHolder(TTFeedAdLoader loader, TTNativeAdAdapter feedHolder) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.feedHolder = feedHolder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return feedHolder;
    }

    public static String getAdTag(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String adTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    public static String getSlotId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static void resetFeedLoadEmpty(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNext();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdName(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener5 getCallback(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener5 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Passes message straight to onLoadFailed; onError builds it from the error code, a separator
     * and the SDK message.
     */
    public static void reportError(TTFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String readAdTag(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String adTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @Override
    public void loadSourceAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is asynchronous: this method returns once loadFeedAd is issued, and every
        // result arrives in the listener below.
        createAdNative2().loadFeedAd(buildAdSlot7(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(getPositionId(TTFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + readAdTag(TTFeedAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdCodeId(TTFeedAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext is invoked before onLoadFailed, so both happen for every SDK error.
                resetFeedLoad(TTFeedAdLoader.this);
                // 上报失败
                reportError(TTFeedAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480024581L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(getSlotId(TTFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTag(TTFeedAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdName(TTFeedAdLoader.this));
                // A null or empty list counts as no fill: loadNext is called, but neither
                // onLoadFailed nor onAdLoaded runs.
                if (list == null || list.isEmpty()) {
                    resetFeedLoadEmpty(TTFeedAdLoader.this);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480024582L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; the slot sets an ad count of 1.
                feedAd = list.get(0);
                setFeedHolder(TTFeedAdLoader.this, new TTNativeAdAdapter(feedAd, getCallback(TTFeedAdLoader.this), TTFeedAdLoader.this));
                // 设置媒体信息
                parseExtraInfo(list.get(0).getMediaExtraInfo());
                // The listener hears of the load only after feedAd, feedHolder and the media extra
                // info are set, so onAdLoaded can rely on them; a null listener just skips
                // notification.
                if (peekAdListener(TTFeedAdLoader.this) != null) {
                    getAdListener(TTFeedAdLoader.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480024582L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Walks three nested fields of feedAd by name through reflection, invokes a no-argument
        // method on the last one and casts its result to JSONObject; a missing field or method, or
        // a result of another type, throws out of this method.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd).field(
                StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(
                        StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(
                                StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(
                                        StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's release runs first; feedAd is then destroyed and nulled, so a second call
        // skips the destroy.
        super.release();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCodeId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same slot as a load, so the token reflects the current placementId, render
        // control flag and bidAdm.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(),
                false, 5);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The activity is not used; showing only calls onResume, while drawing is left to the
        // presenter returned by getNativePresenter.
        onResume();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot7() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fixed request shape: one vertical ad, deep links allowed, 640×320 images, with the user
        // id and custom data as media extra.
        AdSlot.Builder builder = new AdSlot
                .Builder()
                // 广告位id
                .setCodeId(placementId)
                // 是否支持 DeepLink
                .setSupportDeepLink(true)
                // 请求广告图片尺寸
                .setImageAcceptedSize(640, 320)
                // 广告数量
                .setAdCount(1)
                // 用户ID
                .setUserID(getUserId())
                // 扩展参数
                .setMediaExtra(getCustomData())
                .setOrientation(TTAdConstant.VERTICAL);
        // applyPrimeRit runs on the builder before the optional flags are added and build() is
        // called.
        applyPrimeRit(builder);
		if (supportRenderControl) {
			builder.supportRenderControl();
		}
		// TextUtils.isEmpty treats null and "" alike, so a null or empty bidAdm gives a plain
		// request, while any other value is attached with withBid.
		if (!TextUtils.isEmpty(bidAdm)) {
			builder.withBid(bidAdm);
		}
		AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480024640L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
		return slot;
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        // Null until onFeedAdLoad stores an adapter.
        return feedHolder;
    }
}
