/*
 * Derives short numeric codes from the tail of a string and matches them against this device.
 * buildToken joins two parts around a separator: the slot (1 to 8) of the last character, and a
 * bucket (1 to 100) from the last three characters read as hex digits. findSeed goes the other
 * way. For a slot and a bucket, it scans the bucket's 41 values for the first whose last hex digit
 * has that slot. matchesCurrent checks whether any separated part of a token equals the device
 * number's slot.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 码工具类
 */
public class CodeUtils {
    public static final int INVALID = -1;

    public static String buildToken(String seedStr) {
        int lastCode = lastCharCode(seedStr);
        return lastCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + tailCode(seedStr);
    }

    public static int tailCode(String seedStr) {
        try {
            if (!TextUtils.isEmpty(seedStr) && seedStr.length() >= 3) {
                char c1 = seedStr.charAt(seedStr.length() - 3);
                char c2 = seedStr.charAt(seedStr.length() - 2);
                char c3 = seedStr.charAt(seedStr.length() - 1);
                int h1 = hexDigit(c1);
                int h2 = hexDigit(c2);
                int h3 = hexDigit(c3);

                // The three digits form a value from 0 to 4095, and dividing by 41 gives buckets 1
                // to 100. "abc" gives 10*256+11*16+12 = 2748, then 2748/41+1 = 68.
                int seed = h1 * 256 + h2 * 16 + h3;
                return (seed / 41 + 1);
            }
        } catch (Exception ignored) {
        }

        // Strings shorter than three characters fall into bucket 1.
        return 1;
    }

    /**
     * Characters from 'a' up are shifted so 'a' becomes 10, then mod 8 plus one gives 1 to 8. For
     * example 'c' gives 12%8+1 = 5, and '0' (48) gives 1.
     */
    public static int charSlot(char c) {
        if (c >= 'a') {
            c -= 'W';
        }
        int index = 1;
        try {
            index = (c % (8)) + 1;
        } catch (Exception ignored) {
        }

        return index;
    }

    public static String findSeed(String token) {
        String result = "";
        try {
            String[] array = token.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int devNo = Integer.parseInt(array[0]);
            int tail = Integer.parseInt(array[1]);
            // Bucket n covers the values (n-1)*41 up to (n-1)*41+40, which reverses the division
            // in tailCode.
            int start = (tail - 1) * 41;
            int end = start + 41 - 1;
            for (int seed = start; seed <= end; seed++) {
                String hexStr = Integer.toHexString(seed);
                char c = hexStr.charAt(hexStr.length() - 1);
                int deviceNo = charSlot(c);
                if (deviceNo == devNo) {
                    // A match is returned with the current time in milliseconds in front of its
                    // hex text. For slot 8 in bucket 1, seeds 0 to 6 give slots 1 to 7, so the
                    // result is that time followed by "7".
                    return System.currentTimeMillis() + hexStr;
                }
            }
        } catch (Exception ignored) {
        }

        // Returns an empty string when nothing in the bucket matches, or when the token does not
        // split into two integers.
        return result;
    }

    public static int currentSuffix() {
        String deviceNo = DeviceInfo.getDeviceNumber(AppHelper.getApplication());
        if (!TextUtils.isEmpty(deviceNo) && deviceNo.length() >= 1) {
            return charSlot(deviceNo.charAt(deviceNo.length() - 1));
        } else {
            // A missing device number gives -1, which matchesCurrent then compares as the text
            // "-1".
            return INVALID;
        }
    }

    public static int lastCharCode(String seedStr) {
        if (!TextUtils.isEmpty(seedStr) && seedStr.length() >= 1) {
            char last = seedStr.charAt(seedStr.length() - 1);
            return charSlot(last);
        }

        // Gives 777, which is outside the 1 to 8 slot range, so an empty seed cannot look like a
        // real slot.
        return 7 * 100 + 7 * 10 + 7;
    }

    public static boolean matchesCurrent(String token) {
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        String deviceSuffix = String.valueOf(CodeUtils.currentSuffix());
        try {
            String[] sufArray = token.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String suffix : sufArray) {
                if (deviceSuffix.equals(suffix)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Gives 0 to 15 for '0' to '9' and 'a' to 'f'; other characters still land in that range
     * because of the mod 16.
     */
    public static int hexDigit(char c) {
        if (c >= 'a') {
            c -= 'W';
        }
        int h = 1;
        try {
            h = c % 16;
        } catch (Exception ignored) {
        }
        return h;
    }

}
