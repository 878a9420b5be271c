package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.baidusource.B;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad source registry: a source registers its AdConfig3 with AdSourceManager; its SDK entry
 * (initializerClass) is made from it and its loader factory (loaderClass, here Baidu's AdLoaderCreator)
 * makes the loader of each position type. The four Initializers name their sources with hidden (empty)
 * names, which the registry does not take (see README): the registration below names its source itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceRegistryTest {

    private static final String SOURCE = "test-baidu";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("slot-" + adType);
        item.setAdPlatform("baidu");
        item.setAdType(adType);
        return item;
    }

    private AdLoader baiduLoader(int adType) {
        return new AdLoaderCreator().createLoader(app, new AdSdkInitializer2(), item(adType), null, new ViewState(), "request");
    }

    /** A registered source's SDK entry is made from its AdConfig3. */
    @Test
    public void registeredSourceGivesItsSdkEntry() {
        AdConfig3 config = new AdConfig3();
        config.name = SOURCE;
        config.initializerClass = AdSdkInitializer2.class;
        config.loaderClass = AdLoaderCreator.class;
        AdSourceManager.registerConfig(config);

        assertTrue(AdLoaderFactory6.findAdConfig(SOURCE) instanceof AdSdkInitializer2);
    }

    /** An Initializer's source without a name is not taken into the registry. */
    @Test
    public void namelessSourceIsNotRegistered() {
        new B().initialize(app);

        assertNull(AdSourceManager.getConfig(""));
    }

    /** The Baidu factory makes the feed loader of type 13. */
    @Test
    public void baiduFactoryMakesTheFeedLoader() {
        assertTrue(baiduLoader(13) instanceof PositionAdLoader13);
    }

    /** Baidu's splash position types are served: type 10 by the splash loader, type 15 by its variant. */
    @Test
    public void splashTypesGetTheSplashLoaders() {
        assertTrue(baiduLoader(10) instanceof BaiduSplashLoader);
        assertTrue(baiduLoader(15) instanceof PositionAdLoader15);
    }

    /** The info of a loaded ad tells its form: the feed loader's is native, a loader of no known form's unknown. */
    @Test
    public void loaderInfoTellsTheFeedLoaderNativeAndAnOtherUnknown() {
        AdLoaderInfo feed = new AdLoaderInfo(baiduLoader(13));
        AdLoaderInfo other = new AdLoaderInfo(new AdLoader(app, new AdSdkInitializer2(), item(13), null, new ViewState(),
                "request") {
            @Override
            public void loadAd() {
            }
        });

        assertTrue(feed.isNative());
        assertFalse(feed.isUnknown());
        assertTrue(other.isUnknown());
        assertFalse(other.isNative());
    }

    /** A source no registration names gets no loader. */
    @Test
    public void unregisteredSourceGetsNoLoader() {
        assertNull(AdLoaderFactory6.createLoader(app, new DefaultAdProvider("unregistered"), item(13), null,
                new ViewState(), "request"));
    }

    /** A position type the source does not serve gets no loader. */
    @Test
    public void unknownPositionTypeGetsNoLoader() {
        assertNull(baiduLoader(99));
    }
}
