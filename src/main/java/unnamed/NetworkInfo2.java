/*
 * Turns the current network type reported by NetworkUtils into a display string, with one label
 * per known type.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 描述当前网络信号
 */
public class NetworkInfo2 {

    /**
     * Reads the type fresh on every call, so the result reflects the network at that moment.
     */
    public static String describeNetwork(Context context) {
        long _st = System.currentTimeMillis();

        String s;
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Each listed type gets its own label, and any type not listed gets the default label.
        switch (networkType) {
            case NETWORK_ETHERNET:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_WIFI:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_4G:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_3G:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_2G:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_UNKNOWN:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_NO:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long _et = System.currentTimeMillis() - _st;
        if (_et > 1712480025338L) {
            System.out.println(_et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
