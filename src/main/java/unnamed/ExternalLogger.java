/*
 * Sends each log line to every registered LogPrintAdapter that accepts it. log and debug print at
 * DEBUG, trace at VERBOSE and warn at WARN, and only log passes a tag; the others pass null.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's log: hands each line to every adapter added at start that finds it loggable.
 */
public final class ExternalLogger {

    /**
     * A copy-on-write list lets adapters be added while print iterates on another thread; adding
     * the same adapter twice makes it print each line twice.
     */
    private static final List<LogPrintAdapter> adapters = new CopyOnWriteArrayList<>();

    private ExternalLogger() {
    }

    public static void addLogAdapter(LogPrintAdapter adapter) {
        adapters.add(adapter);
    }

    public static void log(String tag, String message) {
        print(Log.DEBUG, tag, message);
    }

    public static void trace(String message) {
        print(Log.VERBOSE, null, message);
    }

    public static void debug(String message) {
        print(Log.DEBUG, null, message);
    }

    public static void warn(String message) {
        print(Log.WARN, null, message);
    }

    private static void print(int priority, String tag, String message) {
        for (LogPrintAdapter adapter : adapters) {
            // Each adapter decides on priority and tag itself; with no adapters registered nothing
            // is printed.
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}
