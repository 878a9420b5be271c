package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Whether a screen is shown immersive (full screen, system bars hidden) and the size of the display's
 * notch, for DeviceInfo2's usable screen size.
 */
public class NavigationHelper {

    /**
     * Either flag alone counts as immersive, since the check below tests for any set bit.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    public static boolean isImmersive(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        return DeviceInfo2.isFullscreen(activity) || isViewImmersive(activity.getWindow().getDecorView());
    }

    public static boolean isViewImmersive(View view) {
        if (view == null) {
            return false;
        }
        // The root view's flags are read, so any child view of an immersive window counts as
        // immersive too.
        if ((view.getRootView().getSystemUiVisibility() & IMMERSIVE_FLAGS) != 0) {
            return true;
        }
        Context context = view.getContext();
        // A view whose context is not an Activity is immersive only through its flags.
        return context instanceof Activity && DeviceInfo2.isFullscreen((Activity) context);
    }

    /** The notch's width and depth in pixels ({0, 0} when the display has none or it can't be read). */
    public static int[] getNavigationInsets(Context context) {
        int[] size = new int[]{0, 0};
        // DisplayCutout exists from Android 9 (P); earlier devices, non-activity contexts and
        // windowless activities get {0, 0}.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)
                || ((Activity) context).getWindow() == null) {
            return size;
        }
        // getRootWindowInsets is null while the view is not attached, which also gives {0, 0}.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
            // Only the first cutout is measured, and its longer side is taken as the width: an
            // 80x300 rect gives {300, 80} in either orientation.
            android.graphics.Rect rect = cutout.getBoundingRects().get(0);
            size[0] = Math.max(rect.width(), rect.height());
            size[1] = Math.min(rect.width(), rect.height());
        }
        return size;
    }
}
