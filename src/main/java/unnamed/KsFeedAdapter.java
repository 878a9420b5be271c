/*
 * Wraps a single feed ad from the KsAdSDK load manager in the bidding-ad base class. loadSourceAd
 * builds a scene for one ad, using the container width when it is known, and hands loadFeedAd to
 * runWhenSdkReady. On success, the first returned ad is stored in feedAd, its media extra info
 * goes to handleExtras, its sound is turned off, and a new interaction listener is created and
 * attached; then the shared adListener is told the ad loaded. On an error or an empty result the
 * adapter calls loadNext and then onLoadFailed. showAd later adds the stored ad's view to the view
 * state's container, and the static accessors all read or write the same four fields: requestId,
 * adListener, feedAd and interactionListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Feed-ad variant of KsBiddingAd. Its load, show and ad-object hooks all work on the single ad
 * kept in feedAd, and isCacheEnabled always reports true.
 */
public class KsFeedAdapter extends KsBiddingAd {

    /**
     * Stays null until onFeedAdLoad receives a non-empty list. showAd checks it for null, but
     * getAdObject dereferences it directly, so getAdObject must only run after a successful load.
     */
    private KsFeedAd feedAd;

    /**
     * A fresh listener is built on each successful load. It is attached right away and attached
     * again in showAd, so the ad always reports to the listener of its own load.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * All arguments go unchanged to the base class. Fields it sets there, such as requestId,
     * adListener and viewState, are what the accessors and showAd read later.
     */
    public KsFeedAdapter(Context context, BaseMessenger baseMessenger, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 loadCallback, ViewState viewState, String requestId) {
        super(context, baseMessenger, positionConfigItem, loadCallback, viewState, requestId);
    }

    /**
     * The request is asynchronous: this method returns after queuing it, and the result arrives
     * later in onError or onFeedAdLoad on the listener below.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        // The scene is built only here, so adNum and width set on the builder in loadSourceAd must
        // be set before this runs.
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int error, String message) {
                long startTime = System.currentTimeMillis();
                // requestId serves as the log tag, and the entry holds the SDK error code and
                // message.
                LogUtil.error(getAdPositionKey(KsFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadFailure(KsFeedAdapter.this);
                // The reported text joins the numeric code and the SDK message. For example, code
                // 40003 with message "no fill" gives a string that starts with 40003 and ends with
                // no fill.
                reportError(KsFeedAdapter.this, error + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712480025016L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ksFeedAdList) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(getAdPositionId(KsFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, a size of zero, and a null first element all count as an empty
                // result. Only index 0 is ever used, so any extra ads in the list are ignored even
                // though adNum asks for exactly one.
                if (ksFeedAdList == null || ksFeedAdList.size() <= 0 || ksFeedAdList.get(0) == null) {
                    // An empty result takes the same path as onError: loadNext first, then
                    // onLoadFailed with a fixed message.
                    handleEmptyResult(KsFeedAdapter.this);
                    reportLoadError(KsFeedAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The ad is stored before anything else reads it, because the next lines fetch
                    // it back through getFeedAd.
                    setFeedAd(KsFeedAdapter.this, ksFeedAdList.get(0));
                    KsFeedAdapter ksFeedAdapter = KsFeedAdapter.this;
                    // The media extra info goes to handleExtras in the base class while the load
                    // is still in progress, before onAdLoaded fires below.
                    ksFeedAdapter.handleExtras(getFeedAd(ksFeedAdapter).getMediaExtraInfo());
                    // Video sound is disabled on every loaded ad before it can be shown.
                    getFeedAd(KsFeedAdapter.this).setVideoSoundEnable(false);
                    // Each callback logs with requestId and forwards to the one shared adListener.
                    // No check is made that the event belongs to the current load beyond the
                    // listener being attached to this ad.
                    setInteractionListener(KsFeedAdapter.this, new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();

                            LogUtil.info(getAdSceneKey(KsFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The check and the call use different accessors, but both read
                            // adListener, so the null check does guard the call.
                            if (getClickCallback(KsFeedAdapter.this) != null) {
                                getClickCallbackRef(KsFeedAdapter.this).onAdClicked();
                            }
                            long endTime = System.currentTimeMillis();
                            long duration = endTime - startTime;
                            if (duration > 1712480025016L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(getAdPositionTag(KsFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // As with clicks, both accessors return adListener. A listener that is
                            // null here just means the show event is logged and dropped.
                            if (getShowCallback(KsFeedAdapter.this) != null) {
                                getShowCallbackRef(KsFeedAdapter.this).onAdShowed();
                            }
                            long endTime = System.currentTimeMillis();
                            long duration = endTime - startTime;
                            if (duration > 1712480025016L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(getAdSlotKey(KsFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A dislike tap is reported to the app as onAdClosed. The adapter
                            // keeps feedAd and does not remove the view from the container.
                            if (getDismissCallback(KsFeedAdapter.this) != null) {
                                getCloseCallback(KsFeedAdapter.this).onAdClosed();
                            }
                            long endTime = System.currentTimeMillis();
                            long duration = endTime - startTime;
                            if (duration > 1712480025016L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // No listener is notified when the download tips dialog is dismissed or
                        // shown.
                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long endTime = System.currentTimeMillis();
                            long duration = endTime - startTime;
                            if (duration > 1712480025016L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long endTime = System.currentTimeMillis();
                            long duration = endTime - startTime;
                            if (duration > 1712480025016L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // The listener is attached straight after it is created, so events that fire
                    // before showAd still reach the callbacks above.
                    getFeedAd(KsFeedAdapter.this).setAdInteractionListener(getInteractionListener(KsFeedAdapter.this));
                    // onAdLoaded is reached only on this success branch, after feedAd, the extras
                    // and the listener are all in place.
                    if (getLoadCallback(KsFeedAdapter.this) != null) {
                        getLoadCallbackRef(KsFeedAdapter.this).onAdLoaded();
                    }
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1712480025016L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This getter and the four after it all return requestId, and each is used only as a log tag
     * inside the load listener.
     */
    public static String getAdPositionKey(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        String result = ksFeedAdapter.requestId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPositionId(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        String result = ksFeedAdapter.requestId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdSlotKey(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        String result = ksFeedAdapter.requestId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdSceneKey(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        String result = ksFeedAdapter.requestId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdPositionTag(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        String result = ksFeedAdapter.requestId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Both this and handleLoadFailure just call loadNext. They are kept separate so the
     * empty-result path and the error path each have their own entry point.
     */
    public static void handleEmptyResult(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        ksFeedAdapter.loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleLoadFailure(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        ksFeedAdapter.loadNext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both this and reportLoadError forward the text to onLoadFailed. reportError receives the
     * code and message, while reportLoadError receives a fixed message.
     */
    public static void reportError(KsFeedAdapter ksFeedAdapter, String message) {
        long startTime = System.currentTimeMillis();
        ksFeedAdapter.onLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoadError(KsFeedAdapter ksFeedAdapter, String message) {
        long startTime = System.currentTimeMillis();
        ksFeedAdapter.onLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All eight listener getters, from here to getShowCallbackRef, return the same adListener
     * field. A check done with one getter therefore holds for a call made through another.
     */
    public static AdListener5 getClickCallbackRef(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getClickCallback(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getCloseCallback(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getDismissCallback(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getLoadCallbackRef(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getLoadCallback(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getShowCallback(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener5 getShowCallbackRef(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        AdListener5 result = ksFeedAdapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener result = ksFeedAdapter.interactionListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value it stored, the same way an assignment expression does. The caller in
     * onFeedAdLoad ignores the result.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdapter ksFeedAdapter, KsFeedAd.AdInteractionListener interactionListener2) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener adInteractionListener = interactionListener2;
        ksFeedAdapter.interactionListener = adInteractionListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns the stored ad, mirroring setInteractionListener. The field is replaced on each
     * successful load, so a later load drops the earlier ad.
     */
    public static KsFeedAd setFeedAd(KsFeedAdapter ksFeedAdapter, KsFeedAd ksFeedAd) {
        long startTime = System.currentTimeMillis();
        KsFeedAd ksFeedAd2 = ksFeedAd;
        ksFeedAdapter.feedAd = ksFeedAd2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksFeedAd2;
    }

    public static KsFeedAd getFeedAd(KsFeedAdapter ksFeedAdapter) {
        long startTime = System.currentTimeMillis();
        KsFeedAd result = ksFeedAdapter.feedAd;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Reads the SDK's private ad info field from the loaded feed ad via reflection.
    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getDeclaredField only searches the runtime class of feedAd and not its superclasses. If
        // the field is missing, NoSuchFieldException reaches the caller through the throws
        // Throwable clause.
        Field adInfo = this.feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private to the SDK class, so access checks must be turned off before get
        // can read it.
        adInfo.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than AdInfo. A
        // null field value passes through and is returned as null.
        AdInfo result = (AdInfo) adInfo.get(this.feedAd);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isCacheEnabled() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, with no condition on load state or ad age.
        return true;
    }

    @Override
    public void loadSourceAd() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = buildScene();
        // Exactly one ad is requested, which matches onFeedAdLoad using only the first list entry.
        builder.adNum(1);
        ViewState viewState2 = this.viewState;
        if (viewState2 != null) {
            // The width is passed only when a container exists and has a non-zero width. A view
            // that has not been laid out yet reports 0, and in that case the builder keeps its
            // default width.
            if (!(viewState2.getContainer() == null || this.viewState.getContainer().getWidth() == 0)) {
                builder.width(this.viewState.getContainer().getWidth());
            }
        }
        // The lambda captures the configured builder, and loadFeedAd runs whenever runWhenSdkReady
        // invokes it, which may be after this method returns.
        runWhenSdkReady(() -> loadFeedAd(builder));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025016L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        boolean result;
        long startTime = System.currentTimeMillis();
        // Showing is skipped when there is no loaded ad, no activity, or the feed view already has
        // a parent. Adding a view that already has a parent makes ViewGroup.addView throw
        // IllegalStateException, so a second showAd call after a successful show does nothing.
        if (this.feedAd == null || activity == null || this.feedAd.getFeedView(activity).getParent() != null) {
            result = true;
        } else {
            result = false;
        }
        if (result) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025016L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ViewState viewState2 = this.viewState;
        // Without a view state or a container, the method ends without adding anything and without
        // notifying any listener.
        if (viewState2 != null && viewState2.getContainer() != null) {
            // The stored listener is attached again just before the view is added, so it stays the
            // active one even if something else set a different listener after loading.
            this.feedAd.setAdInteractionListener(this.interactionListener);
            // getFeedView is called again here with the same activity; the parent check above ran
            // against the view returned by the earlier call.
            this.viewState.getContainer().addView(this.feedAd.getFeedView(activity));
        }
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1712480025016L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
