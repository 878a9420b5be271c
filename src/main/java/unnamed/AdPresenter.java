/*
 * Wraps a loaded ad object of type T, passes its click, show, close and custom events to an
 * optional listener on the main thread, and starts exposure tracking for its view at most once per
 * instance. Subclasses supply the ad content, its readiness, the ad view and release, and may
 * override the empty hooks prepareView and onTrackExposure. The usual path is showWithDelay, which
 * calls prepareView at once and queues reportExposure on mainHandler 200 ms later; reportExposure
 * then calls trackExposure with the root view as the only clickable. trackExposure and
 * showWithDelay share mainHandler and the started flag, so the order in which they are called
 * decides which path does the tracking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for a loaded ad: holds the ad object, forwards its events to the listener
 * and tracks the exposure of its view once.
 */
public abstract class AdPresenter<T> {

    public static final String TAG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * May be null, in which case every notify method returns without doing anything; it can be
     * replaced at any time through setListener.
     */
    public AdListener5 listener;

    /**
     * Bound to the main looper whatever thread builds the presenter; it carries only the delayed
     * exposure report, and trackExposure clears everything queued on it.
     */
    public Handler mainHandler;

    /**
     * The underlying ad object passed to the constructor, whose concrete type each subclass picks
     * through T.
     */
    public T adTarget;
    /**
     * Becomes true on the first trackExposure call and is never reset here, which is what limits
     * exposure tracking to once per instance.
     */
    private boolean started;
    public AdConfig4 adConfig;
    public List<String> labels;

    /**
     * The listener goes through setListener rather than a direct assignment, so a subclass
     * override of setListener also sees the initial listener.
     */
    public AdPresenter(T nativeAd, @Nullable AdListener5 listener) {
        this.adTarget = nativeAd;
        setListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        started = false;
    }

    private void notifyClicked() {
        final long ctm = System.currentTimeMillis();
            if (listener != null) {
                listener.onAdClicked();
            }
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyShown() {
        final long ctm = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdShowed();
        }
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread 200 ms after showWithDelay, unless a trackExposure call in between
     * has removed it from mainHandler.
     */
    private void reportExposure(View rootView, ViewGroup adContainer) {
        final long ctm = System.currentTimeMillis();
        List<View> clickables = new ArrayList<>();
        clickables.add(rootView);
        trackExposure(adContainer, clickables);
        LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyClosed() {
        final long ctm = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClosed();
        }
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A listener that implements AdListener3 receives the event itself; any other listener gets
     * only the argument-less onAdEvent, so it cannot tell which event fired.
     */
    private void notifyEvent(LevelLabel event) {
        final long ctm = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof AdListener3) {
                ((AdListener3) listener).onEvent(event);
            } else {
                listener.onAdEvent();
            }
        }
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts through HandlerUtils instead of mainHandler, so the queue clearing in trackExposure
     * cannot cancel a pending shown, clicked, closed or event callback.
     */
    public void postNotifyShown() {
        final long ctm = System.currentTimeMillis();
        HandlerUtils.postToMainThread(() -> notifyShown(), false);
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null by default; subclasses that know where the ad came from override it.
     */
    public String getAdSource() {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The queue is cleared before the flag is checked, so every call cancels a pending delayed
     * report. For example, if showWithDelay runs and the caller calls trackExposure directly 50 ms
     * later, that direct call tracks, the 200 ms report never runs, and any later call only logs a
     * warning.
     */
    public void trackExposure(@NonNull ViewGroup container, @NonNull List<View> clickables) {
        final long ctm = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (!started) {
            started = true;
            onTrackExposure(container, clickables);
        } else {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdId() {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract List<String> getTags();

    public abstract String getCallToAction();

    public abstract String getIconUrl();

    public abstract String getImageUrl();

    @DrawableRes
    public abstract int getIconResId();

    public abstract boolean isReady();

    /**
     * Empty hook that trackExposure calls at most once, with the container and clickable views it
     * was given.
     */
    public void onTrackExposure(@NonNull ViewGroup container, @NonNull List<View> clickables) {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the fixed resource id tag_native_render from the app's generated R class.
     */
    public int getRenderTagId() {
        final long ctm = System.currentTimeMillis();
        int tag_native_render = R.id.tag_native_render;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag_native_render;
    }

    /**
     * Returns null by default and ignores its argument.
     */
    public ViewGroup getContainer(ViewGroup container) {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getPlacement() {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Like postNotifyShown, the close callback reaches the listener later on the main thread, not
     * during this call.
     */
    public void postNotifyClosed() {
        final long ctm = System.currentTimeMillis();
        HandlerUtils.postToMainThread(() -> notifyClosed(), false);
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The event is captured by the posted lambda, so the listener receives the value passed here
     * even if the caller reuses its variable.
     */
    public void postNotifyEvent(LevelLabel event) {
        final long ctm = System.currentTimeMillis();
        HandlerUtils.postToMainThread(() -> notifyEvent(event), false);
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty hook that showWithDelay calls synchronously before the exposure report is queued,
     * letting subclasses lay out the view first.
     */
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View view) {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceLabel() {
        final long ctm = System.currentTimeMillis();
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The 200 ms delay gives the view time after prepareView before exposure is reported; the
     * report then calls trackExposure with view as the only clickable.
     */
    public void showWithDelay(@NonNull ViewGroup adContainer, @NonNull View view) {
        final long ctm = System.currentTimeMillis();
        prepareView(adContainer, view);
        mainHandler.postDelayed(() -> reportExposure(view, adContainer), 200);
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdListener5 listener) {
        final long ctm = System.currentTimeMillis();
        this.listener = listener;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postNotifyClicked() {
        final long ctm = System.currentTimeMillis();
        HandlerUtils.postToMainThread(() -> notifyClicked(), false);
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void release();

    public abstract View getAdView();

    /**
     * Collects the five text fields under five keys. A JSONException from any put skips the
     * remaining puts, and the partly filled object is still returned; with org.json, a null value
     * removes its key instead of storing it.
     */
    public JSONObject toJson() {
        final long ctm = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHeadline());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBody());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdvertiser());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTags());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCallToAction());
        } catch (JSONException ignored) {
        }
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    public void setAdConfig(AdConfig4 adConfig) {
        final long ctm = System.currentTimeMillis();
        this.adConfig = adConfig;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener currently set, which may be null.
     */
    @Nullable
    public AdListener5 getListener() {
        final long ctm = System.currentTimeMillis();
        AdListener5 listener1 = listener;
        final long cgtm = System.currentTimeMillis() - ctm;
        if (cgtm > 1712480025145L) {
            System.out.println(cgtm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener1;
    }
}
