/*
 * Wraps a native express ad from the ad SDK as a biddable slot. loadSourceAd sizes the request to
 * the host container and asks for one ad, and its anonymous listener stores the first returned
 * view, reports its price, marks the slot loaded and forwards click, close and exposure events to
 * the shared adListener. On an empty result or an error it moves on through loadNext. The stored
 * expressView is then used by showAd to attach it to the container, by onBidReady and
 * notifyBidResult for win and loss reports, and by getAdObject to read the SDK's internal JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Every SDK callback reaches the inherited adListener and logTag through the static accessors
 * below, and each of those accessors reads or writes one field directly.
 */
public class NativeExpressAdImpl extends BidRewardVideoAd {
    /**
     * Set only in onADLoaded, from the first view in the loaded list; it stays null until then,
     * and every method that touches it except getExtraInfoJson checks for null first.
     */
    private NativeExpressADView expressView;

    /**
     * Returns the inherited adListener unchanged; onADClosed uses it for the call after
     * getClosedListener has done the null check on the same field.
     */
    public static AdListener5 getCloseListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADExposure uses it for the null check and then calls through
     * getExposedListener, which reads the same field.
     */
    public static AdListener5 getExposureListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Passes every argument to the parent and adds no state of its own, so expressView starts
     * null.
     */
    public NativeExpressAdImpl(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, item, listener, viewState, requestId);
    }

    /**
     * Runs as the removal callback bound in showAd. It destroys the SDK view but leaves the field
     * set, so expressView is not null afterwards and a later showAd still sees it.
     */
    private void destroyExpressView() {
        long startTime = System.currentTimeMillis();
        if (this.expressView != null) {
            this.expressView.destroy();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns logTag for the click log line; the other tag accessors return the same field.
     */
    public static String getClickAdTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Builds the SDK listener, works out the ad width and context, then starts a request for a
     * single ad. Results arrive later through the callbacks defined here.
     */
    @Override
    public void loadSourceAd() {
        long startTime = System.currentTimeMillis();
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView view) {
                long callbackStart = System.currentTimeMillis();
                // Logs the click first, then forwards it only if a listener is set, so a slot with
                // no listener still records the event.
                LogUtil.info(NativeExpressAdImpl.getClickAdTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The check and the call read adListener through two accessors; both return the
                // same field, so the call cannot see null here.
                if (NativeExpressAdImpl.getClickNullCheckListener(NativeExpressAdImpl.this) != null) {
                    NativeExpressAdImpl.getClickListener(NativeExpressAdImpl.this).onAdClicked();
                }

                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                long callbackStart = System.currentTimeMillis();
                // Close handling follows the click pattern: log, then forward onAdClosed only when
                // adListener is non-null.
                LogUtil.info(NativeExpressAdImpl.getClosedAdTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (NativeExpressAdImpl.getClosedListener(NativeExpressAdImpl.this) != null) {
                    NativeExpressAdImpl.getCloseListener(NativeExpressAdImpl.this).onAdClosed();
                }

                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                long callbackStart = System.currentTimeMillis();
                // Exposure is logged and then forwarded as onAdExposure under the same null guard.
                LogUtil.info(NativeExpressAdImpl.getExposureAdTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (NativeExpressAdImpl.getExposureListener(NativeExpressAdImpl.this) != null) {
                    NativeExpressAdImpl.getExposedListener(NativeExpressAdImpl.this).onAdExposure();
                }

                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                long callbackStart = System.currentTimeMillis();
                // Leaving the app is only logged and is not forwarded to adListener.
                LogUtil.info(NativeExpressAdImpl.getLeaveAdTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Only the first element of the list is kept, which matches the single ad asked for by
            // loadAD(1); a null or empty list counts as a failed fill.
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                long callbackStart = System.currentTimeMillis();
                LogUtil.info(NativeExpressAdImpl.getLoadAdTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list != null && !list.isEmpty()) {
                    // Stores the view before anything reads it, because the price and extras
                    // lookups below go back through getExpressView.
                    NativeExpressAdImpl.setExpressView(NativeExpressAdImpl.this, list.get(0));
                    AdData boundData = NativeExpressAdImpl.getExpressView(NativeExpressAdImpl.this).getBoundData();
                    if (boundData != null) {
                        // Reports the eCPM and its level to the parent bidding logic; if the view
                        // has no bound data, no price is reported at all.
                        NativeExpressAdImpl.this.onPriceReceived(boundData.getECPM(), boundData.getECPMLevel());
                    }

                    // Copies the view's extra info into the parent before the loaded flag is set,
                    // so the listener never sees a loaded slot without it.
                    NativeExpressAdImpl.this.applyExtras(NativeExpressAdImpl.getExpressView(NativeExpressAdImpl.this).getExtraInfo());
                    // Sets loadSucceeded only after price and extras are in place. onAdLoaded is
                    // called after that, so a listener that reads state during the callback finds
                    // it complete.
                    NativeExpressAdImpl.setLoaded(NativeExpressAdImpl.this, true);
                    if (NativeExpressAdImpl.getLoadedListener(NativeExpressAdImpl.this) != null) {
                        NativeExpressAdImpl.getLoadListener(NativeExpressAdImpl.this).onAdLoaded();
                    }
                } else {
                    // A null or empty list goes straight to loadNext without calling onLoadFailed,
                    // unlike onNoAD below.
                    NativeExpressAdImpl.resetStateOnEmpty(NativeExpressAdImpl.this);
                }

                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNoAD(AdError error) {
                long callbackStart = System.currentTimeMillis();
                LogUtil.info(NativeExpressAdImpl.getNoAdTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reports the failed bid with an empty id and zero price before the slot moves on.
                NativeExpressAdImpl.this.requestBidUrl("", 0, 3);
                // Starts the next load through loadNext before the failure is reported, so the
                // error report comes after the slot has already moved on.
                NativeExpressAdImpl.resetState(NativeExpressAdImpl.this);
                // The failure message joins the SDK error code, a separator and the error text;
                // error is dereferenced without a check.
                NativeExpressAdImpl.reportError(NativeExpressAdImpl.this, error.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + error.getErrorMsg());
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Render results are only logged. render() is called from showAd, so a render failure
            // does not reach adListener or change loadSucceeded.
            @Override
            public void onRenderFail(NativeExpressADView view) {
                long callbackStart = System.currentTimeMillis();
                LogUtil.info(NativeExpressAdImpl.getRenderFailTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // A successful render is logged and triggers nothing else.
            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                long callbackStart = System.currentTimeMillis();
                LogUtil.info(NativeExpressAdImpl.getRenderSuccessTag(NativeExpressAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1712480024953L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        };
        // getActivity may return null when no activity is available, which is why the next line
        // falls back.
        ContextWrapper activity = this.getActivity();
        // Prefer the current activity, fall back to the application context
        ContextWrapper context = activity != null ? activity : AppBootstrap.getAppContext();
        // Default request width in dp, used when there is no container or it has not been laid out
        // yet.
        int widthDp = 320;
        if (this.viewState != null && this.viewState.getContainer() != null) {
            ViewGroup container = this.viewState.getContainer();
            // Usable width in pixels is the container width minus its left and right padding. For
            // example, 1080 px with 30 px padding on each side gives 1020 px.
            int innerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            // A container that has not been laid out reports width 0, so the result is not
            // positive and 320 dp is kept. A positive width is converted to dp, so 1020 px at
            // density 3.0 becomes 340 dp.
            if (innerWidth > 0) {
                widthDp = SizeUtils.px2dp(innerWidth);
            }
        }

        NativeExpressAD expressAd;
        // The SDK constructor that takes a position id is used only when positionId is non-empty;
        // null and "" both take the shorter form.
        if (TextUtils.isEmpty(this.positionId)) {
            expressAd = new NativeExpressAD(context, new ADSize(widthDp, -2), this.placementId, adListener);
        } else {
            expressAd = new NativeExpressAD(context, new ADSize(widthDp, -2), this.placementId, adListener, this.positionId);
        }

        // Video ads are set to start muted; the auto-play policy value goes to the SDK unchanged.
        VideoOption videoOption = (new VideoOption.Builder()).setAutoPlayPolicy(0).setAutoPlayMuted(true).build();
        expressAd.setVideoOption(videoOption);
        // Asks for exactly one ad; onADLoaded keeps only the first view in the list it gets.
        expressAd.loadAD(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns logTag for the leave-application log line.
     */
    public static String getLeaveAdTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag for the no-ad log line.
     */
    public static String getNoAdTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag for the loaded log line.
     */
    public static String getLoadAdTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADClosed uses it only for the null check.
     */
    public static AdListener5 getClosedListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Writes expressView and returns the same view, so the call can be used as an expression.
     */
    public static NativeExpressADView setExpressView(NativeExpressAdImpl ad, NativeExpressADView view) {
        long startTime = System.currentTimeMillis();
        ad.expressView = view;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * Passes the message to the parent's onLoadFailed; onNoAD is the only caller here.
     */
    public static void reportError(NativeExpressAdImpl ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Despite its name this only calls loadNext, exactly like resetStateOnEmpty; it changes no
     * field itself.
     */
    public static void resetState(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns logTag for the render-failure log line.
     */
    public static String getRenderFailTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADLoaded uses it for the null check before onAdLoaded.
     */
    public static AdListener5 getLoadedListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADExposure calls onAdExposure on it.
     */
    public static AdListener5 getExposedListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Called when the SDK returns a null or empty list; it does the same as resetState, a single
     * loadNext call.
     */
    public static void resetStateOnEmpty(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Writes loadSucceeded and returns the value passed in; onADLoaded always passes true.
     */
    public static boolean setLoaded(NativeExpressAdImpl ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loaded;
    }

    /**
     * Returns logTag for the closed log line.
     */
    public static String getClosedAdTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns the stored view, which may be null before a load succeeds.
     */
    public static NativeExpressADView getExpressView(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        NativeExpressADView result = ad.expressView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Called when this slot wins. The stored view is assignable to IBidding, so the win and
     * finalPrice go straight to it; with no view loaded nothing is sent.
     */
    @Override
    public void onBidReady() {
        long startTime = System.currentTimeMillis();
        IBidding bidding = this.expressView;
        if (bidding != null) {
            bidding.sendWinNotification(this.finalPrice);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the internal JSON from getExtraInfoJson. It throws if no view has been loaded,
     * because that method does not check expressView for null.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.getExtraInfoJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Attaches the loaded view to the container from viewState. It only does this when a view
     * exists, has no parent yet and the container is present; otherwise it does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The getParent check stops the same view from being added a second time, which Android
        // rejects for a child that already has a parent. It makes a repeat showAd call do nothing.
        if (this.expressView != null && this.expressView.getParent() == null && this.viewState != null) {
            ViewGroup container = this.viewState.getContainer();
            if (container != null) {
                // render() is started before the view goes into the layout; its result only
                // reaches the logging callbacks above.
                this.expressView.render();
                // The wrapper fills the container's width and wraps its height, and the ad view is
                // centred inside it.
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                FrameLayout wrapper = new FrameLayout(activity);
                wrapperParams.gravity = Gravity.CENTER;
                // The wrapper, not the ad view, is added to the container, so each successful
                // showAd adds one new wrapper child.
                container.addView(wrapper, wrapperParams);
                FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                NativeExpressADView view = this.expressView;
                viewParams.gravity = Gravity.CENTER;
                // The view keeps its wrap-content size and is centred within the full-width
                // wrapper.
                wrapper.addView(view, viewParams);
                // Destroy the ad view once it is removed from the wrapper
                RemoveListenerBinder.bindRemoveListener(wrapper, view, this::destroyExpressView);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Reads the SDK's internal JSON through a chain of private fields
    public JSONObject getExtraInfoJson() throws Throwable {
        // Follows four private fields in turn: one on the view's own class, one on the next
        // object's class, then one on the superclass of each of the next two objects. A null at
        // any step, or a missing field, ends the chain with an exception instead of returning
        // null.
        long startTime = System.currentTimeMillis();
        // expressView is used without a null check, so this throws NullPointerException before a
        // load has succeeded.
        Object first = ReflectionUtils.getFieldValue(this.expressView, this.expressView.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object second = ReflectionUtils.getFieldValue(first, first.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From here the field is looked up on the superclass rather than the runtime class, so the
        // chain depends on the exact class layout inside the SDK.
        Object third = ReflectionUtils.getFieldValue(second, second.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last value is cast to JSONObject, so a field of any other type fails with
        // ClassCastException.
        JSONObject result = (JSONObject)
                ReflectionUtils.getFieldValue(third, third.getClass().getSuperclass(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Always returns true; nothing here reads any state.
     */
    @Override
    public boolean isCacheEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Called with the winning adn id and price when this slot loses. With no view loaded it
     * neither logs nor notifies.
     */
    @Override
    public void notifyBidResult(String adnId, int price) {
        long startTime = System.currentTimeMillis();
        if (this.expressView != null) {
            // Writes one debug line built from the source title, positionId, the winner id and the
            // price, joined by separators.
            LogUtil.debugChunked(
                    this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSource().getTitle()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Passes the winning price and adn id to the SDK as a loss notification; the middle
            // argument is always 1.
            this.expressView.sendLossNotification(price, 1, adnId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns logTag for the render-success log line.
     */
    public static String getRenderSuccessTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADClicked uses it only for the null check.
     */
    public static AdListener5 getClickNullCheckListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADClicked calls onAdClicked on it after the check.
     */
    public static AdListener5 getClickListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns logTag for the exposure log line.
     */
    public static String getExposureAdTag(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns adListener; onADLoaded calls onAdLoaded on it once loadSucceeded has been set.
     */
    public static AdListener5 getLoadListener(NativeExpressAdImpl ad) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024954L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
