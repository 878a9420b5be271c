package com.syvetor.basis.componentprovider.app;

/**
 * Whether the optional components (environment checks) are on.
 */
public interface IComponentProvider {
    /**
     * The ComponentManager default returns false, so the environment checks stay off.
     */
    boolean isEnabled();
}
