/*
 * Groups fixed SDK identity values: a numeric version code, a debug flag set to false, and name,
 * package and vendor strings decoded when the class loads.
 */
package unnamed;

/**
 * 常量
 */
public final class SdkConstants2 {
    public static final int VERSION_CODE = 3010307;
    public static final boolean DEBUG = false;
    public static final String SDK_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_VENDOR = StringDecoder.decode(new byte[]{}, new byte[]{});
}
