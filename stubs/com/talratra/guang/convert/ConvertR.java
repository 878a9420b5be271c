package com.talratra.guang.convert;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the product's native private-key decryption (JNI): reverses what the stand-in server
 * writes, Base64 of the text XOR-ed with the key's bytes (the text as it stands when the key is empty).
 */
public class ConvertR {

    public static String decryptByPrivate(String secretText, String privateKey) {
        byte[] data = Base64.getDecoder().decode(secretText.trim());
        byte[] key = privateKey == null ? new byte[0] : privateKey.getBytes(StandardCharsets.UTF_8);
        return new String(key.length == 0 ? data : Convert.xor(data, key), StandardCharsets.UTF_8);
    }
}
