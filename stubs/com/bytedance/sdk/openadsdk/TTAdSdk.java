// Stand-in for CSJ (Pangle / Chuanshanjia) SDK's com.bytedance.sdk.openadsdk.TTAdSdk: init and start answer success;
// holds the stand-in's shared state (slot ids a test marks as failing, the eCPM every ad reports) and its
// main-thread poster.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TTAdSdk {
    /** Code ids whose loads answer with an error (a test adds to it). */
    public static final Set<String> FAILING_SLOTS = Collections.synchronizedSet(new HashSet<>());
    /** eCPM (fen) every loaded ad reports in its media extra info ("price"). */
    public static volatile int ECPM = 100;
    /** Address of the one image every loaded native ad carries (empty: none); a test's own call may set it. */
    public static volatile String IMAGE_URL = "";

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    public static void start(Callback callback) {
        post(callback::success);
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isFailing(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || FAILING_SLOTS.contains(slot.getCodeId());
    }

    static Map<String, Object> mediaExtra(AdSlot slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("price", ECPM);
        map.put("request_id", slot.getCodeId() + "-" + System.nanoTime());
        return map;
    }

    /** The real SDK answers asynchronously on the main thread. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
