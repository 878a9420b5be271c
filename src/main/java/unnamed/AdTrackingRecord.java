/*
 * Immutable snapshot that pairs an AdPositionInfo with the time it was recorded, keyed by the
 * source's getVersion2 value. Instances come only from the static create factory. That factory
 * returns null for a null source or an empty key, so every record has a non-empty key. The getters
 * return the stored values, each wrapped in the same elapsed-time print check used elsewhere.
 */
package unnamed;

import android.text.TextUtils;

public class AdTrackingRecord {
    public final AdPositionInfo source;
    private final long timestamp;
    private final String key;

    /**
     * The key is captured once here, so a later change in getVersion2's result does not alter a
     * stored record.
     */
    private AdTrackingRecord(AdPositionInfo source, long timestamp) {
        this.timestamp = timestamp;
        this.key = source.getVersion2();
        this.source = source;
    }

    public static AdTrackingRecord create(AdPositionInfo acc) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so either case yields null and
        // callers must check the result.
        if (acc == null || TextUtils.isEmpty(acc.getVersion2())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The timestamp is epoch milliseconds read at creation, separate from startTime, which is
        // used only for the elapsed-time check.
        AdTrackingRecord record = new AdTrackingRecord(acc, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long value = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String value = key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
