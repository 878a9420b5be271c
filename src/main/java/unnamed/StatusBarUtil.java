/*
 * Adjusts the Android status bar and the views beneath it for an Activity. It makes the bar
 * transparent or tinted, switches light-bar icon styling, and pads, sizes or offsets views by the
 * bar's height. The height comes from getStatusBarHeight, which fills one static cache on first
 * use, so every layout helper shares a single measured value for the whole process. Work is chosen
 * by API level: Lollipop and later color the Window directly, KitKat uses StatusBarTintController,
 * and the color methods leave older versions unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtil {

    /**
     * Process-wide cache of the status bar height in pixels. Zero or a negative value means not
     * yet measured, and getStatusBarHeight measures again on its next call.
     */
    private static int statusBarHeight;

    /**
     * 设置透明状态栏
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // setSystemUiVisibility replaces the whole flag set, so any light-status-bar flag
                // set earlier is cleared here. The layout flags let content lay out behind the now
                // transparent bar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    StatusBarTintController mSystemManager = new StatusBarTintController(activity);
                    mSystemManager.setStatusBarTintEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 对顶栏设置沉侵式的padding
     */
    public static void setPaddingTopForStatusBar(Activity activity, View topBar) {
        if (activity == null) {
            return;
        }
        try {
            // Replaces the top padding with the bar height rather than adding to it, so a repeat
            // call keeps the same padding: with a height of 72, the top padding is 72 both times.
            // Left, right and bottom padding are kept.
            int statusBarHeight = getStatusBarHeight(activity);
            topBar.setPadding(topBar.getPaddingLeft(), statusBarHeight,
                    topBar.getPaddingRight(), topBar.getPaddingBottom());
            topBar.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对顶栏设置沉侵式的高度
     */
    public static void setViewHeightWithStatusBar(Activity activity, View topBar, int extraHeight) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = topBar.getLayoutParams();
            // The new height is the bar height plus extraHeight, so 72 plus 56 gives 128 pixels.
            // setViewHeightToStatusBar passes zero, which makes the view as tall as the bar.
            layoutParams.height = statusBarHeight + extraHeight;
            topBar.setLayoutParams(layoutParams);
            topBar.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对顶栏设置透明状态栏的Margin
     */
    public static <T extends ViewGroup.MarginLayoutParams> void setMarginTopWithStatusBar(Activity activity, View topBar) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // The cast to MarginLayoutParams throws ClassCastException when the parent supplies
            // other layout params. The catch prints the exception and the margin stays unchanged.
            ViewGroup.MarginLayoutParams layoutParams = (T) topBar.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给view设置成statusbar的高度
     */
    public static void setViewHeightToStatusBar(Activity activity, View statusBarMockView) {
        setViewHeightWithStatusBar(activity, statusBarMockView, 0);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Measures only while the cache is not positive. Once a positive height is stored, later
        // calls return it unchanged, even with a different or null Activity.
        if (statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(color);
            } else {
                try {
                            StatusBarTintController tintManager = new StatusBarTintController(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setContentMarginTop(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);

        View container = activity.findViewById(android.R.id.content);
        if (container instanceof ViewGroup) {
            View rootView = ((ViewGroup) container).getChildAt(0);
            if (rootView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                // Assigns rather than adds, so repeated calls leave the margin at one bar height.
                // The cast requires the content root's params to be FrameLayout.LayoutParams.
                layoutParams.topMargin = statusBarHeight;
                rootView.setLayoutParams(layoutParams);
            }
        }
    }

    public static void resetContentMarginTop(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);

        View container = activity.findViewById(android.R.id.content);
        if (container instanceof ViewGroup) {
            View rootView = ((ViewGroup) container).getChildAt(0);
            if (rootView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                // Subtracts only when the margin is at least one bar height, so the margin never
                // goes negative. With a height of 72, a margin of 72 becomes 0, while a margin of
                // 40 is left as is.
                if (layoutParams != null && layoutParams.topMargin >= statusBarHeight) {
                    layoutParams.topMargin -= statusBarHeight;
                    rootView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 系统为6.0以上时状态栏文本颜色设置
     */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void initStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            // The top of the window's visible display frame is the first source. When it is not
            // positive, the height is instead read from a system dimension resource looked up by
            // name.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
            if (statusBarHeight <= 0) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Masking tests only the light-status-bar bit, so other system UI flags do not affect the
        // answer. Before Android M the result is always false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /**
     * 应用状态栏颜色和样式
     * @param activity 当前Activity
     * @param isDarkTheme 为true时使用深色状态栏文字(Android 6.0+)
     * @param statusBarBgColor 状态栏背景颜色(Android 6.0+)
     * @param systemTintColor 状态栏颜色(Android 4.4 - 5.1)
     */
    public static void applyStatusBarStyle(Activity activity, boolean isDarkTheme, int statusBarBgColor, int systemTintColor) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int apiVersion = Build.VERSION.SDK_INT;

        // Each branch sets a complete look. API 23 and above uses statusBarBgColor, API 21 and 22
        // use systemTintColor, and API 19 and 20 set the translucent flag and tint with
        // systemTintColor.
        if (apiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (apiVersion >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarBgColor);
                // setLightStatusBar must run after the setSystemUiVisibility call above, which
                // replaced all flags. So isDarkTheme false leaves the light flag cleared, and true
                // adds it back.
                if (isDarkTheme) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(systemTintColor);
            }
        } else if (apiVersion >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                StatusBarTintController mSystemManager = new StatusBarTintController(activity);
                mSystemManager.setStatusBarTintEnabled(true);
                mSystemManager.setTintColor(systemTintColor);
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    /**
     * 清除状态栏文本颜色设置
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // AND with the inverted flag clears only the light-status-bar bit and keeps all other
            // flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }
}
