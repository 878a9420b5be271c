/*
 * Runs the app's one-time start inside Application.onCreate, in a fixed order: the context holder,
 * ARouter and then the quiz module's route groups, the class registries, the service locator and
 * platform components, the ad core component, and last the initializer and its launch with a fresh
 * AdRequest3.
 */
package com.cylemex.jbrr;

import android.app.Application;

import unnamed.AdRequest3;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.router.AnswerRouteGroups;

import unnamed.AppContextHolder2;
import unnamed.AppInitializer;
import unnamed.AdCoreComponent;
import unnamed.ClassMappingRegistry;
import unnamed.ClassPairRegistry;
import unnamed.PlatformComponents;
import unnamed.ServiceLocator;
import com.syvetor.basis.componentprovider.ComponentManager;
import unnamed.LogUtil;

/**
 * The app's start: the Application that the manifest names.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder2.init(this);
        // ARouter.init comes before AnswerRouteGroups.register, which adds its groups to this
        // ARouter instance.
        ARouter.init(this);
        AnswerRouteGroups.register();
        ClassPairRegistry.registerAllPairs();
        ClassMappingRegistry.registerAllMappings();
        ServiceLocator.initAll(this);
        PlatformComponents.install(this);
        // Replaces ComponentManager's default adComponent, whose preInit and init do nothing,
        // before the initializer runs.
        ComponentManager.getInstance().setAdComponent(new AdCoreComponent());
        try {
            AppInitializer.getInstance().initialize();
            AppInitializer.getInstance().launch(new AdRequest3());
        } catch (RuntimeException e) {
            // the start's later steps read hidden values (they stay empty); the README says where it stops
            LogUtil.error("App", "start stopped: " + e);
        }
    }
}
