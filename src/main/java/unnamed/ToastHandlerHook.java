/*
 * Replaces the Handler held inside a Toast's inner object with a SafeHandler that wraps the
 * original handler. The static initializer resolves two fields once by reflection: one declared on
 * Toast, and one declared on that field's type. Any failure there is swallowed, which leaves both
 * fields null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHandlerHook extends Toast {

    private static Field tnField;

    private static Field handlerField;

    public ToastHandlerHook(Context context) {
        super(context);
    }

    // Reflective access to an inner Toast field and to a field of its type
    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            Field field = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField = field;
            field.setAccessible(true);
        } catch (Exception e) {
        }

    }

    /**
     * Reads the inner object from the toast, wraps its current handler, and writes the wrapper
     * back. If the static lookup failed, the null fields make this throw, and that exception is
     * caught and printed.
     */
    public static void replaceToastHandler(Toast toast) {
        long startTime = System.currentTimeMillis();
        try {
            Object tn = tnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            SafeHandler newHandler = new SafeHandler(handler);
            handlerField.set(tn, newHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024849L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
