/*
 * Singleton around javax.crypto that turns strings into Base64 ciphertext and back. The caller
 * supplies the key, IV, transformation and algorithm names. Empty input gives an empty string in
 * both directions. Encryption failures propagate to the caller. Decryption failures are reported
 * through AppConfig3 and yield null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCrypto {

    private static AesCrypto instance = null;

    /**
     * Creates the single instance on first use; the constructor has no state to set up.
     */
    public static AesCrypto getInstance() {
        long t1 = System.currentTimeMillis();
        if (instance == null) {
            instance = new AesCrypto();
        }
        AesCrypto result = instance;
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480024850L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private AesCrypto() {

    }

    /**
     * cipherMode is the full transformation handed to Cipher.getInstance, and algorithm names the
     * key type for SecretKeySpec.
     */
    public String encrypt(String content, String key, String iv, String cipherMode, String algorithm) throws Exception {
        long t1 = System.currentTimeMillis();
        if (TextUtils.isEmpty(content)) {
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480024850L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        Cipher cipher = Cipher.getInstance(cipherMode);
        // Key and IV bytes use the platform default charset while content uses UTF-8. For AES,
        // init throws unless the key is 16, 24 or 32 bytes and a block-mode IV is 16 bytes.
        byte[] raw = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 text on a single line with no inserted newlines.
        String result = new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480024850L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String decrypt(String encrypted, String key, String iv, String cipherMode, String algorithm) throws Exception {
        long t1 = System.currentTimeMillis();
        if (TextUtils.isEmpty(encrypted)) {
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480024850L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // The charset name comes from StringDecoder; an unsupported name throws and ends in
            // the catch below.
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, algorithm);
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv.getBytes()));
            // Base64.DEFAULT decoding also accepts the unwrapped output produced by encrypt.
            byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            String result = new String(decrypted, StandardCharsets.UTF_8);
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480024850L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            AppConfig3 appConfig = ServiceLocator.getModule(AppConfig3.class);
            if (appConfig != null) {
                try {
                    JSONObject errorMsg = new JSONObject();
                    errorMsg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                    errorMsg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypted);
                    appConfig.report(errorMsg);
                } catch (JSONException ignored) {
                }
            }
        }
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480024850L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // null marks a failed decryption, as distinct from the "" returned for empty input.
        return null;
    }
}
