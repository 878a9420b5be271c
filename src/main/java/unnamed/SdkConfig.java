package unnamed;

/**
 * Compile-time constants: debug off, a numeric version code, and three tag strings that are
 * computed when the class initializes.
 */
public final class SdkConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5010308;
    public static final String TAG_MAIN = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String TAG_SECONDARY = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String TAG_TERTIARY = StringDecoder.decode(new byte[]{},new byte[]{});
}
