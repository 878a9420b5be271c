/*
 * Caches a Catalog of Section objects in memory through a soft reference and persists it in one
 * MMKV instance, where each Section is fastjson text stored under its title and a separate index
 * entry holds the joined titles. saveRecord puts a catalog in memory at once and writes the index
 * on a background thread; persistAsync and updateItem write single sections. getCachedRecord
 * serves the in-memory copy and otherwise rebuilds a catalog from the index and the per-title
 * entries. A section is loaded back only if its title is both in the index and stored under its
 * own key, so both kinds of write are needed. Every method also measures its elapsed time and
 * prints it when it exceeds a fixed limit.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Catalog.Section;

/**
 * 记录缓存（内存软引用 + MMKV）
 */
public class RecordCache {

    /**
     * Id of the single MMKV instance that every method opens through MmkvStore2.openMmkv.
     */
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key that writeRecord removes from storage on each write; it is never read here.
     */
    private static final String legacyIndexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String memoryCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which writeRecord stores the time of its last index write, in milliseconds.
     */
    public static final String updateTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key of the index string: the titles of all saved sections, joined with a decoded separator,
     * which is also the separator loadFromDisk and removeStaleKeys split on.
     */
    private static final String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds at most one entry, under memoryCacheKey; the soft reference lets the collector free
     * the catalog under memory pressure, after which getCachedRecord reloads it. A
     * ConcurrentHashMap allows get and put from callers on different threads.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * Writes one section under its title key on a background thread and returns without waiting.
     * The index is not touched, so loadFromDisk finds the section only if a writeRecord index
     * already lists that title.
     */
    public static void persistAsync(Section section) {
        long currentTimeMillis = System.currentTimeMillis();
        HandlerUtils.runInBackground(() -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            encodeItem(MmkvStore2.openMmkv(mmkvId), section);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1712480025196L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Runs on the caller's thread right after scheduling, so the log can appear before the
        // write finishes.
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getChapters().size());
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712480025196L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Catalog getCachedRecord() {
        Object obj;
        long currentTimeMillis = System.currentTimeMillis();
        // A missing entry and a reference already cleared by the collector both leave obj null and
        // fall through to the disk load.
        SoftReference<Object> softReference = memoryCache.get(memoryCacheKey);
        if (softReference != null) {
            obj = softReference.get();
        } else {
            obj = null;
        }
        if (obj instanceof Catalog) {
            Catalog catalog = (Catalog) obj;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025196L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return catalog;
        }
        // Only a non-null result is cached, so an empty store is read again from disk on each
        // later call rather than remembered as empty.
        Catalog loaded = loadFromDisk();
        if (loaded != null) {
            memoryCache.put(memoryCacheKey, new SoftReference(loaded));
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712480025196L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Rebuilds a catalog by splitting the stored index into titles and parsing each title's JSON
     * entry as a Section. All parsed sections go into the archived list; the sections list is
     * never set. Returns null when the index is missing, empty or yields no keys.
     */
    private static Catalog loadFromDisk() {
        Catalog catalog = null;
        long currentTimeMillis = System.currentTimeMillis();
        MMKV mmkv = MmkvStore2.openMmkv(mmkvId);
        long currentTimeMillis2 = System.currentTimeMillis();
        try {
            try {
                String[] keys = null;
                String index = mmkv.decodeString(indexKey);
                if (!TextUtils.isEmpty(index)) {
                    keys = index.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // With no usable index the method logs the time taken and returns null before
                // creating any catalog.
                if (keys == null || keys.length == 0) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis2));
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1712480025196L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // The catalog and its list are created before the loop, so if parsing fails
                // partway the sections already parsed are still returned.
                catalog = new Catalog();
                ArrayList arrayList = new ArrayList();
                catalog.setArchived(arrayList);
                for (String key : keys) {
                    String json = mmkv.decodeString(key);
                    // Titles listed in the index but without a stored entry are skipped, so the
                    // result can hold fewer sections than the index names.
                    if (!TextUtils.isEmpty(json)) {
                        arrayList.add(JSON.parseObject(json, Section.class));
                    }
                }
            } catch (Exception e) {
                // Exceptions from reading or parsing are reported as an ErrorEvent carrying the
                // message, and the method goes on to return whatever was built.
                ErrorEvent errorEvent = new ErrorEvent();
                errorEvent.detail = e.getMessage();
                errorEvent.tag = StringDecoder.decode(new byte[]{-59, -70, -122, -47, -73, -95, -39, -74, -109, -46, -89, -100, -44, -72, -82, -48, -100, -89, -34, -94, -120}, new byte[]{});
                EventReporter5.report(errorEvent);
            }
        } catch (Throwable th) {
            // Reached only by throwables the inner catch does not handle, such as Errors or a
            // failure while reporting; it logs the time taken and rethrows.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis2));
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712480025196L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis2));
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1712480025196L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * Finds cached sections whose title equals the given one, copies its chapters into them and
     * persists each match in the background. The cached objects themselves are changed, so later
     * getCachedRecord calls see the new chapters. With nothing cached, or no matching title,
     * nothing is written.
     */
    public static void updateItem(Section section) {
        long currentTimeMillis = System.currentTimeMillis();
        Catalog cachedRecord = getCachedRecord();
        // Merging both lists into a HashSet visits each section once, by Section's equals and
        // hashCode, even if it sits in both lists.
        HashSet<Section> hashSet = new HashSet<>();
        if (cachedRecord != null) {
            if (cachedRecord.getSections() != null) {
                hashSet.addAll(cachedRecord.getSections());
            }
            if (cachedRecord.getArchived() != null) {
                hashSet.addAll(cachedRecord.getArchived());
            }
        }
        if (hashSet.size() > 0) {
            for (Section section2 : hashSet) {
                // The loop does not stop at the first hit: every cached section with this title
                // gets the chapters and its own background write. A null title on the argument
                // throws here.
                if (section.getTitle().equals(section2.getTitle())) {
                    section2.setChapters(section.getChapters());
                    // The task serializes section2 when it runs, so it writes the chapters as they
                    // stand at that moment.
                    HandlerUtils.runInBackground(() -> {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        encodeItem(MmkvStore2.openMmkv(mmkvId), section2);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1712480025196L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + section2.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + section.getChapters().size());
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025196L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 删除旧索引中有、新索引中已没有的条目及其文件
    private static void removeStaleKeys(MMKV mmkv, String oldIndex, String newIndex) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // With no previous index there is nothing to clean up, so the method returns at once.
        if (TextUtils.isEmpty(oldIndex)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025196L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String[] oldKeys = oldIndex.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Splitting an empty newIndex gives one empty string, so every non-empty old key then
        // counts as stale.
        String[] newKeys = newIndex.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String key : oldKeys) {
            boolean found = false;
            int length = newKeys.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (key.equals(newKeys[i])) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            // Example: old keys A, B, C and new keys A, C leave only B unfound, so B's MMKV entry
            // and its readable file are deleted.
            if (!found) {
                mmkv.remove(key);
                AdStrategyManager instance = AdStrategyManager.getInstance();
                instance.deleteFile(instance.getReadableFile(key));
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712480025196L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the index of titles from sections plus archived, the update time, and removes entries
     * dropped since the last index. It writes no section JSON; that is left to encodeItem. A null
     * catalog returns at once.
     */
    @WorkerThread
    private static void writeRecord(Catalog catalog) {
        long currentTimeMillis = System.currentTimeMillis();
        if (catalog == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025196L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        MMKV mmkv = MmkvStore2.openMmkv(mmkvId);
        // The legacy key is removed before the new index is built, on every write.
        mmkv.remove(legacyIndexKey);
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        if (catalog.getSections() != null) {
            arrayList.addAll(catalog.getSections());
        }
        if (catalog.getArchived() != null) {
            arrayList.addAll(catalog.getArchived());
        }
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                sb.append(((Section) arrayList.get(i)).getTitle());
                if (i != arrayList.size() - 1) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            String index = sb.toString();
            // The old index must be read before encode overwrites it, or removeStaleKeys would
            // compare the new index with itself and delete nothing.
            String oldIndex = mmkv.decodeString(indexKey);
            mmkv.encode(indexKey, index);
            mmkv.encode(updateTimeKey, System.currentTimeMillis());
            // Runs after the new index is saved; if it throws, the catch logs the error and the
            // new index stays in place.
            removeStaleKeys(mmkv, oldIndex, index);
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712480025196L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the section as fastjson text with its title as the MMKV key, replacing any earlier
     * entry for that title.
     */
    @WorkerThread
    private static void encodeItem(MMKV mmkv, Section section) {
        long currentTimeMillis = System.currentTimeMillis();
        String json = JSON.toJSONString(section);
        mmkv.encode(section.getTitle(), json);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025196L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores a null catalog or one whose archived list is null or empty, so a catalog holding
     * only sections is never saved. Otherwise the catalog becomes the memory copy at once and its
     * index is written on a background thread.
     */
    public static void saveRecord(Catalog catalog) {
        long currentTimeMillis = System.currentTimeMillis();
        if (catalog == null || catalog.getArchived() == null || catalog.getArchived().isEmpty()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025196L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The memory entry is set before the background write is scheduled, so getCachedRecord
        // returns this catalog even before the index reaches disk.
        memoryCache.put(memoryCacheKey, new SoftReference(catalog));
        HandlerUtils.runInBackground(() -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            writeRecord(catalog);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1712480025196L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712480025196L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the string stored in MMKV under memoryCacheKey is non-empty; this key is
     * distinct from the index key that writeRecord fills.
     */
    public static boolean hasStoredRecord() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = null;
        boolean isEmpty;
        try {
            value = MmkvStore2.openMmkv(mmkvId).decodeString(memoryCacheKey, (String) null);
            isEmpty = TextUtils.isEmpty(value);
        } catch (Exception e) {
            ErrorEvent errorEvent = new ErrorEvent();
            // The detail is value, which is still null when the read itself threw; the method then
            // reports the event and returns false.
            errorEvent.detail = value;
            errorEvent.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.report(errorEvent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025196L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean stored = !isEmpty;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712480025196L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stored;
    }
}
