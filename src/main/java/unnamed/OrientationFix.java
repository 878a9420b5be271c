/*
 * Applies an orientation workaround to an Activity, and only on API level 26. It reads the
 * activity's theme attributes and, through a reflectively found static ActivityInfo method,
 * decides whether the window is translucent or floating. If so, it reflectively sets the
 * activity's ActivityInfo screenOrientation to UNSPECIFIED. Any reflection failure is printed and
 * leaves the activity unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFix {
    public static void fixOrientation(Activity activity) {
        // Every other SDK level returns at once.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return;
        }
        if (isTranslucentOrFloating(activity)) {
            forceUnspecifiedOrientation(activity);
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            // The styleable array and the ActivityInfo method are found by decoded names, so any
            // lookup failure lands in the catch below.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            final Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // A null result would fail on unboxing; that is caught as well and leaves the result
            // false.
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private static boolean forceUnspecifiedOrientation(Activity activity) {
        try {
            // A declared field of Activity holding its ActivityInfo is made accessible and its
            // orientation is overwritten in place.
            Field activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfo.setAccessible(true);
            ((ActivityInfo) activityInfo.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // fixOrientation ignores this boolean.
            return false;
        }
    }
}
