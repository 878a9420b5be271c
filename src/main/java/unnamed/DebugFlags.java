/*
 * Reports whether the application is debuggable by testing FLAG_DEBUGGABLE in its ApplicationInfo
 * flags; isEnabled and isDebugEnabled give the same answer as isDebug.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the app runs as a debug build (the application's debuggable flag).
 */
public class DebugFlags {

    private DebugFlags() {
    }

    public static boolean isDebug() {
        Context context;
        try {
            context = AppContextHolder2.getContext();
        } catch (IllegalStateException e) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }
}
