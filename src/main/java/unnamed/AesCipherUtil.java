/*
 * Encrypts UTF-8 text into a Base64 string and reverses it, using a javax.crypto cipher whose
 * algorithm and transformation names come from StringDecoder at run time. Before either direction,
 * the key and IV are fitted to exactly 16 characters by normalizeTo16. encrypt and decrypt mirror
 * each other step for step, so decrypt reads back encrypt's output only when given the same key
 * and IV.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

    // 加密
    public static String encrypt(String text, String key, String iv) throws Exception {
        iv = normalizeTo16(iv);
        key = normalizeTo16(key);
        // getBytes uses the platform default charset, so 16 single-byte characters give a 16-byte
        // key, while multi-byte characters give a longer one.
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv1);
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        return  new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    // 解密
    public static String decrypt(String cipher, String key, String iv) throws Exception {
        iv = normalizeTo16(iv);
        key = normalizeTo16(key);
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher1 = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
        cipher1.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
        // DEFAULT decoding accepts input with or without line breaks, so output from encrypt
        // decodes here.
        byte[] original = cipher1.doFinal(Base64.decode(cipher, Base64.DEFAULT));
        return new String(original, StandardCharsets.UTF_8);
    }

    // Left-pads a shorter value or truncates a longer one to 16 characters.
    private static String normalizeTo16(String key) {
        // Example: "abc" gives diff -13, so 13 padding strings go before "abc"; a 20-character
        // value keeps its first 16 characters; exactly 16 is returned unchanged. A null value
        // throws NullPointerException here.
        int diff = key.length() - 16;
        if (diff < 0) {
            StringBuilder appendStringBuilder = new StringBuilder("");
            for (int i = 0; i < -diff; i++) {
                appendStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            appendStringBuilder.append(key);
            return appendStringBuilder.toString();
        } else if (diff > 0) {
            key = key.substring(0, 16);
        }
        return key;
    }
}
