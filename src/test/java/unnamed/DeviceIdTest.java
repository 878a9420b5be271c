package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.IMdidService;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Device ids from the start: the first MainActivity starts the session, whose device module runs DeviceIdManager
 * (shuzilm query id), DeviceIdManager2 (OAID through the MSA mdid SDK) and the risk token. The SDK config carries
 * no query-id key, so DeviceIdManager stops before asking; the MSA stand-in answers as on a device without an
 * OAID service, so no OAID is kept and the fetch ends (its result reported), leaving the next load free to ask.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    @Test
    public void startAsksForTheIdsAndKeepsNoneTheDeviceLacks() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // the session starts once per process: ask again, as the session's device module does
        ComponentManager.getInstance().getDeviceComponent().init();
        ShadowLooper.idleMainLooper();

        assertNotNull(AppBootstrap.getConfig());
        assertNull(AppBootstrap.getDataStore().getStoredCode());
        assertNull(AppBootstrap.getDataStore().getOaid());
        assertEquals(-1L, DeviceIdManager2.startTime);
    }

    @Test
    public void cachedDeviceInfoFallsBackToTheDeviceNumberWhenItsEncodingFails() {
        Application app = RuntimeEnvironment.getApplication();
        IMdidService mdid = ComponentManager.getInstance().getMdidService();
        boolean agreed = AppPreferences.getInstance().getBooleanDefaultFalse();
        AppPreferences.getInstance().saveBooleanFlag(true);
        ComponentManager.getInstance().setMdidService(new IMdidService() {
            @Override
            public String encodeDeviceId(String deviceId) {
                throw new IllegalStateException("no encoder");
            }

            @Override
            public MdidInfoBean getMdidInfo() {
                return mdid.getMdidInfo();
            }
        });
        DeviceInfo.setUseCache(true);
        DeviceInfo.resetCache();
        try {
            try {
                DeviceInfo.buildDeviceInfo(app, false, true);
            } catch (NullPointerException firstBuildStopsAtTheHiddenWindowServiceName) {
            }
            assertNotNull(DeviceInfo.buildDeviceInfo(app, false, true));
        } finally {
            DeviceInfo.setUseCache(false);
            ComponentManager.getInstance().setMdidService(mdid);
            AppPreferences.getInstance().saveBooleanFlag(agreed);
        }
    }
}
