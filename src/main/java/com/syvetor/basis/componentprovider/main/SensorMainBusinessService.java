package com.syvetor.basis.componentprovider.main;

/**
 * Base of the main business services: a service implements what it needs of {@link IMainBusinessService}.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    /**
     * onInactive is empty so subclasses need not override it.
     */
    @Override
    public void onInactive() {
    }
}
