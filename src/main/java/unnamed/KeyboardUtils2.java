/*
 * Measures soft-keyboard height from the gap between a window's decor view bottom and its visible
 * display frame, and reports changes through a global-layout listener. getKeyboardHeight keeps two
 * static values that every window shares: the first decor bottom it sees and a baseline gap that
 * counts as no keyboard. attachSoftInputListener takes a starting measurement, then calls back
 * only when the measured height changes. It stores its layout listener as a view tag, so
 * removeOnSoftInputChangedListener can find it and detach it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 键盘工具类 - 提供键盘相关操作的工具方法
 *
 */
public final class KeyboardUtils2 {

    /**
     * Set once from the first measurement and never refreshed, so a later rotation or resize keeps
     * the first value.
     */
    private static int cachedDecorBottom;
    /**
     * Not the keyboard height itself: the last gap small enough to count as system bars, which is
     * subtracted from larger gaps.
     */
    private static int keyboardHeight;
    /**
     * Key under which attachSoftInputListener stores its layout listener on the content view;
     * removal reads the same key.
     */
    private static final int TAG_LISTENER = -8;

    /**
     * 私有构造函数 - 防止实例化
     */
    private KeyboardUtils2() {
        // Throws so the class cannot be instantiated, not even through reflection.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取导航栏高度
     *
     * @return 导航栏高度（像素）
     */
    private static int getNavigationBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度（像素）
     */
    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the dimension resource is not found, this returns 0 and the allowance for system
        // bars becomes the navigation height alone.
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    public static void removeOnSoftInputChangedListener(@NonNull Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        // Only detaches the listener from the observer; the tag stays set on the view.
        Object tag = contentView.getTag(TAG_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            }
        }
    }

    /**
     * 获取键盘高度
     *
     * @param window 窗口对象
     * @return 键盘高度（像素）
     */
    public static int getKeyboardHeight(@NonNull Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        if (cachedDecorBottom == 0) {
            cachedDecorBottom = Math.max(decorView.getBottom(), outRect.bottom);
        }
        // Example: a cached bottom of 2340 and a visible bottom of 2214 give 126; with bars of 63
        // + 126 = 189, 126 is stored as the baseline and 0 is returned. A later visible bottom of
        // 1400 gives 940, which is returned as 940 - 126 = 814.
        int baseHeight = cachedDecorBottom - outRect.bottom;
        if (baseHeight <= getStatusBarHeight() + getNavigationBarHeight()) {
            keyboardHeight = baseHeight;
            return 0;
        }
        return baseHeight - keyboardHeight;
    }

    public static void setOnSoftInputChangedListener(@NonNull Activity activity, @NonNull OnSoftInputChangedListener listener) {
        attachSoftInputListener(activity.getWindow(), listener);
    }

    /**
     * 为window绑定软键盘监听
     * @param window 窗口对象
     * @param listener 软键盘变化监听
     */
    public static void attachSoftInputListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last reported height; seeding
        // it with the current height keeps an unchanged first layout from being reported.
        final int[] lastHeight = {getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(window);
                if (lastHeight[0] != height) {
                    listener.onSoftInputChanged(height);
                    lastHeight[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Saving the listener under TAG_LISTENER replaces any earlier tag, so only the most
        // recently attached listener can be removed through removeOnSoftInputChangedListener.
        contentView.setTag(TAG_LISTENER, globalLayoutListener);
    }

    /**
     * 键盘是否显示
     * @param activity 当前Activity
     * @return 键盘高度大于0时为true
     */
    public static boolean isKeyboardShowing(@NonNull Activity activity) {
        int keyboardHeight = getKeyboardHeight(activity.getWindow());
        return keyboardHeight > 0;
    }

    /**
     * Listener for software keyboard visibility change.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
