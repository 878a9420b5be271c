/*
 * Two shared string constants, each decoded once when the interface is first initialized.
 */
package unnamed;

public interface ConfigKeys2 {
    String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
}
