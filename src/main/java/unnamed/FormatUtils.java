package unnamed;

import java.math.BigDecimal;

public class FormatUtils {
    /**
     * Formats through a pattern that StringDecoder.decode returns, so the output depends entirely
     * on that pattern; the value is boxed to Double for the varargs call, and a pattern that does
     * not fit a Double makes String.format throw.
     */
    public static String formatDouble(double value) {

        long startTime = System.currentTimeMillis();
        String formatted = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), Double.valueOf(value));
        // Elapsed wall-clock milliseconds, printed only when larger than the fixed threshold
        // below; every method in this class repeats this check before each return.
        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return formatted;
    }


    /**
     * Divides by 1024 up to four times and stops at the first level where one more division would
     * drop below 1, so 1536 gives 1.5 and with scale 2 prints "1.50" followed by the decoded
     * suffix.
     */
    public static String formatByteSize(double size,int scale) {
        long startTime = System.currentTimeMillis();
        double d = size / 1024.0;
        // Below 1024 no rounding is applied: the raw double is concatenated, so 512 yields "512.0"
        // plus the suffix and scale is ignored.
        if (d < 1.0) {
            String result = size + StringDecoder.decode(new byte[]{}, new byte[]{});
            long executionTime = System.currentTimeMillis() - startTime;
            if(executionTime > 1712480025252L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double n = d / 1024.0;

        if (n < 1.0) {
            // Going through Double.toString keeps the short decimal form, so 1.5 stays exactly 1.5
            // before rounding.
            BigDecimal bd = new BigDecimal(Double.toString(d));
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so with scale 1 a value of 1.25 becomes
            // 1.3.
            bd = bd.setScale(scale, 4);
            String result = bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long executionTime = System.currentTimeMillis() - startTime;
            if(executionTime > 1712480025252L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        d = n;
        n = d / 1024.0;
        if (n < 1.0) {
            BigDecimal bd = new BigDecimal(Double.toString(d));
            bd = bd.setScale(scale, 4);

            String result = bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long executionTime = System.currentTimeMillis() - startTime;
            if(executionTime > 1712480025252L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        d = n;
        n = d / 1024.0;
        // At this point d equals size divided by 1024 three times.
        if (n < 1.0) {
            BigDecimal bd = new BigDecimal(Double.toString(d));
            bd = bd.setScale(scale, 4);
            String result = bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long executionTime = System.currentTimeMillis() - startTime;
            if(executionTime > 1712480025252L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // Reached only when three divisions still leave a value of at least 1024; n is size
        // divided by 1024 four times, and with no upper stop larger sizes just give bigger numbers
        // here.
        BigDecimal bd = new BigDecimal(n);
        bd = bd.setScale(scale, 4);
        String result = bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static double roundToOneDecimal(double value) {
        long startTime = System.currentTimeMillis();
        // The BigDecimal(double) constructor takes the exact binary value, so 0.15, stored
        // slightly below 0.15, rounds half-up to 0.1, while 0.25 is exact and becomes 0.3.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(1, 4);
        double rounded = bd.doubleValue();

        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rounded;
    }


    public static int findMax(int[] arr) {
        long startTime = System.currentTimeMillis();
        // Seeding with the first element makes an empty array throw ArrayIndexOutOfBoundsException
        // and a null array throw NullPointerException.
        int max = arr[0];
        for (int value : arr) if (value > max) max = value;

        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;


    }

    public static String formatDoublePlain(double number) {
        long startTime = System.currentTimeMillis();
        String formatted = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), Double.valueOf(number));

        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return formatted;
    }


    public static boolean isNumeric(String str) {
        long startTime = System.currentTimeMillis();
        if (str == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if(executionTime > 1712480025252L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Each character must satisfy Character.isDigit, so signs, decimal points and spaces all
        // give false, non-ASCII Unicode digits pass, and an empty string returns true because the
        // loop never runs.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long executionTime = System.currentTimeMillis() - startTime;
                if(executionTime > 1712480025252L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    public static String formatDoubleFixed(double number) {

        long startTime = System.currentTimeMillis();
        // Like the other two format methods, this one relies only on its decoded pattern; the
        // three share their code, and only the pattern can differ.
        String formatted = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), Double.valueOf(number));
        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime > 1712480025252L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return formatted;
    }

}
