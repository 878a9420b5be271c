/*
 * Turns strings and files into hexadecimal digest text using a MessageDigest whose algorithm name
 * comes from StringDecoder. The string methods hash the bytes of the platform-default encoding and
 * render each byte as two characters through byteToHex and the hexDigits table. fileMd5 instead
 * memory-maps the file and formats the digest with BigInteger. Failures are printed and turned
 * into a fallback return value instead of being thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils {

	/**
	 * Lookup table that byteToHex indexes by nibble value, 0 to 15.
	 */
	private static final String hexDigits[] = new String[0];

	/**
	 * Appends two characters per byte in array order. An empty array gives an empty string.
	 */
	public static String toHexString(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			resultSb.append(byteToHex(b[i]));
		}
		return resultSb.toString();
	}

	// Returns the middle 16 hex characters of the digest, or the input itself if hashing fails.
	public static String md5Short(String origin) {
		String resultString = null;
		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(
					new byte[] {}, new byte[] {}));
			resultString = toHexString(md.digest(origin.getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// A length of 32 means 16 digest bytes. The substring keeps indexes 8 through 23. A null
		// origin throws inside the try, so null comes back here.
		if (resultString != null && resultString.length() == 32) {
			return resultString.substring(8, 24);
		} else {
			return origin;
		}

	}

	public static String md5Hex(String origin) {
		String resultString = null;
		try {
			// The copy is made first, so if the digest cannot be created, the returned value is
			// the input text. A null origin throws at this line, and null is returned.
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(
					new byte[] {}, new byte[] {}));
			resultString = toHexString(md.digest(resultString.getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return resultString;
	}

    public static String fileMd5(File f) {
        MappedByteBuffer byteBuffer = null;
        FileInputStream in = null;
        String value = null;
        try {
            in = new FileInputStream(f);
            // The whole file, from offset 0 for f.length() bytes, is mapped read-only, so the
            // digest reads it without copying it into a heap array.
            byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0,
                    f.length());
            MessageDigest mdd = MessageDigest.getInstance(StringDecoder.decode(
                    new byte[] {}, new byte[] {}));
            mdd.update(byteBuffer);
            // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so the text
            // can be shorter than two characters per byte.
            BigInteger bi = new BigInteger(1, mdd.digest());
            value = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure. If anything earlier failed, value stays null.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

	private static String byteToHex(byte b) {
		int n = b;
		// Maps a signed byte into 0..255. For example, -1 becomes 255, which gives d1 = 15 and d2
		// = 15.
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

}
