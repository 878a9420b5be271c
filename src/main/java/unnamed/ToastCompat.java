/*
 * Reaches into a Toast's internals by reflection, finding a field on Toast and a Handler field on
 * that field's type, so replaceHandler can wrap a toast's Handler in a SafeHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
    private static Field toastTnField;
    private static Field handlerField;

    static {
        // Lookup failures are swallowed, so either field may stay null; replaceHandler then throws
        // inside its own try, and that exception is caught and printed.
        try {
            toastTnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toastTnField.setAccessible(true);
            handlerField = toastTnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }


    public ToastCompat(Context context) {
        super(context);
    }

    /**
     * 替换handler的 实现类
     */
    public static void replaceHandler(Toast toast) {
        try {
            // The first field yields the inner object; the second reads and replaces the Handler
            // stored on that object, keeping the original so SafeHandler can wrap it.
            Object tn = toastTnField.get(toast);
            Handler original = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(original));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
