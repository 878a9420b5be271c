package com.umeng.umcrash;

/**
 * Stand-in for Umeng crash reporting (UMCrash): keeps the version and the callback; uploads nothing.
 */
public class UMCrash {
    private static String versionName;
    private static String buildNumber;
    private static String versionCode;
    private static UMCrashCallback callback;

    public static void setAppVersion(String name, String build, String code) {
        versionName = name;
        buildNumber = build;
        versionCode = code;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
