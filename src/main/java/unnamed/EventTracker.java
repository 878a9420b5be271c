/*
 * Logs permission-screen events at debug level under one tag through LogUtil.debugWithObject, each
 * with a decoded event name and a boolean or null value. The first report of any kind sets the
 * shared enabled flag.
 */
package unnamed;

/**
 * Events of the quiz's permission screen (results of the storage / phone-state checks, the screen's phases).
 */
public class EventTracker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * False until any report method runs; nothing here sets it back to false.
     */
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    private static void report(String event, Object value) {
        // Set before logging, so isEnabled becomes true on the first report whatever value it
        // carries.
        enabled = true;
        LogUtil.debugWithObject(TAG, event, value);
    }

    public static void reportCheckResultFour(boolean granted) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), granted);
    }

    public static void reportCheckResultTwo(boolean granted) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), granted);
    }

    public static void reportSignal(boolean finished) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), finished);
    }

    public static void reportPhaseF() {
        // The phase events carry no value, so null is logged as the object.
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void reportPhaseA() {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }
}
