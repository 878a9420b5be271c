/*
 * Declares twenty-two string constants, each produced by calling StringDecoder.decode with two
 * byte arrays; as interface fields they are implicitly public static final and are computed once,
 * when the interface is first initialized.
 */
package unnamed;

/**
 * Callers read these through the interface name, or by implementing it, without creating
 * instances; the interface declares no methods.
 */
public interface EncodedStrings2 {
    /**
     * The decode calls run in declaration order during interface initialization, so an exception
     * thrown by any one of them makes the whole interface fail to initialize.
     */
    String VALUE_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VALUE_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
