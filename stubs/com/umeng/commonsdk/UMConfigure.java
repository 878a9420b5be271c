package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng common SDK's UMConfigure (analytics set-up). Keeps the app key and channel it is
 * given; sends nothing.
 */
public class UMConfigure {
    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        if (logEnabled) Log.d("UMConfigure", "preInit " + key + " / " + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        if (logEnabled) Log.d("UMConfigure", "init " + key + " / " + channelName + " / " + deviceType);
    }

    public static boolean isInit() {
        return initialized;
    }
}
