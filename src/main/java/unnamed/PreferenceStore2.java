package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One SharedPreferences file of the app (the cache store, the ad store or the default one), one
 * instance per file. put* calls gather changes in a pending editor; commit2() writes them at once,
 * applyChanges() in the background.
 */
public class PreferenceStore2 {

    private static final String CACHE_PREFS = "cache_prefs";
    private static final String AD_PREFS = "ad_prefs";
    /**
     * One instance per file name; computeIfAbsent makes concurrent first callers share one
     * instance, and with it one pending editor.
     */
    private static final Map<String, PreferenceStore2> stores = new ConcurrentHashMap<>();

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PreferenceStore2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static PreferenceStore2 of(Context context, String name) {
        // The application context is used, so a passed activity is not held by the cached store.
        return stores.computeIfAbsent(name, n ->
                new PreferenceStore2(context.getApplicationContext().getSharedPreferences(n, Context.MODE_PRIVATE)));
    }

    public static PreferenceStore2 getCachePrefs(Context context) {
        return of(context, CACHE_PREFS);
    }

    public static PreferenceStore2 getAdPrefs(Context context) {
        return of(context, AD_PREFS);
    }

    public static PreferenceStore2 getInstance(Context context) {
        // This is the name of Android's default preferences file: the package name plus
        // "_preferences".
        return of(context, context.getPackageName() + "_preferences");
    }

    /**
     * Loads the cache and ad stores from disk ahead of their first use (called off the main thread).
     */
    public static void warmUpStores() {
        Context context = AppHelper.getApplication();
        if (context == null) {
            return;
        }
        // getAll blocks until the file is loaded, so later reads on the main thread do not wait
        // for the disk.
        getCachePrefs(context).prefs.getAll();
        getAdPrefs(context).prefs.getAll();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /**
     * Returns a copy, so a caller may change it and put it back.
     */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> values = prefs.getStringSet(key, defValues);
        return values == null ? null : new HashSet<>(values);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * All put calls share this editor until commit2 or applyChanges; until then the get methods do
     * not see those changes.
     */
    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public synchronized void putString(String key, String value) {
        edit().putString(key, value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public synchronized void putInt(String key, int value) {
        edit().putInt(key, value);
    }

    public synchronized void putLong(String key, long value) {
        edit().putLong(key, value);
    }

    public synchronized void putStringSet(String key, Set<String> values) {
        edit().putStringSet(key, values);
    }

    /**
     * Writes the pending changes now; true when they reached the disk.
     */
    public synchronized boolean commit2() {
        // The editor is cleared whether or not the write succeeded, so failed changes are not kept
        // for a later write.
        boolean written = edit().commit();
        editor = null;
        return written;
    }

    /**
     * Writes the pending changes in the background.
     */
    public synchronized void applyChanges() {
        // With nothing pending, a fresh editor is made and applied, which writes nothing new.
        edit().apply();
        editor = null;
    }
}
