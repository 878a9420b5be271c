// Stand-in for Kuaishou SDK's com.kwad.sdk.api.KsAdSDK: init answers success; holds the stand-in's shared state
// (slot ids a test marks as failing, the eCPM every ad reports) and its main-thread poster.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KsAdSDK {
    /** Slot (pos) ids whose loads answer with an error (a test adds to it). */
    public static final Set<String> FAILING_SLOTS = Collections.synchronizedSet(new HashSet<>());
    /** eCPM (fen) every loaded ad reports. */
    public static volatile int ECPM = 100;

    private static volatile KsLoadManager loadManager;
    private static boolean personalRecommend = true;

    /** Until init, getLoadManager() answers null, as the real SDK does. */
    public static boolean init(Context context, SdkConfig config) {
        // Init always succeeds and ignores the context's config, where the real SDK can fail and
        // return false.
        loadManager = new KsLoadManager(context);
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
        // The flag is stored but never read, so it changes no ad here.
        personalRecommend = enable;
    }

    static boolean isFailing(KsScene scene) {
        return scene == null || FAILING_SLOTS.contains(String.valueOf(scene.getPosId()));
    }

    static Map<String, Object> mediaExtra(KsScene scene) {
        Map<String, Object> map = new HashMap<>();
        map.put("ecpm", ECPM);
        map.put("llsid", scene.getPosId() + "-" + System.nanoTime());
        return map;
    }

    /** The real SDK answers asynchronously on the main thread. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
