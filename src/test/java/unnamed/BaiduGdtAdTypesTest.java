/*
 * Checks that each source factory maps a position type to the expected loader class and that the
 * loader then loads and shows. AdLoaderCreator with AdSdkInitializer2 serves Baidu and
 * AdLoaderProvider with AdSdkInitializer serves GDT. Each test compares the events its listener
 * heard, in order. setUp saves the global config, installs one with app id "bd-app", reloads the
 * source ids from it and builds a started Activity; the @After method puts the saved config back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Position types and the loaders that the sources' factories make for them: Baidu 11 (express
 * interstitial, BaiduInterstitialAd), Baidu 2 (splash, BaiduSplashLoader), GDT 13 and 23 (full-screen interstitial,
 * GdtInterstitialAd and GdtInterstitialAdapter). A position of each type loads through the source's factory and the SDK, and its ad shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduGdtAdTypesTest {

    private Activity activity;
    private AppConfig2 startConfig;

    @Before
    public void setUp() {
        // Read before init replaces it, so restoreConfig can put it back.
        startConfig = AppBootstrap.getConfig();
        // the SDK config that the app's ad init builds
        AppBootstrap.init(new AppConfig2.Builder().appId("bd-app").build());
        // Reloaded after the new config is installed, so the source ids come from it.
        AdSourceIdManager.reload();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreConfig() {
        AppBootstrap.init(startConfig);
    }

    private static PositionConfigBean.PositionConfigItem item(String codeId, int adType) {
        PositionConfigBean.PositionConfigItem item = AdSourceLoadTest.slot(codeId);
        item.setAdType(adType);
        return item;
    }

    /**
     * Idling after each call means show runs only once the load callbacks have been delivered.
     */
    private void loadAndShow(AdLoader loader) {
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void baiduInterstitialAndSplashTypesLoadAndShow() {
        AdSourceLoadTest.Recorder heard = new AdSourceLoadTest.Recorder();
        // the factories match the source by its (hidden, here empty) name
        AdLoader interstitial = new AdLoaderCreator().createLoader(activity, new AdSdkInitializer2(),
                item("bd-interstitial-1", 11), heard, new ViewState(), "pos-bd-11");
        // On failure, the message shows the loader actually made ("null" when the factory returned
        // none).
        assertTrue(String.valueOf(interstitial), interstitial instanceof BaiduInterstitialAd);
        loadAndShow(interstitial);
        // An interstitial reports exposure but no "showed".
        assertEquals("[loaded, exposure]", heard.events.toString());

        AdSourceLoadTest.Recorder splashHeard = new AdSourceLoadTest.Recorder();
        FrameLayout container = new FrameLayout(activity);
        ViewState viewState = new ViewState();
        // The splash draws into the view state's container; after show, that container is expected
        // to hold exactly one child.
        viewState.setContainer(container);
        AdLoader splash = new AdLoaderCreator().createLoader(activity, new AdSdkInitializer2(),
                item("bd-splash-1", 2), splashHeard, viewState, "pos-bd-2");
        assertTrue(String.valueOf(splash), splash instanceof BaiduSplashLoader);
        loadAndShow(splash);
        assertEquals(1, container.getChildCount());
        assertEquals("[loaded, showed]", splashHeard.events.toString());
    }

    /** A Baidu splash on a bidding position takes the price its SDK reports (getECPMLevel, fen) once cached. */
    @Test
    public void baiduBiddingSplashRecordsTheSdkPrice() {
        PositionConfigBean.PositionConfigItem item = item("bd-splash-bid", 2);
        // Type 5 marks the position as bidding. The assertion divides the SDK's fen price by 100
        // to get yuan: a reported 1234 would give 12.34.
        item.setBidStrategyType(5);
        AdLoader splash = new AdLoaderCreator().createLoader(activity, new AdSdkInitializer2(), item,
                new AdSourceLoadTest.Recorder(), new ViewState(), "pos-bd-bid");
        splash.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BDAdConfig.ECPM / 100.0, splash.getEcpm(), 0);
    }

    /** The viewer's close is heard once. */
    @Test
    public void gdtFullScreenInterstitialTypesLoadShowAndClose() {
        for (int adType : new int[]{13, 23}) {
            // Heard is used because the expected list ends in "closed", which Recorder alone never
            // records.
            AdSourceLoadTest.Recorder heard = new SplashAdTest.Heard();
            AdLoader loader = new AdLoaderProvider().createLoader(activity, new AdSdkInitializer(),
                    item("gdt-interstitial-" + adType, adType), heard, new ViewState(), "pos-gdt-" + adType);
            // Exact class equality is required, so a subclass of either loader would fail: type 13
            // must give GdtInterstitialAd and type 23 GdtInterstitialAdapter.
            assertEquals(adType == 13 ? GdtInterstitialAd.class : GdtInterstitialAdapter.class, loader.getClass());
            loadAndShow(loader);
            ((UnifiedInterstitialAD) ReflectionHelpers.getField(loader,
                    adType == 13 ? "interstitialAd" : "unifiedAd")).close();
            shadowOf(Looper.getMainLooper()).idle();
            // The message names the type, since both types run inside one test.
            assertEquals("type " + adType, "[loaded, exposure, video, closed]", heard.events.toString());
        }
    }
}
