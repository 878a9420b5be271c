package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The sources' loader factories by position type, and server-to-server bidding: the bid start, the bid answer
 * that loads the ad, and the win notice the winner sends to the address the bid answer gave.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceBiddingTest {

    private ProductServer server;
    private Activity activity;

    @Before
    public void setUp() {
        // The server is shared across tests; the next two lines clear its request log and bids so
        // each test sees only its own.
        server = ProductServer.start();
        server.clear();
        server.clearBids();
        // The sources' ids must be loaded before any loader is made.
        AdSourceIdManager.reload();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** What the app's listener heard, with the failure messages. */
    static class Heard extends AdSourceLoadTest.Recorder {
        final List<String> failures = new ArrayList<>();

        @Override
        public void onAdFailed(String message) {
            failures.add(message);
            super.onAdFailed(message);
        }
    }

    private static PositionConfigBean.PositionConfigItem item(String codeId, int adType, boolean bidding) {
        PositionConfigBean.PositionConfigItem item = AdSourceLoadTest.slot(codeId);
        item.setAdType(adType);
        // a bidding position makes its loaders bid with the server first (the reward video loaders in load mode 5)
        item.setBidStrategyType(bidding ? 5 : 0);
        return item;
    }

    private static void idleUntil(AdSourceLoadTest.Recorder recorder, int events) throws InterruptedException {
        // A bounded 10-second poll that idles the main looper each round, since the SDK callbacks
        // post there; on timeout it returns quietly and the asserts report.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && recorder.events.size() < events) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** GDT's factory (AdLoaderProvider -> AdLoaderFactory2) makes the type-9 reward video loader, which loads. */
    @Test
    public void gdtFactoryServesARewardVideoThatLoads() throws Exception {
        Heard heard = new Heard();
        // the factories match the source by its (hidden, here empty) name
        AdLoader loader = new AdLoaderProvider().createLoader(activity, new AdSdkInitializer(),
                item("gdt-9", 9, false), heard, new ViewState(), "pos-gdt");
        // The message shows the actual loader class when the type is wrong.
        assertTrue(String.valueOf(loader), loader instanceof RewardVideoAdSource2);
        loader.load();
        idleUntil(heard, 1);
        assertEquals("[loaded]", heard.events.toString());
    }

    /** CSJ's factory (DefaultAdLoaderFactory) makes the type-2 reward video loader, which loads. */
    @Test
    public void csjFactoryServesARewardVideoThatLoads() throws Exception {
        Heard heard = new Heard();
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, AdSourceLoadTest.source(""),
                item("csj-2", 2, false), heard, new ViewState(), "pos-csj");
        assertTrue(String.valueOf(loader), loader instanceof CsjRewardVideoAd);
        loader.load();
        idleUntil(heard, 1);
        assertEquals("[loaded]", heard.events.toString());
    }

    /**
     * A bid start on a bidding position sends the bid request to the server; the request carries its signature
     * in a header with a hidden (empty) name, which the server refuses (see README), so the bid fails with 510
     * and the waterfall goes on to the next loader.
     */
    @Test
    public void aRefusedBidFailsTheLoadAndPassesToTheNextLoader() throws Exception {
        Heard first = new Heard();
        Heard second = new Heard();
        // The cast holds only while the factory makes a BiddingAdLoader for a type-6 bidding item.
        BiddingAdLoader bidder = (BiddingAdLoader) new AdLoaderProvider().createLoader(activity,
                new AdSdkInitializer(), item("gdt-bid-1", 6, true), first, new ViewState(), "pos-bid");
        bidder.setNextLoader(new AdLoaderProvider().createLoader(activity, new AdSdkInitializer(),
                item("gdt-next-1", 6, false), second, new ViewState(), "pos-bid"));

        // onBidStart, not load, so the bid path is taken.
        bidder.onBidStart();
        // Waits on the second loader, which loads only after the first one fails.
        idleUntil(second, 1);

        assertEquals("[failed]", first.events.toString());
        assertTrue(first.failures.toString(), first.failures.get(0).startsWith("510"));
        assertEquals("[loaded]", second.events.toString());
        // The refused request leaves no recorded bid on the server.
        assertTrue(server.bidRequests().isEmpty());
    }

    /** On a position that does not bid, the bid start loads the ad at once, without asking the server. */
    @Test
    public void withoutBiddingTheBidStartLoadsDirectly() throws Exception {
        Heard heard = new Heard();
        BiddingAdLoader loader = (BiddingAdLoader) new AdLoaderProvider().createLoader(activity,
                new AdSdkInitializer(), item("gdt-plain-1", 6, false), heard, new ViewState(), "pos-plain");

        loader.onBidStart();
        idleUntil(heard, 1);

        assertEquals("[loaded]", heard.events.toString());
        assertTrue(server.bidRequests().isEmpty());
    }

    /**
     * CSJ's SDK entry starts the SDK with the source's app id from the app config; the config the start builds
     * carries none (see README), so the entry answers false and stays stopped.
     */
    @Test
    public void csjSdkEntryWithoutAppIdDoesNotStart() {
        List<String> answers = new ArrayList<>();
        PangleAdapter csj = new PangleAdapter();

        // The answer comes through the callback; the list keeps it for the assert.
        csj.load(activity, new AppConfig2.Builder().appId("app").build(), (ok, message) -> answers.add(String.valueOf(ok)));

        assertEquals("[false]", answers.toString());
        assertFalse(csj.isRunning());
    }

    private CsjRewardVideoAd bidLoaded(String codeId, double price, String win, String loss) throws Exception {
        Heard heard = new Heard();
        CsjRewardVideoAd loader = (CsjRewardVideoAd) new DefaultAdLoaderFactory().createLoader(activity,
                AdSourceLoadTest.source(""), item(codeId, 2, true), heard, new ViewState(), "pos-notice");
        // what the CSJ bid answer hands on (BiddingAdLoader2.onBidStart): adm, price, win and loss notice lists
        BiddingAdLoader2.notifyBidResult(loader, "adm-" + codeId, price,
                "[\"" + server.address() + win + "\"]", "[\"" + server.address() + loss + "\"]");
        idleUntil(heard, 1);
        assertEquals("[loaded]", heard.events.toString());
        return loader;
    }

    /**
     * After the bid, the winner calls the win notice address its bid answer gave and stays valid for show; the
     * loser sends no win notice and, with the bid cache off, is no longer valid. (Loss notices put the price into
     * the address by a hidden macro and stop there, see README.)
     */
    @Test
    public void theWinnerCallsItsWinNotice() throws Exception {
        CsjRewardVideoAd winner = bidLoaded("csj-win", 8.0, "win-a", "loss-a");
        CsjRewardVideoAd loser = bidLoaded("csj-lose", 3.0, "win-b", "loss-b");

        winner.notifyWinner(winner);
        loser.notifyWinner(winner);
        // Notices are sent off the test thread: poll up to 10 seconds for the first request, then
        // wait 200 ms more so a stray loss notice or second call would arrive before the assert.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && server.received().isEmpty()) {
            Thread.sleep(20);
        }
        Thread.sleep(200);

        List<String> paths = new ArrayList<>();
        for (ProductServer.Received received : server.received()) {
            // Only notice paths count; other requests the server got are ignored.
            if (received.path.startsWith("/win-") || received.path.startsWith("/loss-")) {
                paths.add(received.method + " " + received.path);
            }
        }
        // Exactly one GET, to the winner's address; no loss notice reaches the server.
        assertEquals("[GET /win-a]", paths.toString());
        assertTrue(winner.isValid());
        assertFalse(loser.isValid());
    }
}
