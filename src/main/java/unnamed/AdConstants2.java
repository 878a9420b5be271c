/*
 * Holds shared constants: three string keys produced by StringDecoder when the class initialises,
 * a debug flag fixed at false, and an integer SDK code.
 */
package unnamed;

public final class AdConstants2 {

    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_ENABLED = false;
    public static final int SDK_CODE = 30042;
}
