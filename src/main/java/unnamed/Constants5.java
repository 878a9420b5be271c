/*
 * Groups string constants: one root key and eight message keys in a nested interface, each
 * computed once when its interface initializes by calling StringDecoder.decode on two byte arrays.
 */
package unnamed;

public interface Constants5 {

    String ROOT_KEY = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Nested interface fields are implicitly public static final, so callers reach them as
     * Constants5.MessageKeys.KEY_n.
     */
    interface MessageKeys {
        String KEY_1 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_2 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_3 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_4 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_5 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_6 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_7 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_8 = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
