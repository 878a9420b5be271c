package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdProvider;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ad jobs from the app's ad entry (ComponentManager's ad provider: AdCoreProvider.createAd -> RewardAdController
 * -> AdController3 -> AdDispatcher), with the CSJ reward video source registered as AdDispatchJobsTest does
 * (the CSJ source's own name is hidden, see README): a reward video is heard loaded once, rewarded and closed once;
 * a failing plain waterfall reports once; a shown ad is not handed out again from the cache pool; the pool holds
 * each loaded ad once and serves an unshown one when the sources fail; a high-eCPM pool's id survives the saved config;
 * a pool answered without bidding configs builds its waterfall; a load asked for while one runs is retried after it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEntryJobsTest {

    private final IAdProvider original = ComponentManager.getInstance().getAdProvider();

    /** The source's factory as AdDispatchJobsTest registers it, keeping what it made (to close the SDK ad). */
    public static class MadeFactory extends AdDispatchJobsTest.CsjFactory {
        static final List<CsjRewardVideoAd> MADE = new ArrayList<>();

        @Override
        public AdLoader createLoader(Context context, BaseMessenger messenger, PositionConfigBean.PositionConfigItem item,
                                     AdListener5 listener, ViewState viewState, String requestId) {
            AdLoader loader = super.createLoader(context, messenger, item, listener, viewState, requestId);
            MADE.add((CsjRewardVideoAd) loader);
            return loader;
        }
    }

    /** What the app's listener heard. */
    static final class Heard extends AdListener6 {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdMessage(String message) {
            events.add("failed");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdComplete() {
            events.add("complete");
        }

        @Override
        public void onRewardVerified() {
            events.add("verified");
        }

        @Override
        public void onRewardFinished() {
            events.add("reward");
        }

        @Override
        public void onAdDismiss() {
            events.add("dismiss");
        }
    }

    @Before
    public void setUp() {
        new AdDispatchJobsTest().setUp();
        AdConfig3 source = AdSourceManager.getConfig("dispatch-csj");
        source.loaderClass = MadeFactory.class;
        MadeFactory.MADE.clear();
        ComponentManager.getInstance().setAdProvider(new AdCoreProvider());
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        new AdDispatchJobsTest().tearDown();
        ComponentManager.getInstance().setAdProvider(original);
    }

    /** The position's config saved as the server gave it (bidding or plain waterfall), then the app's ad loads. */
    private static AdInstance load(String position, boolean bidding, boolean pooled, Heard heard, double... ecpms) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (double ecpm : ecpms) {
            items.add(AdDispatchJobsTest.item(position + "-" + ecpm, ecpm));
        }
        PositionConfigBean config = new PositionConfigBean();
        if (bidding) {
            config.setBidConfigs(items);
        } else {
            config.setAdConfig(items);
        }
        config.setEnableCache(pooled);
        config.setStgId("stg");
        PositionConfigCache.savePositionConfigToDisk(position, config);
        MmkvStore2.openMmkv("").remove("");
        AdRequest request = new AdRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setPlacementId(position);
        request.setListener(heard);
        AdInstance ad = ComponentManager.getInstance().getAdProvider().createAd(request);
        ad.preload();
        AdDispatchJobsTest.waitUntil(() -> !heard.events.isEmpty());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return ad;
    }

    private static void showAndClose(AdInstance ad, Heard heard) {
        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        AdDispatchJobsTest.waitUntil(() -> heard.events.contains("reward"));
        for (CsjRewardVideoAd loader : MadeFactory.MADE) {
            if (loader.isShown()) {
                loader.rewardVideoAd.close();
            }
        }
        AdDispatchJobsTest.waitUntil(() -> heard.events.contains("dismiss"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Bidding sources: loaded is heard once however many load; the reward reaches the app; the close is heard once. */
    @Test
    public void aRewardVideoIsHeardLoadedOnceRewardedAndClosedOnce() {
        for (int sources : new int[]{1, 3}) {
            MadeFactory.MADE.clear();
            Heard heard = new Heard();
            double[] ecpms = sources == 1 ? new double[]{10} : new double[]{10, 20, 30};
            AdInstance ad = load("reward-" + sources, true, false, heard, ecpms);
            assertEquals(sources + " sources", Arrays.asList("loaded"), heard.events);

            showAndClose(ad, heard);

            assertEquals(sources + " sources",
                    Arrays.asList("loaded", "show", "complete", "verified", "reward", "dismiss"), heard.events);
        }
    }

    /** The shown ad's entry on the ad stack (as RewardAdController pushes it) equals neither nothing nor another kind. */
    @Test
    public void theShownAdsStackEntryEqualsNeitherNullNorAnotherKind() {
        ValueHolder entry = ValueHolder.ofItem(new AdInfo3());
        assertFalse(entry.equals(null));
        assertFalse(entry.equals("reward"));
    }

    /** A plain waterfall whose sources all fail reports the failure once. */
    @Test
    public void aFailingWaterfallReportsOnce() {
        for (int sources : new int[]{1, 3}) {
            double[] ecpms = sources == 1 ? new double[]{10} : new double[]{10, 20, 30};
            for (double ecpm : ecpms) {
                TTAdSdk.FAILING_SLOTS.add("fail-" + sources + "-" + ecpm);
            }
            Heard heard = new Heard();
            load("fail-" + sources, false, false, heard, ecpms);
            assertEquals(sources + " sources", Arrays.asList("failed"), heard.events);
        }
    }

    /** After a show, the next request for the position is not handed the shown SDK ad from the cache pool. */
    @Test
    public void theShownAdIsNotHandedOutAgain() {
        for (int sources : new int[]{1, 2}) {
            MadeFactory.MADE.clear();
            String position = "pool-" + sources;
            Heard first = new Heard();
            AdInstance shown = load(position, true, true, first, sources == 1 ? new double[]{10} : new double[]{10, 20});
            double shownEcpm = shown.getAdInfo().getEcpm();
            showAndClose(shown, first);

            AdInstance next = load(position, true, true, new Heard(), sources == 1 ? new double[]{15} : new double[]{15, 25});

            assertNotEquals(sources + " sources", shownEcpm, next.getAdInfo().getEcpm(), 0.0);
        }
    }

    /**
     * Three bidding sources, the pool on: the pool holds each loaded ad once (the shown best too); when every SDK
     * slot then fails, the next request is served the best unshown pooled ad.
     */
    @Test
    public void thePoolHoldsEachLoadedAdOnceAndServesAnUnshownOne() {
        double[] ecpms = {12, 45, 27};
        Heard first = new Heard();
        AdInstance shown = load("plan-pool", true, true, first, ecpms);
        assertEquals(45, shown.getAdInfo().getEcpm(), 0.0);
        showAndClose(shown, first);
        assertEquals(Arrays.asList(45.0, 27.0, 12.0), AdCacheTest.ecpms(AdLoaderCache3.createAdPlan(), "plan-pool"));

        for (double ecpm : ecpms) {
            TTAdSdk.FAILING_SLOTS.add("plan-pool-" + ecpm);
        }
        Heard second = new Heard();
        AdInstance next = load("plan-pool", true, true, second, ecpms);

        assertEquals(Arrays.asList("loaded"), second.events);
        assertEquals(27, next.getAdInfo().getEcpm(), 0.0);
    }

    /** A high-eCPM pool config read from the server's JSON answer keeps its pool id in the saved copy the pools read. */
    @Test
    public void thePoolIdSurvivesTheSavedConfig() {
        String answer = "{\"poolConfigs\":[{\"adPoolId\":\"pool-1\",\"adPoolName\":\"first pool\",\"adPositionType\":3}]}";
        PositionConfigCache.saveHighEcpmConfig(JSON.parseObject(answer, HighEcpmPositionConfigBean.class));

        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool = PositionConfigCache.getHighEcpmConfig().poolConfigs.get(0);

        assertEquals("pool-1", pool.getAdPoolId());
        assertEquals("first pool", pool.getAdPoolName());
    }

    /** A high-eCPM pool whose server answer names no bidding configs (null) builds its waterfall of its items. */
    @Test
    public void aPoolAnsweredWithoutBiddingConfigsBuildsItsWaterfall() {
        String answer = "{\"poolConfigs\":[{\"adPoolId\":\"pool-2\",\"bidConfigs\":null}]}";
        PositionConfigBean pool = JSON.parseObject(answer, HighEcpmPositionConfigBean.class).poolConfigs.get(0);
        pool.setAdConfig(new ArrayList<>(Arrays.asList(AdDispatchJobsTest.item("pool-2-w1", 10))));
        AdLoadDispatcher.AdRequestContext request = new AdLoadDispatcher.AdRequestContext();
        request.positionId = "pool-2";
        request.context = RuntimeEnvironment.getApplication();
        request.requestParams = new AdDispatcher(request.context, new AdSlot2("pool-2"));
        request.positionConfig = pool;
        request.timeoutMillis = 5000;

        assertEquals(1, AdLoadDispatcher.loadPositionAds(request).getLoaderCount());
    }

    /** A bidding round's scheduler asked to load while its background load runs keeps the ask as a retry for after it. */
    @Test
    public void aLoadAskedWhileOneRunsIsRetriedAfterIt() throws ReflectiveOperationException {
        Profile profile = new Profile();
        profile.setProvider(new AdDispatcher(RuntimeEnvironment.getApplication(), new AdSlot2("retry-pos")));
        profile.setContext(RuntimeEnvironment.getApplication());
        AdLoadScheduler2 scheduler = (AdLoadScheduler2) new AdLoadChain(profile, new PositionConfigBean()).cacheManager;
        java.lang.reflect.Field loading = AdLoadScheduler2.class.getDeclaredField("loading");
        loading.setAccessible(true);
        ((AtomicBoolean) loading.get(scheduler)).set(true);

        scheduler.loadNext();

        assertTrue(scheduler.pendingRetry.get());
    }
}
