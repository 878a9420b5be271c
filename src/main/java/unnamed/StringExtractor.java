/*
 * Returns the text after the first occurrence of a start marker, ending at an end marker when one
 * lies far enough past it.
 */
package unnamed;

public class StringExtractor {

    public static String extractBetween(String input) {
        // A missing start marker makes the method return null, and a null input throws
        // NullPointerException.
        int start = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start != -1) {
            int end = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (end != -1) {
                // The cut begins six characters after the marker's start. For example, start 2 and
                // end 10 give substring(8, 10).
                if (start + 6 < end) {

                    return input.substring(start + 6, end);
                }
                // When the first end marker lies too early, the last occurrence of the third
                // decoded marker is tried instead.
                int newEnd = input.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newEnd != -1 && (start + 6) < newEnd) {

                    return input.substring(start + 6, newEnd);

                }
            }
            // With no usable end marker, everything from start + 6 to the end of the input is
            // returned.
            return input.substring(start + 6);
        } else {
            return null;
        }
    }


}
