/*
 * Static logging gate that sends trace, debug and warn messages to ExternalLogger and error
 * messages to Android's Log under TAG, each only when the debug flag is set.
 */
package unnamed;

import android.util.Log;

public class DebugLog2 {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Read once when the class initializes, so a later change to DebugFlags does not turn these
     * methods on or off.
     */
    public static final boolean debugEnabled = DebugFlags.isDebug();

    public static void trace(String log1) {
        if (debugEnabled) {
            ExternalLogger.trace(log1);
        }
    }

    public static void debug(String log1) {
        if (debugEnabled) {
            ExternalLogger.debug(log1);
        }
    }

    public static void error(String log1) {
        if (debugEnabled) {
            Log.e(TAG, log1);
        }
    }

    public static void warn(String log1) {
        if (debugEnabled) {
            ExternalLogger.warn(log1);
        }
    }
}
