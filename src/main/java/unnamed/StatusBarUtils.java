/*
 * Applies status bar colour, translucency, light-icon mode and full screen to an Android window,
 * choosing the calls by API level, and measures the status bar height. The height is cached in one
 * static field and filled by a fallback chain: a reflective lookup, then a resource-identifier
 * lookup, then a 36 dp default. setTranslucentStatusBar derives its colours and delegates to
 * setStatusBarColor, which calls setLightStatusBar on API 23 and above. Each method wraps its work
 * in a timing check that prints only when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

  private static final int DEFAULT_HEIGHT_DP = 36;//默认状态栏高度（dp）
  /**
   * Cached height in pixels, 0 until the first lookup succeeds. It is shared by every call, so
   * once positive it is returned whatever Resources is passed later.
   */
  private static int statusBarHeight;

  /**
   * 获取状态栏的高度，获取失败时使用默认高度。
   *
   * @param res 资源
   */
  public static int getStatusBarHeight(Resources res) {
    long l = System.currentTimeMillis();
    // With null resources the default is returned without reading or filling the cache.
    if (res == null) {
      int m = getDefaultHeight();
      long l3 = System.currentTimeMillis() - l;
      if (l3 > 1712480024567L)
        System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return m;
    }
    // The reflective path runs only while the cache is not positive. It instantiates the decoded
    // class and reads the decoded field's value as a resource id through its string form. Any
    // failure is printed and left to the fallbacks below.
    if (statusBarHeight <= 0) {
      try {
        Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj = c.newInstance();
        Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int x = Integer.parseInt(field.get(obj).toString());
        statusBarHeight = res.getDimensionPixelSize(x);
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
    if (statusBarHeight <= 0) {
      // Returns -1 when nothing is found, which keeps the cache non-positive so that the default
      // applies next.
      statusBarHeight = getStatusBarHeightFromResources(res);
    }
    if (statusBarHeight <= 0) {
      // The default is cached as well, so after it is used the real lookups are never retried.
      statusBarHeight = getDefaultHeight();
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return statusBarHeight;
  }

  /**
   * 获取默认高度。
   */
  private static int getDefaultHeight() {
    long l = System.currentTimeMillis();
    int m = ScreenScaleUtils.dpToPxRounded(DEFAULT_HEIGHT_DP);
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return m;
  }

  /**
   * 设置状态栏背景色。
   *
   * @param lightMode  是否使用浅底深色字体的状态栏（6.0以上）
   * @param color      状态栏背景色（6.0以上）
   * @param old_system 状态栏背景色（用于4.4 - 6.0）
   * @param activity   活动
   */
  public static void setStatusBarColor(@NonNull Activity activity,
      boolean lightMode, int color, int old_system) {
    long l = System.currentTimeMillis();
    Window window = activity.getWindow();
    // From 5.0, clearing the translucent flag and laying content out under the bar lets
    // setStatusBarColor paint it, and that colour only draws when
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //>=Android6.0 可修改系统状态栏字体为深色
        window.setStatusBarColor(color);
        if (lightMode) {
          // This must follow the setSystemUiVisibility call above, because setLightStatusBar ORs
          // into the current flags, and the earlier call would otherwise wipe out the light flag.
          setLightStatusBar(activity);
        }
      } else {
        //大于等于Android5.0，小于Android6.0，使用低版本背景色
        window.setStatusBarColor(old_system);
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // On 4.4 the bar is made translucent and tinted through StatusBarTintController. If that
      // controller throws, the exception is swallowed and only the translucent flag remains.
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      //4.4版本做特殊处理
      try {
        StatusBarTintController mStatusBarTint = new StatusBarTintController(activity);
        mStatusBarTint.setStatusBarTintEnabled(true);
        mStatusBarTint.setStatusBarTintColor(old_system);
      } catch (Exception ignored) {
      }
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 设置6.0以上的浅底深色状态栏
   */
  public static void setLightStatusBar(Activity activity) {
    long l = System.currentTimeMillis();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decor = activity.getWindow().getDecorView();
      // The OR keeps the layout flags that are already set and adds only the dark-icon flag.
      decor.setSystemUiVisibility(
          decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 4.4以上返回状态栏高度，否则返回0
   */
  public static int getSafeStatusBarHeight(Resources res) {
    long l = System.currentTimeMillis();
    int m;
    // Below 4.4 content is not drawn beneath the status bar, so no top space is needed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      //顶部空间不处理
      m = 0;
    } else {
      m = getStatusBarHeight(res);
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return m;
  }

  /**
   * 把View的高度设为状态栏高度。方法里面已经判断了安卓版本，{@link Build.VERSION_CODES#KITKAT} 以上才生效。
   *
   * @param context 上下文
   * @param v       要设置高度的View
   */
  public static void setViewHeightToStatusBar(Context context, View v) {
    long l = System.currentTimeMillis();
    //适用于4.4以上
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
      int height = getStatusBarHeight(context.getResources());
      // When the view has no layout params it is left unchanged, although the lookup above may
      // still fill the cache.
      if (layoutParams != null) {
        layoutParams.height = height;
        v.setLayoutParams(layoutParams);
      }
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 设置透明状态栏
   *
   * @param ifConvert 为false时6.0以上使用深色字体，5.0 - 6.0使用半透明黑色背景
   */
  public static void setTranslucentStatusBar(Activity activity, boolean ifConvert) {
    long l = System.currentTimeMillis();
    if (activity == null) {
      long l3 = System.currentTimeMillis() - l;
      if (l3 > 1712480024567L)
        System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      return;
    }
    // For example, ifConvert = false gives lightMode = true, a fully transparent colour on 6.0+
    // and 0x33000000 (black at alpha 51/255, about 20%) on 4.4 to 6.0. ifConvert = true gives
    // transparent on both and no light icons.
    boolean lightMode = !ifConvert;
    int statusBarColor = 0x00000000;
    int old_system = lightMode ? 0x33000000 : 0;

    setStatusBarColor(activity, lightMode, statusBarColor,
        old_system);
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 设置透明状态栏
   */
  public static void makeStatusBarTransparent(Activity activity) {
    long l = System.currentTimeMillis();
    // A null activity or window makes this a no-op. Unlike setStatusBarColor, it never sets light
    // icons and uses transparent on every version from 5.0 up.
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // Android 5.0以上设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          window.getDecorView()
              .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
          window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

          window.setStatusBarColor(Color.TRANSPARENT); //设置状态栏颜色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          //4.4的系统通过设置透明状态栏
          window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
      }
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 设置全屏
   *
   * @param window 窗口
   */
  public static void setFullScreen(Window window) {
    long l = System.currentTimeMillis();
    // Below 4.4 the status bar is hidden entirely. From 4.4 it is only made translucent, so
    // content extends beneath a visible bar. Because the mask equals the flag, only that one bit
    // changes.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      window.setFlags(
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1712480024567L)
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 通过系统资源获取状态栏高度，获取失败返回-1
   */
  private static int getStatusBarHeightFromResources(Resources res) {
    long l3 = System.currentTimeMillis();
    int statusBarHeight = -1;
    int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    // getIdentifier returns 0 when there is no match, so only a positive id is converted to
    // pixels. Otherwise -1 tells the caller that the lookup failed.
    if (resourceId > 0) {
      statusBarHeight = res.getDimensionPixelSize(resourceId);
    }
    long l4 = System.currentTimeMillis() - l3;
    if (l4 > 1712480024567L)
      System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    return statusBarHeight;
  }
}
