package com.syvetor.basis.componentprovider.app;

/**
 * The app's channel as the install reports it, and the source the app was last launched from.
 */
public interface IAppInfoProvider {
    String getChannel();

    /**
     * This may be null when no launch source was stored.
     */
    String getLaunchSource();
}
