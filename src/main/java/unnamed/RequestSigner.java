/*
 * Adds a sign key and a MAC signature to a JSON request body. addSignature gets the cached
 * encrypted sign key and computes a signature from chosen fields of the JSON. It writes both into
 * the object only when both are non-empty. The signature is a MAC, keyed with the app secret from
 * the AppConfig3 module, over a string built from the JSON, and is rendered as uppercase hex.
 * Exceptions from encryption, decryption, MAC computation and JSON writing are printed and
 * swallowed, which leaves the affected value missing.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {

    private static final String signKeyField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String signatureField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String macAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile String signKey = null; // 已经加密的密钥

    /**
     * Builds the encrypted key lazily. The raw key comes from AppConfig3, is encrypted with
     * StringCipher and is cached in the volatile signKey, so later calls skip both steps. If the
     * raw key is empty or encryption throws, signKey stays null and the next call tries again. A
     * Throwable thrown inside the lock is rethrown.
     */
    private static String getSignKey() {
        long startTime = System.currentTimeMillis();
        if (signKey == null) {
            try {
                synchronized (RequestSigner.class) {
                    String rawSignKey = loadRawSignKey();
                    try {
                        signKey = !TextUtils.isEmpty(rawSignKey) ? StringCipher.encrypt(rawSignKey) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480024820L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        String str = signKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Changes the given object in place. The two fields are added together or not at all, so this
     * method never adds a key without a signature; if either value is missing, the object is left
     * as it was.
     */
    public static void addSignature(JSONObject json) {
        long startTime = System.currentTimeMillis();
        String key = getSignKey();
        String signature = computeSignature(json);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(signature)) {
            try {
                json.put(signKeyField, key);
                json.put(signatureField, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getAppSecret() {
        long startTime = System.currentTimeMillis();
        String appSecret = ServiceLocator.getModule(AppConfig3.class).getAppSecret();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appSecret;
    }

    /**
     * Encodes key and data with the charset named by charsetName and runs the Mac algorithm named
     * by macAlgorithm. An unknown algorithm or charset throws, and computeSignature catches it.
     */
    private static String hmacSha256Hex(String key, String data) throws Exception {
        long startTime = System.currentTimeMillis();
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charsetName), macAlgorithm);
        Mac instance = Mac.getInstance(macAlgorithm);
        instance.init(secretKeySpec);
        byte[] digest = instance.doFinal(data.getBytes(charsetName));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // OR-ing with 256 forces a three-digit hex string, so substring(1, 3) gives exactly
            // two digits and keeps the leading zero. Example: byte 0x0A becomes 0x10A, "10a", then
            // "0a"; byte -1 becomes 255 | 256 = 0x1FF, "1ff", then "ff".
            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
        }
        // Uppercasing fixes the letter case, so the signature is two uppercase hex digits per
        // digest byte.
        String hex = sb.toString().toUpperCase();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

    /**
     * Returns null when no app secret is configured or the MAC throws; addSignature then leaves
     * the JSON unsigned.
     */
    private static String computeSignature(JSONObject json) {
        long startTime = System.currentTimeMillis();
        String appSecret = getAppSecret();
        if (TextUtils.isEmpty(appSecret)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024820L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String signString = buildSignString(json);
        String signature = null;
        try {
            signature = hmacSha256Hex(appSecret, signString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    private static String buildSignString(JSONObject json) {
        long startTime = System.currentTimeMillis();
        // Content comes from one field. If that field is empty and a second field is present, the
        // second field's value is decrypted with StringCipher and used instead.
        String content = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(content) && json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            content = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // content already holds the encrypted text here, so if decryption throws, the
                // signature is computed over the encrypted value.
                content = StringCipher.decrypt(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The order of the parts and their separators is fixed by this concatenation, and
        // reordering any part changes every signature. An absent field still gives a signable
        // string, because optString returns an empty string and optLong returns 0.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + content + StringDecoder.decode(new byte[]{}, new byte[]{}) + json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static String loadRawSignKey() {
        long startTime = System.currentTimeMillis();
        String rawSignKey = ServiceLocator.getModule(AppConfig3.class).getRawSignKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024820L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawSignKey;
    }
}
