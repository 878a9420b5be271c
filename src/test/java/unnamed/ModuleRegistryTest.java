package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The module registry at start: both registries name the modules, ServiceLocator.initAll creates each one
 * and attaches the Application, so the modules reach their delegates (AppDataFacade's UserManager,
 * SdkTimingProxy's consent cache) instead of leaving them null.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    @Test
    public void initAllCreatesAndAttachesEveryRegisteredModule() {
        Application app = RuntimeEnvironment.getApplication();
        // Both registries are filled before initAll, which creates only the modules they name.
        ClassPairRegistry.registerAllPairs();
        ClassMappingRegistry.registerAllMappings();
        ServiceLocator.initAll(app);

        // Each service interface resolves to its registered implementation.
        assertTrue(ServiceLocator.getModule(UserService.class) instanceof AppDataFacade);
        assertTrue(ServiceLocator.getModule(PayService.class) instanceof PaymentGateway);
        assertTrue(ServiceLocator.getModule(AppConfig3.class) instanceof SdkManagerImpl);
        assertTrue(ServiceLocator.getModule(InnerBuyConfig.class) instanceof InnerBuyProvider);
        assertTrue(ServiceLocator.getModule(FullScreenAdLoader.class) instanceof ActivityLauncher);
        assertTrue(ServiceLocator.getModule(PayLoginApi.class) instanceof WxPayLoginManager);
        // attached (the Application of the first start in this process: the modules are made once)
        assertNotNull(ServiceLocator.getModule(UserService.class).getApplication());
        assertNotNull(ServiceLocator.getModule(AdTrackingConstants.class).getContext());
        // the SDK manager hands the app's keys on from AppInfoProvider; the report filter holds nothing back
        AppConfig3 sdk = ServiceLocator.getModule(AppConfig3.class);
        assertEquals(AppInfoProvider.getInstance().getAppKey(), sdk.getAppKey());
        // An empty intercept list means no report is held back.
        assertTrue(sdk.getInterceptList().isEmpty());
    }
}
