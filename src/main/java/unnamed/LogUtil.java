/*
 * Wraps android.util.Log so that each message is first checked against the shared ThresholdGate
 * level and then written under a tag built by buildTag. Variants take a plain tag, an owning
 * object whose class name and calling method are prepended to the tag, or a Throwable. The chunked
 * variants split long messages into 3000-character pieces. The level constants equal Log's
 * priority values, so a priority can be passed straight to Log.println.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static final int DEBUG = 3;
    public static final int VERBOSE = 2;
    public static final int ASSERT = 7;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared by every logging method here; its meetsLevel result alone decides whether a call
     * writes anything.
     */
    private static ThresholdGate config = new ThresholdGate();

    public static final boolean isLogEnabled() {
        return config.isPremium();
    }

    public static final boolean isTraceEnabled() {
        return config.isSupported();
    }

    public static final void debugWithObject(String tag, String msg, Object obj) {
        if (config.meetsLevel(DEBUG)) {
            Log.d(buildTag(tag, obj), msg);
        }
    }

    /**
     * Asks Log's own per-tag setting, not config, so its answer can differ from whether the
     * methods of this class print.
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final void warnWithObject(String tag, String msg, Object obj) {
        if (config.meetsLevel(WARN)) {
            Log.w(buildTag(tag, obj), msg);
        }
    }

    public static final void debug(String tag, String msg) {
        if (config.meetsLevel(DEBUG)) {
            Log.d(buildTag(tag, null), msg);
        }
    }

    /**
     * Returns Log.println's count of bytes written when the level passes, or -1 when config
     * filters the message, so callers can tell the two apart.
     */
    public static final int printLog(int priority, String tag, String msg) {
        if (config.meetsLevel(priority)) {
            return Log.println(priority, buildTag(tag, null), msg);

        } else {
            return -1;
        }
    }

    public static final void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsLevel(ERROR)) {
            Log.e(buildTag(tag, null), msg, tr);
        }
    }

    public static final void warnWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsLevel(WARN)) {
            Log.w(buildTag(tag, null), msg, tr);
        }
    }

    public static final void infoWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsLevel(INFO)) {
            Log.i(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Starts from a decoded prefix, adds the owner's class name and caller method when an object
     * is given, then the tag. Any exception while building is swallowed and the string built so
     * far is returned.
     */
    private static final String buildTag(String tag, Object handlerClass) {
        String method = StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            if (handlerClass != null) {
                method += handlerClass.getClass().getName();
                method += StringDecoder.decode(new byte[]{}, new byte[]{});
                // Frame 0 is buildTag and frame 1 the wrapper such as warnWithObject, so frame 2
                // is that wrapper's caller. For warn(obj, format, args) the chain is warn,
                // warnWithObject, buildTag, so the method name added is warn itself. A stack
                // shorter than three frames throws and lands in the empty catch.
                method += new Exception().getStackTrace()[2].getMethodName();
                method += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Appended last in both cases; a null tag becomes the text null through string
            // concatenation.
            method += tag;
        } catch (Exception e) {
        }
        return method;
    }

    public static final void error(String tag, String msg) {
        if (config.meetsLevel(ERROR)) {
            Log.e(buildTag(tag, null), msg);
        }
    }

    public static final void errorWithObject(String tag, String msg, Object obj) {
        if (config.meetsLevel(ERROR)) {
            Log.e(buildTag(tag, obj), msg);
        }
    }

    public static final void info(String tag, String msg) {
        if (config.meetsLevel(INFO)) {
            Log.i(buildTag(tag, null), msg);
        }
    }

    public static final void verboseWithObject(String tag, String msg, Object obj) {
        if (config.meetsLevel(VERBOSE)) {
            Log.v(buildTag(tag, obj), msg);
        }
    }

    public static final void verbose(String tag, String msg) {
        if (config.meetsLevel(VERBOSE)) {
            Log.v(buildTag(tag, null), msg);
        }
    }

    public static final String stackTraceToString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static final void warn(String tag, String msg) {
        if (config.meetsLevel(WARN)) {
            Log.w(buildTag(tag, null), msg);
        }
    }

    /**
     * String.format runs before the level check, so its cost, and any IllegalFormatException,
     * occur even when WARN is filtered out. The message is logged under this class's TAG.
     */
    public static final void warn(Object obj, String format, Object... args) {
        warnWithObject(TAG, String.format(format, args), obj);
    }

    public static final void verboseWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsLevel(VERBOSE)) {
            Log.v(buildTag(tag, null), msg, tr);
        }
    }

    public static final void infoWithObject(String tag, String msg, Object obj) {
        if (config.meetsLevel(INFO)) {
            Log.i(buildTag(tag, obj), msg);
        }
    }

    public static final void debugWithThrowable(String tag, String msg, Throwable tr) {
        if (config.meetsLevel(DEBUG)) {
            Log.d(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Largest piece printChunked passes to a single Log.println call.
     */
    private static final int CHUNK_SIZE = 3000;

    /**
     * The do-while prints at least once, so an empty message still writes one empty line, and
     * String.valueOf turns a null message into the text null. For a 7000-character message the
     * pieces are [0,3000), [3000,6000) and [6000,7000): three calls.
     */
    private static void printChunked(int priority, String tag, String msg) {
        if (!config.meetsLevel(priority)) {
            return;
        }
        String text = String.valueOf(msg);
        int start = 0;
        do {
            // Math.min caps the last piece at the text's end so substring never runs past it.
            Log.println(priority, buildTag(tag, null), text.substring(start, Math.min(text.length(), start + CHUNK_SIZE)));
            start += CHUNK_SIZE;
        } while (start < text.length());
    }

    public static final void debugChunked(String tag, String msg) {
        printChunked(DEBUG, tag, msg);
    }

    public static final void printInfoSection(String tag, String msg) {
        printChunked(INFO, tag, msg);
    }

    public static final void printWarnSection(String tag, String msg) {
        printChunked(WARN, tag, msg);
    }

    /**
     * The file write depends only on writeFile, not on config, so it happens even when INFO is
     * filtered from logcat.
     */
    public static final void infoWithFile(String tag, String msg, boolean writeFile) {
        info(tag, msg);
        if (writeFile) {
            DownloadLogWriter.writeLog(tag, msg);
        }
    }

    /**
     * Uses the throwable's toString as the message; a null throwable gives the text null.
     */
    public static final void logThrowable(String tag, Throwable tr) {
        errorWithThrowable(tag, String.valueOf(tr), tr);
    }
}
