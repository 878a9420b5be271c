package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the native body codec of the business API (JNI, not served by any registry): a small
 * reversible codec, the text XOR-ed with a fixed key and Base64-encoded, so that the stand-in server
 * (com.cylemex.jbrr.server.ProductServer) reads what the client writes. Called members only.
 */
public class GZEncodeUtils {

    private static final byte[] KEY = "gzencode-stand-in".getBytes(StandardCharsets.UTF_8);

    private static byte[] xor(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        }
        return out;
    }

    public static String aEn3(String text) {
        return Base64.getEncoder().encodeToString(xor(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aDe3(String text) {
        return new String(xor(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }
}
