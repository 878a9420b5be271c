package unnamed;

/**
 * Build constants of the app (product, protocol, environment prefixes). The product id is the build's own setting
 * (AppConstants6.PRODUCT_ID); the product's other values are hidden and stay empty.
 */
public class AppConstants {
    /**
     * Taken from AppConstants6, so both classes always name the same product id.
     */
    public static final String productId = AppConstants6.PRODUCT_ID;
    /**
     * The remaining values are empty or zero; code reading them has to cope with that.
     */
    public static final String productName = "";
    public static final String buildTag = "";
    public static final String testPrefix = "";
    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_CARRIER_TAG = "";
    public static final int DEFAULT_SDK_TYPE = 0;
    public static final int PROTOCOL_VERSION = 0;
}
