/*
 * Ad SDK startup component. preInit only builds the SDK config and registers ad sources, while
 * init runs the full sequence in a fixed order: config, image loader, source loading, position
 * strategy, the adProvider, the cache switch listener, then global config loading, ad loading, the
 * daily refresh and finally the preload queue.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdComponent;

/**
 * 广告 SDK 在应用启动时的入口：由启动配置建出 SDK 配置，登记广告平台，
 * 载入预置广告位策略，装上广告入口（adProvider），听全局配置里未展示高价广告的开关（AdCacheSwitchListener），
 * 取全局广告配置并安排每日刷新，再开始预加载队列（其后是高价广告位与底池）。装在 ComponentManager 的 adComponent 上。
 */
public class AdCoreComponent implements IAdComponent {

    private boolean preInitMode;

    @Override
    public int getSDKVersionCode() {
        return 0;
    }

    @Override
    public String getSDKVersionName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setOaid(String oaid) {
        AppBootstrap.setDataKey(oaid);
    }

    @Override
    public void setPreInitMode(Application application, boolean preInit) {
        this.preInitMode = preInit;
    }

    @Override
    public void preInit(Application application, AdRequest3 request) {
        AppConfig2 config = AdConfigManager.getInstance().buildConfig(request);
        AdSourceManager.init(config);
    }

    @Override
    public void init(Application application, AdRequest3 request) {
        AppConfig2 config = AdConfigManager.getInstance().buildConfig(request);
        ImageLoaderManager.initImageLoader(application);
        // init calls loadAll on the registered sources, which preInit does not.
        AdSourceManager.init(config).loadAll();
        AdPositionManager.getInstance().init(application);
        ComponentManager.getInstance().setAdProvider(new AdCoreProvider());
        new AdCacheSwitchListener().registerBus();
        AdConfigManager2 configManager = AdConfigManager2.getInstance();
        configManager.loadConfig();
        // startAdLoading follows loadConfig, and preloading starts only after the daily refresh is
        // scheduled.
        configManager.startAdLoading();
        configManager.scheduleDailyRefresh();
        PreLoadManager.obtainInstance().startPreload();
    }
}
