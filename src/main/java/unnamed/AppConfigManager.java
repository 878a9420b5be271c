/*
 * Singleton that loads a UserInfo3 profile and an AppConfig from AccountApi and caches both in
 * memory and in MMKV. Profile requests go through getConfig, which moves to a background thread.
 * There, one in-flight request is shared by all callers through the loading flag and the listeners
 * list, and results are dispatched on the main thread. fetchConfig loads the AppConfig separately
 * and persists it under a key built from the device id's hashCode. The class also forwards two
 * login flows to LoginHelper and records launch-source changes in analytics and preferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AppConfigManager {
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile AppConfigManager instance;

    /**
     * Callbacks waiting on the current profile request; added by requestConfig on the background
     * thread, then drained and cleared by whichever dispatch method ends the request.
     */
    private List<ResultCallback3<UserInfo3>> listeners = new ArrayList<>();
    private UserInfo3 config;
    /**
     * True while a reportDeviceInfo request is in flight; every outcome resets it so the next
     * uncached request can start.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();
    private AppConfig userConfig;

    public void onConfigLoaded(String string) {
    }

    /**
     * Resets loading before notifying, so a listener that asks again starts a new request instead
     * of waiting forever.
     */
    private void dispatchError(VolleyError volleyError) {
        loading.set(false);
        for (ResultCallback3<UserInfo3> cb : listeners) {
            if (cb != null) {
                cb.onFailure(volleyError.getMessage());
            }
        }
        listeners.clear();
    }

    private void postError(VolleyError volleyError) {
        HandlerUtils.runOnMainThread(() -> dispatchError(volleyError));
    }

    /**
     * The storage key is a prefix plus md5 of contentId; an empty id falls back to the device id,
     * which is the first key getCachedConfig tries.
     */
    private void saveConfig(String contentId, UserInfo3 contentBean) {
        config = contentBean;
        AnalyticsTracker.reportProfileOnce(contentBean.userId);
        MMKV prefs = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jsonStr = JSON.toJSON(contentBean).toString();
        if (TextUtils.isEmpty(contentId)) {
            contentId = DeviceInfo.getDeviceId();
        }
        prefs.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5Hex(contentId),
                jsonStr
        );
    }

    private AppConfigManager() {
    }

    /**
     * Shares the class lock with getInstance's inner block; the next getInstance builds a manager
     * with empty caches.
     */
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * A parse result of null is reported as a failure; otherwise the config is persisted before
     * success is posted to the main thread.
     */
    private void handleResponse(ResultCallback3<AppConfig> cb, JSONObject json) {

        AppConfig config = JSON.parseObject(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), AppConfig.class);

        if (config == null) {
            if (cb != null) {
                HandlerUtils.runOnMainThread(() -> cb.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveUserConfig(config);
            if (cb != null) {
                HandlerUtils.runOnMainThread(() -> cb.onSuccess(config));
            }
        }
    }

    private void dispatchDefaultError() {
        loading.set(false);
        for (ResultCallback3<UserInfo3> cb : listeners) {
            if (cb != null) {
                cb.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        listeners.clear();
    }

    /**
     * saveConfig sets the in-memory config before listeners run, so any getConfig call they make
     * is answered from memory.
     */
    private void dispatchSuccess(JSONObject json) {
        UserInfo3 contentBean = JSON.parseObject(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), UserInfo3.class);
        saveConfig(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), contentBean);
        loading.set(false);
        for (ResultCallback3<UserInfo3> cb : listeners) {
            if (cb != null) {
                cb.onSuccess(contentBean);
            }
        }
        listeners.clear();
    }

    private void resetAdCaches() {
        AnalyticsTracker.noop();
        ComponentManager.Companion.getInstance().getAdProvider().clearCache();
    }

    /**
     * Key is a prefix plus deviceId.hashCode(), the same key getCachedUserConfig reads.
     */
    private void saveUserConfig(AppConfig config) {
        this.userConfig = config;
        MMKV prefs = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String content = JSON.toJSON(userConfig).toString();
        String deviceId = DeviceInfo.getDeviceId();
        prefs.putString(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), content);
    }

    /**
     * A cached profile answers at once. Otherwise the callback is queued and only the caller that
     * wins the compareAndSet starts the request. For example, two calls made before a response
     * both queue, one request is sent, and both get the same bean.
     */
    private void requestConfig(ResultCallback3<UserInfo3> callback) {
        if (config != null) {
            if (callback != null) {
                callback.onSuccess(config);
            }
            return;
        }
        if (callback != null) {
            listeners.add(callback);
        }
        if (loading.compareAndSet(false, true)) {
            // load
            try {
                AccountApi.getInstance().reportDeviceInfo(json -> {
                    onConfigResponse(json);
                }, volleyError -> postError(volleyError));
            } catch (Exception e) {
                HandlerUtils.runOnMainThread(() -> dispatchDefaultError());
            }
        }
    }

    private void onConfigResponse(JSONObject json) {
        HandlerUtils.runOnMainThread(() -> dispatchSuccess(json));
    }


    /**
     * Callbacks fired from a network result or error run on the main thread, but the cached
     * shortcut in requestConfig calls back on the background thread.
     */
    public void getConfig(ResultCallback3<UserInfo3> callback) {
        HandlerUtils.runInBackground(() -> requestConfig(callback));
    }

    /**
     * Reads MMKV only while the field is null; once a value is loaded, later calls return the
     * in-memory copy.
     */
    public AppConfig getCachedUserConfig() {
        if (userConfig == null) {
            String deviceId = DeviceInfo.getDeviceId();
            MMKV prefs = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            userConfig = JSON.parseObject(prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), null), AppConfig.class);
        }
        return userConfig;
    }

    /**
     * Tries the md5 key written by saveConfig first, then a key built from deviceId.hashCode() as
     * a fallback.
     */
    public UserInfo3 getCachedConfig() {
        if (config == null) {
            String deviceId = DeviceInfo.getDeviceId();
            MMKV prefs = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config = JSON.parseObject(prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5Hex(deviceId), null), UserInfo3.class);
            if (config == null) {
                config = JSON.parseObject(prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), null), UserInfo3.class);
            }
        }
        return config;
    }

    /**
     * Passes result, cancel and error straight through to the caller's callback.
     */
    public void startAuth(Context context, ResultCallback callback) {
        LoginHelper.getInstance().loginWithAuth(context, new ResultCallback<UserInfo2>() {
            @Override
            public void onResult(UserInfo2 authResult) {
                callback.onResult(authResult);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String s) {
                callback.onError(s);
            }
        });
    }

    /**
     * Null returns with nothing done. An empty or unchanged source skips the analytics event but
     * is still stored. For example, old "a" and new "a" sends no event and saves "a" again.
     */
    public void trackLaunchSource(String source) {
        if (source == null) return;
        String oldSource = ComponentManager.Companion.getInstance().getAppInfoProvider().getLaunchSource();
        if (!TextUtils.isEmpty(source) && !source.equals(oldSource)) {
            try {
                JSONObject kv = new JSONObject();
                kv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), kv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        prefs.commit2();
    }

    public void startAlipayAuth(Context context, AlipayAuthCallback callback) {
        LoginHelper.getInstance().login(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean authResult) {
                callback.onSuccess(authResult);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String s) {
                callback.onError(s);
            }
        });
    }

    /**
     * A synchronous throw reports failure on the calling thread, not the main thread as the other
     * two paths do.
     */
    public void fetchConfig(ResultCallback3<AppConfig> callback) {
        try {
            AccountApi.getInstance().queryBasicInfo(json -> {

                handleResponse(callback, json);
            }, (volleyError) -> {
                if (callback != null) {
                    HandlerUtils.runOnMainThread(() -> callback.onFailure(volleyError.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * When nothing is stored yet, the key is read once more 2000 ms later on the main thread and
     * that value is passed on, even if it is still null.
     */
    public void loadConfigOnStart() {
        try {
            PreferenceStore2 sp= PreferenceStore2.getAdPrefs(AppHelper.getApplication());
            String configContent = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(configContent)) {
                HandlerUtils.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String configContent = PreferenceStore2.getAdPrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        AppConfigManager.this.onConfigLoaded(configContent);
                    }
                }, 2000);

            } else {
                onConfigLoaded(configContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
