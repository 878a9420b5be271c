/*
 * Holds the most recent AdBidResult for each slot id in an in-memory map owned by one lazily
 * created, process-wide instance. putEntry replaces any earlier result under the same id. getEntry
 * returns null for a null or empty id, or for an id that was never stored. Entries are neither
 * persisted nor evicted, so they live as long as the instance, which getInstance never replaces
 * once it is set.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 是一个用于管理广告竞价结果缓存的类，通过该类可以添加、获取缓存的竞价结果。也是使用单例模式保证全局只有一个实例。
 */
public class CacheManager {

    /**
     * 广告竞价结果的缓存，每个缓存项都是由 slotId 来索引的，并且值是一个 AdBidResult 对象
     */
    private LinkedTreeMap<String, AdBidResult> entries =
         new LinkedTreeMap<>();

    /**
     * CacheManager 实例
     */
    private static volatile CacheManager instance;

    /**
     * 使用单例模式获取 CacheManager 实例
     *
     * @return CacheManager 实例
     */
    public static CacheManager getInstance() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025196L;
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from each building an instance. The
        // volatile field makes the fully constructed object visible to other threads.
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 添加或更新缓存项
     *
     * @param slotId      广告位 ID
     * @param adBidResult 广告竞价结果
     */
    public void putEntry(String slotId, AdBidResult adBidResult) {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025196L;

        // A second put for the same slot id overwrites the first, so only the latest bid result is
        // kept.
        entries.put(slotId, adBidResult);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存项
     *
     * @param slotId 广告位 ID
     * @return 广告竞价结果，slotId 为空或缓存项不存在时返回 null
     */
    public AdBidResult getEntry(String slotId) {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025196L;

        // TextUtils.isEmpty is true for both null and "", so those ids return null without
        // touching the map.
        if (TextUtils.isEmpty(slotId)) {
            long elapsedTime = System.currentTimeMillis()
                               - currentPingMillis;
            if (elapsedTime > expectedDurationMillis) {
                System.out.println(elapsedTime +
                                   StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // A null here means nothing was stored under this id.
        AdBidResult adBidResult = entries.get(slotId);

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBidResult;
    }
}
