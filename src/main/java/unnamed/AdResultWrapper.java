/*
 * Wraps one Kuaishou native ad as an AdPresenter, so the rest of the app reads its texts, image
 * list, video view and readiness through the presenter's getters. The wrapped ad is held in the
 * inherited adTarget field. Click and show events reach the base class only after onTrackExposure
 * has registered views with the SDK. prepareView handles callers that pass a single view: it puts
 * that view in a list and registers it through the same path.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手原生广告的包装
 */
public class AdResultWrapper extends AdPresenter<KsNativeAd> {
    public AdResultWrapper(KsNativeAd ksNativeAd, AdListener5 listener) {
        super(ksNativeAd, listener);
    }


    /**
     * Returns the ad's app icon URL from the SDK, not an advertiser name.
     */
    @Override
    public String getAdvertiser() {
        return adTarget.getAppIconUrl();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    /**
     * Builds the list once from the ad's images and keeps it in the inherited labels field. Later
     * calls return that same list, even if the ad's images change. A null image list leaves it
     * empty rather than null.
     */
    @Override
    public List<String> getTags() {
        if (labels == null) {
            labels = new ArrayList<>();
            final List<KsImage> imageList = adTarget.getImageList();
            if (imageList != null) {
                for (final KsImage image : imageList) {
                    labels.add(image.getImageUrl());
                }
            }
        }
        return labels;
    }

    @Override
    public String getCallToAction() {
        // The SDK text is used as is unless it is null or empty, in which case a decoded default
        // is returned.
        String actionDescription = adTarget.getActionDescription();
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return actionDescription;
    }

    @Override
    public String getImageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIconUrl() {
        // Returns the ad's source string from the SDK, not an icon URL.
        return adTarget.getAdSource();
    }

    public KsNativeAd getAd() {
        return adTarget;
    }

    @Override
    public View getAdView() {
        // Each call asks the SDK for a new video view with sound turned off, built on the
        // application context.
        final KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        return adTarget.getVideoView(AppBootstrap.getAppContext(), config);
    }

    @Override
    public boolean isReady() {
        // Ready only when the SDK reports interaction type 1; every other type counts as not
        // ready.
        return adTarget.getInteractionType() == 1;
    }

    @Override
    public void release() {

    }

    @Override
    public String getHeadline() {
        return adTarget.getAppName();
    }

    @Override
    public String getBody() {
        return adTarget.getAdDescription();
    }

    @Override
    public void onTrackExposure(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        // Nothing is registered without an ad or at least one click view, so no click or show
        // callbacks are wired in that case.
        if (adTarget != null && clickViews != null && clickViews.size() > 0) {
            // When no container is given, the first click view stands in. For example, a Button
            // inside a FrameLayout makes the FrameLayout the container. A ViewGroup click view is
            // used itself, and a detached view leaves the container null.
            if (adContainer == null) {
                final View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    adContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    adContainer = (ViewGroup) view.getParent();
                } else {
                    adContainer = null;
                }
            }

            adTarget.registerViewForInteraction(adContainer, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    // Returns false, so this listener does not claim the download dialog.
                    return false;
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    // Clicks and impressions reported by the SDK are passed on to the base class
                    // notifiers.
                    postNotifyClicked();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    postNotifyShown();
                }
            });
        }

    }

    @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        // 反射探测基类方法；找不到时把单个视图包装成列表后注册
        boolean hadMethod = false;
        try {
            // getDeclaredMethod only sees methods that AdPresenter itself declares with
            // (ViewGroup, List) parameters, not inherited ones. Its exception is the signal that
            // drives the fallback below.
            AdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hadMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // If the method is found, nothing is registered here.
        if (!hadMethod) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            onTrackExposure(adContainer, clickViews);
        }
    }

}
