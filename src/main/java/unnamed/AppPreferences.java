/*
 * Keeps app settings in three places: a preference store obtained through
 * PreferenceStore2.getCachePrefs, an MMKV instance opened by name through MmkvStore2, and a
 * per-instance HashMap that lives only as long as the process. A separate MediaStoreKeyValueStore
 * backs one int read and one int write. Most instance methods are one-shot accessors: they fetch a
 * store, read or write a single key with a fixed default, and finish preference writes with
 * commit2 or applyChanges. Instance methods are reached through the lazily created singleton,
 * while the counter and device-parity helpers are static and need no instance. isRemoteEnabled
 * combines a component provider's answer with stored flags, and isFeatureAvailable and
 * saveAndPostFlag build on it and on isEnabledFlag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppPreferences {

    /**
     * Marked volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed object rather than a partly built one.
     */
    private static volatile AppPreferences instance;

    /**
     * Name of the MMKV instance that every MMKV accessor here opens; being static, it is shared by
     * the static counter methods and the instance methods alike.
     */
    private static final String mmkvName = 
            StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Key under which cacheInt and getCachedInt share an entry in memoryCache.
     */
    private static final String intKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * MMKV key holding the counter that getCounter reads and incrementCounter writes.
     */
    private static final String longKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Key read by getCachedFlagOrFalse in memoryCache; while no entry exists under it, that getter
     * returns false.
     */
    private final String booleanKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Key shared by cacheBoolean and getCachedBoolean in memoryCache.
     */
    private final String cachedBooleanKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Values here are never persisted, so they vanish when the process ends, and each getter
     * supplies its own default when a key is missing.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();


    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 both when the MMKV instance cannot be opened and when the key has never been
     * written.
     */
    public static long getCounter() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        if (mmkv != null) {
            return mmkv.decodeLong(longKey, 0L);
        }
        return 0L;
    }


    /**
     * Returns false for a null or empty device number. For digit characters the parity of the
     * character code matches the digit, because '0' is code 48; for example, "A123" ends in '3',
     * which is code 51, so the result is false.
     */
    public static boolean isLastDigitEven(Context context) {
        String deviceNumber = DeviceInfo.getDeviceNumber(context);
        if (!TextUtils.isEmpty(deviceNumber)) {
            // Uses the character code of the last character
            char lastChar = deviceNumber.charAt(deviceNumber.length() - 1);
            int digit = Integer.valueOf(lastChar);
            return digit % 2 == 0;
        }
        return false;
    }
    
    /**
     * Does a read followed by a separate write, and does nothing if the store cannot be opened; a
     * stored 4 becomes 5, and on a fresh key the first call stores 1 because getCounter defaults
     * to 0.
     */
    public static void incrementCounter() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        if (mmkv != null) {
            long current = getCounter();
            long newValue = current + 1L;
            mmkv.encode(longKey, newValue);
        }
    }

    /**
     * Writes the flag and finishes with commit2, the same pattern used by the other preference
     * setters below.
     */
    public void saveBooleanFlag(boolean flag) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
        prefs.commit2();
    }

    public void saveString(String value) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * Returns true until cacheBoolean has stored a value; after that, the cached Boolean is
     * unboxed and returned.
     */
    public boolean getCachedBoolean() {
        if (memoryCache.containsKey(cachedBooleanKey)) {
            return (Boolean) memoryCache.get(cachedBooleanKey);
        }
        return true;
    }

    public long getLongValue() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0L);
    }

    /**
     * Identical to putStringCommit except that it finishes with applyChanges instead of commit2.
     */
    public void putStringAndCommit(String value) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.applyChanges();
    }

    public void putStringCommit(String value) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * Yields an empty string when the key is absent.
     */
    public String getSavedString() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    public void saveLong(long value) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * Returns false only when the stored string equals one fixed decoded constant; every other
     * stored value yields true.
     */
    public boolean isDefaultValue() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        String stored = prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(stored)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    public boolean isEnabledFlag() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * Tests only whether the key is present, not what value it holds.
     */
    public boolean hasKey() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * True only when the key is present and isRemoteEnabled returns false; both calls go through
     * the singleton rather than through this instance.
     */
    public boolean isFeatureAvailable() {
        return AppPreferences.getInstance().hasKey()
                && !AppPreferences.getInstance().isRemoteEnabled();
    }

    public String getSecondaryString() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    /**
     * Text that is not a number makes Integer.parseInt throw NumberFormatException, which reaches
     * the caller. A parsed 0 is replaced by AppConstants6.appSetting10, so "0" yields that
     * constant while "12" yields 12.
     */
    public int getIntValue() {
        String value = MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        int intValue = Integer.parseInt(value);
        if (intValue == 0) {
            intValue = AppConstants6.appSetting10;
        }
        return intValue;
    }

    /**
     * A non-null answer from the component provider always wins. Otherwise the method returns
     * false when isEnabledFlag is false, and returns the stored boolean when it is true. Because
     * that stored read defaults to true, an enabled flag with no stored value yields true.
     */
    public boolean isRemoteEnabled() {
        Boolean allow = ComponentManager.Companion.getInstance().getProvider().isAllowed();
        if (allow != null) {
            return allow;
        }
        if (isEnabledFlag()) {
            PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
            boolean result = prefs.getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String log = StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + result;
            return result;
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
    }

    public void setBooleanFlag(boolean flag) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
        prefs.commit2();
    }

    public void setBooleanValue(boolean flag) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
        prefs.commit2();
    }

    public void saveInt(int value) {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        prefs.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        prefs.commit2();
    }

    /**
     * The boolean defaults to false when the key is absent, and the call is made directly on
     * whatever openMmkv returns.
     */
    public boolean getMmkvBoolean() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        return mmkv.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    public void saveMmkvBoolean(boolean flag) {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        mmkv.encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
    }

    /**
     * Returns -1 when nothing is cached, when the entry is null, or when the cast fails because
     * the value is not an Integer; that cast failure is caught and ignored.
     */
    public int getCachedInt() {
        if (memoryCache.containsKey(intKey)) {
            Object raw = memoryCache.get(intKey);
            if (raw != null) {
                try {
                    return (int) raw;
                } catch (Exception ignored) {
                }
            }
        }
        return -1;
    }

    /**
     * Uses null as the default, so callers can tell an absent key from an empty string, unlike
     * getSavedString.
     */
    public @Nullable String getNullableString() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
    }

    /**
     * Because decodeString is called here without a default, it returns null when the key is
     * missing.
     */
    public String getMmkvString() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Defaults to true when the key has never been written.
     */
    public boolean isTrueFlag() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
    }

    /**
     * Overwrites any earlier cached value; getCachedBoolean reads it back.
     */
    public void cacheBoolean(boolean flag) {
        memoryCache.put(cachedBooleanKey, flag);
    }

    /**
     * An empty or absent string is replaced with a fixed value and committed. A string that equals
     * one particular decoded constant is rewritten and committed. Any other stored value is left
     * untouched.
     */
    public void initDefaults() {
        PreferenceStore2 prefs = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        String first = prefs.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (TextUtils.isEmpty(first)) {
            prefs.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            prefs.commit2();

            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(first)) {
            prefs.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            prefs.commit2();

            StringDecoder.decode(new byte[]{},
                    new byte[]{});

            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public boolean isDefaultTrue() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
    }

    public boolean getBooleanDefaultFalse() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * The value is committed before posting, so subscribers that read the store see the new value.
     * postSticky makes EventBus keep the last BooleanEvent and deliver it to subscribers that
     * register later. Nothing is posted while isEnabledFlag is false.
     */
    public void saveAndPostFlag(boolean flag) {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
        preferences.commit2();
        if (isEnabledFlag()) {
            EventBus.getDefault().postSticky(new BooleanEvent(flag));
        }
    }

    public void markTrue() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        preferences.commit2();
    }

    public String readMmkvString() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * The int is boxed as an Integer, which is why the cast in getCachedInt succeeds.
     */
    public void cacheInt(int value) {
        memoryCache.put(intKey, value);
    }

    public boolean getStoredFlag() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * The cached Boolean is unboxed when returned.
     */
    public boolean getCachedFlagOrFalse() {
        if (memoryCache.containsKey(booleanKey)) {
            return (boolean) memoryCache.get(booleanKey);
        }
        return false;
    }

    /**
     * Stores the value as decimal text, so 7 is saved as "7".
     */
    public void saveIntToStore(int value) {
        MediaStoreKeyValueStore.getInstance().put(StringDecoder.decode(new byte[]{},
                new byte[]{}), String.valueOf(value));
    }

    public void saveMmkvString(String value) {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        mmkv.encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    /**
     * Arguments go to daysBetweenStrings in the order today, then the saved date; a gap of exactly
     * 55 days returns false and a gap of 56 returns true.
     */
    public boolean needsRefresh() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        String savedDate = preferences.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        String today = DateUtils3.formatDate(new Date());
        // Refresh when either date is missing or more than 55 days have passed
        if (TextUtils.isEmpty(savedDate) || TextUtils.isEmpty(today)) {
            return true;
        }
        return DateUtils3.daysBetweenStrings(today, savedDate) > 55;
    }

    public void storeMmkvString(String value) {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        mmkv.encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    public void putMmkvString(String value) {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        mmkv.encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
    }

    public void saveBooleanValue(boolean flag) {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        preferences.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), flag);
        preferences.commit2();
    }

    public boolean isFlagDisabled() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    public String readMmkvValue() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Defaults to 0 when the key is absent.
     */
    public int getStoredInt() {
        PreferenceStore2 preferences = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        return preferences.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
    }

    /**
     * Returns false every time, without reading any store.
     */
    public boolean isRestricted() {
		return false;
	}

    /**
     * Defaults to 0 when the key has never been written.
     */
    public int getAccountId() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        return mmkv.decodeInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
    }

    /**
     * Defaults to an empty string, unlike getMmkvString, which returns null for a missing key.
     */
    public String getBoundMobile() {
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        return mmkv.decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }
}
