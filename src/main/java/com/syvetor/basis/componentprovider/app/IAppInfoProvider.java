package com.syvetor.basis.componentprovider.app;

/**
 * The app's channel as the install reports it.
 */
public interface IAppInfoProvider {
    String getChannel();
}
