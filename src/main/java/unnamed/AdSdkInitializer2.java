/*
 * Sets up an ad SDK and a device-identifier SDK for a BaseMessenger subclass, and sets ad
 * permission flags the first time an activity attaches. show checks the ad app id from AppConfig2
 * and sets a WebView data directory suffix for non-main processes on Android P and later. In
 * processes whose names begin with the package name it then builds and inits BDAdConfig and calls
 * the inherited start(), and in every process it initializes MdidSdkHelper, whose callback logs
 * the OAID. attachActivity runs the permission pass only while the inherited enabled flag is true
 * and then clears it. isSupported accepts only types 5 and 6, and isVisible accepts every type.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class AdSdkInitializer2 extends BaseMessenger {

    /**
     * Preference key for the one-time app-list grant; requestRuntimePermissions both reads and
     * writes it.
     */
    private static final String appListKey = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Static value that getTitle returns unchanged.
     */
    private static final String channelId = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Needs API 23 because Activity.checkSelfPermission exists only from Marshmallow, and
     * attachActivity guards the call with the same check. Each check that finds a permission not
     * granted sets one MobadsPermissionSettings flag to true, and the location flag is set when
     * either of two permissions is missing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestRuntimePermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        // The app list permission is granted only once, remembered in preferences
        PreferenceStore commonPrefs = new PreferenceStore(activity, StringDecoder.decode(new byte[]{},new byte[]{}));
        // The default of false means an absent key takes this branch; once putBoolean stores true,
        // later calls on the same preference file skip the app-list flag.
        if (!commonPrefs.getBoolean(appListKey, false)) {
            commonPrefs.putBoolean(appListKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Matches this process's pid against the running app processes and returns that entry's name,
     * or null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - startTime > 1712480024874L) {
                System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }

        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo
                : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                String processName = processInfo.processName;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - startTime > 1712480024874L) {
                    System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return processName;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * Callback for MdidSdkHelper.InitSdk; isSupported is ignored, and a null supplier produces no
     * log line.
     */
    private static void onDeviceIdsReady(boolean isSupported, IdSupplier supplier) {
        long startTime = System.currentTimeMillis();
        if (supplier != null) {
            String oaid = supplier.getOAID();
            LogUtil.warn(null, StringDecoder.decode(new byte[]{},new byte[]{}) + oaid);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Builds the ad config from the app name and ad app id, always passing the application context
     * of whatever context is given, then calls init.
     */
    private void initBaiduAds(Context context, AppConfig2 info){
        long startTime = System.currentTimeMillis();
        BDAdConfig baiduConfig = new BDAdConfig.Builder()
                .setAppName(info.getAppName())
                .setAppsid(info.getBaiduAppId())
                .build(context.getApplicationContext());
        baiduConfig.init();
        // Sets the read-device-ID flag unconditionally, whereas requestRuntimePermissions sets it
        // only when a permission is missing.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void show(Context context, AppConfig2 info) {
        long startTime = System.currentTimeMillis();
        String appid = info.getBaiduAppId();
        // A null or empty app id returns before any SDK setup, including the device-identifier SDK
        // below.
        if (TextUtils.isEmpty(appid)){
            LogUtil.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - startTime > 1712480024874L) {
                System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        String processName = AppUtils3.getProcessName(context);
        // From Android P, processes of one app cannot share a WebView data directory, so each
        // process other than the one named after the package gets its own suffix; for package
        // com.example.app, process com.example.app:push gets one and the main process keeps the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Both the main process and subprocesses like com.example.app:push pass this prefix test,
        // so ad init and start() run in each of them; a null name skips both.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initBaiduAds(context,info);
            AdSdkInitializer2.this.start();
        }
        // Runs in every process that got past the app id check. Any Throwable, including Errors,
        // is caught and printed so show still returns normally.
        try {
            int errCode = MdidSdkHelper.InitSdk(AppBootstrap.getAppContext(), true, (isSupported, supplier) -> {
                AdSdkInitializer2.onDeviceIdsReady(isSupported, supplier);
            });
            // Logs only InitSdk's result code; the OAID arrives through the callback, not through
            // this return value.
            LogUtil.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + errCode);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Calls the parent first. enabled is cleared on every call, even when the API check failed, so
     * the permission pass is never attempted again for this instance.
     */
    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.attachActivity(activity);
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermissions(activity);
        }
        enabled = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String channelId = AdSdkInitializer2.channelId;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return channelId;
    }

    @Override
    public boolean isSupported(int type) {
        long startTime = System.currentTimeMillis();
        boolean supported = type == 6
                || type == 5;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return supported;
    }

    @Override
    public boolean isVisible(int type) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1712480024874L) {
            System.out.println(currentTimeMillis - startTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

}
