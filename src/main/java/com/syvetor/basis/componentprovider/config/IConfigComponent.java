package com.syvetor.basis.componentprovider.config;

/**
 * The app config module: refresh the config from the server, the stored access token and channel.
 */
public interface IConfigComponent {
    void refresh();

    String getAccessToken();

    String getChannel();
}
