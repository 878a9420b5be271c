/*
 * Captures the context, container and provider once; each render call then delegates to the
 * provider and returns its AdConfig4 unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 用应用给出的 AdRendererProvider 在容器里建出广告的渲染视图。
 */
public class AdViewRenderer {

    private final Context context;
    private final ViewGroup container;
    private final AdRendererProvider provider;

    public AdViewRenderer(Context context, ViewGroup container, AdRendererProvider provider) {
        this.context = context;
        this.container = container;
        this.provider = provider;
    }

    public AdConfig4 render() {
        // A null provider makes this throw NullPointerException.
        return provider.createAdView(context, container);
    }
}
