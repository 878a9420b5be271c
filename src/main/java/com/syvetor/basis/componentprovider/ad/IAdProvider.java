package com.syvetor.basis.componentprovider.ad;

/**
 * The ad core as feature modules see it (the ad core's entry installs itself here).
 */
public interface IAdProvider {
    void clearCache();
}
