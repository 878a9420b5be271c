/*
 * String constants for a preference file name and a key.
 */
package unnamed;

public class LinkConstants {
    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
