package com.syvetor.basis.componentprovider.main;

/**
 * The main screen as other modules see it: the name of its Activity class.
 */
public interface IMainService {
    /**
     * The default returns "" because no separate screen is built in.
     */
    String getActivityName();
}
