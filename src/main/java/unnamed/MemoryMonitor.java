/*
 * Builds a text report of this process's memory use, and separately clears a field of the input
 * method manager through reflection. The constructor looks up the activity manager, the current
 * process id and a reflected method once. describeMemory calls getMemoryInfo, which invokes that
 * method, then appends Java heap and native heap figures. If any lookup fails, the fields stay
 * null and describeMemory returns null instead of throwing. clearInputMethodField is static and
 * shares no state with the instance members.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor {

    private ActivityManager activityManager = null;
    private Method memoryInfoMethod = null;
    /**
     * Holds only this process's id, so the reflected call returns a one-element array, which
     * getMemoryInfo reads at index 0.
     */
    private int[] processIds = null;

    public MemoryMonitor(Context context) {
        try {
            // Every exception here is swallowed; a failed lookup leaves memoryInfoMethod null,
            // which turns later reports into null.
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            processIds = new int[]{android.os.Process.myPid()};
            Class<?> targetClass = Class.forName(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            memoryInfoMethod = targetClass.getDeclaredMethod(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), int[].class);
        } catch (Exception ignore) {
        }
    }

    /**
     * 通过反射以窗口token调用InputMethodManager的方法，并将其某个字段置空，最多尝试4次
     */
    public static void clearInputMethodField(final Activity activity) {
        if (activity == null) {
            return;
        }

        int count = 0;
        // The loop tests count at 1 through 4 before failing at 5, so the body runs at most four
        // times; a swallowed exception or a null manager leads to another attempt.
        while (++count != 5) {
            try {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                if (inputManager != null) {
                    Method tokenMethod = InputMethodManager.class.getMethod(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), IBinder.class);
                    if (tokenMethod != null) {
                        // Passes the decor view's window token as the single IBinder argument of
                        // the reflected method.
                        tokenMethod.invoke(inputManager, activity.getWindow().getDecorView().getWindowToken());
                    }
                    Field targetField = InputMethodManager.class.getDeclaredField(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    if (targetField != null) {
                        targetField.setAccessible(true);
                        // Only reaching this assignment triggers the break, so the loop ends early
                        // only after the field has been set to null.
                        targetField.set(inputManager, null);
                        break;
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    private Debug.MemoryInfo getMemoryInfo() {
        Debug.MemoryInfo memInfo = null;
        if (memoryInfoMethod != null) {
            try {
                // Wrapping processIds in an Object[] makes the int[] one argument instead of
                // letting invoke treat it as the varargs array itself.
                memInfo = ((Debug.MemoryInfo[]) memoryInfoMethod.invoke(activityManager, new Object[]{processIds}))[0];
            } catch (Exception ignore) {
            }
        }

        return memInfo;
    }

    public String describeMemory() {
        String memInfoString = null;
        Debug.MemoryInfo memInfo = getMemoryInfo();
        if (memInfo != null) {
            memInfoString = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.dalvikPss + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.dalvikSharedDirty + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.dalvikPrivateDirty + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.nativePss + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.nativeSharedDirty + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.nativePrivateDirty + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.otherPss + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.otherSharedDirty + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + memInfo.otherPrivateDirty + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});

            long totalSize = Runtime.getRuntime().totalMemory();
            long freeSize = Runtime.getRuntime().freeMemory();
            // Total Java heap in megabytes as a float, e.g. 16777216 bytes / 1024 / 1024 = 16.0.
            memInfoString += StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + totalSize / 1024F / 1024F + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            memInfoString += StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + (totalSize - freeSize) / 1024F / 1024F + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            // Free heap is divided only once, so it is reported in kilobytes, unlike the two
            // megabyte figures before it.
            memInfoString += StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + freeSize / 1024F + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});

            // Shifting right by 10 turns bytes into whole kilobytes, e.g. 3145728 >> 10 = 3072.
            long nativeSize = Debug.getNativeHeapSize() >> 10;
            long nativeAllocated = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeFree = Debug.getNativeHeapFreeSize() >> 10;
            memInfoString += StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + nativeSize + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + nativeAllocated + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + nativeFree + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }

        return memInfoString;
    }
}
