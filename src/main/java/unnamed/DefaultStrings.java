/*
 * Holds one shared text constant, decoded when the interface initializes.
 */
package unnamed;

public interface DefaultStrings {
    public static final String defaultText = StringDecoder.decode(new byte[]{}, new byte[]{});
}
