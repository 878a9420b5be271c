package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * SDK-wide state: the application, the {@link AppConfig2} built at SDK init, and the ids gathered at run time.
 */
public class AppBootstrap {
    /**
     * Written by init and read from any thread; volatile makes a newly set config visible to
     * readers without locking.
     */
    private static volatile AppConfig2 config;
    /**
     * Channel from the server's answer; when non-empty it wins over the channel given at init.
     */
    private static volatile String channel;
    private static final DataStore dataStore = new DataStore();

    private AppBootstrap() {
    }

    /** Called by the SDK init with the config built by {@link AppConfig2.Builder}. */
    public static void init(AppConfig2 appConfig) {
        config = appConfig;
    }

    public static Application getAppContext() {
        // The cast assumes the held context is the Application itself.
        return (Application) AppContextHolder2.getContext();
    }

    public static AppConfig2 getConfig() {
        return config;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static boolean isReady() {
        return config != null && config.isReady();
    }

    public static boolean isDebug() {
        // Before init there is no config, so the build-wide debug flag decides.
        return config != null ? config.isDebug() : DebugFlags.isDebug();
    }

    public static String getAppId() {
        return config != null ? config.getAppId() : null;
    }

    /** The product id the SDK was started for. */
    public static String getUserToken() {
        return config != null ? config.getProductId() : null;
    }

    /** The channel: set from the server's answer, else the one given at init. */
    public static String getDeviceInfoString() {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        // Never null: an empty string when neither the server nor init gave a channel.
        return config != null && config.getChannel() != null ? config.getChannel() : "";
    }

    public static void setChannel(String value) {
        channel = value;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceIdentifier(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty string when the system has no Android id, so callers need no null check.
        return androidId == null ? "" : androidId;
    }

    public static DataStore getDataStore() {
        return dataStore;
    }

    public static void setDataKey(String oaid) {
        dataStore.setOaid(oaid);
    }

    public static void initDataStore(String code) {
        dataStore.setStoredCode(code);
    }
}
