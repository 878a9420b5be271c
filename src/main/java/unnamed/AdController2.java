/*
 * Wraps one ad instance obtained from the component manager's ad provider and relays its events to
 * a caller's listener through AdListenerWrapper, adding a load timeout and follow-up UI after
 * dismissal. loadWithTimeout posts handleTimeout on a Handler. Load, message and timeout events
 * clear that Handler, and the timedOut flag swallows one late event that arrives after the timeout
 * already fired. showWithText and showWithDialog store a tip text or dialog params, which
 * onAdDismiss shows on the top activity and then clears. When a debug flag is on and a stored
 * key-value entry matches, show and load skip the real ad and post synthetic callbacks instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

/**
 * 广告控制类
 */
public class AdController2 {
    /**
     * Calls super and then the caller's listener for each event. The listener is called without a
     * null check, so it must be non-null.
     */
    public class AdListenerWrapper extends AdListener6{
        private final AdInstance provider;
        private final AdListener6 listener;

        public AdListenerWrapper(AdInstance provider, AdListener6 listener) {
            this.provider = provider;
            this.listener = listener;
        }

        @Override
        public void onAdShow(){
            super.onAdShow();
            listener.onAdShow();
        }

        @Override
        public void onAdClick(){
            super.onAdClick();
            listener.onAdClick();
        }

        @Override
        public void onAdClose(){
            super.onAdClose();
            listener.onAdClose();
        }

        @Override
        public void onAdError(StatusInfo errorInfo){
            super.onAdError(errorInfo);
            listener.onAdError(errorInfo);
        }

        @Override
        public void onAdLoaded(){
            super.onAdLoaded();
            // A successful load cancels the pending timeout post, so handleTimeout no longer
            // fires. This clears every pending message on the controller's Handler, not only the
            // timeout.
            getHandler(AdController2.this).removeCallbacksAndMessages(null);
            listener.onAdLoaded();
        }

        @Override
        public void onAdReady(){
            super.onAdReady();
            listener.onAdReady();
        }

        @Override
        public void onAdTimeout(){
            super.onAdTimeout();
            getHandler(AdController2.this).removeCallbacksAndMessages(null);
            // If handleTimeout already ran, this late timeout is dropped and the flag is reset, so
            // only one late event is swallowed.
            if(isTimedOut(AdController2.this)){
                setTimedOut(AdController2.this,false);
                return;
            }
            listener.onAdTimeout();
        }

        @Override
        public void onAdSkip(){
            super.onAdSkip();
            listener.onAdSkip();
        }

        @Override
        public void onAdStart(){
            super.onAdStart();
            listener.onAdStart();
        }

        @Override
        public void onAdDismiss(){
            super.onAdDismiss();
            if (provider.getRequest() != null) {
                provider.getRequest().getContainer();
            }
            // A tip text takes precedence over a pending dialog, and only one of them is shown per
            // dismiss. A stored dialog stays for a later dismiss when a tip was shown. Each value
            // is cleared in its branch even when no top activity exists, so it is dropped rather
            // than retried.
            if (!TextUtils.isEmpty(getTipText(AdController2.this))) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView adTipView = new AdTipView(activity);
                    adTipView.show(AdController2.this.getRequest().getContainer(), getTipText(AdController2.this), null);
                    adTipView.attachTo(AdController2.this.getRequest().getContainer());
                }
                setTipText(AdController2.this,null);
            } else if (getPendingDialog(AdController2.this) != null) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    new Dialog2(activity).show(getPendingDialog(AdController2.this));
                }
                setPendingDialog(AdController2.this,null);
            }
            // The caller is told about the dismissal only after the follow-up UI has been handled.
            listener.onAdDismiss();
        }

        @Override
        public void onAdComplete(){
            super.onAdComplete();
            listener.onAdComplete();
        }

        @Override
        public void onAdMessage(String str){
            super.onAdMessage(str);
            // Trace: handleTimeout delivers its own message while timedOut is still false, so that
            // message is forwarded. It then sets timedOut, so the next real message or timeout
            // reaching this method is dropped once and the flag is reset.
            getHandler(AdController2.this).removeCallbacksAndMessages(null);
            if(isTimedOut(AdController2.this)){
                setTimedOut(AdController2.this,false);
                return;
            }
            listener.onAdMessage(str);
        }
    }

    private final AdInstance instance;

    private String tipText;
    private Dialog2.Params pendingDialog = null;
    private boolean timedOut = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the controller, so
     * construction must happen on a thread that has a Looper, such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * This stays null after the AdController2(AdRequest) constructor until setAdListener is
     * called; the private helpers check it for that reason.
     */
    private AdListenerWrapper adListener;

    public boolean isLoaded() {
        return instance.isLoaded();
    }

    /**
     * Cancels any armed timeout first. In the debug case, dismissAd is posted 1 ms later instead
     * of showing the ad. Otherwise the message is stored as dialog params for onAdDismiss, and
     * then the ad is shown.
     */
    public void showWithDialog(final Activity activity, final String pendingDialog) {
        handler.removeCallbacksAndMessages(null);
        // 调试开关命中本地配置时跳过真实广告，直接回调
        if ((DebugFlags.isEnabled())
                && MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            HandlerUtils.postMainDelayed(() -> dismissAd(), 1L);
            return;
        }
        Dialog2.Params dialog2 = new Dialog2.Params();
        this.pendingDialog = dialog2;
        dialog2.duration = -1L;
        dialog2.message = pendingDialog;
        instance.show(activity);
    }

    /**
     * Only loads the ad, without showing it, and only when the preferences report the feature as
     * available.
     */
    public void showIfAllowed() {
        if (AppPreferences.getInstance().isFeatureAvailable()) {
            instance.load();
        }
    }

    /**
     * A null or empty tipText means onAdDismiss shows no tip; showAd relies on this.
     */
    public void showWithText(final Activity activity, final String tipText) {
        handler.removeCallbacksAndMessages(null);
        if (DebugFlags.isEnabled()
                && MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            HandlerUtils.postMainDelayed(() -> closeAdNow(), 1L);
            return;
        }
        this.tipText = tipText;
        instance.show(activity);
    }

    public AdRequest getRequest() {
        return instance.getRequest();
    }

    public void release() {
        instance.release();
    }

    public void showAd(final Activity activity) {
        showWithText(activity, null);
    }

    /**
     * Uses a timeout of 5000 ms.
     */
    public void loadDefault() {
        loadWithTimeout(5000L);
    }

    public void resume() {
        instance.resume();
    }

    /**
     * In the debug case, no load state is reset, and a synthetic timeout is sent through the
     * wrapper after 2000 ms.
     */
    public void loadWithTimeout(long timeout) {
        handler.removeCallbacksAndMessages(null);
        if (DebugFlags.isEnabled() && MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            HandlerUtils.postMainDelayed(() -> {
                notifyTimedOut();
            }, 2000L);
            return;
        }
        // The instance is reset and the flag is cleared before the timer is armed, so a stale
        // timedOut value cannot swallow the first event of this load.
        instance.reset();
        this.timedOut = false;
        handler.postDelayed(() -> {
            handleTimeout();
        }, timeout);
    }

    public void stop() {
        instance.stop();
    }

    /**
     * Replaces the wrapper and registers it through the request's setListener, whereas the
     * constructors call instance.setListener.
     */
    public void setAdListener(AdListener6 aListenerAdapter) {
        adListener = new AdListenerWrapper(instance, aListenerAdapter);
        instance.getRequest().setListener(adListener);
    }

    public void close() {
        instance.close();
    }

    public AdInfo3 getAdInfo() {
        return instance.getAdInfo();
    }

    /**
     * Creates a separate ad from the request and loads it without keeping a reference to it. A
     * delay of 0 or less loads at once on the calling thread; a positive delay posts the load to
     * the main thread.
     */
    public static void preloadWithDelay(AdRequest request, int delayMs) {
        if (delayMs > 0) {
            HandlerUtils.postMainDelayed(
                    () -> ComponentManager.Companion.getInstance().getAdProvider().createAd(request).load(),
                    delayMs
            );
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAd(request).load();
        }
    }

    /**
     * No listener is installed here, so events are not relayed until setAdListener is called.
     */
    public AdController2(AdRequest aParam) {
        this.instance = ComponentManager.Companion.getInstance().getAdProvider().createAd(aParam);
    }

    /**
     * Builds a request from the context and placement code, with no container.
     */
    public AdController2(Context context, String adCode, AdListener6 aListenerAdapter) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setPlacementId(adCode);

        instance = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);

        this.adListener = new AdListenerWrapper(instance, aListenerAdapter);
        instance.setListener(adListener);
    }

    /**
     * Same as the previous constructor, but it also sets the container that onAdDismiss uses to
     * attach the tip view.
     */
    public AdController2(Context context, String adCode, ViewGroup adContainer, AdListener6 aListenerAdapter) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setPlacementId(adCode);
        request.setContainer(adContainer);

        instance = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);

        this.adListener = new AdListenerWrapper(instance, aListenerAdapter);
        instance.setListener(adListener);
    }

    public AdController2(AdRequest request, AdListener6 aListenerAdapter) {

        this.instance = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);

        this.adListener = new AdListenerWrapper(instance, aListenerAdapter);
        instance.setListener(adListener);
    }

    /**
     * This and the other static accessors let the inner wrapper read and write the controller's
     * state. Each setter returns the value it stored.
     */
    public static boolean setTimedOut(AdController2 outter, boolean timedOut) {
        outter.timedOut = timedOut;
        return timedOut;
    }

    /**
     * Goes through the wrapper, so the Handler clearing and the timedOut check in onAdTimeout
     * still apply.
     */
    private void notifyTimedOut() {
        if (adListener != null) {
            adListener.onAdTimeout();
        }
    }

    /**
     * Sends dismiss and then close through the wrapper, so the pending dialog or tip logic in
     * onAdDismiss still runs.
     */
    private void dismissAd() {
        if (adListener != null) {
            adListener.onAdDismiss();
            adListener.onAdClose();
        }
    }

    public static boolean isTimedOut(AdController2 outer) {
        return outer.timedOut;
    }

    /**
     * The order matters: the message is sent while timedOut is still false so that it is
     * forwarded, and only then is the flag set to swallow the next late event.
     */
    private void handleTimeout() {
        if (adListener != null) {
            adListener.onAdMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        timedOut = true;
    }

    public static Dialog2.Params setPendingDialog(AdController2 outer, Dialog2.Params dialog) {
        outer.pendingDialog = dialog;
        return dialog;
    }

    public static Handler getHandler(AdController2 outer) {
        return outer.handler;
    }

    public static String setTipText(AdController2 outer, String tipText) {
        outer.tipText = tipText;
        return tipText;
    }

    public static Dialog2.Params getPendingDialog(AdController2 outer) {
        return outer.pendingDialog;
    }

    private void closeAdNow() {
        if (adListener != null) {
            adListener.onAdDismiss();
            adListener.onAdClose();
        }
    }

    public static String getTipText(AdController2 outer) {
        return outer.tipText;
    }
}
