/*
 * Groups shared string key constants, each set once when the interface initializes.
 */
package unnamed;

public interface ConstantKeys {

    interface Keys {
        String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
