/*
 * Keeps ad loaders in the inherited cache, grouped by key, and serves them back through the
 * AdLoaderStore2 methods. Each method that takes a key prefixes it with a fixed decoded string,
 * directly or through another method here, and then delegates to a cache method of the superclass
 * such as obtainAd, addAd or removeAd. Requests for loaders are wrapped in AdRequest2 objects
 * whose cache, retry and preload flags differ by method. Adding goes through setLoader, which
 * notifies the loader before storing it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载管理器
 * 该类用于管理广告加载器的获取和通知
 */
public final class AdLoaderManager extends AdLoaderCache3 implements AdLoaderStore2 {
    /**
     * Appends a suffix to the inherited logTag2, which logEmptyKey later uses as its tag; the
     * String constructor leaves the tag unchanged.
     */
    public AdLoaderManager() {
        // 在日志标签后追加后缀
        logTag2 += StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    /**
     * 根据给定的key、优化广告加载器和标志来获取广告加载器数组。
     *
     * @param key 广告加载器的关键字
     * @param optimizerLoader 可选的优化加载器实例
     * @param returnCached 传给请求的重试标志
     * @return AdLoader[] 广告加载器数组
     */
    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader optimizerLoader, boolean returnCached) {
        // Builds a request on the full key with caching always on, label and source cleared,
        // preloading on and the caller's optimizer loader; the returnCached argument goes to
        // setRetryEnabled. obtainTwoAds turns the request into the returned array.
        long start = System.currentTimeMillis();
        // 构建广告请求
        AdRequest2 request = AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                // 开启缓存
                .setCacheEnabled(true)
                // 设置标签
                .setLabel(null)
                // 设置广告源
                .setSource(null)
                // 设置优化加载器
                .setLoader(optimizerLoader)
                // 设置重试标志
                .setRetryEnabled(returnCached)
                // 开启预加载
                .setPreloadEnabled(true)
                .build();
        // 获取广告加载器数组
        AdLoader[] loaders = obtainTwoAds(request);
        // Each public method here measures its own elapsed milliseconds and prints a line only
        // above a fixed threshold; methods that call others here, such as findLoader, are timed at
        // both levels.
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * 根据给定的参数获取一个广告加载器实例。
     *
     * @param key 广告加载器的关键字
     * @param loader 可选的广告优化器
     * @param enableCache 传给请求的重试标志
     * @return AdLoader 广告加载器的实例
     */
    @Override
    public AdLoader getLoader(String key, @Nullable AdLoader loader, boolean enableCache) {
        // Unlike getLoaders, only cache, loader and retry are set, so label, source and preload
        // keep whatever the builder gives by default, and obtainAd returns a single loader rather
        // than an array.
        long start = System.currentTimeMillis();
        // 构建广告请求
        AdRequest2 request = AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setCacheEnabled(true)
                .setLoader(loader)
                .setRetryEnabled(enableCache)
                .build();
        // 获取广告加载器
        AdLoader loaderResult = obtainAd(request);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderResult;
    }


    /**
     * 根据给定的key和加载器，移除指定的广告加载器。
     *
     * @param key 广告加载器的关键字
     * @param loader 广告加载器实例
     */
    @Override
    public void putLoader(String key, AdLoader loader) {
        // Forms the full key and passes it with the loader to removeAd, so the loader is taken out
        // of that key's set rather than stored.
        long start = System.currentTimeMillis();
        removeAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据提供的键、源和类型查找广告加载器。
     *
     * @param key 广告加载器的关键字
     * @param placementId 广告加载器的位置 ID
     * @param type 广告加载器的类型
     * @return AdLoader 广告加载器实例
     */
    @Override
    public AdLoader findAdLoader(String key, String placementId, int type) {
        // placementId and type go to findByRequestId unchanged; only the key gets the prefix.
        long start = System.currentTimeMillis();
        AdLoader loader = findByRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, placementId, type);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 根据提供的key生成一个描述广告加载器信息的字符串。
     *
     * @param key 广告加载器的关键字
     * @return 广告加载器信息的字符串。
     */
    @Override
    public String describeKey(String key) {
        // The output is the builder's opening text, then, if the key has a set, a label, the full
        // key, a separator and each loader's source name followed by a separator.
        long start = System.currentTimeMillis();
        String fullKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        // 创建一个StringBuilder用于构建输出字符串
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取加载器集合
        ConcurrentSkipListSet<LoaderEntry> loaderEntries = loadersByKey.get(fullKey);
        // When loadersByKey has no set for the full key, nothing more is appended and only the
        // opening text is returned; no empty set is created here.
        if (loaderEntries != null) {
            // 添加字符串
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 添加广告加载器的关键字
            builder.append(fullKey);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 遍历加载器集合
            for (LoaderEntry loaderEntry : loaderEntries) {
                // ConcurrentSkipListSet iterates in its sorted order and tolerates concurrent
                // changes, so names appear by that ordering and entries added during the loop may
                // or may not show.
                builder.append(loaderEntry.loader.getSourceName());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录键和关联的加载器，用于后续的广告加载管理。
     *
     * @param key 广告加载器的关键字
     * @param loader 广告加载器实例
     */
    @Override
    public void addLoader(String key, AdLoader loader) {
        // Routes through setLoader, so the loader's onAddToCache runs and the key is prefixed
        // there, not here.
        long start = System.currentTimeMillis();
        setLoader(key, loader);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据提供的键和回调对象，从回调中获取广告并将其添加到广告加载器中。
     *
     * @param key      广告加载器的关键字
     * @param callback 广告回调对象
     */
    @Override
    public void addAdsFromCallback(String key, AdCallback callback) {
        // callback.getLoaderSet receives the caller's short key while addAllAds receives the
        // prefixed one.
        long start = System.currentTimeMillis();
        // 从回调中取出广告
        addAllAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, callback.getLoaderSet(key));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据给定的key和标志检查是否存在广告加载器。
     *
     * @param key 广告加载器的关键字
     * @param autoMode 广告加载器的优化标志
     * @return 如果存在广告加载器则返回true，否则返回false。
     */
    @Override
    public boolean hasLoader(String key, boolean autoMode) {
        long start = System.currentTimeMillis();
        // autoMode is passed straight to hasAdForKey; the result is whatever that method reports
        // for the full key.
        boolean hasAdForKey = hasAdForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, autoMode);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasAdForKey;
    }

    /**
     * 根据给定的键查找并返回一个AdLoader实例。
     *
     * @param key 广告加载器的关键字
     * @return AdLoader实例
     */
    @Override
    public AdLoader findLoader(String key) {
        // Equivalent to getLoader with no optimizer loader and retry off; the prefix is added
        // inside getLoader, so passing the short key here keeps it from being prefixed twice.
        long start = System.currentTimeMillis();
        AdLoader loader = getLoader(key, null, false);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 是否为自动模式，始终返回 false。
     *
     * @return false
     */
    @Override
    public boolean isAutoMode() {
        // Nothing runs between the two time readings, so the check only sees clock movement; the
        // return is always false.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 根据给定的键和标志，获取广告加载器的数量。
     *
     * @param key 广告加载器的关键字
     * @param info 传给计数的标志
     * @return 广告加载器的数量
     */
    @Override
    public int getLoaderIndex(String key, boolean info) {
        // The value returned is the count from countAds for the full key with the flag passed
        // through, not a position in any set.
        long start = System.currentTimeMillis();
        int adCount = countAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, info);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCount;
    }

    /**
     * 根据提供的键获取一个非缓存的广告加载器实例。
     *
     * @param key 广告加载器的关键字
     * @return AdLoader 广告加载器实例
     */
    @Override
    public AdLoader peekLoader(String key) {
        // Builds the smallest request: caching off and no loader, retry or preload set, in
        // contrast to getLoader, which turns caching on.
        long start = System.currentTimeMillis();
        // 构建广告请求
        AdRequest2 request = AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                // 关闭缓存
                .setCacheEnabled(false)
                .build();
        // 获取广告对象
        AdLoader obtainedAd = obtainAd(request);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obtainedAd;
    }

    /**
     * 移除指定key对应的广告加载器集合。
     *
     * @param key 广告加载器的关键字
     */
    @Override
    public void clearLoaders(String key) {
        // Passes the full key to clearKey; no other key is named here.
        long start = System.currentTimeMillis();
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据给定的key和标志获取广告加载器集合。
     *
     * @param key 广告加载器的关键字
     * @param info 传给查询的标志
     * @return 返回一个Set集合，包含了所有满足条件的广告加载器。
     */
    @Override
    public Set<LoaderEntry> getLoaderSet(String key, boolean info) {
        // This overload goes through getAds with the flag, while the one-argument getLoaderSet
        // uses peekAds and takes no flag.
        long start = System.currentTimeMillis();
        Set<LoaderEntry> ads = getAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, info);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    /**
     * 记录日志并清理广告池。
     *
     * @param count 该方法接受一个整数参数，但未使用。
     */
    @Override
    public void logEmptyKey(int count) {
        // count is not read. The debug line is written under logTag2 before the shared
        // AdPoolManager instance is refreshed, so the log precedes any work that refresh does.
        long start = System.currentTimeMillis();
        // 记录日志
        LogUtil.debugChunked(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 清理池
        AdPoolManager.getInstance().refresh();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取所有加载器集合的集合。
     *
     * @return Collection 包含所有加载器集合的集合。
     */
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaderSets() {
        // No key is involved: the result of getAllAdSets is returned as is, across all keys.
        long start = System.currentTimeMillis();
        Collection<? extends SortedSet<LoaderEntry>> allAdSets = getAllAdSets();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allAdSets;
    }

    /**
     * 根据提供的键获取广告加载器集合。
     *
     * @param key 广告集合的标识符
     * @return Set<LoaderEntry> 一个包含广告加载器的集合
     */
    @Override
    public Set<LoaderEntry> getLoaderSet(String key) {
        // Uses peekAds on the full key, where the two-argument overload uses getAds.
        long start = System.currentTimeMillis();
        Set<LoaderEntry> ads = peekAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }



    /**
     * 添加一个广告加载器到管理集合中。
     *
     * @param key 广告加载器的关键字
     * @param loader 广告加载器实例
     */
    @Override
    public void setLoader(String key, AdLoader loader) {
        // onAddToCache is called before addAd, so the loader is notified even if the add then
        // fails, and if onAddToCache throws, addAd is never reached and nothing is stored.
        long start = System.currentTimeMillis();
        // 添加前先通知加载器
        loader.onAddToCache();
        // 将广告加载器添加到集合中
        addAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025193L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes type to the superclass and, unlike the no-argument constructor, does not extend
     * logTag2.
     */
    public AdLoaderManager(String type) {
        super(type);
    }
}
