package unnamed;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK manager module, reached through {@link ServiceLocator#getModule(Class)}: the app's keys,
 * the server environment, device values and the reporting switches.
 */
public interface AppConfig3 extends AdEventListener2 {

    /** The server environment the SDK talks to. */
    int getMode();

    String getAppId();

    String getAppKey();

    String getAppSecret();

    String getRawSignKey();

    int getSDKVersionCode();

    String getCustomPayload();

    String getOverridePayload();

    String getDeviceId();

    String getCachedUniqueId();

    boolean isCacheEnabled();

    String getAltImei();

    String getAltMacAddress();

    String getCpuAbi();

    String getAndroidId();

    String getCarrierName();

    String getUserAgent();

    String getShellCommand();

    String getEncodedId();

    String getExtraTag();

    boolean isDebugMode();

    boolean isDisabled();

    /** The AdTask2 that AdProviderHolder instantiates for event reports (null: EventLogger). */
    Class<? extends AdTask2> getProviderClass();

    boolean isReportEnabled();

    boolean isUploadDisabled();

    /** Whether reading the IMEI is switched off. */
    boolean isConfigDisabled();

    /** Whether reading the Android id is skipped. */
    boolean shouldSkip();

    /** A device id the app sets instead of the read one. */
    String getCustomId();

    /** The key under which a debug device id is looked up (clipboard, content provider). */
    String getPropertyKey();

    /** The events that the report filter holds back when they did not succeed (InterceptFilter). */
    List<String> getInterceptList();

    /**
     * Reports an error given as a JSON object, separate from the named events of reportEvent.
     */
    void report(JSONObject error);

    /**
     * eventName names the event; params carries its fields as JSON.
     */
    void reportEvent(String eventName, JSONObject params);
}
