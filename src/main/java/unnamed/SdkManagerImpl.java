/*
 * Answers the SDK's configuration queries from three places, looked up on every call. Values from
 * AppBootstrap.getConfig() fall back to 0, false, the empty string or null while no config is set.
 * Keys, device id and user agent are delegated to the AppInfoProvider singleton. Device and
 * carrier values come from Android. Both report paths end in the statistics service's trackEvent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * The SDK manager module ({@link AppConfig3}), made by ServiceLocator: the app's keys come from
 * {@link AppInfoProvider}, the environment and debug flag from the app's SDK config ({@link AppBootstrap#getConfig()}),
 * device values are read from the device, events go to the statistics service. The app sets no overrides
 * (payloads, alternative ids, custom id): those stay empty and the callers use their own defaults.
 */
public class SdkManagerImpl extends BaseApplicationDelegate implements AppConfig3 {

    /**
     * Event name under which report sends error objects.
     */
    private static final String ERROR_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getMode() {
        AppConfig2 config = AppBootstrap.getConfig();
        // Before the app's config exists this is 0, so callers see mode 0 rather than a failure.
        return config != null ? config.getNetMode() : 0;
    }

    @Override
    public String getAppId() {
        AppConfig2 config = AppBootstrap.getConfig();
        return config != null ? config.getAppId() : "";
    }

    @Override
    public String getAppKey() {
        return AppInfoProvider.getInstance().getAppKey();
    }

    @Override
    public String getAppSecret() {
        return AppInfoProvider.getInstance().getAppSecret();
    }

    @Override
    public String getRawSignKey() {
        return AppInfoProvider.getInstance().getPrivateKey();
    }

    @Override
    public int getSDKVersionCode() {
        // Read from the ad component on each call, so it follows whatever that component reports.
        return ComponentManager.getInstance().getAdComponent().getSDKVersionCode();
    }

    @Override
    public String getCustomPayload() {
        return "";
    }

    @Override
    public String getOverridePayload() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return AppInfoProvider.getInstance().getDeviceId();
    }

    @Override
    public String getCachedUniqueId() {
        return "";
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public String getAltImei() {
        return "";
    }

    @Override
    public String getAltMacAddress() {
        return "";
    }

    @Override
    public String getCpuAbi() {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the primary ABI; the length check
        // keeps an empty array from throwing.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    @Override
    public String getAndroidId() {
        Context context = getContext();
        // getContext from the delegate base may be null, for example before it is attached, and
        // then no identifier is read.
        if (context == null) {
            return "";
        }
        return AppBootstrap.getDeviceIdentifier(context);
    }

    @Override
    public String getCarrierName() {
        Context context = getContext();
        // Each step is guarded: no context, no telephony service or a null operator name all end
        // as the empty string.
        TelephonyManager manager = context != null ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
        String name = manager != null ? manager.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }

    @Override
    public String getUserAgent() {
        return AppInfoProvider.getInstance().getUserAgent();
    }

    @Override
    public String getShellCommand() {
        return "";
    }

    @Override
    public String getEncodedId() {
        // Encodes the value getDeviceId returns, so it changes whenever AppInfoProvider's device
        // id does.
        return ComponentManager.getInstance().getMdidService().encodeDeviceId(getDeviceId());
    }

    @Override
    public String getExtraTag() {
        return "";
    }

    @Override
    public boolean isDebugMode() {
        AppConfig2 config = AppBootstrap.getConfig();
        return config != null && config.isDebugMode();
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public Class<? extends AdTask2> getProviderClass() {
        AppConfig2 config = AppBootstrap.getConfig();
        // Null while no config is set, so callers must handle a missing provider class.
        return config != null ? config.getReporterClass() : null;
    }

    @Override
    public boolean isReportEnabled() {
        return true;
    }

    @Override
    public boolean isUploadDisabled() {
        return false;
    }

    @Override
    public boolean isConfigDisabled() {
        return false;
    }

    @Override
    public boolean shouldSkip() {
        return false;
    }

    @Override
    public String getCustomId() {
        return "";
    }

    @Override
    public String getPropertyKey() {
        return "";
    }

    @Override
    public List<String> getInterceptList() {
        return Collections.emptyList();
    }

    @Override
    public void report(JSONObject error) {
        // Errors go out through reportEvent under the fixed name, so both report paths share one
        // sink.
        reportEvent(ERROR_EVENT, error);
    }

    @Override
    public void reportEvent(String eventName, JSONObject params) {
        ComponentManager.getInstance().getStatService().trackEvent(eventName, params);
    }
}
