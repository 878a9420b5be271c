/*
 * Adapts a NativeResponse from the Baidu mobads SDK to the AdPresenter interface: most getters
 * read one field of the response, and getTags builds and caches a list of image URLs. Exposure
 * tracking registers a container and the clickable views with the response, whose callback records
 * the impression and then posts shown or clicked notifications. prepareView checks AdPresenter by
 * reflection for a method taking a ViewGroup and a List, and calls onTrackExposure with the single
 * clickable view only when that lookup fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd3 extends AdPresenter<NativeResponse> {

    public BaiduNativeAd3(NativeResponse adTarget, AdListener5 adListener) {
        super(adTarget, adListener);
    }

    @Override
    public String getAdvertiser() {
        return adTarget.getIconUrl();
    }

    @Override
    public List<String> getTags() {
        // Built once into the inherited labels field. A single image URL wins over the
        // multi-picture list, and if neither exists the empty list is still cached, so later calls
        // never check the response again.
        if (labels == null) {
            labels = new ArrayList<>();
            if (!TextUtils.isEmpty(adTarget.getImageUrl())) {
                labels.add(adTarget.getImageUrl());
            } else if (adTarget.getMultiPicUrls() != null && adTarget.getMultiPicUrls().size() > 0) {
                labels.addAll(adTarget.getMultiPicUrls());
            }
        }
        return labels;
    }

    @Override
    public void onTrackExposure(@NonNull final ViewGroup parent, @NonNull final List<View> clickableViews) {
        // With no ad or no clickable views nothing is registered, so neither shown nor clicked
        // notifications can follow.
        if (adTarget == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }
        ViewGroup adContainer = parent;
        View nativeAdRenderView = parent;
        // For example, a TextView inside a FrameLayout makes the FrameLayout both container and
        // exposure view, while a detached non-group view leaves both null.
        if (parent == null) {
            // No container given: fall back to the first clickable view or its parent
            View view = clickableViews.get(0);
            if (view instanceof ViewGroup) {
                adContainer = (ViewGroup) view;
                nativeAdRenderView = adContainer;
            } else if (view.getParent() != null) {
                adContainer = (ViewGroup) view.getParent();
                nativeAdRenderView = adContainer;
            } else {
                adContainer = null;
                nativeAdRenderView = null;
            }
        }
        // Final copy so the anonymous listener below can capture it.
        final View exposureView = nativeAdRenderView;
        adTarget.registerViewForInteraction(adContainer, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {

            @Override
            public void onADExposed() {
                // The impression is recorded on the exposure view before presenter listeners are
                // notified.
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                adTarget.recordImpression(exposureView);
                postNotifyShown();
            }

            @Override
            public void onAdClick() {
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                postNotifyClicked();
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {

            }
        });
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View clickableView) {
        boolean hasMethod = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // getDeclaredMethod sees only methods declared on AdPresenter itself, not inherited
            // ones, and throws when none matches.
            AdPresenter.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when the lookup failed is the clickable view wrapped in a one-element list and
        // registered here.
        if (!hasMethod) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(clickableView);
            onTrackExposure(container, views);
        }
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getSourceLabel() {
        return adTarget.getBaiduLogoUrl();
    }

    @Override
    public String getCallToAction() {
        // isReady, meaning action type 2, selects the download label, and any other type gets the
        // detail label.
        int resId = isReady() ? R.string.baidu_ad_btn_ad_download
                : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap.getAppContext().getResources().getString(resId);
    }

    @Override
    public String getIconUrl() {
        return adTarget.getBrandName();
    }

    @Override
    public boolean isReady() {
        return adTarget.getAdActionType() == 2;
    }

    @Override
    public String getHeadline() {
        return adTarget.getTitle();
    }

    @Override
    public String getBody() {
        return adTarget.getDesc();
    }

    @Override
    public String getImageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void release() {

    }

}
