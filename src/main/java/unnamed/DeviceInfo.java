/*
 * Assembles JSON request parameters that describe the device and app, such as model, OS level, app
 * version, channel, screen, network, identifiers and an MD5 hash over a protocol version, device
 * number and timestamp. It also builds prefixed query-style strings and wrapper objects around
 * such data. buildDeviceInfo is the central entry point: it either fills a fresh JSONObject on
 * each call or, after setUseCache(true), hands off to buildCachedDeviceInfo, which keeps
 * slow-changing fields in one shared static object and refreshes per-call fields before returning
 * a copy. The string builders take their leading part from getPrefix. The device number and OAID
 * lookups return empty strings unless an AppPreferences flag is set, and in debug builds they may
 * be overridden from MediaStoreKeyValueStore.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private static StringBuilder stringBuilder = null;
    /**
     * Encoded device id remembered by buildCachedDeviceInfo. It is computed only while empty, and
     * resetCache empties it so the next cached build encodes again.
     */
    private static String cachedDeviceId;
    /**
     * Shared cache used only by buildCachedDeviceInfo. It is created lazily under that method's
     * class lock and mutated on every call, while callers receive copies of it.
     */
    private static JSONObject cachedInfo = null;
    /**
     * Read without locking at the start of buildDeviceInfo to choose between the fresh and the
     * cached path.
     */
    private static boolean useCache = false;

    /**
     * Affects every later buildDeviceInfo call, including those made through getDeviceInfo,
     * getDeviceInfoFull and wrapDeviceInfo.
     */
    public static void setUseCache(boolean enabled) {
        useCache = enabled;
    }

    /**
     * Resolves to buildDeviceInfo(context, false, true), so the encoded device id field is present
     * but the raw device number field is not.
     */
    public static JSONObject getDeviceInfo(Context context) {
        return getDeviceInfoFull(context, false);
    }

    public static String getDeviceId() {
        return ComponentManager.Companion.getInstance().getAppInfoService().getDeviceId();
    }

    /**
     * Builds the normal parameters, then, if a decoded key is present, stores an AES-encrypted
     * copy of that key's value under another decoded key and removes a key. Any exception returns
     * the object with whatever changes had already been made.
     */
    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject deviceInfo = getDeviceInfo(context);
        try {
            String hex = StringDecoder.decode(new byte[]{}, new byte[]{});
            // When the source key is missing, the object is returned untouched, so callers cannot
            // tell from the result whether encryption ran.
            if (!deviceInfo.has(hex)) {
                return deviceInfo;
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AESUtils.encrypt(deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return deviceInfo;
            }
        } catch (Exception e) {
            return deviceInfo;
        }
    }

    /**
     * forceRefresh reaches buildDeviceInfo as appendTimestamp and includeHash is always true, so
     * passing true adds the raw device number alongside the encoded one.
     */
    public static JSONObject getDeviceInfoFull(Context context, boolean forceRefresh) {
        return buildDeviceInfo(context, forceRefresh, true);
    }

    /**
     * With a null context the fresh path returns an empty JSONObject. A JSONException part-way
     * through stops further puts and returns the partly filled object.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean appendTimestamp, boolean includeHash) {
        if (useCache) {
            return buildCachedDeviceInfo(context, appendTimestamp, includeHash);
        }
        long startTime = SystemClock.elapsedRealtime();
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSdkType());

                // The raw device number is added only when both flags are true; appendTimestamp
                // alone has no effect on this path.
                if (appendTimestamp && includeHash) {
                    String deviceNum = getDeviceNumber(context);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceNum);
                }

                if (includeHash) {
                    try {
                        // getDeviceNumber is called again here, and each call re-reads the
                        // preference flag and store. If encoding throws, the catch below writes
                        // the plain number under the same decoded key, so the key is present
                        // either way.
                        String hash = ComponentManager.Companion.getInstance().getMdidService().encodeDeviceId(getDeviceNumber(context));
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
                    } catch (Exception e) {
                        // Fall back to the plain device number
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceNumber(context));
                    }
                }

                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppInfoService().getProductId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.PROTOCOL_VERSION);

                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getDeviceType());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getTimeZoneId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getScreenResolution(context));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getNetworkType(context));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getChannel(context));

                // The OAID and CDID fields are added only when the MDID bean reports non-null
                // values. The OAID value still comes from getOaidValue, which yields "" when the
                // preference flag is off.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getMdidService().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidValue(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }

                // The user agent is built from the application's resources, not from the context
                // passed in.
                String userAgent = UserAgentHelper.getInstance().getUserAgent(AppHelper.getApplication().getResources());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);

                // The same timestamp value goes into the JSON field and into the hash input below,
                // so the two always agree.
                long timestamp = System.currentTimeMillis();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);

                // Signature over version, device number and timestamp
                StringBuilder hashInput = new StringBuilder();
                // The hash input joins decoded separators around the protocol version, the device
                // number (only when includeHash is true) and the timestamp. With includeHash false
                // the surrounding separators stay and only the number is missing.
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashInput.append(AppConstants.PROTOCOL_VERSION);
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeHash) {
                    hashInput.append(getDeviceNumber(context));
                }
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashInput.append(timestamp);
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The hex digest is lowercased, so the value is the same regardless of the case
                // Md5Utils returns.
                String hash = Md5Utils.md5Hex(hashInput.toString()).toLowerCase();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);

            } catch (JSONException e) {
                // Only JSONException is caught here; a runtime exception from a helper call
                // propagates to the caller.
                e.printStackTrace();
            }
        }

        long elapsed = SystemClock.elapsedRealtime() - startTime;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String hex2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = hex2 + elapsed;
        return params;
    }

    /**
     * Synchronized on the class, so concurrent callers serialize their changes to cachedInfo.
     * Fields are either filled once or removed and re-put on each call. The result is a copy, so
     * later calls do not change objects already handed out.
     */
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean appendTimestamp, boolean includeHash) {
        long startTime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // Static values are collected only once
                if (cachedInfo == null) {
                    // The fill below runs only while cachedInfo is null. If a JSONException
                    // interrupts it, later calls skip this block and keep whatever static fields
                    // were already stored.
                    cachedInfo = new JSONObject();
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSdkType());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.getChannel(context));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.PROTOCOL_VERSION);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getDeviceType());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo3.getTimeZoneId());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getScreenResolution(context));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                // Removed before the conditional put, so a raw device number stored by an earlier
                // call with both flags true does not remain when this call does not ask for it.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (appendTimestamp && includeHash) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceNumber(context));
                }

                // Cleared first so that with includeHash false the encoded id field is absent
                // rather than left over from an earlier call.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeHash) {
                    String deviceNum = getDeviceNumber(context);
                    try {
                        // Encoding happens at most once while cachedDeviceId is empty and the
                        // device number is non-empty. If the number is still empty, cachedDeviceId
                        // stays unset, and org.json's put with a null value removes the key
                        // instead of storing it.
                        if (TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(deviceNum)) {
                            cachedDeviceId = ComponentManager.Companion.getInstance().getMdidService().encodeDeviceId(deviceNum);
                        }
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {
                        // The plain-number fallback is not stored in cachedDeviceId, so the next
                        // call tries encoding again.
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceNum);
                    }
                }

                // Product id and device id are fetched only while their cached values are empty.
                // Once non-empty, they stay for the life of the process.
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppInfoService().getProductId());
                }
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                }
                // Network type and channel are removed and re-read on every call because they can
                // change between requests.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getNetworkType(context));
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getChannel(context));

                // The MDID-based fields are overwritten when present but never removed, so a value
                // seen on an earlier call remains when the bean later reports null.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getMdidService().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidValue(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                // The user agent is replaced on every call rather than kept from the first fill.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentHelper.getInstance().getUserAgent(AppHelper.getApplication().getResources()));

                long timestamp = System.currentTimeMillis();
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);

                // Same layout as the fresh path up to the timestamp, but only one decoded segment
                // follows it here, while buildDeviceInfo appends two. The resulting hash strings
                // therefore need not match between the paths for equal inputs.
                StringBuilder hashInput = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConstants.PROTOCOL_VERSION + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (includeHash) {
                    hashInput.append(getDeviceNumber(context));
                }
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashInput.append(timestamp);
                hashInput.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                String hash = Md5Utils.md5Hex(hashInput.toString()).toLowerCase();
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // cachedInfo is still null only when no call has yet run with a non-null context, so an
        // empty object is returned.
        if (cachedInfo == null) {
            return new JSONObject();
        }
        // Hand out a copy so callers cannot modify the cache
        JSONObject result;
        try {
            // Copying through a toString and parse round trip detaches the result from the cache.
            // If parsing fails, the live cache object itself is returned instead.
            result = new JSONObject(cachedInfo.toString());
        } catch (JSONException e) {
            return cachedInfo;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String hex2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = hex2 + elapsed;
        return result;
    }

    /**
     * Compares getPrefix's result with a decoded string, and isAltChannel and isOverseasMode below
     * do the same. Since getPrefix checks ApiEnvironment's base URL first, a non-empty base URL
     * decides all three checks.
     */
    public static boolean isDebugMode() {
        boolean debug = DebugFlags.isDebug();
        String prefix = getPrefix(debug);
        return prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAltChannel() {
        boolean debug = DebugFlags.isDebug();
        String prefix = getPrefix(debug);
        return prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOverseasMode() {
        boolean debug = DebugFlags.isDebug();
        String prefix = getPrefix(debug);
        return prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns "" while the preference flag is off. Release builds read the OAID straight from the
     * MDID service. Debug builds first use a non-empty value stored under a decoded key in
     * MediaStoreKeyValueStore and otherwise fall back to the service.
     */
    public static String getOaidValue(Context context) {
        if (!AppPreferences.getInstance().getBooleanDefaultFalse()) {
            return "";
        } else if (!DebugFlags.isDebug()) {
            MdidInfoBean info = ComponentManager.Companion.getInstance().getMdidService().getMdidInfo();
            return info.getOaid();
        } else {
            String oaid = MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            } else {
                MdidInfoBean info = ComponentManager.Companion.getInstance().getMdidService().getMdidInfo();
                return info.getOaid();
            }
        }
    }

    /**
     * Release builds always report AppConstants.DEFAULT_SDK_TYPE; only debug builds let the stored
     * preference change the value.
     */
    public static int getSdkType() {
        if (!DebugFlags.isDebug()) {
            return AppConstants.DEFAULT_SDK_TYPE;
        } else {
            AppPreferences prefs = AppPreferences.getInstance();
            return prefs.getIntValue();
        }
    }

    /**
     * Returns the raw debug override from the store, or null when none is stored, without the
     * preference or debug checks of getOaidValue.
     */
    public static String getStoredOaid() {
        return MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static JSONObject getWrappedDeviceInfo(Context context) {
        return wrapDeviceInfo(context, true);
    }

    /**
     * Nests one buildDeviceInfo result, with appendTimestamp false, under a single decoded key. If
     * the put throws, an empty wrapper is returned.
     */
    public static JSONObject wrapDeviceInfo(Context context, boolean includeHash) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, includeHash));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapper;
    }

    /**
     * Produces three fields: a constant 0, a mode flag and the data. For example, debugMode true
     * stores 0 and false stores 1 in the second field.
     */
    public static JSONObject wrapJsonObject(JSONObject data, boolean debugMode) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debugMode ? 0 : 1);
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the unwrapped data is returned
            return data;
        }
        return wrapper;
    }

    /**
     * The argument is ignored, so every call returns the same decoded string.
     */
    public static String getSeparator(boolean debugMode) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * HostConfig is consulted only in debug mode. Three decoded substrings are tested in order and
     * the first match wins, so a value containing both the first and second substrings returns the
     * first tag. With no match, or outside debug, the default carrier tag is returned.
     */
    public static String getCarrierTag(boolean debugMode) {
        if (debugMode) {
            HostConfig value = HostConfig.getInstance();
            String ops = value.getValue();
            if (!ops.isEmpty()) {
                if (ops.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (ops.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (ops.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return AppConstants.DEFAULT_CARRIER_TAG;
    }

    /**
     * In debug mode the HostConfig value is used, except that one decoded placeholder is first
     * swapped for another decoded string. If the result is empty, or outside debug,
     * AppConstants.DEFAULT_PREFIX is returned.
     */
    public static String getDeviceTag(boolean debugMode) {
        if (debugMode) {
            HostConfig value = HostConfig.getInstance();
            String result = value.getValue();
            String placeholder = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (placeholder.equals(result)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!result.isEmpty()) {
                return result;
            }
        }
        return AppConstants.DEFAULT_PREFIX;
    }

    /**
     * Precedence: a non-empty ApiEnvironment base URL, then AppConstants.DEFAULT_PREFIX outside
     * debug, then a non-empty HostConfig value, then a decoded fallback. For example, with an
     * empty base URL and debugMode false, HostConfig is never read.
     */
    public static String getPrefix(boolean debugMode) {
        if (!TextUtils.isEmpty(ApiEnvironment.getBaseUrl())) {
            return ApiEnvironment.getBaseUrl();
        }
        if (!debugMode) {
            return AppConstants.DEFAULT_PREFIX;
        }
        HostConfig value = HostConfig.getInstance();
        String result = value.getValue();
        if (!result.isEmpty()) {
            return result;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The arguments are passed on in a different order: key becomes the separator and prefix
     * becomes the payload. The output therefore starts with getPrefix(debugMode), followed by the
     * prefix argument and then the key.
     */
    public static String buildSignedPair(String key, String prefix, boolean debugMode) {
        return buildSignedString(getPrefix(debugMode), key, prefix, debugMode);
    }

    /**
     * Appends prefix, payload and separator, then decoded segments around the mode flag (0 in
     * debug, 1 otherwise), a literal "0" and the current time in milliseconds. Each call therefore
     * yields a different string.
     */
    public static String buildSignedString(String prefix, String separator, String payload, boolean debugMode) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(payload);
        sb.append(separator);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(debugMode ? 0 : 1);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append("0");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * Appends prefix and separator, two decoded segments, the flag, the mode digit, a literal "0"
     * and the current time. For example, flag 3 with debugMode false places 3, then 1, then 0
     * before the timestamp.
     */
    public static String buildSignedParamCore(int flag, String separator, String prefix, boolean debugMode) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(separator);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(flag);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(debugMode ? 0 : 1);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append("0");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * This method and the two after it differ only in where the leading part comes from:
     * getPrefix, getSeparator or getCarrierTag.
     */
    public static String buildSignedParam(int flag, String separator, boolean debugMode) {
        return buildSignedParamCore(flag, separator, getPrefix(debugMode), debugMode);
    }

    public static String buildSignedParamWithSuffix(int flag, String separator, boolean debugMode) {
        return buildSignedParamCore(flag, separator, getSeparator(debugMode), debugMode);
    }

    public static String buildSignedParamAlt(int flag, String separator, boolean debugMode) {
        return buildSignedParamCore(flag, separator, getCarrierTag(debugMode), debugMode);
    }

    /**
     * Simple concatenation with no separator, so appendix must supply its own.
     */
    public static String prependPrefix(String appendix, boolean debugMode) {
        return getPrefix(debugMode) + appendix;
    }

    /**
     * Reads the debug flag itself and, unlike buildSignedParamCore, appends no mode digit and no
     * literal "0" before the timestamp.
     */
    public static String buildSignedRequest(int flag, String separator) {
        boolean debug = DebugFlags.isDebug();
        String prefix = getPrefix(debug);
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(separator);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(flag);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * A null payload passes through unchanged. A payload that already contains the decoded key is
     * also returned as is, so repeated calls add at most one timestamp.
     */
    public static String appendTimestamp(String payload) {
        String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (payload != null && !payload.contains(timestampKey)) {
            StringBuilder sb = new StringBuilder(payload);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(System.currentTimeMillis());
            return sb.toString();
        } else {
            return payload;
        }
    }

    /**
     * Same three-field shape as wrapJsonObject, built on ParamsBuilder. On an exception the
     * original params are returned unwrapped.
     */
    public static ParamsBuilder buildPackedParams(ParamsBuilder params, boolean debugMode) {
        ParamsBuilder wrapper = new ParamsBuilder();
        try {
            wrapper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), debugMode ? 0 : 1);
            wrapper.putObject(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the unwrapped params are returned
            return params;
        }
        return wrapper;
    }

    /**
     * Sets the id to "" rather than null; TextUtils.isEmpty treats both as empty, so the next
     * cached build encodes again. cachedInfo itself is left untouched.
     */
    public static void resetCache() {
        cachedDeviceId = "";
    }

    /**
     * Follows the same pattern as getOaidValue: "" while the preference flag is off,
     * DeviceInfo3.getChannelId in release builds, and in debug builds a non-empty stored value
     * under a decoded key before falling back to getChannelId.
     */
    public static String getDeviceNumber(Context context) {
        if (!AppPreferences.getInstance().getBooleanDefaultFalse()) {
            return "";
        } else if (!DebugFlags.isDebug()) {
            return DeviceInfo3.getChannelId(context);
        } else {
            String devNum = MediaStoreKeyValueStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(devNum)) {
                return devNum;
            } else {
                return DeviceInfo3.getChannelId(context);
            }
        }
    }
}
