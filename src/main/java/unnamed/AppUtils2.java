/*
 * Static helpers built on PackageManager, ActivityManager and NotificationManager for launching
 * apps and activities, reading another app's name, icon and version, checking whether a package is
 * installed or an APK file can be parsed, and finding out where this app stands among running
 * tasks and processes. Most lookups catch their exceptions and return a fallback value (false, 0,
 * null or an empty string) instead of throwing. getProcessName tries several sources in turn and
 * uses getProcessNameByReflection as its last step. The methods share no state with each other.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {
    /**
     * 根据包名启动应用
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true-启动成功
     */
    public static boolean launchApp(Context context, String packageName) {
        // Stays false if the package has no launch intent or startActivity throws, because the
        // exception is caught.
        boolean result = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            context.startActivity(packageManager.getLaunchIntentForPackage(packageName));
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 通知栏显示信息
     *
     * @param iconId  图标
     * @param context 上下文
     * @param title   标题
     * @param content 内容
     */
    public static void showNotification(@DrawableRes int iconId, final Context context, String title, String content) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A high-priority notification that is removed when the user taps it.
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(iconId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            String groupId = context.getString(R.string.app_name);
            // A fixed tag (the app name) and id mean each call replaces the previous notification
            // instead of stacking a new one.
            notificationManager.notify(groupId, 0x00010086, notification);
            // Reports the same notify call to the Sensors Analytics push tracking helper.
            PushAutoTrackHelper.onNotify(notificationManager, groupId, 0x00010086, notification);
            // A background thread cancels the same tag and id after 2000 ms, so the notification
            // stays up for about two seconds.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), 0x00010086);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * 获取指定包名app的版本号
     */
    public static int getVersionCode(Context context, String packageName) {
        // 0 is returned when the package is not found or the lookup fails.
        int versionCode = 0;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 把应用置于前台
     *
     * @param context
     */
    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Scans at most 50 tasks and moves the first one whose top activity belongs to this
        // package; nothing happens if none match.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : runningTaskInfo) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(info.id, 0);
                break;
            }
        }
    }

    /**
     * 根据包名获取应用名称
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 应用名称
     */
    public static String getAppName(Context context, String packageName) {
        // Stays null when the package is not installed or its label can't be loaded.
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            appName = packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString();
            return appName;
        } catch (Exception e) {
        }
        return appName;
    }

    /**
     * 安全地启动Activity
     *
     * @param context 上下文
     * @param intent  启动的Intent
     * @return 是否启动成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean startActivitySafely = false;
        try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; note
            // that the flag is added to the caller's own Intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            startActivitySafely = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startActivitySafely;
    }

    /**
     * 获取本应用所在任务最上层的Activity类名，找不到时取第一个任务
     *
     * @param context
     * @return
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(10);
        String packageName = context.getPackageName();
        if (tasksInfo != null && !tasksInfo.isEmpty()) {
            int count = tasksInfo.size();
            // Stays 0 when no task matches, so the first task's top activity is returned instead.
            // For example, with tasks [other app, this app] the loop stops at i = 1 and that
            // task's top class is returned.
            int index = 0;
            for (int i = 0; i < count; i++) {
                // A task counts if either its top or its base activity comes from this package.
                if (tasksInfo.get(i).topActivity.getPackageName().equals(packageName) ||
                        tasksInfo.get(i).baseActivity.getPackageName().equals(packageName)) {
                    index = i;
                    break;
                }
            }
            return tasksInfo.get(index).topActivity.getClassName();
        } else {
            return null;
        }
    }

    /**
     * 判断本应用是否存在前台进程
     *
     * @param context
     * @return 存在前台进程，返回 true
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appInfoList = am.getRunningAppProcesses();
        if (appInfoList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appInfo : appInfoList) {
            // Matches only the process named like the application's main process, so a foreground
            // secondary process with a different name is not counted.
            if ((appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) && appInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据包名获取应用图标
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 应用图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        Drawable appIcon = null;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            appIcon = appInfo.loadIcon(pm);
        } catch (Exception e) {
        }
        return appIcon;
    }

    /**
     * 获取进程名
     *
     * @param context
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        // Three sources are tried in order: the platform API on Android 9 and later, then a file
        // read, then the running-process list; reflection is used only when that list is null.
        String processName = "";
        // Android 9.0 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            // Reads the first line of a file whose path is built around the current pid; a null
            // line causes a NullPointerException, which the catch below handles before moving on.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            processName = reader.readLine().trim();
            reader.close();

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通过 ActivityManager.getRunningAppProcesses() 获取进程列表，根据当前进程 pid，遍历出本进程
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 存在进程列表为空的情况，按照下面步骤执行
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }

            // A non-null process list without this pid gives null here; the reflection path is not
            // tried in this case.
            return null;
        } else {
            return getProcessNameByReflection();
        }
    }

    /**
     * 通过反射获取当前进程名
     *
     * @return
     */
    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // Loads the named class without running its static initialisers (initialize is false).
            final Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            final Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 解除私有限制
            method.setAccessible(true);
            // Invoking with a null receiver calls a static method; any other return type, or any
            // Throwable along the way, leaves the result null.
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {

        }
        return processName;
    }

    /**
     * 根据包名判断app是否已经安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or an empty name returns false before PackageManager is queried.
        if (null == context || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignore) {
            // do nothing
        }
        if (null != packageInfo) {
            return true;
        }
        return false;
    }

    /**
     * 判断安装包文件能否解析出包名
     */
    public static Boolean isApkValid(Context mcontext, String sFile) {
        // Stays empty when the parsed info has no applicationInfo, which makes the method return
        // false.
        String pkgname = "";
        try {
            PackageManager pManager = mcontext.getPackageManager();
            // Parses the archive file at the given path without installing it; null means it could
            // not be parsed.
            PackageInfo packageInfo = pManager.getPackageArchiveInfo(sFile,
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo == null)
                return false;
            if (packageInfo.applicationInfo != null) {
                pkgname = packageInfo.applicationInfo.packageName;
            }
        } catch (Exception e) {
            return false;
        }

        return !TextUtils.isEmpty(pkgname);
    }

    /**
     * 判断本应用是否位于某个运行任务的顶部
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Checks at most 50 tasks; a match means this app tops some task, not necessarily the one
        // on screen.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : runningTaskInfo) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取指定包名app的版本名
     */
    public static String getVersionName(Context context, String packageName) {
        // Empty when the lookup fails; if the package exists but defines no version name, the
        // result can be null.
        String versionName = "";
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
