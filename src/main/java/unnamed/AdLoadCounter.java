/*
 * Counts ad loaders that report error code 6 or 4 and keeps the total in an MMKV store. The total
 * is read from storage, with a default of 0, when the object is built. Each qualifying
 * start(AdLoader, ResultCallback) call raises it under a write lock, hands the new value to the
 * callback as a string, then saves it. The callback-only start does nothing, and every method
 * times itself, printing the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The lock and the count belong to each instance, so updates are serialized only among calls on
 * the same object, not across separate AdLoadCounter objects.
 */
public class AdLoadCounter implements AdLoadCallback {

    /**
     * 日志标签，用于记录日志信息
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String fallbackKey =
         StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 计数的键名
     */
    private static final String countKey =
         StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 读写锁，保护计数的并发更新
     */
    private final ReadWriteLock
         lock = new ReentrantReadWriteLock();

    /**
     * 用于持久化计数的 MMKV 实例
     */
    private final MMKV storage = MmkvStore2
         .openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 当前计数，初始值从存储中读取
     */
    private int count =
         storage.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0);

    /**
     * 加载器状态为 6 或 4 时累加计数，回调新计数并保存到存储中
     *
     * @param adLoader 加载器，可以为空
     * @param callback 结果回调接口
     */
    @Override
    public void start(AdLoader adLoader, ResultCallback callback) {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025238L;
        // A null loader returns at once, leaving the count, the storage and the callback
        // untouched.
        if (adLoader == null) {
            long elapsedTime = System.currentTimeMillis() - currentPingMillis;
            if (elapsedTime > expectedDurationMillis) {
                System.out.println(elapsedTime +
                                   StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int errorCode = adLoader.getErrorCode();
        // Any other code skips the whole block, so the callback is not called and nothing is
        // stored.
        if (errorCode == 6 ||
            errorCode == 4) {
            lock.writeLock().lock();
            try {
                // Increment, callback and save all happen under one write lock, so two threads on
                // this object cannot both read the same count. For example, a stored 3 becomes 4
                // and the callback receives "4".
                ++count;
                String adSlotId = adLoader.getPlacementId();
                LogUtil.debugChunked(logTag,
                                     StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                     adSlotId);
                LogUtil.debugChunked(logTag,
                                     StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                // The callback runs before the save, with the lock still held, and it must be
                // non-null on this path. If the callback or encode throws, the in-memory count
                // keeps the increment.
                callback.onResult(String.valueOf(count));
                storage.encode(countKey, count);
            } catch (Throwable e) {
                // Unlocking here and again after the try releases the write lock once on each
                // path, and the exception is then rethrown unchanged.
                lock.writeLock().unlock();
                long elapsedTime = System.currentTimeMillis()
                                   - currentPingMillis;
                if (elapsedTime > expectedDurationMillis) {
                    System.out.println(elapsedTime +
                                       StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            lock.writeLock().unlock();
        }

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 空实现
     *
     * @param callback 结果回调接口
     */
    @Override
    public void start(ResultCallback callback) {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025238L;

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取优先级
     *
     * @return 优先级值
     */
    @Override
    public int getKey() {
        long currentPingMillis = System.currentTimeMillis();
        long expectedDurationMillis = 1712480025238L;

        long elapsedTime = System.currentTimeMillis() - currentPingMillis;
        if (elapsedTime > expectedDurationMillis) {
            System.out.println(elapsedTime +
                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the same value for every instance and in every state.
        return 5;
    }
}
