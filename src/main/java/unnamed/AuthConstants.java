/*
 * Holds one key constant, decoded once when Keys is initialized.
 */
package unnamed;

/**
 * 常量定义
 */
public interface AuthConstants {

    interface Keys {
        String STRING_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
