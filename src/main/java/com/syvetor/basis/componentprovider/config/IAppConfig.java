package com.syvetor.basis.componentprovider.config;

/**
 * The app's region switch: whether the app runs in an allowed region (null: no answer).
 */
public interface IAppConfig {
    /**
     * This is boxed: true, false, or null for no answer. The default is null.
     */
    Boolean getAllowedRegion();
}
