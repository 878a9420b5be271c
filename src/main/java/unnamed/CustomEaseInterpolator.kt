/*
 * Maps animation progress onto an S-shaped curve that is steep at both ends and flat around the
 * midpoint. getInterpolation splits the input at 0.5 and mirrors one cube-root curve on each side.
 * Inputs at or below 0 give 0, and inputs above 1 give 1.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

class CustomEaseInterpolator : AccelerateDecelerateInterpolator() {

    override fun getInterpolation(input: Float): Float {
        var result = 0.0f
        // Inputs at or below 0 skip every branch and keep 0.0. NaN fails every comparison, so it
        // passes this check and ends in the branch that returns 1.0.
        if (!(input <= 0.0f)) {
            // The result here is 0.5 minus 0.6312 times the cube root of (0.5 - input). For input
            // 0.25, the cube root of 0.25 is about 0.63, so the result is about 0.5 - 0.398 =
            // 0.102.
            if (input < 0.5f) {
                // Cube-root curve mirrored below the midpoint
                val curve = DecimalMath.multiply(
                    0.6312,
                    DecimalMath.multiply(-1.0, Math.pow(0.5 - input, DecimalMath.divide(1.0, 3.0)))
                )
                result = curve.toFloat() + 0.5f
            } else if (input == 0.5f) {
                result = 0.5f
            } else if (!(0.5f < input) || !(input <= 1.0f)) {
                result = 1.0f
            } else {
                // For an input of exactly 1.0, the cube root of 0.5 is about 0.7937, and 0.6312
                // times that is about 0.501, so the result is about 1.001.
                val finalCurve =
                    DecimalMath.multiply(0.6312, Math.pow(input - 0.5, DecimalMath.divide(1.0, 3.0)))
                result = finalCurve.toFloat() + 0.5f
            }
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Joins decoded text with the raw input and the computed result into a string. The method
        // returns result alone.
        val outputValue =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + input + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + result

        return result
    }
}
