/*
 * Resolves a device identifier (oaid) once per process and reports a single outcome event that is
 * persisted across runs. load() picks one of three paths: reuse the cached id, take the path
 * flagged by the stored needsRetry value, or start a fetch through fetchIds(), which queries
 * OpenIdFetcher when the config has a count value and MiitHelper otherwise. The callbacks feed the
 * id back through the static helpers into loadFromCache() and sendResult(). The static startTime
 * marks a fetch in progress; it is set in load() and cleared to -1 in sendResult(). The
 * PreferenceStore keeps the id and the reported and needsRetry flags between launches.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdManager2 {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DeviceIdManager2 instance;
    /**
     * Last known id, loaded from the store at construction and replaced by onlyForKey fetches
     * through setOaid.
     */
    private String oaid;

    private PreferenceStore store;
    /**
     * Once true, which can come from the store at construction, sendResult logs but sends no
     * further events.
     */
    private boolean reported;
    /**
     * Static, so it is shared by all instances; -1 means no fetch is running, any other value is
     * the elapsedRealtime at which the fetch began.
     */
    public static long startTime = -1;
    /**
     * Set only by sendResult after a 500 result while the network is connected, and persisted so
     * the next launch takes the needsRetry branch of load.
     */
    private boolean needsRetry;
    /**
     * Per-instance and not persisted, so the background key refresh in initOnce runs at most once
     * per instance.
     */
    private boolean initialized = false;

    /**
     * Restores the cached id and both flags so that a restart skips reporting if it already
     * happened.
     */
    public DeviceIdManager2(Context context) {
        store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.oaid = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        needsRetry = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore their
     * argument.
     */
    public static DeviceIdManager2 getInstance(Context context) {
        long st = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceIdManager2.class) {
                if (instance == null) {
                    instance = new DeviceIdManager2(context);
                }
            }
        }
        long et = System.currentTimeMillis();
        // Elapsed wall-clock time is compared with this fixed threshold, and the duration is
        // printed with a decoded suffix only when it exceeds it.
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * This and the other static helpers below give the anonymous callbacks in fetchIds access to
     * private state and methods.
     */
    public static PreferenceStore getStore(DeviceIdManager2 manager) {
        long st = System.currentTimeMillis();
        PreferenceStore store1 = manager.store;
        long et = System.currentTimeMillis();
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return store1;
    }

    public static String setOaid(DeviceIdManager2 manager, String oaid) {
        long st = System.currentTimeMillis();
        manager.oaid = oaid;
        long et = System.currentTimeMillis();
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    /**
     * The runnable runs only on the cached-id path or after a successful reporting fetch; the
     * needsRetry path, the in-progress path and any failed fetch return without running it.
     */
    public void load(Context context, Runnable runnable) {
        long st = System.currentTimeMillis();
        if (!TextUtils.isEmpty(oaid)) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            // The cached id is applied first so the caller proceeds at once, then initOnce fetches
            // a fresh id in the background to refresh the key.
            loadFromCache(oaid, runnable);
            initOnce(context);
            long et = System.currentTimeMillis();
            if (et - st > 1712480025248L) {
                System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached only when no id is cached; reports status 4 and starts the background key fetch,
        // but sends no new result event.
        if (needsRetry) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConfigManager.getInstance().reportStatus(4);
            initOnce(context);
            long et2 = System.currentTimeMillis();
            if (et2 - st > 1712480025248L) {
                System.out.println((et2 - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fetch is already in progress
        if (startTime != -1) {
            long et3 = System.currentTimeMillis();
            if (et3 - st > 1712480025248L) {
                System.out.println((et3 - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Recorded before the fetch so sendResult can compute its duration and so concurrent load
        // calls return early until the result arrives.
        startTime = SystemClock.elapsedRealtime();
        fetchIds(context, false, runnable);
        long et4 = System.currentTimeMillis();
        if (et4 - st > 1712480025248L) {
            System.out.println((et4 - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs fetchIds with onlyForKey true and no runnable, so the result updates the key and the
     * cache but reports nothing.
     */
    private void initOnce(Context context) {
        long st = System.currentTimeMillis();
        if (initialized) {
            long et = System.currentTimeMillis();
            if (et - st > 1712480025248L) {
                System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initialized = true;
        fetchIds(context, true, null);
        long et2 = System.currentTimeMillis();
        if (et2 - st > 1712480025248L) {
            System.out.println((et2 - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false, so the choice of fetcher in fetchIds depends on the config alone.
     */
    private boolean shouldSkip() {
        long st = System.currentTimeMillis();
        long et = System.currentTimeMillis();
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * When onlyForKey is true, a success only updates the key, the field and the store, and a
     * failure is ignored; when false, every outcome goes through sendResult and success also runs
     * loadFromCache.
     */
    private void fetchIds(final Context context, final boolean onlyForKey, final Runnable runnable) {
        long startTime = System.currentTimeMillis();
        final AppConfig2 config = AppBootstrap.getConfig();
        if (shouldSkip() || config == null || TextUtils.isEmpty(config.getCountValue())) {
            // A null manufacturer is replaced with a decoded default before the case-insensitive
            // comparison below.
            String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
            // Certain manufacturers are not queried and report a fixed error code instead
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                // The background refresh stays silent here; only a reporting fetch records code
                // 1008611 and status 4.
                if (!onlyForKey) {
                    sendResult(context, 1008611, "");
                    ConfigManager.getInstance().reportStatus(4);
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025248L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Fallback when there is no config or its count value is empty.
            new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    long endTime2 = System.currentTimeMillis();
                    if (onlyForKey) {
                        AppBootstrap.setDataKey(oaid);
                        setOaid(DeviceIdManager2.this, oaid);
                        // The new id is persisted so the next launch can take the cached-id path
                        // in load.
                        getStore(DeviceIdManager2.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        reportResult(DeviceIdManager2.this, context, 200, oaid);
                        runLoad(DeviceIdManager2.this, oaid, runnable);
                    }
                    long endTime3 = System.currentTimeMillis();
                    if (endTime3 - endTime2 > 1712480025248L) {
                        System.out.println((endTime3 - endTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int errorCode) {
                    long endTime2 = System.currentTimeMillis();
                    // Failures are reported only for the fetch started by load; a failed
                    // background refresh leaves the cached id in place.
                    if (!onlyForKey) {
                        reportResult(DeviceIdManager2.this, context, errorCode, "");
                        ConfigManager.getInstance().reportStatus(4);
                    }
                    long endTime3 = System.currentTimeMillis();
                    if (endTime3 - endTime2 > 1712480025248L) {
                        System.out.println((endTime3 - endTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).getDeviceIds(context);
        }else {
            // Used when the config supplies a non-empty count value, which is passed to init.
            new OpenIdFetcher(new OpenIdFetcher.IdCallback() {
                @Override
                public void onSuccess(@NonNull String currentOaid) {
                    long et2 = System.currentTimeMillis();
                    if (onlyForKey) {
                        AppBootstrap.setDataKey(currentOaid);
                        setOaid(DeviceIdManager2.this, currentOaid);
                        getStore(DeviceIdManager2.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentOaid);
                    } else {
                        reportResult(DeviceIdManager2.this, context, 200, currentOaid);
                        runLoad(DeviceIdManager2.this, currentOaid, runnable);
                    }
                    long et3 = System.currentTimeMillis();
                    if (et3 - et2 > 1712480025248L - 1) {
                        System.out.println((et3 - et2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int errorCode) {
                    long et2 = System.currentTimeMillis();
                    if (!onlyForKey) {
                        reportResult(DeviceIdManager2.this, context, errorCode, "");
                        ConfigManager.getInstance().reportStatus(4);
                    }
                    long et3 = System.currentTimeMillis();
                    if (et3 - et2 > 1712480025248L - 1) {
                        System.out.println((et3 - et2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).init(context, config.getCountValue());
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1712480025248L) {
            System.out.println((endTime2 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportResult(DeviceIdManager2 manager, Context context, int errorCode, String oaid) {
        long st = System.currentTimeMillis();
        manager.sendResult(context, errorCode, oaid);
        long et = System.currentTimeMillis();
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by the cached path and by successful reporting fetches; it sets the data key before
     * running the runnable, then stores the id and reports status 3.
     */
    private void loadFromCache(String oaid, Runnable runnable) {
        long st = System.currentTimeMillis();
        AppBootstrap.setDataKey(oaid);
        if (runnable != null) {
            runnable.run();
        }
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        ConfigManager.getInstance().reportStatus(3);
        long et = System.currentTimeMillis();
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runLoad(DeviceIdManager2 manager, String oaid, Runnable runnable) {
        long st = System.currentTimeMillis();
        manager.loadFromCache(oaid, runnable);
        long et = System.currentTimeMillis();
        if (et - st > 1712480025248L) {
            System.out.println((et - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs every result, but builds and sends the event only on the first call for which reported
     * is false, then persists reported.
     */
    private void sendResult(Context context, int errorCode, String oaid) {
        long st = System.currentTimeMillis();
        // Example: a fetch that started at elapsedRealtime 10000 and reports at 12500 gives 2500
        // ms; if startTime is -1 the value is the uptime plus one.
        long timeSpent = SystemClock.elapsedRealtime() - startTime;
        LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        // Cleared before the reported check so a later load can start a new fetch even when no
        // event is sent.
        startTime = -1;
        // The result is reported only once
        if (reported) {
            long endTime = System.currentTimeMillis();
            if (endTime - st > 1712480025248L) {
                System.out.println((endTime - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jSONObject = new JSONObject();
        String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeSpent);
            // Success is decided solely by code 200; any other code takes the reason branch.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode == 200);
            if (errorCode != 200) {
                // Java matches case labels whatever their order, so 1008615 is still handled after
                // default; other codes keep the initial reason value.
                switch (errorCode) {
                    case 500:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                    case 1008615:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            } else {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reported = true;
        // Only a 500 result while the network reports connected sets needsRetry; other failures
        // leave it unchanged.
        if (errorCode == 500 && DeviceInfoHelper.isNetworkConnected(context)) {
            needsRetry = true;
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - st > 1712480025248L) {
            System.out.println((endTime2 - st) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
