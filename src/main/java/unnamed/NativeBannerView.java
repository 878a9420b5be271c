/*
 * Abstract native ad banner that inflates its root view from getLayoutId in the constructor and
 * fills that layout from an AdPresenter in setNativeData. Views are reached through getters, and
 * the ones defined here return null by default, so setNativeData only writes into views that a
 * subclass actually returns. Title and desc, stored by setFromMap, are used as fallback text when
 * the ad has no headline or body. After filling the views, setNativeData optionally adds a shake
 * layer, tags the container, registers itself with the presenter, then hands it the container and
 * the clickable views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NativeBannerView implements AdConfig4 {

    public static final boolean DEBUG_LOG = true;
    public static final boolean STRICT_MODE = false;

    /**
     * Written through setVisible, one of the AdConfig4 setters.
     */
    public boolean visible;

    /**
     * Written through setShowing.
     */
    public boolean showing;

    /**
     * Written through setClosable.
     */
    public boolean closable;

    /**
     * Only read in setNativeData, so it must be set before that call to have any effect.
     */
    private boolean shakeEnabled;

    /**
     * Inflated with attachToRoot false, so it is not added to the container passed to the
     * constructor; getContainer returns this view.
     */
    public ViewGroup bannerContainer;

    /**
     * Set by initCloseView when getAdView returns a view, and handed the presenter in
     * setNativeData.
     */
    public FloatSetter listener;

    /**
     * Filled by setFromMap; resolveFallbackText prefers it over desc.
     */
    private String title;

    private String desc;

    /**
     * The application context is kept, so holding it does not keep an Activity alive.
     */
    private Context appContext;

    /**
     * Compared against 51 in setNativeData to decide whether the shake layer is added after
     * layout.
     */
    private int style;

    /**
     * initCloseView runs before any subclass constructor body, so an overriding getAdView cannot
     * yet see subclass fields.
     */
    public NativeBannerView(Context context, ViewGroup container) {
        this.appContext = context.getApplicationContext();
        // 创建View
        bannerContainer = (ViewGroup)
                LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        initCloseView();
    }

    /**
     * Uses the ad headline, or the fallback text when the headline is null or empty; for example,
     * an empty headline with title "Sale" yields "Sale".
     */
    private String resolveTitle(AdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        String titleText = adPresenter.getHeadline();
        if (TextUtils.isEmpty(titleText)) {
            titleText = resolveFallbackText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleText;
    }

    /**
     * Same rule as resolveTitle but for the ad body; with an empty body, an empty title and desc
     * "Offer", the result is "Offer".
     */
    private String resolveDescription(AdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        String bodyText = adPresenter.getBody();
        if (TextUtils.isEmpty(bodyText)) {
            bodyText = resolveFallbackText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bodyText;
    }

    /**
     * Returns title unless it is null or empty, otherwise desc, which is null when setFromMap
     * never stored one.
     */
    private String resolveFallbackText() {
        long startTime = System.currentTimeMillis();
        String text = !TextUtils.isEmpty(title) ? title : desc;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Adds the shake layer only after the container has been laid out, because its measured size
     * and position are unknown before then.
     */
    private void addShakeLayerOnLayout() {
        long startTime = System.currentTimeMillis();
        LogUtil.debug(null, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        final ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                // Removed first so the layer is added once, not again on every later layout pass.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The layer becomes a sibling of the container in its parent, so the container
                // must already be attached to a ViewGroup by this layout pass.
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();
                View shakeLayer = LayoutInflater.from(bannerContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Sized to the container's measured size and moved to its x and y, so it overlays
                // the banner; a 300x100 container at (0, 50) gets a 300x100 layer at (0, 50).
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(
                        bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1712480025310L) {
                    System.out.println(layoutElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShakeEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.shakeEnabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Getters that return null are skipped, so the list holds between zero and six views, in this
     * fixed order; the same view appears twice if two getters return it.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> views = new ArrayList<>();
        addIfNotNull(views, this.getCallToActionView());
        addIfNotNull(views, this.getBannerContainer());
        addIfNotNull(views, this.getIconView());
        addIfNotNull(views, this.getTitleView());
        addIfNotNull(views, this.getDescView());
        addIfNotNull(views, this.getClickView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return views;
    }

    /**
     * A null or empty map leaves title and desc as they were; otherwise both are overwritten, and
     * a key missing from the map sets its field to null.
     */
    public void setFromMap(Map<String, String> datas) {
        long startTime = System.currentTimeMillis();
        if (null != datas && datas.size() > 0) {
            this.title = datas.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.desc = datas.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            LogUtil.debug(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            title + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setVisible(boolean value) {
        long startTime = System.currentTimeMillis();
        this.visible = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setShowing(boolean value) {
        long startTime = System.currentTimeMillis();
        showing = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(FloatSetter listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void setClosable(boolean closable) {
        long startTime = System.currentTimeMillis();
        this.closable = closable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unchecked cast: if the caller's T does not match the inflated root type, a
     * ClassCastException is thrown at the call site.
     */
    @Override
    public <T extends ViewGroup> T getContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) group;
    }

    /**
     * Wraps the view from getAdView in an ImageAdLoader and makes that the listener; when
     * getAdView returns null, the listener is left unchanged.
     */
    public void initCloseView() {
        long startTime = System.currentTimeMillis();
        ImageView view = getAdView();
        if (view != null) {
            FloatSetter clickDeletListener = new ImageAdLoader(view);
            setListener(clickDeletListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addIfNotNull(List<View> list, View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            list.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With the default null, setNativeData adds a shake layer only for style 51, after layout; a
     * non-null parent instead receives the layer directly.
     */
    @Nullable
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public FloatSetter getListener() {
        long startTime = System.currentTimeMillis();
        FloatSetter current = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public void setStyle(int style) {
        long startTime = System.currentTimeMillis();
        this.style = style;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Separate from getDescView: setNativeData puts the ad id here and hides this view when the id
     * is empty, while getDescView receives the body text.
     */
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    /**
     * Reached from the constructor through initCloseView, so an override decides whether a
     * listener is created.
     */
    @Override
    public ImageView getAdView() {
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public View getClickView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    /**
     * Used by setNativeData as the target for the advertiser image, and also added to the
     * clickable views.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Fills the views of this banner from the given native ad data and hands
     * the container and its clickable views to the ad.
     */
    @Override
    public void setNativeData(AdPresenter<?> adPresenter) {
        long startTime = System.currentTimeMillis();
        LogUtil.verbose(null, StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        // With a null presenter nothing is rendered and nothing is registered.
        if (adPresenter == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025311L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TextView titleView = this.getTitleView();
        if (titleView != null) {
            titleView.setText(resolveTitle(adPresenter));
        }

        // GONE removes the view from layout when there is no ad id, so surrounding views close the
        // gap.
        TextView descriptionView = this.getDescriptionView();
        if (descriptionView != null) {
            String description = adPresenter.getAdId();
            if (TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(description);
            }
        }

        // Image source order: a nonzero resource id wins, then the source label loaded as an image
        // URI, and otherwise the image view is hidden.
        if (adPresenter.getIconResId() != 0) {
            ImageView icon = this.getImageView();
            if (icon != null) {
                icon.setImageResource(adPresenter.getIconResId());
            }
            ViewUtils.showView(icon);
        } else if (!TextUtils.isEmpty(adPresenter.getSourceLabel())) {
            ImageView imageView = this.getImageView();
            if (imageView != null) {
                ImageLoader.getInstance().displayImage(
                        adPresenter.getSourceLabel(), imageView, ImageLoaderManager.getConfig());
            }
            ViewUtils.showView(imageView);
        } else {
            ImageView imageView = this.getImageView();
            ViewUtils.hideView(imageView);
        }

        TextView callToActionView = this.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(adPresenter.getCallToAction());
        }

        TextView bodyView = this.getDescView();
        if (bodyView != null) {
            bodyView.setText(resolveDescription(adPresenter));
        }
        // Only present when initCloseView found an ad view.
        if (listener != null) {
            listener.setAdData(adPresenter);
        }
        // The layer is inflated straight into getShakeParent when that is non-null; otherwise only
        // style 51 gets one, added after layout, and other styles get none.
        if (shakeEnabled) {
            ViewGroup shakeParent = this.getShakeParent();
            if (shakeParent != null) {
                LayoutInflater.from(shakeParent.getContext()).inflate(
                        R.layout.yg_sdk_layout_shake_layer, shakeParent, true);
            } else if (style == 51) {
                addShakeLayerOnLayout();
            }
        }
        // A null or empty advertiser falls back to the first tag; with no tags, a null advertiser
        // leaves the view INVISIBLE, keeping its space, while an empty string still makes it
        // VISIBLE and is passed to the loader.
        ImageView advertiserView = getIconView();
        if (advertiserView != null) {
            String advertiser = adPresenter.getAdvertiser();
            if (TextUtils.isEmpty(advertiser)) {
                List<String> tags = adPresenter.getTags();
                if (null != tags && tags.size() > 0) {
                    advertiser = tags.get(0);
                }
            }
            if (advertiser != null) {
                advertiserView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(advertiser, advertiserView, ImageLoaderManager.getConfig());
            } else {
                advertiserView.setVisibility(View.INVISIBLE);
            }
        }
        // The tags let code that holds only the container recover the layout id and this renderer.
        ViewGroup container = this.getBannerContainer();
        container.setTag(R.id.tag_layout_id, this.getLayoutId());
        container.setTag(R.id.tag_native_render, this);

        // The presenter receives this config first, then showWithDelay gets the banner and
        // getContainer, and exposure tracking is set up last with the clickable views.
        final List<View> clickableViews = this.collectClickViews();
        ViewGroup contn = this.getContainer();
        adPresenter.setAdConfig(this);
        adPresenter.showWithDelay(container, contn);
        adPresenter.trackExposure(container, clickableViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025311L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
