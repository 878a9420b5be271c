package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The ad dispatch part's jobs: a position's waterfall picks the loaded ad with the higher eCPM, a source
 * that fails hands over to the next one, the loaded ad is shown, a fetched strategy's price rule is applied
 * to the round's prices, and the price step goes on without a strategy once its wait has passed.
 *
 * <p>DRAFT: written before the ad-core group (AdLoader, AdDispatcher, the waterfalls) entered the build;
 * it has not been compiled or run yet.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDispatchJobsTest {

    private static final String POSITION = "1001";
    private static final String GROUP = "g1";

    private Context context;
    private AdDispatcher dispatcher;

    /** A source whose SDK answers at once: filled (loaded at its eCPM) or not. */
    static final class AnsweringLoader extends AdLoader {
        private final boolean fill;
        Activity shownOn;

        AnsweringLoader(Context context, String adId, double ecpm, boolean fill) {
            super(context, new StubAdSource(), item(adId, ecpm), null, null, POSITION);
            this.fill = fill;
        }

        @Override
        public void loadAd() {
            if (fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailed("no fill");
                loadNext();
            }
        }

        @Override
        public void showAd(Activity activity) {
            shownOn = activity;
        }
    }

    static PositionConfigBean.PositionConfigItem item(String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("stub");
        item.setPriorityS(1);
        item.setThirdEcpm(ecpm);
        return item;
    }

    private Profile profile() {
        Profile profile = new Profile();
        profile.setProvider(dispatcher);
        profile.setContext(context);
        profile.setPageCount(1);
        profile.setHint(POSITION);
        profile.setLabel(POSITION);
        profile.setSubtitle(POSITION);
        profile.setTitle(GROUP);
        profile.setLevel(1);
        profile.setPosition(1);
        return profile;
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        dispatcher = new AdDispatcher(context, new AdSlot2(POSITION));
    }

    @Test
    public void twoLoadedSourcesTheHigherEcpmWins() {
        WaterfallAdLoader chain = new WaterfallAdLoader(profile());
        AnsweringLoader low = new AnsweringLoader(context, "low", 10, true);
        AnsweringLoader high = new AnsweringLoader(context, "high", 30, true);
        chain.addLoader(low);
        chain.addLoader(high);

        low.load();
        high.load();

        assertTrue(low.isLoadSucceeded());
        assertTrue(high.isLoadSucceeded());
        assertSame(high, chain.selectBestLoader());
    }

    @Test
    public void aFailingSourceFallsThroughToTheNext() {
        WaterfallAdLoader chain = new WaterfallAdLoader(profile());
        // BaseAdLoader is the fallback source: it fails and hands over to the next loader
        BaseAdLoader failing = new BaseAdLoader(context, new StubAdSource(), item("failing", 50), null, null, POSITION);
        AnsweringLoader next = new AnsweringLoader(context, "next", 20, true);
        chain.addLoader(failing);
        chain.addLoader(next);

        failing.load();

        assertTrue(failing.isLoadFinished());
        assertFalse(failing.isLoadSucceeded());
        assertTrue(next.isLoadSucceeded());
        assertSame(next, chain.selectBestLoader());
    }

    @Test
    public void theLoadedAdIsShownOnceAndOnlyWhenLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnsweringLoader empty = new AnsweringLoader(context, "empty", 10, false);
        AnsweringLoader loaded = new AnsweringLoader(context, "loaded", 10, true);
        empty.load();
        loaded.load();

        empty.show(activity, 0);
        loaded.show(activity, 0);
        loaded.shownOn = null;
        loaded.show(activity, 0);

        assertNull(empty.shownOn);
        assertFalse(empty.isShown());
        assertTrue(loaded.isShown());
        assertNull("an ad is shown once", loaded.shownOn);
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

        WaterfallAdLoader chain = new WaterfallAdLoader(profile());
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
        WaterfallAdLoader chain = new WaterfallAdLoader(profile());
        AnsweringLoader loaded = new AnsweringLoader(context, "loaded", 15, true);
        chain.addLoader(loaded);
        loaded.load();
        PriceLoadController controller = new PriceLoadController(chain);
        chain.setLoaderStrategy(controller);

        controller.load();
        assertNull("waits for the strategy", chain.priceMap);

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        long end = System.currentTimeMillis() + 5000;
        while (chain.priceMap == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("prices were ruled without a strategy", chain.priceMap);
    }
}
