package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * App-level helpers: the application, and the dialog that sends the user to the app's settings.
 */
public class AppHelper {

    private AppHelper() {
    }

    public static Application getApplication() {
        return AppBootstrap.getAppContext();
    }

    /** Whether this device may sign in (WeChat, Alipay): not while the environment check finds it risky. */
    public static boolean hasRomPermission() {
        return hasRomPermission(getApplication());
    }

    public static boolean hasRomPermission(Context context) {
        // An environment that EnvironmentChecker judges risky means no permission.
        return !EnvironmentChecker.isEnvironmentRisky(context);
    }

    /**
     * Tells the user why a permission is needed and offers to open the app's settings page.
     *
     * @param finishOnCancel whether cancelling the dialog also closes the activity
     */
    public static void showConfirmDialog(Activity activity, String message, boolean finishOnCancel) {
        // Showing a dialog on a finishing activity can fail with a bad window token, so return
        // quietly.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable: back presses and outside taps do not dismiss it, so one of the two
        // buttons always decides.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Opens this app's own details page in the system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // Settings opens in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // Without finishOnCancel the dialog just closes and the activity stays open.
                    if (finishOnCancel) {
                        activity.finish();
                    }
                })
                .show();
    }
}
