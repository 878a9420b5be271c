/*
 * Lazily creates one shared InstanceHolder with double-checked locking and does not store the
 * Context. getInstance and both report methods time their work and print the elapsed milliseconds
 * with a decoded suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class InstanceHolder {
    /**
     * volatile so threads that skip the lock see a fully built instance.
     */
    private static volatile InstanceHolder instance;

    private InstanceHolder(Context context) {
    }

    public static InstanceHolder getInstance(Context context) {
        long gestureStartTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (InstanceHolder.class) {
                    // The second check under the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = new InstanceHolder(context);
                    }
                }
            }
            return instance;
        } finally {
            long gestureEndTime = System.currentTimeMillis();
            long totalActionTime = gestureEndTime - gestureStartTime;
            if (totalActionTime > 1712480025061L) {
                System.out.println(totalActionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The two timestamps are read back to back, so the difference is only the gap between two
     * clock reads.
     */
    public void reportTiming(String extra) {
        long gestureStartTime = System.currentTimeMillis();
        long gestureEndTime = System.currentTimeMillis();
        long totalActionTime = gestureEndTime - gestureStartTime;
        if (totalActionTime > 1712480025061L) {
            System.out.println(totalActionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportElapsed() {
        long gestureStartTime = System.currentTimeMillis();
        long gestureEndTime = System.currentTimeMillis();
        long totalActionTime = gestureEndTime - gestureStartTime;
        if (totalActionTime > 1712480025061L) {
            System.out.println(totalActionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
