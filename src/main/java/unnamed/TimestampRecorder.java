/*
 * Process-wide store that maps string keys to the wall-clock time at which each key was last
 * recorded. getInstance creates the single instance lazily, record stamps a key with
 * System.currentTimeMillis, and getTimestamp reads the time back, returning 0 when nothing was
 * recorded. The map is a ConcurrentHashMap, so threads can record and read at the same time.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampRecorder {

    private static volatile TimestampRecorder instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static TimestampRecorder getInstance() {
        long startTime = System.currentTimeMillis();
        // Double-checked locking: the volatile field and the second null check inside the lock
        // mean that two racing threads still create only one instance.
        if (instance == null) {
            try {
                synchronized (TimestampRecorder.class) {
                    if (instance == null) {
                        instance = new TimestampRecorder();
                    }
                }
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025051L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        TimestampRecorder timestampRecorder = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestampRecorder;
    }

    public void record(String key) {
        long startTime = System.currentTimeMillis();
        // ConcurrentHashMap rejects null keys, so a null key is skipped instead of throwing;
        // recording an existing key overwrites its earlier time.
        if (key != null) {
            this.timestamps.put(key, System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimestamp(String key) {
        long startTime = System.currentTimeMillis();
        long result = 0;
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025051L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // 0 also means "not recorded", so a caller cannot tell a missing key from a stored time of
        // zero.
        Long stored = this.timestamps.get(key);
        if (stored != null) {
            result = stored;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


}
