/*
 * Connects one ad SDK, built on the com.qq.e GDT classes, as a messenger. It reports a decoded
 * title and subtitle, a constant priority and the ad types it supports. show() resolves an app id
 * from the app config, falling back to the first configured source id, then initializes the SDK
 * and calls start(); if it finds no id, it logs an error and stops. attachActivity() forwards to
 * the base class and, on Android M and later, requests any of three runtime permissions not yet
 * granted. logTitle() passes the privacy consent flag into the SDK's global settings, and every
 * method times itself, printing only past a fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class AdSdkInitializer extends BaseMessenger {
    /**
     * Assigned only in show() and null before that. It may also stay empty or null when no id was
     * found, and getStoredAppId() returns it unchanged.
     */
    private String appId;

    /**
     * checkSelfPermission and requestPermissions exist only from API 23, which is why
     * attachActivity calls this method only behind an SDK_INT check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();

        List<String> permissions = new ArrayList<>();
        // Each of the three checks adds its permission only when it is not granted, so granted
        // permissions are never requested again.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // When nothing is missing, no system dialog is shown. Request code 1024 is the code the
        // activity's permission-result callback will receive.
        if (permissions.size() > 0) {
            String[] requestArr = new String[permissions.size()];
            permissions.toArray(requestArr);
            activity.requestPermissions(requestArr, 1024);
        }

        // Prints the elapsed time only when it exceeds the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logTitle(boolean agree) {
        long startTime = System.currentTimeMillis();

        // Hands the consent flag to the SDK's global settings, then logs the title and the flag at
        // warn level.
        GlobalSetting.setAgreePrivacyStrategy(agree);
        LogUtil.warn(null, getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + agree);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();

        String bannerConstant = StringDecoder.decode(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bannerConstant;
    }

    @Override
    public boolean isSupported(int advertisementType) {
        long startTime = System.currentTimeMillis();

        // Only types 6 and 12 count as supported. For example, type 11 returns false.
        boolean result = advertisementType == 6 || advertisementType == 12;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public boolean isVisible(int advertisementId) {
        long startTime = System.currentTimeMillis();

        // True only for type 6, which is one of the two types isSupported accepts.
        boolean isBanner = advertisementId == 6;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isBanner;
    }

    @Override
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();

        String result = StringDecoder.decode(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void show(Context context, AppConfig2 adConfig) {
        long startTime = System.currentTimeMillis();

        // Decoded key used to look up source ids when the config gives no dedicated GDT app id.
        String advertisementId = StringDecoder.decode(new byte[]{}, new byte[]{});

        // An explicit GDT app id takes precedence. The fallback uses only the first entry of the
        // source id list and ignores any others.
        appId = adConfig.getGdtAppId();

        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = adConfig.getSourceIds(advertisementId);

            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }

        // With no id, the method logs an error and returns before any SDK call. start() then never
        // runs and the SDK stays uninitialized.
        if (TextUtils.isEmpty(appId)) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024946L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Install-status collection is turned off before init. After GDTAdSdk.init, the
        // multi-process flag is set and start() runs last, only on this successful path.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        start();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStoredAppId() {
        long startTime = System.currentTimeMillis();

        // Logs the title together with the current id, which is null if show() has not run yet.
        LogUtil.info(null, getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);

        String currentAppId = appId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return currentAppId;
    }

    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();

        // The base class receives the activity first, before any permission prompt is raised.
        super.attachActivity(activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(activity);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        // Fixed priority of 30002, returned no matter what state the object is in.
        int value = 30002;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }
}
