/*
 * Gathers screen size, density, navigation-bar, locale, fullscreen and connectivity facts for the
 * running device through static helpers. They read DisplayMetrics, Configuration, the Settings
 * tables, the PackageManager and hidden framework members reached by reflection. Usable width and
 * height start from the size returned by getDisplaySizeCompat and subtract navigation-bar space
 * only for certain combinations of orientation, immersive state, RomDetector result and API level,
 * taking that space from NavBarSize or NavigationHelper. Mutable shared state is limited to the
 * lazily filled cache behind hasNavigationFeature; DENSITY is read once from system resources when
 * the class loads. Setting keys, service names and reflective member names come from StringDecoder
 * at runtime.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceInfo2 {
    // 设置项键名（运行时解码）
    private static final String UNUSED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Secure-table key read by isSecureSettingOn.
     */
    private static final String SECURE_ACTIVE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Secure-table key read by isNavBarEnabled.
     */
    private static final String SECURE_NAV_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Global-table key read by isPolicyDisabled.
     */
    private static final String GLOBAL_POLICY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Global-table key read by isPolicyControlEnabled and, through it, by getRealHeight.
     */
    private static final String GLOBAL_SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 系统屏幕密度
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    // 系统特性检查结果缓存
    private static Boolean cachedNavFeature = null;

    /**
     * 检查应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Flag 0 asks for no extra package details, so the lookup only confirms presence; an
        // unknown package throws NameNotFoundException, which becomes false.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取屏幕尺寸（真实物理尺寸）
     * @return [width, height]
     */
    public static int[] getScreenSize(Context context) {
        return getDisplaySizeCompat(context);
    }

    /**
     * 获取屏幕高度（满足条件时加上导航栏高度）
     */
    public static int getRealHeight(Context context) {
        // Starts from the context's resource metrics rather than the real display size. Example:
        // heightPixels 1920 plus a 126 px navigation resource gives 2046, but only when both
        // RomDetector and the global setting agree; a failed resource lookup adds -1 as returned.
        DisplayMetrics dm = getDisplayMetrics2(context);
        int height = dm.heightPixels;
        boolean needCompensate = RomDetector.isManufacturerMatch() && isPolicyControlEnabled(context);
        if (needCompensate) {
            height += getNavigationBarHeight(context);
        }
        return height;
    }

    /**
     * 像素转 dp
     */
    public static int pxToDp(Context context, int pxValue) {
        final float density = getDensity(context);
        // Adding 0.5 before the int cast rounds positive results to nearest: 100 px at density
        // 2.75 is 36.36, plus 0.5 is 36.86, cast to 36. Negative inputs are truncated toward zero
        // by the cast instead.
        return (int) (pxValue / density + 0.5);
    }

    /**
     * 兼容低版本获取屏幕尺寸（优先使用 API 17+ 方法）
     */
    private static int[] getDisplaySizeCompat(Context context) {
        int width, height;
        // The service name is decoded at runtime and the result is cast to WindowManager to reach
        // the default display.
        Display display = ((WindowManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        // 默认获取可用尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // These metrics are the fallback values kept if every reflective step below throws.
        display.getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // Two reflective no-arg getters each return an Integer; if the first succeeds and the
        // second throws, width is updated while height keeps its metrics value.
        try {
            width = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(display);
            height = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(display);
        } catch (Exception ignored) {}
        // On API 17 and later the real size overrides the earlier values. It is filled by
        // getRealSize and then again by a reflective call that writes into the same Point. If
        // either call throws, the assignments below are skipped and the previous width and height
        // stay.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point size = new Point();
                display.getRealSize(size);
                // 再通过反射调用一次（兼容某些设备）
                Method sizeMethod = Display.class.getMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                sizeMethod.invoke(display, size);
                width = size.x;
                height = size.y;
            } catch (Exception ignored) {}
        }
        return new int[]{width, height};
    }

    /**
     * 获取虚拟导航栏高度（从系统资源获取）
     */
    private static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches the decoded name, type and package,
        // which is why only positive ids are resolved.
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return -1; // 无虚拟导航栏或无法获取
    }

    /**
     * 是否支持 API 21 功能
     */
    public static boolean isApi21OrAbove() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取内容区域宽度
     */
    public static int getContentWidth(Activity activity) {
        // NavigationHelper's immersive verdict selects which deduction branch getUsableWidth
        // applies.
        boolean isImmersive = NavigationHelper.isImmersive(activity);
        return getUsableWidth(activity, isImmersive);
    }

    /**
     * 是否有 Menu 物理键
     */
    public static boolean hasMenuKey(Context context) {
        // Below API 11 a menu key is assumed; APIs 11 to 13 report none; from 14 the answer comes
        // from ViewConfiguration.
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        if (apiLevel < 11) return true;
        if (apiLevel >= 14) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return false;
    }

    /**
     * 通过反射查询框架内部隐藏标志
     */
    private static boolean queryHiddenFlag() {
        // Loads a class by decoded name and calls its static no-arg declared method (hence invoke
        // with null) to obtain an instance. It then calls a no-arg declared method on that
        // instance's runtime class and unboxes the Boolean. setAccessible lets non-public members
        // be invoked. A missing class or method, a null instance or a non-Boolean result is logged
        // and yields false.
        boolean result = false;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method instanceGetter = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            instanceGetter.setAccessible(true);
            Object instance = instanceGetter.invoke(null);
            Method flagGetter = instance.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagGetter.setAccessible(true);
            result = (Boolean) flagGetter.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 导航栏是否可用
     */
    public static boolean isNavBarEnabled(Context context) {
        // A missing setting defaults to 0, which reads as enabled; any non-zero value reads as
        // disabled.
        int value = Settings.Secure.getInt(context.getContentResolver(), SECURE_NAV_KEY, 0);
        return value == 0;
    }

    /**
     * 获取屏幕宽度（DisplayMetrics 宽度）
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 获取系统语言标签（语言 + 分隔符 + 国家）
     */
    public static String getLocaleTag(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        // On API 24 and later the first entry of the LocaleList is used; older releases expose
        // only the single deprecated locale field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        // Joins language, a decoded separator and country; the country part can be empty when the
        // locale has none.
        return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    /**
     * 计算可用宽度（横屏时按需扣除相关区域）
     */
    public static int getUsableWidth(Context context, boolean immersive) {
        // The two deduction branches below are exclusive because they require opposite immersive
        // values, and neither applies in portrait. Example: non-immersive landscape at width 2340
        // with a NavBarSize height of 63 on a marker brand before API 26 gives 2340 - 126 = 2214.
        int width = getScreenSize(context)[0];
        boolean isLandscape = (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
        if (!immersive && isLandscape) {
            if (RomDetector.brandContainsMarker() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                width -= NavBarSize.getHeight(context) * 2;
            }
        }
        if (immersive && isLandscape) {
            if (RomDetector.isBrandMatch() && !isNavBarEnabled(context)) {
                int[] insets = NavigationHelper.getNavigationInsets(context);
                // Only the second entry of NavigationHelper's insets array is subtracted, and only
                // when the secure navigation setting is non-zero.
                width -= insets[1];
            }
        }
        return width;
    }

    /**
     * 全局设置项是否开启
     */
    public static boolean isPolicyControlEnabled(Context context) {
        // A missing setting reads as 0, so the result is false unless the global value was set to
        // non-zero.
        int flag = Settings.Global.getInt(context.getContentResolver(), GLOBAL_SETTING_KEY, 0);
        return flag != 0;
    }

    /**
     * 获取虚拟导航栏高度（如果设备有虚拟按键）
     */
    public static int getNavBarHeight(Context context) {
        // Devices reporting a permanent menu key or a back key get 0 without any resource lookup.
        if (!hasNoHardwareKeys(context)) {
            return 0;
        }
        int resHeight = getNavigationBarHeight(context);
        // getNavigationBarHeight returns -1 only on a failed lookup, so any found dimension,
        // including 0, is returned directly.
        if (resHeight >= 0) {
            return resHeight;
        }
        // Fallback: difference between the display-size height and getRealHeight. For example,
        // 2340 and 2214 give 126 when getRealHeight applies no compensation.
        int realHeight = getScreenSize(context)[1];
        int screenHeight = getRealHeight(context);
        return realHeight - screenHeight;
    }

    /**
     * 判断设备是否没有物理硬件按键（现代设备虚拟导航栏）
     */
    public static boolean hasNoHardwareKeys(Context context) {
        // A device counts as having no hardware keys only when both the permanent menu key and the
        // back key are absent.
        boolean hasPermanentMenu = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasPermanentMenu && !hasBackKey;
    }

    /**
     * 外部存储状态是否与预期状态一致
     */
    public static boolean isExternalStorageStateMatch() {
        String expected = StringDecoder.decode(new byte[]{}, new byte[]{});
        String state = Environment.getExternalStorageState();
        // Calling equals on the decoded constant makes a null state compare as false rather than
        // throw.
        return expected.equals(state);
    }

    /**
     * 当前窗口是否非全屏模式
     */
    public static boolean isNotFullscreen(Context context) {
        // Non-Activity contexts have no window to inspect, so they are reported as not fullscreen.
        if (!(context instanceof Activity)) return true;
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        // FLAG_FULLSCREEN is 0x400, so the masked value is either 0 or 1024.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 1024;
    }

    /**
     * 清除 Activity 的全屏标志
     */
    public static void clearFullscreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // Clears the same two flags that setFullscreen adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * dp 转 px（静态 density 版本）
     */
    public static int dpToPxStatic(int dp) {
        // Uses the system density captured at class load, so it ignores any per-context density;
        // 16 dp at 2.625 gives 42.0 + 0.5, cast to 42.
        return (int) (DENSITY * dp + 0.5f);
    }

    /**
     * 获取 ActionBar 高度（通过主题属性）
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // resolveRefs true follows theme references down to a final value.
        // complexToDimensionPixelSize then converts the packed dimension with this context's
        // metrics. A theme without the attribute yields 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data,
                    context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * 获取 View 的内容区域宽度
     */
    public static int getViewContentWidth(View view) {
        Context context = view.getContext();
        // Same width rules as getContentWidth, but the immersive state is judged from the view.
        boolean immersive = NavigationHelper.isViewImmersive(view);
        return getUsableWidth(context, immersive);
    }

    /**
     * 获取完整的 DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 是否有网络连接
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any non-null active NetworkInfo counts as connected; its connection state is not
        // examined.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null;
    }

    /**
     * 获取内容区域高度
     */
    public static int getContentHeight(Activity activity) {
        boolean immersive = NavigationHelper.isImmersive(activity);
        return getUsableHeight(activity, immersive);
    }

    /**
     * 是否具备指定的系统特性之一（结果缓存）
     */
    public static final boolean hasNavigationFeature(Context context) {
        // The cache is static, so the first context's PackageManager answer is reused for every
        // later call; there is no locking around the fill.
        if (cachedNavFeature == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFeatureNavService = pm.hasSystemFeature(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasFeatureNavBar = pm.hasSystemFeature(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // True when either of the two decoded system features is present.
            cachedNavFeature = hasFeatureNavService || hasFeatureNavBar;
        }
        return cachedNavFeature;
    }

    /**
     * 获取状态栏高度（从系统资源获取）
     */
    public static int getStatusBarHeight(Context context) {
        // On a RomDetector manufacturer match the height comes from a named resource, with 0 when
        // none exists. Otherwise a class is instantiated reflectively, one of its public fields is
        // parsed as a resource id, and any failure is logged and returns 0.
        if (RomDetector.isManufacturerMatch()) {
            int resId = context.getResources().getIdentifier(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        }
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int resId = Integer.parseInt(field.get(obj).toString());
            return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 检查全局设置项是否关闭（API 17+）
     */
    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isPolicyDisabled(Context context) {
        // A missing setting reads as 0, so the policy is reported as disabled by default.
        int flag = Settings.Global.getInt(context.getContentResolver(), GLOBAL_POLICY_KEY, 0);
        return flag == 0;
    }

    /**
     * 安全设置项是否开启
     */
    public static boolean isSecureSettingOn(Context context) {
        // Missing or zero means off; any non-zero value means on.
        int value = Settings.Secure.getInt(context.getContentResolver(), SECURE_ACTIVE_KEY, 0);
        return value != 0;
    }

    /**
     * 获取屏幕密度
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 判断系统语言是否属于某个国家
     */
    public static boolean isLocaleCountry(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        // Compares only the country code, case-insensitively, against a decoded constant; the
        // language is ignored.
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取 View 内容高度（考虑虚拟导航栏）
     */
    public static int getViewContentHeight(View view) {
        Context context = view.getContext();
        boolean immersive = NavigationHelper.isViewImmersive(view);
        return getUsableHeight(context, immersive);
    }

    /**
     * 隐藏标志与设备设置的组合判断
     */
    public static boolean isSecureNavigationEnabled(Context context) {
        // The reflective flag gates everything: false or a failed lookup returns false. On a
        // RomDetector brand match the secure setting must also be on; other brands return true.
        boolean hidden = queryHiddenFlag();
        if (!hidden) return false;
        if (RomDetector.isBrandCheck()) {
            return isSecureSettingOn(context);
        }
        return true;
    }

    /**
     * px 转 sp
     */
    public static int pxToSp(Context context, int pxValue) {
        // scaledDensity includes the user's font scale: 42 px at 3.5 gives 12.0 + 0.5, cast to 12.
        float scale = getScaledDensity(context);
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * sp 转 px
     */
    public static int spToPx(Context context, int spValue) {
        float scale = getScaledDensity(context);
        return (int) (scale * spValue + 0.5);
    }

    /**
     * 当前是否处于全屏模式
     */
    public static boolean isFullscreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Checks the same 1024 bit that isNotFullscreen tests, with the opposite result for
        // Activities.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024;
    }

    /**
     * 设置 Activity 全屏标志
     */
    public static void setFullscreen(Activity activity) {
        Window window = activity.getWindow();
        // No-limits is added before fullscreen; both are removed by clearFullscreenFlags.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 浮点 px 转 dp
     */
    public static int pxToDpFloat(float pxValue) {
        // Uses the class-load system density, so the float input is divided without consulting any
        // context.
        return (int) (pxValue / DENSITY + 0.5f);
    }

    /**
     * 内部方法：计算可用高度（考虑导航栏）
     */
    private static int getUsableHeight(Context context, boolean immersive) {
        // Only portrait, non-immersive windows on a marker brand before API 26 lose twice the
        // NavBarSize height; immersive windows keep the full display height here.
        int height = getScreenSize(context)[1];
        boolean isPortrait = (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT);
        if (!immersive && isPortrait) {
            if (RomDetector.brandContainsMarker() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                height -= NavBarSize.getHeight(context) * 2;
            }
        }
        return height;
    }

    /**
     * 获取字体缩放密度
     */
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * dp 转 px（带上下文）
     */
    public static int dpToPxWithContext(Context context, int dpValue) {
        // Context-based counterpart of dpToPxStatic: 16 dp at density 2.625 is 42.0, plus 0.5
        // gives 42.
        float density = getDensity(context);
        return (int) (density * dpValue + 0.5);
    }
}
