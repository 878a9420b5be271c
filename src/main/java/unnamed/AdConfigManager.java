/*
 * Builds, once per process, the configuration handed to the ad SDK bootstrap and keeps it for
 * later callers. A single shared manager is reached through getInstance. buildConfig fills a
 * builder from the request, build-time constants, device checks and application resources, then
 * passes the result to AppBootstrap.init. buildLogConfigs turns the request's flag object into the
 * log categories stored in that configuration. The cached config is the only mutable state, and
 * once set it is never rebuilt or cleared.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdConfigManager {
    /**
     * Read from the holder while this class initializes, so this field and
     * SingletonHolder.instance always refer to the same manager.
     */
    private static final AdConfigManager instance = SingletonHolder.getInstance();
    private AppConfig2 config;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    /**
     * Only the first call uses its request: it builds, stores and initializes the config. Every
     * later call returns that same object and ignores its argument, so a different productId,
     * testMode, userIdentify or logFlags passed afterwards has no effect.
     */
    public AppConfig2 buildConfig(@NonNull AdRequest3 request) {
        if (config == null) {
            // Overseas mode is tested before debug mode, so a device reporting both gets netMode
            // 0, and only a non-overseas debug device gets 2. regionFlag below is likewise 1 for
            // an allowed region and 0 otherwise.
            AppConfig2.Builder builder = AppConfig2.builder()
                    .productId(request.productId)
                    // 0 in overseas mode, 2 in debug mode, 1 otherwise
                    .netMode(DeviceInfo.isOverseasMode() ?
                            0 : (DeviceInfo.isDebugMode() ? 2 : 1))
                    .versionName(AppConstants6.appSetting22)
                    .versionCode(AppConstants6.appSetting27)
                    .appId(AppConstants6.appSetting28)
                    .packageName(AppConstants6.appSetting28)
                    .sdkTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .flavor(AppConstants6.appSetting44)
                    .channel(ChannelReader.getChannel(AppHelper.getApplication()))
                    .shareAppId(AppConstants6.appSetting68)
                    .shareAppSecret(AppConstants6.appSetting69)
                    .platform(AppConstants6.appSetting10)
                    .appName(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .valueSupplier(() -> ComponentManager.Companion.getInstance().getProvider().getValue())
                    .buildTime(AppConstants6.appSetting11)
                    .hostConfig(AppConstants6.appSetting50)
                    .backupConfig(AppConstants6.appSetting51)
                    .pushId(AppConstants6.appSetting52)
                    .pushKey(AppConstants6.appSetting57)
                    .statKey(AppConstants6.appSetting58)
                    .statChannel(AppConstants6.appSetting63)
                    .productName(AppConstants6.appSetting39)
                    .metaDataValue(com.blankj.utilcode.util.MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .buildNumber(AppConstants6.appSetting64)
                    .sdkName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .supportGroupPackages(AdSourceManager.getSupportGroupPackages())
                    .userIdentify(request.userIdentify)
                    .debugFlag(DebugFlags.isDebug())
                    .autoInit(true)
                    .reporterClass(ExposureReporter.class)
                    .allowed(AdConfigUtil.isAllowed())
                    .regionFlag(AdConfigUtil.isAllowedRegion() ? 1 : 0)
                    .startMode(0)
                    .presetList(AdConfigUtil.getPresetList())
                    .callback(new AdCallback3())
                    .testMode(request.testMode)
                    .launchActivity(request.mainActivityClass)
                    .channelId(EnvironmentChecker.getChannelId(AppHelper.getApplication()))
                    .buildChannel(EnvironmentChecker.getBuildChannel())
                    .logConfigs(buildLogConfigs(request.logFlags));


            // Any Throwable from setting meteorAppId is swallowed, errors as well as exceptions.
            // The config is then still built and initialized, just without that value.
            try {
                builder.meteorAppId(AppConstants6.appSetting71);
            } catch (Throwable ignore) {
                // ignore
            }

            config = builder.build();
            // Init sits inside the null check, so the bootstrap runs only on the call that created
            // the config, never once per request.
            AppBootstrap.init(config);
        }
        return config;
    }

    /**
     * A null flag object falls back to AD_LOAD plus AD_SOURCE. Otherwise each true flag appends
     * exactly one category in the fixed order below, and all-false flags give an empty array.
     * Example: flags with only darkMode and traceOn true yield [AD_LOAD, AD_SOURCE], the same pair
     * as the null default.
     */
    private LogConfigE[] buildLogConfigs(Flags flags) {
        if (flags == null) {
            return new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE
            };
        }

        List<LogConfigE> configs = new ArrayList<>();
        if (flags.getLogin()) {
            configs.add(LogConfigE.USER_TAG);
        }
        if (flags.getNotice()) {
            configs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.getShare()) {
            configs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.getAutoPlay()) {
            configs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.getDarkMode()) {
            configs.add(LogConfigE.AD_LOAD);
        }
        if (flags.getFullScreen()) {
            configs.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.getSoundOn()) {
            configs.add(LogConfigE.NET_REQUEST);
        }
        if (flags.getVibrate()) {
            configs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.getNotify()) {
            configs.add(LogConfigE.WIND_CONTROL);
        }

        if (flags.getCacheEnabled()) {
            configs.add(LogConfigE.BEHAVIOR);
        }

        if (flags.getTraceOn()) {
            configs.add(LogConfigE.AD_SOURCE);
        }
        if (flags.getDebugMode()) {
            configs.add(LogConfigE.PUSH);
        }
        if (flags.getStrictMode()) {
            configs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }

        // The zero-length array only supplies the element type; toArray returns a new array sized
        // to the list, empty when no flag was set.
        return configs.toArray(new LogConfigE[0]);
    }

    /**
     * Holder whose static field is created on its first initialization, which happens while
     * AdConfigManager's own static field is being assigned.
     */
    public static class SingletonHolder {
        private static final AdConfigManager instance = new AdConfigManager();

        private SingletonHolder() {
        }

        public static AdConfigManager getInstance() {
            return instance;
        }
    }
}
