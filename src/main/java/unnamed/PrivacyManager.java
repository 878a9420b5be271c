/*
 * Tracks the user's privacy-consent state and decides whether to show the privacy dialog, reject
 * consent or run the caller's callback. A lazily created singleton restores the rejected flag and
 * a config URL from a PreferenceStore when it is built, while the agreed flag lives only in memory
 * and starts false. requirePrivacyConsent checks its conditions in a fixed order and then either
 * shows PrivacyPolicyDialog through showPrivacyDialog or ends the flow by calling
 * PrivacyCallback.onFinish. Revocation wipes the stored state, finishes every Activity and exits
 * the process, and requestConfig refreshes the stored URL from a remote JSON response.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

/**
 * 隐私管理器
 */
public class PrivacyManager {
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance to another thread.
     */
    private static volatile PrivacyManager instance;

    /**
     * Opened once in the constructor; every persisted read and write in this class goes through
     * it.
     */
    private PreferenceStore store;
    private ConfigManager configManager = ConfigManager.getInstance();
    private String configUrl;
    /**
     * Never persisted and never restored, so each process starts with agreed false until setAgreed
     * changes it.
     */
    private boolean agreed = false;
    /**
     * Restored from the store on construction and only ever set to true here; nothing in this
     * class clears it in memory, and logoutAndExit ends the process instead.
     */
    private boolean privacyRejected;
    private String userId;

    /**
     * Needs AppBootstrap.getAppContext() to return a usable Application before the first
     * getInstance call, because the store is opened right here.
     */
    private PrivacyManager() {
        //在初始化时从SP恢复隐私状态
        Application application = AppBootstrap.getAppContext();
        store = new PreferenceStore(application, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A missing key reads as false, so a fresh install starts not rejected.
        privacyRejected = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // May be null or empty on a fresh install; requestConfig passes it on as it is.
        configUrl = store.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the lock stops two threads from both building an instance.
     */
    public static PrivacyManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                try {
                    if (instance == null) {
                        instance = new PrivacyManager();
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    long costMs = endTime - startTime;
                    if (costMs > 1712480025269L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // The Throwable is rethrown after the timing print, so a failing constructor
                    // still reaches the caller and instance stays null for a later retry.
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025269L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Reads the in-memory flag only; it is not loaded from the store.
     */
    public boolean isAgreed() {
        long startTime = System.currentTimeMillis();
        boolean result = agreed;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Side effects run only on a true-to-false change. For example, false then setAgreed(false,
     * true) changes nothing, while true then setAgreed(false, true) resets both trackers and may
     * fetch config.
     */
    public void setAgreed(boolean agreed, boolean reportEvents) {
        long startTime = System.currentTimeMillis();
        boolean wasAgreed = this.agreed;
        this.agreed = agreed;
        // Both trackers receive the new value, which is always false on this path.
        if (wasAgreed && !agreed) {
            EventReporter3.getInstance().initialize(agreed);
            AdEventTracker.getInstance(AppBootstrap.getAppContext()).flushEvents(agreed);
            // reportEvents lets a caller skip the config fetch, and the fetch is also skipped when
            // login is marked as skipped; the callback does nothing beyond timing.
            if (reportEvents && !ConfigManager.getInstance().isLoginSkipped()) {
                ConfigManager.getInstance().fetchConfig(new ConfigCallback() {
                    @Override
                    public void onConfigLoaded(AdConfig config) {
                        long startTime = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        long costMs = endTime - startTime;
                        if (costMs > 1712480025269L) {
                            System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the stored id on every call rather than trusting the cached field, so a value removed
     * from the store is seen at once.
     */
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        userId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //首次获取，生成唯一标识
        if (TextUtils.isEmpty(userId)) {
            // A new id is generated only when the stored value is null or empty, then saved, so
            // later calls return the same id.
            userId = IdGenerator.generateUniqueId();
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        }
        String s = userId;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Always returns 0, whatever state the manager holds.
     */
    public int getVersion() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Updates the memory flag and the stored flag together, so isPrivacyRejected and the value
     * restored by the next process agree.
     */
    private void setPrivacyRejected() {
        long startTime = System.currentTimeMillis();
        privacyRejected = true;
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private setPrivacyRejected, used from the anonymous callbacks below.
     */
    public static void rejectPrivacy(PrivacyManager manager) {
        long startTime = System.currentTimeMillis();
        manager.setPrivacyRejected();
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否需要隐私同意.
     *
     * <p>当前用户在useCache列表中时返回false; 配置为空或标志值为0时返回true.
     */
    public boolean needsPrivacyConsent() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = AppBootstrap.getConfig();
        // With no app config at all, consent is treated as required.
        if (config == null) {
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025270L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        //优先级1: 检查useCache列表
        if (config.getPresetList() != null && !TextUtils.isEmpty(configManager.getCachedUser())) {
            // A cached user id that appears in the preset list skips consent at once, before the
            // start mode is even checked.
            for (String cachedId : config.getPresetList()) {
                if (configManager.getCachedUser().equals(cachedId)) {
                    long endTime = System.currentTimeMillis();
                    long costMs = endTime - startTime;
                    if (costMs > 1712480025270L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
            }
        }

        //优先级2: 检查标志值
        boolean shouldShow = config.getStartMode() == 0;
        // Reaching here means no preset match, so the start mode decides: 0 returns true, and for
        // example 1 returns false.
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldShow;
    }

    public boolean isPrivacyRejected() {
        long startTime = System.currentTimeMillis();
        boolean result = privacyRejected;
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the URL restored from the store or set by the last handleConfig, which may be null or
     * empty on a first run.
     */
    public void requestConfig(final Activity activity) {
        long startTime = System.currentTimeMillis();
        // Called before the fetch starts, so it applies whether the request succeeds or fails.
        SecurityGuard.disableType(1);
        ConfigRequester.getInstance().fetchConfig(configUrl, jsonObject -> {
            // Success is handed to handleConfig with the same Activity, which may show a change
            // dialog on it.
            handleConfig(activity, jsonObject);
        }, volleyError -> {
            // Network errors are dropped: configUrl and the store keep their earlier values.
            long startTime1 = System.currentTimeMillis();
            long endTime1 = System.currentTimeMillis();
            long costMs1 = endTime1 - startTime1;
            if (costMs1 > 1712480025270L) {
                System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decision order: a stored rejection always wins and returns false; if consent is needed the
     * ad config's enabled flag decides; otherwise true.
     */
    public boolean needsPrivacyDialog(AdConfig config) {
        long startTime = System.currentTimeMillis();
        if (privacyRejected) {
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025270L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (needsPrivacyConsent()) {
            // config is dereferenced only on this path, so a null AdConfig is harmless when
            // privacy was rejected or consent is not needed.
            boolean enabled = config.isEnabled();
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025270L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 请求隐私同意，处理完成后执行回调。
     *
     * @param activity 用于显示弹窗的Activity
     * @param runnable 用户同意后执行的代码
     */
    public void requirePrivacyConsent(final Activity activity, final PrivacyCallback runnable) {
        long startTime = System.currentTimeMillis();

        // A dialog that is already showing gets this Activity and callback attached instead of a
        // second dialog being opened.
        if (AuthStateManager.getInstance().isDialogShown()) {
            AuthStateManager.getInstance().attachActivity(activity, runnable);
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025269L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //已拒绝状态，直接执行回调
        if (privacyRejected) {
            // A user who already rejected is never asked again; the callback runs at once on the
            // calling thread.
            runnable.onFinish();
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025269L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 优先模式: 直接显示弹窗
        if (AppBootstrap.getConfig() != null && AppBootstrap.getConfig().isUsingPriority()) {
            // Priority mode shows the dialog without looking at the cached user or consent rules,
            // then passes a 2000 ms delay to TimerHelper.
            showPrivacyDialog(activity, runnable);
            TimerHelper.setDelay(2000L);
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025269L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //如果已有userId，先检查是否需要同意再决定后续处理
        String currentUserId = configManager.getCachedUser();
        // With a known cached user the decision is made at once, with no network fetch.
        if (!TextUtils.isEmpty(currentUserId)) {
            if (needsPrivacyConsent()) {
                // When consent is required but the app is not in the foreground, rejection is
                // stored and the callback runs rather than showing a dialog.
                if (!configManager.isForeground()) {
                    setPrivacyRejected();
                    runnable.onFinish();
                    long endTime = System.currentTimeMillis();
                    long costMs = endTime - startTime;
                    if (costMs > 1712480025269L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                showPrivacyDialog(activity, runnable);
            } else {
                // Whether or not consent is required, a foreground app reaches showPrivacyDialog,
                // so the required case differs only when the app is in the background.
                showPrivacyDialog(activity, runnable);
            }
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime;
            if (costMs > 1712480025270L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //userId为空，请求配置后再判断
        configManager.fetchConfig(new ConfigCallback() {
            @Override
            public void onConfigLoaded(AdConfig config) {
                long startTime = System.currentTimeMillis();
                // Runs after fetchConfig returns; consent required with ads disabled stores a
                // rejection and finishes, and every other case shows the dialog.
                if (needsPrivacyConsent()) {
                    if (config.isEnabled()) {
                        showPrivacyDialogAndRun(PrivacyManager.this, activity, runnable);
                    } else {
                        rejectPrivacy(PrivacyManager.this);
                        runnable.onFinish();
                    }
                } else {
                    showPrivacyDialogAndRun(PrivacyManager.this, activity, runnable);
                }
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1712480025268L) {
                    System.out.println(costMs + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }, false);
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示撤回隐私同意对话框，确认后注销并退出应用.
     *
     * @param activity 用于显示对话框的Activity
     */
    public void showRevokeDialog(final Activity activity) {
        // The first callback given to the dialog only times itself; all the work is in the second
        // one.
        long startTime = System.currentTimeMillis();
        // 调用RevokePrivacyPolicyDialog显示弹窗
        RevokePrivacyPolicyDialog.show(activity, () -> {
            long startTime1 = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long costMs = endTime - startTime1;
            if (costMs > 1712480025270L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                //执行注销逻辑
                // 注销后会调用exit()方法, 弹框会直接消失
                AppConfig2 config = AppBootstrap.getConfig();
                // The app-level revoke listener, if one is set, is notified before the logout
                // starts, since logout ends the process.
                if (config != null && config.getRevokeListener() != null) {
                    config.getRevokeListener().onRevoke();
                }

                // Goes through the static bridge to reach the private logoutAndExit.
                logout(PrivacyManager.this, activity);
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1712480025269L) {
                    System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Displays the privacy policy dialog.
     */
    private void showPrivacyDialog(Activity activity, PrivacyCallback runnable) {
        long startTime = System.currentTimeMillis();
        // runWhenReady decides the path: success attaches the Activity and callback to
        // AuthStateManager, and failure builds a new dialog here.
        AuthStateManager.getInstance().runWhenReady(new LoginListener() {
            @Override
            public void onResult(boolean success) {
                long startTime = System.currentTimeMillis();
                if (success) {
                    AuthStateManager.getInstance().attachActivity(activity, runnable);
                    long endTime = System.currentTimeMillis();
                    long costMs = endTime - startTime;
                    if (costMs > 1712480025269L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // 创建隐私政策弹窗实例
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                // The step is reset to 0 before the dialog shows, so the value set by a button
                // press reflects this dialog and not an earlier one.
                runnable.setStep(0);
                // 显示弹窗并设置回调
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        // This button path stores the rejection, passes false to setAgreed with
                        // reporting on, marks step 1 and then finishes the flow.
                        rejectPrivacy(PrivacyManager.this);
                        // Its side effects fire only if agreed was true before this call.
                        setAgreed(false, true);
                        runnable.setStep(1);
                        runnable.onFinish();
                        long endTime = System.currentTimeMillis();
                        long costMs = endTime - startTime;
                        if (costMs > 1712480025268L) {
                            System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        // This path only records step 2; onFinish is not called here.
                        runnable.setStep(2);
                        long endTime = System.currentTimeMillis();
                        long costMs = endTime - startTime;
                        if (costMs > 1712480025269L) {
                            System.out.println(costMs + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1712480025269L) {
                    System.out.println(costMs + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onCancel() {
                // Cancelling leaves all state unchanged and does not call the callback.
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costMs = endTime - startTime;
                if (costMs > 1712480025269L) {
                    System.out.println(costMs + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private showPrivacyDialog, used from the fetchConfig callback.
     */
    public static void showPrivacyDialogAndRun(PrivacyManager manager, Activity activity, PrivacyCallback runnable) {
        long startTime = System.currentTimeMillis();
        manager.showPrivacyDialog(activity, runnable);
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private logoutAndExit, used from the revoke dialog callback.
     */
    public static void logout(PrivacyManager manager, Activity activity) {
        long startTime = System.currentTimeMillis();
        manager.logoutAndExit(activity);
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order matters: stored state is cleared first, then the logout screen runs, AuthStateManager
     * is reset, every Activity finishes, and the process exits 100 ms later on the main thread.
     */
    private void logoutAndExit(final Activity activity) {
        long startTime = System.currentTimeMillis();
        // 清除隐私同意状态
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Writing null clears this stored string value.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // 调用注销操作界面
        LogoutTipActivity.logoutOperating(activity);
        //  清理AuthStateManager状态
        AuthStateManager.getInstance().setDialogShown(false);
        // Clearing the dialog-shown flag first stops a later requirePrivacyConsent in this process
        // from attaching to a dialog that no longer exists.
        AuthStateManager.getInstance().clearSession(false);
        // 关闭所有Activity并退出应用
        ActivityUtils.finishAllActivities();
        HandlerUtils.postMainDelayed(() -> {
            long startTime1 = System.currentTimeMillis();
            // System.exit does not return normally, so the timing lines after it do not run.
            System.exit(0);
            long endTime1 = System.currentTimeMillis();
            long costMs1 = endTime1 - startTime1;
            if (costMs1 > 1712480025270L) {
                System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * optBoolean falls back to false and optString to an empty string, so a response missing these
     * keys shows no dialog and stores an empty URL.
     */
    private void handleConfig(Activity activity, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        boolean showDialog = jsonObject.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String txt = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The new URL replaces the in-memory value even when empty, so the next requestConfig uses
        // it.
        this.configUrl = url;
        if (showDialog) {
            // The change dialog shows only when the flag is true, using the text field of the same
            // response.
            PrivacyPolicyVChangeDialog.show(activity, txt);
        }
        // The URL is saved whether or not a dialog was shown, so the next process restores it in
        // the constructor.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                url);

        long endTime = System.currentTimeMillis();
        long costMs = endTime - startTime;
        if (costMs > 1712480025270L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
