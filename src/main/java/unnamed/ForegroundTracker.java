/*
 * Holds one process-wide foreground flag, which onEnterForeground and onEnterBackground flip. It
 * reads false until the first enter call.
 */
package unnamed;

/**
 * Whether the app is in the foreground.
 */
public class ForegroundTracker {
    private static final ForegroundTracker instance = new ForegroundTracker();
    /**
     * volatile, so a read on any thread sees the latest flip.
     */
    private volatile boolean foreground;

    public static ForegroundTracker getInstance() {
        return instance;
    }

    public void onEnterForeground() {
        foreground = true;
    }

    public void onEnterBackground() {
        foreground = false;
    }

    public boolean isForeground() {
        return foreground;
    }
}
