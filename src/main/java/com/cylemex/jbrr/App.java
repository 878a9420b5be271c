package com.cylemex.jbrr;

import android.app.Application;

/**
 * The app's start: the Application that the manifest names.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
