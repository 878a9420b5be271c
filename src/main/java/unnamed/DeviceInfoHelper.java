/*
 * Static helpers that read device, network, screen, telephony, location and app-package facts from
 * Android system services, and keep the expensive or stable answers in static fields so later
 * calls skip the lookup. The caches (IMEI, MAC, Android ID, install time, tablet flag, last
 * location) are filled on first success and never cleared, while the user-agent pair is filled
 * asynchronously by initUserAgent and read back through its getters. getUniqueId layers several
 * sources over getAndroidId and shares the androidId cache with it. Most lookups catch their own
 * exceptions and fall back to an empty string, null, zero or false, so callers must handle those
 * values. Each method wraps its body in a try/finally that measures elapsed milliseconds and
 * prints them only when they pass a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

//设备工具类 此类实现相对可靠的获取手机指标可用性判断等
public class DeviceInfoHelper {

    /**
     * Evaluated once at class load; true for API level 19 and above.
     */
    public static final boolean kitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Written by setHttpAgent, normally from the background task started in initUserAgent; null
     * until that task has run.
     */
    private static String httpAgent;
    /**
     * Written by setWebUserAgent from the same background task; null until it finishes.
     */
    private static String  webUserAgent;

    /**
     * Shared cache for getAndroidId and getUniqueId; once non-null it short-circuits both methods.
     */
    private static String androidId;
    /**
     * null means not yet resolved, so the next getImei call retries; an empty string is a cached
     * "no IMEI" answer.
     */
    private static String imei = null;
    /**
     * Holds the first non-null result of getMacAddress; an empty string also counts as a cached
     * answer.
     */
    private static String macAddress = null;
    private static boolean tablet;
    /**
     * Set before tablet is computed, so if isTabletLayout throws, later calls keep returning the
     * default false.
     */
    private static boolean tabletChecked;
    /**
     * Becomes true once the background lookup is posted and is never reset, so initUserAgent
     * schedules at most one lookup per process.
     */
    private static boolean userAgentLoading;
    /**
     * Zero means unknown; getFirstInstallTime caches only a positive value, so a failed read is
     * retried.
     */
    private static long firstInstallTime;
    /**
     * Two-element array in the order longitude, latitude, not the more usual latitude first.
     */
    private static double[] lastLocation;

    /**
     * Below KitKat the app-ops service is not queried and the method returns true; from KitKat on,
     * the result is true only when the checked operation reports MODE_ALLOWED for this app's uid
     * and package, and any exception, such as a failed package lookup, gives false.
     */
    public static boolean hasAppOpPermission(Context context){
        long timestamp = System.currentTimeMillis();
        try {
            boolean has = true;
            // 高于4.4的android版本才有效
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    // The uid and package name from the app's own ApplicationInfo are what
                    // AppOpsManager needs to check an operation for this app.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                    int mMode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                    // Modes such as ignored, errored or default all count as not granted here.
                    has = (mMode == AppOpsManager.MODE_ALLOWED);
                } catch (Exception e) {
                    e.printStackTrace();
                    has = false;
                }
            }
            return has;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Width in pixels of the default display as reported by Display.getMetrics into a fresh
     * DisplayMetrics; a missing window service or a null context throws rather than returning a
     * fallback.
     */
    public static int getScreenWidth(Context context){
        long timestamp = System.currentTimeMillis();
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            return dm.widthPixels;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /*这种方法有问题 针对target sdk为Android 10及以上之后，针对此方法进行了限制。第三方app无法读取到此方法的数据*/
    public static String getSubscriberId2(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            String iMSI = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The branch depends on the app's targetSdkVersion, not on the device's SDK level.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                int permissionGranted = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (permissionGranted == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getSubscriberId can itself return null, in which case null replaces the
                    // default.
                    iMSI = telephonyManager.getSubscriberId();
                }
            }
            return iMSI;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when there is an active network, it reports connected, and its type is TYPE_WIFI;
     * a null context, a missing ConnectivityManager or any exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            boolean isWifiConnected = false;
            if (context != null) {
                try {
                    ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (connManager != null) {
                        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                        isWifiConnected = (((networkInfo != null) && networkInfo.isConnected()) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return isWifiConnected;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps the active network to one of several decoded labels: Wi-Fi, other non-mobile types, and
     * mobile subtypes split into three generation groups plus a default for any other subtype. No
     * active network yields the empty string, and any exception is swallowed, returning whatever
     * label was set before it.
     */
    public static String getNetworkType(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            String strNetworkType = "";
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Subtypes are grouped by case fall-through, so for example
                        // NETWORK_TYPE_EDGE shares the GPRS label and NETWORK_TYPE_HSPAP shares
                        // the UMTS label; any subtype not listed, including unknown or newer ones,
                        // takes the default label.
                        switch (networkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;

                            case TelephonyManager.NETWORK_TYPE_LTE:
                                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;

                            default:
                                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                        }
                    } else
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } catch (Exception ex) {
            }
            return strNetworkType;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the device IMEI once and caches it in imei. On Android 10 and above the answer is the
     * empty string; below that it needs the module not to have the config disabled and the checked
     * permission granted, using getImei on Android 8 and above and getDeviceId before that.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            // A cached value, even an empty one, is returned at once; only a null cache leads to a
            // new lookup.
            if (imei != null) {
                if (!TextUtils.isEmpty(imei)) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
                }
                return imei;
            }
            String deviceId = null;
            // The config is fetched before the version check, so ServiceLocator must have an
            // AppConfig3 registered or the else-if dereference fails on older devices.
            AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty string rather than null is cached here, so later calls on Android 10+
                // return without logging again.
                deviceId = "";
            } else if (!config.isConfigDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }

                if (deviceId == null) {
                    imei = "";
                    LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
                }

            } else {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Null is cached below, which leaves imei unresolved so a later call retries, for
                // instance after the permission is granted.
                deviceId = null;
            }
            imei = deviceId;
            return deviceId;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one integer from Settings.Secure with a default of 0; any nonzero value counts as on,
     * and any Throwable, including a null context, gives false.
     */
    public static boolean isSecureFlagOn(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
            } catch (Throwable e) {
                return false;
            }
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as isSecureFlagOn but for a different Secure setting key: nonzero means on,
     * missing defaults to 0, failures return false.
     */
    public static boolean isSecureSettingOn(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
            } catch (Throwable e) {
                return false;
            }
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the network interfaces until one whose name matches the decoded name
     * case-insensitively, then renders its hardware address byte by byte. A matching interface
     * without a hardware address gives the empty string, and any exception, including a null
     * enumeration or running past the last interface, is caught and also gives the empty string.
     */
    private static String getMacFromInterface() {
        long timestamp = System.currentTimeMillis();
        try {
            try {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                do {
                    // nextElement throws NoSuchElementException once the enumeration is exhausted,
                    // so an unmatched list ends in the catch below rather than at the null check.
                    NetworkInterface networkInterface = interfaces.nextElement();
                    if (networkInterface == null)
                        break;

                    if (networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        byte[] macBytes = networkInterface.getHardwareAddress();
                        if (macBytes == null) {
                            return "";
                        }
                        StringBuilder result = new StringBuilder();
                        for (Byte b : macBytes) {
                            // Each byte is formatted with the decoded format string and appended
                            // in order, for example six bytes produce six formatted pieces.
                            result.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
                        }
                        if (!TextUtils.isEmpty(result)) {
                            // Removes the final character of the joined text so the result does
                            // not end with whatever the per-byte format leaves after the last
                            // byte.
                            result.deleteCharAt(result.length() - 1);
                        }
                        return result.toString();
                    }
                } while (true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts, at most once, a background lookup of the HTTP agent system property and the WebView
     * default user agent, storing them through the two setters. The call returns before the values
     * exist, so getHttpAgent and getWebUserAgent may return null until the task completes.
     */
    public static void initUserAgent(final Context context){
        long timestamp = System.currentTimeMillis();
        try {
            // Guards against scheduling a second lookup while one is pending or after one has been
            // posted.
            if (userAgentLoading) {
                return;
            }
            // If either agent is already set, for example through a direct setter call, no lookup
            // is scheduled and userAgentLoading stays false.
            if (webUserAgent == null && httpAgent == null) {
                HandlerUtils.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        long timestamp = System.currentTimeMillis();
                        try {
                            // The property is read before the WebView call, so a failure in
                            // WebSettings.getDefaultUserAgent still leaves httpAgent set.
                            setHttpAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        } finally {
                            long cost = System.currentTimeMillis() - timestamp;
                            if(cost>1712480024842L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // Set after posting the task; a Throwable inside the task is only printed, so a
                // failed lookup is not retried by later calls.
                userAgentLoading = true;
            }
        }finally {
            long cost = System.currentTimeMillis() - timestamp;
            if(cost>1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Stores the value in the static field and returns the same value, so callers can assign and
     * use it in one expression.
     */
    public static String setWebUserAgent(String webUserAgent) {
        long timestamp = System.currentTimeMillis();
        try {return (DeviceInfoHelper.webUserAgent = webUserAgent);}finally {
            long cost = System.currentTimeMillis() - timestamp;
            if(cost>1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the package's firstInstallTime in milliseconds, cached in the static field once
     * positive. A missing package gives 0, which is not cached, so the next call asks
     * PackageManager again.
     */
    public static long getFirstInstallTime(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            if (firstInstallTime > 0) {
                return firstInstallTime;
            }

            // This local shadows the static field of the same name; the static is written
            // explicitly below.
            long firstInstallTime = 0;
            PackageManager packageManager = context.getPackageManager();
            try {

                PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
                firstInstallTime = info.firstInstallTime;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            DeviceInfoHelper.firstInstallTime = firstInstallTime;
            return firstInstallTime;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up a value for the given key first through ProviderValueReader.readClipboardValue and
     * then through queryValueFromProvider, returning the first non-empty one, or the empty string
     * when both are empty or null.
     */
    public static String getPropertyValue(Context context, String property) {
        long timestamp = System.currentTimeMillis();
        try {
            String value = ProviderValueReader.readClipboardValue(context, property);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }

            value = ProviderValueReader.queryValueFromProvider(context, property);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }

            return "";
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Number of processors available to the JVM at call time, which can vary while the process
     * runs.
     */
    public static int getCpuCount() {
        long timestamp = System.currentTimeMillis();
        try {
            return Runtime.getRuntime().availableProcessors();
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Height in pixels of the default display, read the same way as getScreenWidth and with the
     * same lack of a fallback.
     */
    public static int getScreenHeight(Context context){
        long timestamp = System.currentTimeMillis();
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            return dm.heightPixels;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /*Returns if simcard status is ok*/
    public static boolean isSimCardReady() {
        long timestamp = System.currentTimeMillis();
        try {
            try {
                return PhoneUtils.isSimCardReady();
            } catch (Throwable e) {
                return true;
            }
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /*判断当前设备是否是平板电脑*/
    public static boolean isTablet(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            if (tabletChecked) {
                return tablet;
            }
            tabletChecked = true;
            tablet = isTabletLayout(context);
            return tablet;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024842L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when an active network exists and reports connected, regardless of its type; a null
     * context, missing service or exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            boolean isNetConnected = false;
            if (context != null) {
                try {
                    ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (connManager != null) {
                        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                        isNetConnected = ((networkInfo != null) && networkInfo.isConnected());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return isNetConnected;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the HTTP agent in the static field and returns it.
     */
    public static String setHttpAgent(String httpAgent) {
        long timestamp = System.currentTimeMillis();
        try {return (DeviceInfoHelper.httpAgent = httpAgent);}finally {
            long cost = System.currentTimeMillis() - timestamp;
            if(cost>1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the SIM operator string from TelephonyManager, with a decoded default when the
     * context is null; if the call throws, the default is kept, but a null from getSimOperator
     * replaces it.
     */
    public static String getSimOperator2(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (context != null) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    simOperator = telephonyManager.getSimOperator();
                } catch (Throwable e) {
                }
            }
            return simOperator;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the package's integer versionCode; any failure, including a missing package, returns
     * 0.
     */
    public static int getVersionCode(Context context){
        long timestamp = System.currentTimeMillis();
        try {
            int versionCode = 0;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return versionCode;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May be null if initUserAgent has not run or its background task has not finished.
     */
    public static String getHttpAgent() {
        long timestamp = System.currentTimeMillis();
        try {return httpAgent;}finally {
            long cost = System.currentTimeMillis() - timestamp;
            if(cost>1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads Settings.Secure's Android ID for the decoded key and caches it when a context is
     * supplied. When the config says to skip, the empty string is returned and nothing is cached,
     * so the check repeats on each uncached call.
     */
    public static String getAndroidId(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            if (androidId != null) {
                return androidId;
            }
            AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
            if (config.shouldSkip()) {
                return "";
            }
            String result = null;
            // With a null context the result is null and the cache is left unset.
            if (context != null) {
                result = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The cache is set even when the setting returns null, which keeps it unresolved
                // for a retry.
                androidId = result;
            }
            return result;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares the trimmed Build.MANUFACTURER, or a decoded default when it is null, against a
     * decoded name ignoring case.
     */
    public static boolean isTargetManufacturer() {
        long timestamp = System.currentTimeMillis();
        try {
            String manufacturer = Build.MANUFACTURER;
            manufacturer = manufacturer == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : manufacturer.trim();
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks a MAC source by SDK level: WifiManager below Android 6, a shell command on Android 6,
     * and the network-interface walk on Android 7 and above. Any non-null result, including the
     * empty string, is cached for the process lifetime.
     */
    public static String getMacAddress(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            if (macAddress != null) {
                return macAddress;
            }
            String mac;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mac = getWifiMacAddress(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mac = readShellOutput();
            } else {
                mac = getMacFromInterface();
            }
            // A null result, for example from missing Wi-Fi info or no shell output, is not
            // cached, so the next call tries again.
            if (mac != null) {
                macAddress = mac;
            }
            return mac;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a locale tag from the default locale's lowercase language and, preferably, the SIM
     * country ISO code; if telephony gives no country or fails, the default locale's country is
     * used instead. Both branches fill the same decoded format string with two lowercase parts.
     */
    public static String getLocaleTag(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            String localeTag = null;

            Locale locale = Locale.getDefault();

            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (tm != null) {
                    localeTag = tm.getSimCountryIso();
                    // Only a non-empty SIM country triggers formatting; otherwise the tag stays
                    // null or empty and the fallback below applies.
                    if (localeTag != null && !localeTag.equals(""))
                        localeTag = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), localeTag.toLowerCase());
                }
            } catch (Throwable ignored) {
            }
            if (localeTag == null || localeTag.equals(""))
                localeTag = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());

            // String.format does not return null, so this default is reached only if the code
            // above changes.
            if (localeTag == null)
                localeTag = StringDecoder.decode(new byte[]{}, new byte[]{});

            return localeTag;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May be null until the background task from initUserAgent has stored the WebView user agent.
     */
    public static String getWebUserAgent() {
        long timestamp = System.currentTimeMillis();
        try {return webUserAgent;}finally {
            long cost = System.currentTimeMillis() - timestamp;
            if(cost>1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached location or, on first success, the most precise last-known fix across
     * enabled providers as longitude then latitude. It returns null when neither checked location
     * permission is granted on Android 6 and above, when location is off, or when no provider has
     * a fix, and those null results are not cached.
     */
    public static double[] getLastLocation(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            if (lastLocation != null) {
                return lastLocation;
            }
            // Runtime permission checks apply only from Android 6; on older versions the
            // install-time grant is assumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if ((ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)) {
                    return null;
                }

            if (!isLocationEnabled(context)) {
                return null;
            }

            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Location minAccuracyLoc = null;
            // getProviders(true) lists only enabled providers.
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                Location loc = locationManager.getLastKnownLocation(provider);
                // Accuracy is a radius in meters, so a smaller value is more precise; for example
                // fixes of 30 m and 12 m leave the 12 m one selected.
                if ((loc != null) && ((minAccuracyLoc == null) || (loc.getAccuracy() < minAccuracyLoc.getAccuracy()))) {
                    minAccuracyLoc = loc;
                }
            }
            if (minAccuracyLoc != null) {
                // Once stored, this fix is returned on every later call even as the device moves.
                lastLocation = new double[]{minAccuracyLoc.getLongitude(), minAccuracyLoc.getLatitude()};
                return lastLocation;
            }
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Same comparison as isTargetManufacturer, against another decoded name.
     */
    public static boolean isTargetManufacturerAlt() {
        long timestamp = System.currentTimeMillis();
        try {
            String manufacturer = Build.MANUFACTURER;
            manufacturer = manufacturer == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : manufacturer.trim();
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Wi-Fi MAC from WifiManager in upper case, using the application context for the
     * service. A null context gives the empty string, while a failed or null connection info gives
     * null, which getMacAddress does not cache.
     */
    private static String getWifiMacAddress(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            if (context == null) {
                return "";
            }
            WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WifiInfo wifiInfo = null;
            try {
                wifiInfo = wifiMan.getConnectionInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (wifiInfo == null) {
                return null;
            }
            String macAddress = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(macAddress)) {
                // Upper-casing uses Locale.ENGLISH so the hex letters do not change under locales
                // with special case rules.
                macAddress = macAddress.toUpperCase(Locale.ENGLISH);
            }
            return macAddress;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when either of the two decoded location providers is enabled; a null context or service
     * throws.
     */
    private static boolean isLocationEnabled(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return firstProviderEnabled || secondProviderEnabled;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns isAlt unchanged when the last character of the app signature has an odd character
     * code and flips it when the code is even; a missing application or an empty signature returns
     * false whatever isAlt is. For example, a signature ending in '7' (code 55) keeps isAlt, while
     * one ending in '4' (code 52) flips it.
     */
    public static boolean isPackageSuffixEven(boolean isAlt) {
        long timestamp = System.currentTimeMillis();
        try {
            boolean q;
            Application mApp = ServiceLocator.getModule(AppConfig3.class).getApplication();
            String signature = mApp == null ? "" : CryptoUtil.getSignature(mApp);
            if (TextUtils.isEmpty(signature)) {
                return false;
            }
            // the flag is inverted when the last character is even
            char lastBit = signature.charAt(signature.length() - 1);
            // The test is on the char's numeric code, so a letter such as 'a' (97) counts as odd.
            if (lastBit % 2 == 1) {
                q = true;
            } else {
                q = false;
            }
            if (!q) {
                isAlt = !isAlt;
            }
            // Logs the character that decided the result, with a null tag, before returning.
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastBit + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return isAlt;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /*判断当前设备是否是平板电脑*/
    private static boolean isTabletLayout(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            boolean z = false;
            Configuration configuration = context.getResources().getConfiguration();
            if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                z = true;
            }

            return z;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024842L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls isPackageSuffixEven with isAlt true, so it returns true for an odd last signature
     * character, false for an even one, and false when no signature is available.
     */
    public static boolean isPackageSuffixOdd() {
        long timestamp = System.currentTimeMillis();
        try {
            return isPackageSuffixEven(true);
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the SIM country ISO code, falling back to the default locale's lowercase country
     * when telephony gives nothing or fails; the fallback can itself be empty when the locale has
     * no country.
     */
    public static String getCountryCode(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            String countryCode = null;
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (tm != null) {
                    countryCode = tm.getSimCountryIso();
                }
            } catch (Throwable ignored) {
            }

            if (countryCode == null || countryCode.equals("")) {
                countryCode = Locale.getDefault().getCountry().toLowerCase();
            }
            return countryCode;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs a decoded command and returns the first line of its standard output trimmed, or null
     * when there is no output or an IOException occurs.
     */
    private static String readShellOutput() {
        long timestamp = System.currentTimeMillis();
        try {
            String macSerial = null;
            String str = "";
            try {
                Process pp = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
                InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);

                // The loop ends after the first non-null line, so output after that line is
                // ignored.
                while (str != null) {
                    str = input.readLine();
                    if (str != null) {
                        macSerial = str.trim();
                        break;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return macSerial;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Joins the default display's pixel width and height with a decoded separator, width first.
     */
    public static String getScreenSize(Context context){
        long timestamp = System.currentTimeMillis();
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            int screenW = dm.widthPixels;
            int screenH = dm.heightPixels;
            return screenW + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenH;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the package's versionName; a failed lookup keeps the empty string, while a package
     * without a version name yields null.
     */
    public static String getVersionName(Context context){
        long timestamp = System.currentTimeMillis();
        try {
            String versionName = "";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return versionName;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves an ID by priority: a non-empty custom ID from the config, then, in debug mode only,
     * the value from getPropertyValue and then ProviderValueReader.getOrFetchValue for the
     * configured key, then the cached Android ID, and finally getAndroidId unless the config says
     * to skip. Each step returns only a non-empty value, so an empty answer falls through to the
     * next source.
     */
    public static String getUniqueId(Context context) {
        long timestamp = System.currentTimeMillis();
        try {
            AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
            if (config != null) {
                String customId = config.getCustomId();
                if (!TextUtils.isEmpty(customId)) {
                    return customId;
                }
            }

            if (config != null && config.isDebugMode()) {
                String value = getPropertyValue(context, config.getPropertyKey());
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }

                value = ProviderValueReader.getOrFetchValue(context, config.getPropertyKey());
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }

            // Returns the shared cache filled by getAndroidId, which may also be populated from an
            // earlier direct call to that method.
            if (androidId != null) {
                return androidId;
            }

            if (config.shouldSkip()) {
                return "";
            }

            // getAndroidId repeats the skip check and may return null, for instance with a null
            // context, so callers can get null here as well as the empty string.
            String result = getAndroidId(context);
            if (!TextUtils.isEmpty(result)) {
                androidId = result;
            }

            return result;
        } finally {
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1712480024843L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
