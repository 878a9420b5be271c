/*
 * Keeps a newest-first list of AdInfo3 records, stored as one JSON array under a single key in an
 * MMKV store. recordHistory is the only public entry point. It schedules a read of the whole list,
 * a prepend and a full rewrite on AsyncTaskExecutor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HistoryStore {

    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String listKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * @return 历史记录
     */
    private static List<AdInfo3> loadHistory() {
        // Returns null when the store cannot be opened, the stored string is empty or parsing
        // throws, so callers treat null as an empty history.
        MMKV mmkv = MmkvStore2.openMmkv(cacheKey);
        if (mmkv != null) {
            try {
                String json = mmkv.decodeString(listKey, "");
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseArray(json, AdInfo3.class);
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * 新增记录
     */
    private static void addToHistory(AdInfo3 adInfo) {
        List<AdInfo3> list = loadHistory();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest record first. Nothing here trims the list, so each
        // call grows the stored array by one.
        list.add(0, adInfo);
        saveHistory(list);
    }

    private static void saveHistory(List<AdInfo3> list) {
        MMKV mmkv = MmkvStore2.openMmkv(cacheKey);
        if (mmkv == null) {
            return;
        }
        // The whole list is serialized and written again on every add. The write is skipped
        // silently when the store cannot be opened.
        mmkv.encode(listKey, JSON.toJSONString(list));
    }

    private HistoryStore() {
        MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @return HistoryStore单例
     */
    public static HistoryStore getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        private static final HistoryStore instance = new HistoryStore();

        private InstanceHolder() {
        }

        public static HistoryStore getInstance() {
            return instance;
        }
    }

    public void recordHistory(AdInfo3 adInfo) {
        // The add runs on the executor, so this returns before the record is persisted.
        AsyncTaskExecutor.getInstance().execute(() -> {
            addToHistory(adInfo);
        });
    }

}
