/*
 * Loads a splash ad from up to two placements at once and reports to one AdCallback whether an ad
 * is ready, every placement failed, or time ran out. load() creates the ads with one shared
 * internal AdStateListener that turns their provider events into callback calls, and start() posts
 * main-thread timers that limit how long the caller waits. The primary ad is reported as soon as
 * it loads. The secondary is reported only once the primary's window has passed, the window being
 * the smaller of the configured timeout and the delay. A lock and the loadNotified and timedOut
 * flags let the callback get at most one of onAdLoaded or onAdTimeout. showAd() then picks a
 * loaded ad, preferring the higher eCPM, shows it and may schedule a forced close.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class DualAdLoader {
    public final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Timeout in seconds from SplashTimeoutConfig, read lazily by getCachedTimeout; -1 means it
     * has not been read yet.
     */
    private int cachedTimeout = -1;
    /**
     * Whole seconds of the primary window that have passed, set by the timer callbacks; it stays
     * -1 until the first tick, which holds back a secondary load until then.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Set once callback.onAdLoaded has fired; onTimeout checks it under lock so a timeout is not
     * reported after a load.
     */
    private final AtomicBoolean loadNotified = new AtomicBoolean(false);
    /**
     * Per-placement outcome flags, written by the two provider listeners and combined in
     * onAdFailed and showAd.
     */
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);
    private final AtomicBoolean secondaryLoaded = new AtomicBoolean(false);
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    /**
     * Set under lock when onTimeout wins the race; after that, onAdLoaded reports nothing.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    /**
     * Guards the check-and-set of loadNotified and timedOut so that the load report and the
     * timeout report exclude each other.
     */
    private final Object lock = new Object();
    /**
     * True when load() got a non-empty second placement; it selects which failure rule onAdFailed
     * applies.
     */
    private final AtomicBoolean hasSecondPlacement = new AtomicBoolean(false);
    /**
     * Holds the window tick and the overall timeout posted by start(); cancelTimeout clears both
     * at once.
     */
    private Handler primaryTimer = new Handler(Looper.getMainLooper());
    /**
     * Holds the forced close that showAd schedules for the shown ad; start, ready and show events
     * of the primary ad clear it.
     */
    private final Handler fallbackTimer = new Handler(Looper.getMainLooper());
    private AdInstance primaryAd;
    private AdInstance secondaryAd;
    /**
     * Ad picked and shown by showAd; it is the one the forced close acts on.
     */
    private AdInstance currentAd;
    private AdStateListener listener;
    private AdCallback callback;

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * Fetches the timeout from config on first use and reuses it afterwards; a config value of -1
     * looks the same as unset, so it is fetched again on each call.
     */
    public int getCachedTimeout() {
        if (cachedTimeout == -1) {
            cachedTimeout = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedTimeout;
    }

    /**
     * Internal event sink that both ad listeners report into; the boolean passed to the three
     * *Changed methods says whether the ad's source is a user-group source according to the ad
     * provider.
     */
    public interface AdStateListener {
        void onAdLoaded();

        void onAdFailed(String error);

        void onAdClicked();

        void onAdClosed();

        void onAdFinished();

        void onPreloadChanged(boolean paid);

        void onReadyChanged(boolean paid);

        void onVisibilityChanged(boolean paid);
    }

    /**
     * Initialises the ad and then starts its load; results arrive through the listener given to
     * createAd.
     */
    private void requestAd(AdInstance adInstance) {
        adInstance.init();
        adInstance.load();
    }

    /**
     * Length in ms of the primary ad's exclusive window: the configured timeout in seconds times
     * 1000, capped by the overall delay. Example: timeout 3 and delay 5000 give 3000; timeout 8
     * and delay 5000 give 5000.
     */
    private int computeTimeout() {
        int timeout = getCachedTimeout() * 1000;
        int delay = ConfigManager2.getInstance().getDelayMs();

        // the smaller of the configured timeout and the overall delay
        return timeout >= delay ? delay : timeout;
    }

    /**
     * Builds the request for the first placement, creates the ad with a listener that records its
     * outcome and forwards events to the shared listener, then starts the load at once.
     */
    private void loadPrimaryAd(Context context, String first, ViewGroup container, @NonNull final AdStateListener listener) {
        AdRequest firstRequest = new AdRequest();
        firstRequest.setContext(context);
        firstRequest.setPlacementId(first);
        firstRequest.setContainer(container);
        firstRequest.setEnabled(true);
        firstRequest.setTag(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        primaryAd = ComponentManager.Companion.getInstance().getAdProvider().createAd(firstRequest, new AdListener6() {
            @Override
            public void onAdMessage(String error) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + error;
                // A failure cancels any pending forced close and marks the primary as failed
                // before onAdFailed decides whether every placement is done.
                fallbackTimer.removeCallbacksAndMessages(null);
                primaryFailed.set(true);
                listener.onAdFailed(error);
            }

            // Provider errors are forwarded as a close, not as a failure, so they do not count
            // toward onAllFailed.
            @Override
            public void onAdError(StatusInfo errorInfo) {
                super.onAdError(errorInfo);
                fallbackTimer.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + errorInfo.getLabel()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdClosed();
            }

            @Override
            public void onAdStart() {
                // Each progress event of the primary ad cancels the forced close that showAd may
                // have scheduled.
                fallbackTimer.removeCallbacksAndMessages(null);
                listener.onPreloadChanged(isInUserGroup());
            }

            @Override
            public void onAdReady() {
                fallbackTimer.removeCallbacksAndMessages(null);
                listener.onReadyChanged(isInUserGroup());
            }

            @Override
            public void onAdShow() {
                fallbackTimer.removeCallbacksAndMessages(null);
                listener.onVisibilityChanged(isInUserGroup());
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdComplete() {
                super.onAdComplete();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdFinished();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A primary load is forwarded at once, without the window check the secondary has
                // to pass.
                primaryLoaded.set(true);
                listener.onAdLoaded();
            }

            // True only when the ad and its info exist and the ad provider treats the info's
            // source name as a user-group source; false while either is still null.
            private boolean isInUserGroup() {
                return primaryAd != null && primaryAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().isUserGroupSource(primaryAd.getAdInfo().getSourceName());
            }
        });
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + first
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        requestAd(primaryAd);
    }

    /**
     * Runs 10 ms before the primary window ends, with ms equal to computeTimeout(). Example: a
     * 3000 ms window is posted at 2990 ms and stores 3 here; if the secondary has already loaded,
     * its load is reported now.
     */
    private void onElapsedTick(int ms) {
        String cachedAdSource = StringDecoder.decode(new byte[]{},
                new byte[]{}) + ms + StringDecoder.decode(new byte[]{}, new byte[]{});
        elapsedSeconds.set(ms / 1000);
        if (secondaryLoaded.get()) {
            listener.onAdLoaded();
        }
    }

    /**
     * Overall deadline posted by start(). It reports onAdTimeout only if no load was reported
     * first, and marks timedOut so a later load is ignored.
     */
    private void onTimeout(int ms) {
        elapsedSeconds.set(ms / 1000);
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        synchronized (lock) {
            if (!loadNotified.get()) {
                timedOut.set(true);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onAdTimeout();
                }
            }
        }
    }

    /**
     * Forced close once the shown ad has stayed fallbackDelaySec seconds; does nothing if no ad
     * was shown.
     */
    private void onFallbackTimeout(int fallbackDelaySec) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackDelaySec + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.close();
        }
    }

    /**
     * Same request setup as the primary but for the second placement; its events never touch
     * fallbackTimer.
     */
    private void loadSecondaryAd(Context context,
                                 String second,
                                 ViewGroup container,
                                 AdStateListener listener) {
        AdRequest adRequest = new AdRequest();
        adRequest.setContext(context);
        adRequest.setPlacementId(second);
        adRequest.setContainer(container);
        adRequest.setEnabled(true);
        adRequest.setTag(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        secondaryAd = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, new AdListener6() {
            @Override
            public void onAdMessage(String error) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + error;
                // Marks the secondary failed before the shared failure rule runs.
                secondaryFailed.set(true);
                listener.onAdFailed(error);
            }

            @Override
            public void onAdStart() {
                listener.onPreloadChanged(isInUserGroup());
            }

            @Override
            public void onAdReady() {
                listener.onReadyChanged(isInUserGroup());
            }

            @Override
            public void onAdShow() {
                listener.onVisibilityChanged(isInUserGroup());
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdComplete() {
                super.onAdComplete();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdFinished();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The load is recorded even when held back, so that onElapsedTick or a primary
                // failure can report it later and showAd can compare prices. Before the tick,
                // elapsedSeconds is -1, so -1000 fails the check; after a 3000 ms window has
                // ticked, 3 * 1000 >= 3000 passes.
                secondaryLoaded.set(true);

                // only report once the primary ad has had its time
                if (elapsedSeconds.get() * 1000 >= computeTimeout()) {
                    listener.onAdLoaded();
                }
            }

            private boolean isInUserGroup() {
                return secondaryAd != null && secondaryAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().isUserGroupSource(secondaryAd.getAdInfo().getSourceName());
            }
        });
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + second;
        requestAd(secondaryAd);
    }

    /**
     * Clears earlier timers first so repeated calls do not stack. It then posts the tick 10 ms
     * before the primary window ends and the overall timeout at the full delay.
     */
    public void start() {
        cancelTimeout();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int timeoutMs = ConfigManager2.getInstance().getDelayMs();
        int computedTimeout = computeTimeout();

        // A window of 0 or less skips the tick, so elapsedSeconds stays -1 and a secondary load
        // can then only be reported through the failure path.
        if (computedTimeout > 0) {
            primaryTimer.postDelayed(() -> onElapsedTick(computedTimeout), computedTimeout - 10);
        }

        primaryTimer.postDelayed(() -> onTimeout(timeoutMs), timeoutMs);
    }

    /**
     * Builds the shared listener that turns both ads' events into AdCallback calls, then starts
     * the primary load and, when second is non-empty, the secondary load.
     */
    public void load(@NonNull Context context, @NonNull String first, @Nullable String second, @NonNull ViewGroup container) {
        listener = new AdStateListener() {
            public boolean clicked = false;

            // All three state events collapse into one callback that carries the user-group flag.
            private void notifyStateChanged(boolean paid) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onAdStateChanged(paid);
                }
            }

            @Override
            public void onPreloadChanged(boolean paid) {
                notifyStateChanged(paid);
            }

            @Override
            public void onAdClosed() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdFinished() {
                if (callback != null) {
                    callback.onAdFinished();
                }
            }

            @Override
            public void onReadyChanged(boolean paid) {
                notifyStateChanged(paid);
            }

            @Override
            public void onVisibilityChanged(boolean paid) {
                notifyStateChanged(paid);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            // Runs after the failing ad has set its own failed flag, so the flags already include
            // this failure.
            @Override
            public void onAdFailed(String error) {
                if (hasSecondPlacement.get()) {
                    // both placements failed
                    if (primaryFailed.get() && secondaryFailed.get()) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String message = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + error;
                        cancelTimeout();
                        if (callback != null) {
                            callback.onAllFailed();
                        }
                        return;
                    }
                    // one failed, but the other one is already loaded
                    if (primaryLoaded.get() || secondaryLoaded.get()) {
                        cancelTimeout();
                        if (callback != null) {
                            onAdLoaded();
                        }
                        return;
                    }
                } else if (primaryFailed.get()) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String message = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + error;
                    cancelTimeout();
                    if (callback != null) {
                        callback.onAllFailed();
                    }
                }
            }

            // Single gate for reporting a load. Under lock it does nothing once timed out;
            // otherwise it stops both primaryTimer tasks and fires callback.onAdLoaded only the
            // first time.
            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (!timedOut.get()) {
                        cancelTimeout();
                        if (callback != null && !loadNotified.get()) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            callback.onAdLoaded();
                            loadNotified.set(true);
                        }
                    }
                }
            }
        };
        // A null and an empty string both count as no second placement.
        if (!TextUtils.isEmpty(second)) {
            hasSecondPlacement.set(true);
        }
        loadPrimaryAd(context, first, container, listener);
        if (hasSecondPlacement.get()) {
            loadSecondaryAd(context, second, container, listener);
        }
    }

    /**
     * Clears only primaryTimer, that is the tick and the overall timeout; a forced close already
     * scheduled on fallbackTimer stays.
     */
    public void cancelTimeout() {
        primaryTimer.removeCallbacksAndMessages(null);
    }

    /**
     * Destroys both ads and drops the references, so a second call does nothing more for them.
     */
    public void destroy() {
        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
        if (secondaryAd != null) {
            secondaryAd.destroy();
            secondaryAd = null;
        }
    }

    public static class AdPlacementConfig {
        @JSONField(name = "userGroup")
        public String userGroup;
        @JSONField(name = "timeout")
        public int timeout;

        /**
         * Returns null when userGroup is absent; otherwise returns its parts, split by the decoded
         * separator pattern.
         */
        public String[] splitUserGroups() {
            return userGroup != null ? userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    /**
     * Outward events of one load; this class calls onAdLoaded and onAdTimeout at most once between
     * them.
     */
    public interface AdCallback {
        void onAllFailed();

        void onAdLoaded();

        void onAdTimeout();

        void onAdFinished();

        void onAdStateChanged(boolean paid);

        void onAdClosed();
    }

    /**
     * Picks the ad to show: the primary alone, the secondary alone, or, when both loaded, the one
     * with the higher eCPM.
     */
    public void showAd(Activity activity) {
        // Cleared first so that a call with nothing loaded leaves no earlier ad for getCurrentAd
        // or the forced close.
        currentAd = null;

        if (primaryLoaded.get()) {
            currentAd = primaryAd;
        }

        if (secondaryLoaded.get()) {
            if (currentAd == null) {
                currentAd = secondaryAd;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeout() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                // show whichever ad has the higher price
                double primaryPrice = currentAd.getAdInfo().getEcpm();
                double secondaryPrice = secondaryAd.getAdInfo().getEcpm();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryPrice
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryPrice;
                // Strictly greater, so a tie keeps the primary. Example: 1.2 against 1.5 shows the
                // secondary; 1.5 against 1.5 shows the primary.
                if (secondaryPrice > primaryPrice) {
                    currentAd = secondaryAd;
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            currentAd.prepareShow();
            currentAd.show(activity);
            // Uses an empty source name when the ad has no info.
            String sourceName = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getSourceName() : "";
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + sourceName;

            // Delay in seconds before the shown ad is force-closed, with -1 turning it off.
            // Example: a value of 5 posts onFallbackTimeout after 5000 ms and replaces any earlier
            // pending close.
            int fallbackDelaySec = ConfigManager2.getInstance().getCachedDelay();
            if (fallbackDelaySec != -1) {
                fallbackTimer.removeCallbacksAndMessages(null);
                fallbackTimer.postDelayed(() -> onFallbackTimeout(fallbackDelaySec), fallbackDelaySec * 1000L);
            } else {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        } else {
            // Nothing is shown, so any pending close left from an earlier show is dropped.
            fallbackTimer.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Ad chosen by the last showAd call, or null if nothing had loaded then.
     */
    public AdInstance getCurrentAd() {
        return currentAd;
    }
}
