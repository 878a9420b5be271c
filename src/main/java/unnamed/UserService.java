package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The user account module (AppDataFacade): the signed-in user, WeChat and Alipay binding, server calls.
 */
public interface UserService extends AdEventListener2 {
    /** Whether an Alipay account is bound. */
    boolean isInitialized();

    /** Binds the Alipay user id to the user. */
    void setDeviceId(String deviceId);

    void setRefreshInterval(long time);

    long getSessionTime();

    /**
     * Results come back through Volley's listener pair: one for the value, one for the error.
     */
    void fetchUserInfo(Listener<UserInfo> successListener, ErrorListener errorListener);

    /** Whether a WeChat account is bound. */
    boolean isLoggedIn();

    UserInfo getUserInfo();

    /**
     * Like fetchJson, answers with a JSONObject through Volley's listeners.
     */
    void postJsonRequest(String url, Listener<JSONObject> successListener, ErrorListener errorListener);

    long getCacheExpireTime();

    /**
     * A single listener slot, set through this call.
     */
    void setUserListener(UserListener listener);

    /** The third-party (WeChat) login with the profile's four values; skipped while a WeChat account is bound. */
    void reportEvent(String adId, String adType, String adPosId, String adPosType);

    void fetchJson(String url, Listener<JSONObject> successListener, ErrorListener errorListener);

    void clearUserData();

    /**
     * Takes the request as an Envelope and answers with the UserInfo through Volley's listeners.
     */
    void login(Envelope request, Listener<UserInfo> successListener, ErrorListener errorListener);
}
