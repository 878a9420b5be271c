package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Answers a yes/no capability check by reflection. On API 21 or higher it loads a class by decoded
 * name, calls a static no-argument method to get an instance, then calls a second no-argument
 * method on that instance. It returns that result when it is a Boolean. A missing class or method,
 * a null instance, a non-Boolean result or any thrown error all give false, with the stack trace
 * printed only when DebugFlags is enabled.
 */
public class SdkFeatureChecker {
    public static boolean isSupported() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
            if (declaredMethod == null) {
                return false;
            }
            Object instance = declaredMethod.invoke(null, new Object[0]);
            if (instance == null) {
                return false;
            }
            Method declaredMethod2 = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
            if (declaredMethod2 == null) {
                return false;
            }
            Object result = declaredMethod2.invoke(instance, new Object[0]);
            if (result instanceof Boolean) {
                return ((Boolean) result).booleanValue();
            }
            return false;
        } catch (Throwable th) {
            if (!DebugFlags.isEnabled()) {
                return false;
            }
            th.printStackTrace();
            return false;
        }
    }
}
