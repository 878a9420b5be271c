/*
 * Registers an ad source description with AdSourceManager when androidx.startup runs this
 * initializer. Unlike B, G and k, initialize builds the AdConfig3 inline and takes no Context. It
 * sets PangleAdapter as initializer class, DefaultAdLoaderFactory as loader class and source id
 * 30001, then calls registerConfig. create returns initialize's result, and the empty dependency
 * list orders no initializer before it. Each method times itself and prints the elapsed
 * milliseconds only past a fixed constant.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AdSourceManager;
import unnamed.DefaultAdLoaderFactory;
import unnamed.PangleAdapter;
import unnamed.StringDecoder;

public class C implements Initializer {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Context given by the startup library is not passed on, since initialize needs none.
        Boolean result = initialize();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024581L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        // No dependencies, so the startup library can run this initializer without waiting for B,
        // G or k.
        List<Class<? extends Initializer<?>>> dependencies = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024581L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dependencies;
    }

    @NonNull
    public Boolean initialize() {
        long startTime = System.currentTimeMillis();
        AdConfig3 sourceInfo = new AdConfig3();
        sourceInfo.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        sourceInfo.initializerClass = PangleAdapter.class;
        sourceInfo.loaderClass = DefaultAdLoaderFactory.class;
        sourceInfo.sourceId = 30001;
        sourceInfo.description = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Registration happens only after every field is set, so the manager receives a fully
        // filled config.
        AdSourceManager.registerConfig(sourceInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024581L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
