/*
 * Runs one runtime permission request behind a one-day cooldown counted from the last stored
 * denial, keeping request and denial timestamps in a preference store. A lazily created singleton
 * loads both timestamps once, in its constructor. requestPermission checks the current grant, then
 * either reports denial and opens a settings dialog, or records the request time, shows a tip
 * through PermissionTipScheduler and asks through PermissionUtils. Both result callbacks cancel
 * that tip before running the caller's runnable. recordVersionCheck separately reports an
 * SDK-based status to ConfigManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {
    /**
     * Cached denial time in milliseconds, loaded at construction and refreshed by saveTimestamp;
     * zero means nothing stored and disables the cooldown check.
     */
    private long lastDenyTime;
    private static final String PERMISSION_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cached request time, loaded at construction and refreshed by saveTimestamp when its matching
     * key is saved.
     */
    private long lastRequestTime;
    /**
     * 86,400,000 ms, which fits in an int and is widened to long in the comparison.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Shows a tip while a request is pending and cancels it when a result arrives.
     */
    private PermissionTipScheduler recorder;
    private static PermissionHelper instance;

    private PermissionHelper() {
        PreferenceStore store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 1. 读取最后申请时间
        lastRequestTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 2. 读取最后拒绝时间
        lastDenyTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recorder = new PermissionTipScheduler();
    }

    // 单例获取
    public static PermissionHelper getInstance() {
        // The outer check skips locking once the instance exists, and the inner check keeps two
        // racing threads from both constructing it.
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    // 通过指定实例显示权限提示对话框
    public static void showTipDialog(PermissionHelper helper, Activity activity, String tipMessage) {
        // Static entry point so the anonymous denial callback can reach the private dialog through
        // PermissionHelper.this.
        helper.openSettingsDialog(activity, tipMessage);
    }

    // 显示权限提示对话框
    private void openSettingsDialog(Activity activity, String tipMessage) {
        // 1. 显示权限提示对话框
        new PermissionTipDialog(activity)
                .show(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        tipMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                                // 2. 用户确定去设置
                                ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Builds an intent with a decoded action, with data pointing at
                                // this app's own package, and NEW_TASK so the activity can launch
                                // in a fresh task.
                                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                // 3. 用户取消(空实现)
                            }
                        }
                );
    }

    // 保存时间戳
    public void saveTimestamp(String key) {
        // 1. 获取当前时间戳
        long now = System.currentTimeMillis();
        // 2. 存储时间戳
        new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(key, now);
        // 3. 更新本地缓存
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            // Only these two keys refresh the in-memory copies; any other key is only persisted.
            lastRequestTime = now;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastDenyTime = now;
        }
    }

    // 获取时间戳
    public long getStoredTimestamp(String key) {
        // 仅从SharedPreferences读取
        return new PreferenceStore(
                AppBootstrap.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ).getLong(key);
    }

    // 记录版本检查
    public void recordVersionCheck(Context context) {
        // 1. 版本判断逻辑
        // Android 6.0以下无需申请权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 there are no runtime permissions, so status 1 is reported and nothing
            // else runs.
            LogUtil.error(PERMISSION_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConfigManager.getInstance().reportStatus(1);
            return;
        }
        // 2. 6.0及以上继续后续流程
        ConfigManager.getInstance().reportStatus(2);
    }

    // 权限请求
    public void requestPermission(
        Activity activity,
        String tipMessage,
        Runnable onGranted,
        Runnable onDenied) {
        // 检查权限是否已授予
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: onGranted runs at once, with no timestamp saved and no tip shown.
            onGranted.run();
            return;
        }

        // A null or empty message falls back to a decoded default text.
        String finalTipMessage = TextUtils.isEmpty(tipMessage) ? 
            StringDecoder.decode(new byte[]{}, new byte[]{}) : tipMessage;

        // 从上次拒绝开始计时
        if (lastDenyTime != 0 && System.currentTimeMillis() - lastDenyTime < ONE_DAY_MILLIS) {
            // Inside the cooldown no system prompt appears; for example, a denial 3 hours ago
            // gives 10,800,000 < 86,400,000, so onDenied runs first and then the settings dialog
            // opens.
            LogUtil.error(PERMISSION_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDenied.run();
            openSettingsDialog(activity, finalTipMessage);
            return;
        }

        // 更新申请时间戳
        saveTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 记录申请状态
        recordRequest(finalTipMessage);
        
        // 记录申请时间，用于判断是否立即拒绝
        final long requestTime = System.currentTimeMillis();
        // Final copies let the anonymous callbacks capture these values.
        final String tipMsg = finalTipMessage;

        // 发起权限请求
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
            .rationale(new PermissionUtils.OnRationaleListener() {
                // Proceeds with the request again instead of showing a custom rationale.
                @Override
                public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                    // 直接执行默认行为：重新申请权限
                    shouldRequest.again(true);
                }
            })
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // 清除申请状态
                    clearRequestState();
                    // The tip is cancelled before the caller's success handler runs.
                    onGranted.run();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // 清除申请状态
                    clearRequestState();
                    
                    // 检测立即拒绝
                    boolean hasDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                    // Both lists must be non-empty. The duration starts after the timestamp is
                    // saved and the tip is shown, so an answer 300 ms later opens the dialog,
                    // while one 800 ms later does not.
                    boolean hasForeverDenied = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                    
                    if (hasDenied && hasForeverDenied) {
                        // 计算请求耗时
                        long requestDuration = System.currentTimeMillis() - requestTime;
                        // 如果请求耗时小于500ms，视为立即拒绝
                        if (requestDuration < 500) {
                            // 立即显示权限提示弹窗
                            showTipDialog(PermissionHelper.this, activity, tipMsg);
                        }
                    }
                    
                    // Runs on every denial result, after any dialog has been opened.
                    onDenied.run();
                }
            })
            .theme(activity1 -> ScreenUtils.setFullScreen(activity1))
            .request();
    }

    /**
     * Starts the pending-request tip with the resolved message.
     */
    public void recordRequest(String tipMessage) {
        // 显示权限申请提示
        recorder.showTip(tipMessage);
    }

    /**
     * Ends the pending-request tip. It is called from both result callbacks, but not on the
     * early-return paths, where no tip was started.
     */
    public void clearRequestState() {
        // 取消权限申请提示
        recorder.cancelTip();
    }
}
