/*
 * Exposes the UserService interface by forwarding each call to a single UserManager, so callers
 * work with user state, login and JSON requests without touching the manager directly. The manager
 * is created in attachApplication, so that method must run first; otherwise userManager is still
 * null and every delegating call throws NullPointerException. Several interface names differ from
 * the manager methods they call, so behaviour follows the manager method, not the interface name.
 * Each method times its delegate call and prints only when the elapsed milliseconds exceed a fixed
 * constant; results pass through unchanged.
 */
package unnamed;

import android.app.Application;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;


public class AppDataFacade extends BaseApplicationDelegate
        implements UserService {

    /**
     * Created in attachApplication. It holds all the user state this class exposes.
     */
    private UserManager userManager;

    @Override
    public boolean isInitialized() {
        long start = System.currentTimeMillis();
        // Returns one of the manager's binding flags, not any setup state of this object.
        boolean ret = userManager.isAliBound();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return ret;
    }

    @Override
    public void setDeviceId(String deviceId) {
        long start = System.currentTimeMillis();
        // The device id goes to the manager's user-binding call as the value to bind.
        userManager.bindAliUser(deviceId);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void setRefreshInterval(long time) {
        long start = System.currentTimeMillis();
        // The time value is passed as is, with no unit conversion here; its unit is whatever
        // UserManager.setRefreshTime expects.
        userManager.setRefreshTime(time);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025300L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public long getSessionTime() {
        long start = System.currentTimeMillis();
        // Reads the manager's getCTime value directly.
        long ret = userManager.getCTime();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025300L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return ret;
    }

    @Override
    public void attachApplication(Application app) {
        long start = System.currentTimeMillis();
        // The base class attaches first, and then the manager is built from the same Application.
        // Calling this again replaces the manager instance this facade uses.
        super.attachApplication(app);
        userManager = new UserManager(app);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void fetchUserInfo(Listener<UserInfo> successListener,
                              ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // Results come back only through the two listeners; this method returns nothing itself.
        userManager.loadUser(successListener, errorListener);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public boolean isLoggedIn() {
        long start = System.currentTimeMillis();
        // Logged-in state here is the manager's second binding flag, distinct from the one
        // isInitialized reads.
        boolean ret = userManager.isBindWeixin();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return ret;
    }

    @Override
    public UserInfo getUserInfo() {
        long start = System.currentTimeMillis();
        // The reference comes straight from the manager, and this class does no null check on it.
        UserInfo ui = userManager.getUserInfo();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025300L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return ui;
    }

    @Override
    public void postJsonRequest(String url, Listener<JSONObject> successListener,
                                ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // Forwards the url and listeners to the manager's field-update call rather than to a
        // generic POST helper.
        userManager.updateAliField(url, successListener, errorListener);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public long getCacheExpireTime() {
        long start = System.currentTimeMillis();
        // The expiry time is the manager's sync time value, returned unchanged.
        long ret = userManager.getSyncTime();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025300L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return ret;
    }

    @Override
    public void setUserListener(UserListener listener) {
        long start = System.currentTimeMillis();
        // Although named set, this forwards to addListener; whether earlier listeners are kept
        // depends on UserManager.
        userManager.addListener(listener);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025300L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void reportEvent(String adId, String adType, String adPosId, String adPosType) {
        long start = System.currentTimeMillis();
        // The four ad identifiers are passed to the manager's login call in the same order they
        // arrive.
        userManager.login(adId, adType, adPosId, adPosType);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void fetchJson(String url, Listener<JSONObject> successListener,
                          ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // Forwards to updateUserInfo with the caller's url and listeners.
        userManager.updateUserInfo(url, successListener, errorListener);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void clearUserData() {
        long start = System.currentTimeMillis();
        // Despite the method name, this calls refreshFromCache; any clearing happens only if that
        // manager method does it.
        userManager.refreshFromCache();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025300L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void login(Envelope request, Listener<UserInfo> successListener,
                      ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The Envelope is handed unchanged to requestUser, and the user data comes back through
        // the listeners.
        userManager.requestUser(request, successListener, errorListener);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025299L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
