/*
 * Keeps one shared map from ad position IDs to their ad source configs, loaded from
 * PositionConfigCache. init creates the single instance and copies the cache's map into it, and
 * getInstance throws IllegalStateException until init has run at least once. reload simply calls
 * init again with a null context, and clear empties the current map before reloading. Each method
 * also measures its own run time and prints it with a decoded suffix when it passes a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceIdManager {
    /**
     * Tag passed to LogUtil when the loaded map is logged.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static AdSourceIdManager instance;
    /**
     * Replaced by init with the map from PositionConfigCache, so it may not be the HashMap created
     * here.
     */
    private Map<String, AdSourceIDConfig> configMap = new HashMap<>();

    private AdSourceIdManager() {
    }

    /**
     * 获取单例
     *
     * @return AdSourceIdManager的单例
     */
    public static AdSourceIdManager getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            // The exception is built before the timing check so that the failure path still
            // reports its elapsed time before throwing.
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 获取最新数据
     *
     * @param context
     */
    @Deprecated
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();

        // Creates the instance only on the first call; later calls keep the same object and only
        // swap in a fresh map.
        if (instance == null) {
            instance = new AdSourceIdManager();
        }
        // The context argument is never read, which is why reload can pass null.
        instance.configMap = PositionConfigCache.getAdSourceConfigs();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.configMap.toString());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clear() {
        long startTime = System.currentTimeMillis();

        if (instance != null) {
            // Empties the map still held before reloading; if init has never run, only the reload
            // below takes effect.
            instance.configMap.clear();
        }
        reload();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新加载
     */
    public static void reload() {
        long startTime = System.currentTimeMillis();

        init(null);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取所有的配置
     *
     * @return 配置表
     */
    public Map<String, AdSourceIDConfig> getConfigMap() {
        long startTime = System.currentTimeMillis();

        // Returns a new empty map instead of null, but does not store it, so each call in this
        // state returns a separate map.
        if (this.configMap == null) {
            HashMap<String, AdSourceIDConfig> result = new HashMap<>();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this.configMap;
        }
    }

    /**
     * 通过广告位ID获取对应配置
     *
     * @param adId 广告位ID
     * @return 配置类，不存在时返回 null
     */
    public AdSourceIDConfig getConfig(String adId) {
        long startTime = System.currentTimeMillis();

        // Null is returned in three cases: no map, an unknown key, or a key that maps to null.
        if (configMap == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!configMap.containsKey(adId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig result = this.configMap.get(adId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
