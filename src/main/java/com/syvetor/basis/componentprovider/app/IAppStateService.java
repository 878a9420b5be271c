package com.syvetor.basis.componentprovider.app;

/**
 * The app's foreground/background state and whether the warm-start splash is held back.
 */
public interface IAppStateService {
    /**
     * true holds back the warm-start splash. The default is false.
     */
    boolean isSplashSuppressed();

    void onAppForeground();

    void onAppBackground();
}
