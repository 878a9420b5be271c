/*
 * A debug page with one text switch for ARouter logging; the chosen state is kept in a static
 * field, so a rebuilt page shows it as the starting value.
 */
package com.syvetor.main.debug;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.AppHelper;

/**
 * Debug page with switches: route logging (ARouter's log).
 */
public class FunctionSwitch {

    private static boolean routeLog;

    public static DebugModel getDebugModel() {
        return DebugModel.newDebugModel(AppHelper.getApplication(), "Switches")
                .appendItem(DebugItems.input(String.valueOf(routeLog), "Route log", "true / false", (context, value) -> {
                    // Only true or false, in any letter case, is accepted; an entry such as 'yes'
                    // is refused.
                    if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) {
                        return false;
                    }
                    routeLog = Boolean.parseBoolean(value);
                    if (routeLog) {
                        ARouter.openLog();
                    } else if (ARouter.logger != null) {
                        // Turning logging off needs an existing logger; without one, nothing
                        // changes.
                        ARouter.logger.showLog(false);
                    }
                    return true;
                }));
    }
}
