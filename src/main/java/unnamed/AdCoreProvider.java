package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.json.JSONObject;

/**
 * 广告核心交给业务模块的广告入口（装在 ComponentManager 的 adProvider 上）：
 * 每条 AdRequest 建出一个由 AdDispatcher 按广告位瀑布流加载、展示的广告，事件转给请求的 AdListener6。
 */
public class AdCoreProvider implements IAdProvider {

    /** 清掉四类已加载广告的缓存 */
    @Override
    public void clearCache() {
        AdCallback[] caches = {AdLoaderCache3.createAdRequest(), AdLoaderCache3.createAdPlan(),
                AdLoaderCache3.createAdStrategy(), AdLoaderCache3.createAdTask()};
        for (AdCallback cache : caches) {
            AdLoaderCache3 loaderCache = (AdLoaderCache3) cache;
            for (String key : loaderCache.loadersByKey.keySet()) {
                loaderCache.clearKey(key);
            }
        }
    }

    @Override
    public AdInstance createAd(AdRequest request) {
        return new CoreAd(request, new ViewState());
    }

    /** 页面给出的广告数据带着广告位 id 和排版，随广告一起交给渲染 */
    @Override
    public AdInstance loadWithLayout(Activity activity, JSONObject layout, AdListener6 listener) {
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        request.setPlacementId(layout.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        request.setListener(listener);
        ViewState state = new ViewState();
        state.mergeData(layout);
        return new CoreAd(request, state);
    }

    @Override
    public void showAd(Activity activity, JSONObject layout, AdInstance instance) {
        if (instance instanceof CoreAd) {
            ((CoreAd) instance).showWithLayout(activity, layout);
        } else {
            instance.show(activity);
        }
    }

    /**
     * 一条由 AdDispatcher 加载、展示的广告。
     */
    public static class CoreAd extends AdInstance {
        private final ViewState state;
        private final AdDispatcher dispatcher;

        public CoreAd(AdRequest request, ViewState state) {
            super(request);
            this.state = state;
            if (request.getContainer() != null) {
                state.setContainer(request.getContainer());
            }
            this.dispatcher = new AdDispatcher(request.getContext(), new AdSlot2(request.getPlacementId()), state, new ListenerBridge(request));
        }

        @Override
        public void load() {
            dispatcher.resetAndLoad();
        }

        @Override
        public void reset() {
            dispatcher.reset();
        }

        @Override
        public boolean isLoaded() {
            return dispatcher.isLoaded();
        }

        @Override
        public void show(Activity activity) {
            dispatcher.showAd(activity, state);
        }

        public void showWithLayout(Activity activity, JSONObject layout) {
            state.mergeData(layout);
            dispatcher.showAd(activity, state);
        }

        @Override
        public void resume() {
            state.setPaused(false);
        }

        @Override
        public void stop() {
            state.setPaused(true);
        }

        @Override
        public void close() {
            dispatcher.handleAdClosed();
        }

        @Override
        public void release() {
            dispatcher.handleAdClosed();
        }

        @Override
        public AdInfo3 getAdInfo() {
            AdInfo2 data = dispatcher.getAdData();
            if (data == null) {
                return null;
            }
            AdInfo3 info = new AdInfo3();
            info.setPlacementId(data.getPlacementId());
            info.setName(data.getAdName());
            info.setEcpm(data.getPrice());
            return info;
        }
    }

    /**
     * 把广告核心的回调转给请求当前的 AdListener6（请求的回调可在建出广告后再设置）。
     */
    public static class ListenerBridge implements AdListener5 {
        private final AdRequest request;

        public ListenerBridge(AdRequest request) {
            this.request = request;
        }

        @Override
        public void onAdLoaded() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdMessage(message);
            }
        }

        @Override
        public void onAdShowed() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onAdClosed() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdDismiss();
                listener.onAdClose();
            }
        }

        @Override
        public void onSkippedVideo() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdSkip();
            }
        }

        @Override
        public void onVideoFinish() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onAdComplete();
            }
        }

        @Override
        public void onRewardFinish() {
            AdListener6 listener = request.getListener();
            if (listener != null) {
                listener.onRewardFinished();
            }
        }
    }
}
