/*
 * Maps null to the empty string and returns any other value unchanged.
 */
package unnamed;

/**
 * 字符串小工具：null 当作空串。
 */
public class StringUtils {

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
