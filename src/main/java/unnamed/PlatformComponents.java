package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.config.IConfigComponent;
import com.syvetor.basis.componentprovider.syh.IMdidService;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.syvetor.basis.componentprovider.user.IUserComponent;

/**
 * Installs the platform part's modules into ComponentManager, in place of its do-nothing providers:
 * the user module hands on to the user account module (UserService, that is AppDataFacade), the config
 * module to ConfigManager, the device module starts the device ids (query id, OAID, risk token), the MSA
 * ids carry the OAID that DeviceIdManager2 fetched, and the statistics service tracks through AnalyticsTracker. Call once at start, after ServiceLocator.initAll.
 */
public class PlatformComponents {

    public static void install(final Application application) {
        ComponentManager manager = ComponentManager.getInstance();

        // openApp and autoLogin both load the user; when the user module is missing, nothing is
        // loaded.
        manager.setUserComponent(new IUserComponent() {
            @Override
            public void openApp() {
                // the app was opened: the user is loaded (from the 30-minute cache or the server)
                loadUser();
            }

            @Override
            public void autoLogin() {
                // signed in before (an access token is stored): the user is fetched with that token
                loadUser();
            }

            private void loadUser() {
                UserService userService = ServiceLocator.getModule(UserService.class);
                if (userService != null) {
                    userService.fetchUserInfo(null, null);
                }
            }
        });

        // The default providers are read before they are replaced, so the access token, device id
        // encoding and MDID info still come from them.
        final IConfigComponent defaultConfig = manager.getConfigComponent();
        manager.setConfigComponent(new IConfigComponent() {
            @Override
            public void refresh() {
                ConfigManager.getInstance().refreshConfig();
            }

            @Override
            public String getAccessToken() {
                return defaultConfig.getAccessToken();
            }

            @Override
            public String getChannel() {
                return ChannelReader.getChannel(application);
            }
        });

        // The SDK-config ids start only when AppBootstrap has a config; the OAID fetch and the
        // risk token start either way.
        manager.setDeviceComponent(() -> {
            AppConfig2 config = AppBootstrap.getConfig();
            if (config != null) {
                DeviceIdManager.getInstance().initialize(application, config);
            }
            DeviceIdManager2.getInstance(application).load(application, null);
            DeviceTokenManager.initialize(application);
        });

        final IMdidService defaultMdid = manager.getMdidService();
        manager.setMdidService(new IMdidService() {
            @Override
            public String encodeDeviceId(String deviceId) {
                return defaultMdid.encodeDeviceId(deviceId);
            }

            @Override
            public MdidInfoBean getMdidInfo() {
                // A non-empty stored OAID overrides the one the default provider reports; an empty
                // one leaves it as is.
                MdidInfoBean info = defaultMdid.getMdidInfo();
                String oaid = AppBootstrap.getDataStore().getOaid();
                if (!TextUtils.isEmpty(oaid)) {
                    info.setOaid(oaid);
                }
                return info;
            }
        });

        // Events go to AnalyticsTracker unchanged.
        manager.setStatService(AnalyticsTracker::trackEvent);
    }
}
