/*
 * Sets up a device-identifier library, obtains a query id from it, and keeps that id in the app's
 * data store and in preferences. initialize stores the context, preloads any saved id, configures
 * Main and starts the query. onQueryIdReceived checks the result, retries once and then reports to
 * the configured listener. A changed id either triggers a user-info fetch, whose response persists
 * the id, or is parked in pendingId until resendPendingId runs. initialize must succeed first,
 * because every later path uses the context it stores.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * 设备ID管理器
 * 负责设备标识初始化、查询及用户信息上报
 */
public class DeviceIdManager {
    
    /**
     * volatile lets other threads see a fully constructed instance under double-checked locking.
     */
    private static volatile DeviceIdManager instance;
    private Context context;
    private String pendingId;
    /**
     * Only ever incremented, so the singleton retries an invalid result at most once in its
     * lifetime.
     */
    private int retryCount = 0;
    
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 持久化查询结果
     */
    private void saveResponse(String id, JSONObject response) {
        // Persists only the id; a stored id is read back from preferences at initialize.
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * 请求用户信息
     */
    private void fetchUserInfo(String id) {
        UserService service = ServiceLocator.getModule(UserService.class);
        // On success the id is saved; on failure the error's network response is logged.
        service.fetchJson(id, 
            response -> saveResponse(id, response),
            error -> LogUtil.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse
            )
        );
    }
    
    /**
     * 请求设备查询ID
     */
    private void requestQueryId() {
        // Every result, including a retry's, comes back through onQueryIdReceived.
        Main.getQueryID(context, AppBootstrap.getAppId(), null, 1, result -> 
            onQueryIdReceived(result)
        );
    }
    
    /**
     * 处理查询ID结果
     */
    private void onQueryIdReceived(String result) {
        // Null, "" and "0000" are invalid; so is "   ", because trimming leaves an empty stream,
        // where allMatch returns true.
        boolean isValid = !TextUtils.isEmpty(result) && 
            !result.trim().chars().allMatch(c -> c == '0');
        
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);

        if (!isValid) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            
            // A toast appears only in debug builds with a network connection.
            if (AppBootstrap.isDebug() && DeviceInfoHelper.isNetworkConnected(context)) {
                ToastHelper2.showMessageTimed(context, msg, true);
            }
            
            // First failure: the count becomes 1, a retry starts, and the listener is skipped.
            // Second failure: the count becomes 2, so the code falls through and reports false.
            if (++retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateId(result);
        }
        
        AppConfig2 config = AppBootstrap.getConfig();
        AdListener4 listener = config.getQueryIdListener();
        if (listener != null) {
            // The stored code is reported even when the result is invalid, so it may be the
            // preloaded or an earlier id.
            listener.onResult(isValid, AppBootstrap.getDataStore().getStoredCode());
        }
        
        AdLogUtil.logConfigState(isValid);
    }
    
    /**
     * 更新设备ID
     */
    private void updateId(String newId) {
        String currentId = AppBootstrap.getDataStore().getStoredCode();
        
        // An unchanged id skips both the data-store update and the user-info fetch.
        if (!newId.equals(currentId)) {
            AppBootstrap.initDataStore(newId);
            
            UserService userService = ServiceLocator.getModule(UserService.class);
            // Without user info the fetch is deferred; a later pending id overwrites an earlier
            // one.
            if (userService.getUserInfo() == null) {
                pendingId = newId;
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                fetchUserInfo(newId);
            }
        } else {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 重试待处理的上报
     */
    public void resendPendingId() {
        if (!TextUtils.isEmpty(pendingId)) {
            fetchUserInfo(pendingId);
            // Cleared after the fetch starts, so repeated calls send the id once.
            pendingId = null;
        }
    }
    
    /**
     * 初始化设备管理器
     */
    public void initialize(Application application, AppConfig2 config) {
        String configId = config.getCountValue();
        
        // Returns before the context is set, so no query is ever requested.
        if (TextUtils.isEmpty(configId)) {
            AdListener4 listener = config.getQueryIdListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        this.context = application;
        
        // 尝试加载已存储的ID
        String storedId = new PreferenceStore(application, StringDecoder.decode(new byte[]{}, new byte[]{}))
            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // Preloading gives updateId a current value to compare against.
        if (!TextUtils.isEmpty(storedId)) {
            AppBootstrap.initDataStore(storedId);
        }
        
        // Main is initialized before it is configured and before the query.
        Main.init(application, configId);
        Main.setConfig(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Main.setConfig(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        
        requestQueryId();
    }
}
