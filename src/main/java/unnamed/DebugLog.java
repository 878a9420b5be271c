package unnamed;

import android.util.Log;

/**
 * DebugLog provides static debug logging helpers.
 *
 * Usage:
 *   DebugLog.log("message");
 */

public class DebugLog {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Logs a message at debug level if the condition is true.
     */
    public static void logIf(String message, boolean condition) {
        if (condition) { log(message); }
    }

    /**
     * Logs a message at debug level.
     */
    public static void log(String message) {
        Log.d(tag, message);
    }
}
