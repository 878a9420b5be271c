/*
 * Static helpers that read device, network, locale, screen and telephony details from Android
 * system services. Most lookups catch their own failures and return an empty string, null, a
 * default or false instead of throwing, though copyToClipboard, getScreenSize and getScreenWidth
 * let exceptions reach the caller. The status bar height and the device id are cached in static
 * fields, filled on the first successful read and never cleared. getDeviceType and
 * isAbnormalDevice are built only from RomDetector predicates.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo3 {
    /**
     * Device type codes. getDeviceType returns only PHONE, TABLET or FOLDABLE.
     */
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_TABLET = 2;
    public static final int DEVICE_TYPE_FOLDABLE = 3;
    public static final int DEVICE_TYPE_CAR = 4;
    public static final int DEVICE_TYPE_WATCH = 5;
    public static final int DEVICE_TYPE_TV = 6;
    /**
     * Set by getImei only when the permission check passes, so it stays null otherwise and each
     * later call tries again.
     */
    private static String cachedDeviceId;
    private static String cachedName = "";
    /**
     * -1 means not yet read. A failed read leaves it at -1, so the next call retries the
     * reflection.
     */
    private static int cachedStatusBarHeight = -1;

    public static int getDimensionByName(Context context) {
        int id = 0;
        // The identifier is looked up once to test for 0, which means no such resource, and again
        // to resolve it. A missing resource returns 0 rather than throwing.
        if (0 != context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return context.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    public static String getSimOperator3(Context context) {
        // Starts from a decoded default, so a null context or any thrown error returns that
        // default. Otherwise the value from getSimOperator replaces it.
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = telephonyManager.getSimOperator();
            }
        } catch (Throwable ignored) {
        }
        return simOperator;
    }

    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboard;
        CharSequence text = null;
        // A failed service lookup or read is printed, not rethrown, and the method then returns
        // null.
        try {
            clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            text = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // No active network returns an empty string. A thrown error also leaves the empty
            // initial value.
            if (networkInfo == null) {
                return "";
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into three groups: GPRS, EDGE, CDMA, 1xRTT and iDEN; UMTS,
                // the EVDO variants and the HSPA family; and LTE together with every unlisted
                // subtype. An unknown or newer subtype therefore gets the same label as LTE.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    default:
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                // Any other active connection type, such as Ethernet, gets its own decoded label.
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    public static void requestPermission(Activity activity) {
        // The condition short-circuits on a null activity and on versions before M, where runtime
        // permissions do not apply. The request is made only while one decoded permission is not
        // granted, with request code 0.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{}, 0);
        }
    }

    public static String getChannelId(Context context) {
        // The context is ignored. The channel comes from the component manager's app info
        // provider.
        return ComponentManager.Companion.getInstance().getAppInfoProvider().getChannel();
    }

    // Reads the status bar height resource id via reflection and caches the pixel size.
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        int statusBarHeight1 = -1;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object object = clazz.newInstance();
            Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The reflected field holds a resource id. Its value is parsed from its string form
            // and then resolved to a pixel size with the given context's resources.
            statusBarHeight1 = Integer.parseInt(field.get(object).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeight1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection, parse or resource failure is printed, and the call still returns -1.
        return cachedStatusBarHeight;
    }

    public static int getDeviceType() {
        // The manufacturer check runs before the brand check, so a device that matches both
        // reports TABLET.
        if (RomDetector.isManufacturerMatch()) {
            return DEVICE_TYPE_TABLET;
        } else if (RomDetector.isBrandMatch()) {
            return DEVICE_TYPE_FOLDABLE;
        } else {
            return DEVICE_TYPE_PHONE;
        }
    }

    public static void adjustViewHeight(Context context, View view) {
        // Below KitKat the view is left as is. It is also left as is when it has no layout params
        // yet, because there is nothing to set a height on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context);
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static String getCountryCode(Context inContext) {
        Locale defLocal = Locale.getDefault();
        String simCountry = null;
        try {
            TelephonyManager tm = (TelephonyManager) inContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountry = tm.getSimCountryIso();
                // A non-empty SIM country is combined with the default locale's lowercase language
                // through a decoded format string.
                if (simCountry != null && !simCountry.equals("")) {
                    simCountry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), defLocal.getLanguage().toLowerCase(), simCountry.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }
        // Used when there is no telephony service, the SIM country is null or empty, or telephony
        // throws. It takes the language and the country from the default locale, in lowercase.
        if (simCountry == null || simCountry.equals("")) {
            simCountry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), defLocal.getLanguage().toLowerCase(), defLocal.getCountry().toLowerCase());
        }
        return simCountry == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : simCountry;
    }

    public static void copyToClipboard(Context context, String text) {
        // There is no failure handling: a null context or a missing service throws to the caller.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        clipboard.setText(text);
    }

    public static String getTimeZoneName() {
        // Short display name of the default zone in its standard-time form, ignoring daylight
        // saving.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        // Returns the zone's tz database ID, such as Europe/Paris, not a display name.
        return TimeZone.getDefault().getID();
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads pixel metrics of the default display. For example, a 1080 by 2340 display yields
        // "1080", then the decoded separator, then "2340".
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                // The service is looked up through the application context. Only NoSuchFieldError
                // is caught, so other exceptions reach the caller.
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                        return true;
                    }
                }
            } catch (NoSuchFieldError err) {
                err.printStackTrace();
            }
        }
        return false;
    }

    // Invokes a static (String, String) method looked up by reflection; falls back to orDefault on failure.
    private static String callStaticMethod(String ValueOfString, String orDefault) {
        try {
            Class<?> mClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?>[] mParameterType = {String.class, String.class};
            Method mMethod = mClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), mParameterType);
            // The class object is passed as receiver, which is ignored for a static method. Any
            // lookup or invocation failure, or a ClassCastException on the result, returns
            // orDefault.
            return (String) mMethod.invoke(mClass, ValueOfString, orDefault);
        } catch (Exception e) {
            return orDefault;
        }
    }

    public static int getScreenWidth(Context context) {
        // Uses Display.getWidth, a deprecated API, in pixels. There is no failure handling.
        return ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getWidth();
    }

    public static boolean isAbnormalDevice() {
        // Seven RomDetector checks run in this order and stop at the first one that matches. The
        // method returns false only if all seven are false.
        if (RomDetector.isBrandContains())
            return true;
        if (RomDetector.isBrandCheck())
            return true;
        if (RomDetector.isRestrictedDevice())
            return true;
        if (RomDetector.isBrandMatch())
            return true;
        if (RomDetector.isModelContains())
            return true;
        if (RomDetector.isModelMatch())
            return true;
        if (RomDetector.isManufacturerMatch())
            return true;
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                // Unlike isNetworkConnected, this uses the given context directly and catches any
                // Exception. It returns true only when the active network is connected and is
                // Wi-Fi.
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                        if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getImei(Context context) {
        // These two conditions are checked before the cache, so on Android Q and later, or once
        // the preference key exists, the result is empty even when an id was cached earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || AppPreferences.getInstance().hasKey()) {
            return "";
        }
        if (null != cachedDeviceId) {
            return cachedDeviceId;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (manager != null) {
            // Without the decoded permission the id is not read, and null is returned.
            int condition = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (condition == PackageManager.PERMISSION_GRANTED) {
                cachedDeviceId = manager.getDeviceId();
            }
        }
        return cachedDeviceId;
    }

    public static String getCountryIso(Context inContext) {
        String simCountry = null;
        try {
            TelephonyManager tm = (TelephonyManager) inContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                // A null SIM ISO throws on toLowerCase. The Throwable catch absorbs it, and the
                // code falls through to the locale country.
                simCountry = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable ignored) {
        }
        if (simCountry == null || simCountry.equals("")) {
            // Unlike getCountryCode, this returns only the lowercase country code, with no
            // language part.
            simCountry = Locale.getDefault().getCountry().toLowerCase();
        }
        return simCountry;
    }
}
