package com.syvetor.basis.componentprovider.config;

import unnamed.AppBootstrap;

/**
 * The app config module: refresh the config from the server, the stored access token and channel.
 */
public interface IConfigComponent {
    void refresh();

    String getAccessToken();

    String getChannel();

    /** Whether the app runs against the formal (production) setup, not a debug one. */
    default boolean isFormal() {
        // A debug build per AppBootstrap.isDebug is never formal. Implementations inherit this
        // unless they override it.
        return !AppBootstrap.isDebug();
    }
}
