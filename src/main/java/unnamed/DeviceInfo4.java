/*
 * Reads device, network, telephony, display and package facts from an Android Context and returns
 * them as strings, numbers or flags; most keys, labels and formats come from StringDecoder.decode.
 * Most methods keep no state and swallow failures, falling back to an empty string, zero, false or
 * null. Two things are kept in static fields: the large-screen answer, computed once, and a
 * channel string that keeps the first non-empty value given to setChannel. getMacAddress relies on
 * getLocalIpAddress to pick the interface whose hardware address it formats.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo4 {
    /**
     * Evaluated once at class load; true on API 19 and above.
     */
    public static final boolean supportsKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    /**
     * The first isLargeScreenCached call sets this flag and largeScreen; later calls reuse
     * largeScreen without reading any Context.
     */
    private static boolean largeScreenChecked = false;
    private static boolean largeScreen = false;
    /**
     * setChannel assigns only while this is null or empty, so it keeps the first non-empty value.
     */
    private static String channel;

    /**
     * True only when an active network exists, is connected and is TYPE_WIFI; a null context, a
     * null manager or any exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Accepts any connected transport, unlike isWifiConnected; only NoSuchFieldError is caught, so
     * other exceptions propagate to the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        return true;
                    }
                }
            } catch (NoSuchFieldError ex) {
                ex.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Fills a fresh DisplayMetrics from the default display and joins width and height with a
     * decoded separator, width first: 1080 and 2340 give "1080", the separator, then "2340". A
     * null context or window manager throws.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    /**
     * Stays "" when the lookup throws; a package with no versionName yields null instead.
     */
    public static String getVersionName(Context ctx) {
        String version = "";

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return version;
    }

    /**
     * Flag 0 requests no extra package data; on failure the result stays 0.
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 0;

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Once a non-empty channel is stored, later calls are ignored; passing null or "" leaves the
     * slot open for the next call.
     */
    public static void setChannel(String cha) {
        if (TextUtils.isEmpty(channel)) {
            channel = cha;
        }

    }

    /**
     * The context argument is not read; an unset channel comes back as "" rather than null.
     */
    public static String getChannel(Context context) {
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    /**
     * Masks screenLayout down to its size bits and compares against SIZE_LARGE, so both large and
     * xlarge layouts count.
     */
    private static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Computed once per process, so a later Context with a different configuration still gets the
     * first answer.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (largeScreenChecked) {
            return largeScreen;
        } else {
            largeScreenChecked = true;
            largeScreen = isLargeScreen(context);
            return largeScreen;
        }
    }

    /**
     * No null handling: a null context or manager throws.
     */
    public static String getDeviceId2(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tm.getDeviceId();
    }

    /**
     * Takes the width from the Context's resource metrics rather than querying the WindowManager
     * as getScreenResolution does.
     */
    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * A null context returns ""; otherwise the result is whatever getLine1Number returns, which
     * can be null.
     */
    public static String getPhoneNumber(Context context) {
        String phoneNumber = "";
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            phoneNumber = telephonyManager.getLine1Number();
        }

        return phoneNumber;
    }

    public static String getAndroidId(Context context) {
        // A null context gives null, not ""; the settings key comes from StringDecoder.
        return context != null?Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{})):null;
    }

    /**
     * Maps the active network to a decoded label: one for Wi-Fi, one per mobile subtype group
     * below, one for unlisted mobile subtypes and one for any other transport. No active network,
     * or any exception, leaves "".
     */
    public static String getNetworkType(Context context) {
        String strNetworkType = "";

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return "";
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Three groups: GPRS through iDEN, UMTS through HSPA+, and LTE alone; each case
                // falls through to its group's shared assignment.
                switch(networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strNetworkType;
    }

    /**
     * Prefers the SIM's ISO country; on any Throwable or an empty answer it falls back to the
     * default locale's country, lowercased, which can itself be "" when the locale has no region.
     */
    public static String getCountryCode(Context context) {
        String simCountryIso = null;
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountryIso = tm.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }

        if (simCountryIso == null || simCountryIso.equals("")) {
            Locale locale = Locale.getDefault();
            simCountryIso = locale.getCountry().toLowerCase();
        }

        return simCountryIso;
    }

    /**
     * Starts from a decoded default, returned for a null context or any Throwable; a successful
     * call replaces it even with null or "".
     */
    public static String getSimOperator4(Context context) {
        String operator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                operator = tm.getSimOperator();
            } catch (Throwable ignored) {
                ;
            }
        }

        return operator;
    }

    /**
     * Applies a decoded format to the default locale's language and a country, both lowercased:
     * the SIM ISO country when present, otherwise the locale's country. Language "en" with SIM
     * "gb" formats ("en", "gb").
     */
    public static String getLocale(Context context) {
        Locale locale = Locale.getDefault();
        String cc = null;

        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                cc = tm.getSimCountryIso();
                // Only a non-empty ISO is formatted; an empty one stays "", so the locale fallback
                // below runs.
                if (cc != null && !cc.equals("")) {
                    cc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{locale.getLanguage().toLowerCase(), cc.toLowerCase()});
                }
            }
        } catch (Throwable ignored) {
        }

        if (cc == null || cc.equals("")) {
            cc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase()});
        }

        return cc != null?cc:StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Formats the hardware address of the interface that owns getLocalIpAddress's result as
     * uppercase, colon-separated hex pairs. Any exception, including a null address or interface,
     * returns null.
     */
    public static String getMacAddress() {
        String macSerial = null;

        try {
            NetworkInterface networkInterface = null;
            networkInterface = NetworkInterface.getByInetAddress(getLocalIpAddress());
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            StringBuffer buf = new StringBuffer();

            for(int i = 0; i < hardwareAddress.length; ++i) {
                if (i != 0) {
                    buf.append(':');
                }

                // Masking with 255 maps a signed byte to 0..255, so byte -1 becomes "ff" and not a
                // sign-extended value.
                String s = Integer.toHexString(hardwareAddress[i] & 255);
                // Pads a single digit: 0x0a gives "a", then "0a"; after uppercasing, {0x0a, 0xff}
                // reads "0A:FF".
                buf.append(s.length() == 1?'0' + s:s);
            }

            macSerial = buf.toString().toUpperCase();
        } catch (Exception ignored) {
            ;
        }

        return macSerial;
    }

    /**
     * Walks the interfaces and their addresses in enumeration order and returns the first address
     * that is not loopback and whose host string lacks the decoded marker. Returns null if nothing
     * matches or if enumeration throws SocketException.
     */
    public static InetAddress getLocalIpAddress() {
        Object ipaddress = null;

        try {
            Enumeration interfaces = NetworkInterface.getNetworkInterfaces();

            while(interfaces.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface)interfaces.nextElement();
                Enumeration addresses = ni.getInetAddresses();

                while(addresses.hasMoreElements()) {
                    ipaddress = (InetAddress)addresses.nextElement();
                    if (!((InetAddress)ipaddress).isLoopbackAddress() && ((InetAddress)ipaddress).getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        break;
                    }

                    // Cleared so that a rejected candidate is not taken as a match when the inner
                    // loop runs out.
                    ipaddress = null;
                }

                // Leaves the outer loop as soon as the inner loop has kept a match.
                if (ipaddress != null) {
                    break;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return (InetAddress)ipaddress;
    }
}
