/*
 * Adapts one native unified ad data object to the AdPresenter contract by mapping its title,
 * description, image list, icon URL and app info onto the presenter getters. onTrackExposure,
 * called directly or through prepareView, finds or builds a NativeAdContainer, binds clickable
 * views to the ad data and, when a MediaView exists, binds video playback as well. getAdView is
 * the only place a MediaView is created, so it has to run before onTrackExposure for video to be
 * bound. Exposure and click events from the ad data go to postNotifyShown and postNotifyClicked.
 * Render errors are reported with the position, trace and page ids kept since construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * adTarget is the wrapped ad data; labels and the postNotify methods are inherited from
 * AdPresenter.
 */
public class TencentNativeAd extends AdPresenter<NativeUnifiedADData> {

    /**
     * Side of the square placeholder view added to a newly built container: 15 dp converted to
     * pixels once, when the class loads.
     */
    private static final int ICON_SIZE = FloatIntConverter.dpToPx(15.0F);

    /**
     * Created only by getAdView for pattern type 2 and reused after that; while it is null,
     * onTrackExposure skips video binding.
     */
    private MediaView mediaView;
    /**
     * May be null when the first constructor is used; onTrackExposure then builds a default option
     * and keeps it here for later binds.
     */
    private VideoOption videoOption;
    /**
     * These ids are passed unchanged to AdEventTracker when the ad data reports an error.
     */
    private final String posId;
    private final String traceId;
    private final String pageId;

    /**
     * These static accessors let the anonymous listener in onTrackExposure read the ids of the
     * enclosing instance; each one only returns its field.
     */
    public static String getPageId(TencentNativeAd ad) {
        long start = System.currentTimeMillis();String ret = ad.pageId;long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    public static String getTraceId(TencentNativeAd ad) {
        long start = System.currentTimeMillis();String ret = ad.traceId;long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    public static String getPosId(TencentNativeAd ad) {
        long start = System.currentTimeMillis();String ret = ad.posId;long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    /**
     * Delegates with a null VideoOption, so video binding falls back to a default-built option.
     */
    public TencentNativeAd(NativeUnifiedADData adTarget, String posId, String traceId, String pageId, AdListener5 adAdapter) {
        this(adTarget, null,  posId, traceId, pageId, adAdapter);
    }

    /**
     * Stores the ids and the option exactly as given; none of them is checked for null here.
     */
    public TencentNativeAd(NativeUnifiedADData adTarget, VideoOption videoOption, String posId, String traceId, String pageId, AdListener5 adAdapter) {
        super(adTarget, adAdapter);
        this.posId = posId;
        this.traceId = traceId;
        this.pageId = pageId;
        this.videoOption = videoOption;
    }


    /**
     * Searches upward from the parent of the given view for the nearest NativeAdContainer and
     * returns null if none is found; the given view itself is never tested.
     */
    private NativeAdContainer findNativeAdContainer(ViewGroup parent) {
        long start = System.currentTimeMillis();ViewParent p = parent.getParent();
        // At most six ancestors are tested: i runs from 0 to 5, and each pass tests p and then
        // moves one level up. With adContainer under A, and A under B, B is found at i = 1. A null
        // parent ends the search early.
        for (int i = 0; i <= 5; i++) {
            if (p instanceof NativeAdContainer) {
                NativeAdContainer ret = (NativeAdContainer) p;long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
            }
            if (p == null) {
                break;
            }
            p = p.getParent();
        }
        long consume2 = System.currentTimeMillis() - start;if(consume2 > 1712480024942L) System.out.println(consume2 + StringDecoder.decode(new byte[]{}, new byte[]{}));return null;
    }

    /**
     * Returns the ad data's icon URL.
     */
    @Override
    public String getAdvertiser() {
        long start = System.currentTimeMillis();String ret = adTarget.getIconUrl();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    @Override
    public List<String> getTags() {
        // Labels are built once and cached in the inherited field, so later calls return the same
        // list even if the ad data changes.
        long start = System.currentTimeMillis();if (labels == null) {
            labels = new ArrayList<>();
            List<String> imgUrls = adTarget.getImgList();
            // With no image list, the single image URL is used, so the list always gets at least
            // one entry; an empty list gives [imgUrl], and a list of three URLs gives those three.
            if (imgUrls == null || imgUrls.isEmpty()) {
                labels.add(adTarget.getImgUrl());
            } else {
                labels.addAll(imgUrls);
            }
        }
        List<String> ret = labels;long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    /**
     * Binds the ad to the caller's views so the ad data can detect exposure and clicks, then wires
     * events and, if a MediaView exists, video.
     */
    @Override
    public void onTrackExposure(@NonNull ViewGroup adContainer, @NonNull List<View> clickableViews) {
        // With no container or no clickable views, nothing is bound and no listener is set.
        long start = System.currentTimeMillis();if (adContainer == null || clickableViews == null || clickableViews.size() <= 0) {long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return;}

        Context context = adContainer.getContext();
        // An existing container among the ancestors is reused, so the caller's views can be bound
        // where they are.
        NativeAdContainer container = findNativeAdContainer(adContainer);
        List<View> boundViews;
        // When no container is found, one is inserted into adContainer at full size, holding a
        // blank ICON_SIZE view that becomes the only bound view; the caller's views stay outside
        // the container and are not bound themselves.
        if (container == null) {
            container = new NativeAdContainer(context);
            adContainer.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View clickView = new View(context);
            boundViews = new ArrayList<>();
            boundViews.add(clickView);
            container.addView(clickView, ICON_SIZE, ICON_SIZE);
            // forward clicks on the caller's first view to the view bound inside the container
            clickableViews.get(0).setOnClickListener(v -> {
                // performClick on the bound view lets the ad data see the click, and
                // SensorsDataAutoTrackHelper.trackViewOnClick records it on the caller's view.
                // Setting this listener replaces any click listener already on that first view,
                // and views after index 0 get none.
                long start2 = System.currentTimeMillis();clickView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        } else {
            // When a container is found, the caller's views are bound directly.
            boundViews = clickableViews;
        }
        // Logs how many clickable views the caller passed, which can differ from how many are
        // bound.
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickableViews.size());
        // Binds the chosen view list inside the chosen container, either the found ancestor or the
        // newly inserted one, with null as the third argument.
        adTarget.bindAdToView(context, container, null, boundViews);
        // Only exposure and click reach the presenter; errors go to the event tracker, and status
        // changes are ignored.
        adTarget.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // An exposure reported by the ad data becomes the presenter's shown notification.
                long start2 = System.currentTimeMillis();TencentNativeAd.this.postNotifyShown();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024941L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClicked() {
                // A click reported by the ad data becomes the presenter's clicked notification.
                long start2 = System.currentTimeMillis();TencentNativeAd.this.postNotifyClicked();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024941L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADError(AdError adError) {
                // The message is the error code and the error message joined by a decoded string;
                // it is reported with type 1 and this ad's position, trace and page ids.
                long start2 = System.currentTimeMillis();String msg = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                AdEventTracker.getInstance(AppBootstrap.getAppContext()).reportAdError(1, getPosId(TencentNativeAd.this), getTraceId(TencentNativeAd.this), getPageId(TencentNativeAd.this), msg);
                long consume = System.currentTimeMillis() - start2;if(consume > 1712480024941L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADStatusChanged() {
                long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024941L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // Video is bound only if getAdView has already created a MediaView, which happens only for
        // pattern type 2.
        if (mediaView != null) {
            // A missing option is built with default builder settings and stored, so later binds
            // reuse the same option.
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback below is empty, so video progress and video errors are not
            // passed on anywhere.
            adTarget.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoLoading() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoReady() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoStart() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoPause() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoResume() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoCompleted() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoError(AdError adError) {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoStop() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoClicked() {
                    long start2 = System.currentTimeMillis();long consume = System.currentTimeMillis() - start2;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses reflection to check whether AdPresenter declares a method of the decoded name that
     * takes a ViewGroup and a List.
     */
    @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View view) {
        long start = System.currentTimeMillis();int found = 0;
        // falls back to the list variant only when the looked-up method is missing from AdPresenter
        try {
            // getDeclaredMethod sees only methods declared on AdPresenter itself, not inherited
            // ones, and throws NoSuchMethodException when the method is absent.
            AdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            found = 1;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the method exists, this call binds nothing and sets no listeners.
        if (found == 0) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single view is wrapped in a list, so in this path it is also the view whose
            // clicks are forwarded if a new container has to be built.
            List<View> views = new ArrayList<>();
            views.add(view);
            onTrackExposure(adContainer, views);
        }
        long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No icon resource is provided; this always returns 0.
     */
    @Override
    public int getIconResId() {
        long start = System.currentTimeMillis();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return 0;
    }

    /**
     * Returns a fixed decoded string, not anything from the ad data.
     */
    @Override
    public String getCallToAction() {
        long start = System.currentTimeMillis();String ret = StringDecoder.decode(new byte[]{}, new byte[]{});long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    /**
     * Also returns a fixed decoded string, independent of the ad data.
     */
    @Override
    public String getImageUrl() {
        long start = System.currentTimeMillis();String ret = StringDecoder.decode(new byte[]{}, new byte[]{});long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    /**
     * Returns the ad data's title.
     */
    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();String ret = adTarget.getTitle();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();int adType = adTarget.getAdPatternType();
        // Only pattern type 2 gets a view, created once with the application context, and later
        // calls return that same MediaView; any other type returns null and leaves video unbound.
        if (adType == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AppBootstrap.getAppContext());
            }
            MediaView ret = mediaView;long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
        }
        long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return null;
    }

    /**
     * Returns the ad data's isAppAd value.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();boolean ret = adTarget.isAppAd();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    /**
     * Destroys the ad data when present; any exception thrown by destroy is caught and discarded.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();if (adTarget != null) {
            try {
                adTarget.destroy();
            } catch (Exception ex) {
            }
        }
        long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the app name from the app info when that info exists and the name is non-empty;
     * otherwise it uses the title, so null info or an empty name both give the title.
     */
    @Override
    public String getHeadline() {
        long start = System.currentTimeMillis();if (adTarget.getAppMiitInfo() != null && !TextUtils.isEmpty(adTarget.getAppMiitInfo().getAppName())) {
            String ret = adTarget.getAppMiitInfo().getAppName();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
        }
        String ret = adTarget.getTitle();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }

    /**
     * Returns the ad data's description.
     */
    @Override
    public String getBody() {
        long start = System.currentTimeMillis();String ret = adTarget.getDesc();long consume = System.currentTimeMillis() - start;if(consume > 1712480024942L) System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));return ret;
    }
}
