/*
 * Maps string keys to ad version constants in a static map filled once at class load, and derives
 * per-key AdVersionInfo objects from it. getAdInfo returns null for keys not in that map. For a
 * registered key it returns a cached object, or builds one from AdSourceManager's config, caches
 * it and returns it. preloadAll fills the cache for every registered key. getAdInfoOrEmpty skips
 * both cache and config and reads the code and name from the AdVersion itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {
    public static final String adVersionKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adVersionKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Registered keys; getAdInfo and getAdInfoOrEmpty both treat a key absent here as unknown.
     * Entries are only added in the static block.
     */
    public static final Map<String, AdVersion> adVersionsByKey = new HashMap<>();
    /**
     * Filled lazily by getAdInfo, only for registered keys whose config lookup succeeded; entries
     * are never removed or replaced.
     */
    public static final Map<String, AdVersionInfo> adInfoCache = new HashMap<>();

    /**
     * Mutable holder whose fields are public; a fresh instance has targetCode 0 and targetName
     * null, which is what getAdInfoOrEmpty returns for unknown keys.
     */
    public static final class AdVersionInfo {
        public int targetCode;
        public String targetName;

        public String getTargetName() {
            long currentTimeMillis = System.currentTimeMillis();
            String str = this.targetName;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025175L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }

        public int getTargetCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.targetCode;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025175L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
    }

    static {
        // Each put uses a decoded string as key; if two decoded keys are equal, the later put
        // replaces the earlier constant.
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        adVersionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Returns the same cached instance on every hit, so a caller that changes its public fields
     * changes what later callers see.
     */
    public static AdVersionInfo getAdInfo(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // The registry check comes first, so an unregistered key, including null unless a null key
        // was registered, never reaches the cache or AdSourceManager.
        if (adVersionsByKey.get(key) == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025175L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Map<String, AdVersionInfo> map = adInfoCache;
        // containsKey rather than a null test on get, though the cache never stores null values
        // since only new objects are put.
        if (map.containsKey(key)) {
            AdVersionInfo adVersionInfo = map.get(key);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712480025175L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adVersionInfo;
        }
        // A null config returns null without caching anything, so the next call for the same key
        // asks AdSourceManager again.
        AdConfig3 config = AdSourceManager.getConfig(key);
        if (config == null) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712480025175L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdVersionInfo adVersionInfo2 = new AdVersionInfo();
        adVersionInfo2.targetCode = config.sourceId;
        adVersionInfo2.targetName = config.description;
        // Cached only after both fields are set, so cached entries always carry the config's
        // sourceId and description.
        map.put(key, adVersionInfo2);
        long currentTimeMillis5 = System.currentTimeMillis();
        long j = currentTimeMillis5 - currentTimeMillis;
        if (j > 1712480025175L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adVersionInfo2;
    }

    /**
     * Iterating keySet while calling getAdInfo is fine because getAdInfo only writes adInfoCache,
     * never adVersionsByKey. Keys whose config is null stay uncached.
     */
    public static void preloadAll() {
        long currentTimeMillis = System.currentTimeMillis();
        for (String key : adVersionsByKey.keySet()) {
            getAdInfo(key);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025175L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The object itself is never null, but its targetName may be null for unknown keys.
     */
    @NonNull
    public static AdVersionInfo getAdInfoOrEmpty(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Built on every call and never cached, unlike getAdInfo, so each caller gets its own
        // copy.
        AdVersionInfo adVersionInfo = new AdVersionInfo();
        AdVersion adVersion = adVersionsByKey.get(key);
        if (adVersion == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025175L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adVersionInfo;
        }
        // Values come from the AdVersion constant, not from AdSourceManager, so they can differ
        // from what getAdInfo returns for the same key.
        adVersionInfo.targetCode = adVersion.getTargetCode();
        adVersionInfo.targetName = adVersion.getTargetName();
        long currentTimeMillis3 = System.currentTimeMillis();
        long j = currentTimeMillis3 - currentTimeMillis;
        if (j > 1712480025175L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adVersionInfo;
    }
}
