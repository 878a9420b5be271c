package com.syvetor.basis.componentprovider.launch;

import android.app.Application;

/**
 * The launch (splash) module: prepared early, told when the app's start has finished.
 */
public interface ILaunchComponent {
    void preInit(Application application);

    /**
     * This is called once the start is done. preInit comes earlier.
     */
    void onInitFinished();
}
