/*
 * Persists one JSON string in a named MMKV store and reads it back either raw or parsed as
 * AdDailyStats. saveString and both loaders share the same store name and value key.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore2 {

    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 保存配置
     */
    public static void saveString(final String config) {
        // If the store cannot be opened, the value is not saved and no error is reported.
        MMKV mmkv =MmkvStore2.openMmkv(storeKey);
        if (mmkv != null) {
            mmkv.encode(valueKey, config);
        }
    }

    /**
     * 加载配置
     */
    public static AdDailyStats loadConfig() {
        String jsonStr = loadString();
        try {
            // Any parse exception, such as one from malformed JSON, is swallowed and yields null.
            return JSON.parseObject(jsonStr, AdDailyStats.class);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 获取设置项
     */
    public static String loadString() {
        MMKV mmkv = MmkvStore2.openMmkv(storeKey);
        if (mmkv != null) {
            // An absent value reads as the empty string, and so does a store that cannot be
            // opened.
            return mmkv.decodeString(valueKey, "");
        }
        return "";
    }
}
