/*
 * Holds a fixed snapshot of one ad loader's eCPM price, placement ID, source name and sort order,
 * with an integer type code that the predicate methods and getTypeName read back. The snapshot
 * comes either from a live AdLoader, whose type flags are mapped in order (native, then
 * interstitial, then unknown) to a TYPE_ constant, or from an AdInfo2 with type and order given by
 * the caller. When a loader reports none of its flags, type keeps its initial TYPE_NONE. Only type
 * is mutable; the other four fields are set once in a constructor.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器信息，保存价格、位置 ID、来源、类型和排序值。
 */
public class AdLoaderInfo {

    // 广告加载器空类型
    public static final int TYPE_NONE = 0;
    // 广告加载器原生类型
    public static final int TYPE_NATIVE = 1;
    // 广告加载器插屏类型
    public static final int TYPE_INTERSTITIAL = 2;
    // 广告加载器未知类型
    public static final int TYPE_UNKNOWN = 3;
    // 广告加载器加载价格
    public final double price;
    // 广告加载器位置 ID
    public final String placementId;
    // 广告加载器来源
    public final String sourceName;
    // 排序值
    public final int sortOrder;
    // 广告类型，默认为无
    public int type = TYPE_NONE;

    /**
     * 由广告加载器构造
     *
     * @param loader 广告加载器
     */
    public AdLoaderInfo(AdLoader loader) {
        // 获取广告加载器的加载器价格
        this.price = loader.getEcpm();
        // 获取广告加载器的位置 ID
        this.placementId = loader.getPlacementId();
        // 获取广告加载器的来源
        this.sourceName = loader.getSourceName();
        // 判断广告加载器类型
        if (loader.isNativeAd()) {
            // 如果是原生广告类型，设置广告加载器的类型为 TYPE_NATIVE
            this.type = TYPE_NATIVE;
        } else if (loader.isInterstitialAd()) {
            // 如果是插屏广告类型，设置广告加载器的类型为 TYPE_INTERSTITIAL
            this.type = TYPE_INTERSTITIAL;
        } else if (loader.isUnknownTypeAd()) {
            // 如果是未知广告类型，设置广告加载器的类型为 TYPE_UNKNOWN
            this.type = TYPE_UNKNOWN;
        }
        // 设置广告加载器的排序顺序
        this.sortOrder = loader.getSortOrder();
    }

    /**
     * 构造函数，接收广告信息、类型和排序值。
     * @param info 广告信息
     * @param response 广告类型
     * @param sortOrder 排序值
     */
    public AdLoaderInfo(AdInfo2 info, int response, int sortOrder) {
        // Copies the values from info as they are, taking sourceName from getAdName. No check is
        // made on response, so any int is stored: 5, say, matches none of the predicates and
        // getTypeName returns its final fallback name.
        this.price = info.getPrice();
        this.placementId = info.getPlacementId();
        this.sourceName = info.getAdName();
        this.type = response;
        this.sortOrder = sortOrder;
    }


    /**
     * True only for code 2. A loader that reports both the native and the interstitial flag is
     * stored as TYPE_NATIVE by the first constructor, because the native check runs first, so this
     * returns false for it.
     */
    public boolean isInterstitial() {
        // Elapsed wall-clock milliseconds around the check are compared with a fixed threshold,
        // and a line is printed only when it is exceeded; the returned value does not depend on
        // this.
        long start = System.currentTimeMillis();
        boolean result = this.type == TYPE_INTERSTITIAL;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025045L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True only for code 1, which the first constructor sets whenever the loader's isNativeAd is
     * true, whatever its other flags.
     */
    public boolean isNative() {
        long start = System.currentTimeMillis();
        boolean result = this.type == TYPE_NATIVE;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025045L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取类型名称
     *
     * @return 类型名称
     */
    public String getTypeName() {
        // Tests the predicates in a fixed order (splash, interstitial, native, unknown) and
        // returns the name for the first that holds; each exit times the whole method from this
        // start.
        long start = System.currentTimeMillis();
        // 开屏广告
        if (isSplash()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712480025045L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 插屏广告
        if (isInterstitial()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712480025045L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 原生广告
        if (isNative()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712480025045L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 未知广告
        if (isUnknown()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712480025045L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 其他类型
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reached when type is 0, as for a loader with no type flag set, or any value outside 1 to
        // 3 passed to the second constructor.
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025045L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 是否是开屏广告
     *
     * @return 类型为 TYPE_NATIVE 时返回 true
     */
    public boolean isSplash() {
        // getTypeName asks this before any other predicate, so whenever it holds, its branch
        // decides the name.
        long start = System.currentTimeMillis();
        boolean result = this.type == TYPE_NATIVE;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025045L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True only for code 3, which the first constructor sets when the loader is neither native nor
     * interstitial but reports isUnknownTypeAd.
     */
    public boolean isUnknown() {
        long start = System.currentTimeMillis();
        boolean result = this.type == TYPE_UNKNOWN;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712480025045L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
