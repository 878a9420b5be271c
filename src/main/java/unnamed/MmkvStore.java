/*
 * Static accessors over one named MMKV store that persist a device id, a cached string value with
 * the time it was saved, and a long counter. Each getter and setter goes through getStore, which
 * reopens the store by name through MmkvStore2 on every call instead of holding a reference.
 * Missing entries read back as an empty string or 0L. All key names are resolved once, when the
 * class is initialized.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    private static final String mmkvName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cachedValueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getDeviceId() {
        long l = System.currentTimeMillis();
        // Returns an empty string, not null, when no id was ever saved, so callers should test for
        // emptiness.
        String st = getStore().getString(deviceIdKey, "");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return st;
    }

    public static void saveDeviceId(String deviceId) {
        long l = System.currentTimeMillis();
        getStore().encode(deviceIdKey, deviceId);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveCachedValue(String value) {
        long l = System.currentTimeMillis();
        // Two separate writes: the value first, then the current wall-clock millis under
        // timestampKey. getTimestamp therefore reports when the cached value was last saved.
        getStore().encode(cachedValueKey, value);
        getStore().encode(timestampKey, System.currentTimeMillis());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCachedValue() {
        long l = System.currentTimeMillis();
        String st = getStore().getString(cachedValueKey, "");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return st;
    }

    public static long getTimestamp() {
        long l = System.currentTimeMillis();
        // Returns 0L if saveCachedValue never ran. An age computed as now minus this value then
        // comes out as the full current epoch millis.
        long aLong = getStore().getLong(timestampKey, 0L);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aLong;
    }


    public static void saveCounter(long timestamp) {
        long l = System.currentTimeMillis();
        // Stores whatever long the caller passes under counterKey, replacing the previous value.
        // Nothing here increments it.
        getStore().encode(counterKey, timestamp);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static long getCounter() {
        long l = System.currentTimeMillis();
        long aLong = getStore().getLong(counterKey, 0L);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aLong;
    }

    public static MMKV getStore() {
        long l = System.currentTimeMillis();
        // Opening happens on every call, so each accessor pays this lookup cost before reading or
        // writing.
        MMKV mmkv = MmkvStore2.openMmkv(mmkvName);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1712480025273L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }
}
