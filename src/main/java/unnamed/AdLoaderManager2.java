package unnamed;

import java.util.Set;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager2 extends AdCallback {
    String decodedValue = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * 已缓存广告是否可用
     *
     * @param type  广告类型
     * @param posId 广告位置
     * @return true-可用，false-广告失效或不存在
     */
    boolean isLoadable(String type, String posId);

    /**
     * 注册已加载广告对象
     *
     * @param type   广告id
     * @param loader 广告
     */
    void register(String type, AdLoader loader);

    /**
     * 加载指定广告对象
     *
     * @param type  广告区分类型
     * @param adId  广告id
     * @param posId 广告对应场景id
     * @return 广告对象
     */
    AdLoader getLoader(String type, @Nullable String adId, @Nullable String posId);

    /**
     * 加载指定广告对象
     *
     * @param type          广告区分类型
     * @param adId          广告id
     * @param posId         广告对应场景id
     * @param adLoader      延续使用的广告缓存
     * @param changeDispose 广告回调类型切换
     * @param cache         是否可以缓存该广告
     * @return 广告对象
     */
    AdLoader loadAd(String type, @Nullable String adId, @Nullable String posId, @Nullable AdLoader adLoader, boolean changeDispose, boolean cache);

    /**
     * 根据广告id，创建广告对象
     *
     * @param type          广告区分类型
     * @param adId          广告id
     * @param posId         广告对应场景id
     * @param changeDispose 广告回调类型切换
     */
    AdLoader createLoader(String type, @Nullable String adId, @Nullable String posId, boolean changeDispose);

    /**
     * 加载指定广告对象
     *
     * @param type          广告区分类型
     * @param adId          广告id
     * @param posId         广告对应场景id
     * @param adLoader      延续使用的广告缓存
     * @param changeDispose 广告回调类型切换
     * @return 广告对象
     */
    AdLoader[] getLoaders(String type, @Nullable String adId, @Nullable String posId, @Nullable AdLoader adLoader, boolean changeDispose);

    /**
     * 判断广告是否存在
     *
     * @param posId 广告位置
     * @return true-存在，false-广告不存在
     */
    boolean hasLoader(String type, @Nullable String adId, @Nullable String posId);

    /**
     * 注册已加载广告对象
     *
     * @param type   广告id
     * @param loader 广告
     */
    void addLoader(String type, AdLoader loader);

    /**
     * 清除指定类型的广告对象
     */
    void removeLoaders(String type);

    AdLoader loadAd(String type, String requestId, int renderMode);

    void addLoader3(String type, AdLoader loader);

    void addLoaders(String type, AdCallback source);

    Set<LoaderEntry> getLoaders(String type, boolean needClean);
}
