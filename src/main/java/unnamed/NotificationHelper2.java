/*
 * Starts an activity through an Intent that carries this app's package name, and reports whether
 * the app may post notifications. openNotificationSettings picks one of four Intent shapes:
 * isTargetDevice is checked first, then the SDK level. areNotificationsEnabled2 asks
 * NotificationManagerCompat on API 24 and up, and uses reflective AppOpsManager access on API 19
 * to 23. The two static strings used by the reflective path are set when the class is initialized,
 * so they are ready before any method runs. Each method times itself with System.currentTimeMillis
 * and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper2 {

    /**
     * 按机型和系统版本构造带本应用包名的 Intent 并启动
     */
    public static void openNotificationSettings(Context context) {
        // startTime and the endTime taken after startActivity bracket the work; the difference is
        // printed only when it passes the constant in the check.
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        // NEW_TASK is required because context may be an application or service context, and
        // starting an activity from a non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model check runs before any SDK check, so on a matching device the data-URI form is
        // used at any API level.
        if (isTargetDevice()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uri.fromParts puts the package name in the scheme-specific part with a null
            // fragment, so the URI names only this app.
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getApplicationInfo().uid);
        } else {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(), null));
        }
        // There is no resolution check here; if no activity handles the built Intent, the
        // exception from startActivity propagates to the caller.
        context.startActivity(intent);
        long endTime = System.currentTimeMillis();
        long time = (endTime - startTime);
        if (time > 1712480025253L)
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                boolean result = NotificationManagerCompat.from(context).areNotificationsEnabled();
                long endTime = System.currentTimeMillis();
                long time = (endTime - startTime);
                if (time > 1712480025253L)
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // The AppOpsManager is looked up with a service-name string from StringDecoder;
                // the uid and package name read next identify this app to the op check.
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = null;
                try {
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    // The method is resolved by name with an (int, int, String) signature, which
                    // matches the op, uid, package order passed to invoke below.
                    Method checkOp = appOpsClass.getMethod(opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField(opFieldName);
                    // Field.get ignores its object argument for a static field, so passing
                    // Integer.class only satisfies the signature; the op constant is unboxed to
                    // int.
                    int value = (int) opPostNotificationValue.get(Integer.class);
                    int invokeResult = (int) checkOp.invoke(mAppOps, value, uid, pkg);
                    // 0 AppOpsManager.MODE_ALLOWED，1 AppOpsManager.MODE_IGNORED，2 AppOpsManager.MODE_ERRORED
                    boolean result = invokeResult == AppOpsManager.MODE_ALLOWED;
                    long endTime = System.currentTimeMillis();
                    long time = (endTime - startTime);
                    if (time > 1712480025253L)
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return result;
                } catch (Exception e) {
                    // Any reflection failure lands here and is treated as notifications disabled:
                    // a missing method or field, denied access, or a failed cast.
                    e.printStackTrace();
                    long endTime = System.currentTimeMillis();
                    long time = (endTime - startTime);
                    if (time > 1712480025253L)
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            }
        }
        // Reached only below API 19, because every path at KITKAT or above returns earlier.
        long endTime = System.currentTimeMillis();
        long time = (endTime - startTime);
        if (time > 1712480025253L)
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }



    /**
     * Static initializers finish before any static method of this class runs, so these names are
     * set even though they are declared after the methods that read them.
     */
    private static final String opMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isTargetDevice() {
        long startTime = System.currentTimeMillis();
        // The match against Build.MODEL is exact and case-sensitive; the decoded literal is the
        // receiver, so a null model yields false instead of throwing.
        boolean result = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long endTime = System.currentTimeMillis();
        long time = (endTime - startTime);
        if (time > 1712480025253L)
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
