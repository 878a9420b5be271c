/*
 * Keeps the signed-in user's profile in memory and in an MMKV store, fetching it through
 * ApiClient5 and handing it to callers. loadUser is the main entry point. It answers at once from
 * memory, or queues the caller behind a load already running, or starts a new load; outside debug
 * builds it first tries a recently written cached copy. The outcome reaches setUserInfo or
 * onLoadError, which run the queued Volley callbacks and then notify pendingListeners. login,
 * requestUser, fetchUser and refreshFromCache also hit the network, but each applies the result in
 * a narrower way. The bind flags, cTime and refreshTime are kept beside the profile for quick
 * reads.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 用户信息管理,包含加载与缓存用户信息、更新个人信息、获取用户信息、判断是否绑定微信/Ali用户等能力
 */
public class UserManager {

    /**
     * Store name and entry keys passed to MmkvStore2 and MMKV by saveCtime, setRefreshTime,
     * loadCachedUser and loadUser.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String refreshTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String loginTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Callers of loadUser who are waiting on the load in flight. setUserInfo and onLoadError clear
     * both lists together after every outcome. loadUser reads "both empty" as "no load running".
     * Copy-on-write lists let a caller add while the lists are being iterated.
     */
    private final List<Response.Listener<UserInfo>> successCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;
    private final ApiClient5 requestClient;
    /**
     * Current profile. It is null until a load, login or requestUser call succeeds, and loadUser,
     * addListener and the update methods check it first.
     */
    private UserInfo userInfo;
    /**
     * setUserInfo and refreshUserInfo copy both flags from the profile. handleUserJson and
     * notifyUserJson can only set the Weixin flag to true, never back to false. bindAliUser sets
     * the Ali flag locally.
     */
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    /**
     * Set when a load fails and no usable cached profile exists. While it is set, addListener
     * reports failure at once instead of queuing. loadUser resets it before each network load.
     */
    private boolean loadFailed = false;
    /**
     * Both times are read from MMKV in the constructor and are 0 when nothing was stored.
     * getSyncTime prefers refreshTime whenever it is positive.
     */
    private long cTime;
    private long refreshTime;
    /**
     * Listeners added through addListener before any outcome. Unlike the Volley callback lists,
     * this list is not cleared after notifying, so each listener also hears every later call to
     * setUserInfo or onLoadError.
     */
    private List<UserListener> pendingListeners;
    /**
     * Set only when loadUser serves a cached profile. refreshFromCache consumes it once to fetch a
     * fresh copy.
     */
    private boolean fromCache = false;

    public UserManager(Context context) {
        this.requestClient = new ApiClient5(context);
        this.successCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        // Restores the persisted times so getSyncTime and getCTime have values before any network
        // call. A missing entry decodes to 0.
        MMKV mmkv = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.pendingListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Success handler for login. It parses the profile, caches it, saves its ctime and may raise
     * the Weixin flag. Unlike setUserInfo, it does not touch the Ali flag, the server clock or the
     * logged-in state, and it notifies no queued callback or listener.
     */
    private void handleUserJson(final JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        userInfo = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of the network request started by loadUser. Passing fromCache as false makes
     * setUserInfo sync the server clock, save ctime and write the profile to the cache.
     */
    private void applyUserJson(final JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        setUserInfo(JSON.parseObject(jsonObject.toString(), UserInfo.class), false);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Success handler for requestUser. It does the same as handleUserJson, then hands the profile
     * to the single callback given to requestUser. Callbacks queued by loadUser are left waiting.
     */
    private void notifyUserJson(final Response.Listener<UserInfo> callback, final JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        userInfo = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        if (callback != null) {
            callback.onResponse(userInfo);
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A ctime of 0 counts as absent: the previous cTime stays and nothing is written. For example,
     * after storing 5000, a profile carrying 0 leaves getCTime at 5000.
     */
    private void saveCtime(long cTime) {
        long currentTimeMillis = System.currentTimeMillis();
        if (cTime == 0) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.cTime = cTime;
        // Written at once, not in the background, so the next UserManager built reads it in its
        // constructor.
        MMKV mmkv = MmkvStore2.openMmkv(storeName);
        mmkv.encode(ctimeKey, this.cTime);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Central success path, shared by fresh server data and cached profiles. With a null profile
     * no success callback fires, yet both callback lists are still cleared, and pending listeners
     * receive onSuccess(null).
     */
    private void setUserInfo(UserInfo userInfo, boolean fromCache) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userInfo = userInfo;
        if (userInfo != null) {
            ConfigManager.getInstance().setLoggedIn(true);
            bindWeixinFlag = this.userInfo.isBindWeixinFlag();
            bindAliFlag = this.userInfo.isBindAliFlag();
            if (!fromCache) {
                // Only fresh data syncs the clock, because loadCachedUser overwrites a cached
                // profile's timestamp with local time.
                ServerClock.setSyncedTime(userInfo.getCurrentTimeStamp());
                saveCtime(userInfo.getCtime());
                // 仅需要存储 非缓存数据
                cacheUserInfo(userInfo);
            }
            // Runs for every non-null profile, cached or fresh.
            DeviceIdManager.getInstance().resendPendingId();
            for (Response.Listener<UserInfo> successCallback : successCallbacks) {
                if (successCallback != null) {
                    successCallback.onResponse(this.userInfo);
                }
            }
        }
        // Emptying both lists tells the next loadUser call, made while the profile is still null,
        // to start a new request rather than queue.
        this.successCallbacks.clear();
        this.errorCallbacks.clear();
        if (pendingListeners != null) {
            for (UserListener pendingListener : pendingListeners) {
                pendingListener.onSuccess(this.userInfo);
            }
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error path of loadUser's request. It falls back to any usable cached profile, with no
     * 30-minute age check and in debug builds too, and treats that profile as a cached success.
     * Only when no cache exists does it mark the load failed, set the logged-out state and pass
     * the error to queued callbacks and listeners.
     */
    private void onLoadError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        UserInfo cachedUser = loadCachedUser();
        if (cachedUser != null) {
            setUserInfo(cachedUser, true);
        } else {
            loadFailed = true;
            ConfigManager.getInstance().setLoggedIn(false);
            for (Response.ErrorListener errorCallback : errorCallbacks) {
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(error);
                }
            }
            if (pendingListeners != null) {
                for (UserListener pendingListener : pendingListeners) {
                    // Listeners get only the error message text, not the VolleyError.
                    pendingListener.onFailure(error.getMessage());
                }
            }
        }
        // In the fallback branch setUserInfo has already cleared these lists. Clearing again is
        // needed for the failure branch.
        successCallbacks.clear();
        errorCallbacks.clear();
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored, when reading or parsing throws, or when the stored
     * device id differs from this device's. A stored profile with an empty device id is still
     * accepted.
     */
    private UserInfo loadCachedUser() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvStore2.openMmkv(storeName);
            String userStr = mmkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(userStr)) {
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025344L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo userInfo = JSON.parseObject(userStr, UserInfo.class);
            // 缓存的用户信息只在同一设备上有效
            if (TextUtils.isEmpty(userInfo.getDeviceId()) || userInfo.getDeviceId().equals(AppBootstrap.getDeviceIdentifier(AppBootstrap.getAppContext()))) {
                // The stored server timestamp is stale, so the returned copy carries local current
                // time.
                userInfo.setCurrentTimeStamp(System.currentTimeMillis());
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025344L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return userInfo;
            } else {
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025344L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025344L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Stamps this device's id on the given object, which is usually the live in-memory profile,
     * then serialises it and records the write time on a background thread. Because the write is
     * asynchronous, a loadCachedUser call made right after may not see it.
     */
    private void cacheUserInfo(UserInfo userInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stamped before serialising so that loadCachedUser can reject a profile written on
        // another device.
        userInfo.setDeviceId(AppBootstrap.getDeviceIdentifier(AppBootstrap.getAppContext()));
        HandlerUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                MMKV mmkv = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(userInfo));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025343L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for refreshFromCache. It replaces the profile and both flags and syncs the
     * server clock. It does not cache the profile, save ctime or notify anyone, and a null parse
     * result is ignored.
     */
    private void refreshUserInfo(final JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        final UserInfo info = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        if (info != null) {
            this.userInfo = info;
            bindWeixinFlag = info.isBindWeixinFlag();
            bindAliFlag = this.userInfo.isBindAliFlag();
            ServerClock.setSyncedTime(userInfo.getCurrentTimeStamp());
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is ignored, as in saveCtime. Any other value is stored in memory and persisted so the
     * next constructor reads it back.
     */
    public void setRefreshTime(long refreshTime) {
        long currentTimeMillis = System.currentTimeMillis();
        if (refreshTime == 0) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.refreshTime = refreshTime;
        MMKV mmkv = MmkvStore2.openMmkv(storeName);
        mmkv.encode(refreshTimeKey, this.refreshTime);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fails at once through errorCallback when loginRequest is null. The payload's code becomes
     * the token and its note the external user id; both stay empty strings when there is no
     * payload. Errors are logged and forwarded only. There is no cache fallback and loadFailed is
     * never set.
     */
    public void requestUser(Envelope loginRequest, Response.Listener<UserInfo> callback, Response.ErrorListener errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loginRequest == null) {
            if (errorCallback != null) {
                errorCallback.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String token = "";
        String externalUserId = "";
        Envelope.Payload payload = loginRequest.getPayload();

        if (payload != null) {
            token = payload.getCode();
            externalUserId = payload.getNote();
        }

        // Same submitRecord call as login, here with the openId and unionId in the third and
        // fourth places.
        this.requestClient.submitRecord(externalUserId, token, loginRequest.getOpenId(), loginRequest.getUnionId(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                notifyUserJson(callback, result);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError err) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                if (errorCallback != null) {
                    errorCallback.onErrorResponse(err);
                }
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025344L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Changes only in-memory state: no request is sent and nothing is cached. The call does
     * nothing when the id is empty or no profile is loaded.
     */
    public void bindAliUser(String aliUserId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            bindAliFlag = true;
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when the Weixin flag is already set. The response goes to handleUserJson, and
     * errors are only logged, so the caller never learns of a failure.
     */
    public void login(String externalUserId, String token, String device_model, final String region) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bindWeixinFlag) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            this.requestClient.submitRecord(externalUserId, token, device_model, region, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject result) {
                    handleUserJson(result);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - currentTimeMillis;
                    if (timeSpent > 1712480025344L) {
                        System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivers at once if a profile is loaded, fails at once if the last load failed, and
     * otherwise queues the listener. It never starts a load itself, so a queued listener waits
     * until some loadUser request finishes.
     */
    public void addListener(UserListener userListener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (userInfo != null) {
            userListener.onSuccess(userInfo);
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025344L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (loadFailed) {
            userListener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025344L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingListeners != null) {
            pendingListeners.add(userListener);
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public UserInfo getUserInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        UserInfo userInfo1 = this.userInfo;
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userInfo1;
    }

    public boolean isBindWeixin() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBind = bindWeixinFlag;
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBind;
    }

    /**
     * Requires a loaded profile. In that case errorCallback is called without a null check, so it
     * must be non-null. The code is sent as a single-entry map and the raw response goes to
     * callback; the local profile is not updated.
     */
    public void updateUserInfo(String code, Response.Listener<JSONObject> callback, Response.ErrorListener errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (userInfo == null) {
            errorCallback.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        requestClient.postMapBatch(maps, callback, errorCallback);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the response and hands it back without storing it in userInfo or the cache. A null
     * successCallback discards the result, and errors are logged and forwarded only when
     * errorCallback is present.
     */
    public void fetchUser(Response.Listener<UserInfo> successCallback, final Response.ErrorListener errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        requestClient.requestSecondaryEndpoint(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                long currentTimeMillis = System.currentTimeMillis();
                if (successCallback != null) {
                    successCallback.onResponse(JSON.parseObject(result.toString(), UserInfo.class));
                }
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025344L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                if (errorCallback != null) {
                    LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    errorCallback.onErrorResponse(error);
                }
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - currentTimeMillis;
                if (timeSpent > 1712480025344L) {
                    System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the Ali user id the same way updateUserInfo sends its code. It changes no local flag;
     * bindAliUser does that.
     */
    public void updateAliField(String aliUserId, Response.Listener<JSONObject> callback, Response.ErrorListener errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (userInfo == null) {
            errorCallback.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aliUserId);
        requestClient.postMapBatch(maps, callback, errorCallback);
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns refreshTime when it is positive, otherwise cTime, which may be 0. For example,
     * refreshTime 0 with cTime 5000 gives 5000, and refreshTime 7000 gives 7000.
     */
    public long getSyncTime() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.refreshTime > 0) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return refreshTime;
        }
        long ctime = this.cTime;
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctime;
    }

    public long getCTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long cTime = this.cTime;
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cTime;
    }

    /**
     * Entry point for getting the profile, with three outcomes: an immediate answer from memory,
     * joining a load already in flight, or starting a new load.
     */
    public void loadUser(Response.Listener<UserInfo> successCallback, Response.ErrorListener errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (userInfo != null) {
            if (successCallback != null) {
                successCallback.onResponse(userInfo);
            }
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both lists empty means no load is running, so only this caller starts one. Its callbacks
        // are registered first so that the paths below can complete them. If both callbacks are
        // null the lists stay empty, and the next call starts yet another request.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (successCallback != null) {
                this.successCallbacks.add(successCallback);
            }
            if (errorCallback != null) {
                this.errorCallbacks.add(errorCallback);
            }
            // Debug builds skip the cache shortcut and always go to the network.
            if (!AppBootstrap.isDebug()) {
                UserInfo cachedUser = loadCachedUser();
                MMKV mmkv = MmkvStore2.openMmkv(storeName);
                long sysTime = mmkv.decodeLong(loginTimeKey);
                // 缓存写入不足30分钟时直接使用缓存的用户信息
                if (cachedUser != null && (System.currentTimeMillis() - sysTime < 1800000L)) {
                    LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Lets refreshFromCache fetch a fresh profile later, once.
                    fromCache = true;
                    setUserInfo(cachedUser, true);
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - currentTimeMillis;
                    if (timeSpent > 1712480025343L) {
                        System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // Reset before the request so that addListener calls made meanwhile are queued instead
            // of failed.
            loadFailed = false;
            this.requestClient.requestTertiaryEndpoint(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject result) {
                    applyUserJson(result);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onLoadError(error);
                }
            });
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // A load is already in flight; this caller only joins the queue and is served by the
            // same outcome.
            if (successCallback != null) {
                this.successCallbacks.add(successCallback);
            }
            if (errorCallback != null) {
                this.errorCallbacks.add(errorCallback);
            }
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - currentTimeMillis;
            if (timeSpent > 1712480025343L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public boolean isAliBound() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBindAli = bindAliFlag;
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025343L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBindAli;
    }

    /**
     * Acts only once after loadUser served a cached profile. The flag is cleared before the
     * request, so a failure is silently dropped and not retried. A success goes through
     * refreshUserInfo, which neither caches nor notifies.
     */
    public void refreshFromCache() {
        long currentTimeMillis = System.currentTimeMillis();
        if (fromCache) {
            fromCache = false;
            requestClient.requestTertiaryEndpoint(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    refreshUserInfo(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - currentTimeMillis;
                    if (timeSpent > 1712480025343L) {
                        System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - currentTimeMillis;
        if (timeSpent > 1712480025344L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
