package unnamed;

import android.content.Context;

public class TimingLogger2 {
    public static void logElapsed(Context context, String tag) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // The threshold is far beyond any real elapsed time, so this branch does not run in practice.
        if (elapsed > 1712480025803L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String describeElapsed(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025802L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }
}
