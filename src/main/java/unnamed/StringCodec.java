/*
 * Converts strings to and from a Base64 text form. encodeString turns text into bytes under a
 * decoded charset name, passes them through ByteCipher.transform and Base64-encodes the result,
 * while decodeString Base64-decodes, runs ByteCipher.decrypt and rebuilds the text with the same
 * charset. Each method records its start time and prints the elapsed milliseconds with a decoded
 * suffix only when that exceeds a fixed threshold. An unsupported charset name is printed as a
 * stack trace and yields null.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class StringCodec {
    // Decoding
    public static String decodeString(String encoded) {
        long a = System.currentTimeMillis();
        try {
            // Base64.DEFAULT accepts the line breaks that encodeToString adds with the same flag;
            // malformed input throws IllegalArgumentException, which is not caught here.
            byte[] encryptedBytes = Base64.decode(encoded, Base64.DEFAULT);
            byte[] decryptedBytes = decrypt(encryptedBytes);
            String a2 = new String(decryptedBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024785L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return a2; 
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024785L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null; 
        }
    }

    // Encoding
    public static byte[] encrypt(byte[] data) {
        long a = System.currentTimeMillis();
        // The value 1 is passed as ByteCipher.transform's second argument, while decrypt goes
        // through ByteCipher.decrypt instead of transform.
        byte[] a2 = ByteCipher.transform(data, 1);
long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024785L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return a2; 
    }

    public static String encodeString(String input) {
        long a = System.currentTimeMillis();
        try {
            // The charset name must match the one decodeString uses, or round-tripped text comes
            // back garbled.
            byte[] data = input.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] encrypted = encrypt(data);
            String a2 = Base64.encodeToString(encrypted, Base64.DEFAULT);
long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024785L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return a2; 
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024785L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null; 
        }
    }

    /**
     * Decodes one built-in encoded string and prints it; a null from decodeString prints as
     * "null".
     */
    public static void main(String[] args) {
        long a = System.currentTimeMillis();
        String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decoded = decodeString(encoded);
        System.out.println(decoded);
long a2 = System.currentTimeMillis() - a; if (a2 > (long)1712480024785L) { System.out.println(a2 + StringDecoder.decode(new byte[]{}, new byte[]{})); } 
    }

    public static byte[] decrypt(byte[] encryptedData) {
        long a = System.currentTimeMillis();
        byte[] a2 = ByteCipher.decrypt(encryptedData);
long a3 = System.currentTimeMillis() - a; if (a3 > (long)1712480024785L) { System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{})); } return a2; 
    }

}
