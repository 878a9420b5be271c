/*
 * Registers one ad source description with AdSourceManager when androidx.startup runs this
 * initializer. create calls initialize, which asks newAdSourceInfo for an AdConfig3 and passes it
 * to registerConfig. That config uses AdSdkInitializer as initializer class, AdLoaderProvider as
 * loader class and source id 30002. initialize always returns true, and that value becomes the
 * startup result. The dependency list is empty, and every method wraps its work in the same
 * elapsed-time print check.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AdLoaderProvider;
import unnamed.AdSdkInitializer;
import unnamed.AdSourceManager;
import unnamed.StringDecoder;

public class G implements Initializer {
    /**
     * Builds a new config on each call. The two text fields come from StringDecoder and the two
     * class fields are class literals.
     */
    private AdConfig3 newAdSourceInfo() {
        long startTime = System.currentTimeMillis();

        AdConfig3 adSourceInfo = new AdConfig3();
        adSourceInfo.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.initializerClass = AdSdkInitializer.class;
        adSourceInfo.loaderClass = AdLoaderProvider.class;
        // The kuaishousource k initializer sets the same id 30002, and B and C share 30001.
        adSourceInfo.sourceId = 30002;
        adSourceInfo.description = StringDecoder.decode(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = initialize(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // An empty list places no other Initializer ahead of this one in startup order.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The config is built and registered in one step, so every initialize call registers its
        // own new object.
        AdSourceManager.registerConfig(newAdSourceInfo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024946L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
