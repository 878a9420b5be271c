/*
 * Implements SessionStore over two PreferenceStore2 instances, a cache store and an ad store, plus
 * an in-memory boolean map. String-set values follow one pattern: read with an empty-set default,
 * modify, write back, then applyChanges. putValue and containsKey use the cache store, while
 * applyKeys and countKeys use the ad store. The flag written by setEnabled and read by isReady
 * lives only in boolValues and is not persisted. A single instance is exposed through the nested
 * holder class.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsStore2 implements SessionStore {

    /**
     * @return SettingsStore2单例
     */
    public static SettingsStore2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        private static final SettingsStore2 instance = new SettingsStore2();

        private InstanceHolder() {
        }

        public static SettingsStore2 getInstance() {
            return instance;
        }
    }


    /**
     * Only setEnabled writes here, so its contents last only as long as this singleton.
     */
    private Map<String, Boolean> boolValues = new HashMap<>();

    private boolean getBooleanOrDefault(String key, boolean defaultValue) {
        if (!boolValues.containsKey(key)) {
            return defaultValue;
        }
        // A key mapped to null falls back to the default instead of throwing when unboxed in the
        // return line.
        if (boolValues.get(key) == null) {
            return defaultValue;
        }
        return boolValues.get(key);
    }

    private SettingsStore2() {
    }

    @Override
    public void putValue(String key) {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        Set<String> data = preferenceStore2.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<String>());
        // Because data is a Set, adding a key that is already stored leaves the stored set
        // unchanged.
        data.add(key);
        preferenceStore2.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        preferenceStore2.applyChanges();
    }

    @Override
    public void applyKeys(Set<String> data) {
        // A null argument is ignored and the stored set stays as it was. Otherwise the stored set
        // is replaced as a whole, not merged.
        if (data == null) {
            return;
        }
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getAdPrefs(AppHelper.getApplication());
        preferenceStore2.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        preferenceStore2.applyChanges();
    }

    @Override
    public int countKeys(Set<String> data) {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getAdPrefs(AppHelper.getApplication());
        Set<String> current = preferenceStore2.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<String>());
        if (data != null) {
            data.removeAll(current);
            return data.size();
        }
        return 0;
    }

    @Override
    public void setEnabled(boolean enable) {
        boolValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
    }

    @Override
    public boolean containsKey(String key) {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        Set<String> keys = preferenceStore2.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<String>());
        return keys.contains(key);
    }

    @Override
    public boolean isReady() {
        // Returns true until setEnabled has stored a value under this key.
        return getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public String getLabel() {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        // Returns the empty string when nothing has been written under this key.
        return preferenceStore2.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void clearAll() {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        // Despite the method's name, this removes nothing. It writes the server clock's current
        // time, formatted with the YYYY_MM_DD_HH_MM_SS style, under one key of the cache store.
        preferenceStore2.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils3.formatWithStyle(new Date(ServerClock.getCurrentTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        preferenceStore2.applyChanges();
    }
}
