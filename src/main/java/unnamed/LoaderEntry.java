/*
 * Wraps a cached ad loader with the elapsed-realtime moment it entered the cache, so its remaining
 * validity can be worked out from the loader's expiry minutes. The loaded flag marks an entry that
 * has already been taken.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 缓存中的一个加载器及其入缓存时间；按 eCPM 排序（见 AdLoaderWrapper）。
 */
public class LoaderEntry extends AdLoaderWrapper {

    private final long loadTime;
    private volatile boolean loaded;

    public LoaderEntry(AdLoader loader, long loadTime) {
        super(loader);
        this.loadTime = loadTime;
    }

    public static LoaderEntry createNow(AdLoader loader) {
        return new LoaderEntry(loader, SystemClock.elapsedRealtime());
    }

    /** 加载成功后超过有效期的广告不能再展示 */
    public static boolean isExpired(AdLoader loader) {
        if (loader == null || loader.getExpireTime() <= 0 || loader.getTimestamp() <= 0) {
            return false;
        }
        // Example: an expiry of 30 minutes is 1,800,000 ms, so a loader stamped at uptime 100,000
        // ms counts as expired once uptime passes 1,900,000 ms. A missing loader, or a
        // non-positive expiry or timestamp, means never expired.
        return SystemClock.uptimeMillis() - loader.getTimestamp() > TimeUnit.MINUTES.toMillis(loader.getExpireTime());
    }

    public long getLoadTime() {
        return loadTime;
    }

    public long getRemainingTime() {
        // Can go negative: 5 minutes (300,000 ms) with 400,000 ms spent in the cache gives
        // -100,000.
        return TimeUnit.MINUTES.toMillis(loader.getExpireTime()) - (SystemClock.elapsedRealtime() - loadTime);
    }

    /** 有有效期（分钟数大于 0）且已过期 */
    public boolean checkTimeout() {
        // An expiry of 0 or less means no time limit, so such entries never time out even though
        // getRemainingTime is then 0 or negative.
        return loader.getExpireTime() > 0 && getRemainingTime() <= 0;
    }

    /** 已被取用过（高价未展示广告的回收只通知一次） */
    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
