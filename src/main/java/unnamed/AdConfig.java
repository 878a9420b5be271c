/*
 * Holds one ad's configuration and customization data as public mutable fields: status and result
 * codes, visibility and click flags, message, title, cache key, material and image URLs. The
 * enabled state has three values. isEnabled returns the boxed enabled flag when it is set and
 * otherwise falls back to defaultEnabled, which starts as true. StatusCodes groups the result
 * constants.
 */
package unnamed;

import java.util.List;

/**
 * 广告配置&定制信息
 */
public class AdConfig {
    public int retryCount = 1;
    public long timestamp;

    public int statusCode;

    public boolean visible;

    public boolean clickable;

    public int resultCode;

    public String message;
    public String title;

    public String cacheKey;

    public AdMaterial material;
    public List<String> imageUrls;
    /**
     * 为空时使用 defaultEnabled
     */
    public Boolean enabled;
    public boolean defaultEnabled = true;

    /**
     * 状态码
     */
    public interface StatusCodes {
        int RESULT_OK = 200;
        int RESULT_ERROR = 500;
        int RESULT_RETRY = -2;
        int RESULT_UNKNOWN = -1;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // The field is read once into a local. Example: with enabled null the result is
        // defaultEnabled, true by default. With Boolean.FALSE the result is false whatever
        // defaultEnabled holds.
        Boolean enabled = this.enabled;
        if (enabled != null) {
            boolean value = enabled;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712480025268L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        boolean value = defaultEnabled;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712480025268L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
