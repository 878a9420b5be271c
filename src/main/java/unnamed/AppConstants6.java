/*
 * Holds compile-time build constants and cannot be instantiated; AppConstants takes its product id
 * from PRODUCT_ID, and appSetting28 reuses APPLICATION_ID. These static final primitives and
 * strings are inlined into callers at compile time, so changing one needs those callers rebuilt.
 */
package unnamed;

/**
 * The app's build constants.
 */
public final class AppConstants6 {
    public static final String APPLICATION_ID = "com.cylemex.jbrr";
    /** The product id the app starts the ad SDK with: this build's own setting (the product's real id is unknown). */
    public static final String PRODUCT_ID = "jbrr";
    public static final int appSetting10 = 0;
    public static final String appSetting11 = "";
    public static final String appSetting22 = "1.0";
    public static final int appSetting27 = 1;
    /**
     * Refers to APPLICATION_ID rather than repeating the literal, so the two values cannot drift
     * apart.
     */
    public static final String appSetting28 = APPLICATION_ID;
    public static final long appSetting37 = 0L;
    public static final String appSetting39 = "";
    public static final String appSetting44 = "";
    public static final int appSetting45 = 0;
    public static final String appSetting48 = "";
    public static final String appSetting50 = "";
    public static final String appSetting51 = "";
    public static final String appSetting52 = "";
    public static final String appSetting57 = "";
    public static final String appSetting58 = "";
    public static final String appSetting63 = "";
    public static final String appSetting64 = "";
    public static final String appSetting66 = "";
    public static final String appSetting68 = "";
    public static final String appSetting69 = "";
    public static final String appSetting70 = "";
    public static final String appSetting71 = "";

    /**
     * Private so the class serves only as a holder of constants.
     */
    private AppConstants6() {
    }
}
