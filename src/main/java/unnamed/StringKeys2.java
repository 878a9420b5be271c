/*
 * Holds one interface constant, a key string decoded once when the interface is initialized.
 */
package unnamed;

public interface StringKeys2 {
    String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
