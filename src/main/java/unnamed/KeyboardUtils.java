/*
 * Helpers over the input method service. Each call looks the service up from the given Context,
 * and hideKeyboardIfActive hides only after the activity check passes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */

public class KeyboardUtils {

    /**
     * 判断键盘当前是否活跃
     */
    public static boolean isKeyboardActive(Context context) {
        InputMethodManager imgr = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing service counts as inactive. isActive() with no argument is true when any view
        // is active in the input method.
        return imgr != null && imgr.isActive();
    }

    /**
     * 隐藏键盘，如果键盘有显示的话
     */
    public static void hideKeyboardIfActive(Context context, View view) {
        if (isKeyboardActive(context)) {
            hideKeyboard(context, view);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(final Context context, final View view) {
        InputMethodManager imgr = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The window token ties the hide request to the view's window. Flags of 0 request no
        // special behaviour.
        imgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(final Context context, final View view) {
        InputMethodManager imgr = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imgr.showSoftInput(view, 0);
    }
}
