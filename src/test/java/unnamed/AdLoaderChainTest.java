/*
 * Exercises ad loaders on their own and inside chains, waterfalls and sorted sets under
 * Robolectric. Each loader built here reports to the shared `recorder`, so `events` records the
 * outcomes of a whole chain in the order they happened. The helpers at the bottom build anonymous
 * `AdLoader` subclasses: their `loadAd` either reports success at once or does nothing, which
 * leaves a loader still loading. `loaded` skips loading by setting the finish flags directly.
 * `profile()` supplies the position settings that waterfalls and chains need.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * 加载器的结果与瀑布流：失败交给链上的下一个，成功后记下时刻并在有效期后过期。
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderChainTest {

    /**
     * JUnit creates a fresh instance for each test, so every test starts with this list empty.
     */
    private final List<String> events = new ArrayList<>();

    private final AdListener5 recorder = new AdListener5() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }
    };

    /**
     * The price is a boxed `Double` so `loaded("unpriced", null)` can build a loader with no
     * price.
     */
    private static PositionConfigBean.PositionConfigItem item(String adId, Double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("test");
        item.setThirdEcpm(ecpm);
        return item;
    }

    /** 出错的广告源（BaseAdLoader）失败后交给链上的下一个加载器 */
    @Test
    public void failedLoaderHandsOverToNextInChain() {
        // `BaseAdLoader` is used without overrides, and the test expects it to fail by itself,
        // which gives a chain of two failing sources.
        BaseAdLoader first = new BaseAdLoader(RuntimeEnvironment.getApplication(), new DefaultSettings(),
                item("a", 10.0), recorder, new ViewState(), "pos");
        BaseAdLoader second = new BaseAdLoader(RuntimeEnvironment.getApplication(), new DefaultSettings(),
                item("b", 5.0), recorder, new ViewState(), "pos");
        // Both links are set before `load()` so that the first loader's failure can pass to the
        // second.
        first.setNext(second);
        second.setPrev(first);

        first.load();

        assertTrue(first.isFailed());
        assertTrue(second.isFailed());
        assertFalse(first.isLoaded());
        // One failure event for each loader, so two in all, with the first loader's failure
        // recorded first.
        assertEquals(2, events.size());
        assertEquals("failed", events.get(0));
        assertNull(first.findCachedLoader());
        assertNull(first.firstAvailableLoader());
    }

    /** 成功的加载器记下价格与时刻，可被链取用，过了有效期即过期 */
    @Test
    public void loadedLoaderIsAvailableUntilExpired() {
        // `loadAd` calls `onAdLoaded` synchronously, so `load()` has finished before the
        // assertions run.
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), new DefaultSettings(),
                item("c", 12.5), recorder, new ViewState(), "pos") {
            @Override
            public void loadAd() {
                adListener.onAdLoaded();
            }
        };
        // The sleep below waits one minute and one millisecond, so the test reads this value as
        // minutes.
        loader.setExpireTime(1);

        loader.load();

        assertTrue(loader.isLoaded());
        assertEquals(12.5, loader.getEcpm(), 0.0);
        assertEquals(Double.valueOf(12.5), loader.price);
        assertEquals("loaded", events.get(0));
        assertSame(loader, loader.firstAvailableLoader());
        assertTrue(loader.isFresh());

        // Under Robolectric this advances the simulated clock instead of blocking the test.
        SystemClock.sleep(TimeUnit.MINUTES.toMillis(1) + 1);

        assertTrue(loader.isExpired());
        assertFalse(loader.isCacheValid());
    }

    /** 竞价结束：胜者上报胜出，其余上报失败，价格未回来前在等待 */
    @Test
    public void bidResultReachesEveryLoader() {
        List<String> bids = new ArrayList<>();
        AdLoader winner = bidder("w", 20.0, bids);
        AdLoader loser = bidder("l", 8.0, bids);

        assertFalse(winner.hasBidResult());
        // The test expects a bid result to exist only after `prepareBidLoad`.
        winner.prepareBidLoad();
        assertTrue(winner.hasBidResult());

        // Both loaders are told the same winner. The expected `won:w` then `lost:l` follows the
        // order of these two calls.
        winner.notifyWinner(winner);
        loser.notifyWinner(winner);

        assertEquals(2, bids.size());
        assertEquals("won:w", bids.get(0));
        assertEquals("lost:l", bids.get(1));
    }

    /** 前面的加载器还在加载时，后到的成功加载器只在出价更高时取代瀑布流持有的那个 */
    @Test
    public void aCheaperLoaderDoesNotReplaceTheHeldOne() {
        // Worked case: `pending` (30) never finishes, then `better` (20) loads, then `cheaper`
        // (10) loads. The waterfall should keep `better`, because 10 does not beat 20.
        AdShowController waterfall = new AdShowController(profile());
        AdLoader pending = succeeding("pending", 30.0, false);
        AdLoader better = succeeding("better", 20.0, true);
        AdLoader cheaper = succeeding("cheaper", 10.0, true);
        waterfall.addLoader(pending);
        waterfall.addLoader(better);
        waterfall.addLoader(cheaper);

        pending.load();
        better.load();
        cheaper.load();

        assertSame(better, waterfall.currentLoader);
    }

    /** 自动策略的链（AdChainLoader）：头上的缓存广告已展示过（未超时、未过期），不再算有效，换成链上下一个可用的 */
    @Test
    public void aShownCachedAdIsNotValidInTheAutoStrategyChain() {
        AdChainLoader chain = new AdChainLoader(profile(), new PositionConfigBean());
        AdLoader shown = loaded("shown", 20.0);
        // The head ad is cached, already displayed and the chain has succeeded, so only the
        // displayed flag can make `isValid` false.
        shown.markCache();
        shown.displayed = true;
        chain.addLoader(shown);
        chain.succeeded = true;

        assertFalse(chain.isValid());
    }

    /** 竞价胜出者选备选：链上已加载却没有价格的加载器被跳过，备选是有价格的那个 */
    @Test
    public void theWinnersFallbackSkipsALoadedLoaderWithoutPrice() {
        WaterfallAdLoader chain = new WaterfallAdLoader(profile());
        AdLoader winner = loaded("winner", 20.0);
        // Only the winner gets a bidding price. `unpriced` is loaded but has a null eCPM, so the
        // expected fallback is `priced` at 10.
        winner.biddingPrice = 20.0;
        AdLoader unpriced = loaded("unpriced", null);
        AdLoader priced = loaded("priced", 10.0);
        chain.addLoader(winner);
        chain.addLoader(unpriced);
        chain.addLoader(priced);
        // a bound position that may show at once
        chain.bound = true;
        chain.allowDirectShow = true;
        chain.allowFallback = true;
        // bound to a waterfall whose loader is still loading
        chain.adConfig = new AdShowController(profile());
        chain.adConfig.addLoader(succeeding("loading", 5.0, false));

        chain.scheduleNextLoad();
        // Idling the main looper runs any work `scheduleNextLoad` posted there before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(priced, winner.fallbackLoader);
    }

    /** 瀑布流的候选按价格从高到低排，价格相同的保持配置顺序（候选多时也能排） */
    @Test
    public void candidatesSortByPriceKeepingTheConfigOrderOfEqualPrices() {
        List<AdCandidate> candidates = new ArrayList<>();
        // 32 candidates alternate prices: even indices get 10 and odd indices get 20.
        for (int i = 0; i < 32; i++) {
            AdCandidate candidate = new AdCandidate();
            candidate.item = item("c" + i, i % 2 == 0 ? 10.0 : 20.0);
            candidates.add(candidate);
        }

        List<AdCandidate> sorted = new AdListManager(null, null, null, false).sortItems(candidates, null);

        for (int i = 0; i < 32; i++) {
            // Worked case: positions 0 to 15 expect `c1`, `c3` … `c31` (price 20), and positions
            // 16 to 31 expect `c0`, `c2` … `c30` (price 10), each group in config order.
            assertEquals("c" + (i < 16 ? 2 * i + 1 : 2 * (i - 16)), sorted.get(i).item.getAdId());
        }
    }

    /** 价格相同的不同加载器在按价格排序的集合里各占一位，都能再找到 */
    @Test
    public void equallyPricedLoadersAreAllFoundInASortedSet() {
        List<AdLoader> loaders = new ArrayList<>();
        // A `TreeSet` detects duplicates through comparison, so three wrappers at the same price
        // 10 must not compare as equal, or the size would drop below 3.
        TreeSet<AdLoaderWrapper> sorted = new TreeSet<>();
        for (int i = 0; i < 3; i++) {
            loaders.add(succeeding("same" + i, 10.0, false));
            sorted.add(new AdLoaderWrapper(loaders.get(i)));
        }

        assertEquals(3, sorted.size());
        for (AdLoader loader : loaders) {
            // A new wrapper around the same loader must compare as equal to the stored one so that
            // `contains` finds it.
            assertTrue(sorted.contains(new AdLoaderWrapper(loader)));
        }
    }

    /** 位置配置的副本与原配置相同，包括填充目标数（position） */
    @Test
    public void aProfileCopyEqualsTheOriginalWithItsPosition() {
        Profile original = profile();
        // as AdLoadDispatcher sets it from the position config's fill target
        original.setPosition(3);

        Profile copy = original.copy();

        assertEquals(original, copy);
    }

    private static Profile profile() {
        // `"hold"` is also the label here and the position string in `succeeding`, so loaders,
        // dispatcher and profile share one key.
        AdDispatcher dispatcher = new AdDispatcher(RuntimeEnvironment.getApplication(), new AdSlot2("hold"));
        // the key the position's config gives its ads in the cache
        dispatcher.adKey = "hold";
        Profile profile = new Profile();
        profile.setProvider(dispatcher);
        profile.setContext(RuntimeEnvironment.getApplication());
        profile.setPageCount(1);
        profile.setLabel("hold");
        profile.setTicket(new Profile.Ticket());
        return profile;
    }

    private AdLoader loaded(String adId, Double ecpm) {
        AdLoader loader = succeeding(adId, ecpm, false);
        // Setting the flags directly means `loadAd` never runs, so no event is recorded for these
        // loaders.
        loader.loadFinished = true;
        loader.loadSucceeded = true;
        return loader;
    }

    private AdLoader succeeding(String adId, Double ecpm, boolean loads) {
        return new AdLoader(RuntimeEnvironment.getApplication(), new DefaultSettings(),
                item(adId, ecpm), recorder, new ViewState(), "hold") {
            @Override
            public void loadAd() {
                // When `loads` is false the loader never reports anything and stays in its loading
                // state; the tests use this as a source that is still pending.
                if (loads) {
                    adListener.onAdLoaded();
                }
            }
        };
    }

    private AdLoader bidder(String adId, double ecpm, List<String> bids) {
        // `loadAd` does nothing. Only the bid notifications are overridden, and each records won
        // or lost with its own ad id.
        return new AdLoader(RuntimeEnvironment.getApplication(), new DefaultSettings(),
                item(adId, ecpm), recorder, new ViewState(), "pos") {
            @Override
            public void loadAd() {
            }

            @Override
            public void notifyBidWon(AdLoader other) {
                bids.add("won:" + getAdId());
            }

            @Override
            public void notifyBidLost(AdLoader other) {
                bids.add("lost:" + getAdId());
            }
        };
    }
}
