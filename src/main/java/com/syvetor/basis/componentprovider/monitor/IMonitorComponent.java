package com.syvetor.basis.componentprovider.monitor;

import android.app.Application;

/**
 * The monitoring (memory, crash) module.
 */
public interface IMonitorComponent {
    /**
     * The ComponentManager default starts a CrashReporter on each call.
     */
    void init(Application application);
}
