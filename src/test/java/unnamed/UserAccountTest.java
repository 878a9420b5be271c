package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.android.volley.ClientError;
import com.android.volley.VolleyError;
import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.base.beans.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The user account (UserService = AppDataFacade -> UserManager): the user is loaded from the server; the
 * server refuses the signed call (hidden signature header, see README), so the load falls back to the user
 * cached on this device, or fails for every listener.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    private Application app;

    @Before
    public void startServer() {
        ProductServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    static class Listener implements UserListener {
        final List<String> heard = new ArrayList<>();
        final AtomicReference<String> failed = new AtomicReference<>();

        @Override
        public void onSuccess(com.talratra.guang.base.beans.UserInfo userInfo) {
            heard.add("user " + userInfo.getUserId());
        }

        @Override
        public void onFailure(String message) {
            heard.add("failed");
            failed.set("failed");
        }
    }

    /** The start's user module: a refused load fails the caller and the waiting listeners, and later ones at once. */
    @Test
    public void refusedLoadFailsTheCallerAndEveryListener() throws Exception {
        UserService users = ServiceLocator.getModule(UserService.class);
        Listener waiting = new Listener();
        users.setUserListener(waiting);
        AtomicReference<VolleyError> error = new AtomicReference<>();
        AtomicReference<UserInfo> loaded = new AtomicReference<>();
        users.fetchUserInfo(loaded::set, error::set);
        // the refusal reaches the caller and then the waiting listeners on the request queue's thread (a listener
        // may also hear at once an earlier test's failed load)
        ServerCallTest.waitFor(error, loaded);
        ServerCallTest.waitFor(waiting.failed);

        assertTrue(String.valueOf(error.get()), error.get() instanceof ClientError);
        assertNull(users.getUserInfo());
        assertFalse(users.isLoggedIn());
        assertTrue(waiting.heard.contains("failed"));
        Listener late = new Listener();
        users.setUserListener(late);
        assertEquals(List.of("failed"), late.heard);
    }

    /** A refused user fetch reaches the error callback of a caller that passed no success callback. */
    @Test
    public void refusedFetchReachesTheErrorCallbackWithoutASuccessCallback() throws Exception {
        AtomicReference<VolleyError> error = new AtomicReference<>();
        new UserManager(app).fetchUser(null, error::set);
        ServerCallTest.waitFor(error);

        assertTrue(String.valueOf(error.get()), error.get() instanceof ClientError);
    }

    private static AppDataFacade accountWithCachedUser(Application app, String deviceId) {
        UserInfo cached = new UserInfo();
        cached.setUserId("u-1");
        cached.setDeviceId(deviceId);
        cached.setBindWeixinFlag(true);
        // the store and key names are hidden (empty): the cache that an earlier start wrote
        MmkvStore2.openMmkv("").encode("", JSON.toJSONString(cached));
        AppDataFacade account = new AppDataFacade();
        account.attachApplication(app);
        return account;
    }

    /** On a refused load the cached user is used, but only when it was cached on this device. */
    @Test
    public void refusedLoadUsesTheCachedUserOfThisDeviceOnly() throws Exception {
        try {
            AppDataFacade other = accountWithCachedUser(app, "another-device");
            AtomicReference<VolleyError> error = new AtomicReference<>();
            other.fetchUserInfo(u -> { }, error::set);
            ServerCallTest.waitFor(error);
            assertTrue(String.valueOf(error.get()), error.get() instanceof ClientError);
            assertNull(other.getUserInfo());

            AppDataFacade same = accountWithCachedUser(app, AppBootstrap.getDeviceIdentifier(app));
            AtomicReference<UserInfo> loaded = new AtomicReference<>();
            same.fetchUserInfo(loaded::set, e -> { });
            ServerCallTest.waitFor(loaded);
            assertEquals("u-1", loaded.get().getUserId());
            assertTrue(same.isLoggedIn());
            Listener late = new Listener();
            same.setUserListener(late);
            assertEquals(List.of("user u-1"), late.heard);
        } finally {
            // the cached user signed the shared config manager in; the other tests start signed out
            ConfigManager.getInstance().setLoggedIn(false);
        }
    }
}
