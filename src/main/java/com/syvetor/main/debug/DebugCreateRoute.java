/*
 * Builds a debug page with one input whose trimmed, non-blank text goes to RouteNavigator as a
 * path; the entry is always reported as accepted.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.RouteNavigator;

/**
 * Debug page that opens an entered ARouter path.
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open route")
                .appendItem(DebugItems.input("", "Route", "/group/path", (context, path) -> {
                    RouteNavigator.navigate(path, activity);
                    return true;
                }));
    }
}
