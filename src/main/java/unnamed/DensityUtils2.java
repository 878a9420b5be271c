/*
 * Converts between pixels and dp using the system display density, which is read once when the
 * class loads, and rounds each result to an int.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils2 {

    /**
     * If Resources.getSystem() yields null, this stays at 1, and both conversions then only round
     * their input.
     */
    private static float density = 1;

    static {
        Resources resources = Resources.getSystem();

        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int pxToDp(float px) {
        long start = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
        // example, at density 2.0 an input of 45 px gives 22.5 + 0.5 = 23.0, so the result is 23.
        int result = (int) (px / density + 0.5f);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480024567L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }

    public static int dpToPx(float dp) {
        long start = System.currentTimeMillis();
        // The cast truncates toward zero. For example, 10 dp at density 1.5 gives 15.5, which
        // becomes 15, while -1.2 dp at density 1 gives -0.7, which becomes 0.
        int result = (int) (dp * density + 0.5f);
        long duration = System.currentTimeMillis() - start;

        if (duration > 1712480024567L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return result;
    }
}
