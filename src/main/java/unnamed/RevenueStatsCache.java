/*
 * Keeps a running count of shown ads and their summed revenue, saved as one JSON string in an MMKV
 * store so the totals outlive the process. The loader-based start passes the loader's ad key and
 * eCPM to requestRecord. requestRecord drops the event once more than 24 hours have passed since
 * the session time, and otherwise hands it through RevenueTracker to recordRevenue. Under the
 * write lock, recordRevenue bumps the count, adds the revenue and derives a scaled value. It
 * passes that value to the callback when it changed, then saves the state.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RevenueStatsCache implements AdLoadCallback {


    /**
     * Both strings are set in the static initializer at the end of the class.
     */
    private static final String logTag;
    // mmkv 存储的key
    private static final String cacheKey;

    /**
     * Guards the three counters and the save in recordRevenue; only the write side is taken in
     * this class.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage;
    /**
     * These three fields mirror CacheState: the count, the summed revenue, and the last value
     * derived from that sum.
     */
    private int adShowCount;
    private BigDecimal totalRevenue;
    private BigDecimal lastEcpmValue;

    /**
     * Restores saved state; with nothing stored or a null parse result the count stays 0 and both
     * decimals fall back to zero below.
     */
    public RevenueStatsCache() {
        this.storage = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.adShowCount = 0;
        String cacheSaveValue = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}),null);
        if (!TextUtils.isEmpty(cacheSaveValue)){
            CacheState cacheState = JSON.parseObject(cacheSaveValue, CacheState.class);
            if (cacheState!=null){
                adShowCount = cacheState.currentAdShowCount;
                // Stored strings go straight into the BigDecimal constructor, so a missing or
                // non-numeric value throws and construction fails.
                totalRevenue = new BigDecimal(cacheState.accumulativeEcpm);
                // The value saved under accumulativeARPU is what restores lastEcpmValue.
                lastEcpmValue = new BigDecimal(cacheState.accumulativeArpu);
            }
        }
        if (totalRevenue==null){
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpmValue==null){
            lastEcpmValue = new BigDecimal(0);
        }
    }

    /**
     * Handles one accepted ad event. The update, the callback and the save all happen while the
     * write lock is held, so concurrent events apply one at a time and the saved JSON matches the
     * fields.
     */
    private void recordRevenue(String adType, UserService userService, ResultCallback callback, BigDecimal revenue) {
        long timeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpmValue.toString());

            adShowCount++;
            totalRevenue = totalRevenue.add(revenue);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // Scales the total by 100/1000 to three decimals, rounding away from zero: a total of
            // 5 gives 0.500, and a total of 0.12345 gives 0.012345, rounded up to 0.013.
            BigDecimal newEcpmValue = totalRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newEcpmValue.toString());
            // Without a UserService the callback is skipped, but the count and total still change
            // and are saved.
            if (userService != null) {
                long installTime = userService.getSessionTime();
                long nowTime = System.currentTimeMillis();
                // 安装 24 小时以内才上报
                long installMillis = 24 * 60 * 60 * 1000;
                // The window is 86,400,000 ms and the test is inclusive, so an event exactly 24
                // hours after the session time is still reported.
                if (nowTime - installTime <= installMillis) {
                    // compareTo ignores scale, so 0.5 and 0.500 count as equal; an unchanged value
                    // does not reach the callback.
                    if (newEcpmValue.compareTo(lastEcpmValue) != 0) {
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            // This runs under the write lock, so a callback that records again
                            // from another thread blocks until this call returns.
                            callback.onResult(newEcpmValue.toString());
                        }
                    }
                } else {
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated whether or not the value was reported, so the next comparison is always
            // against the latest derived value.
            lastEcpmValue = newEcpmValue;
           String jsonStr = CacheState.toJson(adShowCount, totalRevenue.toString(), lastEcpmValue.toString());
             storage.encode(cacheKey,jsonStr);
        } finally {
            lock.writeLock().unlock();
            long used = System.currentTimeMillis() - timeMillis;
            if (used > 1712480025236L) {
                System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Drops the event once more than 24 hours have passed since getSessionTime; with no
     * UserService registered it records without this check.
     */
    private void requestRecord(String adType, double revenue, ResultCallback callback) {
        long timeMillis = System.currentTimeMillis();
        UserService userService = ServiceLocator.getModule(UserService.class);
        if (userService != null) {
            long installTime = userService.getSessionTime();
            long nowTime = System.currentTimeMillis();
            long installMillis = 24 * 60 * 60 * 1000;
            if (nowTime - installTime > installMillis) {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long used = System.currentTimeMillis() - timeMillis;
                if (used > 1712480025236L) {
                    System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The lambda captures userService, so recordRevenue repeats the window test before
        // deciding whether to call back.
        RevenueTracker.getInstance().runWithDecimal(revenue, data -> recordRevenue(adType, userService, callback, data));
        long used = System.currentTimeMillis() - timeMillis;
        if (used > 1712480025236L) {
            System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the loader's ad key and eCPM as the event's type and revenue.
     */
    @Override
    public void start(AdLoader loader, ResultCallback callback) {
        long timeMillis = System.currentTimeMillis();
        String adKey = loader.getAdKey();
        double ecpm = loader.getEcpm();
        requestRecord(adKey, ecpm, callback);
        long used = System.currentTimeMillis() - timeMillis;
        if (used > 1712480025236L) {
            System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records nothing and never calls the callback; only the loader variant feeds requestRecord.
     */
    @Override
    public void start(ResultCallback callback) {
        long timeMillis = System.currentTimeMillis();
        long used = System.currentTimeMillis() - timeMillis;
        if (used > 1712480025236L) {
            System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same fixed int on every call.
     */
    @Override
    public int getKey() {
        long timeMillis = System.currentTimeMillis();
        long used = System.currentTimeMillis() - timeMillis;
        if (used > 1712480025236L) {
            System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * JSON shape of the saved state; the JSONField names fix the keys that fastjson writes and
     * reads.
     */
    public static class CacheState {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;


        private CacheState() {
        }

        /**
         * Builds a fresh instance from the three values and serializes it; recordRevenue passes
         * the decimals in their toString forms.
         */
        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long startTime = System.currentTimeMillis();
            CacheState state = new CacheState();
            state.currentAdShowCount = currentAdShowCount;
            state.accumulativeEcpm = accumulativeEcpm;
            state.accumulativeArpu = accumulativeArpu;
            String json = JSON.toJSONString(state);
            long used = System.currentTimeMillis() - startTime;
            if (used > 1712480025236L) {
                System.out.println(used + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    static {
        // Runs once at class initialization, before any instance can use the log tag or the save
        // key.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
