/*
 * Holds compile-time constants: a debug flag, three strings produced by StringDecoder during class
 * initialization, and a fixed version code.
 */
package unnamed;

public final class AdConfig2 {

    public static final boolean DEBUG = false;

    public static final String CONFIG_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int VERSION_CODE = 3020000;

}
