/*
 * Stores and reads ad-position configuration and ad show counts, mostly in MMKV stores opened by
 * name through MmkvStore2 and saved as fastjson JSON strings. Per-position configs go in one
 * store, keyed by position id. The aggregate config bean, its save timestamp, the three show-count
 * beans, the high-eCPM config and the ad-source configs share a second store under separate key
 * constants, and the source map has a store of its own. Daily stats are handed to RecordCache, and
 * two static in-memory collections hold blocked position ids and fallback configs. Each static
 * method times itself and prints the elapsed time when it is above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告位缓存处理类
 */
public class PositionConfigCache {

    /**
     * Name of the MMKV store holding one JSON entry per position id, used by
     * savePositionConfigToDisk, savePositionConfigAsync and loadPositionConfig.
     */
    private static final String positionStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the shared MMKV store that holds the aggregate config, its timestamp, the show-count
     * beans, the high-eCPM config and the ad-source configs.
     */
    private static final String cacheStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheDataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used both as the store name and as the entry key by getSourceMap and saveSourceMap, so those
     * two methods must keep passing the same constant in both places.
     */
    private static final String adSourceMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adSourceConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the serialized AdPositionCounts bean, read by getAdPositionCounts and written by
     * saveAdPositionShowCounts.
     */
    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the serialized TypeShowCounts bean, shared by saveTypeShowCountAsync and
     * getTypeShowCounts.
     */
    private static final String showCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the serialized SourceShowCounts bean. Despite its name, only saveSourceShowCounts
     * and getSourceShowCounts use it.
     */
    private static final String typeShowCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tagName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Position ids added by markPositionBlocked. The set lives only in memory, so it starts empty
     * again each time the process starts.
     */
    private static final Set<String> positionIdSet = new HashSet();
    /**
     * Fallback configs filled by putMemoryConfig. getPositionConfig reads this map only when the
     * disk lookup returns null, and nothing here persists it.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();
    /**
     * Per-position show counts saved as one JSON object. The JSONField names fix the stored keys,
     * so renaming the Java fields does not break data saved earlier. getAdPositionCounts always
     * returns an instance whose map is non-null.
     */
    public static class AdPositionCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentCounts;

        /**
         * The public no-arg constructor lets fastjson create the bean inside parseObject.
         */
        public AdPositionCounts() {
        }
    }

    /**
     * Today's show counts per source id, saved as one JSON object. The stored key names come from
     * the JSONField annotations, not from the Java field names.
     */
    public static class SourceShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCounts;

        public SourceShowCounts() {
        }
    }

    /**
     * Show counts keyed by an integer type. It holds a today map, a second today map kept apart
     * under its own JSON name, and a running total map. getTypeShowCounts fills in any of the
     * three maps that are missing.
     */
    public static class TypeShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludeBingo;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeCounts;

        public TypeShowCounts() {
        }
    }

    /**
     * Returns the millisecond timestamp that saveCachedData writes beside the aggregate config.
     * MMKV gives 0 for a missing long key, so 0 means nothing has been saved yet.
     */
    public static long getLastUpdateTime() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
        long lastUpdateTime = mmkv.decodeLong(timestampKey);
        long endTime = System.currentTimeMillis();
        // Elapsed-time guard repeated in every method: it prints only when the call took longer
        // than the threshold constant.
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastUpdateTime;
    }

    /**
     * Writes synchronously on the calling thread. Any serialization or MMKV exception is
     * swallowed, so the caller cannot tell whether the entry was stored.
     */
    public static void savePositionConfigToDisk(String positionId, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvStore2.openMmkv(positionStoreName);
            String jsonString = JSON.toJSONString(positionConfigBean);
            // Logs the whole serialized config through LogUtil.debugChunked before the write, so
            // the log shows exactly what is stored under the id.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString);
            mmkv.encode(positionId, jsonString);
        } catch (Exception unused) {
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1712480025195L) {
            System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serializes and writes on a background thread, then posts the runnable to the main thread.
     * The runnable runs from finally, so it fires after the attempt whether or not the write
     * succeeded. The outer timing measures only the cost of scheduling the work.
     */
    public static void savePositionConfigAsync(String positionId, PositionConfigBean positionConfigBean, Runnable runnable) {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runInBackground(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvStore2.openMmkv(positionStoreName);
                mmkv.encode(positionId, JSON.toJSONString(positionConfigBean));
            } catch (Exception unused) {
            } finally {
                // HandlerUtils.runOnMainThread gets the runnable as given. Callers that pass null
                // depend on how that helper treats it.
                HandlerUtils.runOnMainThread(runnable);
                long innerEndTime = System.currentTimeMillis();
                if (innerEndTime - innerStartTime > 1712480025195L) {
                    System.out.println((innerEndTime - innerStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no entry exists for the id or when parsing fails. A parse failure is
     * reported through EventReporter5 with the id and the raw JSON, so the bad value can be seen.
     * A bean that loads is flagged as coming from cache.
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        String jSONString = null;
        PositionConfigBean cacheDataBean = null;
        try {
            MMKV mmkv = MmkvStore2.openMmkv(positionStoreName);
            jSONString = mmkv.decodeString(positionId, null);
            if (jSONString != null) {
                cacheDataBean = JSON.parseObject(jSONString, PositionConfigBean.class);
            }
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.key = positionId;
            errorEvent.value = jSONString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        if (cacheDataBean != null) {
            // Marks the bean so downstream code can tell a disk-loaded config from a freshly
            // fetched one.
            cacheDataBean.setConfigFromCache(true);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheDataBean;
    }

    /**
     * Does nothing when the bean, or its appSourceConfig, is null or empty, so an empty response
     * never overwrites a good cached config. Otherwise it writes the JSON and then the current
     * time, which getLastUpdateTime reads.
     */
    public static void saveCachedData(AdConfig7 dataBean) {
        long startTime = System.currentTimeMillis();
        if (dataBean == null || dataBean.appSourceConfig == null || dataBean.appSourceConfig.isEmpty()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both branches return, so the early exit happens whether or not the timing
                // message prints.
                return;
            }
            return;
        }
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            mmkv.encode(cacheDataKey, JSON.toJSONString(dataBean));
            // Written after the data, so if encoding the data throws, the timestamp keeps its old
            // value.
            mmkv.encode(timestampKey, System.currentTimeMillis());
        } catch (Exception ignored) {
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the aggregate config saved by saveCachedData. A missing entry gives fastjson a null
     * string, which parses to null. Only exceptions are reported, with the raw string attached.
     */
    public static AdConfig7 getCachedData() {
        long startTime = System.currentTimeMillis();
        String cachedDataString = null;
        AdConfig7 cachedDataBean = null;
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            cachedDataString = mmkv.decodeString(cacheDataKey, null);
            cachedDataBean = JSON.parseObject(cachedDataString, AdConfig7.class);
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.value = cachedDataString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedDataBean;
    }

    /**
     * Delegates entirely to RecordCache.hasStoredRecord, so it says nothing about the MMKV entries
     * in this class.
     */
    public static boolean isCacheAvailable() {
        long startTime = System.currentTimeMillis();
        boolean isAvailable = RecordCache.hasStoredRecord();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }

    /**
     * Passes one section to RecordCache.updateItem, which is called synchronously here.
     */
    public static void saveTodayStatsData(Catalog.Section dailyCounts) {
        long startTime = System.currentTimeMillis();
        RecordCache.updateItem(dailyCounts);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the section to RecordCache.persistAsync, so the save may still be pending when this
     * method returns.
     */
    public static void saveShowCountData(Catalog.Section item) {
        long startTime = System.currentTimeMillis();
        RecordCache.persistAsync(item);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1712480025195L) {
            System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever RecordCache holds as the cached Catalog, unchanged.
     */
    public static Catalog getTodayStats() {
        long startTime = System.currentTimeMillis();
        Catalog cachedRecord = RecordCache.getCachedRecord();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedRecord;
    }

    /**
     * Posts the write to AsyncTaskExecutor. The lambda captures the bean by reference and
     * serializes it only when the task runs, so changes made after this call returns can appear in
     * the stored JSON. Write failures are swallowed.
     */
    public static void saveAdPositionShowCounts(AdPositionCounts dataBean) {
        long startTime = System.currentTimeMillis();
        AsyncTaskExecutor.post(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
                mmkv.encode(statsKey, JSON.toJSONString(dataBean));
            } catch (Exception unused) {
            } finally {
                long innerEndTime = System.currentTimeMillis();
                if (innerEndTime - innerStartTime > 1712480025195L) {
                    System.out.println((innerEndTime - innerStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null. A missing or empty entry, or one that fails to parse, gives a new bean
     * stamped with the current time and an empty map. A stored bean that lacks its map keeps its
     * creationTime and gets an empty map.
     */
    @NonNull
    public static AdPositionCounts getAdPositionCounts() {
        long startTime = System.currentTimeMillis();
        AdPositionCounts dataBean = null;
        String jSONString = null;
        try {
            jSONString = MmkvStore2.openMmkv(cacheStoreName).decodeString(statsKey);
            // The empty check skips parsing when the key is absent, so that case falls through to
            // the new-bean path without raising an error event.
            if (!TextUtils.isEmpty(jSONString)) {
                dataBean = JSON.parseObject(jSONString, AdPositionCounts.class);
            }
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.value = jSONString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        if (dataBean == null) {
            dataBean = new AdPositionCounts();
            dataBean.creationTime = System.currentTimeMillis();
            dataBean.adPositionCurrentCounts = new ConcurrentHashMap<>();
        } else if (dataBean.adPositionCurrentCounts == null) {
            dataBean.adPositionCurrentCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dataBean;
    }

    /**
     * Background write of the type-count bean under showCountKey. It follows the same
     * deferred-serialization rule as saveAdPositionShowCounts.
     */
    public static void saveTypeShowCountAsync(TypeShowCounts dataBean) {
        long startTime = System.currentTimeMillis();
        AsyncTaskExecutor.post(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
                mmkv.encode(showCountKey, JSON.toJSONString(dataBean));
            } catch (Exception unused) {
            } finally {
                long innerEndTime = System.currentTimeMillis();
                if (innerEndTime - innerStartTime > 1712480025195L) {
                    System.out.println((innerEndTime - innerStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing entry parses to null and gets a new bean with three empty maps. A stored bean has
     * each null map replaced on its own, so an entry with only a total map keeps those totals and
     * gains two empty today maps.
     */
    public static TypeShowCounts getTypeShowCounts() {
        long startTime = System.currentTimeMillis();
        TypeShowCounts dataBean = null;
        String jSONString = null;
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            jSONString = mmkv.decodeString(showCountKey);
            dataBean = JSON.parseObject(jSONString, TypeShowCounts.class);
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.value = jSONString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        if (dataBean == null) {
            dataBean = new TypeShowCounts();
            dataBean.creationTime = System.currentTimeMillis();
            dataBean.todayTypeCounts = new ConcurrentHashMap<>();
            dataBean.todayTypeCountsExcludeBingo = new ConcurrentHashMap<>();
            dataBean.totalTypeCounts = new ConcurrentHashMap<>();
        } else {
            if (dataBean.todayTypeCounts == null) {
                dataBean.todayTypeCounts = new ConcurrentHashMap<>();
            }
            if (dataBean.totalTypeCounts == null) {
                dataBean.totalTypeCounts = new ConcurrentHashMap<>();
            }
            if (dataBean.todayTypeCountsExcludeBingo == null) {
                dataBean.todayTypeCountsExcludeBingo = new ConcurrentHashMap<>();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dataBean;
    }

    /**
     * Background write of the source-count bean under typeShowCountKey. The bean is serialized
     * when the task runs, not when this is called.
     */
    public static void saveSourceShowCounts(SourceShowCounts dataBean) {
        long startTime = System.currentTimeMillis();
        AsyncTaskExecutor.post(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
                mmkv.encode(typeShowCountKey, JSON.toJSONString(dataBean));
            } catch (Exception unused) {
            } finally {
                long innerEndTime = System.currentTimeMillis();
                if (innerEndTime - innerStartTime > 1712480025195L) {
                    System.out.println((innerEndTime - innerStartTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like getAdPositionCounts, it never returns null. When no usable entry exists, creationTime
     * is set to now, and a stored bean missing its map gets an empty one.
     */
    public static SourceShowCounts getSourceShowCounts() {
        long startTime = System.currentTimeMillis();
        SourceShowCounts dataBean = null;
        String jSONString = null;
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            jSONString = mmkv.decodeString(typeShowCountKey);
            dataBean = JSON.parseObject(jSONString, SourceShowCounts.class);
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.value = jSONString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        if (dataBean == null) {
            dataBean = new SourceShowCounts();
            dataBean.creationTime = System.currentTimeMillis();
            dataBean.todaySourcesShowCounts = new ConcurrentHashMap<>();
        } else if (dataBean.todaySourcesShowCounts == null) {
            dataBean.todaySourcesShowCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dataBean;
    }

    /**
     * Unlike the count getters, this can return null: when nothing is stored, or when parsing
     * fails and an error event is sent with the raw string. The TypeReference keeps the generic
     * String-to-String type through fastjson parsing.
     */
    public static Map<String, String> getSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, String> sourceMap = null;
        String jSONString = null;
        try {
            MMKV mmkv = MmkvStore2.openMmkv(adSourceMapKey);
            jSONString = mmkv.decodeString(adSourceMapKey, null);
            sourceMap = JSON.parseObject(jSONString, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.value = jSONString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceMap;
    }

    /**
     * Replaces the whole stored map with the JSON of the one given. Exceptions are dropped
     * silently.
     */
    public static void saveSourceMap(Map<String, String> map) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvStore2.openMmkv(adSourceMapKey);
            mmkv.encode(adSourceMapKey, JSON.toJSONString(map));
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the single high-eCPM entry in the shared store. Exceptions are ignored.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionData) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            mmkv.encode(highEcpmKey, JSON.toJSONString(highEcpmPositionData));
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored. Parse exceptions are reported with the raw string and
     * also give null.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = null;
        String jSONString = null;
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            jSONString = mmkv.decodeString(highEcpmKey, null);
            highEcpmPositionConfigBean = JSON.parseObject(jSONString, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.value = jSONString;
            errorEvent.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return highEcpmPositionConfigBean;
    }

    /**
     * Hands the whole Catalog to RecordCache.saveRecord. Saving one section goes through
     * saveTodayStatsData or saveShowCountData instead.
     */
    public static void saveStats(Catalog dailyStats) {
        long startTime = System.currentTimeMillis();
        RecordCache.saveRecord(dailyStats);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1712480025195L) {
            System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the id to the in-memory set. Adding the same id twice has no further effect, and there
     * is no matching removal in this class.
     */
    public static void markPositionBlocked(String positionId) {
        long startTime = System.currentTimeMillis();
        positionIdSet.add(positionId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only for ids passed to markPositionBlocked since the process started.
     */
    public static boolean isPositionBlocked(String positionId) {
        long startTime = System.currentTimeMillis();
        boolean contains = positionIdSet.contains(positionId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Empty or null input returns early and leaves the stored value alone. Otherwise the input
     * goes through ConfigJsonParser.decryptByPrivateKey and the result is stored, which is the
     * form getAdSourceConfigs parses. If decryption or the write throws, the old value stays.
     */
    public static void saveAdSourceConfigs(String adSourceConfigs) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(adSourceConfigs)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            String decryptedData = ConfigJsonParser.decryptByPrivateKey(adSourceConfigs);
            mmkv.encode(adSourceConfigKey, decryptedData);
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the stored JSON array and indexes each entry by its platform in upper case, skipping
     * entries with a null platform. Platforms that differ only in case collide: for entries with
     * platform "abc" and then "ABC", the key "ABC" keeps the later one. Any failure gives back an
     * empty map, never null.
     */
    public static Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        long startTime = System.currentTimeMillis();
        HashMap hashMap = new HashMap<>();
        try {
            MMKV mmkv = MmkvStore2.openMmkv(cacheStoreName);
            List<AdSourceIDConfig> sources = JSON.parseArray(mmkv.decodeString(adSourceConfigKey), AdSourceIDConfig.class);
            if (sources != null) {
                for (AdSourceIDConfig source : sources) {
                    if (source.platform != null) {
                        hashMap.put(source.platform.toUpperCase(), source);
                    }
                }
            }
        } catch (Exception unused) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashMap;
    }

    /**
     * Disk comes first: a config saved by either save method beats the memory map, which answers
     * only when loadPositionConfig gives null. Both remaining branches return the memory lookup,
     * so the result is null when neither source has the id.
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean loadedPositionData = loadPositionConfig(positionId);
        if (loadedPositionData != null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadedPositionData;
        }
        PositionConfigBean memoryConfig = memoryPositionConfigs.get(positionId);
        if (memoryConfig != null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return memoryConfig;
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return memoryConfig;
        }
    }

    /**
     * Stores the config in memory only. It does not survive a restart, and a disk entry for the
     * same id still takes precedence in getPositionConfig.
     */
    public static void putMemoryConfig(String positionId, PositionConfigBean positionConfigData) {
        long startTime = System.currentTimeMillis();
        memoryPositionConfigs.put(positionId, positionConfigData);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the disk config and ignores the memory map. It returns null when no config exists
     * or when getLimitStg is non-empty. For example, a limitStg of "x" gives null, while an empty
     * limitStg with stgId "s1" gives "s1".
     */
    public static String getStgIdForPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean loadedPositionData = loadPositionConfig(positionId);
        if (loadedPositionData == null || !TextUtils.isEmpty(loadedPositionData.getLimitStg())) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025195L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String stgId = loadedPositionData.getStgId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025195L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stgId;
    }
}
