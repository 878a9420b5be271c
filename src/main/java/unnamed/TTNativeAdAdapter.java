/*
 * Adapts a TTNativeAd to the AdPresenter contract. Each getter reads one field from the wrapped
 * adTarget, sometimes with a fallback. onTrackExposure registers the given views so the ad's click
 * and show callbacks become postNotifyClicked and postNotifyShown. prepareView uses reflection to
 * check whether AdPresenter declares a (ViewGroup, List) method, and only when it doesn't does it
 * register the close button itself. getTags builds its list once and caches it in the inherited
 * labels field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TTNativeAdAdapter extends AdPresenter<TTNativeAd> {

    public AdLoader adLoader;

    public TTNativeAdAdapter(TTNativeAd adTarget, AdListener5 adConfig, AdLoader adLoader) {
        super(adTarget, adConfig);
        this.adLoader = adLoader;
    }

    @Override
    public String getAdvertiser() {
        long menuStartMs = System.currentTimeMillis();
        String advertiser = null;
        // Returns the icon's image URL as the advertiser, or null when the ad has no icon.
        TTImage icon = adTarget.getIcon();
        if (icon != null) {
            advertiser = icon.getImageUrl();
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        // Same clock pattern as in every method here: it prints only when the elapsed time exceeds
        // the constant, and the returned value is unaffected.
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiser;
    }

    @Override
    public String getAdId() {
        long menuStartMs = System.currentTimeMillis();
        String adId = "";
        final Map<String, Object> extraInfo = adTarget.getMediaExtraInfo();
        if (extraInfo != null) {
            // Any failure inside (a missing entry, a value that isn't a JSONObject, a null) is
            // swallowed and leaves adId as the empty string.
            try {
                // Casts the map value directly. A missing entry makes picObj null, the next line
                // then throws, and the catch absorbs it.
                JSONObject picObj = (JSONObject) extraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adId = picObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    @Override
    public List<String> getTags() {
        long menuStartMs = System.currentTimeMillis();
        // Built once and cached in the inherited labels field; later calls return the same list
        // even if the ad's images change.
        if (labels == null) {
            labels = new ArrayList<>();
            List<TTImage> imageList = adTarget.getImageList();
            // When there are no images, the result is an empty, non-null list.
            if (imageList != null) {
                for (TTImage image : imageList) {
                    // Adds one entry per image, in list order; a null URL is added as it is.
                    labels.add(image.getImageUrl());
                }
            }
        }
        List<String> list = labels;
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void onTrackExposure(@NonNull ViewGroup container, @NonNull final List<View> adViews) {
        long menuStartMs = System.currentTimeMillis();
        // Does nothing unless there is an ad and at least one view; an empty list registers no
        // listeners.
        if (adTarget != null && adViews != null && adViews.size() > 0) {
            // The parameter is annotated @NonNull, yet a null container is still handled by
            // deriving it from the first view.
            if (container == null) {
                View view = adViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else {
                    // Example: with adViews = [button] inside a FrameLayout, container becomes
                    // that FrameLayout. The cast assumes the parent is a ViewGroup.
                    ViewParent parent = view.getParent();
                    container = parent != null ? (ViewGroup) parent : null;
                }
            }
            // Separate copies keep the SDK's two lists apart from the caller's list and from each
            // other; every view counts as both a click view and a creative view.
            List<View> clickViews = new ArrayList<>(adViews);
            List<View> creativeViews = new ArrayList<>(adViews);
            // A fresh AdDownloadListener is attached on every call, before registration.
            adTarget.setDownloadListener(new AdDownloadListener());
            adTarget.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long menuStartMs = System.currentTimeMillis();
                    // Ordinary clicks and creative clicks both report the same clicked event.
                    postNotifyClicked();
                    long menuEndMs = System.currentTimeMillis();
                    long menuCostMs = menuEndMs - menuStartMs;
                    if (menuCostMs > 1712480024600L){
                        System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long menuStartMs = System.currentTimeMillis();
                    postNotifyClicked();
                    long menuEndMs = System.currentTimeMillis();
                    long menuCostMs = menuEndMs - menuStartMs;
                    if (menuCostMs > 1712480024600L){
                        System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long menuStartMs = System.currentTimeMillis();
                    // Shown is reported from the SDK's own show callback, not at registration
                    // time.
                    postNotifyShown();
                    long menuEndMs = System.currentTimeMillis();
                    long menuCostMs = menuEndMs - menuStartMs;
                    if (menuCostMs > 1712480024600L){
                        System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View closeBtn) {
        long menuStartMs = System.currentTimeMillis();
        boolean containsMethod = false;
        // The method name comes from StringDecoder and is looked up with parameter types
        // (ViewGroup, List).
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // getDeclaredMethod searches only AdPresenter itself, not its superclasses.
            AdPresenter.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            containsMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method only leaves containsMethod false, after the stack trace is printed.
            e.printStackTrace();
        }
        // Only when the method is absent does this fall back to registering the close button as
        // the sole interaction view; otherwise prepareView does nothing.
        if (!containsMethod){
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(closeBtn);
            onTrackExposure(adContainer, clickViews);
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long menuStartMs = System.currentTimeMillis();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed drawable from this module's resources, whatever the ad.
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public String getCallToAction() {
        long menuStartMs = System.currentTimeMillis();
        String buttonText = adTarget.getButtonText();
        // Null or empty button text is replaced by a fixed fallback string.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    @Override
    public String getIconUrl() {
        long menuStartMs = System.currentTimeMillis();
        // The icon URL slot returns the ad's source field.
        String source = adTarget.getSource();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public View getAdView() {
        long menuStartMs = System.currentTimeMillis();
        View adView = adTarget.getAdView();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public boolean isReady() {
        long menuStartMs = System.currentTimeMillis();
        // Ready only when the interaction type equals 4; any other type gives false.
        boolean ready = adTarget.getInteractionType() == 4;
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void release() {
        long menuStartMs = System.currentTimeMillis();
        // Exceptions from destroy are dropped, so release itself does not throw them.
        try {
            adTarget.destroy();
        } catch (Exception ignored) {
        }
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getHeadline() {
        long menuStartMs = System.currentTimeMillis();
        String title = adTarget.getTitle();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long menuStartMs = System.currentTimeMillis();
        String description = adTarget.getDescription();
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getImageUrl() {
        long menuStartMs = System.currentTimeMillis();
        // Returns the same fixed string for every ad; no adTarget field is read.
        String imageUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long menuEndMs = System.currentTimeMillis();
        long menuCostMs = menuEndMs - menuStartMs;
        if (menuCostMs > 1712480024588L){
            System.out.println(menuCostMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrl;
    }


}
