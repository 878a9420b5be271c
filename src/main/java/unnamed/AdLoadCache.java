/*
 * Keeps a process-wide static lookup of display limits, keyed by ad position type and then by
 * platform title, plus the last load time of each loader id, and uses both to decide whether an
 * already loaded ad may still be used. updateCache replaces the whole limit table from an
 * AdConfig7. recordLoadTime stamps a loader when it loads. isCacheValid later compares that
 * stamp's age with the limit that getCachedPrice resolves for the same loader, while hasCache only
 * asks whether such a limit applies. Until updateCache fills the table, no loader has a limit, so
 * isCacheValid accepts only an age of at most 0 ms.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告加载缓存类
 */
public class AdLoadCache {

    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 缓存结构：广告位类型 -> 平台名称 -> 平台限制配置
    private static final Map<String, Map<String, AdConfig7.PlatformLimitItem>> positionCache = new HashMap<>();
    // 记录广告实例的加载时间（毫秒）
    private static final Map<String, Long> loadTimes = new HashMap<>();

    /**
     * 判断是否存在广告缓存
     *
     * @param adLoader 广告加载器
     * @return true：存在缓存；false：无缓存
     */
    public static boolean hasCache(AdLoader adLoader) {
        // Each method in this class times itself in wall-clock milliseconds and prints the
        // duration only when it exceeds the fixed threshold; this check never changes the returned
        // result.
        long start = System.currentTimeMillis();

        // A loader counts as cached exactly when getCachedPrice resolves a limit for it; logging
        // is off here because the lookup is only a yes/no test.
        boolean result = getCachedPrice(adLoader, false) != null;

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025177L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 获取缓存的限制时间
     *
     * @param adLoader 广告加载器
     * @param isPrint  是否打印日志
     * @return 限制时间（秒），无缓存返回null
     */
    public static Integer getCachedPrice(AdLoader adLoader, boolean isPrint) {
        // Resolves the limit in seconds in three steps: position type, then platform title, then
        // the bidding rule. Each failed step returns null, and isPrint only decides whether that
        // step is logged.
        long start = System.currentTimeMillis();

        // 缓存为空时返回null
        if (isCacheEmpty()) {
            // An empty table ends the lookup at once, before any loader fields are read, so no ad
            // type or platform title is fetched.
            if (isPrint) {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getPositionId() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getLoaderId());
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025177L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // 获取广告位类型、平台名称和是否竞价标志
        String adPositionType = String.valueOf(adLoader.getAdType());
        // The ad type is turned into its string form with String.valueOf, so a config entry's
        // adPositionType must hold that same text, e.g. type 3 matches only "3". The source title
        // must equal a PlatformLimitItem's limitedPlatform, because updateCache keys the inner map
        // by that field.
        String platformName = adLoader.getSource().getTitle();
        // Either client-side or server bidding marks the loader as bidding. A bidding loader gets
        // no limit unless its platform item sets limitedBidding, while a non-bidding loader gets
        // the limit whatever that flag holds.
        boolean isBid = adLoader.isBiddingMode() || adLoader.isServerBidding();

        // 获取指定广告位类型下的平台限制缓存
        Map<String, AdConfig7.PlatformLimitItem> platformMap = positionCache.get(adPositionType);
        // An empty inner map is treated the same as a missing position type.
        if (platformMap == null || platformMap.size() == 0) {
            if (isPrint) {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getLoaderId());
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025177L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // 根据平台名称查找对应限制数据
        AdConfig7.PlatformLimitItem item = platformMap.get(platformName);
        // The position type matched but no item is stored under this platform title, so the loader
        // has no limit.
        if (item == null) {
            if (isPrint) {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + platformName + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getPositionId() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getLoaderId()
                );
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025177L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        
        // 竞价广告且该平台未限制竞价时返回null
        if (!item.limitedBidding && isBid) {
            if (isPrint) {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adPositionType +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + platformName +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) +
                        adLoader.getPositionId() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getLoaderId()
                );
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025177L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // Reaching here means the position type and platform matched and the bidding rule allowed
        // the item, so its limitedTime is returned as is.
        if (isPrint) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + platformName + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + item.limitedTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getPositionId());
        }

        Integer limitedTime = item.limitedTime;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025177L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return limitedTime;
    }

    /**
     * 判断广告位缓存是否为空
     *
     * @return true 缓存为空 false 缓存存在数据
     */
    private static boolean isCacheEmpty() {
        long start = System.currentTimeMillis();

        // Empty means updateCache has stored no position type, either because it has not run or
        // because its config held no impression limits.
        boolean result = positionCache.size() == 0;

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025177L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 检查广告是否过期
     *
     * @param adLoader 广告加载器
     * @return true 没过期 false 过期
     */
    public static boolean isCacheValid(AdLoader adLoader) {
        long start = System.currentTimeMillis();

        // 获取广告的加载时间，未记录则视为过期
        Long loadTime = loadTimes.get(adLoader.getLoaderId());
        // Without a recorded load time the loader counts as unusable, so recordLoadTime must have
        // run for this loader id first.
        if (loadTime == null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getLoaderId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712480025177L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        // 获取缓存时间
        Integer cachedPrice = getCachedPrice(adLoader, true);
        // With no resolved limit the timeout stays 0 ms, so the ad passes only if its age is at
        // most 0 ms.
        long timeout = 0;
        if (cachedPrice != null) {
            // The long literal makes the multiplication use long arithmetic, so a large seconds
            // value cannot overflow int.
            timeout = cachedPrice.intValue() * 1000L;
        }
        // 检查是否已过限制的缓存时间
        long age = SystemClock.elapsedRealtime() - loadTime;
        // The flag is true while the ad is still within its limit: with limitedTime 30 the timeout
        // is 30000 ms, so an age of 12000 ms gives true and an age of 31000 ms gives false.
        boolean isExpired = age <= timeout;

        // This log line runs on every call that found a load time; unlike getCachedPrice, no flag
        // turns it off.
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adLoader.getLoaderId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + age + StringDecoder.decode(new byte[]{},
                new byte[]{}) + timeout + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isExpired);

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025177L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return isExpired;
    }

    /**
     * 记录广告加载时间
     *
     * @param adLoader 广告加载器
     */
    public static void recordLoadTime(AdLoader adLoader) {
        long start = System.currentTimeMillis();

        String key = adLoader.getLoaderId();
        // elapsedRealtime keeps counting through device sleep and ignores wall-clock changes, so
        // the age computed in isCacheValid stays consistent. A second load of the same loader id
        // overwrites the earlier stamp.
        loadTimes.put(key, SystemClock.elapsedRealtime());

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025177L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 更新广告位限制时间缓存
     *
     * @param positionConfig 广告位限制配置对象
     */
    public static void updateCache(AdConfig7 positionConfig) {
        long start = System.currentTimeMillis();

        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The table is cleared before it is rebuilt, so a null or empty config leaves no limits,
        // and position types missing from the new config stop matching.
        positionCache.clear();

        if (positionConfig != null) {
            List<AdConfig7.ImpressionLimit> impressionLimits = positionConfig.impressionLimits;
            if (impressionLimits != null) {
                for (AdConfig7.ImpressionLimit impressionLimit : impressionLimits) {
                    // 初始化平台映射表
                    Map<String, AdConfig7.PlatformLimitItem> platformMap = new HashMap<>();
                    // 填充平台映射表
                    for (AdConfig7.PlatformLimitItem platformLimitItem : impressionLimit.platformLimits) {
                        // If two items name the same platform, the later one in the list replaces
                        // the earlier one; likewise, a repeated adPositionType below replaces its
                        // earlier map.
                        platformMap.put(platformLimitItem.limitedPlatform, platformLimitItem);
                    }
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + impressionLimit.adPositionType);

                    // 存入缓存
                    positionCache.put(impressionLimit.adPositionType, platformMap);
                }
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712480025176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
