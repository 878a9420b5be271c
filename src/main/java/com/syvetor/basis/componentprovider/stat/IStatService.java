package com.syvetor.basis.componentprovider.stat;

import org.json.JSONObject;

/**
 * The statistics module: tracks an event with its properties.
 */
public interface IStatService {
    /**
     * The ComponentManager default drops every event.
     */
    void trackEvent(String eventName, JSONObject properties);
}
