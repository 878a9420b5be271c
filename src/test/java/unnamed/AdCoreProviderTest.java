package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ad.IAdProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 业务模块的广告入口（quiz 页内广告：CPOnSPage2 -> AdController2 -> adProvider）：
 * 广告核心装上的入口为请求建出广告，广告的事件转给请求的回调。
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreProviderTest {

    private final IAdProvider original = ComponentManager.getInstance().getAdProvider();

    @After
    public void restore() {
        ComponentManager.getInstance().setAdProvider(original);
    }

    private static AdRequest request(String placementId) {
        AdRequest request = new AdRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setPlacementId(placementId);
        return request;
    }

    /** AdController2 从装上的广告入口取得广告，回调设在请求上 */
    @Test
    public void controllerGetsItsAdFromTheInstalledProvider() {
        ComponentManager.getInstance().setAdProvider(new AdCoreProvider());
        AdRequest request = request("quiz-page");
        AdController2 controller = new AdController2(request, new AdListener6() {
        });

        assertSame(request, controller.getRequest());
        assertNotNull(request.getListener());
    }

    /** 关闭广告：页面先收到 dismiss 再收到 close（回调可在建出广告后再设） */
    @Test
    public void closingTheAdTellsTheListenerDismissThenClose() {
        List<String> events = new ArrayList<>();
        AdRequest request = request("quiz-page");
        AdInstance ad = new AdCoreProvider().createAd(request);
        request.setListener(new AdListener6() {
            @Override
            public void onAdDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }
        });

        ad.close();

        assertEquals(Arrays.asList("dismiss", "close"), events);
    }
}
