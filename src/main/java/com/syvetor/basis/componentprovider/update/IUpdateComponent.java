package com.syvetor.basis.componentprovider.update;

/**
 * The app update module: checks for a new version.
 */
public interface IUpdateComponent {
    /**
     * The ComponentManager default does nothing.
     */
    void check();
}
