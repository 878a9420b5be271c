/*
 * Requests draw-feed ads through TTAdNative, keeps the first one returned and exposes it to the
 * bidding base class through a TTNativeAdAdapter presenter. The load callbacks either store the ad
 * and notify the listener, or call loadNext and report a failure. showAd, getAdObject and
 * getCodeId then work on the stored ad or slot, so they rely on a load having succeeded first.
 * wrapListener swaps in a BannerViewHolder2 built from the view state's container when there is
 * one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdWrapper extends BiddingAdLoader2 {
    /** 渲染本广告的展示器 */
    public TTNativeAdAdapter nativeAdData;
    /**
     * Null until onDrawFeedAdLoad receives a non-empty list, and only the first ad of that list is
     * kept.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdWrapper(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfig, AdListener5 adListener, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfig, adListener, viewState, requestId);
    }

    @Override
    public void loadSourceAd() {
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // A null or empty list counts as a failure, with loadNext called before
                // onLoadFailed, in the same order as onError.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                drawFeedAd = ads.get(0);
                parseExtraInfo(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The adapter is built before onAdLoaded, so getNativePresenter already returns it
                // when the listener is notified.
                nativeAdData = new TTNativeAdAdapter(drawFeedAd, adListener, DrawFeedAdWrapper.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                loadNext();
                // The failure message joins the numeric code and the SDK message with a decoded
                // string between them.
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    // Reads the ad's raw JSON data through reflection.
    @Override
    public Object getAdObject() throws Throwable {
        // Walks two fields down from the ad, then calls a method on the last object; a missing
        // field or method throws to the caller.
        Object target = ReflectUtils.reflect(drawFeedAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        target = ReflectUtils.reflect(target).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject rawData = ReflectUtils.reflect(target).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return rawData;
    }

    @Override
    public void release() {
        // The null check covers a release before any load succeeded, and super.release runs in
        // both cases.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.release();
    }

    @Override
    public void showAd(Activity context) {
        // A null activity skips only the download activity, and markShown still records the show.
        if (context != null) {
            drawFeedAd.setActivityForDownloadApp(context);
        }
        markShown();
    }

    @Override
    public AdConfig4 wrapListener(AdConfig4 providerViewHolder) {
        // The superclass wrapping runs first, and an existing BannerViewHolder2 or a missing
        // container returns that result unchanged.
        providerViewHolder = super.wrapListener(providerViewHolder);
        if (providerViewHolder instanceof BannerViewHolder2) {
            return providerViewHolder;
        }
        ViewGroup container = viewState == null ? null : viewState.getContainer();
        if (container == null) {
            return providerViewHolder;
        }
        BannerViewHolder2 bannerHolder = new BannerViewHolder2(context, container);
        if (viewState.getIds() != null) {
            bannerHolder.setGradientColors(viewState.getIds());
        }
        // An index of 0 leaves the button text color unset.
        if (viewState.getIndex() != 0) {
            bannerHolder.setButtonTextColor(viewState.getIndex());
        }
        return bannerHolder;
    }

    @Override
    public String getCodeId() {
        // Returns a bidding token built from a fresh ad slot rather than a stored code id.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    @Override
    public AdPresenter<?> getNativePresenter() {
        return nativeAdData;
    }
}
