// Stand-in for GDT (Tencent Youlianghui) SDK's com.qq.e.comm.managers.GDTAdSdk: init answers at once; holds the
// stand-in's shared state (slot ids a test marks as failing, the eCPM every ad reports) and its main-thread poster.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GDTAdSdk {
    /** Slot ids whose loads answer with an error (a test adds to it). */
    public static final Set<String> FAILING_SLOTS = Collections.synchronizedSet(new HashSet<>());
    /** eCPM (fen) every loaded ad reports. */
    public static volatile int ECPM = 100;

    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static volatile boolean initialized;

    public static void init(Context context, String appId) {
        initialized = true;
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static boolean isFailing(String slotId) {
        return slotId == null || FAILING_SLOTS.contains(slotId);
    }

    /** The real SDK answers asynchronously on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
