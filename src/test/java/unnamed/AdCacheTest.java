/*
 * Tests the loaded-ad caches with loaders that are built directly and only marked as loaded. A
 * cache's size limit is read from AdConfigManager2's maxRetries field, which restoreLimit puts
 * back to 3 after each test. Expiry is driven forward by Robolectric's system clock. The bottom
 * pool test borrows AdDispatchJobsTest's setup, teardown, item and wait helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 已加载广告的缓存：超过上限时只留 eCPM 最高的，取广告时给出最优的，过期的不再给出；底池加载到的一条广告只占一条。
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {

    /**
     * Setting loadSucceeded makes the cache treat the loader as loaded without any load running;
     * the eCPM given here is what ecpms later reads back through getEcpm.
     */
    static AdLoader loaded(String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("test");
        item.setThirdEcpm(ecpm);
        BaseAdLoader loader = new BaseAdLoader(RuntimeEnvironment.getApplication(), new DefaultSettings(),
                item, null, new ViewState(), "pos");
        loader.loadSucceeded = true;
        return loader;
    }

    /**
     * Keeps the order getLoaderSet yields, so the trim test checks the highest-first order as well
     * as which ads remain.
     */
    static List<Double> ecpms(BannerHelper cache, String key) {
        List<Double> result = new ArrayList<>();
        for (LoaderEntry entry : cache.getLoaderSet(key, false)) {
            result.add(entry.loader.getEcpm());
        }
        return result;
    }

    @After
    public void restoreLimit() {
        AdConfigManager2.getInstance().maxRetries = 3;
    }

    /** 缓存数超过上限（bidCacheLimit）时裁掉 eCPM 最低的未使用广告 */
    @Test
    public void cacheKeepsTheHighestEcpmAdsWithinTheLimit() {
        // Limit 2 with three stores: the 10 entry is dropped, leaving [30.0, 20.0].
        AdConfigManager2.getInstance().maxRetries = 2;
        LoaderCacheImpl cache = new LoaderCacheImpl("trim");
        cache.storeLoader("slot", loaded("low", 10));
        cache.storeLoader("slot", loaded("high", 30));
        cache.storeLoader("slot", loaded("mid", 20));

        assertEquals(Arrays.asList(30.0, 20.0), ecpms(cache, "slot"));
    }

    /** 取广告时给出缓存里 eCPM 最高的那条 */
    @Test
    public void obtainGivesTheBestCachedAd() {
        LoaderCacheImpl cache = new LoaderCacheImpl("best");
        AdLoader low = loaded("low", 10);
        AdLoader high = loaded("high", 30);
        cache.storeLoader("slot", low);
        cache.storeLoader("slot", high);

        // Low is stored first and high second, yet the best eCPM is the one given out.
        assertEquals("high", cache.getAdLoader("slot").getAdId());
    }

    /** 有效期已过的广告从缓存移除，不再给出 */
    @Test
    public void expiredAdIsDroppedFromTheCache() {
        LoaderCacheImpl cache = new LoaderCacheImpl("expire");
        AdLoader ad = loaded("a", 10);
        // The expiry is one minute, so the two-minute clock advance below passes it.
        ad.setExpireTime(1);
        cache.storeLoader("slot", ad);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));

        assertNull(cache.getAdLoader("slot"));
        // Both the lookup and the count see the expired entry gone.
        assertEquals(0, cache.countAds("slot", true));
    }

    /** 没有有效期（0 分钟）的广告一直留在缓存 */
    @Test
    public void adWithoutExpiryStaysCached() {
        LoaderCacheImpl cache = new LoaderCacheImpl("keep");
        // Without setExpireTime the expiry stays at 0, meaning none, so two hours later the ad is
        // still counted.
        cache.storeLoader("slot", loaded("a", 10));

        ShadowSystemClock.advanceBy(Duration.ofHours(2));

        assertEquals(1, cache.countAds("slot", true));
    }

    /** 底池（AdPoolManager.loadFromConfig，一个配置项）加载到的一条广告在池里只占一条 */
    @Test
    public void theBottomPoolHoldsOneEntryPerLoadedAd() throws ReflectiveOperationException {
        // Borrows the dispatch test's setup; its tearDown runs only after the waits, just before
        // the check.
        new AdDispatchJobsTest().setUp();
        BottomAdPoolConfig.SuccessPositionConfigItem pool = new BottomAdPoolConfig.SuccessPositionConfigItem();
        pool.setAdPoolId("bottom-pool");
        // Type 17 is also the key the pool's loads are cached under, which is why the wait and the
        // assertion use "17".
        pool.setAdPositionType(17);
        pool.minCacheAdCount = 1;
        pool.setBidConfigs(new ArrayList<>(Collections.singletonList(AdDispatchJobsTest.item("bottom-pool-ad", 12))));
        pool.setStgId("stg");
        // 底池的广告位配置：服务器调用带签名被拒，取磁盘上保存的一份（见 AdDispatchJobsTest）
        PositionConfigCache.savePositionConfigToDisk("bottom-pool", pool);
        AdPoolManager.getInstance().setPoolConfig(new BottomAdPoolConfig(Collections.singletonList(pool), null));

        AdPoolManager.getInstance().loadFromConfig();
        // Polls in wall-clock time until the first load lands; the five-second idle afterwards
        // lets any further posted work run, so a duplicate entry would show in the count.
        AdDispatchJobsTest.waitUntil(() -> AdLoaderCache3.createAdTask().getLoaderIndex("17", false) > 0);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        new AdDispatchJobsTest().tearDown();

        // One loaded ad must yield exactly one cache entry.
        assertEquals(1, AdLoaderCache3.createAdTask().getLoaderSet("17", false).size());
    }
}
