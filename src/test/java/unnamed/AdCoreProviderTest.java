/*
 * Tests the ad entry point that the business module reaches through ComponentManager. A provider
 * is installed, it builds an ad for each AdRequest, and the ad's events are routed to the
 * request's callbacks. ComponentManager is a single shared instance, so every test that swaps the
 * provider depends on restore() putting the original back afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.syvetor.answer.InPageAdStatusTest;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 业务模块的广告入口（quiz 页内广告：CPOnSPage2 -> AdController2 -> adProvider）：
 * 广告核心装上的入口为请求建出 RewardAdController，广告的事件转给请求的回调。
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreProviderTest {

    /**
     * Captured when the test instance is built, before any test body runs, so it holds the
     * provider that was installed before this class.
     */
    private final IAdProvider original = ComponentManager.getInstance().getAdProvider();

    @After
    public void restore() {
        ComponentManager.getInstance().setAdProvider(original);
    }

    /**
     * The request carries only a context and a placement id; each test adds whatever else it
     * needs.
     */
    private static AdRequest request(String placementId) {
        AdRequest request = new AdRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setPlacementId(placementId);
        return request;
    }

    /**
     * 页内广告（AdController2.loadDefault，与 CPOnSPage2 同路）经广告核心装上的入口建出 RewardAdController，
     * 经 AdController3、AdPreloadManager 交给 AdDispatcher 加载；广告位加载不成（没有广告位配置）时页面收到一次失败，
     * 5 秒的超时已取消，不再补一次失败。
     */
    @Test
    public void inPageAdThroughTheAdCoreFailsOnceWhenThePositionCannotLoad() throws Exception {
        ComponentManager.getInstance().setAdProvider(new AdCoreProvider());
        AdEntryJobsTest.Heard heard = new AdEntryJobsTest.Heard();
        AdController2 controller = new AdController2(request("no-config-position"), heard);

        controller.loadDefault();
        // Polls at most 50 times, sleeping 100 ms each time (about 5 seconds of wall time), and
        // runs the main looper's queued tasks until the first event arrives.
        for (int i = 0; i < 50 && heard.events.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Moves Robolectric's clock forward 5 seconds so that a 5-second timeout would fire if it
        // were still pending. Exactly one "failed" therefore shows that the timeout was cancelled.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(Arrays.asList("failed"), heard.events);
    }

    /** 广告入口建出的广告（RewardAdController）被释放时，页面收到广告已收起 */
    @Test
    public void releasingTheProvidersAdTellsTheListenerItWasDismissed() {
        List<String> events = new ArrayList<>();
        AdRequest request = request("quiz-page");
        AdInstance ad = new AdCoreProvider().createAd(request);
        // The listener is attached after createAd, so the ad must read it from the request when
        // the event fires.
        request.setListener(new AdListener6() {
            @Override
            public void onAdDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });

        ad.release();

        // A release produces only "dismiss"; no "close" event follows it.
        assertEquals(Arrays.asList("dismiss"), events);
    }

    /** 两个广告位的加载（DualAdLoader）：第一个已加载并报过，第二个随后失败，回调不再收到第二次加载成功 */
    @Test
    public void aDualLoadReportsLoadedOnceWhenTheSecondPlacementFailsAfterTheFirstLoaded() {
        List<AdRequest> made = new ArrayList<>();
        // The stub records each request and returns a PlayedAd, so the test can fire each
        // placement's listener by hand. It relies on made.get(0) and made.get(1) being "first" and
        // "second" in creation order.
        ComponentManager.getInstance().setAdProvider(new IAdProvider() {
            @Override
            public void clearCache() {
            }

            @Override
            public AdInstance createAd(AdRequest request) {
                made.add(request);
                return new InPageAdStatusTest.PlayedAd(request);
            }
        });
        List<String> events = new ArrayList<>();
        DualAdLoader loader = new DualAdLoader();
        loader.setCallback(new DualAdLoader.AdCallback() {
            public void onAllFailed() { events.add("allFailed"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdTimeout() { events.add("timeout"); }
            public void onAdFinished() { }
            public void onAdStateChanged(boolean paid) { }
            public void onAdClosed() { }
        });

        loader.load(RuntimeEnvironment.getApplication(), "first", "second", new FrameLayout(RuntimeEnvironment.getApplication()));
        made.get(0).getListener().onAdLoaded();
        // The second placement fails after the first has already reported. The callback must
        // neither report "loaded" again nor report "allFailed".
        made.get(1).getListener().onAdMessage("no fill");

        assertEquals(Arrays.asList("loaded"), events);
    }
}
