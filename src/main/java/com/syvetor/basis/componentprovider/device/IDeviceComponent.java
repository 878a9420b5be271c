package com.syvetor.basis.componentprovider.device;

/**
 * The device id module, started once the user agreed to the privacy policy.
 */
public interface IDeviceComponent {
    /**
     * Call this only after the user agreed to the privacy policy. The default does nothing.
     */
    void init();
}
