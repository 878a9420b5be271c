package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylemex.jbrr.server.ProductServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The device sign-in profile: AppConfigManager.getConfig -> AccountApi.reportDeviceInfo (the business API's
 * GZEncodeUtils-encoded JsonPostRequest) -> the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSignInTest {

    private ProductServer server;

    @Before
    public void startServer() {
        server = ProductServer.start();
        // Drops requests recorded earlier in this JVM, so the emptiness check covers only this
        // call.
        server.clear();
    }

    /**
     * The sign-in call gathers the device's data first; the screen size is read from a system service whose name is
     * hidden (empty), which Android answers with null, so the call stops before it is sent: the caller hears a
     * failure, no profile is kept and nothing reached the server (see README).
     */
    @Test
    public void deviceSignInStopsAtTheHiddenWindowServiceName() throws Exception {
        AtomicReference<UserInfo3> profile = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        AppConfigManager.getInstance().getConfig(new ResultCallback3<UserInfo3>() {
            @Override
            public void onSuccess(UserInfo3 result) {
                profile.set(result);
            }

            @Override
            public void onFailure(String message) {
                // String.valueOf turns a null message into "null", so a failure is recorded even
                // without a message.
                failed.set(String.valueOf(message));
            }
        });
        // Waits on both references because the answer may arrive on another thread.
        ServerCallTest.waitFor(profile, failed);

        assertNull(profile.get());
        assertNotNull(failed.get());
        assertTrue(server.received().isEmpty());
        // A failed sign-in leaves no cached config, so a later read does not find a partial
        // profile.
        assertNull(AppConfigManager.getInstance().getCachedConfig());
    }
}
