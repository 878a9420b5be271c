/*
 * Requests a Baidu feed (native) ad for one ad slot, wraps the first returned response in a
 * BaiduNativeAd2 presenter, and reports bidding outcomes back to that response. loadAd builds
 * request parameters, sets the app id from AppBootstrap's config and hands an anonymous
 * FeedAdListener to BaiduNativeManager. The listener's callbacks fill the nativeResponse and
 * presenter fields on success; on failure, an empty result or no ad, they call onLoadFailed and
 * then loadNext. showAd attaches the activity, wraps the callback so that showing the ad reports a
 * bidding win, then sets loadState to 2 and calls load(), while notifyBidLost reports a loss along
 * with the winner's details. Every method except the constructor records its start time and, in a
 * finally block, prints the elapsed time when it exceeds a fixed threshold; the static helpers
 * give the anonymous listeners access to fields and inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 处理“信息流”广告
 *
 */
public class PositionAdLoader13 extends AbstractAdLoader2 {

    /**
     * Created once per loader and bound to requestId; every loadAd call reuses this manager.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until the first successful onNativeLoad, which replaces it with the first response of
     * each later load. The failure callbacks leave it unchanged. showAd's listener, notifyBidLost
     * and getAdObject all read it.
     */
    private NativeResponse nativeResponse;
    /** the loaded ad's renderer */
    public AdPresenter presenter;
    /** the listener this loader's ad events go to */
    public final AdListener5 callback;

    /**
     * The callback parameter goes to the superclass; this class keeps its own reference through
     * the inherited adListener field.
     */
    public PositionAdLoader13(Context context,
                              BaseMessenger messenger,
                              PositionConfigBean.PositionConfigItem slotConfig,
                              AdListener5 callback,
                              ViewState viewState,
                              String posId) {
        super(context, messenger, slotConfig, callback, viewState, posId);
        // Reads requestId only after super(...) has returned, so the superclass constructor must
        // already have set it.
        nativeManager = new BaiduNativeManager(context, requestId);
        // Copies the inherited adListener into the final callback field, which every static
        // callback getter below returns.
        this.callback = adListener;
    }

    @Override
    public void loadAd() {
        // Start of the timing wrapper; the matching check in the finally block runs even when the
        // request setup throws.
        long curr = System.currentTimeMillis();
        try {
            // The builder comes from the superclass, and build() freezes the parameters for this
            // one request.
            RequestParameters requestParameters = buildRequestParameters().build(); // 构建请求参数
            // The app sid is set again before every request, so a changed global config takes
            // effect on the next load.
            nativeManager.setAppSid(AppBootstrap.getConfig().getBaiduAppId());
            // Results arrive later through this listener, so loadAd's finally block times only the
            // request setup, not the ad fetch.
            nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeFail(int reason, String message) {
                    long curr = System.currentTimeMillis();
                    try {
                        // The failure text is the SDK's numeric reason code and its message,
                        // joined by a decoded string.
                        final String msg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        LogUtil.error(getTagForFail(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // onLoadFailed runs before loadNext, so the failure is reported for this
                        // loader before the next one starts.
                        onNativeFailMessage(PositionAdLoader13.this, msg);
                        onNativeFailReset(PositionAdLoader13.this);
                    } finally {
                        long end = System.currentTimeMillis();
                        if (end - curr > 1712480024871L) {
                            System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onNativeLoad(List<NativeResponse> nativeResponses) {
                    long curr = System.currentTimeMillis();
                    try {
                        LogUtil.info(getTagForNativeLoad(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A null or empty list is handled like a failed request: onLoadFailed is
                        // reported, then loadNext, and no presenter is created.
                        if (nativeResponses == null || nativeResponses.size() == 0) {
                            onNativeLoadEmptyMessage(PositionAdLoader13.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            onNativeLoadEmptyReset(PositionAdLoader13.this);
                            return;
                        }
                        // Only the first response is kept; any further responses in the list are
                        // ignored.
                        nativeResponse = nativeResponses.get(0);
                        // The ECPM is recorded only while isFinished() is true. parseEcpm turns
                        // the SDK's ECPM level string into a double, and reportEcpm boxes it and
                        // passes it to setEcpm.
                        if (isFinished()) {
                            double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                            reportEcpm(PositionAdLoader13.this, ecpm);
                        }
                        // The presenter gets the loader's context, the chosen response and, as its
                        // third argument, the value of getAdSlotConfig, which is the loader's
                        // callback.
                        BaiduNativeAd2 ad = new BaiduNativeAd2(PositionAdLoader13.this.context, nativeResponse, getAdSlotConfig(PositionAdLoader13.this));
                        setAdPresenter(PositionAdLoader13.this, ad);
                        // getLoadedCallback and getLoadCallback both return the same callback
                        // field, so this null check guards the call below it.
                        if (getLoadedCallback(PositionAdLoader13.this) != null) {
                            getLoadCallback(PositionAdLoader13.this).onAdLoaded();
                        }
                    } finally {
                        long end = System.currentTimeMillis();
                        if (end - curr > 1712480024871L) {
                            System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onNoAd(int reason, String message) {
                    long curr = System.currentTimeMillis();
                    try {
                        final String msg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        LogUtil.error(getTagForNoAd(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        onNoAdMessage(PositionAdLoader13.this, msg);
                        onNoAdReset(PositionAdLoader13.this);
                    } finally {
                        long end = System.currentTimeMillis();
                        if (end - curr > 1712480024871L) {
                            System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Video download success and failure only produce log lines; they change no state
                // and notify no listener.
                @Override
                public void onVideoDownloadSuccess() {
                    long curr = System.currentTimeMillis();
                    try {
                        LogUtil.info(getTagForVideoSuccess(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } finally {
                        long end = System.currentTimeMillis();
                        if (end - curr > 1712480024871L) {
                            System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onVideoDownloadFailed() {
                    long curr = System.currentTimeMillis();
                    try {
                        LogUtil.error(getTagForVideoFail(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } finally {
                        long end = System.currentTimeMillis();
                        if (end - curr > 1712480024871L) {
                            System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onLpClosed() {
                    long curr = System.currentTimeMillis();
                    try {
                        LogUtil.info(getTagForClose(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdCallback(PositionAdLoader13.this) != null) {
                            getClosedCallback(PositionAdLoader13.this).onAdClosed();
                        }
                    } finally {
                        long end = System.currentTimeMillis();
                        if (end - curr > 1712480024871L) {
                            System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024870L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showAd(Activity attachedActivity) {
        long curr = System.currentTimeMillis();
        try {
            // presenter stays null until a load succeeds. In that case no listener is installed,
            // but loadState and load() below still run.
            if (presenter != null) {
                // Only a BaiduNativeAd2 presenter is switched to the showing activity; any other
                // presenter keeps the context it was created with.
                if (presenter instanceof BaiduNativeAd2) {
                    ((BaiduNativeAd2) presenter).setContext(attachedActivity);
                }
                // The composite wraps this loader's callback, with null as its second listener, so
                // overriding onAdShowed adds bidding behaviour on top of normal delivery.
                presenter.setListener(new CompositeAdListener(callback, null) {
                    @Override
                    public void onAdShowed() {
                        long curr = System.currentTimeMillis();
                        try {
                            // super runs first, so the wrapped callback learns of the show before
                            // the bidding win is reported.
                            super.onAdShowed();
                            // A bidding win is sent only when isFinished() is true and a response
                            // exists. The response's own ECPM level is passed as the winning
                            // price.
                            if (isFinished() && getNativeResponse(PositionAdLoader13.this) != null) {
                                LogUtil.debugChunked(getTagForShow(PositionAdLoader13.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId(PositionAdLoader13.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        getNativeResponse(PositionAdLoader13.this).getECPMLevel());
                                getNativeResponse(PositionAdLoader13.this).biddingSuccess(getNativeResponse(PositionAdLoader13.this).getECPMLevel());
                            }
                        } finally {
                            long end = System.currentTimeMillis();
                            if (end - curr > 1712480024876L) {
                                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
            }
            // loadState is set to 2 and load() is called whether or not a presenter existed, so
            // showing always starts another load cycle.
            loadState = 2;
            load();
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024870L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void notifyBidLost(AdLoader winnerAdLoader) {
        long curr = System.currentTimeMillis();
        try {
            // The superclass handles the loss first; the Baidu report below is an addition to
            // that.
            super.notifyBidLost(winnerAdLoader);
            // If no response was ever loaded, there is nothing to report the loss to, and only the
            // superclass handling happens.
            if (nativeResponse != null) {
                // getEcpmStatus and buildAdTypeMap are inherited. The map describes the winning
                // loader and goes to biddingFail as a raw HashMap.
                String ecpm = getEcpmStatus();
                HashMap map = buildAdTypeMap(winnerAdLoader);
                LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
                nativeResponse.biddingFail(ecpm, map);
            }
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024870L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isEnabled() {
        long curr = System.currentTimeMillis();
        try {
            // Delegates unchanged; the override adds only the timing wrapper.
            return super.isEnabled();
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024870L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public Object getAdObject() throws Throwable {
        long curr = System.currentTimeMillis();
        try {
            // Reads, through ReflectUtils, a field of the loaded response whose name comes from a
            // decoded string. Reflection errors propagate, which is why the method declares
            // Throwable.
            return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024870L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long curr = System.currentTimeMillis();
        try {
            // Always FEED for this loader, whatever the response holds.
            return AdSourceType.FEED;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024870L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public
    static Context getContext(PositionAdLoader13 adLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return adLoader13.context;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * getAdCallback, getLoadCallback, getClosedCallback and getLoadedCallback all return the same
     * callback field; only their names differ at the call sites.
     */
    public
    static AdListener5 getAdCallback(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.callback;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static AdListener5 getLoadCallback(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.callback;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static AdListener5 getClosedCallback(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.callback;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static AdListener5 getLoadedCallback(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.callback;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * onNoAdMessage, onNativeFailMessage and onNativeLoadEmptyMessage each forward the message to
     * onLoadFailed; none of them calls loadNext itself.
     */
    public
    static void onNoAdMessage(PositionAdLoader13 PositionAdLoader13, String msg) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.onLoadFailed(msg);
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Returns requestId, the same id the BaiduNativeManager was built with; there is no separate
     * slot id field.
     */
    public
    static String getSlotId(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.requestId;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Each getTagFor… helper returns the same LOG_TAG, so every log line from this loader shares
     * one tag.
     */
    public
    static String getTagForFail(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Each …Reset helper calls only loadNext, and its caller runs it after the matching …Message
     * helper.
     */
    public
    static void onNativeLoadEmptyReset(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.loadNext();
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static String getTagForNoAd(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static String getTagForClose(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static String getTagForVideoFail(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static void onNativeFailReset(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.loadNext();
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static String getTagForVideoSuccess(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static String getTagForShow(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static void onNativeFailMessage(PositionAdLoader13 PositionAdLoader13, String msg) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.onLoadFailed(msg);
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static String getTagForNativeLoad(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.LOG_TAG;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Assigns inside the timed block and returns the argument after the finally block, so the
     * caller can use the presenter it just stored.
     */
    public
    static AdPresenter setAdPresenter(PositionAdLoader13 PositionAdLoader13, AdPresenter BaiduNativeAd2) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.presenter = BaiduNativeAd2;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return BaiduNativeAd2;
    }
    /**
     * Same pattern as setAdPresenter: it stores the response and then returns it.
     */
    public
    static NativeResponse setNativeResponse(PositionAdLoader13 PositionAdLoader13, NativeResponse nativeResponses) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.nativeResponse = nativeResponses;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return nativeResponses;
    }
    /**
     * Reads the field at call time, so onAdShowed sees whichever response the most recent
     * onNativeLoad stored, which may be newer than the one shown if the load started by showAd has
     * already finished.
     */
    public
    static NativeResponse getNativeResponse(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.nativeResponse;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Returns the loader's callback; onNativeLoad passes this value as the third constructor
     * argument of BaiduNativeAd2.
     */
    public
    static AdListener5 getAdSlotConfig(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            return PositionAdLoader13.callback;
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    public
    static void onNativeLoadEmptyMessage(PositionAdLoader13 PositionAdLoader13, String msg) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.onLoadFailed(msg);
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Takes a boxed Double; the primitive from parseEcpm is autoboxed at the call in onNativeLoad.
     */
    public
    static void reportEcpm(PositionAdLoader13 PositionAdLoader13, Double ecpm) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.setEcpm(ecpm);
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used by onNoAd after onNoAdMessage, so a no-ad result moves on to loadNext in the same way
     * as a failure or an empty list does.
     */
    public
    static void onNoAdReset(PositionAdLoader13 PositionAdLoader13) {
        long curr  = System.currentTimeMillis();
        try{
            PositionAdLoader13.loadNext();
        } finally {
            long end = System.currentTimeMillis();
            if (end - curr > 1712480024869L) {
                System.out.println((end - curr) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
