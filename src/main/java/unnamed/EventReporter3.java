/*
 * Collects app and device details and sends report events, through one lazily created instance. A
 * call either lands in a pending list, when PrivacyManager.isAgreed() returns true, or goes out at
 * once. Events sent at once under the first name checked are merged with the common device map,
 * the stored JSON object, the network type and a date check, then sent through JsonRequestManager.
 * Two other names go to EventReporter2 with the caller's listeners. initialize(false) rebuilds the
 * device map and replays and clears the pending list. Every read or write of the stored JSON holds
 * a lock on the storage object.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
    /**
     * Tag passed to LogUtil when the package version lookup in collectDeviceInfo fails.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Persistent JSON object merged into sent events; every method here that loads or saves it
     * first locks on this field.
     */
    private final JsonStorage storage;
    /**
     * Null until queueEvent first runs; initialize checks for null before replaying it.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Set from DeviceInfoHelper in the constructor and in initialize; collectDeviceInfo adds it to
     * the map only when it is non-empty.
     */
    private String deviceId = null;
    /**
     * Its readValue() result is compared with today's formatted date in isSameDay.
     */
    private final PreferenceWrapper sessionStore;
    /**
     * Created on the first isSameDay call that finds a saved value, using the default locale
     * current at that moment.
     */
    private java.text.SimpleDateFormat dateFormat;
    /**
     * Unmodifiable map built by collectDeviceInfo; stays null if privacy was agreed at
     * construction and initialize(false) has not run yet.
     */
    private Map<String, Object> commonParams;

    /**
     * Keeps the three arguments of a queued call so initialize can pass them back to sendEvent in
     * the order they arrived.
     */
    public class PendingEvent {
        public String event;
        public String tag;
        public JSONObject payload;

        public PendingEvent(String event, String tag, JSONObject payload) {
            this.event = event;
            this.tag = tag;
            this.payload = payload;
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on first access to this class, and class
     * initialization makes that thread-safe.
     */
    public static class InstanceHolder {
        private static final EventReporter3 INSTANCE = new EventReporter3();

        private InstanceHolder() {}

        public static EventReporter3 getInstance() {
            long started = System.currentTimeMillis();
            EventReporter3 _ret = INSTANCE;
            long duration = System.currentTimeMillis() - started;
            if (duration > 1712480025336L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return _ret;
        }
    }

    public interface Keys {
        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Central routing point: queues while privacy is agreed; otherwise builds the outgoing object
     * according to the event name.
     */
    private void dispatchEvent(String event, String tag, JSONObject payload, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (PrivacyManager.getInstance().isAgreed()) {
            queueEvent(event, tag, payload);
        } else {
            try {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
                    // The common device map is the base; stored data and then the payload are
                    // copied on top of it, in that order.
                    JSONObject mergedPayload = new JSONObject(commonParams);
                    try {
                        synchronized (storage) {
                            ReportUtils.copyJson(storage.loadJson(), mergedPayload);
                        }
                    } catch (Throwable failure) {
                        long failureDurationMs = System.currentTimeMillis() - startTime;
                        if (failureDurationMs > 1712480025336L) {
                            System.out.println(failureDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw failure;
                    }

                    ReportUtils.copyJson(payload, mergedPayload);
                    String networkType = NetworkInfo2.describeNetwork(AppBootstrap.getAppContext());
                    // The network description is recorded twice: as a boolean comparison against a
                    // fixed string, and as the raw text on the next line.
                    mergedPayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    mergedPayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
                    boolean same = isSameDay(System.currentTimeMillis());
                    mergedPayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), same);
                    // When both checks pass, the value from commonParams is put under the given
                    // key again, after the stored data and the payload have been copied in.
                    if (mergedPayload.has(StringDecoder.decode(new byte[]{}, new byte[]{}))&&commonParams.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        mergedPayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    // This branch sends through the tag only; the listener arguments are not used
                    // here.
                    JsonRequestManager.getInstance(AppBootstrap.getAppContext()).send(tag, mergedPayload);
                } else {
                    // Other events carry only a copy of the payload, without the common device map
                    // or the stored data.
                    JSONObject dataObj = new JSONObject();
                    ReportUtils.copyJson(payload, dataObj);
                    // Both recognised names are handled the same way, with the caller's listeners;
                    // an event matching neither is dropped without notice.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
                        new EventReporter2(AppBootstrap.getAppContext()).reportEvent(dataObj, listener, errorListener);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
                        new EventReporter2(AppBootstrap.getAppContext()).reportEvent(dataObj, listener, errorListener);
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for every call without callbacks; it passes null listeners.
     */
    private void sendEvent(String event, String tag, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        dispatchEvent(event, tag, payload, null, null);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void queueEvent(String event, String tag, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        // The list is created on the first queued event, before its own lock exists.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            try {
                pendingEvents.add(new PendingEvent(event, tag, payload));
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025336L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Returns true when no date has been saved. Otherwise it formats the given time with
     * dateFormat and compares the text exactly. For example, a saved value equal to today's
     * formatted string gives true, and any other value gives false.
     */
    private boolean isSameDay(long time) {
        long startTime = System.currentTimeMillis();
        String savedDate = sessionStore.readValue();
        boolean isSame;
        if (TextUtils.isEmpty(savedDate)) {
            isSame = true;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025336L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isSame;
        }
        if (dateFormat == null) {
            dateFormat = new java.text.SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        String currentDate = dateFormat.format(time);
        isSame = savedDate.equals(currentDate);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSame;
    }

    /**
     * Builds the common parameter map, where each failed lookup leaves its key out or swaps in a
     * fallback rather than failing the whole call.
     */
    private Map<String, Object> collectDeviceInfo() {
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the AppConfig3 lookup fails, all three config keys are left out and the exception is
        // ignored.
        try {
            AppConfig3 config = ServiceLocator.getModule(AppConfig3.class);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSDKVersionCode());
            // The same SDK version code is stored under two separate keys.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSDKVersionCode());
        } catch (Exception e) {
        }
        String androidOsVersion = Build.VERSION.RELEASE;
        // A null release string is replaced with a fixed fallback so the key is always present.
        androidOsVersion = (androidOsVersion == null) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : androidOsVersion;
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidOsVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportUtils.getDeviceBrand());
        String androidDeviceModel = Build.MODEL;
        // An empty or null model gets a fallback; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(androidDeviceModel)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidDeviceModel.trim());
        }
        // If the package lookup fails, the error is logged and the version name key is left out.
        try {
            PackageInfo mPackageInfo = AppBootstrap.getAppContext().getPackageManager().getPackageInfo(AppBootstrap.getAppContext().getPackageName(), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mPackageInfo.versionName);
        } catch (Exception e) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.logThrowable(logTag, e);
        }
        // Screen size starts from the display metrics and is kept if the lines below fail.
        DisplayMetrics displayMetrics = AppBootstrap.getAppContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) AppBootstrap.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display mDisplay = windowManager.getDefaultDisplay();
            int rotation = mDisplay.getRotation();
            // On API 17 and above, getRealSize reports the full physical display size, replacing
            // the metrics values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                android.graphics.Point realSize = new android.graphics.Point();
                mDisplay.getRealSize(realSize);
                width = realSize.x;
                height = realSize.y;
            }

            // Each ReportUtils helper gets the rotation together with both dimensions and returns
            // one value; the two results go under separate keys.
            params.put(StringDecoder.decode(new byte[]{9, 71, 82, 70, 93, 82, 95, 110, 78, 94, 73, 64, 89}, new byte[]{}), ReportUtils.pickIntUnlessModeZeroOrTwo(rotation, width, height));
            params.put(StringDecoder.decode(new byte[]{9, 71, 82, 70, 93, 82, 95, 110, 81, 82, 68, 83, 89, 64}, new byte[]{}), ReportUtils.pickIntIfModeZeroOrTwo(rotation, width, height));

        } catch (Exception e) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        }


        if (!TextUtils.isEmpty(deviceId)) {

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        // Wrapped as unmodifiable, so later callers cannot change the shared common parameters.
        Map<String, Object> _ret = Collections.unmodifiableMap(params);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return _ret;
    }


    /**
     * Public accessor that forwards to the holder.
     */
    public static EventReporter3 getInstance() {
        long startTime = System.currentTimeMillis();

        EventReporter3 __ret = InstanceHolder.getInstance();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __ret;
    }

    /**
     * The caller's key becomes the event tag for a fixed event name.
     */
    public void reportEvent(String key, JSONObject value) {
        long startTime = System.currentTimeMillis();
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), key, value);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when agreePush is true. Otherwise it refreshes deviceId and commonParams, then
     * sends every pending event in order and clears the list. If a send throws, the list is not
     * cleared and the exception is rethrown.
     */
    public void initialize(boolean agreePush) {
        long startTime = System.currentTimeMillis();
        if (!agreePush) {
            deviceId = DeviceInfoHelper.getAndroidId(AppBootstrap.getAppContext());
            commonParams = collectDeviceInfo();
            if (pendingEvents != null) {

                synchronized (pendingEvents) {
                    try {
                        for (PendingEvent event : pendingEvents) {
                            sendEvent(event.event, event.tag, event.payload);
                        }
                        pendingEvents.clear();
                    } catch (Throwable failure) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712480025336L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw failure;
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the stored object with an empty one under the storage lock.
     */
    public void reset() {
        long startTime = System.currentTimeMillis();
        synchronized (storage) {
            try {
                storage.saveJson(new JSONObject());
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025336L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Load, remove, save happens under one lock, so concurrent edits from mergeData or reset
     * cannot interleave.
     */
    public void removeKey(String key) {
        long startTime = System.currentTimeMillis();
        synchronized (storage) {
            try {
                JSONObject jsonObject = storage.loadJson();
                jsonObject.remove(key);
                storage.saveJson(jsonObject);
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025336L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Sends a caller-built object under a fixed event name with no tag.
     */
    public void sendData(JSONObject custom) {
        long startTime = System.currentTimeMillis();
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, custom);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value becomes the tag and the payload is an empty object.
     */
    public void sendEventName(String value) {
        long startTime = System.currentTimeMillis();
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), value, new JSONObject());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever loadJson gives, read under the storage lock.
     */
    public JSONObject getStoredData() {
        long startTime = System.currentTimeMillis();
        synchronized (storage) {
            try {
                return storage.loadJson();
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025336L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * A null argument returns at once without touching storage.
     */
    public void mergeData(JSONObject data) {
        long startTime = System.currentTimeMillis();
        if (data == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712480025336L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        synchronized (storage) {
            try {
                JSONObject storedData = storage.loadJson();
                // The incoming keys are merged into the stored object using a case-insensitive
                // merge, and the result is saved back.
                ReportUtils.mergeJsonIgnoreCase(data, storedData);
                storage.saveJson(storedData);
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712480025336L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * The device map is gathered before storage and sessionStore are created, and only when
     * privacy is not agreed at construction time.
     */
    private EventReporter3() {
        if (!PrivacyManager.getInstance().isAgreed()) {
            deviceId = DeviceInfoHelper.getAndroidId(AppBootstrap.getAppContext());
            commonParams = collectDeviceInfo();
        }
        storage = new JsonStorage();
        sessionStore = new PreferenceWrapper();
    }

    /**
     * The only public path that passes listeners through to dispatchEvent; it uses a fixed event
     * name and a null tag.
     */
    public void reportWithCallback(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, data, listener, errorListener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712480025336L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
