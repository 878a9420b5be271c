/*
 * Multiplies and divides doubles through BigDecimals built from each value's decimal string, so
 * 0.1 * 3 gives 0.3 rather than 0.30000000000000004.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles.
 */
public class DecimalMath {

    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double divide(double a, double b) {
        // The quotient is rounded half-up to 10 decimal places, so 1 / 3 gives 0.3333333333; a
        // zero divisor throws ArithmeticException.
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
