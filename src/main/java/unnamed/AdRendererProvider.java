/*
 * Single factory hook the app implements to build an ad's view inside a given container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 应用自带的原生广告渲染（随 AdRequest 交给广告 SDK）：在容器里建出广告的渲染视图。
 */
public interface AdRendererProvider {

    AdConfig4 createAdView(Context context, ViewGroup container);
}
