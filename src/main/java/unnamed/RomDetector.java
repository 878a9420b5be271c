/*
 * Exposes boolean checks on the running device, built from two system property values read once
 * when the class loads, plus Build brand, model, manufacturer and board fields. The static
 * initializer loads a properties file from the system root directory on releases below API 26. It
 * then looks up a string-keyed static getter by reflection and stores two lowercased results in
 * romProperty and romVersion. Most public predicates compare those cached strings or Build fields
 * with constant markers. The version parsers combine their result with isRestrictedDevice, and
 * screen size is computed once and cached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ROM and device detection helpers based on build properties, brand, model and board.
 */
@SuppressLint("PrivateApi")
public class RomDetector {
    // Encoded constants
    private static final String systemFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String romPropertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String[] boardList = {};

    private static final String buildPropertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String romNameMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String modelMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String modelMarkerAlt = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String brandMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Lowercased once at class load with the default locale, so every brand check is
     * case-insensitive against whatever the markers contain.
     */
    private static final String brand = Build.BRAND.toLowerCase();
    /**
     * Null when the property is absent from both the file and the reflective getter, or when the
     * reflective lookup fails during static initialization.
     */
    private static String romProperty;
    private static String romVersion;
    /**
     * Holds the first computed answer; it only counts once screenCheckDone has been set.
     */
    private static boolean largeScreenCached;
    private static boolean screenCheckDone;

    static {
        Properties m = new Properties();
        // On API 26 and above the Properties object stays empty, so getSystemProperty always falls
        // through to the reflective getter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(new File(Environment
                        .getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));

                m.load(is);
            } catch (Exception ex) {
                ErrorLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
                CommonUtils.closeQuietly(is);
            }
        }

        // If the class or method lookup throws, neither romProperty nor romVersion is assigned and
        // both stay null for the life of the process.
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{ 76, 90, 85, 70, 87, 94, 85, 31, 86, 68, 3, 103, 72, 71, 76, 82, 92, 97, 75, 88, 93, 81, 67, 64, 81, 82, 66 }, new byte[]{}));

            Method get = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);

            // Fetch ROM property
            romProperty = getSystemProperty(m, get,
                    StringDecoder.decode(new byte[]{ 95, 91, 31, 89, 81, 66, 88, 31, 76, 94, 3, 66, 84, 70, 75, 94, 94, 95, 23, 89, 76, 89, 84 }, new byte[]{}));

            // Fetch ROM version
            romVersion = getSystemProperty(m, get,
                    StringDecoder.decode(new byte[]{ 95, 91, 31, 86, 77, 94, 93, 85, 23, 83, 68, 71, 65, 88, 89, 78, 31, 88, 93 }, new byte[]{}));
        } catch (Exception ex) {
            ErrorLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), ex,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isRomPropertyMatch() {
        // Calling equals on the constant rather than on romProperty keeps a null romProperty from
        // throwing; it simply yields false.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isRomPropertyCheck() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    @Nullable
    private static String getSystemProperty(Properties m, Method get, String key) {
        // File values take precedence over the reflective getter, which is consulted only when the
        // key is missing from the file.
        String p = m.getProperty(key);

        if (p == null) {
            try {
                // Invoked with a null receiver because the getter is static; any reflection or
                // invocation failure is swallowed and leaves p null.
                p = (String) get.invoke(null, key);
            } catch (Exception ignored) {
            }
        }

        // Lowercasing here is what lets every caller compare against lowercase markers; a null
        // result is passed through unchanged.
        return p != null ? p.toLowerCase() : p;
    }

    public static boolean isRomPropertyEquals() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isBrandCheck() {
        String b = brand;

        // True if the lowercased brand contains either marker.
        return b.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || b.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context ctx, int opCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A null manager is not checked here; its getClass call would throw inside the try and
            // lead to the false result below.
            AppOpsManager appOpsMgr = (AppOpsManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            try {
                Class<? extends AppOpsManager> appOpsClass = appOpsMgr.getClass();

                // The method is found on the runtime class by name with an (int, int, String)
                // signature, then called with the calling UID and this package's name.
                Method checkOp = appOpsClass
                        .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);

                // Unboxing the reflective result and comparing it to MODE_ALLOWED means only an
                // allowed mode yields true; ignored, errored or default modes all give false.
                return (Integer) checkOp.invoke(appOpsMgr, opCode, Binder.getCallingUid(), ctx.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return false;
    }

    public static boolean isRomPropertyMatchAlt() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    /**
     * Parses the leading major number from romVersion, and the result also requires
     * isRestrictedDevice to be true. For example, a matched "7.1" splits into parts beginning with
     * 7, which is below 8.
     */
    public static boolean isOldAndroidRom() {
        boolean oldAndroidRom = false;

        if (romVersion != null && !romVersion.equals("")) {
            // Major version below 8
            Pattern pns = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Matcher mtsn = pns.matcher(romVersion);

            if (mtsn.find()) {
                String romVer = mtsn.group();

                if (romVer != null && !romVer.equals("")) {
                    String[] parts = romVer.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Integer.parseInt throws NumberFormatException if the first part is not
                    // numeric, and that exception escapes this method.
                    if (parts.length >= 1 && Integer.parseInt(parts[0]) < 8) {
                        oldAndroidRom = true;
                    }
                }
            }
        }

        // Only return true if both conditions are met
        return isRestrictedDevice() && oldAndroidRom;
    }

    public static boolean isManufacturerMatch() {
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isRomPropertyMatchB() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    private static boolean isLargeScreen(Context context) {
        // Masking isolates the size bits; comparing with >= accepts both LARGE and XLARGE, since
        // XLARGE has the higher value.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isDebuggable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KITKAT on, the answer comes only from the app-op check, and the flags test
            // below is never reached.
            return checkAppOp(context, 24);
        }

        try {
            int flags = context.getApplicationInfo().flags;
            // 0x8000000 equals 134217728, so this is true exactly when that single bit is set in
            // the application flags.
            return (flags & 0x8000000) == 134217728;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public static boolean isRomFlagged() {
        // The isEmpty check covers null before contains is called, so a missing version simply
        // reads as not flagged.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(romNameMarker);
    }

    public static boolean isModelMatch() {
        String model = Build.MODEL;
        // Build.MODEL is null-checked and lowercased before the substring test.
        return model != null && model.toLowerCase().contains(modelMarker);
    }

    public static boolean isBrandMatch() {
        String b = brand;
        return b.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || b.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandContains() {
        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isModelContains() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(modelMarkerAlt);
    }

    public static boolean isRestrictedDevice() {
        // An exact board match or a romVersion containing romNameMarker is enough on its own.
        return isBoardInList(boardList) || isRomFlagged();
    }

    public static boolean isOldVersionRom() {
        // Starts as true, so an empty, unmatched or non-three-part version counts as old, provided
        // the device is also restricted.
        boolean v = true;

        if (romVersion != null && !romVersion.equals("")) {
            // True unless a three-part version is below 5.2.4
            Pattern ps = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Matcher mts = ps.matcher(romVersion);

            if (mts.find()) {
                String romVer = mts.group();

                if (romVer != null && !romVer.equals("")) {
                    String[] verParts = romVer.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Worked cases: "5.1.9" has middle part 1, below 2, giving false. "5.2.3"
                    // gives false. "5.2.4" and "6.0.0" stay true. A non-numeric part makes
                    // parseInt throw out of the method.
                    if (verParts.length != 3) v = true;
                    else if (Integer.parseInt(verParts[0]) < 5) v = false;
                    else if (Integer.parseInt(verParts[0]) == 5) {
                        if (Integer.parseInt(verParts[1]) < 2) v = false;
                        else if (Integer.parseInt(verParts[1]) == 2 && Integer.parseInt(verParts[2]) < 4)
                            v = false;
                        else
                            v = true;
                    }

                }
            }
        }

        // Only return true if both conditions are met
        return isRestrictedDevice() && v;
    }

    public static boolean isLargeScreenCached(Context ctx) {
        // Only the Context from the first call decides the cached value. Later calls ignore their
        // argument, even after a configuration change.
        if (screenCheckDone)
            return largeScreenCached;

        largeScreenCached = isLargeScreen(ctx);
        screenCheckDone = true;
        return largeScreenCached;
    }

    private static boolean isBoardInList(String[] boardList) {
        String board = Build.BOARD;

        if (board == null)
            return false;

        // Matching is exact and case-sensitive on Build.BOARD, unlike the lowercased brand and
        // model checks.
        for (String b : boardList)
            if (board.equals(b)) return true;

        return false;
    }

    public static boolean hasRomName() {
        // True for any non-null, non-empty property value, without checking what that value is.
        return !TextUtils.isEmpty(romProperty);
    }

    public static boolean brandContainsMarker() {
        return brand.contains(brandMarker);
    }
}
