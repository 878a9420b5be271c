/*
 * Static helpers for formatting numbers and byte sizes and for simple numeric checks; each method
 * stands alone and keeps no state.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtils2 {

    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }


    /**
     * Divides by 1024 step by step and stops at the first unit whose next quotient would fall
     * below 1, rounding half up to scale digits. For 1536 bytes and scale 1, kiloB is 1.5 and
     * megaB is about 0.0015, so the KB branch returns 1.5 plus its suffix; below 1024 the raw
     * double is printed unrounded, e.g. 512.0.
     */
    public static String formatBytes(double bytes, int scale) {
        double factor = 1024.0;
        double kiloB = bytes / factor;
        if (kiloB < 1) {
            return bytes + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double megaB = kiloB / factor;
        if (megaB < 1) {
            return new BigDecimal(Double.toString(kiloB)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaB = megaB / factor;
        if (gigaB < 1) {
            return new BigDecimal(Double.toString(megaB)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double teraB = gigaB / factor;
        if (teraB < 1) {
            return new BigDecimal(Double.toString(gigaB)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return new BigDecimal(teraB).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * The BigDecimal is built from the double's exact binary value, so 0.25 becomes 0.3, but 0.15,
     * which is stored slightly below 0.15, becomes 0.1.
     */
    public static double roundToOneDecimal(double value) {
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Precondition: a non-empty array; an empty one throws ArrayIndexOutOfBoundsException at the
     * first read.
     */
    public static int maxValue(int[] intArray) {
        int max = intArray[0];
        for (int i : intArray) {
            if (i > max) max = i;
        }
        return max;
    }

    public static String formatDoubleFixed(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * True only if every char is a digit according to Character.isDigit, so signs and decimal
     * points fail ("-1", "1.5"). An empty string passes because the loop never runs.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDoubleValue(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }


}
