/*
 * Holds the SDK's settings in plain fields that only the nested Builder fills, because the
 * constructor is private. The builder creates one AppConfig2 up front, each of its setters writes
 * straight into it, and build returns that very object, so nothing is copied or validated. After
 * that, the getters hand fields back as stored; isLocationEnabled and getSourceIds are the only
 * ones that derive anything. setEnabled and setCachedUser are the only instance setters.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * SDK settings: built once by {@link Builder} at SDK init and read through {@link AppBootstrap#getConfig()}.
 */
public class AppConfig2 {
    private String productId;
    /**
     * Stored as given by Builder.netMode; no range is checked.
     */
    private int netMode;
    private String versionName;
    private int versionCode;
    private String appId;
    private String packageName;
    private String sdkTag;
    private String flavor;
    private String channel;
    private String shareAppId;
    private String shareAppSecret;
    private int platform;
    private String appName;
    private Supplier<Object> valueSupplier;
    private String buildTime;
    private String hostConfig;
    private String backupConfig;
    private String pushId;
    private String pushKey;
    private String statKey;
    private String statChannel;
    private String productName;
    private String metaDataValue;
    private String buildNumber;
    private String sdkName;
    private String userIdentify;
    /**
     * Single boolean behind five getters (isDebug, isDebugMode, isDebugEnabled, isDebugToast and
     * isToastEnabled), which therefore always agree.
     */
    private boolean debugFlag;
    /**
     * Returned by isReady; AppBootstrap.isReady needs this to be true along with a non-null
     * config.
     */
    private boolean autoInit;
    private Class<? extends AdTask2> reporterClass;
    /**
     * Returned by isAdsEnabled.
     */
    private boolean allowed;
    /**
     * An int, not a boolean: only the value 1 makes isLocationEnabled true.
     */
    private int regionFlag;
    private int startMode;
    /**
     * Kept by reference, so a caller that changes its list after building also changes what
     * getPresetList returns.
     */
    private List<String> presetList;
    private boolean testMode;
    /**
     * Returned by getPrimaryTag, which is separate from the channel field behind getChannel.
     */
    private String channelId;
    /**
     * Returned by getSecondaryTag.
     */
    private String buildChannel;
    private String meteorAppId;
    /**
     * Starts false. The builder has no setter for it, so it changes only through setEnabled on the
     * built config.
     */
    private boolean enabled;
    private boolean silent;
    private boolean usingPriority;
    private String supportGroupPackages;
    private Class<? extends Activity> launchActivity;
    private String countValue;
    /**
     * Filled by Builder.callback rather than by a method named after the field.
     */
    private RevokeListener revokeListener;
    private AdListener4 queryIdListener;
    private com.talratra.guang.base.log.LogConfigE[] logConfigs;

    // ad-source application ids and keys
    private String gdtAppId;
    private String csjAppId;
    private String loadFlag;
    private String placement;
    private String secretKey;
    private String kuaishouAppId;
    private String extraFlag;
    private String indexValue;
    private String baiduAppId;
    /**
     * Returned by the String method debugFlag(), which shares its name with the boolean debugFlag
     * field but not its value.
     */
    private String debugSourceId;
    private String fallbackText;
    private String flagOne;
    private String flagTwo;
    private String flagThree;
    private String flagFour;
    private String flagFive;
    private String extraText;
    private String blockList;
    private String deprecatedFlag;
    private String splashUrlValue;
    private String appWebKey;
    private AdStrategy2 userStrategy;
    /**
     * getSourceIds guards against this map being null.
     */
    private Map<String, List<String>> sourceIds;

    /**
     * Private, so every instance comes from a Builder.
     */
    private AppConfig2() {
    }

    /**
     * Each call gives a new builder with its own fresh config object, so separate builders never
     * share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * AppBootstrap.isDebug reads this once a config is stored; before that it falls back to
     * DebugFlags.
     */
    public boolean isDebug() {
        return debugFlag;
    }

    public boolean isDebugMode() {
        return debugFlag;
    }

    public boolean isDebugEnabled() {
        return debugFlag;
    }

    public boolean isDebugToast() {
        return debugFlag;
    }

    public boolean isToastEnabled() {
        return debugFlag;
    }

    /**
     * Returns testMode, which is separate from debugFlag, so test and debug can be set
     * independently.
     */
    public boolean isTestEnabled() {
        return testMode;
    }

    public int getNetMode() {
        return netMode;
    }

    public String getAppId() {
        return appId;
    }

    public String getProductId() {
        return productId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getPrimaryTag() {
        return channelId;
    }

    public String getSecondaryTag() {
        return buildChannel;
    }

    /** The event reporter AdProviderHolder makes (through the SDK manager's getProviderClass). */
    public Class<? extends AdTask2> getReporterClass() {
        return reporterClass;
    }

    public String getSupportGroupPackages() {
        return supportGroupPackages;
    }

    public Class<? extends Activity> getLaunchActivity() {
        return launchActivity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The one mutator for enabled; it is usable after build on the shared config.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns autoInit; there is no separate ready flag.
     */
    public boolean isReady() {
        return autoInit;
    }

    /**
     * Returns allowed, the value passed to Builder.allowed.
     */
    public boolean isAdsEnabled() {
        return allowed;
    }

    /**
     * Example: after regionFlag(1) this is true; after regionFlag(0) or regionFlag(2) it is false.
     */
    public boolean isLocationEnabled() {
        return regionFlag == 1;
    }

    public boolean isUsingPriority() {
        return usingPriority;
    }

    public List<String> getPresetList() {
        return presetList;
    }

    public int getStartMode() {
        return startMode;
    }

    public RevokeListener getRevokeListener() {
        return revokeListener;
    }

    public String getCountValue() {
        return countValue;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Returns null both when no map was stored and when the key is absent, so a caller cannot tell
     * the two cases apart. A present key returns the stored list itself.
     */
    public List<String> getSourceIds(String key) {
        return sourceIds == null ? null : sourceIds.get(key);
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String loadFlag() {
        return loadFlag;
    }

    public String placement() {
        return placement;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getKuaishouAppId() {
        return kuaishouAppId;
    }

    public String getExtraFlag() {
        return extraFlag;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public String debugFlag() {
        return debugSourceId;
    }

    public String fallbackText() {
        return fallbackText;
    }

    public String getFlagOne() {
        return flagOne;
    }

    public String getFlagTwo() {
        return flagTwo;
    }

    public String getFlagThree() {
        return flagThree;
    }

    public String getFlagFour() {
        return flagFour;
    }

    public String getFlagFive() {
        return flagFive;
    }

    public String getExtraText() {
        return extraText;
    }

    public String blockList() {
        return blockList;
    }

    public String deprecatedFlag() {
        return deprecatedFlag;
    }

    public String getSplashUrlValue() {
        return splashUrlValue;
    }

    public String getAppWebKey() {
        return appWebKey;
    }

    /** 用户判定（应用未提供时为 null） */
    public AdStrategy2 getUserStrategy() {
        return userStrategy;
    }

    /**
     * Replaces the userIdentify that Builder.userIdentify set, on the already built config.
     */
    public void setCachedUser(String cachedUser) {
        userIdentify = cachedUser;
    }

    /** Told the outcome of the device query id (DeviceIdManager); null when the app set none. */
    public AdListener4 getQueryIdListener() {
        return queryIdListener;
    }

    /** Told when the user takes back the privacy consent. */
    public interface RevokeListener {
        void onRevoke();
    }

    /**
     * Fluent setters each assign one field of the shared config and return this. Calling a setter
     * twice keeps the later value, and fields never set stay at their Java defaults of null, 0 or
     * false.
     */
    public static class Builder {
        /**
         * Created together with the builder and never replaced, so all setters and build act on
         * this one object.
         */
        private final AppConfig2 config = new AppConfig2();

        /**
         * AppBootstrap.getUserToken returns this value.
         */
        public Builder productId(String productId) {
            config.productId = productId;
            return this;
        }

        public Builder netMode(int netMode) {
            config.netMode = netMode;
            return this;
        }

        public Builder versionName(String versionName) {
            config.versionName = versionName;
            return this;
        }

        public Builder versionCode(int versionCode) {
            config.versionCode = versionCode;
            return this;
        }

        /**
         * Read back by AppBootstrap.getAppId.
         */
        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder packageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder sdkTag(String sdkTag) {
            config.sdkTag = sdkTag;
            return this;
        }

        public Builder flavor(String flavor) {
            config.flavor = flavor;
            return this;
        }

        /**
         * Fallback channel. AppBootstrap.getDeviceInfoString returns it only when no non-empty
         * channel was set at run time, and returns an empty string when this is null too.
         */
        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder shareAppId(String shareAppId) {
            config.shareAppId = shareAppId;
            return this;
        }

        public Builder shareAppSecret(String shareAppSecret) {
            config.shareAppSecret = shareAppSecret;
            return this;
        }

        public Builder platform(int platform) {
            config.platform = platform;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder valueSupplier(Supplier<Object> valueSupplier) {
            config.valueSupplier = valueSupplier;
            return this;
        }

        public Builder buildTime(String buildTime) {
            config.buildTime = buildTime;
            return this;
        }

        public Builder hostConfig(String hostConfig) {
            config.hostConfig = hostConfig;
            return this;
        }

        public Builder backupConfig(String backupConfig) {
            config.backupConfig = backupConfig;
            return this;
        }

        public Builder pushId(String pushId) {
            config.pushId = pushId;
            return this;
        }

        public Builder pushKey(String pushKey) {
            config.pushKey = pushKey;
            return this;
        }

        public Builder statKey(String statKey) {
            config.statKey = statKey;
            return this;
        }

        public Builder statChannel(String statChannel) {
            config.statChannel = statChannel;
            return this;
        }

        public Builder productName(String productName) {
            config.productName = productName;
            return this;
        }

        public Builder metaDataValue(String metaDataValue) {
            config.metaDataValue = metaDataValue;
            return this;
        }

        public Builder buildNumber(String buildNumber) {
            config.buildNumber = buildNumber;
            return this;
        }

        public Builder sdkName(String sdkName) {
            config.sdkName = sdkName;
            return this;
        }

        /**
         * setCachedUser on the built config can later overwrite this value.
         */
        public Builder userIdentify(String userIdentify) {
            config.userIdentify = userIdentify;
            return this;
        }

        /**
         * Drives all five debug getters at once.
         */
        public Builder debugFlag(boolean debugFlag) {
            config.debugFlag = debugFlag;
            return this;
        }

        /**
         * The value isReady later reports.
         */
        public Builder autoInit(boolean autoInit) {
            config.autoInit = autoInit;
            return this;
        }

        /**
         * Stores the class only; this builder does not instantiate it.
         */
        public Builder reporterClass(Class<? extends AdTask2> reporterClass) {
            config.reporterClass = reporterClass;
            return this;
        }

        public Builder allowed(boolean allowed) {
            config.allowed = allowed;
            return this;
        }

        /**
         * Pass 1 to make isLocationEnabled true; any other value makes it false.
         */
        public Builder regionFlag(int regionFlag) {
            config.regionFlag = regionFlag;
            return this;
        }

        public Builder startMode(int startMode) {
            config.startMode = startMode;
            return this;
        }

        /**
         * Keeps the caller's list by reference rather than copying it.
         */
        public Builder presetList(List<String> presetList) {
            config.presetList = presetList;
            return this;
        }

        public Builder testMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public Builder buildChannel(String buildChannel) {
            config.buildChannel = buildChannel;
            return this;
        }

        /**
         * Accepts any Activity subclass; returned by getLaunchActivity.
         */
        public Builder launchActivity(Class<? extends Activity> launchActivity) {
            config.launchActivity = launchActivity;
            return this;
        }

        public Builder meteorAppId(String meteorAppId) {
            config.meteorAppId = meteorAppId;
            return this;
        }

        /**
         * Sets revokeListener, which is read back through getRevokeListener.
         */
        public Builder callback(RevokeListener revokeListener) {
            config.revokeListener = revokeListener;
            return this;
        }

        public Builder logConfigs(com.talratra.guang.base.log.LogConfigE[] logConfigs) {
            config.logConfigs = logConfigs;
            return this;
        }

        /**
         * Stores the listener that getQueryIdListener returns; leaving it unset keeps that getter
         * null.
         */
        public Builder queryIdListener(AdListener4 listener) {
            config.queryIdListener = listener;
            return this;
        }

        /** The ad-source groups this app carries, which the global config request names. */
        public Builder supportGroupPackages(String packages) {
            config.supportGroupPackages = packages;
            return this;
        }

        /**
         * Returns the builder's own instance without copying or checking anything. Setters called
         * on this builder afterwards alter the config already returned, and a second build returns
         * the same object.
         */
        public AppConfig2 build() {
            return config;
        }
    }
}
