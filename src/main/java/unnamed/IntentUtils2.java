/*
 * Launches activities from a context. openPrefixedUri and openUri wrap a URI in an intent whose
 * action is a decoded string, flag it for a new task, and pass it to startActivitySafely, which
 * turns any launch exception into a false return. openDefault chains these methods: it tries a
 * decoded target first and calls openPrefixedUri only when that start fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentUtils2 {

    public static boolean openPrefixedUri(Context context, String str) {
        // A null context or a null or empty string returns false before anything is parsed or
        // launched.
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        // The decoded prefix is placed in front of str, so callers pass only the rest of the URI.
        Uri parse = Uri.parse(StringDecoder.decode(new byte[0], new byte[0]) + str);
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]), parse);
        // The new-task flag lets the start succeed from a context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    public static boolean openUri(Context context, String uri) {

        if (context == null || TextUtils.isEmpty(uri)) {
            return false;
        }
        Uri parse = Uri.parse(uri);
        if (parse == null) {
            return false;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]), parse);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    public static void formatQuery(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4,
            boolean z5) {
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        try {
            String.format(decode, URLEncoder.encode(str,
                    StringDecoder.decode(new byte[0], new byte[0])), str2, Boolean.valueOf(z),
                    Boolean.valueOf(z2), Boolean.valueOf(z3), Boolean.valueOf(z4),
                    Boolean.valueOf(z5));
        } catch (Exception e) {
        }
    }

    public static void prepare() {
        StringDecoder.decode(new byte[0], new byte[0]);
    }

    // Tries the direct intent first and falls back to the prefixed uri when no activity handles it
    public static void openDefault(Context context) {
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        if (!startActivitySafely(context, new Intent(StringDecoder.decode(new byte[0], new byte[0]),
                Uri.parse(decode)))) {
            openPrefixedUri(context, StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static boolean launchPackage(Context context, String packageName) {
        try {
            // getLaunchIntentForPackage yields null when the package is absent or has no launcher
            // entry; the failing start is caught and reported as false.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // Exceptions such as ActivityNotFoundException, thrown when nothing handles the
            // intent, become a false return, and openDefault uses that to choose its fallback.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            // The result comes back to the activity's onActivityResult under requestCode; launch
            // failures return false.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void init() {
        StringDecoder.decode(new byte[0], new byte[0]);
    }

}
