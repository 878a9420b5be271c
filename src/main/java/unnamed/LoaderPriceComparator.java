/*
 * Orders ad loaders by eCPM from high to low with nulls last, so a sorted list starts with the
 * best-paying loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 按 eCPM 从高到低排列已加载的广告（{@link AdDispatcher#selectBestLoader(boolean, boolean)} 取第一个）；
 * 取不到广告的缓存池给出的 {@code null} 排在最后。
 */
public class LoaderPriceComparator implements Comparator<AdLoader> {

    @Override
    public int compare(AdLoader a, AdLoader b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return 1;
        }
        if (b == null) {
            return -1;
        }
        // The arguments are swapped to sort in descending order: eCPM 3.5 against 2.0 gives -1,
        // which puts the 3.5 loader first.
        return Double.compare(b.getEcpm(), a.getEcpm());
    }
}
