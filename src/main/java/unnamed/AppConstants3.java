/*
 * Holds fixed build values: a debug flag set to false, an integer version code, and three strings
 * that StringDecoder produces when the class loads.
 */
package unnamed;

public final class AppConstants3 {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 30002;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
}
