/*
 * Notification helpers: they check whether the app, or one of its channels, may post notifications
 * across Android versions, open the matching system settings screen, and expand the status bar by
 * reflection. isChannelEnabled builds on areNotificationsEnabled3. Both the checks and
 * openNotificationSettings branch on SDK level, and isSpecialModel selects a device-specific
 * settings intent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionHelper2 {

    /**
     * Method and field names used by the AppOps reflection in areNotificationsEnabled3, resolved
     * once when the class loads.
     */
    private static final String opMethodName = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * True only when the device model string exactly equals one stored value;
     * openNotificationSettings uses it to pick a separate intent.
     */
    public static boolean isSpecialModel() {
        return StringDecoder.decode(new byte[]{},new byte[]{}).equals(Build.MODEL);
    }

    public static boolean isChannelEnabled(Context context, String channelID) {
        // An app-wide block overrides any channel setting.
        if (!areNotificationsEnabled3(context)) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            NotificationChannel channel = manager.getNotificationChannel(channelID);
            // A channel that does not exist is treated as enabled; only IMPORTANCE_NONE counts as
            // blocked.
            if (channel == null) {
                return true;
            }

            int importance = channel.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            } else {
                return true;
            }
        }
        // Before O there are no channels, so only the app-wide check applies.
        return true;
    }

    public static void expandStatusBar(Context context) {
        Object statusBarService = context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (statusBarService == null) return;
        try {
            Class<?> statusBarManager = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
            Method expand;
            // One method name is looked up up to JELLY_BEAN and another on later versions. Any
            // lookup or invoke failure is printed and ignored.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                expand = statusBarManager.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                expand = statusBarManager.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            expand.setAccessible(true);
            expand.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void openNotificationSettings(Context context) {

        Intent intent = new Intent();
        // Needed to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (PermissionHelper2.isSpecialModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName(), null));
        } else {
            // O and above take this branch, so the next check, SDK_INT > LOLLIPOP, covers API 22
            // through 25. API 21 falls to the last branch. Example: API 23 gets the action with
            // package and uid extras, while API 21 gets the data URI form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},new byte[]{}), context.getPackageName(), null));
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure launching the chosen screen falls back to the app details settings
            // screen for this package.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }


    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled3(Context context) {
        // Below KITKAT the method returns true without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Before N the notification state is read from AppOpsManager via reflection.
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            // Looks up a method taking (int, int, String) and a field by their stored names, then
            // calls the method with the field's value, the uid and the package. A result of 0,
            // AppOpsManager's MODE_ALLOWED, means enabled, and any reflection failure means
            // disabled.
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(PermissionHelper2.opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(PermissionHelper2.opFieldName);
                // Reading with Integer.class as the target works only if the field is static,
                // since the argument is then ignored.
                int value = ((Integer) opPostNotificationValue.get(Integer.class)).intValue();
                return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg})).intValue() == 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // N and above use the AndroidX compat check directly.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
