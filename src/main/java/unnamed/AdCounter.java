/*
 * Keeps a single in-memory set of ad display counters and loads them lazily from
 * PositionConfigCache. There are three groups of counts: per ad position, per loader type (today's
 * count, today's count without one title, and an all-time total) and per source title. Each
 * private getter loads its record on first use. It also wipes that record's today maps when
 * ServerClock says the stored creation time falls in a different time slot. The public increment
 * and record methods then add one to a count and write the changed record back through
 * PositionConfigCache.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告使用计数
 */
public class AdCounter {

    /**
     * 计数
     */
    private PositionConfigCache.AdPositionCounts counters = null;

    /**
     * 由loaderType统计每日显示次数
     */
    private PositionConfigCache.TypeShowCounts idStats;

    /**
     * 按来源统计每日显示次数
     */
    private PositionConfigCache.SourceShowCounts stringStats;

    /**
     * 构造函数
     */
    private AdCounter() {
    }

    /**
     * 构造函数
     *
     * @param not 未使用
     */
    public AdCounter(kotlin.jvm.internal.DefaultConstructorMarker not) {
        this();
    }

    /**
     * Returns the cached loader-type record and loads it on first call. When the slot has changed,
     * it swaps in empty today maps but leaves totalTypeCounts untouched, so all-time totals
     * survive the reset. It does not create missing maps, so a record loaded without them reaches
     * callers as is.
     */
    private PositionConfigCache.TypeShowCounts getIdStats() {
        long timeStart = System.currentTimeMillis();
        if (this.idStats == null) {
            this.idStats = PositionConfigCache.getTypeShowCounts();
        }
        final long creationTime = this.idStats.creationTime;
        // Comparing against the stored creationTime rather than a local flag keeps the reset
        // correct across process restarts. The value is read back from the persisted record.
        if (!ServerClock.isSameTimeSlot(System.currentTimeMillis(), creationTime)) {
            final PositionConfigCache.TypeShowCounts newIdStats = this.idStats;
            // creationTime is moved to now before the maps are replaced. Later calls in the same
            // slot therefore skip the reset, and the counts added afterwards are kept.
            newIdStats.creationTime = System.currentTimeMillis();
            final ConcurrentHashMap<Integer, Integer> newIdCount = new ConcurrentHashMap<>();
            newIdStats.todayTypeCounts = newIdCount;
            final ConcurrentHashMap<Integer, Integer> newIdCountExcludeBingo = new ConcurrentHashMap<>();
            newIdStats.todayTypeCountsExcludeBingo = newIdCountExcludeBingo;
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        final PositionConfigCache.TypeShowCounts nowIdStats = this.idStats;
        long timeUsed = System.currentTimeMillis() - timeStart;
        // Elapsed time is printed only when it exceeds this fixed threshold. The same check ends
        // every method in both classes.
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nowIdStats;
    }

    /**
     * Same lazy load and slot reset as getIdStats, for the per-source record. Only
     * todaySourcesShowCounts is replaced on a slot change.
     */
    private PositionConfigCache.SourceShowCounts getStringStats() {
        long timeStart = System.currentTimeMillis();
        if (this.stringStats == null) {
            this.stringStats = PositionConfigCache.getSourceShowCounts();
        }
        final long creationTime = this.stringStats.creationTime;
        if (!ServerClock.isSameTimeSlot(System.currentTimeMillis(), creationTime)) {
            final PositionConfigCache.SourceShowCounts newStringStats = this.stringStats;
            newStringStats.creationTime = System.currentTimeMillis();
            final ConcurrentHashMap<String, Integer> newStringCounts = new ConcurrentHashMap<>();
            newStringStats.todaySourcesShowCounts = newStringCounts;
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        final PositionConfigCache.SourceShowCounts nowStringStats = this.stringStats;
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nowStringStats;
    }

    /**
     * Per-position map used by getCount, increment and dumpCounts. Unlike the other two getters,
     * it also guarantees a non-null map, so callers can read and write it directly.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getCounts() {
        long timeStart = System.currentTimeMillis();
        if (this.counters == null) {
            this.counters = PositionConfigCache.getAdPositionCounts();
        }
        final long creationTime = this.counters.creationTime;
        if (!ServerClock.isSameTimeSlot(System.currentTimeMillis(), creationTime)) {
            final PositionConfigCache.AdPositionCounts newCounters = this.counters;
            newCounters.creationTime = System.currentTimeMillis();
            final ConcurrentHashMap<String, Integer> newCount = new ConcurrentHashMap<>();
            newCounters.adPositionCurrentCounts = newCount;
            LogUtil.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Covers a persisted record whose position map was never set. Without it, getCount,
        // increment and dumpCounts would fail on the first access.
        if (this.counters.adPositionCurrentCounts == null) {
            this.counters.adPositionCurrentCounts = new ConcurrentHashMap<>();
        }
        final ConcurrentHashMap<String, Integer> data = this.counters.adPositionCurrentCounts;

        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    /**
     * 获取实例
     *
     * @return AdCounter
     */
    public static AdCounter getInstance() {
        long timeStart = System.currentTimeMillis();
        // The instance is built when SingletonHolder is first initialised by the JVM. Class
        // loading makes that creation happen once, without explicit locking.
        final AdCounter counter = SingletonHolder.getInstance();
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    /**
     * 单例持有类
     */
    public static class SingletonHolder {

        /**
         * 广告使用计数
         */
        private static final AdCounter instance = new AdCounter(null);

        /**
         * 获取实例
         *
         * @return AdCounter
         */
        public static AdCounter getInstance() {
            long timeStart = System.currentTimeMillis();
            final AdCounter sInstance = instance;
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sInstance;
        }

        /**
         * 私有构造函数
         */
        private SingletonHolder() {
            // singleton
        }
    }

     /**
     * 生成计数信息
     *
     * @return 计数信息
     */
    public String dumpCounts() {
        // Builds a text dump of today's per-position counts, one entry per key, in the map's
        // iteration order. For example, the single entry "p1"→2 yields "p1", a decoded separator,
        // "2", then two newlines.
        long timeStart = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> data = getCounts();
        Set<String> keys = data.keySet();
        for (String key : keys) {
            // The value is read again here and null values are skipped. This covers an entry
            // removed between iterating the key set and this get.
            Integer value = data.get(key);
            if (value == null) {
                continue;
            }
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(value);
            sb.append("\n");
            sb.append("\n");
        }

        String returnValue = sb.toString();
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * 获得广告显示次数
     *
     * @param position 广告位编号
     * @return 广告显示次数
     */
    public int getCount(final String position) {
        long timeStart = System.currentTimeMillis();
        final ConcurrentHashMap<String, Integer> data = getCounts();
        // An empty map returns 0 before containsKey runs. Otherwise position must be non-null,
        // because ConcurrentHashMap.containsKey rejects null keys.
        if (data.isEmpty() || !data.containsKey(position)) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // ConcurrentHashMap holds no null values, so null here only means the entry vanished after
        // containsKey. That case also returns 0.
        final Integer count = data.get(position);
        if (count == null) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 获取今天某ID属性广告的显示次数
     *
     * @param loaderType 广告ID
     * @return 今日展示次数
     */
    public int getLoaderCount(final int loaderType) {
        long timeStart = System.currentTimeMillis();
        // Reads today's map for this loader type after a possible slot reset. It returns 0 for an
        // unseen type, so a type shown 3 times today returns 3 and an unknown type returns 0.
        final ConcurrentHashMap<Integer, Integer> data = getIdStats().todayTypeCounts;
        if (data.isEmpty() || !data.containsKey(loaderType)) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        final Integer count = data.get(loaderType);
        if (count == null) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 获取某类型广告的累计展示次数
     *
     * @param loaderType 广告ID
     * @return 累计展示次数
     */
    public int getLoaderTotal(final int loaderType) {
        long timeStart = System.currentTimeMillis();
        // Reads the all-time map, which getIdStats never clears on a slot change. The value
        // therefore keeps growing across days.
        final ConcurrentHashMap<Integer, Integer> data = getIdStats().totalTypeCounts;
        if (data.isEmpty() || !data.containsKey(loaderType)) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        final Integer count = data.get(loaderType);
        if (count == null) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 广告计数
     *
     * @param position 广告位编号
     */
    public void increment(final String position) {
        long timeStart = System.currentTimeMillis();
        // A null position returns early. It is never stored or saved, since ConcurrentHashMap
        // rejects null keys.
        if (position == null) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final ConcurrentHashMap<String, Integer> data = getCounts();
        // The new value is the stored count plus one, or 1 when absent. A position at 3 becomes 4,
        // and an unseen position becomes 1.
        int count = 1;
        if (!data.isEmpty() && data.containsKey(position)) {
            final Integer value = data.get(position);
            if (value != null) {
                count += value;
            }
        }
        // The read and the put are separate steps, not one atomic map operation.
        data.put(position, count);
        LogUtil.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), position + StringDecoder.decode(new byte[]{},
                new byte[]{}) + count);
        // Saves the whole position record, with its creationTime. A slot reset done inside
        // getCounts is therefore persisted along with the new count.
        PositionConfigCache.saveAdPositionShowCounts(this.counters);
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告当日显示总次数
     *
     * @return 显示总次数
     */
    public int getTotalCount() {
        long timeStart = System.currentTimeMillis();
        // Today's overall total comes from the per-source map through getStatCount under a fixed
        // decoded key. It is not a sum over positions or loader types.
        int count = getStatCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 获取今天某ID属性广告的显示次数（不含特定来源）
     *
     * @param loaderType 广告ID
     * @return 今日展示次数
     */
    public int getLoaderAltCount(final int loaderType) {
        long timeStart = System.currentTimeMillis();
        // Same lookup as getLoaderCount, but on the map that recordLoad skips for one specific
        // config title. It can never exceed getLoaderCount for the same type within a slot.
        final ConcurrentHashMap<Integer, Integer> data = getIdStats().todayTypeCountsExcludeBingo;
        if (data.isEmpty() || !data.containsKey(loaderType)) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        final Integer count = data.get(loaderType);
        if (count == null) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 统计属性对应的展示次数
     *
     * @param sourcesId 统计属性
     * @return 展示次数
     */
    public int getStatCount(final String sourcesId) {
        long timeStart = System.currentTimeMillis();
        // Looks up today's count for a source key, returning 0 when the key is missing. Like
        // getCount, the key must be non-null once the map holds entries.
        final ConcurrentHashMap<String, Integer> data = getStringStats().todaySourcesShowCounts;
        if (data.isEmpty() || !data.containsKey(sourcesId)) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        final Integer count = data.get(sourcesId);
        if (count == null) {
            long timeUsed = System.currentTimeMillis() - timeStart;
            if (timeUsed > 1712480025176L) {
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 记录广告的一次展示
     *
     * @param loader 广告对象
     */
    public void recordLoad(final AdLoader loader) {
        long timeStart = System.currentTimeMillis();
        // Records one display of the loader's ad. It updates the loader-type counts first and
        // saves them asynchronously. It then updates the source counts only when the loader has a
        // config.
        final int loaderType = loader.getAdType();
        final PositionConfigCache.TypeShowCounts idStats = getIdStats();
        final ConcurrentHashMap<Integer, Integer> data = idStats.todayTypeCounts;
        final ConcurrentHashMap<Integer, Integer> dataAlt = idStats.todayTypeCountsExcludeBingo;
        int count = 1;
        // Today's count for the type is stored plus one. A type seen twice becomes 3.
        if (!data.isEmpty() && data.containsKey(loaderType)) {
            final Integer value = data.get(loaderType);
            if (value != null) {
                count += value;
            }
        }
        data.put(loaderType, count);
        // The exclusion map is bumped when there is no config, or when the config title differs
        // from the one decoded title. Displays carrying that title count in todayTypeCounts but
        // not in todayTypeCountsExcludeBingo.
        if (loader.getAdConfig() == null
                || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loader.getAdConfig().getTitle())) {
            int altCount = 1;
            if (!dataAlt.isEmpty() && dataAlt.containsKey(loaderType)) {
                final Integer value = dataAlt.get(loaderType);
                if (value != null) {
                    altCount += value;
                }
            }
            dataAlt.put(loaderType, altCount);
        }
        // The all-time total is bumped on every call, whatever the config title is.
        final ConcurrentHashMap<Integer, Integer> totalData = idStats.totalTypeCounts;
        int totalCount = 1;
        if (!totalData.isEmpty() && totalData.containsKey(loaderType)) {
            final Integer value = totalData.get(loaderType);
            if (value != null) {
                totalCount += value;
            }
        }
        totalData.put(loaderType, totalCount);
        LogUtil.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderType + StringDecoder.decode(new byte[]{},
                new byte[]{}) + count);
        LogUtil.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + loaderType + StringDecoder.decode(new byte[]{},
                new byte[]{}) + totalCount);

        // One save covers all three maps of the loader-type record. It runs after all of them are
        // updated, so the stored copy never holds a partial update from this call.
        PositionConfigCache.saveTypeShowCountAsync(idStats);

        // 统计来源
        final BaseMessenger model = loader.getAdConfig();
        // getAdConfig is called again here and checked for null, so a loader without a config
        // updates only the loader-type counts. A non-null config must still return a non-null
        // title, because ConcurrentHashMap rejects null keys in put.
        if (model != null) {
            final String sources = model.getTitle();
            PositionConfigCache.SourceShowCounts statSources = getStringStats();
            ConcurrentHashMap<String, Integer> sourcesData = statSources.todaySourcesShowCounts;
            int sourcesCount = 1;
            int allCount = 1;
            // When the map is empty, both counts stay at 1. The first display in a slot therefore
            // stores 1 under the aggregate key and 1 under the title.
            if (!sourcesData.isEmpty()) {

                if (sourcesData.containsKey(sources)) {
                    final Integer value = sourcesData.get(sources);
                    if (value != null) {
                        sourcesCount += value;
                    }
                }
                if (sourcesData.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    final Integer value = sourcesData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (value != null) {
                        allCount += value;
                    }
                }
            }

            // The aggregate key is written before the title. If a title ever equals that key, the
            // second put overwrites the first with sourcesCount.
            sourcesData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), allCount);
            sourcesData.put(sources, sourcesCount);

            LogUtil.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + allCount);
            LogUtil.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sources
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourcesCount);
            // Saved synchronously through a different call than the loader-type record. The two
            // records are written independently.
            PositionConfigCache.saveSourceShowCounts(statSources);

        }

        long timeUsed = System.currentTimeMillis() - timeStart;
        if (timeUsed > 1712480025176L) {
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
