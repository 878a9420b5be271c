package com.syvetor.basis.componentprovider.ad;

import android.app.Application;

import unnamed.AdRequest3;

/**
 * The ad SDK as the start sees it: its version, the device OAID, pre-initialisation and initialisation.
 */
public interface IAdComponent {
    int getSDKVersionCode();

    String getSDKVersionName();

    /**
     * The ComponentManager default only stores this value.
     */
    void setOaid(String oaid);

    void setPreInitMode(Application application, boolean preInit);

    /**
     * This default does nothing until AdCoreComponent is installed.
     */
    void preInit(Application application, AdRequest3 request);

    void init(Application application, AdRequest3 request);
}
