/*
 * Runs the ad loaders of several sources under Robolectric and checks the event names a Recorder
 * heard, in order. Each test builds a loader from an anonymous source and a slot, then calls load
 * (and sometimes show), draining the main looper after each call. It then compares the Recorder's
 * list as a string. A failing load is forced by adding a slot id to the static FAILING_SLOTS set
 * of TTAdSdk or GDTAdSdk. Those sets and the global config outlive a test, so the @Before method
 * saves the config and reloads source ids, and the @After method restores the config and empties
 * both sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A source's loader loads through its SDK and answers through the project's listener; a slot the SDK has no ad for
 * fails the load; a reward video's reward reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceLoadTest {

    /** What the app's listener heard, in order. */
    static class Recorder implements AdListener5 {
        /**
         * Each callback appends one fixed label, so toString gives the "[loaded, showed]" form
         * that the assertions compare against.
         */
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

        @Override
        public void onAdExposure() {
            events.add("exposure");
        }

        @Override
        public void onRewardFinish() {
            events.add("reward");
        }

        @Override
        public void onVideoFinish() {
            events.add("video");
        }
    }

    /**
     * The title is the only data the source carries, and show does nothing, so a loader built from
     * it can only tell sources apart by title.
     */
    static BaseMessenger source(final String title) {
        return new BaseMessenger() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public void show(Context context, AppConfig2 info) {
            }
        };
    }

    /**
     * Only the ad id is set and every other field keeps its default; callers that need a position
     * type set it themselves, as with type 6 below.
     */
    static PositionConfigBean.PositionConfigItem slot(String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        return item;
    }

    /** The config the app's start gave; a test that sets its own gives it back afterwards. */
    private AppConfig2 startConfig;

    /**
     * The config is read before any test runs, so it can be put back even when a test calls
     * AppBootstrap.init with its own.
     */
    @Before
    public void loadSourceIds() {
        startConfig = AppBootstrap.getConfig();
        // the sources' ids (app ids, GDT bid type) come with the global config before any loader is made
        AdSourceIdManager.reload();
    }

    @After
    public void clearFailingSlots() {
        // Restores the saved config so that a test installing the "bd-app" config does not change
        // later tests.
        AppBootstrap.init(startConfig);
        // The failing-slot sets are static, so an id left in them would make the same slot fail in
        // any later test.
        TTAdSdk.FAILING_SLOTS.clear();
        GDTAdSdk.FAILING_SLOTS.clear();
    }

    @Test
    public void csjRewardVideoLoadsThroughTheSdk() {
        Recorder recorder = new Recorder();
        CsjRewardVideoAd loader = new CsjRewardVideoAd(RuntimeEnvironment.getApplication(), source("CSJ"),
                slot("csj-reward-1"), recorder, new ViewState(), "pos-1");
        loader.load();
        // Load results are only checked after the queued main-looper tasks run; without this idle
        // the event list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded]", recorder.events.toString());
        assertTrue(loader.isLoadSucceeded());
    }

    @Test
    public void aSlotWithoutAdFailsTheLoad() {
        // The id goes in before the loader is built, so the very first load for this slot finds no
        // ad.
        TTAdSdk.FAILING_SLOTS.add("csj-reward-2");
        Recorder recorder = new Recorder();
        CsjRewardVideoAd loader = new CsjRewardVideoAd(RuntimeEnvironment.getApplication(), source("CSJ"),
                slot("csj-reward-2"), recorder, new ViewState(), "pos-2");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", recorder.events.toString());
        assertFalse(loader.isLoadSucceeded());
    }

    @Test
    public void gdtRewardVideoRewardsTheViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        RewardVideoAdAdapter loader = new RewardVideoAdAdapter(activity, source("GDT"), slot("gdt-reward-1"),
                recorder, new ViewState(), "pos-3");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing needs a real Activity rather than the Application, and its callbacks are drained
        // by the second idle. They arrive in the order showed, exposure, reward, video.
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, showed, exposure, reward, video]", recorder.events.toString());
    }

    @Test
    public void aGdtSlotWithoutAdPassesToTheNextLoader() {
        // Only the first slot is marked failing, so "gdt-reward-3" loads normally.
        GDTAdSdk.FAILING_SLOTS.add("gdt-reward-2");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        RewardVideoAdAdapter loader = new RewardVideoAdAdapter(activity, source("GDT"), slot("gdt-reward-2"),
                first, new ViewState(), "pos-4");
        RewardVideoAdAdapter next = new RewardVideoAdAdapter(activity, source("GDT"), slot("gdt-reward-3"),
                second, new ViewState(), "pos-4");
        // Chaining means the first loader's failure hands the load to the next one. That is why
        // each recorder hears exactly one event, even though only the first loader's load is
        // called.
        loader.setNextLoader(next);
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", first.events.toString());
        assertEquals("[loaded]", second.events.toString());
    }

    /** The viewer's close is heard once. */
    @Test
    public void baiduFactoryServesARewardVideoThatRewardsAndCloses() {
        // the SDK config that the app's ad init builds
        AppBootstrap.init(new AppConfig2.Builder().appId("bd-app").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The expected list ends in "closed", a label Recorder never adds, so the close event is
        // recorded by this subclass.
        Recorder recorder = new SplashAdTest.Heard();
        PositionConfigBean.PositionConfigItem item = slot("bd-reward-1");
        // Type 6 is what makes the factory return a RewardVideoAdWrapper, as the next assertion
        // checks.
        item.setAdType(6);
        // the factories match the source by its (hidden, here empty) name
        AdLoader loader = AdLoaderFactory.createLoader(activity, source(""), item, recorder, new ViewState(), "pos-5");
        assertTrue(loader instanceof RewardVideoAdWrapper);
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the wrapped ad stands for the viewer closing it, and the idle that follows
        // delivers the close callback. Here video comes before reward, the reverse of the GDT
        // order above.
        RewardVideoAdWrapper.getRewardVideoAd((RewardVideoAdWrapper) loader).close();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, showed, video, reward, closed]", recorder.events.toString());
    }

    @Test
    public void kuaishouFullScreenLoadsOnceTheSdkIsUp() {
        // The SDK is set up before the loader is built and loads, as the test name requires.
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90001").build());
        Recorder recorder = new Recorder();
        KsFullScreenAd loader = new KsFullScreenAd(RuntimeEnvironment.getApplication(), source("KS"), slot("4001"),
                recorder, new ViewState(), "pos-6");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded]", recorder.events.toString());
    }
}
