/*
 * Reads, writes and removes string values kept under a prefixed key in one MMKV store opened by
 * name, taking the key and value from fields of a JSONObject argument. Each method reopens the
 * store through MmkvStore2.openMmkv and skips the store work when that returns null. getValue
 * falls back to a preference store, reached through PreferenceStore2 and AppContextHolder2,
 * whenever the MMKV lookup yields the default.
 */
package unnamed;

/**
 * 公共变量的存储
 */
public class SettingsStore {
    /**
     * Name of the single MMKV store used by every method here, decoded once when the class loads.
     */
    private final static String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 写入公共变量
     */
    public static boolean putValue(org.json.JSONObject args) {
        // optString yields an empty string for an absent field, so a missing key still writes
        // under the prefix alone rather than failing.
        String key = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        com.tencent.mmkv.MMKV store = unnamed.MmkvStore2.openMmkv(storeName);
        if (store != null) {
            // Returns encode's own result; the stored key is the decoded prefix followed by the
            // caller's key.
            return store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        // False only when the store could not be opened, so callers can tell a skipped write from
        // a failed one.
        return false;
    }

    /**
     * 删除公共变量的值
     */
    public static void removeValue(org.json.JSONObject args) {
        String key = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        com.tencent.mmkv.MMKV store = unnamed.MmkvStore2.openMmkv(storeName);
        if (store != null) {
            // A null store makes this a no-op, and the preference store read by getValue is never
            // touched, so getValue can still return a preference value for this key afterwards.
            store.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    /**
     * 获取公共变量的值；存储中的值等于默认值时，改从偏好存储中读取
     */
    public static String getValue(org.json.JSONObject args) {
        String key = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = "";
        // The default is the empty string when the argument carries no default field.
        String defaultValue = args.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        com.tencent.mmkv.MMKV store = unnamed.MmkvStore2.openMmkv(storeName);
        if (store != null) {
            value = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // Any result equal to the default sends the read to preferences: a null store, an absent
        // key, or a stored value that happens to equal the default. Example: with default "" and
        // no MMKV entry, value is "" here, so the preference value under its own decoded prefix
        // plus key is returned instead.
        if (defaultValue.equals(value)) {
            return unnamed.PreferenceStore2.getInstance(unnamed.AppContextHolder2.getContext())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return value;
    }
}
