package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.app.IAppStateService;
import com.syvetor.basis.componentprovider.config.IAppConfig;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Parts the start joins: the modules ComponentManager hands out answer with the module that does the job
 * (user token, region switch, OAID, crash handler, show counter, debug page), the SDK manager hands on the
 * event reporter of the SDK config, and the main screen drives the quiz module's main service.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJoinsTest {

    /** The access token is the signed-in user's ("" when nobody is), not the product id the SDK started for. */
    @Test
    public void accessTokenIsTheSignedInUsersNotTheProductId() {
        AppConfig2 saved = AppBootstrap.getConfig();
        AppBootstrap.init(AppConfig2.builder().productId("product-1").build());
        try {
            assertEquals("product-1", AppBootstrap.getUserToken());
            assertEquals("", ComponentManager.getInstance().getConfigComponent().getAccessToken());
            assertEquals("", ComponentManager.getInstance().getAccountProvider().getLatestToken());
        } finally {
            AppBootstrap.init(saved);
        }
    }

    /** The SDK config's event reporter is what the SDK manager names for AdProviderHolder to make. */
    @Test
    public void sdkManagerHandsOnTheConfiguredEventReporter() {
        AppConfig2 saved = AppBootstrap.getConfig();
        AppBootstrap.init(AdConfigManager.getInstance().buildConfig(new AdRequest3()));
        try {
            assertSame(ExposureReporter.class, ServiceLocator.getModule(AppConfig3.class).getProviderClass());
        } finally {
            AppBootstrap.init(saved);
        }
    }

    /** The OAID handed to the app's ad component is the one the sources and the MSA ids read. */
    @Test
    public void adComponentsOaidIsTheOneTheSourcesRead() {
        String saved = AppBootstrap.getDataStore().getOaid();
        try {
            ComponentManager.getInstance().getAdComponent().setOaid("oaid-1");
            assertEquals("oaid-1", AppBootstrap.getDataStore().getOaid());
            assertEquals("oaid-1", ComponentManager.getInstance().getMdidService().getMdidInfo().getOaid());
        } finally {
            AppBootstrap.setDataKey(saved);
        }
    }

    /** The region switch is its own member: the remote switch (no answer here) does not decide it. */
    @Test
    public void regionSwitchIsItsOwnMember() {
        ComponentManager manager = ComponentManager.getInstance();
        IAppConfig saved = manager.getAppConfig();
        try {
            manager.setAppConfig(() -> true);
            assertTrue(AdConfigUtil.isAllowedRegion());
            manager.setAppConfig(() -> false);
            assertFalse(AdConfigUtil.isAllowedRegion());
        } finally {
            manager.setAppConfig(saved);
        }
    }

    /** The main screen records the visit through the quiz's main service, which also gives the debug page. */
    @Test
    public void mainScreenDrivesTheQuizMainService() {
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume();

        assertEquals(1, UsageTracker.INSTANCE.loadRecord().totalCount);
        assertNotNull(ComponentManager.getInstance().getProvider().getDebugModel());
    }

    private static long usageSeconds() throws Exception {
        Field field = UsageReporter.class.getDeclaredField("accumulatedSec");
        field.setAccessible(true);
        return field.getLong(UsageReporter.getInstance());
    }

    /**
     * The app-state service times the foreground session: after a gap of over five minutes (a sleeping device)
     * the minute timer goes on, and a stop after such a gap ends the timing, so the background is not counted.
     */
    @Test
    public void foregroundTimingGoesOnAndEndsAfterALongGap() throws Exception {
        IAppStateService appState = ComponentManager.getInstance().getAppStateService();
        appState.onAppForeground();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        appState.onAppForeground();
        long before = usageSeconds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(before + 60, usageSeconds());

        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        appState.onAppBackground();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        appState.onAppForeground();
        assertEquals(before + 60, usageSeconds());
    }

    /** The start's monitor installs the crash handler; the show counter is the ad core's. */
    @Test
    public void monitorAndShowCounterAreTheTreeClasses() {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        try {
            ComponentManager.getInstance().getMonitorComponent().init(RuntimeEnvironment.getApplication());
            assertSame(CrashReporter2.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
        int before = ComponentManager.getInstance().getCountProvider().getCount("joins-pos");
        AdCounter.getInstance().increment("joins-pos");
        assertEquals(before + 1, ComponentManager.getInstance().getCountProvider().getCount("joins-pos"));
    }
}
