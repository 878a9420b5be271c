package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The app's byte cipher (StringCodec, the business API payloads, the Alipay auth string): the data
 * XOR-ed with the app's key, starting at the key byte the mode names; the same call with the same mode
 * reverses it. The key is hidden (empty in this build).
 */
public class ByteCipher {

    private static final byte[] KEY = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);

    public static byte[] transform(byte[] data, int mode) {
        // Same length as the input; the input array is left unchanged.
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // XOR is its own inverse, so applying the same mode twice gives the data back.
            // Example: with a 4-byte key and mode 1, data bytes 0 to 3 use key bytes 1, 2, 3, 0.
            out[i] = (byte) (data[i] ^ KEY[(i + mode) % KEY.length]);
        }
        return out;
    }

    /** Reverses {@link #transform} with mode 1 (StringCodec's encoding). */
    public static byte[] decrypt(byte[] data) {
        return transform(data, 1);
    }
}
