package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/**
 * Stand-in for Sensors Analytics' SensorsDataAutoTrackHelper: the hooks its build plugin puts after clicks
 * and WebView loads. Tracking of these is off in the stand-in; the calls do nothing.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    /**
     * Loads nothing in this stub; the real helper also calls the WebView's loadUrl.
     */
    public static void loadUrl2(View webView, String url) {
    }

    public static void postUrl2(View webView, String url, byte[] postData) {
    }
}
