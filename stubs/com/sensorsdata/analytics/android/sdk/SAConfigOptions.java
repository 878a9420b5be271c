package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for Sensors Analytics' SAConfigOptions: the server address and the start options.
 */
public class SAConfigOptions {
    final String serverUrl;
    /**
     * Stored but never read here; the real SDK auto-tracks these event types.
     */
    int autoTrackEventType;
    boolean logEnabled;
    boolean dataCollectDisabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        this.dataCollectDisabled = true;
        return this;
    }
}
