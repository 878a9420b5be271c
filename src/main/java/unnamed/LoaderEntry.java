package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 缓存中的一个加载器及其入缓存时间；按 eCPM 排序（见 AdLoaderWrapper）。
 */
public class LoaderEntry extends AdLoaderWrapper {

    private final long loadTime;

    public LoaderEntry(AdLoader loader, long loadTime) {
        super(loader);
        this.loadTime = loadTime;
    }

    public static LoaderEntry createNow(AdLoader loader) {
        return new LoaderEntry(loader, SystemClock.uptimeMillis());
    }

    /** 加载成功后超过有效期的广告不能再展示 */
    public static boolean isExpired(AdLoader loader) {
        if (loader == null || loader.getExpireTime() <= 0 || loader.getTimestamp() <= 0) {
            return false;
        }
        return SystemClock.uptimeMillis() - loader.getTimestamp() > TimeUnit.MINUTES.toMillis(loader.getExpireTime());
    }

    public long getLoadTime() {
        return loadTime;
    }

    public long getRemainingTime() {
        return TimeUnit.MINUTES.toMillis(loader.getExpireTime()) - (SystemClock.uptimeMillis() - loadTime);
    }

    public boolean checkTimeout() {
        return getRemainingTime() <= 0;
    }

    public boolean isLoaded() {
        return loader.isLoadSucceeded();
    }
}
