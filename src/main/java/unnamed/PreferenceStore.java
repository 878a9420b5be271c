/*
 * Wraps one named SharedPreferences file, opened private to this app, with typed getters and
 * setters. Every write builds a fresh editor, puts or removes one key and calls commit, so each
 * call is its own synchronous disk write. Every read returns a fixed default when the key is
 * missing. Each method wraps its call in the same elapsed-time check, which prints only above a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private SharedPreferences prefs;

    /**
     * Instances created with the same name use the same underlying file, so a change written
     * through one is visible to the others.
     */
    public PreferenceStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * commit blocks the calling thread until the write finishes. Its success flag is discarded
     * here, unlike in remove, so a failed write goes unnoticed by the caller.
     */
    public void putString(String key, String value) {
        long startTimestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike getFlag, the caller picks the value returned for a missing key.
     */
    public boolean getBoolean(String key, boolean defaultval) {
        long startTimestamp = System.currentTimeMillis();
        boolean result = prefs.getBoolean(key, defaultval);
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns commit's result, true when the change reached storage. Removing a key that is not
     * present still commits and normally reports true.
     */
    public boolean remove(String key) {
        long startTimestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        boolean result = editor.commit();
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same as getBoolean(key, false): a missing key and a stored false both read as false.
     */
    public boolean getFlag(String key) {
        long startTimestamp = System.currentTimeMillis();
        boolean result = prefs.getBoolean(key, false);
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A missing key yields an empty string rather than null. Callers therefore need contains to
     * tell an absent entry from a stored empty value.
     */
    public String getString(String key) {
        long startTimestamp = System.currentTimeMillis();
        String result = prefs.getString(key, "");
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * One commit per call, so saving several values costs several separate disk writes.
     */
    public void putLong(String key, long value) {
        long startTimestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Use this to tell a stored 0 or false from a missing key, since the numeric and flag getters
     * return the same default for both.
     */
    public boolean contains(String key) {
        long startTimestamp = System.currentTimeMillis();
        boolean result = prefs.contains(key);
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A missing key gives 0. SharedPreferences throws ClassCastException when the key holds
     * another type, for example a value written with putLong.
     */
    public int getInt(String key) {
        long startTimestamp = System.currentTimeMillis();
        int result = prefs.getInt(key, 0);
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A missing key gives 0L. A value stored through putInt is not widened; reading it here throws
     * ClassCastException.
     */
    public long getLong(String key) {
        long startTimestamp = System.currentTimeMillis();
        long result = prefs.getLong(key, 0);
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A stored float must be read back with getFloat; reading it with getInt or getLong throws
     * ClassCastException.
     */
    public void putFloat(String key, float value) {
        long startTimestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writing false stores a real entry, so contains then reports true even though getFlag still
     * returns false.
     */
    public void putBoolean(String key, boolean value) {
        long startTimestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String key, int value) {
        long startTimestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing key gives 0.0f, the same result as a stored zero.
     */
    public float getFloat(String key) {
        long startTimestamp = System.currentTimeMillis();
        float result = prefs.getFloat(key, 0);
        long endTimestamp = System.currentTimeMillis();
        long duration = endTimestamp - startTimestamp;
        if (duration > 1712480024846L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
