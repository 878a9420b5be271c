/*
 * Registers one ad source description with AdSourceManager when androidx.startup runs this
 * initializer. create delegates to initialize, which builds an AdConfig3 through buildSourceInfo
 * and passes it to AdSourceManager.registerConfig. The config names AdSdkInitializer2 as
 * initializer class, AdLoaderCreator as loader class and source id 30001. Each method measures its
 * own wall-clock time and prints it only when the elapsed milliseconds exceed a fixed constant.
 * The dependency list is empty, so the startup library need not run any other initializer first.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AdLoaderCreator;
import unnamed.AdSdkInitializer2;
import unnamed.AdSourceManager;
import unnamed.StringDecoder;

public class B implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Boolean from initialize, which is always true, becomes this startup component's
        // result value.
        Boolean result = initialize(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list means no other Initializer is ordered before this one.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // A fresh config object is built on every call, so calling initialize twice registers two
        // separate objects.
        AdSourceManager.registerConfig(buildSourceInfo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private AdConfig3 buildSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdConfig3 adSourceInfo = new AdConfig3();
        adSourceInfo.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.initializerClass = AdSdkInitializer2.class;
        adSourceInfo.loaderClass = AdLoaderCreator.class;
        // The csjsource C initializer sets the same id 30001, while G and k both use 30002.
        adSourceInfo.sourceId = 30001;
        adSourceInfo.description = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }
}
