/*
 * Static, stateless helpers: null-tolerant emptiness and equality checks, quiet closing, digit
 * counting that number abbreviation relies on, fixed-locale number formatting, and range clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    /**
     * 是否字符序列为空
     *
     * @return true为空
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        // Null and zero length both count as empty, but whitespace-only text does not.
        return text == null || text.length() == 0;
    }

    /**
     * 安静地关闭，不抛出异常
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and only IOException is swallowed, so a runtime exception
        // from close still propagates.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 统计数字位数，仅支持非负数
     */
    public static int countDigits(int num) {
        // The digit count is floor(log10(num)) + 1, so 100 gives 2 + 1 = 3 and 99 gives 1.99 + 1,
        // truncated to 2. Zero and negatives return 0 before log10 can produce negative infinity
        // or NaN.
        return num > 0 ? ((int) (Math.log10(num) + 1)) : 0;
    }

    /**
     * 统计数字位数，仅支持非负数
     */
    public static int countDigits(long num) {
        return num > 0 ? ((int) (Math.log10(num) + 1)) : 0;
    }

    /**
     * 格式化小数
     */
    public static String formatDouble(double num) {
        // The locale is fixed, so the output does not depend on the device's default locale.
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), num);
    }

    /**
     * 格式化单精度
     */
    public static String formatFloat(float num) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), num);
    }

    /**
     * 两个对象比较，可以有空参数
     */
    public static boolean safeEquals(Object one, Object other) {
        // The identity check covers two nulls, and a null first argument with a non-null second
        // gives false without calling equals.
        return one == other || (one != null && one.equals(other));
    }

    /**
     * 数据缩略显示：位数超过 digits 时，返回占位串重复 digits 次再加后缀，否则原样返回
     */
    public static String abbreviate(int value, int digits) {
        // Negatives count as 0 digits, so they are never abbreviated when digits is 0 or more. For
        // example, 12345 with digits 3 has 5 digits, so the placeholder is appended three times
        // and then the suffix.
        if (countDigits(value) > digits) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= digits; i++) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 对待处理数据进行上下限裁剪
     */
    public static int clamp(int value, int minVal, int maxVal) {
        // If minVal exceeds maxVal, the first branch wins: with minVal 10 and maxVal 0, 5 becomes
        // 10 but 15 becomes 0.
        if (value < minVal) {
            value = minVal;
        } else if (value > maxVal) {
            value = maxVal;
        }
        return value;
    }

    public static float clamp(float value, float minVal, float maxVal) {
        // A NaN value fails both comparisons and is returned unchanged.
        if (value < minVal) {
            value = minVal;
        } else if (value > maxVal) {
            value = maxVal;
        }
        return value;
    }
}
