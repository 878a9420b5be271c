/*
 * Limits how many tracked events may be open or recently finished within a sliding time window,
 * for a single placement. configure sets the window length and the limit, and enables tracking
 * only when both are positive; while tracking is disabled, each report method returns at once.
 * reportStart records a category-scene key as pending, and reportFinish moves a pending key into a
 * queue of finish times. reportCheck evicts finish times older than the window, then compares
 * finished plus pending against the limit, returning 6 when it is reached and 0 otherwise. All
 * three report methods act only when placement equals one decoded constant.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class EventTracker2 implements Tracker {
    /**
     * Window length in seconds; tracking is enabled only if both this and maxCount are positive.
     */
    private int intervalSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys of started but not yet finished events; because this is a set, starting the same
     * category and scene twice keeps only one entry.
     */
    private Set pendingKeys = new HashSet();
    /**
     * Finish times from SystemClock.elapsedRealtime, appended at the tail, so the list stays
     * oldest-first and eviction only needs to check the head.
     */
    private LinkedList<Long> timestamps = new LinkedList();
    private boolean enabled = false;

    /**
     * Joins category and scene with a fixed decoded separator, so reportStart and reportFinish
     * derive the same key for the same pair.
     */
    private String buildKey(String category, String name) {
        final long startTime = System.currentTimeMillis();
        final String result = category + StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025149L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Drops timestamps older than the configured interval.
    private void evictExpired() {
        final long startTime = System.currentTimeMillis();
        Long first = timestamps.peekFirst();
        // Example: with a 60-second window, a finish recorded at 10,000 ms of elapsed time is
        // dropped once elapsed time reaches 70,000 ms, because the difference then equals 60 *
        // 1000.
        while (first != null && (SystemClock.elapsedRealtime() - first) >= intervalSeconds * 1000) {
            timestamps.poll();
            first = timestamps.peekFirst();
        }
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025149L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void reportStart(String category, String scene, String placement) {
        final long startTime = System.currentTimeMillis();
        if (!enabled) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Calls for any other placement, including a null one, are ignored.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(placement)) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        pendingKeys.add(buildKey(category, scene));

        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025149L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportFinish(String category, String scene, String placement, int count, String suffix) {
        final long startTime = System.currentTimeMillis();
        if (!enabled) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(placement)) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String key = buildKey(category, scene);
        // A finish with no matching pending start adds no timestamp, and because the key is
        // removed here, a repeated finish is counted only once.
        if (pendingKeys.remove(key)) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025149L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int reportCheck(
            String category,
            String placement,
            String scene,
            boolean skip,
            boolean extraFlag
    ) {
        final long startTime = System.currentTimeMillis();
        if (!enabled) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(placement)) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // With skip set, the check returns 0 without evicting or logging.
        if (skip) {
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Example: window 60 s and maxCount 3; two finishes within the last minute plus one
        // pending start give a total of 3, which meets the limit, so 6 is returned.
        evictExpired();
        // Pending starts count toward the limit even though they have not finished.
        int total = timestamps.size() + pendingKeys.size();
        StringBuffer message = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        message.append(category);
        message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        message.append(timestamps.size());
        message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        message.append(pendingKeys.size());
        message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The message is logged in both branches; only the branch where the limit is reached
        // appends extra decoded text first.
        if (total >= maxCount) {
            message = message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventDispatcher.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), message.toString());
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        } else {
            EventDispatcher.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), message.toString());
            final long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712480025149L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }

    public void configure(int intervalSeconds, int maxCount) {
        final long startTime = System.currentTimeMillis();
        this.intervalSeconds = intervalSeconds;
        this.maxCount = maxCount;
        // Zero or negative values for either parameter disable tracking, but the values are still
        // stored.
        enabled = intervalSeconds > 0 && maxCount > 0;
        EventDispatcher.getInstance().logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + intervalSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + (
                        this.enabled
                                ? StringDecoder.decode(new byte[]{-56, -120, -79, -47, -88, -104}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-56, -79, -126, -35, -81, -102}, new byte[]{})
                ) + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        final long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712480025149L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
