/*
 * Holds one load round's best loader and the loader picked for use.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 一轮加载的结果：最优的加载器和当前选用的加载器。
 */
public class LoadResult {
    public AdLoader bestLoader;
    public AdLoader selectedLoader;
}
