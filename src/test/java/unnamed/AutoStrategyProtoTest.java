/*
 * Covers three parts of the auto-strategy path. A protobuf strategy file on disk becomes a
 * position's price rule, strategies whose groups are not cached get handed on, and an empty
 * catalog serializes to its count. It also checks how CachedDownloader reacts to an error status
 * and to a duplicate fetch. The download tests start a com.sun HttpServer on a port the OS picks
 * and read its real port for the URL. Because callbacks arrive on other threads, they wait on a
 * CountDownLatch with a timeout, and the server is stopped in finally.
 * AdStrategyManager.getInstance() is shared by every test here, so files it stores persist across
 * tests in the same process.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A position's auto strategy file: the price rule asks for the missing tables, the stored AdAutoStrategy file is
 * parsed (AdAutoStrategyProto), converted and its table becomes the rule.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStrategyProtoTest {

    @Test
    public void aStoredStrategyFileBecomesThePositionsPriceRule() throws Exception {
        // One table (bid low 10, high 50, abscissa 3, platform csj) holding one detail (gap high
        // 5, probability 0.5, ordinate 7). The assertions below expect these to come back as index
        // 10, length 50, count 3, height 5, depth 7 and weight 0.5.
        AdAutoStrategyProto.AdAutoStrategy strategy = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId("s1")
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setBidPriceLow(10).setBidPriceHigh(50).setAbscissa(3).addAdPlatforms("csj")
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setEcpmGapHigh(5).setProbability(0.5).setOrdinate(7)))
                .build();
        // The file is the one AdStrategyManager maps to id "s1". Try-with-resources closes the
        // stream before anything reads it.
        try (FileOutputStream out = new FileOutputStream(AdStrategyManager.getInstance().getStrategyFile("s1"))) {
            strategy.writeTo(out);
        }
        Catalog.Section section = new Catalog.Section();
        section.setTitle("s1");
        Catalog catalog = new Catalog();
        catalog.setSections(new ArrayList<>(Collections.singletonList(section)));
        // The same "s1" section is put in both the sections list and the archived list of the
        // saved catalog.
        catalog.setArchived(new ArrayList<>(Collections.singletonList(section)));
        PositionConfigCache.saveStats(catalog);
        // the stats are written in the background: let the write land in this test's app, not the next one's
        long until = System.currentTimeMillis() + 5000;
        // If the five-second deadline passes, the loop just stops and the rule is resolved anyway,
        // so a slow write shows up as a failed assertion rather than a hang.
        while (!PositionConfigCache.isCacheAvailable() && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }

        // The strategy id "s1" and platform "csj" match the stored file and the table's platform.
        RuleResolver.RuleResult rule = RuleResolver.resolveRule(0, "s1", 0, 20, "csj");

        assertNotNull(rule);
        assertEquals(10, rule.rule.getIndex());
        assertEquals(50, rule.rule.getLength());
        assertEquals(3, rule.rule.getCount());
        // The table has a single detail, so index 0 is the only entry.
        Catalog.Metrics metrics = rule.rule.getMetrics().get(0);
        assertEquals(5, metrics.getHeight());
        assertEquals(7, metrics.getDepth());
        // A delta of 0.0 asks for exact equality, which holds because 0.5 is exact in binary.
        assertEquals(0.5, metrics.getWeight(), 0.0);
    }

    /** A position whose strategy groups are not cached stands once in the list handed on (its own table is kept). */
    @Test
    public void aSectionWithoutCachedGroupsIsHandedOnOnce() {
        Catalog.Section section = new Catalog.Section();
        section.setTitle("uncached");
        // One empty chapter gives the section strategy groups to look up, none of which are
        // cached.
        section.setChapters(new ArrayList<>(Collections.singletonList(new Catalog.Chapter())));
        List<List<Catalog.Section>> heard = new ArrayList<>();

        // heard::add keeps each list handed to the callback; the test reads only the first.
        AdStrategyManager.getInstance().resolveStrategies(new ArrayList<>(Collections.singletonList(section)), heard::add);

        // List equality compares element by element, so this passes only if exactly the same
        // section is handed on, once.
        assertEquals(Collections.singletonList(section), heard.get(0));
    }

    /** A catalog with no sections and no archived list is written as its count (the texts around it are hidden). */
    @Test
    public void aCatalogWithoutSectionsOrArchivedListIsWrittenAsItsCount() {
        Catalog catalog = new Catalog();
        catalog.setSections(new ArrayList<>());

        assertEquals("0", AdAutoStrategyConverter.serializeConfig(catalog));
    }

    /** A strategy file that the server answers with an error status is a failed download, not a cached file. */
    @Test
    public void aStrategyFileAnsweredWithAnErrorStatusIsNotCached() throws Exception {
        // Port 0 lets the OS choose a free port; getAddress().getPort() below reads the one it
        // chose.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "not found".getBytes();
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // A one-element array lets the anonymous callback store its result, since a local it
        // captures must be effectively final.
        String[] heard = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        try {
            new CachedDownloader(AdStrategyManager.getInstance()).fetch("s404",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/s404", new ResultCallback3<String>() {
                        @Override
                        public void onSuccess(String path) {
                            heard[0] = "success";
                            done.countDown();
                        }

                        @Override
                        public void onFailure(String message) {
                            heard[0] = "failure";
                            done.countDown();
                        }
                    });
            // If the timeout passes with no callback, heard[0] stays null and the assertion fails
            // instead of blocking.
            done.await(10, TimeUnit.SECONDS);
        } finally {
            server.stop(0);
        }

        assertEquals("failure", heard[0]);
        // After the 404 there must be no readable file under "s404", so a later read cannot pick
        // up the error body.
        assertNull(AdStrategyManager.getInstance().getReadableFile("s404"));
    }

    /** A second fetch of a strategy file that is still downloading hears the result of that download. */
    @Test
    public void aFetchOfAFileStillDownloadingHearsThatDownloadsResult() throws Exception {
        // The handler holds its response until both fetches have been made. This guarantees the
        // first download is still running when the second fetch for the same id arrives.
        CountDownLatch secondAsked = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                secondAsked.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = "table".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Callbacks may come from downloader threads, so the list is synchronized.
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        // The count of 2 expects one callback per fetch call, including the one that joined the
        // running download.
        CountDownLatch done = new CountDownLatch(2);
        ResultCallback3<String> callback = new ResultCallback3<String>() {
            @Override
            public void onSuccess(String path) {
                heard.add("success");
                done.countDown();
            }

            @Override
            public void onFailure(String message) {
                heard.add("failure");
                done.countDown();
            }
        };
        try {
            CachedDownloader downloader = new CachedDownloader(AdStrategyManager.getInstance());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/s-twice";
            downloader.fetch("s-twice", url, callback);
            downloader.fetch("s-twice", url, callback);
            secondAsked.countDown();
            done.await(10, TimeUnit.SECONDS);
        } finally {
            server.stop(0);
        }

        assertEquals(Arrays.asList("success", "success"), heard);
    }
}
