package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Sensors Analytics' SensorsDataAPI. Keeps the events, super properties, profile and the
 * identity in memory (while data collection is enabled) and uploads nothing.
 */
public class SensorsDataAPI {
    public static final class AutoTrackEventType {
        public static final int APP_START = 1;
        public static final int APP_END = 1 << 1;
        public static final int APP_CLICK = 1 << 2;
        public static final int APP_VIEW_SCREEN = 1 << 3;
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SAConfigOptions options;
    private boolean collecting = true;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<String> events = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) {
        INSTANCE.options = configOptions;
        INSTANCE.collecting = configOptions == null || !configOptions.dataCollectDisabled;
    }

    public void enableDataCollect() {
        collecting = true;
    }

    public void identify(String id) {
        distinctId = id;
    }

    public String getDistinctId() {
        // Null until identify is called, unlike the real SDK, which falls back to a generated
        // anonymous id.
        return distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (!collecting) return;
        // Only the event name is kept; the properties and super properties are not attached to it.
        events.add(eventName);
        if (options != null && options.logEnabled) {
            Log.d("SensorsDataAPI", "track " + eventName + " " + properties);
        }
    }

    public synchronized void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void profileSet(JSONObject properties) {
        merge(profile, properties);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) return;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    /**
     * Empty here, while the real SDK links the WebView's JavaScript events to the app's tracking.
     */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
