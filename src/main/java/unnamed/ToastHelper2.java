/*
 * Creates and shows Toasts. On API 25 (N_MR1), each toast created here is passed to
 * ToastHandlerHook.replaceToastHandler. showMessage and showMessageTimed post to the main thread
 * through HandlerUtils and reuse one shared Toast kept in currentToast. It is made lazily, then
 * given the new text and shown. createToast and makeToast return new toasts that are not stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 功能更強大的Toast
 */
public class ToastHelper2 {
    /**
     * The shared toast, so repeated messages change the text of one Toast instead of creating new
     * ones. setCurrentToast can replace it.
     */
    private static Toast currentToast;

    /**
     * 創建toast
     */
    public static Toast createToast(Context context, @StringRes int resId, int duration) {
        // getText keeps any styled spans in the resource text, which is why the CharSequence
        // overload of makeToast is used.
        CharSequence text = context.getResources().getText(resId);
        return makeToast(context, text, duration);
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    /**
     * 獲得Toast
     */
    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * 顯示消息
     */
    public static void showMessage(final Context context, String message) {
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the class lock, so if two paths race, only one shared toast
                // is created.
                if (getCurrentToast() == null) {
                    synchronized (ToastHelper2.class) {
                        if (getCurrentToast() == null) {
                            // The application context is used because this toast outlives the
                            // caller in a static field.
                            setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {//API 25 上額外處理Toast
                                ToastHandlerHook.replaceToastHandler(getCurrentToast());
                            }
                        }
                    }
                }

                getCurrentToast().setText(message);
                getCurrentToast().show();
            }
        }, false);
    }

    /**
     * 顯示消息
     */
    public static void showMessageTimed(final Context context, String message, boolean isLongTime) {
        // The duration only applies when this call creates the shared toast. For example, after
        // showMessage has made it LENGTH_LONG, showMessageTimed with false still shows it with
        // LENGTH_LONG.
        final int duration = isLongTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (getCurrentToast() == null) {
                    synchronized (ToastHelper2.class) {
                        if (getCurrentToast() == null) {
                            setCurrentToast(Toast.makeText(context.getApplicationContext(), "", duration));
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {//API 25 上額外處理Toast
                                ToastHandlerHook.replaceToastHandler(getCurrentToast());
                            }
                        }
                    }
                }
                getCurrentToast().setText(message);
                getCurrentToast().show();
            }
        }, false);
    }

    /**
     * 創建toast
     */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // The result is not stored in currentToast, and the caller must call show on it.
        Toast tips = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastHandlerHook.replaceToastHandler(tips);  //API 25 上額外處理Toast
        }
        return tips;
    }
}
