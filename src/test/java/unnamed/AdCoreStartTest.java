package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylemex.jbrr.App;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdProvider;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad core's jobs from the app's start: the App installs the ad core as ComponentManager's adComponent,
 * whose init (run by AppInitializer once the user has agreed) builds the SDK config, starts the source
 * registry, installs the ad provider, listens for the global config and starts the preload queue; then the
 * preload queue and the pick of the best cached ad for a position.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreStartTest {

    /**
     * Both are process-wide. They are saved so tearDown can put back what other tests rely on.
     */
    private AppConfig2 savedConfig;
    private IAdProvider savedProvider;

    /** The SDK config as the start builds it (built once per process; other tests may have put another in place). */
    @Before
    public void setUp() {
        savedConfig = AppBootstrap.getConfig();
        savedProvider = ComponentManager.getInstance().getAdProvider();
        // The config is built as the start builds it, because another test may have left a
        // different one in AppBootstrap.
        AppBootstrap.init(AdConfigManager.getInstance().buildConfig(new AdRequest3()));
    }

    @After
    public void tearDown() {
        AppBootstrap.init(savedConfig);
        ComponentManager.getInstance().setAdProvider(savedProvider);
    }

    private static PreLoadBean.AdConfigBean position(String adPosId) {
        PreLoadBean.AdConfigBean bean = new PreLoadBean.AdConfigBean();
        bean.adPosId = adPosId;
        return bean;
    }

    /** The start's ad component sets up the SDK: config, source registry, provider, config listener, preload. */
    @Test
    public void theAppsAdComponentStartsTheAdCore() {
        Application app = RuntimeEnvironment.getApplication();
        // The init below belongs to the App, so the application must be the App class and not a
        // plain Application.
        assertSame(App.class, app.getClass());

        ComponentManager.getInstance().getAdComponent().init(app, new AdRequest3());

        assertNotNull(AdSourceManager.getInstance());
        assertTrue(ComponentManager.getInstance().getAdProvider() instanceof AdCoreProvider);
        // A subscriber for ConfigGuard shows that the global config listener is registered on the
        // default EventBus.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(ConfigGuard.class));
        assertTrue(PreLoadManager.obtainInstance().isPreloadRequested());
    }

    /** The preload config's positions are loaded adLoadQueueSize at a time; the rest wait in the list. */
    @Test
    public void preloadLoadsQueueSizePositionsAtATime() {
        List<PreLoadBean.AdConfigBean> positions = new ArrayList<>();
        positions.add(position("pre-1"));
        positions.add(position("pre-2"));
        positions.add(position("pre-3"));
        PreLoadBean bean = new PreLoadBean();
        bean.adLoadQueueSize = 2;
        bean.positionList = positions;
        PreLoadManager manager = PreLoadManager.obtainInstance();

        // The first adLoadQueueSize positions move into the loading queue. With 3 positions and a
        // size of 2, pre-1 and pre-2 load and pre-3 waits.
        PreLoadManager.handlePreLoadBean(manager, bean, true);

        List<?> loading = PreLoadManager.getAdQueue(manager);
        // The list passed in is shrunk in place, so only the waiting position is left in it.
        assertEquals(1, positions.size());
        assertEquals("pre-3", positions.get(0).adPosId);
        // Only membership is checked, not the order in the queue.
        assertTrue(loading.stream().anyMatch(b -> "pre-1".equals(((PreLoadBean.AdConfigBean) b).adPosId)));
        assertTrue(loading.stream().anyMatch(b -> "pre-2".equals(((PreLoadBean.AdConfigBean) b).adPosId)));
    }

    /**
     * Turns on the cache in the position's in-memory config, then stores one loaded ad per eCPM.
     * For example, 10 on "best-pos" gives the id "best-pos10.0".
     */
    private static AdDispatcher positionWithCachedAds(String position, double... ecpms) {
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        PositionConfigCache.putMemoryConfig(position, config);
        for (double ecpm : ecpms) {
            AdLoaderCache3.createAdPlan().storeLoader(position, AdCacheTest.loaded(position + ecpm, ecpm));
        }
        return new AdDispatcher(RuntimeEnvironment.getApplication(), new AdSlot2(position));
    }

    /** A position's best cached ad replaces the one it has when it pays more. */
    @Test
    public void theBestCachedAdBeatsACheaperCurrentAd() {
        AdDispatcher dispatcher = positionWithCachedAds("best-pos", 10, 30);

        // The current ad pays 20 and the cached ads pay 10 and 30, so the one paying 30 is picked.
        AdLoader best = AdLoaderSelector.loadBestAd("best-pos", dispatcher, AdCacheTest.loaded("current", 20), false, true);

        assertNotNull(best);
        assertEquals(30.0, best.getEcpm(), 0.0);
    }

    /** A cached ad that pays less than the current one does not replace it. */
    @Test
    public void aCheaperCachedAdDoesNotReplaceTheCurrentOne() {
        AdDispatcher dispatcher = positionWithCachedAds("cheap-pos", 10);

        // Null means the current ad stays, because the only cached ad pays 10, which is less than
        // 20.
        assertNull(AdLoaderSelector.loadBestAd("cheap-pos", dispatcher, AdCacheTest.loaded("current", 20), false, true));
        // The cached ad that was not picked stays in the cache.
        assertFalse(AdLoaderCache3.createAdPlan().getLoaderSet("cheap-pos", false).isEmpty());
    }
}
