// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.MobadsPermissionSettings (privacy switches, kept as set).
package com.baidu.mobads.sdk.api;

/**
 * The setters only store the flags here and nothing reads them; the Baidu SDK limits what device
 * data it collects by these switches.
 */
public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean storage;
    private static boolean location;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionStorage(boolean allow) {
        storage = allow;
    }

    public static void setPermissionLocation(boolean allow) {
        location = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }
}
