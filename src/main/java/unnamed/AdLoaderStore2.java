package unnamed;

import java.util.Set;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 表示该接口是一个广告加载器的存储接口，用于获取和管理广告加载器
 */
public interface AdLoaderStore2 extends AdCallback {
    String SLOT_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 获取广告加载器集合
     *
     * @param adUnitId 广告单元id
     * @param adLoader 广告加载器
     * @return 广告加载器数组
     */
    AdLoader[] getLoaders(String adUnitId, @Nullable AdLoader adLoader, boolean hasCache);

    /**
     * 获取广告加载器
     *
     * @param adUnitId 广告单元唯一标识符
     * @param adLoader   广告加载器单个实例
     * @return 单个广告加载器实例
     */
    AdLoader getLoader(String adUnitId, @Nullable AdLoader adLoader, boolean isNewLoad);

    /**
     * 存储广告加载器
     *
     * @param adUnitId 广告单元id
     * @param loader 广告加载器对象
     */
    void putLoader(String adUnitId, AdLoader loader);

    /**
     * 判断指定广告单元是否有加载器
     *
     * @param adUnitId 广告单元ID
     * @return 是否有加载器
     */
    boolean hasLoader(String adUnitId, boolean includeAll);

    /**
     * 查找指定广告单元的广告加载器
     *
     * @param adUnitId 广告单元ID
     * @return 广告加载器
     */
    AdLoader findLoader(String adUnitId);

    /**
     * 获取指定广告单元的广告加载器索引
     *
     * @param adUnitId 广告单元id
     * @return 广告加载器索引
     */
    int getLoaderIndex(String adUnitId, boolean returnSlot);

    /**
     * 窥探加载器
     *
     * @param adUnitId 广告单元ID
     * @return 广告加载器
     */
    AdLoader peekLoader(String adUnitId);

    /**
     * 清除指定广告单元的所有加载器
     *
     * @param adUnitId 广告单元ID
     */
    void clearLoaders(String adUnitId);

    /**
     * 设置广告加载器
     *
     * @param adUnitId 广告单元id
     * @param loader 广告加载器
     */
    void setLoader(String adUnitId, AdLoader loader);

    AdLoader findAdLoader(String adUnitId, String requestId, int renderMode);

    void addLoader(String adUnitId, AdLoader loader);

    void addAdsFromCallback(String adUnitId, AdCallback source);

    Set<LoaderEntry> getLoaderSet(String adUnitId, boolean needClean);
}
