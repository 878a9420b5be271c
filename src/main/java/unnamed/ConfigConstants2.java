/*
 * Build constants and string keys. DEBUG is the constant false, so the compiler removes any branch
 * that depends on it.
 */
package unnamed;

public final class ConfigConstants2 {
    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1000200;
    public static final String PREFIX_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SCHEME_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
