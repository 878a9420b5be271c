/*
 * Accumulates ad revenue per calendar day and reports a figure derived from it. Each ad result
 * reaches start(AdLoader, ResultCallback), which passes the placement id and a double eCPM through
 * trackRevenue and runWithDecimal into recordRevenue as a BigDecimal. Under a write lock,
 * recordRevenue resets the counters when the cached day is not today, adds the eCPM to the running
 * total, derives a three-decimal figure and may hand it to the callback. It then saves all four
 * values as a JSON snapshot in an MMKV store. The single shared instance reads that snapshot back
 * in its constructor, so counts carry across restarts on the same day.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RevenueTracker implements AdLoadCallback {

    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Only recordRevenue takes this lock, and only its write side, so each update and save of the
     * counters runs as one step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Day strings from this formatter are compared as plain strings; its calls inside
     * recordRevenue happen while the write lock is held.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    private final MMKV store;

    /**
     * Number of recorded ad results since the counters were last reset; saved as
     * currentAdShowCount.
     */
    private int showCount = 0;
    private BigDecimal totalRevenue;
    /**
     * Despite the name, this holds the last figure computed in recordRevenue, not a raw eCPM, and
     * is what the next figure is compared against.
     */
    private BigDecimal lastEcpm;
    /**
     * Day string of the last recorded result; a mismatch with today makes recordRevenue zero the
     * counters.
     */
    private String lastDate;

    /**
     * The instance is created once, when the JVM first initialises this nested class, which
     * happens on the first getInstance call.
     */
    public static class Holder {
        private static final RevenueTracker INSTANCE = new RevenueTracker();

        private Holder() {}

        public static RevenueTracker getInstance() {
            long startTime = System.currentTimeMillis();
            RevenueTracker instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return instance;
        }
    }

    public static RevenueTracker getInstance() {
        long startTime = System.currentTimeMillis();
        RevenueTracker result = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The snapshot must hold both amount strings whenever it parses, because new BigDecimal
     * rejects a null string; the zero defaults below only cover an absent or unparseable snapshot.
     */
    private RevenueTracker() {
        this.store = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Restore the persisted counters, if any
        String cachedData = this.store.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        if (!TextUtils.isEmpty(cachedData)) {
            CacheSnapshot snapshot = JSON.parseObject(cachedData, CacheSnapshot.class);
            if (snapshot != null) {
                this.showCount = snapshot.currentAdShowCount;
                this.totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
                this.lastDate = snapshot.cacheDayArpu;
            }
        }

        if (this.totalRevenue == null) {
            this.totalRevenue = new BigDecimal(0);
        }
        if (this.lastEcpm == null) {
            this.lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Returns false for a null or empty date; otherwise compares it with today's date formatted by
     * the same pattern.
     */
    private boolean isDateToday(String date) {
        long startTime = System.currentTimeMillis();
        boolean result;
        if (TextUtils.isEmpty(date)) {
            result = false;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        result = date.equals(this.dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The first call with nothing stored writes today's date and returns true. Later calls only
     * read the stored value, so the result is true only while the stored date matches today.
     */
    private boolean isFirstRecordToday() {
        long startTime = System.currentTimeMillis();
        String storedDate = this.store.getString(lastDateKey, null);
        boolean result;
        if (TextUtils.isEmpty(storedDate)) {
            this.store.putString(lastDateKey, this.dateFormat.format(System.currentTimeMillis()));
            result = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        result = storedDate.equals(this.dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Callers reach this through trackRevenue; it is the only place the counters, the cached day
     * and the saved snapshot change.
     */
    private void recordRevenue(String placementId, ResultCallback callback, BigDecimal ecpm) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
            LogUtil.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + ecpm);

            // Counters are reset when the cached day is not today
            if (!isDateToday(this.lastDate)) {
                // Zeroing lastEcpm here means the first result of a new day is compared against
                // zero, so any nonzero figure counts as changed.
                this.showCount = 0;
                this.totalRevenue = new BigDecimal(0);
                this.lastEcpm = new BigDecimal(0);
            }

            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtil.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            LogUtil.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());

            this.showCount++;
            this.totalRevenue = this.totalRevenue.add(ecpm);

            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtil.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + totalRevenue.toString());

            // total * 100 / 1000, rounded up to three decimals
            BigDecimal currentArpu = this.totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            // Worked example: a total of 12.3456 becomes 1234.56, divided by 1000 gives 1.23456,
            // and rounding UP to three places yields 1.235.
            LogUtil.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + currentArpu.toString());

            // The callback can fire only when this check passes and the new figure differs from
            // the previous one; when it is skipped, the state below is still updated and saved.
            if (this.isFirstRecordToday()) {
                LogUtil.debugChunked(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // compareTo ignores scale, so 1.20 and 1.2 count as equal and do not trigger the
                // callback.
                if (currentArpu.compareTo(lastEcpm) != 0) {
                    LogUtil.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    if (callback != null) callback.onResult(currentArpu.toString());
                }
            } else {
                LogUtil.debugChunked(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The stored figure and day are updated whether or not the callback ran, so the next
            // comparison is always against this call's result.
            this.lastEcpm = currentArpu;
            this.lastDate = this.dateFormat.format(System.currentTimeMillis());

            // The stored values map to the snapshot fields in order: count, total, last figure and
            // day.
            String jsonData = CacheSnapshot.toJson(
                    this.showCount,
                    this.totalRevenue.toString(),
                    this.lastEcpm.toString(),
                    this.lastDate
            );
            // Saving happens after every record, so a restart resumes from the latest totals.
            this.store.putString(cacheKey, jsonData);
        } finally {
            // Releasing in finally keeps the lock from staying held if logging, formatting or
            // saving throws.
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs synchronously, so the callback, if it fires, does so before this method returns.
     */
    private void trackRevenue(String placementId, double ecpm, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // BigDecimal.valueOf uses the double's shortest decimal string, so an eCPM of 0.1 becomes
        // exactly 0.1 rather than its long binary expansion.
        runWithDecimal(ecpm, decimal -> recordRevenue(placementId, callback, decimal));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void start(AdLoader loader, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored, leaving the counters and store untouched.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.trackRevenue(loader.getPositionId(), loader.getEcpm(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This overload does no work and never invokes the callback.
     */
    @Override
    public void start(ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Converts the double and calls the callback on the same thread before returning.
     */
    public void runWithDecimal(double ecpm, DecimalCallback callback) {
        long startTime = System.currentTimeMillis();
        callback.onValue(BigDecimal.valueOf(ecpm));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns 10.
     */
    @Override
    public int getKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 10;
    }

    /**
     * Read without taking the lock; returns the figure from the last recordRevenue call, or the
     * restored or zero value before any.
     */
    public BigDecimal getLastEcpm() {
        long startTime = System.currentTimeMillis();
        BigDecimal result = this.lastEcpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025234L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public interface DecimalCallback {
        void onValue(BigDecimal value);
    }

    /**
     * Fields are public with explicit JSON names so the same shape is written by toJson and read
     * back in the constructor; the ARPU fields use upper-case names in JSON.
     */
    public static class CacheSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private CacheSnapshot() {}

        /**
         * Fills a fresh snapshot with the given values and serialises it with fastjson; amounts
         * travel as strings so BigDecimal precision is preserved.
         */
        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long startTime = System.currentTimeMillis();
            CacheSnapshot snapshot = new CacheSnapshot();
            snapshot.currentAdShowCount = currentAdShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            snapshot.cacheDayArpu = cacheDayArpu;
            String result = JSON.toJSONString(snapshot);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025233L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }
}
