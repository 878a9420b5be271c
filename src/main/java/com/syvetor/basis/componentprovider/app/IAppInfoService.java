package com.syvetor.basis.componentprovider.app;

/**
 * The app's identity for requests: the device id and the product id.
 */
public interface IAppInfoService {
    /**
     * The ComponentManager default gives "" when the context or id is missing.
     */
    String getDeviceId();

    String getProductId();
}
