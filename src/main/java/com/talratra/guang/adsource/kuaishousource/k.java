/*
 * Registers one ad source description with AdSourceManager when androidx.startup runs this
 * initializer. create calls initialize, which registers the AdConfig3 built by newAdSourceInfo.
 * That config sets KuaishouAdLoader as initializer class, DefaultAdLoaderProvider as loader class
 * and source id 30002. initialize always returns true, and create hands that back as the startup
 * result. The dependency list is empty, and each method prints its elapsed time only when it
 * passes a fixed constant.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AdSourceManager;
import unnamed.DefaultAdLoaderProvider;
import unnamed.KuaishouAdLoader;
import unnamed.StringDecoder;

public class k implements Initializer {

    /**
     * Each call returns a new config whose text fields come from StringDecoder.
     */
    private AdConfig3 newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdConfig3 adSourceInfo = new AdConfig3();
        adSourceInfo.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The class set here goes in the initializerClass slot, and DefaultAdLoaderProvider goes
        // in loaderClass.
        adSourceInfo.initializerClass = KuaishouAdLoader.class;
        adSourceInfo.loaderClass = DefaultAdLoaderProvider.class;
        // G also uses 30002, and B and C use 30001.
        adSourceInfo.sourceId = 30002;
        adSourceInfo.description = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025034L) {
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
        if (elapsed > 1712480025034L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // No dependencies are declared, so the startup library imposes no ordering against the
        // other ad source initializers.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025034L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    @NonNull
    public Boolean initialize(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The built config goes straight to the manager, and initialize keeps no reference of its
        // own.
        AdSourceManager.registerConfig(newAdSourceInfo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025034L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
