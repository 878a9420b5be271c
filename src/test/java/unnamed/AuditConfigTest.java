package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The user/audit config: ConfigManager with JsonConfigParser and AuthStateManager. The server's answer reaches
 * ConfigManager through JsonAdResponseHandler (the answer to its prefetch); its field names are hidden (empty), so
 * every field is read from the one empty-named value. Status codes: 200 config, -1 offline, -2 rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditConfigTest {

    private AppConfig2 savedConfig;
    private ConfigManager manager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ClassPairRegistry.registerAllPairs();
        ServiceLocator.initAll(app);
        savedConfig = AppBootstrap.getConfig();
        // Only the product id is set; the earlier config is restored after each test.
        AppBootstrap.init(AppConfig2.builder().productId("p1").build());
        // the privacy state is read at start, before any config is stored: its preference key is hidden (empty) and
        // shares the file and key of ConfigManager's flags, so a later first read would meet a boolean (see README)
        PrivacyManager.getInstance();
        manager = ConfigManager.getInstance();
    }

    @After
    public void restore() {
        // The pending callback lives on the shared manager. Clearing it keeps this test's caller
        // from being answered in a later test.
        ConfigManager.setPendingCallbackOf(manager, null);
        AppBootstrap.init(savedConfig);
    }

    private void answer(JSONObject serverAnswer) {
        new JsonAdResponseHandler(manager).onResponse(serverAnswer);
        // Runs the work the handler posts to the main looper before the asserts read the config.
        ShadowLooper.idleMainLooper();
    }

    /** The job: the server's audit config is parsed, kept (status 200) and answers a later call from memory. */
    @Test
    public void auditConfigIsKeptAndAnswersLaterCalls() throws Exception {
        answer(new JSONObject().put("", "user-7"));

        AdInfo5 kept = manager.getConfig();
        // Status 200 marks a config that came from the server.
        assertEquals(200, kept.statusCode);
        assertEquals("user-7", kept.title);
        assertEquals("user-7", manager.getCachedUser());

        AtomicReference<AdConfig> got = new AtomicReference<>();
        // Not forced, so it is answered at once from memory, without a network call.
        manager.fetchConfig(got::set, false);
        assertEquals(200, got.get().statusCode);
        assertEquals("user-7", got.get().title);
    }

    /**
     * A forced fetch asks the network state first; the connectivity service's name is hidden (empty), so the
     * device reads as offline and the caller gets -1 at once (see README).
     */
    @Test
    public void forcedFetchAnswersOfflineWhileTheConnectivityServiceNameIsHidden() {
        AtomicReference<AdConfig> got = new AtomicReference<>();
        // Answered synchronously, so no looper run is needed before the asserts.
        manager.fetchConfig(got::set, true);
        assertNotNull(got.get());
        assertEquals(-1, got.get().statusCode);
        assertNull(got.get().title);
    }

    /** A rejected sign-in answers the waiting caller with -2. */
    @Test
    public void rejectedSignInAnswersTheWaitingCallerWithMinusTwo() {
        AtomicReference<AdConfig> got = new AtomicReference<>();
        ConfigManager.setPendingCallbackOf(manager, got::set);
        // A rejected sign-in answers the waiting callback and then clears it.
        manager.setLoggedIn(false);
        assertEquals(-2, got.get().statusCode);
        assertNull(ConfigManager.pendingCallbackOf(manager));
    }

    /** The config's ad-user time (its nested material object) reaches the user module (UserService). */
    @Test
    public void adUserTimeOfTheConfigReachesTheUserModule() throws Exception {
        // The nested object is the config's material. Its size limit of 5000 is handed to
        // UserService as the cache expire time.
        answer(new JSONObject().put("", new JSONObject().put("", 5000L)));

        UserService users = ServiceLocator.getModule(UserService.class);
        assertEquals(5000L, manager.getConfig().material.sizeLimit);
        assertEquals(5000L, users.getCacheExpireTime());
    }
}
