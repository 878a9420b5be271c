/*
 * Wraps the SDK's SplashAD as a bidding ad source that is fetched first and rendered later.
 * loadSourceAd builds a SplashADListener, creates the SplashAD and calls fetchAdOnly. The SDK then
 * reports results through that listener, which records the price, the loaded flag and extra info,
 * and forwards events to the inherited adListener. showAd renders into the viewState container
 * only when the activity is alive and the container is attached to a window. Bid outcomes go back
 * to the SDK as win or loss notifications. The static accessors let the anonymous listener read
 * and write this wrapper's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Every method wraps its body in a timing block whose finally prints only when elapsed
 * milliseconds exceed a fixed threshold; the block adds no return value of its own.
 */
public class SplashAdWrapper2 extends BidRewardVideoAd {
    /**
     * Null until loadSourceAd runs. onBidReady and notifyBidResult check for null, but showSplash
     * and readExtraInfo dereference it directly, so those two need a prior loadSourceAd.
     */
    private SplashAD splashAd;
    /**
     * One-way latch for the countdown callback. Only onADTick sets it, always to true, so
     * onCountdownEnding fires at most once per wrapper unless setTickHandled is called elsewhere
     * with false.
     */
    private boolean tickHandled;
    /**
     * Set to true by onADLoaded. onNoAD reads it to choose between plain failure and failing over
     * to the next source.
     */
    private boolean loaded;

    /**
     * Only passes everything to the base class; no SDK object exists until loadSourceAd.
     */
    public SplashAdWrapper2(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 listener, ViewState viewState, String requestId) {
        super(context, messenger, positionConfigItem, listener, viewState, requestId);
    }

    /**
     * Returns the value it wrote so a caller can set the flag and use it in one expression.
     */
    public static boolean setTickHandled(SplashAdWrapper2 splashAdWrapper, boolean tickHandled) { long start = System.currentTimeMillis(); try { 
        splashAdWrapper.tickHandled = tickHandled;
        return tickHandled; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Delegates to onLoadFailed. onNoAD uses it in the branch where the ad had already loaded,
     * which does not continue to loadNext.
     */
    public static void handleFailure(SplashAdWrapper2 splashAdWrapper, String message) { long start = System.currentTimeMillis(); try { 
        splashAdWrapper.onLoadFailed(message); } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Moves on to the next source via loadNext; it is the last step of onNoAD's not-yet-loaded
     * branch.
     */
    public static void showFallback(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        splashAdWrapper.loadNext(); } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * All the tag getters (click, tick, close, present, exposure, fail) return the same logTag, so
     * every listener log line uses one tag.
     */
    public static String getClickTag(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.logTag; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static String getTickTag(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.logTag; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Every listener and target getter returns the same adListener field, so a null check through
     * one getter guards a call made through another.
     */
    public static AdListener5 getTickTarget(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static String getCloseTag(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.logTag; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static boolean isTickHandled(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.tickHandled; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getPresentListener(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getCloseListener(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static String getPresentTag(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.logTag; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static String getExposureTag(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.logTag; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Writes the inherited loading flag; onNoAD clears it before either failure branch runs.
     */
    public static boolean setLoading(SplashAdWrapper2 splashAdWrapper, boolean loading) { long start = System.currentTimeMillis(); try { 
        splashAdWrapper.loading = loading;
        return loading; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getLoadListener(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Same effect as handleFailure: the failure text is passed to onLoadFailed.
     */
    public static void onFallbackError(SplashAdWrapper2 splashAdWrapper, String message) { long start = System.currentTimeMillis(); try { 
        splashAdWrapper.onLoadFailed(message); } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Renders the fetched ad only when three conditions hold: the activity is non-null and not
     * finishing, the container exists, and it is attached to a window. For example, a finishing
     * activity sets viewStateReady to false, so canShow is false and the ad is reported as an
     * error with code -500 instead of being shown.
     */
    private void showSplash(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            boolean viewStateReady = true;
            boolean hasView = this.viewState != null && this.viewState.getContainer() != null;
            if (activity == null || activity.isFinishing()) {
                viewStateReady = false;
            }
            boolean canShow = hasView && this.viewState.getContainer().isAttachedToWindow() && viewStateReady;
            // Logs the computed decision before acting on it, so both the show path and the
            // failure path leave a trace.
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
            if (canShow) {
                // Requires a prior successful fetch, because splashAd is created only in
                // loadSourceAd.
                this.splashAd.showAd(this.viewState.getContainer());
            } else {
                // The failure path logs with a null tag, reports -500, and then marks the load
                // failed; no show is attempted.
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} }
    }

    public static AdListener5 getShowListener(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static String getFailTag(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.logTag; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Returns null before loadSourceAd has run.
     */
    public static SplashAD getSplashAd(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.splashAd; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getTickListener(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getCloseTarget(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getClickListener(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getClickTarget(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Returns the value written, like setTickHandled.
     */
    public static boolean setLoaded(SplashAdWrapper2 splashAdWrapper, boolean loaded) { long start = System.currentTimeMillis(); try { 
        splashAdWrapper.loaded = loaded;
        return loaded; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static AdListener5 getLoadTarget(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.adListener; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    public static boolean isLoaded(SplashAdWrapper2 splashAdWrapper) { long start = System.currentTimeMillis(); try { 
        return splashAdWrapper.loaded; } finally { long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712480024957L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));} } }

    /**
     * Starts a fetch without displaying anything. The listener built here is the only route by
     * which the SDK's results reach this wrapper. fetchAdOnly returns before any callback, so
     * results arrive later through onADLoaded or onNoAD.
     */
    @Override
    public void loadSourceAd() {
        long start = System.currentTimeMillis();
        try {
            SplashADListener splashListener = new SplashADListener() {

                // Logs the click and forwards it as onAdClicked when a listener is set; with no
                // listener, the click is only logged.
                @Override
                public void onADClicked() {
                    long start = System.currentTimeMillis();
                    try {
                        LogUtil.info(SplashAdWrapper2.getClickTag(SplashAdWrapper2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check and the call go through different getters, but both
                        // return adListener, so the check does guard the call.
                        if (SplashAdWrapper2.getClickListener(SplashAdWrapper2.this) != null) {
                            SplashAdWrapper2.getClickTarget(SplashAdWrapper2.this).onAdClicked();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024957L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Forwards dismissal as onAdClosed. The null check uses getCloseTarget and the
                // call uses getCloseListener, which return the same field.
                @Override
                public void onADDismissed() {
                    long start = System.currentTimeMillis();
                    try {
                        LogUtil.info(SplashAdWrapper2.getCloseTag(SplashAdWrapper2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (SplashAdWrapper2.getCloseTarget(SplashAdWrapper2.this) != null) {
                            SplashAdWrapper2.getCloseListener(SplashAdWrapper2.this).onAdClosed();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024957L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Exposure is only logged; no listener method is called for it.
                @Override
                public void onADExposure() {
                    long start = System.currentTimeMillis();
                    try {
                        LogUtil.info(SplashAdWrapper2.getExposureTag(SplashAdWrapper2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024957L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // The order matters. The price is reported first, then loaded is set, then extras
                // are applied, and only then is the listener told. An onNoAD arriving after this
                // point therefore takes the loaded branch. The millis argument is not read.
                @Override
                public void onADLoaded(long millis) {
                    long start = System.currentTimeMillis();
                    try {
                        // Reads getECPM and getECPMLevel from the same SplashAD instance that
                        // fired the callback and passes both to onPriceReceived.
                        SplashAdWrapper2.this.onPriceReceived(SplashAdWrapper2.getSplashAd(SplashAdWrapper2.this).getECPM(), SplashAdWrapper2.getSplashAd(SplashAdWrapper2.this).getECPMLevel());
                        SplashAdWrapper2.setLoaded(SplashAdWrapper2.this, true);
                        // Passes the SDK's getExtraInfo result to the base class before listeners
                        // see the load.
                        SplashAdWrapper2.this.applyExtras(SplashAdWrapper2.getSplashAd(SplashAdWrapper2.this).getExtraInfo());
                        if (SplashAdWrapper2.getLoadListener(SplashAdWrapper2.this) != null) {
                            SplashAdWrapper2.getLoadTarget(SplashAdWrapper2.this).onAdLoaded();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024957L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Forwards presentation as onAdShowed, checking getShowListener and calling
                // getPresentListener, which both return adListener.
                @Override
                public void onADPresent() {
                    long start = System.currentTimeMillis();
                    try {
                        LogUtil.info(SplashAdWrapper2.getPresentTag(SplashAdWrapper2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (SplashAdWrapper2.getShowListener(SplashAdWrapper2.this) != null) {
                            SplashAdWrapper2.getPresentListener(SplashAdWrapper2.this).onAdShowed();
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024957L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Fires onCountdownEnding once, on the first tick at or below 900 ms while a
                // listener is set. For example, ticks of 2900, 1900, 900 and 0 fire only at 900,
                // because the latch is then set. If adListener is null at that tick, the latch
                // stays false and a later low tick can still fire.
                @Override
                public void onADTick(long millisLeft) {
                    long start = System.currentTimeMillis();
                    try {
                        // notify once when the countdown is nearly over
                        if (millisLeft <= 900L && SplashAdWrapper2.getTickListener(SplashAdWrapper2.this) != null && !SplashAdWrapper2.isTickHandled(SplashAdWrapper2.this)) {
                            // Appends the remaining milliseconds to the log line, so the log shows
                            // which tick triggered the notice.
                            LogUtil.info(SplashAdWrapper2.getTickTag(SplashAdWrapper2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + millisLeft);
                            SplashAdWrapper2.getTickTarget(SplashAdWrapper2.this).onCountdownEnding();
                            // Set only after the listener call returns, so an exception from
                            // onCountdownEnding leaves the latch unset.
                            SplashAdWrapper2.setTickHandled(SplashAdWrapper2.this, true);
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712480024957L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Handles a failed fetch. When adError is null, the code falls back to 500 and an
                // empty message, so the later string building never sees a null error.
                @Override
                public void onNoAD(AdError adError) {
                    long start = System.currentTimeMillis();
                    try {
                        int errorCode = 500;
                        String errorMsg = "";
                        if (adError != null) {
                            errorCode = adError.getErrorCode();
                            errorMsg = adError.getErrorMsg();
                        }
                        LogUtil.error(SplashAdWrapper2.getFailTag(SplashAdWrapper2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        // Cleared in both branches, before any failure is reported.
                        SplashAdWrapper2.setLoading(SplashAdWrapper2.this, false);
                        // If the ad had already loaded, the error is reported and the load is
                        // failed, and the method returns without trying another source.
                        if (SplashAdWrapper2.isLoaded(SplashAdWrapper2.this)) {
                            SplashAdWrapper2.this.reportError(errorCode, errorMsg);
                            SplashAdWrapper2.handleFailure(SplashAdWrapper2.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                            return;
                        }
                        // Not-yet-loaded branch: calls requestBidUrl with an empty string, 0 and
                        // 3, then marks the load failed, then moves on via loadNext, in that
                        // order.
                        SplashAdWrapper2.this.requestBidUrl("", 0, 3);
                        SplashAdWrapper2.onFallbackError(SplashAdWrapper2.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        SplashAdWrapper2.showFallback(SplashAdWrapper2.this);
                    } finally {
                        long elapsed2 = System.currentTimeMillis() - start;
                        if (elapsed2 > 1712480024957L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            };
            // TextUtils.isEmpty treats both null and "" as empty, so either one selects the
            // four-argument constructor without positionId.
            if (TextUtils.isEmpty(this.positionId)) {
                // Both branches pass the same listener and the same 5000 int argument; they differ
                // only in the trailing positionId.
                this.splashAd = new SplashAD(this.context, this.placementId, splashListener, 5000);
            } else {
                this.splashAd = new SplashAD(this.context, this.placementId, splashListener, 5000, this.positionId);
            }
            // Only fetches. Rendering happens later, when showAd reaches
            // splashAd.showAd(container) in showSplash.
            this.splashAd.fetchAdOnly();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reports a won bid at finalPrice. Before loadSourceAd has created splashAd, this does
     * nothing.
     */
    @Override
    public void onBidReady() {
        long start = System.currentTimeMillis();
        try {
            if (this.splashAd != null) {
                this.splashAd.sendWinNotification(this.finalPrice);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the JSON from readExtraInfo, so any reflection failure there propagates to the
     * caller as a Throwable.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        try {
            return readExtraInfo();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Delegates all checks and the failure handling to showSplash.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            showSplash(activity);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always returns true, regardless of state.
     */
    @Override
    public boolean hasActivity() {
        long start = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always returns true, regardless of state.
     */
    @Override
    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reports a lost bid to the SDK with the winner's adnId and price, and the fixed int 1. Before
     * splashAd exists, the method neither logs nor notifies.
     */
    @Override
    public void notifyBidResult(String adnId, int price) {
        long start = System.currentTimeMillis();
        try {
            if (this.splashAd != null) {
                // Logs the source title, requestId, adnId and price before the SDK call, so each
                // loss is traced even if the call throws.
                LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
                this.splashAd.sendLossNotification(price, 1, adnId);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Follows a chain of private fields through reflection. The first read starts at the
     * grandparent of splashAd's runtime class. Each later read uses the runtime class of the value
     * just read, and the final read uses the superclass of the last value. A null at any link
     * throws NullPointerException at the next getClass(). A final value that is not a JSONObject
     * throws ClassCastException.
     */
    public JSONObject readExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        try {
            // walks the SDK's private fields down to the JSON payload
            Class<?> superclass = this.splashAd.getClass().getSuperclass().getSuperclass();
            // The field lookup is given an explicit declaring class, because a field declared in a
            // superclass is only found when that class is named.
            Object holder = ReflectionUtils.getFieldValue(this.splashAd, superclass, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?> cls = holder.getClass();
            Object inner = ReflectionUtils.getFieldValue(holder, cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?> cls2 = inner.getClass();
            Object nested = ReflectionUtils.getFieldValue(inner, cls2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?> cls3 = nested.getClass();
            Object deeper = ReflectionUtils.getFieldValue(nested, cls3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?> cls4 = deeper.getClass();
            Object innermost = ReflectionUtils.getFieldValue(deeper, cls4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The last field is looked up on innermost's superclass rather than its own class,
            // matching where that field is declared.
            return (JSONObject) ReflectionUtils.getFieldValue(innermost, innermost.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712480024957L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
