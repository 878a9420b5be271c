/*
 * Small Android helpers: a null-tolerant check that an Activity is not finishing, and a lazily
 * created Handler bound to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ActivityUtils2 {


    public static boolean isActive(Activity activity) {
        if (activity == null) {
            // A null activity counts as inactive rather than throwing.
            return false;
        }
        return !activity.isFinishing();
    }

    private static Handler mainHandler;
    /**
     * The Handler is created on the first call and the same instance is returned afterward.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
