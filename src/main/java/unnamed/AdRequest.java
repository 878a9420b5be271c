/*
 * Mutable holder the app fills before handing it to the ad SDK. Every field starts null or false
 * until its setter runs, and getContext is the only accessor with logic.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 应用向广告 SDK 要一条广告的请求：广告位、上下文（或页面）、放广告的容器、回调与附加值。
 */
public class AdRequest {
    private String placementId;
    /**
     * Kept apart from activity so a caller can supply a non-Activity context; getContext falls
     * back to activity when this is null.
     */
    private Context context;
    private Activity activity;
    private ViewGroup container;
    private AdListener6 listener;
    /**
     * isEnabled reports false until setEnabled(true) is called.
     */
    private boolean enabled;
    private String tag;
    private String requestValue;
    private AdRendererProvider rendererProvider;
    /**
     * Starts false and changes only through setLoaded.
     */
    private boolean loaded;

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Returns context when set, else activity, else null. Example: a request with only
     * setActivity(a) returns a here as well as from getActivity.
     */
    public Context getContext() {
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public AdListener6 getListener() {
        return listener;
    }

    public void setListener(AdListener6 listener) {
        this.listener = listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRequestValue() {
        return requestValue;
    }

    public void setRequestValue(String requestValue) {
        this.requestValue = requestValue;
    }

    public AdRendererProvider getRendererProvider() {
        return rendererProvider;
    }

    public void setRendererProvider(AdRendererProvider rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    /** 广告已加载好时交给展示的状态（ViewState.loaded） */
    public boolean getLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
