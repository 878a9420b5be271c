package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the native AES helper (JNI, not served by any registry): AES/CBC/PKCS5Padding with a
 * fixed stand-in key and IV, Base64 text, so that the stand-in server can decrypt it. Called members only.
 */
public class AESUtils {

    static final byte[] KEY = "aes-stand-in-key".getBytes(StandardCharsets.UTF_8);
    static final byte[] IV = "aes-stand-in-iv0".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
