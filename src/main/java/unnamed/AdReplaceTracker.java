/*
 * Writes one info log line per waterfall replacement, describing the old, hit and new loaders in
 * that order, with StringDecoder-built text between them.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 记录瀑布流命中广告被替换的情况：原命中、替换后、新加载的广告来源与价格。
 */
public class AdReplaceTracker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void record(AdLoader oldLoader, AdLoader hitLoader, AdLoader newLoader) {
        LogUtil.info(TAG, describe(oldLoader) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + describe(hitLoader) + StringDecoder.decode(new byte[]{}, new byte[]{}) + describe(newLoader));
    }

    /**
     * A null loader contributes an empty string; otherwise the source name and eCPM are joined.
     */
    private static String describe(AdLoader loader) {
        return loader == null ? "" : loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm();
    }
}
