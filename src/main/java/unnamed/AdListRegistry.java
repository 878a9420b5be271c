/*
 * Provides one shared entry point that only forwards calls. Ad queries go to AdLoaderSelector,
 * which returns sorted loaders for a position id and type. Listener registration and removal pass
 * through to the shared HighEcpmPositionManager instance, and removeListener returns that
 * manager's result.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 封装的广告查询类
 */
public class AdListRegistry {

    public static AdListRegistry getInstance() {
        return AdListRegistry.InstanceHolder.getInstance();
    }

    /**
     * 根据广告位id 返回广告列表
     *
     * @param positionId 广告位id
     */
    public List<AdLoaderInfo> queryAds(@NonNull String positionId, int type) {
        return AdLoaderSelector.getSortedLoaders(positionId, type);
    }

    /**
     * 注册监听器
     *
     * @param listener 监听器
     */
    public void addListener(AdLoadListener<AdLoaderInfo> listener) {
        HighEcpmPositionManager.getInstance().addListener(listener);
    }

    /**
     * 反注册监听器
     *
     * @param listener 监听器
     */
    public boolean removeListener(AdLoadListener<AdLoaderInfo> listener) {
        return HighEcpmPositionManager.getInstance().removeListener(listener);
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first loaded, so every getInstance call returns
         * this same object without explicit locking.
         */
        private static final AdListRegistry INSTANCE = new AdListRegistry();

        public static AdListRegistry getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    private final List<AdLoadListener<AdLoaderInfo>> listeners = new ArrayList<>();

}
