/*
 * Wraps an AdDispatcher built from a slot and view config, and forwards the callbacks it raises to
 * one replaceable primary listener and to any number of added listeners. The primary listener is
 * notified first, then each added listener in insertion order. Most public methods delegate
 * straight to the dispatcher. preload and show instead go through the shared AdPreloadManager, and
 * when its result is false they schedule a dispatcher call on the main thread. The preloading flag
 * records which of those two entry points ran last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Ad controller for the application.
 * Forwards the dispatcher's ad callbacks to the main listener and to all added listeners.
 */
public class AdController3 {
    private final AdDispatcher loader;
    /**
     * A copy-on-write list, so a listener added while a callback is looping causes no
     * ConcurrentModificationException; each loop sees a snapshot taken when it starts.
     */
    private final List<AdListener3> listeners;
    /**
     * The primary listener, which may be null; when it is null, only the added listeners are
     * notified.
     */
    private AdListener3 listener;
    /**
     * Starts false, is set true by show() and false by preload(), and is read through
     * isPreloading().
     */
    private boolean preloading = false;

    /**
     * Uses a new default ViewState and no primary listener.
     */
    public AdController3(Context context, @NonNull AdSlot2 slot) {
        this(context, slot, new ViewState(), null);
    }

    public AdController3(Context context, @NonNull AdSlot2 slot, ViewState config) {
        this(context, slot, config, null);
    }

    public AdController3(Context context, @NonNull AdSlot2 slot, ViewState config, AdListener3 listener) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.listener = listener;
        // The one callback handed to the dispatcher. Each forwarding method null-checks the
        // primary listener and then loops the list, so a listener that is both set and added
        // receives every event twice.
        AdListener3 internalListener = new AdListener3() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = getLoader(AdController3.this).getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onAdLoaded();
                }
                for (AdListener3 l : listeners) {
                    l.onAdLoaded();
                }
            }

            // Show failures, generic ad events and labelled events reach no listener.
            @Override
            public void onShowFailed(LevelLabel error) {
                // Not handled
            }

            @Override
            public void onAdEvent() {
                // Not handled
            }

            @Override
            public void onEvent(LevelLabel event) {
                // Not handled
            }

            @Override
            public void onAdShowed() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onAdShowed();
                }
                for (AdListener3 l : listeners) {
                    l.onAdShowed();
                }
            }

            @Override
            public void onAdExposure() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onAdExposure();
                }
                for (AdListener3 l : listeners) {
                    l.onAdExposure();
                }
            }

            @Override
            public void onVideoFinish() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onVideoFinish();
                }
                for (AdListener3 l : listeners) {
                    l.onVideoFinish();
                }
            }

            // The same error object is passed unchanged to the primary listener and every added
            // one.
            @Override
            public void onError(LevelLabel error) {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onError(error);
                }
                for (AdListener3 l : listeners) {
                    l.onError(error);
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = getLoader(AdController3.this).getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onAdFailed(errorMessage);
                }
                for (AdListener3 l : listeners) {
                    l.onAdFailed(errorMessage);
                }
            }

            @Override
            public void onAdClicked() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onAdClicked();
                }
                for (AdListener3 l : listeners) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onRewardFinish() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onRewardFinish();
                }
                for (AdListener3 l : listeners) {
                    l.onRewardFinish();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onSkippedVideo();
                }
                for (AdListener3 l : listeners) {
                    l.onSkippedVideo();
                }
            }

            @Override
            public void onAdClosed() {
                if (getListener(AdController3.this) != null) {
                    getListener(AdController3.this).onAdClosed();
                }
                for (AdListener3 l : listeners) {
                    l.onAdClosed();
                }
            }
        };
        // The dispatcher is created last and holds the internal callback; every later call on this
        // controller reaches it through this field.
        this.loader = new AdDispatcher(context, slot, config, internalListener);
    }

    /**
     * Static accessors the anonymous callbacks use to reach this controller's fields; getListeners
     * returns the live list, not a copy.
     */
    public static List getListeners(AdController3 controller) {
        return controller.listeners;
    }

    /**
     * Reads the field at call time, so a listener set later with setListener receives later
     * events.
     */
    public static AdListener3 getListener(AdController3 controller) {
        return controller.listener;
    }

    public static AdDispatcher getLoader(AdController3 controller) {
        return controller.loader;
    }

    /**
     * Clears the flag, then asks the preload manager for an ad for this controller. On true
     * nothing more happens; on false resetAndLoad is posted to the main thread. The Boolean is
     * unboxed, so the manager must pass a non-null result.
     */
    public void preload() {
        preloading = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String key2 = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().requestAd(this, new ResultCallback2<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key2 = getLoader(AdController3.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key2 = getLoader(AdController3.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The method reference fixes the dispatcher now, but the call itself runs
                    // later on the main thread.
                    HandlerUtils.runOnMainThread(getLoader(AdController3.this)::resetAndLoad);
                }
            }
        });
    }

    /**
     * Follows the same flow as preload, but sets the flag to true and falls back to
     * resetLoadState.
     */
    public void show() {
        preloading = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String key2 = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().requestAd(this, new ResultCallback2<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key2 = getLoader(AdController3.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key2 = getLoader(AdController3.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    HandlerUtils.runOnMainThread(getLoader(AdController3.this)::resetLoadState);
                }
            }
        });
    }

    /**
     * pause, resume, release, clearCache, refresh and closeAd each forward to one dispatcher
     * method and change no state here.
     */
    public void pause() {
        loader.resetAndLoad();
    }

    public void resume() {
        loader.showDebugInfo();
    }

    /**
     * Sets the listener for the ad.
     */
    public void setListener(AdListener3 listener) {
        // Replaces rather than adds: the previous primary listener stops receiving events, and the
        // added listeners are unaffected.
        this.listener = listener;
    }

    /**
     * Adds an ad listener.
     */
    public void addListener(AdListener3 listener) {
        // There is no duplicate check, so adding the same listener twice makes it receive each
        // event twice.
        listeners.add(listener);
    }

    /**
     * Gets the ad info.
     */
    public AdInfo2 getAdInfo() {
        return loader.getAdData();
    }

    /**
     * True only if show() ran more recently than preload().
     */
    public boolean isPreloading() {
        return preloading;
    }

    public void release() {
        loader.handleAdClosed();
    }

    /**
     * destroy ends in the same dispatcher call as release, so calling both runs handleAdClosed
     * twice.
     */
    public void destroy() {
        release();
    }

    public void clearCache() {
        loader.scheduleRefresh();
    }

    public ViewState getConfig() {
        return loader.getViewState();
    }

    public void showWithConfig(Activity activity, ViewState config) {
        loader.showAd(activity, config);
    }

    public void closeAd(Activity activity) {
        loader.loadAd(activity);
    }

    public String getPlacementId() {
        return loader.getPositionId();
    }

    public void refresh() {
        loader.updateChainState();
    }

    /**
     * Passes -1 as the second argument, unlike showWithConfig, which uses the ViewState overload.
     */
    public void showAd(Activity activity) {
        loader.showAd(activity, -1);
    }

    public AdLoader getAdLoader() {
        return loader.getLoader();
    }
}
