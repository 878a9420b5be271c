package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The tree's hidden-string call. Hidden strings stay hidden: the data bytes are returned as they
 * stand, the key is not used, and nothing is decoded.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * The key is never read; data is only turned into text as UTF-8.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String data) {
        return data;
    }
}
