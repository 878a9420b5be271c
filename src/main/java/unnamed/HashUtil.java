/*
 * Turns strings and files into hexadecimal digest text using java.security.MessageDigest, with the
 * algorithm name taken from StringDecoder. hashString digests the string's platform-default bytes
 * and formats every byte through bytesToHex and byteToHex as two table entries. fileHash
 * memory-maps the file, digests it in one update and formats the digest with BigInteger. Both
 * catch exceptions, print the stack trace and return whatever result held at that moment. Each
 * method times itself and prints the elapsed milliseconds when they exceed a fixed bound.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil {
    /**
     * A lookup table indexed by a nibble value in 0..15; byteToHex reads two entries per byte.
     */
    private static final String[] HEX_DIGITS = {};

    private static String byteToHex(byte b) {
        long start = System.currentTimeMillis();
        // Shifts a signed byte into 0..255 before splitting it into a high index (n / 16) and a
        // low index (n % 16). For example, byte -1 becomes 255, which gives indices 15 and 15.
        int n = b;
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        String result = HEX_DIGITS[d1] + HEX_DIGITS[d2];
        long end = System.currentTimeMillis();
        // Prints the elapsed time since method entry, followed by a decoded suffix, only when it
        // exceeds the fixed bound. The same check ends every method in this class.
        if ((end - start) > 1712480024844L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Appends the entries for each byte in array order, high nibble first. An empty array gives an
     * empty string, and a null array throws NullPointerException outside any catch.
     */
    public static String bytesToHex(byte[] byteArray) {
        long start = System.currentTimeMillis();
        StringBuffer strDigest = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            strDigest.append(byteToHex(byteArray[i]));
        }
        String result = strDigest.toString();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480024844L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String hashString(String text) {
        long start = System.currentTimeMillis();
        String result = null;
        try {
            // on a digest failure the copy of the input is returned
            result = new String(text);
            // If text is null, the copy above throws inside the try, so the method prints the
            // trace and returns null.
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that default.
            result = bytesToHex(md.digest(text.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480024844L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String fileHash(File file) {
        long start = System.currentTimeMillis();
        String result = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            FileChannel ch = in.getChannel();
            // Maps the whole file read-only, from offset 0 for file.length() bytes, and the digest
            // consumes it in a single update call.
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
            messageDigest.update(byteBuffer);
            // Signum 1 makes the digest a positive number. toString(16) drops leading zero
            // nibbles, so a digest starting with byte 0x0A prints as "a..." rather than "0a...",
            // and the text can be shorter than bytesToHex would give.
            BigInteger bi = new BigInteger(1, messageDigest.digest());
            result = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1712480024844L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
