package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * The ad dispatch part's jobs from the app's entry (AdController3.preload, through AdPreloadManager to
 * AdDispatcher's load): the position's config comes through PositionConfigManager (the call is signed with a
 * header whose name is hidden, so the server stand-in refuses it and the config saved on disk is taken),
 * AdLoadDispatcher builds the position's chain of sources, the sources load through the CSJ SDK stand-in
 * and the chain hands the loaded ad with the higher eCPM to the dispatcher; a source without an ad
 * falls through; a position whose sources all fail reports the failure; the loaded ad is shown. Then the
 * rules they rest on: a waterfall-only config, the cache pool, a strategy's price rule, the price step's wait.
 *
 * <p>The ad sources' names and loader factories are hidden (empty) in the build, so no source is found for a
 * config item's platform (see README): the source below is registered under a name of its own, with the
 * app-source config of the global config, and makes the CSJ reward video loader.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDispatchJobsTest {

    private static final String SOURCE = "dispatch-csj";
    private static final String GROUP = "g1";

    private Context context;

    /** The SDK entry of the registered source. */
    public static class CsjSource extends BaseMessenger {
        @Override
        public String getTitle() {
            return SOURCE;
        }

        @Override
        public void show(Context context, AppConfig2 info) {
        }
    }

    /** The loader factory of the registered source: the CSJ reward video loader. */
    public static class CsjFactory implements AdLoaderFactory3 {
        @Override
        public AdLoader createLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item,
                                     AdListener5 listener, ViewState viewState, String requestId) {
            return new CsjRewardVideoAd(context, messenger, item, listener, viewState, requestId);
        }
    }

    /** The registered source's factory making the Baidu interstitial loader for a "-baidu" item (it fails with an error code). */
    public static class BaiduItemFactory extends CsjFactory {
        @Override
        public AdLoader createLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item,
                                     AdListener5 listener, ViewState viewState, String requestId) {
            return item.getAdId().endsWith("-baidu") ? new BaiduInterstitialAd(context, messenger, item, listener, viewState, requestId)
                    : super.createLoader(context, messenger, item, listener, viewState, requestId);
        }
    }

    /** What the app's listener heard. */
    static final class Heard implements AdListener3 {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ProductServer.start().clear();
        // the app's launch step that builds the ad SDK's config and its source registry
        AppInitializer.getInstance().launch(new AdRequest3());
        AdConfig3 source = new AdConfig3();
        source.name = SOURCE;
        source.initializerClass = CsjSource.class;
        source.loaderClass = CsjFactory.class;
        AdSourceManager.registerConfig(source);
        String ids = "[{\"platform\":\"" + SOURCE + "\",\"appId\":\"csj-app\"}]";
        GlobalConfigBeanPb.Resp global = GlobalConfigBeanPb.Resp.newBuilder()
                .setAppSourceConfig(Base64.getEncoder().encodeToString(ids.getBytes(StandardCharsets.UTF_8)))
                // the SDK's own defaults (1 yuan bid ratio and price factor, 3 cached bids): other tests rely on them
                .setWiPrice(1).setFaPrice(1).setBidCacheLimit(3)
                .build();
        AdConfigManager2.applyConfigTo(AdConfigManager2.getInstance(), AdConfigConverter.toGlobalConfig(global));
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        TTAdSdk.FAILING_SLOTS.clear();
        BDAdConfig.FAILING_SLOTS.clear();
        // a bidding position's config marks the SDK's config for a forced refresh (AdConfigManager2.markForceRefreshPending)
        // for the rest of the process, and nothing clears it: the tests after these expect the state of a start
        java.lang.reflect.Field pending = AdConfigManager2.class.getDeclaredField("forceRefreshPending");
        pending.setAccessible(true);
        pending.setBoolean(AdConfigManager2.getInstance(), false);
    }

    static PositionConfigBean.PositionConfigItem item(String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform(SOURCE);
        item.setAdType(1);
        item.setPriorityS(1);
        item.setThirdEcpm(ecpm);
        return item;
    }

    /** The position's config as the server gave it last time (saved on disk): two bidding sources. */
    private static void savePosition(String position) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item(position + "-low", 10));
        items.add(item(position + "-high", 30));
        PositionConfigBean config = new PositionConfigBean();
        config.setBidConfigs(items);
        config.setStgId("stg");
        PositionConfigCache.savePositionConfigToDisk(position, config);
    }

    static void waitUntil(BooleanSupplier done) {
        long end = java.time.Instant.now().toEpochMilli() + 8000;
        while (!done.getAsBoolean() && java.time.Instant.now().toEpochMilli() < end) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(20_000_000L);
        }
    }

    private AdController3 load(String position, Heard heard) {
        AdController3 controller = new AdController3(context, new AdSlot2(position), new ViewState(), heard);
        controller.preload();
        waitUntil(() -> !heard.events.isEmpty());
        return controller;
    }

    @Test
    public void twoLoadedSourcesTheHigherEcpmWins() {
        savePosition("pos-best");
        Heard heard = new Heard();

        AdController3 controller = load("pos-best", heard);

        assertTrue(heard.events.contains("loaded"));
        assertFalse(heard.events.contains("failed"));
        assertEquals("pos-best-high", controller.getAdLoader().getAdId());
        assertEquals(30.0, controller.getAdLoader().getEcpm(), 0.0);
    }

    @Test
    public void aSourceWithoutAnAdFallsThroughToTheOther() {
        savePosition("pos-fall");
        TTAdSdk.FAILING_SLOTS.add("pos-fall-high");
        Heard heard = new Heard();

        AdController3 controller = load("pos-fall", heard);

        assertTrue(heard.events.contains("loaded"));
        assertFalse(heard.events.contains("failed"));
        assertEquals("pos-fall-low", controller.getAdLoader().getAdId());
    }

    /** A plain waterfall whose first source (Baidu) fails with the SDK's error code goes on to the next (CSJ). */
    @Test
    public void aWaterfallSourceFailingWithAnErrorCodeFallsThroughToTheNext() {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(Arrays.asList(item("pos-code-baidu", 30), item("pos-code-csj", 10))));
        config.setStgId("stg");
        PositionConfigCache.savePositionConfigToDisk("pos-code", config);
        MmkvStore2.openMmkv("").remove("");  // as in loadPlain
        AdSourceManager.getConfig(SOURCE).loaderClass = BaiduItemFactory.class;
        // the Baidu stand-in answers the position's ad place with no ad
        BDAdConfig.FAILING_SLOTS.add("pos-code");
        Heard heard = new Heard();

        AdController3 controller = load("pos-code", heard);

        assertEquals("[loaded]", heard.events.toString());
        assertEquals("pos-code-csj", controller.getAdLoader().getAdId());
    }

    @Test
    public void aPositionWhoseSourcesAllFailReportsTheFailure() {
        savePosition("pos-none");
        TTAdSdk.FAILING_SLOTS.add("pos-none-low");
        TTAdSdk.FAILING_SLOTS.add("pos-none-high");
        Heard heard = new Heard();

        AdController3 controller = load("pos-none", heard);

        assertEquals("[failed]", heard.events.toString());
        assertNull(controller.getAdLoader());
    }

    @Test
    public void theLoadedAdIsShown() {
        savePosition("pos-show");
        Heard heard = new Heard();
        AdController3 controller = load("pos-show", heard);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        controller.showAd(activity);
        waitUntil(() -> heard.events.contains("showed"));

        assertTrue(heard.events.contains("showed"));
        assertTrue(controller.getAdLoader().isShown());
        assertEquals("pos-show-high", controller.getAdLoader().getAdId());
    }

    /** The position's config saved on disk as a plain waterfall (no bidding configs): one source. */
    private AdController3 loadPlain(String position, int showLimit, Heard heard) {
        PositionConfigBean config = new PositionConfigBean();
        config.setShowLimit(showLimit);
        config.setAdConfig(new ArrayList<>(Collections.singletonList(item(position + "-w1", 10))));
        config.setStgId("stg");
        PositionConfigCache.savePositionConfigToDisk(position, config);
        // the global config's app sources sit under the same hidden (empty) MMKV key that BidRecordStore reads
        // its bid records from when the waterfall hands its ad to the dispatcher (README): a start without them
        MmkvStore2.openMmkv("").remove("");
        return load(position, heard);
    }

    @Test
    public void aPlainWaterfallPositionLoadsAndItsAdIsShown() {
        Heard heard = new Heard();
        AdController3 controller = loadPlain("pos-plain", 0, heard);

        assertEquals("[loaded]", heard.events.toString());
        assertEquals("pos-plain-w1", controller.getAdLoader().getAdId());

        controller.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        waitUntil(() -> heard.events.contains("showed"));
        assertTrue(controller.getAdLoader().isShown());
    }

    /** A position with a daily show limit of one: its shown ad is counted, and the next load leaves it out. */
    @Test
    public void theDailyShowLimitStopsTheLoadAfterTheLimit() {
        Heard first = new Heard();
        AdController3 controller = loadPlain("pos-limit", 1, first);
        controller.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        waitUntil(() -> first.events.contains("showed"));
        assertEquals("[loaded, showed]", first.events.toString());

        Heard second = new Heard();
        loadPlain("pos-limit", 1, second);

        assertEquals("[failed]", second.events.toString());
    }

    /**
     * The high-eCPM pools' refill (PreLoadManager's start step): a type-9 pool of one CSJ item, wanting one ad, from
     * the config saved on disk (the server refuses the signed call), holds its one loaded ad once; the pools' listener
     * hears that ad under its placement id.
     */
    @Test
    public void theHighEcpmRefillFillsThePoolWithItsLoadedAd() throws ReflectiveOperationException {
        saveHighEcpmPool("hi-pool");
        List<AdLoaderInfo> heard = new ArrayList<>();
        AdLoadListener<AdLoaderInfo> listener = heard::add;
        HighEcpmPositionManager.getInstance().addListener(listener);
        try {
            HighEcpmPositionManager.getInstance().startRefill(1);
            // the refill has read the saved config, which sits under the hidden (empty) MMKV key that BidRecordStore
            // reads its bid records from when the loaded ad is handed on (README): gone before the load
            MmkvStore2.openMmkv("").remove("");
            waitUntil(() -> !heard.isEmpty());

            assertEquals(1, AdLoaderCache3.createAdRequest().getLoaderCount("9", true));
            // the listener hears the loaded ad's placement id
            assertEquals("hi-pool-w1", heard.get(0).placementId);
        } finally {
            HighEcpmPositionManager.getInstance().removeListener(listener);
            AdLoaderCache3.createAdRequest().clearPosition("9");
            // the refill's end starts the pools' push (PreLoadManager.startPush) for the rest of the process: the
            // tests after these expect the state of a start
            java.lang.reflect.Field push = PreLoadManager.class.getDeclaredField("pushStarted");
            push.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) push.get(PreLoadManager.obtainInstance())).set(false);
        }
    }

    /** The high-eCPM config saved on disk: a type-9 pool of one CSJ item, wanting one ad. */
    private static void saveHighEcpmPool(String poolId) {
        HighEcpmPositionConfigBean.SuccessPositionConfigItem pool = new HighEcpmPositionConfigBean.SuccessPositionConfigItem();
        pool.setAdPoolId(poolId);
        pool.setAdPositionType(9);
        pool.minCacheCount = 1;
        pool.setAdConfig(new ArrayList<>(Collections.singletonList(item(poolId + "-w1", 20))));
        HighEcpmPositionConfigBean config = new HighEcpmPositionConfigBean();
        config.poolConfigs = new ArrayList<>(Collections.singletonList(pool));
        PositionConfigCache.saveHighEcpmConfig(config);
    }

    /**
     * A refill that starts while its pool's type is still loading for a single position (the preload of an empty pool,
     * tryLoadPosition, begun before it) drops the pool from its queue; the preload's end ends the refill and starts
     * the pools' push.
     */
    @Test
    public void aPreloadEndingAfterTheRefillsQueueEndsTheRefill() throws ReflectiveOperationException {
        // the start's user load (setUp), refused, falls back to the user cached under the same hidden (empty) MMKV key
        // as the config saved below, and would take the config for a signed-in user for the rest of the process: it
        // ends first
        UserAccountTest.Listener userLoad = new UserAccountTest.Listener();
        ServiceLocator.getModule(UserService.class).setUserListener(userLoad);
        waitUntil(() -> !userLoad.heard.isEmpty());
        saveHighEcpmPool("hi-early");
        HighEcpmPositionManager manager = HighEcpmPositionManager.getInstance();
        java.lang.reflect.Field lastSuccess = HighEcpmPositionManager.class.getDeclaredField("lastSuccessTime");
        lastSuccess.setAccessible(true);
        try {
            // the saved config is taken as fresh (fetched within 12 hours): the refill reads it at once
            lastSuccess.setLong(manager, System.currentTimeMillis());
            ShadowLooper.idleMainLooper();
            manager.tryLoadPosition("9", "");
            // the preload's config call is answered (refused: the saved config is taken): the preload begins
            long end = java.time.Instant.now().toEpochMilli() + 8000;
            while (shadowOf(Looper.getMainLooper()).isIdle() && java.time.Instant.now().toEpochMilli() < end) {
                LockSupport.parkNanos(20_000_000L);
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
            manager.startRefill(1);
            MmkvStore2.openMmkv("").remove("");  // as in the refill above
            waitUntil(() -> PreLoadManager.obtainInstance().isPushStarted());

            assertTrue(PreLoadManager.obtainInstance().isPushStarted());
            assertEquals(1, AdLoaderCache3.createAdRequest().getLoaderCount("9", true));
        } finally {
            lastSuccess.setLong(manager, 0);
            AdLoaderCache3.createAdRequest().clearPosition("9");
            java.lang.reflect.Field push = PreLoadManager.class.getDeclaredField("pushStarted");
            push.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) push.get(PreLoadManager.obtainInstance())).set(false);
        }
    }

    /** A bottom pool's item handed to setStrategy is the position's config: its source loads, no position request. */
    @Test
    public void aBottomPoolItemIsLoadedAsThePositionsConfig() {
        BottomAdPoolConfig.SuccessPositionConfigItem pool = new BottomAdPoolConfig.SuccessPositionConfigItem();
        pool.setAdPositionType(5);
        pool.setAdConfig(new ArrayList<>(Collections.singletonList(item("bottom-pool-w1", 20))));
        pool.setStgId("stg");
        MmkvStore2.openMmkv("").remove("");  // as in loadPlain
        Heard heard = new Heard();
        AdDispatcher dispatcher = new AdDispatcher(context, new AdSlot2("bottom-pool"), new ViewState(), heard);

        try {
            dispatcher.setStrategy(new BottomAdItemHolder(pool));
            waitUntil(() -> !heard.events.isEmpty());

            assertEquals("[loaded]", heard.events.toString());
            assertEquals(1, AdLoaderCache3.createAdTask().getLoaderSet("5").size());
        } finally {
            AdLoaderCache3.createAdTask().clearLoaders("5");
        }
    }

    // ---- rules and error paths the jobs rest on ----

    private Profile profile(AdDispatcher dispatcher) {
        Profile profile = new Profile();
        profile.setProvider(dispatcher);
        profile.setContext(context);
        profile.setPageCount(1);
        profile.setHint("1001");
        profile.setLabel("1001");
        profile.setSubtitle("1001");
        profile.setTitle(GROUP);
        profile.setLevel(1);
        profile.setPosition(1);
        return profile;
    }

    /** A waterfall-only position (no bidding configs) builds its waterfall of one loader per config item. */
    @Test
    public void aPositionWithoutBiddingConfigsBuildsItsWaterfall() {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item("w1", 10));
        items.add(item("w2", 20));
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(items);
        AdLoadDispatcher.AdRequestContext request = new AdLoadDispatcher.AdRequestContext();
        request.positionId = "request-1";
        request.context = context;
        request.requestParams = new AdDispatcher(context, new AdSlot2("pos-waterfall"));
        request.positionConfig = config;
        request.timeoutMillis = 5000;

        AdWaterfall waterfall = AdLoadDispatcher.loadPositionAds(request);

        assertNotNull(waterfall);
        assertEquals(2, waterfall.getLoaderCount());
        assertEquals("request-1", waterfall.getSlotKey());
    }

    /** A loaded ad the waterfall hands to a high-eCPM pool's dispatcher goes into that pool. */
    @Test
    public void aCachedLoaderIsAddedToThePool() {
        AdDispatcher dispatcher = new AdDispatcher(context, new AdSlot2("pos-pool"));
        dispatcher.setHighEcpmConfig(null, 0, 0);
        BaseAdLoader loader = new BaseAdLoader(context, new StubAdSource(), item("pooled", 15), null, new ViewState(), "pos-pool");
        loader.loadSucceeded = true;

        dispatcher.putAdLoader("pool-key", loader);

        assertEquals(1, dispatcher.getAdProvider().getLoaderSet("pool-key").size());
    }

    /** A started load's result without an error label is reported in a test build. */
    @Test
    public void aLoadResultWithoutErrorLabelIsReportedInATestBuild() {
        AppConfig2 saved = AppBootstrap.getConfig();
        AppBootstrap.init(AppConfig2.builder().productId("test").testMode(true).build());
        try {
            AdDispatcher dispatcher = new AdDispatcher(context, new AdSlot2("pos-result"));
            AdLoadController2 reporter = new AdLoadController2("pos-result");
            reporter.performLoad(dispatcher);

            reporter.onLoadResult(dispatcher, null, null);

            // the session is reported with the result code of a load without a chain
            assertEquals(-1, reporter.getAdState().getLevel());
        } finally {
            AppBootstrap.init(saved);
        }
    }

    @Test
    public void theStrategysPriceRuleIsAppliedToTheRoundsPrices() {
        Catalog.Chapter chapter = new Catalog.Chapter();
        chapter.setTags(new ArrayList<>(Collections.singletonList("")));
        chapter.setIndex(0);
        chapter.setLength(100);
        Catalog.Section section = new Catalog.Section();
        section.setTitle(GROUP);
        section.setChapters(new ArrayList<>(Collections.singletonList(chapter)));
        Catalog catalog = new Catalog();
        catalog.setSections(new ArrayList<>(Collections.singletonList(section)));
        catalog.setArchived(new ArrayList<>(Collections.singletonList(section)));
        PositionConfigCache.saveStats(catalog);

        WaterfallAdLoader chain = new WaterfallAdLoader(profile(new AdDispatcher(context, new AdSlot2("1001"))));
        Map<String, Double> prices = new HashMap<>();
        prices.put("", 25.0);
        chain.applyPriceRules(prices, chain);

        RuleResolver.RuleResult rule = chain.priceMap.get("");
        assertNotNull(rule);
        assertSame(chapter, rule.rule);
        assertEquals(25.0, rule.weight, 0.0);
        assertEquals(25.0, rule.maxPrice, 0.0);
    }

    @Test
    public void thePriceStepGoesOnWithoutAStrategyAfterItsWait() throws InterruptedException {
        WaterfallAdLoader chain = new WaterfallAdLoader(profile(new AdDispatcher(context, new AdSlot2("1001"))));
        PriceLoadController controller = new PriceLoadController(chain);
        chain.setLoaderStrategy(controller);
        BaseAdLoader loaded = new BaseAdLoader(context, new StubAdSource(), item("loaded", 15), null, new ViewState(), "1001");
        loaded.loadSucceeded = true;
        loaded.loadFinished = true;
        chain.addLoader(loaded);

        controller.load();
        // the strategy's state and the stored stats are the app's: other jobs may have asked for the strategy, and
        // their stats written in the background may land here (read after the load, as both only turn true)
        if (!AdStrategyManager2.getInstance().isLoaded() && !PositionConfigCache.isCacheAvailable()) {
            assertNull("waits for the strategy", chain.priceMap);
        }

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitUntil(() -> chain.priceMap != null);
        assertNotNull("prices were ruled without a strategy", chain.priceMap);
    }
}
