package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shuzilm (Digital Union) device-id SDK, whose native library can't run on the JVM.
 * getQueryID answers with this install's device id: made once at random and kept in the app's preferences,
 * so it stays the same across starts. No phone maker's open id service exists here: getOpenAnmsID and
 * getHMSOpenAnmsID answer empty.
 */
public class Main {
    private static final String PREFS = "shuzilm_standin";
    private static final String KEY_QUERY_ID = "query_id";
    private static final Map<String, String> config = new HashMap<>();
    private static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int option, Listener listener) {
        if (listener != null) {
            listener.handler(queryId(context));
        }
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler("");
        }
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler("");
        }
    }

    private static synchronized String queryId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_QUERY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_QUERY_ID, id).apply();
        }
        return id;
    }
}
