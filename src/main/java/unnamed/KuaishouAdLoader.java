/*
 * Initializes the Kuaishou ad SDK from an AppConfig2, then calls the inherited start(). The app id
 * comes from getKuaishouAppId, or else from the first source id listed for this loader's title.
 * With no id, it logs an error and skips init. The custom controller stops the SDK from reading
 * installed packages, OAID or phone state itself. Instead it hands over Android ID, IMEI and OAID
 * from the app's own helpers. logTitle also forwards the personalization flag to the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouAdLoader extends BaseMessenger {
    @Override
    public void logTitle(boolean individuation) {
        super.logTitle(individuation);
        // Applies the same flag the base class received to the SDK's personalized recommendations.
        KsAdSDK.setPersonalRecommend(individuation);
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isSupported(int screen) {
        // Only screen values 1 and 2 are supported; any other number returns false.
        return (screen == 1 || screen == 2);
    }

    @Override
    public boolean isVisible(int screen) {
        return false;
    }

    @Override
    public void show(Context context, AppConfig2 appSplashConfig2) {
        String adTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        String adKey = appSplashConfig2.getKuaishouAppId();
        String adId2 = appSplashConfig2.getSplashUrlValue();
        String adUrl = appSplashConfig2.getAppWebKey();
        // A configured Kuaishou id takes priority over the source-id list.
        if (TextUtils.isEmpty(adKey)) {
            List<String> keys = appSplashConfig2.getSourceIds(adTitle);
            // A null or empty list leaves adKey empty, which the next check rejects.
            if (null != keys && keys.size() > 0) {
                adKey = keys.get(0);
            }
        }
        if (TextUtils.isEmpty(adKey)) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Null app key or web key become empty strings, so the builder never receives null for
        // them.
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(adKey)
                .appName(appSplashConfig2.getAppName())
                .showNotification(true)
                .debug(appSplashConfig2.isDebug())
                .appKey(null == adId2 ? "" : adId2)
                .appWebKey(null == adUrl ? "" : adUrl)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canReadInstalledPackages() {
                        //是否允许 SDK 获取用户已安装应用列表
                        return false;
                    }

                    @Override
                    public boolean canUseOaid() {
                        //是否允许 SDK 使用手机设备唯一标识 OAID 数据
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        //是否允许 SDK 使用手机硬件参数，如：imei
                        return false;
                    }

                    // The SDK cannot collect these identifiers itself, so the app supplies them
                    // from its own helpers.
                    @Override
                    public String getAndroidId() {
                        return DeviceInfoHelper.getAndroidId(context);
                    }

                    @Override
                    public String getImei() {
                        return DeviceInfoHelper.getImei(context);
                    }

                    @Override
                    public String getOaid() {
                        return AppBootstrap.getDataStore().getOaid();
                    }
                })
                .build();
        // The SDK must be initialized before start() runs.
        KsAdSDK.init(context, sdkConfig);
        start();
    }
}
