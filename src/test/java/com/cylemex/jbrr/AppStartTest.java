/*
 * Boots the app from its launch intent under Robolectric and checks what the start leaves behind.
 * It confirms that App is the application and that MainActivity reaches RESUMED. It checks that
 * the four ad source initializers ran eagerly through androidx.startup. It also checks that the ad
 * setup received the build's product id and the manifest's version name and code.
 */
package com.cylemex.jbrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.syvetor.main.MainActivity;
import com.talratra.guang.adsource.baidusource.B;
import com.talratra.guang.adsource.csjsource.C;
import com.talratra.guang.adsource.gdtsource.G;
import com.talratra.guang.adsource.kuaishousource.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppBootstrap;
import unnamed.AppConstants6;

import androidx.lifecycle.Lifecycle;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsMainActivityResumed() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cylemex.jbrr");
        // the host's part, as AppLauncher does (Robolectric creates no provider from the manifest)
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup() drives the activity through create, start and resume, and the idle that follows
        // runs whatever the start posted to the main looper before anything is checked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        ShadowLooper.idleMainLooper();
        // Confirms that the application Robolectric created from the manifest is App itself.
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        // Each initializer's class name is the assertion message, so a failure names the one that
        // did not run eagerly.
        for (Class source : new Class[]{B.class, C.class, G.class, k.class}) {
            assertTrue(source.getName(), AppInitializer.getInstance(controller.get()).isEagerlyInitialized(source));
        }
        // the start hands the ad SDK the build's product id (the reports, bids, preset lookup and signed calls read it)
        // and the manifest's version
        assertEquals(AppConstants6.PRODUCT_ID, AppBootstrap.getUserToken());
        // The version values are read from the package info under test, so the checks compare
        // against what the manifest declares rather than fixed numbers.
        PackageInfo info = controller.get().getPackageManager().getPackageInfo("com.cylemex.jbrr", 0);
        assertEquals(info.versionName, AppConstants6.appSetting22);
        assertEquals(info.versionCode, AppConstants6.appSetting27);
    }
}
