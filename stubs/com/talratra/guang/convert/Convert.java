package com.talratra.guang.convert;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.json.JSONObject;

/**
 * Stand-in for the product's native crypto library (JNI, not served by any registry): a small
 * reversible codec so that the stand-in server (com.cylemex.jbrr.server.ProductServer) reads what
 * the client writes. Text is XOR-ed with a fixed key and Base64-encoded; a signed form carries a
 * SHA-256 digest of the text after a '.'. Called members only.
 */
public class Convert {

    private static final byte[] KEY = "convert-stand-in".getBytes(StandardCharsets.UTF_8);
    private static final byte[] KEY1 = "convert-a1-stand-in".getBytes(StandardCharsets.UTF_8);

    static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    private static String seal(String text, byte[] key) {
        return Base64.getEncoder().encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), key));
    }

    /** Null when the text is not in the encoded form. */
    private static String open(String text, byte[] key) {
        try {
            return new String(xor(Base64.getDecoder().decode(text.trim()), key), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Encodes a request body or id. */
    public static String encode(String text) {
        return seal(text, KEY);
    }

    /** Decodes what {@link #encode} wrote (response bodies); null for text not in that form. */
    public static String decode(String text) {
        return open(text, KEY);
    }

    /** Encrypts a single field value. */
    public static String aEn1(String text) {
        return seal(text, KEY1);
    }

    /** Decrypts what {@link #aEn1} wrote. */
    public static String aDe1(String text) {
        return open(text, KEY1);
    }

    /** The hex SHA-256 digest of the text. */
    static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device JSON in its encoded form followed by '.' and its digest. */
    public static String sign(JSONObject json) {
        String text = json.toString();
        return encode(text) + "." + digest(text);
    }

    public static String signedForm(JSONObject json) {
        return sign(json);
    }

    public static String unsignedForm(JSONObject json) {
        return encode(json.toString());
    }
}
