/*
 * Counts how often each type string is shown, both within the current time slot and in total, and
 * persists both maps as JSON in an MMKV store. A single lazily created instance keeps the store
 * object in memory. Each call goes through getStore, which loads the store on first use and clears
 * today's counts once ServerClock reports a new slot. recordShow updates both maps and queues a
 * write on one background thread, while the getters only read.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类型展示次数记录
 *
 */
public class TypeShowCounter {

    private static final String prefixKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 存储名称
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 存储键
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 私有构造，通过单例获取
    private TypeShowCounter(){}

    /**
     * Loaded lazily by getStore and then reused by every call; changes reach storage only through
     * saveStore.
     */
    private ShowCountStore cachedStore;
    /**
     * A single thread keeps writes in submission order, so the last queued snapshot is the one
     * left in storage.
     */
    private final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    /**
     * 加载或初始化存储对象
     */
    private ShowCountStore loadStore() {
        ShowCountStore store = null;
        try {
            // fastjson yields null for null or empty text; that case, parse errors and MMKV
            // failures all end up with a fresh store below.
            String json = MmkvStore2.openMmkv(storeName).decodeString(cacheKey);
            store = JSON.parseObject(json, ShowCountStore.class);
        } catch (Exception e) {
            // 读取或解析失败时使用新建对象
        }
        if (store == null) {
            store = new ShowCountStore();
            store.creationTime = System.currentTimeMillis();
            store.todayTypeShowCounts = new ConcurrentHashMap<>();
            store.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON may lack either map, so each is filled independently to keep both non-null
        // for the callers.
        if (store.todayTypeShowCounts == null) {
            store.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (store.totalTypeShowCounts == null) {
            store.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        return store;
    }

    /**
     * 获取当前存储对象
     */
    private ShowCountStore getStore() {
        if (cachedStore == null) {
            cachedStore = loadStore();
        }

        long creationTime = cachedStore.creationTime;
        long currentTimeMillis = System.currentTimeMillis();

        // When the stored creation time and now fall in different slots, today's map is replaced
        // and the slot restarts at now, while totals are kept. The reset is not persisted until
        // the next recordShow.
        if (!ServerClock.isSameTimeSlot(currentTimeMillis, creationTime)) {
            cachedStore.creationTime = System.currentTimeMillis();
            cachedStore.todayTypeShowCounts = new ConcurrentHashMap<>();

            StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        return cachedStore;
    }

    /**
     * 保存存储对象
     */
    private void saveStore(ShowCountStore store) {
        // 在后台线程执行写入操作
        writeExecutor.execute(() -> {
            try {
                MmkvStore2.openMmkv(storeName).encode(cacheKey, JSON.toJSONString(store));
            } catch (Exception e) {
                // 写入失败时忽略
            }
        });
    }

    /**
     * The instance is created when InstanceHolder is first initialized, so loading the class alone
     * does not build it.
     */
    public static TypeShowCounter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final TypeShowCounter INSTANCE = new TypeShowCounter();

        private InstanceHolder() {}

        public static TypeShowCounter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 记录某个类型出现时
     */
    public void recordShow(String type) {
        // Example: with today {"a":2} and total {"a":5}, recordShow("a") stores 3 and 6; a new
        // type "b" starts at 1 in both maps.
        ShowCountStore store = getStore();

        // 更新当天次数
        ConcurrentHashMap<String, Integer> todaysCounts = store.todayTypeShowCounts;
        int todaysCount = 1;
        if (!todaysCounts.isEmpty() && todaysCounts.containsKey(type)) {
            Integer existingCount = todaysCounts.get(type);
            if (existingCount != null) {
                todaysCount = existingCount + 1;
            }
        }
        todaysCounts.put(type, todaysCount);

        // 更新总次数
        ConcurrentHashMap<String, Integer> totalCounts = store.totalTypeShowCounts;
        int totalCount = 1;
        if (!totalCounts.isEmpty() && totalCounts.containsKey(type)) {
            Integer existingCount = totalCounts.get(type);
            if (existingCount != null) {
                totalCount = existingCount + 1;
            }
        }
        totalCounts.put(type, totalCount);

        // 拼接当天次数字符串（未使用）
        String firstPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String firstSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String firstEvent = firstPrefix + type + firstSeparator + todaysCount;

        // 拼接总次数字符串（未使用）
        String secondPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondEvent = secondPrefix + type + secondSeparator + totalCount;

        // The store object itself is serialized later on the writer thread, so the write captures
        // what the maps hold when the task runs, not at this call.
        saveStore(store);
    }

    /**
     * 获取当天某类型出现次数
     */
    public int getTodayShowCount(String type) {
        ShowCountStore store = getStore();
        ConcurrentHashMap<String, Integer> todaysCounts = store.todayTypeShowCounts;
        // Unknown types, and counts cleared by a slot change, read as 0.
        if (!todaysCounts.isEmpty() && todaysCounts.containsKey(type)) {
            Integer count = todaysCounts.get(type);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }

    /**
     * 获取总次数（当天 + 以前所有天）
     */
    public int getTotalShowCount(String type) {
        // Totals are not cleared on a slot change; a type never recorded reads as 0.
        ShowCountStore store = getStore();
        ConcurrentHashMap<String, Integer> totalCounts = store.totalTypeShowCounts;
        if (!totalCounts.isEmpty() && totalCounts.containsKey(type)) {
            Integer count = totalCounts.get(type);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }

    /**
     * 内部存储类，用于保存 todayTypeShowCounts、totalTypeShowCounts 和数据创建时间
     */
    public static class ShowCountStore {
        /**
         * 存储当天内各类型出现次数
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayTypeShowCounts;

        /**
         * 存储总次数（当天 + 以前所有天）
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalTypeShowCounts;

        /**
         * 数据创建时间，毫秒级时间戳
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
