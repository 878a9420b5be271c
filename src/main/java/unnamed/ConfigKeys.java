/*
 * Holds twenty-eight string constants, each computed once by StringDecoder.decode when the class
 * is first loaded, so every later read returns the same decoded value.
 */
package unnamed;

public class ConfigKeys {
    /**
     * These are static final fields computed when the class is initialized. If
     * StringDecoder.decode throws for any of them, the error appears the first time any key in
     * this class is touched, not where that particular key is used.
     */
    public static final String keyConst01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String keyConst27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Static fields initialize in declaration order, so the decode calls run from keyConst01
     * through this last one, all during the same class initialization.
     */
    public static final String keyConst28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
