/*
 * Static helpers that query PackageManager for installed apps (install state, labels, icons,
 * versions, install time), build and launch intents, and work out the current process name.
 * Several launchers (openOwnPackagePage, openPackagePage, startPresetActionSafely,
 * startFileIntent) go through startActivitySafely, so a failed start returns false instead of
 * throwing. getProcessName tries several sources in turn and ends with getReflectedValue. The only
 * shared state is the cached firstInstallTime. Each method records its start time and, on exit,
 * prints the elapsed milliseconds only if they exceed a fixed threshold; this never changes what
 * the method returns.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtils3 {
    /**
     * 获取反射相关信息
     */
    public static String getReflectedValue() {
        long lll = System.currentTimeMillis();
        try {
            // Passing false loads the class without running its static initializer, and it
            // resolves through the class loader that loaded Application.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            // Only a declared method that takes no arguments matches. It is made accessible so a
            // non-public method can still be invoked.
            Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // The receiver is null, so this call works only if the method is static. A non-static
            // method throws and ends in the catch below.
            Object get = method.invoke(null);
            // Any result that is not a String, including null, falls through to the final return
            // null.
            if (get instanceof String) {
                return (String) get;
            }
        } catch (Throwable ignore) {
        }finally {
            // Because this sits in finally, the elapsed-time check runs both on the early String
            // return and on the null path.
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * 获取手机内置存储根目录
     */
    public static String getExternalStorageRoot() {
        long lll = System.currentTimeMillis();
        // The comparison ignores case. Any other storage state skips the path lookup and returns
        // null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String root = Environment.getExternalStorageDirectory().toString();
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return root;
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 获取 app 的 icon
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo info) {
        long lll = System.currentTimeMillis();
        // A null context or info returns null instead of throwing. Otherwise the icon is loaded
        // through this context's PackageManager.
        if (context != null && info != null) {
            Drawable drawable = info.loadIcon(context.getPackageManager());
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return drawable;
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取主activity的Intent
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long lll = System.currentTimeMillis();
        if (packageName != null && context != null) {
            // getLaunchIntentForPackage can itself return null, for example when the package has
            // no launcher activity, so callers must check the result.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 用本应用包名拼出的地址打开页面，第一个地址无法解析时改用第二个
     */
    public static void openOwnPackagePage(Context context) {
        long lll = System.currentTimeMillis();
        // The URI is a decoded prefix followed by this app's own package name.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is resolved before it is started, so an address that no activity handles is
        // not launched.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // Only the data is replaced for the second attempt, and the action set above is kept.
            // If neither address resolves, the method returns without doing anything and reports
            // nothing.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断app是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageInfo pi = null;
        try {
            // getPackageInfo throws when the package is absent. The empty catch leaves pi null, so
            // the method returns false.
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        boolean boololo = pi != null;
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boololo;
    }

    /**
     * 获取所有已安装非系统App包名
     */
    public static List<String> getNonSystemPackages(Context context) {
        long lll = System.currentTimeMillis();
        if(context==null){
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A null context yields null here, not an empty list.
            return null;
        }
        // Every package visible to this app is listed, with no extra flags requested.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        List nonSystemList = new ArrayList();
        Iterator it = packageInfoList.iterator();
        while (it.hasNext()) {
            PackageInfo packageInfo = (PackageInfo) it.next();
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so only packages without the system flag are
            // kept. Updated system apps still carry that bit and are left out.
            if ((packageInfo.applicationInfo.flags & 1) == 0) {
                nonSystemList.add(packageInfo.packageName);
            }
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nonSystemList;
    }

    /**
     * Cache for getFirstInstallTime. The value 0 means "not loaded yet", so a failed lookup leaves
     * it at 0 and the next call queries again.
     */
    private static long firstInstallTime = 0;

    /**
     * 安装时间
     */
    public static long getFirstInstallTime(Context context) {
        long lll = System.currentTimeMillis();
        // Once a non-zero value is cached, PackageManager is not queried again for the rest of the
        // process.
        if (firstInstallTime != 0) {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }

        PackageManager pm = context.getPackageManager();
        try {
            // The lookup targets this app's own package, not an arbitrary one.
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            long first = info.firstInstallTime;
            long update = info.lastUpdateTime;
            // Both the first install time and the last update time are logged, but only the first
            // install time is cached and returned.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{}) + update);
            firstInstallTime = first;
        } catch (Exception e) {
            // On failure the cache stays 0, and 0 is what the method returns.
            e.printStackTrace();
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return firstInstallTime;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context, String pkgName) {
        long lll = System.currentTimeMillis();
        try {
            PackageManager packageManager = context.getPackageManager();
            // getApplicationInfo throws for an unknown package, which ends in the empty-string
            // return.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo( pkgName, 0);
            CharSequence sq = packageManager.getApplicationLabel(applicationInfo);
            // The finally block still runs its timing check before this label is handed back.
            return sq.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return "";
    }

    /**
     * Starts the decoded action directly, with no resolve check and no catch, so a missing handler
     * throws to the caller; startPresetActionSafely is the non-throwing form.
     */
    public static void startPresetAction(Context context) {
        long lll = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK lets a non-Activity context, such as an application context, start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024842L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getProcessName(Context context) {
        long lll = System.currentTimeMillis();
        // On API 28 and later the framework gives the name directly. An empty result still falls
        // through to the slower sources below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long lll2 = System.currentTimeMillis();
                if(lll2-lll>1712480024841L){
                    System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        try {
            // The path is a decoded prefix, this process's pid and a decoded suffix. Only the
            // first line is read, and it is trimmed of whitespace.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // If the file is empty, readLine gives null, trim throws, and the catch moves on to
            // the ActivityManager lookup.
            String result = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(result)) {
                long lll2 = System.currentTimeMillis();
                if(lll2-lll>1712480024841L){
                    System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int pid = android.os.Process.myPid();
        // The system service is looked up by a decoded name and cast to ActivityManager.
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List processInfoList = manager.getRunningAppProcesses();
        // When the list exists, only a pid match returns a name. With no match the method returns
        // null and does not try reflection.
        if (processInfoList != null) {
            Iterator it = processInfoList.iterator();
            while (it.hasNext()) {
                RunningAppProcessInfo processInfo = (RunningAppProcessInfo) it.next();
                if (processInfo.pid == pid) {
                    String str = processInfo.processName;
                    long lll2 = System.currentTimeMillis();
                    if(lll2-lll>1712480024841L){
                        System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return str;
                }
            }
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The reflective lookup is reached only when getRunningAppProcesses returned null.
        String reflectedValue = getReflectedValue();
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflectedValue;
    }

    /**
     * Returns true only when startActivity completes without throwing. For example, when no
     * activity handles the intent, the exception is printed and the method returns false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long lll = System.currentTimeMillis();
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    public static Intent getFileIntent(Context context, File file) {
        long lll = System.currentTimeMillis();
        // The action and flags are set before the input checks, so even the early return below
        // hands back a usable intent.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The read-URI grant lets the receiving app open a content URI from this app's
        // FileProvider.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null context, a missing file or a directory returns the intent with no data or type.
        if (context == null || !file.exists() || !file.isFile()) {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024842L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
        Uri data;
        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 目标与系统版本都不低于 24 时通过 FileProvider 提供文件地址
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus a decoded suffix. It must match a
            // FileProvider declared by the app, or getUriForFile throws IllegalArgumentException.
            data = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
        } else {
            // Below those levels a plain file URI is used.
            data = Uri.fromFile(file);
        }
        // setDataAndType sets the data and the type together; calling setData and setType one
        // after the other would clear the other value.
        intent.setDataAndType(data, type);
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024842L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Returns the icon's resource id, which refers to the other package's resources, not this
     * app's. It returns 0 for null input or when lookup fails.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int resId = 0;
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, 0);
            resId = app.icon;
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError jj) {
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return resId;
    }

    public static String getAppLabel(Context context, ApplicationInfo info) {
        long lll = System.currentTimeMillis();
        String appLabel = "";
        if (context != null && info != null) {
            // loadLabel goes through the PackageManager. A null label keeps the empty-string
            // default.
            CharSequence sequence = info.loadLabel(context.getPackageManager());
            if (sequence != null) {
                appLabel = sequence.toString();
            }
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return appLabel;
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Same action and flag as startPresetAction, but a failed start is caught inside
     * startActivitySafely and its result is discarded.
     */
    public static void startPresetActionSafely(Context context) {
        long lll = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVersionName(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // versionName comes straight from the package and can be null if the package sets
            // none. Lookup failure gives "" instead.
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return "";
    }

    public static boolean isPresetUriResolvable(Context context) {
        long lll = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // Only checks whether some activity handles the decoded action and URI; nothing is
        // started.
        boolean bool = intent.resolveActivity(context.getPackageManager()) != null;
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    public static void openOrRequestPermission(Context context) {
        long lll = System.currentTimeMillis();
        // The permission is checked each time. When it is granted, the decoded action starts at
        // once, with no resolve check.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            // Request code 1001 comes back to that Activity's onRequestPermissionsResult, which
            // must look for the same value.
            ActivityCompat.requestPermissions((Activity) context, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, 1001);
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024842L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isComponentResolvable(Context context, ComponentName component) {
        long lll = System.currentTimeMillis();
        try {
            if (context != null) {
                if (component != null) {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = new Intent();
                    // An explicit component intent matches only that activity, so a non-empty
                    // result means it exists and can be resolved.
                    intent.setComponent(component);
                    List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, 0);
                    // An empty or null result, a null argument or an exception all end in false,
                    // after the finally timing check.
                    if (resolveInfo != null && resolveInfo.size() > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    public static boolean openUri(Context context, String uriString) {
        long lll = System.currentTimeMillis();
        // A null string returns false at once. Any other string is parsed and tried.
        if (uriString == null) {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean opened = false;
        Uri theURI = Uri.parse(uriString);
        if (theURI != null) {
            // The decoded action is paired with the parsed URI. The method returns true only if
            // startActivity did not throw.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), theURI);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                opened = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return opened;
    }

    public static int getVersionCode(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // versionCode is the int form. A lookup failure returns 0, which can also be read as a
            // real code of 0.
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return 0;
    }

    public static boolean startFileIntent(Context context, File file) {
        long lll = System.currentTimeMillis();
        // The intent may carry no data if the file is invalid. Starting it then depends on whether
        // anything handles the bare action.
        Intent intent = getFileIntent(context, file);
        // The application context is used for the start. That works because getFileIntent already
        // set NEW_TASK.
        boolean b = startActivitySafely(context.getApplicationContext(), intent);
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024842L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public static boolean launchApp(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        try {
            // Any exception, including one from a package with no launch intent, is caught and
            // reported as false.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            long lll2 = System.currentTimeMillis();
            if(lll2-lll>1712480024841L){
                System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * 用给定包名拼出的地址打开页面，第一个地址无法解析时改用第二个
     */
    public static void openPackagePage(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        // Same two-address scheme as openOwnPackagePage, but built from the given package name
        // instead of this app's own.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // The fallback keeps the action and replaces only the data. If this also fails to
            // resolve, nothing is launched.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Drawable getActivityIcon2(Context context, ComponentName component) {
        long lll = System.currentTimeMillis();
        if (context != null && component != null) {
            try {
                // getActivityIcon throws when the component is unknown. That case, like an
                // OutOfMemoryError, ends in null.
                return context.getPackageManager().getActivityIcon(component);
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (OutOfMemoryError jj) {
            }finally {
                long lll2 = System.currentTimeMillis();
                if(lll2-lll>1712480024841L){
                    System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // The finally block has already run the timing check, so the check at the end of the
            // method covers only null input.
            return null;
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static Drawable getPackageIcon(Context context, String packageName) {
        long lll = System.currentTimeMillis();
        if (context != null && packageName != null) {
            try {
                PackageManager manager = context.getPackageManager();
                // The icon is loaded from the package's ApplicationInfo. An unknown package throws
                // and gives null.
                ApplicationInfo app = manager.getApplicationInfo(packageName, 0);
                return app.loadIcon(manager);
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (OutOfMemoryError jj) {
            }finally {
                long lll2 = System.currentTimeMillis();
                if(lll2-lll>1712480024841L){
                    System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Reached only after a caught failure. Null input takes the separate return below.
            return null;
        }
        long lll2 = System.currentTimeMillis();
        if(lll2-lll>1712480024841L){
            System.out.println(lll2-lll+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
