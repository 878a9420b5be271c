/*
 * Resolves the app's channel as a numeric string and caches it in the static channel field. The
 * lookup tries ChannelHelper first, then the name of a matching entry inside the installed APK. If
 * the result is not an integer, it falls back to a debug-only key-value store and finally to
 * defaultChannel. setChannel stores an int channel in the default SharedPreferences under
 * PREF_KEY, which getSavedChannel reads back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    /**
     * Null means the APK has not been scanned yet; the finally block in loadChannelFromApk sets it
     * to at least an empty string, so getChannel can split it afterwards without a null check.
     */
    private static String apkEntryName;
    private static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static int defaultChannel = AppConstants6.appSetting45;

    // 从APK中读取渠道号信息
    private static synchronized void loadChannelFromApk(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String line = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // An entry containing the decoded marker ends the scan by throwing; any match
                // found before it stays in apkEntryName.
                if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Later matches overwrite earlier ones, so the last matching entry in zip order
                // wins.
                if (entryName.startsWith(line)) {
                    apkEntryName = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (apkEntryName == null) {
                apkEntryName = "";
            }
        }
    }


    // 渠道号获取方式
    public static String channel;

    public static String getChannel(Context context) {

        if (!TextUtils.isEmpty(channel))
            return channel;

        channel = ChannelHelper.getChannelName(context);
        if (TextUtils.isEmpty(channel)) {
            if (apkEntryName == null) {
                loadChannelFromApk(context);
            }
            // String.split treats the separator as a regex. A name that yields fewer than two
            // parts leaves channel empty, and the parseInt check below then sends it to the
            // fallback.
            String[] split = apkEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (split.length >= 2)
                channel = split[1];
        }
        try {
            // Only validates; channel stays a string, and an empty or non-numeric value takes the
            // fallback branch.
            Integer.parseInt(channel);
        } catch (Exception e) {
            // The value from the debug store is used without being checked again as an integer.
            if (DebugFlags.isDebug())
                channel = MediaStoreKeyValueStore.getInstance()
                        .get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (TextUtils.isEmpty(channel))
                channel = String.valueOf(defaultChannel);
        }
        return channel;
    }

    private static int getSavedChannel(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(PREF_KEY, defaultChannel);
    }

    public static void setChannel(Context context, int id) {
        // -1 stands for the default and stores defaultChannel instead.
        if (id == -1) {
            saveChannel(context, defaultChannel);
            return;
        }
        saveChannel(context, id);
    }

    // 保存渠道号
    private static void saveChannel(Context context, int id) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(PREF_KEY, id);
        edit.apply();
    }


}
