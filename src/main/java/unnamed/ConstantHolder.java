/*
 * Holds one shared key constant in a nested Keys interface, decoded when Keys is first
 * initialized.
 */
package unnamed;

public interface ConstantHolder {
    interface Keys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
