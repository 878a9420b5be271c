package com.syvetor.basis.componentprovider;

import com.talratra.guang.debugtools.model.DebugModel;

/**
 * The business module's answers to the base modules: whether the remote switch allows a feature
 * (null: no answer), the service version, the value the ad SDK config supplies, and its debug page.
 */
public interface IProvider {
    /**
     * The result is boxed, so null can mean no answer.
     */
    Boolean isAllowed();

    String getServiceVersion();

    /**
     * The type is untyped Object. The ComponentManager default returns null.
     */
    Object getValue();

    /** The business module's page of the debug panel, or null. */
    DebugModel getDebugModel();
}
