// Stand-in for Baidu Mobads SDK's com.baidu.mobads.sdk.api.BDAdConfig: init answers at once; holds the stand-in's
// shared state (ad place ids a test marks as failing, the eCPM every ad reports) and its main-thread poster.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BDAdConfig {
    /** Ad place ids whose loads answer with an error (a test adds to it). */
    public static final Set<String> FAILING_SLOTS = Collections.synchronizedSet(new HashSet<>());
    /** eCPM (fen) every loaded ad reports through getECPMLevel(). */
    public static volatile int ECPM = 100;

    private static volatile boolean initialized;
    private final String appName;
    private final String appsid;

    private BDAdConfig(Builder b) {
        appName = b.appName;
        appsid = b.appsid;
    }

    public void init() {
        initialized = true;
    }

    static boolean isFailing(String adPlaceId) {
        return adPlaceId == null || FAILING_SLOTS.contains(adPlaceId);
    }

    static String ecpmLevel() {
        return String.valueOf(ECPM);
    }

    /** The real SDK answers asynchronously on the main thread. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
