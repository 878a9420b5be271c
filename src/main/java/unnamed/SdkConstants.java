/*
 * Holds shared constants: three decoded strings computed once at class load, a debug switch fixed
 * to false, and a version code.
 */
package unnamed;

public final class SdkConstants {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 30042;
}
