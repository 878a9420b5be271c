/*
 * Reads the app's versionName from PackageManager and parses it into major, minor and patch
 * integers. Each part is cached in a static field, where -1 means not yet computed. getVersionName
 * caches the name and is the only source for the three parsers. getVersionKey joins major and
 * minor with a decoded separator and caches the result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionInfo {
    private static String cachedVersionKey = null;
    private static int majorVersion = -1, minorVersion = -1, patchVersion = -1;
    private static String versionName = null;

    /**
     * 获取特征码(版本号拼接)
     */
    public static String getVersionKey(Context context) {
        // The key is rebuilt when the cache is null or empty. It uses only major and minor; patch
        // is left out.
        if (cachedVersionKey == null || cachedVersionKey.equals("")) {
            cachedVersionKey = getMajorVersion(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
        }
        return cachedVersionKey;
    }

    public static int getPatchVersion(Context context) {
        // If the name splits into fewer than three parts, patchVersion stays -1, and the split is
        // redone on every call.
        if (patchVersion == -1) {
            String versionName = getVersionName(context);
            // String.split treats its argument as a regex. If the name splits into 3, 12 and 7,
            // then major is 3, minor is 12 and patch is 7. Integer.parseInt throws
            // NumberFormatException on a part that is not numeric.
            String[] split = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (split.length >= 3) {
                patchVersion = Integer.parseInt(split[2]);
            }
        }
        return patchVersion;
    }

    /**
     * 获取appversionname
     */
    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On a failed lookup the field stays null, so the next call retries the lookup. Callers
        // get an empty string and can split it without a null check.
        return versionName == null ? "" : versionName;
    }

    private static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String versionName = getVersionName(context);
            String[] split = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (split.length >= 2) {
                minorVersion = Integer.parseInt(split[1]);
            }
        }
        return minorVersion;
    }

    private static int getMajorVersion(Context context) {
        if (majorVersion == -1) {
            String versionName = getVersionName(context);
            String[] split = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Splitting an empty name yields one empty element, so this branch runs and parseInt
            // receives an empty string.
            if (split.length != 0) {
                majorVersion = Integer.parseInt(split[0]);
            }
        }
        return majorVersion;
    }

}
