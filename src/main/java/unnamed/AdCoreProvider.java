/*
 * Ad entry point for business modules: each createAd or loadWithLayout call returns a fresh
 * RewardAdController for its request, and clearCache empties every key of four AdLoaderCache3
 * instances.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.json.JSONObject;

/**
 * 广告核心交给业务模块的广告入口（装在 ComponentManager 的 adProvider 上）：
 * 每条 AdRequest 建出一个 RewardAdController（经 AdController3 按广告位加载、展示），事件转给请求的 AdListener6。
 */
public class AdCoreProvider implements IAdProvider {

    /** 清掉四类已加载广告的缓存 */
    @Override
    public void clearCache() {
        AdCallback[] caches = {AdLoaderCache3.createAdRequest(), AdLoaderCache3.createAdPlan(),
                AdLoaderCache3.createAdStrategy(), AdLoaderCache3.createAdTask()};
        for (AdCallback cache : caches) {
            // Each cache is cleared key by key through clearKey rather than by emptying its map
            // directly.
            AdLoaderCache3 loaderCache = (AdLoaderCache3) cache;
            for (String key : loaderCache.loadersByKey.keySet()) {
                loaderCache.clearKey(key);
            }
        }
    }

    @Override
    public AdInstance createAd(AdRequest request) {
        return new RewardAdController(request);
    }

    /** 页面给出的广告数据带着广告位 id */
    @Override
    public AdInstance loadWithLayout(Activity activity, JSONObject layout, AdListener6 listener) {
        // The request is built from the page's layout JSON: the placement id comes from one of its
        // fields, and the given listener receives the ad's events.
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        request.setPlacementId(layout.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        request.setListener(listener);
        return new RewardAdController(request);
    }
}
