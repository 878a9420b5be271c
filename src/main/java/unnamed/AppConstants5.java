/*
 * Holds two string constants produced by StringDecoder at class load, plus a fixed disabled flag.
 */
package unnamed;

/**
 * 应用常量
 */
public final class AppConstants5 {

    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean ENABLED = false;
}
