/*
 * Finds the app's channel and caches it in a public static field. getChannel first asks
 * ChannelHelper. If that yields nothing, it scans the installed APK's zip entries for a name with
 * a fixed prefix, splits that name on a fixed separator, and keeps the second piece only if it
 * parses as an int. Each method times itself and prints the duration when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the application channel from the APK.
 */
public class ChannelReader2 {
    private static final String marker = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null means the APK has not been scanned; after a scan it holds the matching entry name or an
     * empty string.
     */
    private static String channelEntryName;
    public static String channel;

    /**
     * Synchronized so that two callers cannot scan and write channelEntryName at the same time.
     */
    private static synchronized void readChannelEntry(Context context) {
        long l = System.currentTimeMillis();
        String apk = context.getApplicationInfo().sourceDir;
        String channelEntryNamePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zip = null;
        try {
            zip = new ZipFile(apk);
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // Each match overwrites the previous one, so when several entries match, the last
                // in zip order wins.
                if (entryName.startsWith(channelEntryNamePrefix)) {
                    channelEntryName = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // An empty string marks a scan that found nothing or failed, so the split below never
            // gets null and the scan is not repeated.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
            // The elapsed time is checked on every exit, including when the scan throws.
            l = System.currentTimeMillis() - l;
            if (l > 1712480025251L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Gets the application channel.
     * @param context The application context.
     * @return The application channel.
     */
    public static String getChannel(Context context) {
        long l = System.currentTimeMillis();
        // A cached non-empty channel is returned at once, without calling ChannelHelper or reading
        // the APK.
        if (!TextUtils.isEmpty(channel)) {
            String result = channel;
            l = System.currentTimeMillis() - l;
            if (l > 1712480025251L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        channel = ChannelHelper.getChannelName(context);
        if (TextUtils.isEmpty(channel)) {
            // This null check runs outside the lock, so concurrent first calls may each scan the
            // APK.
            if (channelEntryName == null) {
                readChannelEntry(context);
            }
            String[] splitNames = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            // With fewer than two pieces the channel stays empty; with three pieces only index 1
            // is kept.
            if (splitNames.length >= 2) {
                channel = splitNames[1];
            }
            try {
                // Only the parse is checked, and the text itself is kept: a piece of "12" is kept,
                // while "abc", an empty string or "99999999999", which is beyond int range,
                // becomes empty.
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        // An empty result does not stop retries: the next call sees an empty channel and asks
        // ChannelHelper again, but does not rescan the APK.
        String result = channel;
        l = System.currentTimeMillis() - l;
        if (l > 1712480025251L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
