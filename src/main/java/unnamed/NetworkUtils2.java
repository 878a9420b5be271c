/*
 * Provides two static network checks. One scans the device's network interfaces for either of two
 * names from StringDecoder; the other asks ConnectivityManager whether the active network is
 * available. Both return false instead of throwing when something is missing, and both time
 * themselves against a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {

    public static boolean isVpnActive() {
        long operationStartTime = System.currentTimeMillis();

        boolean result = false;

        // Stops at the first interface whose name matches either string. If getNetworkInterfaces
        // returns null, Collections.list throws, the catch prints the trace and the result stays
        // false.
        try {

            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || ni.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    result = true;
                    break;
                }
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024845L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 检查网络可用
     */
    public static boolean isNetworkAvailable(final Context context) {
        long operationStartTime = System.currentTimeMillis();

        boolean result;

        // A missing context, ConnectivityManager or active NetworkInfo each gives false; only a
        // present NetworkInfo decides, through isAvailable.
        if (context == null) {
            result = false;
        } else {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cm == null) {
                result = false;
            } else {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info == null) {
                    result = false;
                } else {
                    result = info.isAvailable();
                }
            }
        }

        long operationDuration = System.currentTimeMillis() - operationStartTime;
        if (operationDuration > 1712480024845L) {
            System.out.println(operationDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
