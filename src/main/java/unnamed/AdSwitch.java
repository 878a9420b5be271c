/*
 * Process-wide static switch: one volatile int picks among the five mode constants, and the two
 * price bounds sit in separate volatile fields.
 */
package unnamed;

/**
 * 调试用的比价模式开关：瀑布流与竞价链按此选择日志前缀与价格过滤方式。默认关闭。
 */
public class AdSwitch {

    public static final int MODE_OFF = 0;
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_MAX_PRICE = 2;
    public static final int MODE_SECONDARY = 3;
    public static final int MODE_MIN_PRICE = 4;

    /** 当前模式 */
    public static volatile int mode = MODE_OFF;
    /** 最高价模式下允许的最高价 */
    public static volatile Double maxPrice;
    /** 最低价模式下的价格下限 */
    public static volatile Double minPrice;

    /**
     * True for every value except MODE_OFF, including integers outside the five constants.
     */
    public static boolean isEnabled() {
        return mode != MODE_OFF;
    }

    public static boolean isDefaultMode() {
        return mode == MODE_DEFAULT;
    }

    public static boolean isMaxPriceMode() {
        return mode == MODE_MAX_PRICE;
    }

    public static boolean isSecondaryMode() {
        return mode == MODE_SECONDARY;
    }

    public static boolean isMinPriceMode() {
        return mode == MODE_MIN_PRICE;
    }

    /**
     * May return null when no bound was set. The prices and the mode are written separately, so a
     * reader can see a new mode together with an older price.
     */
    public static Double getMaxPrice() {
        return maxPrice;
    }

    public static Double getMinPrice() {
        return minPrice;
    }

    /** AdPlatformLoader 以序号称呼同样的四种模式 */
    public static boolean isFirstVariant() {
        return isDefaultMode();
    }

    public static boolean isSecondVariant() {
        return isMaxPriceMode();
    }

    public static boolean isThirdVariant() {
        return isSecondaryMode();
    }

    /**
     * Same test as isMinPriceMode; each of the four variant methods maps one-to-one onto a mode
     * check above.
     */
    public static boolean isTagOverrideVariant() {
        return isMinPriceMode();
    }
}
