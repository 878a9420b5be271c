package unnamed;

import android.content.Context;

/**
 * The depth of a notch on devices that report none through the system (before Android 8): it takes the
 * status bar's height, which such notches fill.
 */
public class NavBarSize {

    /**
     * Returns the status bar height as the notch depth.
     */
    public static int getHeight(Context context) {
        return DeviceInfo2.getStatusBarHeight(context);
    }
}
