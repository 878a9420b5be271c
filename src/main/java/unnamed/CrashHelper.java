/*
 * Configures the Bugly crash reporter and wraps a few of its calls. initCrashReport builds a
 * UserStrategy from device and app details and sets uploading from a comparison between
 * getProcessName's result and the package name. It also installs the caller's CrashCallback to add
 * key-value data at crash time, reads the app id from manifest meta-data and then starts
 * CrashReport. The remaining static methods forward to CrashReport to raise test crashes or report
 * a caught exception, or read the app's version name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/**
 * 崩溃收集器初始化、调用
 */
public class CrashHelper {

    /**
     * @param context     app 上下文
     * @param channel     渠道
     * @param imei        设备 id
     * @param device      设备型号
     * @param version     app version
     * @param code        app version code
     * @param debug       debug 模式
     * @param crashHandle app 自定义崩溃回调
     */
    public static void initCrashReport(Context context, String channel, String imei, String device,
                                       String version, String code,
                                       boolean debug, CrashCallback crashHandle) {
        try {
            String packageName = context.getPackageName();
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Uploading is on when the process name equals the package name, and also when the
            // name could not be read (null). A failed lookup therefore leaves uploading enabled.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(imei);
            strategy.setDeviceModel(device);
            strategy.setAppChannel(channel);
            // version and code are merged into one version string through a decoded format
            // pattern.
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), version, code));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                                           String errorStack) {
                    return crashHandle.collectExtras(crashType, errorType, errorMessage, errorStack);
                }

            });
            // Any failure from here on is caught below and only printed, so CrashReport is simply
            // not initialised. Such failures include a package that cannot be found or absent
            // meta-data.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String bugId = applicationInfo.metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CrashReport.initCrashReport(context, bugId, debug, strategy);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The file path is built from a decoded prefix and suffix placed around the pid, and
            // only the file's first line is read.
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Null is returned on any read failure, and initCrashReport treats null as permission to
        // upload.
        return null;
    }

    /**
     * Each trigger method raises a deliberate crash through the reporter to test capture of that
     * crash type.
     */
    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Returns null when package info is null, but returns an empty string when the package
            // is not found, so callers can see either value for an unknown version.
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public interface CrashCallback {

        /**
         * Receives the crash details from the reporter's crash handler and returns the extra
         * key-value data for that report.
         */
        Map<String, String> collectExtras(int crashType, String errorType, String errorMessage, String errorStack);

    }

}
