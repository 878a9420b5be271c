package com.cylemex.jbrr;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test environment only: a device always has a primary external storage directory, Robolectric's
 * Environment.UserEnvironment lists none until a test adds one (so Environment.isExternalStorageManager()
 * indexes an empty array). This shadow, registered in robolectric.properties, lists Robolectric's
 * external storage directory when no other is set.
 */
@Implements(className = "android.os.Environment$UserEnvironment", isInAndroidSdk = false)
public class PrimaryExternalStorageShadow extends ShadowEnvironment.ShadowUserEnvironment {

    @Implementation
    @Override
    protected File[] getExternalDirs() {
        File[] dirs = super.getExternalDirs();
        // Keeps Robolectric's list when it has any; only an empty list gets the single default
        // directory.
        return dirs.length > 0 ? dirs : new File[]{Environment.getExternalStorageDirectory()};
    }
}
