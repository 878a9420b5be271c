package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 认证状态管理器 - 单例
 */
public class AuthStateManager {
    /**
     * TAG is the log tag passed to every LogUtil.info call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static AuthStateManager instance;

    // 登录相关状态
    private boolean loggedOut = false;
    /**
     * Set to true just before either notice activity is started; within this class it goes back to
     * false only through setDialogShown.
     */
    private boolean dialogShown = false; // 弹窗是否已显示
    /**
     * Restored from preferences in the constructor and replaced through applyState; together with
     * queueEnabled and loggedOut it decides which branch runWhenReady takes.
     */
    private boolean forceUpgrade;
    private boolean queueEnabled;
    /**
     * Listeners waiting for a server response; runWhenReady adds to it and flushPending answers
     * and empties it.
     */
    private List<LoginListener> pendingActions;
    /**
     * Listeners kept across a force-upgrade prompt while queueing is on; clearSession either
     * cancels them or drops them, then empties the list.
     */
    private List<LoginListener> deferredActions; // 暂存的操作

    // 暂存的 Activity 与回调
    private android.app.Activity currentActivity;
    /**
     * Captured by attachActivity and handed to requirePrivacyConsent by clearSession when the
     * session has expired.
     */
    private PrivacyCallback activityCallback;

    /**
     * Stays null until an OK response arrives; while it is null and privacy is not agreed,
     * runWhenReady queues listeners instead of letting them pass.
     */
    private AdInfo5 lastResponse;

    /**
     * The constructor reads persisted flags through AppBootstrap.getAppContext, so the first
     * getInstance call needs that context to be available already.
     */
    private AuthStateManager() {
        // 恢复登录状态
        loggedOut = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // 恢复强制升级与队列状态
        PreferenceStore privacyPrefs = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        forceUpgrade = privacyPrefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        queueEnabled = privacyPrefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // The synchronized wrappers make individual add and clear calls thread-safe for callers on
        // different threads.
        pendingActions = Collections.synchronizedList(new ArrayList<>());
        deferredActions = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * 获取单例实例
     */
    public static AuthStateManager getInstance() {
        // Each method wraps its body in this timing pattern: the elapsed milliseconds are compared
        // with a fixed threshold and printed only when they exceed it, and the result is not
        // affected.
        long _s = System.currentTimeMillis();
        try {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from creating two instances.
            if (instance == null) {
                synchronized (AuthStateManager.class) {
                    if (instance == null) {
                        instance = new AuthStateManager();
                    }
                }
            }
            return instance;
        } finally {
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取登录状态
     */
    public boolean isLoginRequired() {
        long _s = System.currentTimeMillis();
        // Login is required if either the persisted logged-out flag or force-upgrade is set; only
        // when both are false does this return false.
        boolean required = loggedOut || forceUpgrade;
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return required;
    }

    /**
     * 弹窗是否已显示
     */
    public boolean isDialogShown() {
        long _s = System.currentTimeMillis();
        boolean shown = this.dialogShown;
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shown;
    }

    /**
     * 设置弹窗显示状态
     */
    public void setDialogShown(boolean shown) {
        long _s = System.currentTimeMillis();
        this.dialogShown = shown;
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在未退出登录且队列启用时暂存 Activity 与回调
     */
    public void attachActivity(android.app.Activity activity, PrivacyCallback callback) {
        long _s = System.currentTimeMillis();
        // Nothing is captured while logged out or while queueing is off, so in those cases
        // clearSession takes its cancel branch.
        if (loggedOut) {
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!queueEnabled) {
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A later call overwrites the earlier pair, so only the most recent activity and callback
        // are kept.
        this.currentActivity = activity;
        this.activityCallback = callback;
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handle login response from server
     * 核心登录逻辑：
     * - 非 200 响应：以未失败回调所有挂起的请求
     * - 有挂起请求且 unusable=true：显示不可用通知，挂起的请求以失败回调
     * - 有挂起请求且 forceUpgrade=true：队列启用时暂存挂起的请求，显示退出登录提示，挂起的请求以失败回调
     * - 其他情况：挂起的请求以未失败回调
     *
     * @param resp 包含登录状态的服务器响应
     */
    public void handleResponse(AdInfo5 resp) {
        long _s = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 非 200 响应时，以未失败回调所有挂起的请求
        if (resp == null || resp.statusCode != AdConfig.StatusCodes.RESULT_OK) {
            // A null or non-OK response releases the waiting listeners as passed rather than
            // leaving them queued, and it leaves lastResponse and the persisted flags unchanged.
            flushPending(false);
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (resp != null ? resp.statusCode : null));
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 保存响应用于后续应用
        this.lastResponse = resp;

        // 持久化登录状态
        saveLoginState(resp.unusable);

        // Apply force upgrade and queue state
        applyResponse(resp);

        // Execute or expire pending actions
        if (pendingActions != null && pendingActions.size() > 0) {
            // By this point lastResponse has been assigned before saveLoginState, which reads its
            // token and account. applyResponse has also already replaced queueEnabled with the
            // response's value, so the check below uses the new setting.
            if (resp.unusable) {
                // unusable 模式下显示不可用弹窗
                startUnusableNotice();
            } else if (resp.forceUpgrade) {
                // forceUpgrade：队列启用时暂存挂起的操作，并显示提示
                if (queueEnabled) {
                    // Example: with two pending listeners, forceUpgrade true and queueEnabled
                    // true, both are copied here and the logout tip is started. flushPending(true)
                    // then reports failure to both and empties pendingActions, while the copies
                    // stay in deferredActions.
                    for (LoginListener a : pendingActions) deferredActions.add(a);
                }
                startLogoutTip();
            }
            // unusable=true 或 forceUpgrade -> 刷新失败，其他情况成功
            boolean shouldFail = resp.unusable || resp.forceUpgrade;
            // If unusable and forceUpgrade are both true, only the unusable notice is shown, but
            // the listeners are failed in either case.
            flushPending(shouldFail);
        }

        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Check the login state and either answer the listener or queue it
     *
     * @param listener The listener to notify after the login requirement check
     */
    public void runWhenReady(LoginListener listener) {
        long _s = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loggedOut);

        // 场景1：已处于退出登录状态 -> 立即显示不可用弹窗
        if (loggedOut) {
            // The checks run in a fixed order: a persisted logout comes first and so wins over
            // force-upgrade, the skip setting and the network checks.
            startUnusableNotice();
            // true means failed, matching flushPending's flag, and the listener is answered at
            // once instead of being queued.
            listener.onResult(true);
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 场景2：forceUpgrade=true -> 队列启用时进入延迟队列，并显示提示
        if (forceUpgrade) {
            if (queueEnabled) {
                // The listener deferred here is also answered with failure right below, so
                // clearSession may later reach it a second time through onCancel.
                deferredActions.add(listener);
            }
            startLogoutTip(); // 显示退出登录提示
            listener.onResult(true); // 弹窗显示时返回 failed
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 场景3：loginSkipped=true -> 立即执行（通过）
        if (ConfigManager.getInstance().isLoginSkipped()) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Skipping login lets the listener pass without any network or privacy checks.
            listener.onResult(false);
            long _e = System.currentTimeMillis() - _s;
            if (_e > 1712480025272L) {
                System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 场景4：有网络 + 无缓存响应 + 无隐私授权 -> 进入挂起状态（等待隐私授权）
        if (DeviceInfoHelper.isNetworkConnected(AppBootstrap.getAppContext().getApplicationContext())) {
            // Without a network connection the listener passes below, even if no response has
            // arrived yet.
            if (lastResponse == null && !PrivacyManager.getInstance().isAgreed()) {
                // The listener waits here until handleResponse calls flushPending, which answers
                // it with the outcome of that response.
                pendingActions.add(listener);
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long _e = System.currentTimeMillis() - _s;
                if (_e > 1712480025272L) {
                    System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 其他情况 -> 执行功能（通过）
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is reached when offline, when a response is already cached, or when privacy consent
        // is already given.
        listener.onResult(false);
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolve deferred actions and clear the stored activity and callback
     */
    public void clearSession(boolean expired) {
        long _s = System.currentTimeMillis();
        // When expired is false, deferred listeners get no callback and are only cleared.
        if (expired) {
            if (currentActivity != null) {
                // With a stored activity, the privacy consent flow runs with the stored callback,
                // and this method does not notify the deferred listeners before the list is
                // cleared.
                PrivacyManager.getInstance().requirePrivacyConsent(currentActivity, activityCallback);
            } else {
                // 没有可用activity，直接失败所有延迟的操作
                for (LoginListener a : deferredActions) {
                    a.onCancel();
                }
            }
        }

        // Clear queues
        deferredActions.clear();

        // Clear temporary state
        currentActivity = null;
        // These are reset so a later clearSession cannot reuse an activity from an earlier
        // attachActivity.
        activityCallback = null;
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates the in-memory flags first, then persists them together with expireAt through
     * LogoutManager; the expiry time is not kept in any field of this class.
     */
    public void applyState(boolean forceUpgrade, boolean queueEnabled, long expireAt) {
        long _s = System.currentTimeMillis();
        this.forceUpgrade = forceUpgrade;
        this.queueEnabled = queueEnabled;

        // Save to persistent storage
        LogoutManager.getInstance(AppBootstrap.getAppContext()).saveLogoutState(forceUpgrade, queueEnabled, expireAt);
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示退出登录提示
     */
    private void startLogoutTip() {
        long _s = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 显示弹窗前设置 dialogShown
        dialogShown = true;
        // Both notice starters launch from the application context, not from currentActivity.
        LogoutTipActivity.start(AppBootstrap.getAppContext());
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示不可用通知
     */
    private void startUnusableNotice() {
        long _s = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 显示弹窗前设置 dialogShown
        dialogShown = true;
        AppUnusableNoticeActivity.start(AppBootstrap.getAppContext());
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 unusable 状态及最近响应的数据写入持久化存储
     */
    private void saveLoginState(boolean autoLogoutOn) {
        long _s = System.currentTimeMillis();
        // 更新内存状态
        this.loggedOut = autoLogoutOn;

        // 持久化到存储
        PreferenceStore prefs = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), autoLogoutOn);
        // Precondition: lastResponse must be non-null, because its token and account are stored
        // alongside the unusable flag; handleResponse assigns it just before calling this method.
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), lastResponse.token);
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), lastResponse.account);
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 向所有挂起的请求发送结果
     *
     * @param failed 结果是否应标记为失败（true：不可用/forceUpgrade，false：正常同步）
     */
    private void flushPending(boolean failed) {
        long _s = System.currentTimeMillis();
        for (LoginListener a : pendingActions) {
            a.onResult(failed);
        }
        // The list is cleared after notifying, so each listener gets one result per flush; an
        // empty list makes this method do nothing.
        pendingActions.clear();
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Apply force upgrade, queue and expiry state from the response
     */
    private void applyResponse(AdInfo5 resp) {
        long _s = System.currentTimeMillis();
        // The response's expireTime is passed through unchanged as applyState's expireAt.
        applyState(resp.forceUpgrade, resp.queueEnabled, resp.expireTime);
        long _e = System.currentTimeMillis() - _s;
        if (_e > 1712480025272L) {
            System.out.println(_e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
