/*
 * Holds shared configuration as static constants: one integer version code, one debug switch and a
 * group of strings, each produced by StringDecoder.decode when the class is first initialized.
 */
package unnamed;

/**
 * App-wide constants. All fields are public static final.
 */
public final class AppConstants7 {
    public static final int VERSION_CODE = 5010517;
    /**
     * A static final boolean initialized with a literal is a compile-time constant, so other
     * classes get false inlined when they are compiled.
     */
    public static final boolean DEBUG_MODE = false;
    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String USER_AGENT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String BASE_URL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String API_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TOKEN_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String SIGN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String ENCODING = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
