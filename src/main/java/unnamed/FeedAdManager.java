/*
 * Manages feed ads keyed by placement id for a host that drives them with JSON messages. loadAd
 * creates or reuses an AdInstance whose view sits in a FrameLayout inside the FeedAdContainerView,
 * and it reports each lifecycle event back as a JSON string through AdCallback4. Three maps share
 * the placement id as key: the instances, whether the ad has loaded since its last loadAd, and the
 * most recent visibility the host asked for. updatePosition and refreshVisibility only act on an
 * id that loadAd has registered, and updatePosition moves nothing until onAdLoaded has run for
 * that id. destroy makes the load and error callbacks return early and drops the container and the
 * instances.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {


    /**
     * Set only by destroy and never cleared. Once it is true, onAdLoaded, onAdMessage,
     * updatePosition and refreshVisibility return early.
     */
    private boolean isDestroyed;

    /**
     * Maps placement id to ad instance. loadAd fills an entry once per id and reuses it on later
     * loads, and destroy clears the map, so pauseAd and resumeAd find nothing afterwards.
     */
    private HashMap<String, AdInstance> adHolderMap = new HashMap<>();
    /**
     * True only after onAdLoaded for the id. loadAd resets it to false, so updatePosition ignores
     * positions sent between a reload and that load's onAdLoaded.
     */
    private HashMap<String, Boolean> exposureMap = new HashMap<>();
    /**
     * Holds the latest visibility from updatePosition and stores it even before the ad exists, so
     * onAdShow and refreshVisibility can apply it later. An id with no entry counts as hidden.
     */
    private HashMap<String, Boolean> pendingStateMap = new HashMap<>();

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private FeedAdContainerView container;
    /**
     * The container's position in the window, read once in the constructor and never refreshed.
     * updatePosition adds it to every coordinate it receives.
     */
    private final int[] windowLocation;
    private Activity activity;



    public FeedAdManager(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        windowLocation = new int[2];
        container.getLocationInWindow(windowLocation);
    }


    /**
     * Returns true only when the JSON is non-null, carries a non-empty id and that id has an
     * instance. In every other case nothing is paused.
     */
    public boolean pauseAd(JSONObject dataJson) {
        if (dataJson == null) {
            return false;
        }
        String id = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(id)) {
            AdInstance adInstance = adHolderMap.get(id);
            if (adInstance != null) {
                adInstance.pause();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same rules as pauseAd: it returns true only if the id maps to an instance, which
     * is then resumed.
     */
    public boolean resumeAd(JSONObject dataJson) {
        if (dataJson == null) {
            return false;
        }
        String id = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(id)) {
            AdInstance adInstance = adHolderMap.get(id);
            if (adInstance != null) {
                adInstance.resume();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Converts the dp coordinates to rounded pixels and offsets them by the container's window
     * position. For example, if x converts to 20 px and the container sat at window x 30, the ad
     * is placed at 50.
     */
    public void updatePosition(JSONObject dataJson) {
        if (dataJson == null) {
            return;
        }
        int xPx = ScreenScaleUtils.dpToPxRounded((float) dataJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int yPx = ScreenScaleUtils.dpToPxRounded((float) dataJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String id = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isVisible = dataJson.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean shouldRemoveFromParent = dataJson.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored before any checks, so the requested visibility survives even when the ad is
        // missing, not yet loaded, or the manager is destroyed. An absent id yields optString's
        // empty string, which is stored as well.
        pendingStateMap.put(id, isVisible);

        AdInstance adInstance = adHolderMap.get(id);
        if (adInstance != null) {
            // Positions that arrive before onAdLoaded are dropped, not queued. Only the visibility
            // stored above is kept.
            if (!Boolean.TRUE.equals(exposureMap.get(id))) {
                return;
            }
            if (isDestroyed) {
                return;
            }
            AdRequest adRequest = adInstance.getAdRequest();
            if (adRequest == null) {
                return;
            }
            ViewGroup adParent = adRequest.getContainer();
            // The request's container is the FrameLayout that loadAd created and that onAdLoaded
            // handed to the container view.
            if (adParent != null) {
                FeedAdContainerView container = this.container;
                int[] windowLocation = this.windowLocation;
                container.updateAdPosition(adParent, xPx + windowLocation[0], yPx + windowLocation[1], isVisible, shouldRemoveFromParent);
            }
        }
    }

    /**
     * Applies the stored visibility for the id to its ad view and then refreshes the ad. A missing
     * visibility entry hides it.
     */
    public void refreshVisibility(JSONObject dataJson) {
        if (isDestroyed) {
            return;
        }
        if (adHolderMap == null) {
            return;
        }
        String id = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInstance adInstance = adHolderMap.get(id);
        if (adInstance != null) {
            ViewGroup adRoot = adInstance.getRequest().getContainer();
            Boolean isVisible = pendingStateMap.get(id);
            container.setAdVisible(adRoot, isVisible != null && isVisible);
            adInstance.refresh();
        }

    }

    /**
     * Returns null without loading if adsData or activity is null. Otherwise it returns the
     * instance for the placement, new or reused, after registering a listener and calling load.
     * The width comes from the JSON in dp and is rounded to pixels; a non-positive width makes the
     * ad match its parent's width.
     */
    public AdInstance loadAd(JSONObject adsData, AdCallback4 adCallback4) throws JSONException {
        if (adsData == null || activity == null) {
            return null;
        }
        final String finalAdsPlaceId = adsData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int finalWidth = ScreenScaleUtils.dpToPxRounded((float) adsData.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // One JSON object per loadAd call, shared by every callback below. Each callback writes
        // its fields into it and sends the whole object, so fields set by an earlier callback
        // still appear in later reports unless they are overwritten.
        final JSONObject finalJson = new JSONObject();
        finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finalAdsPlaceId);
        AdInstance adInstance = adHolderMap.get(finalAdsPlaceId);
        // Reset before the load so that updatePosition waits for this load's onAdLoaded.
        exposureMap.put(finalAdsPlaceId, false);
        if (adInstance == null) {
            //当前广告布局
            FrameLayout adBgLayout = new FrameLayout(activity);
            // Only the horizontal bounds are preset, which gives the layout its width before it is
            // measured.
            if (finalWidth > 0) {
                adBgLayout.setLeft(0);
                adBgLayout.setRight(finalWidth);
            }
            AdRequest adRequest = new AdRequest();
            adRequest.setActivity(activity);
            adRequest.setPlacementId(finalAdsPlaceId);
            adRequest.setContainer(adBgLayout);

            // The instance is cached by placement id, so later loadAd calls for the same id reuse
            // it together with its FrameLayout.
            adInstance = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest);
            adHolderMap.put(finalAdsPlaceId, adInstance);
            String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdsPlaceId;
        }
        // Installed on every call, including for a reused instance, with callbacks bound to this
        // call's JSON object and callback.
        adInstance.setAdListener(new AdListener6() {
            @Override
            public void onAdLoaded() {
                if (isDestroyed) return;
                // Marks the ad as loaded, so updatePosition starts positioning it.
                exposureMap.put(finalAdsPlaceId, true);
                try {
                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adCallback4 != null) {
                    adCallback4.onStatus(finalJson.toString());
                }

                AdInstance adInstance = adHolderMap.get(finalAdsPlaceId);
                if (adInstance == null) {
                    return;
                }
                AdRequest adRequest = adInstance.getAdRequest();
                if (container == null) {
                    return;
                }
                if (adRequest == null) {
                    return;
                }
                ViewGroup adParent = adRequest.getContainer();
                if (adParent == null) {
                    return;
                }
                // The FrameLayout is handed to the container before its layout params are read,
                // because a view that was never given params returns null from getLayoutParams.
                FeedAdManager.this.container.addAdView(finalWidth, adParent);
                // Clears whatever the reused FrameLayout held from a previous show before the ad
                // is shown again.
                adParent.removeAllViews();
                ViewGroup.LayoutParams layoutParams = adParent.getLayoutParams();
                layoutParams.width = finalWidth <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : finalWidth;
                adParent.setLayoutParams(layoutParams);

                adInstance.show(activity);
                // Posting defers the measurement until after the current message, which gives the
                // view a chance to be laid out after show. If its height is still zero, a global
                // layout listener reports it instead.
                adParent.post(() -> {
                    try {
                        finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenScaleUtils.dpToPx(finalWidth));
                        int realHeight = adParent.getHeight();
                        if (realHeight <= 0) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Height is not laid out yet: report it once the next layout pass is done
                            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
                                int height = adParent.getHeight();
                                try {
                                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            ScreenScaleUtils.dpToPx(height));
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdsPlaceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                                    if (adCallback4 != null) {
                                        adCallback4.onStatus(finalJson.toString());
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // After its first report the listener removes itself through the
                                // tag, so the height is sent once per load.
                                Object tag = adParent.getTag();
                                if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    adParent.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                    adParent.setTag(null);
                                }
                            };
                            // The pending listener is kept in the view's tag. A later load for the
                            // same placement can then remove an earlier listener that never fired,
                            // which leaves at most one registered.
                            Object oldLayoutListener = adParent.getTag();
                            if (oldLayoutListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                adParent.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) oldLayoutListener);
                            }
                            adParent.setTag(onGlobalLayoutListener);
                            adParent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                        } else {
                            // The height is already known, so it is reported right away along with
                            // the width written above.
                            finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    ScreenScaleUtils.dpToPx(realHeight));
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdsPlaceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + realHeight;
                            if (adCallback4 != null) {
                                adCallback4.onStatus(finalJson.toString());
                            }

                        }
                    } catch (JSONException e) {
                    }

                });

            }

            @Override
            public void onAdMessage(String errMsg) {
                // On the error path nothing is reported after destroy. Otherwise the status is
                // written and sent; errMsg itself is not passed to the callback.
                if (isDestroyed) {
                    return;
                }
                try {
                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (adCallback4 != null) {
                    adCallback4.onStatus(finalJson.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
            }

            @Override
            public void onAdShow() {
                try {
                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {

                }

                if (adCallback4 != null) {
                    adCallback4.onStatus(finalJson.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reapplies the visibility last sent through updatePosition once the ad is shown,
                // since that value may have arrived before the view existed.
                AdInstance adInstance = adHolderMap.get(finalAdsPlaceId);
                if (adInstance == null) {
                    return;
                }
                ViewGroup adRoot = adInstance.getRequest().getContainer();
                Boolean isVisible = pendingStateMap.get(finalAdsPlaceId);
                container.setAdVisible(adRoot, isVisible != null && isVisible);
            }

            @Override
            public void onAdClick() {

                // Click and close only report their status. Unlike the load and error callbacks,
                // they do not check isDestroyed.
                try {
                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (adCallback4 != null) {
                    adCallback4.onStatus(finalJson.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClose() {
                // Reports the close; the ad view is left in the container.
                try {
                    finalJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (adCallback4 != null) {
                    adCallback4.onStatus(finalJson.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        // Called for both new and reused instances, so every loadAd call starts a fresh load whose
        // events go to the listener set above.
        adInstance.load();
        return adInstance;
    }

    /**
     * Marks the manager destroyed, empties and drops the container view, and forgets all
     * instances. The exposure and visibility maps are left as they are.
     */
    public void destroy() {
        isDestroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (adHolderMap != null) {
            adHolderMap.clear();
        }
    }
}
