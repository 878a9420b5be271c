/*
 * Holds a debug switch fixed at false and two decoded string keys.
 */
package unnamed;

public final class AppConstants2 {
    public static final boolean DEBUG = false;

    public static final String KEY_STATE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
