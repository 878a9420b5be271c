/*
 * Declares a cache of AdLoader objects grouped by a position string. Callers use it to count,
 * fetch, store, replace, remove or create loaders for each position. Because it extends
 * AdCallback, any implementation must also serve that callback.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 此接口提供了对不同广告类型广告数据的缓存
 */
public interface AdLoaderStore extends AdCallback {

    /**
     * Interface fields are implicitly public static final, so this decode call runs once, when the
     * interface is initialized.
     */
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    boolean hasLoaders(String position);

    int getLoaderCount(String position, boolean needValid);

    AdLoader loadOrReplace(String position, @Nullable AdLoader newLoader, boolean destroyOld, boolean needDefer);

    void clearPosition(String position);

    void putLoader(String position, AdLoader loader);

    void addLoader(String position, AdLoader newLoader);

    AdLoader[] loadAdLoaders(String position, @Nullable AdLoader newLoader, boolean needDefer);

    AdLoader getLoader(String position, boolean needValid);

    AdLoader removeLoader(String position);

    void storeLoader(String position, AdLoader loader);

    AdLoader createLoader(String position, String requestId, int renderMode);

    void storeLoadersFrom(String position, AdCallback source);

    Set<LoaderEntry> queryLoaderSet(String position, boolean needClean);
}
