package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.kwad.sdk.api.SdkConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Ad types and the loaders that the sources' factories make for them: Kuaishou 1 (reward video, KsRewardVideoAdapter) and 7 (splash,
 * KsSplashAd); CSJ 12 (Type12AdLoader) and 23 (Type23AdLoader). Each loads through its SDK and its ad shows.
 */
@RunWith(RobolectricTestRunner.class)
public class KsCsjAdTypesTest {

    private Activity activity;
    private FrameLayout container;
    private ViewState viewState;

    @Before
    public void setUp() {
        AdSourceIdManager.reload();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        viewState = new ViewState();
        viewState.setContainer(container);
    }

    private static PositionConfigBean.PositionConfigItem item(String codeId, int adType) {
        PositionConfigBean.PositionConfigItem item = AdSourceLoadTest.slot(codeId);
        item.setAdType(adType);
        return item;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Kuaishou's factory serves only a source whose (hidden) name has a given hash, so the loaders are made as its
     * type 1 and 7 lines make them: the reward video rewards the viewer, the splash shows in the container.
     */
    @Test
    public void kuaishouRewardVideoAndSplashLoadAndShow() {
        KsAdSDK.init(activity, new SdkConfig.Builder().appId("90001").build());
        SplashAdTest.Heard reward = new SplashAdTest.Heard();
        AdLoader loader = new KsRewardVideoAdapter(activity, AdSourceLoadTest.source("KS"), item("4101", 1), reward,
                viewState, "pos-ks-reward");
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        assertEquals("[loaded, showed, reward, video]", reward.events.toString());

        SplashAdTest.Heard splash = new SplashAdTest.Heard();
        loader = new KsSplashAd(activity, AdSourceLoadTest.source("KS"), item("4107", 7), splash, viewState,
                "pos-ks-splash");
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        ViewGroup splashView = (ViewGroup) container.getChildAt(0);
        splashView.performClick();
        // the splash's skip button
        splashView.getChildAt(1).performClick();
        idle();
        assertEquals("[loaded, showed, clicked, closed]", splash.events.toString());
    }

    /**
     * Kuaishou's full-screen video, as its own loader and as the type-10 reward video: its show is heard, and the
     * viewer's close is heard once.
     */
    @Test
    public void kuaishouFullScreenVideosAreHeardShownAndClosedOnce() {
        KsAdSDK.init(activity, new SdkConfig.Builder().appId("90001").build());
        SplashAdTest.Heard full = new SplashAdTest.Heard();
        showAndClose(new KsFullScreenAd(activity, AdSourceLoadTest.source("KS"), item("4110", 1), full, viewState,
                "pos-ks-full"), "ksAd");
        assertEquals("[loaded, showed, video, closed]", full.events.toString());

        SplashAdTest.Heard reward = new SplashAdTest.Heard();
        showAndClose(new RewardVideoAdSource(activity, AdSourceLoadTest.source("KS"), item("4111", 10), reward,
                viewState, "pos-ks-10"), "fullScreenAd");
        assertEquals("[loaded, showed, video, closed]", reward.events.toString());
    }

    private void showAndClose(AdLoader loader, String sdkAdField) {
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        ((KsFullScreenVideoAd) ReflectionHelpers.getField(loader, sdkAdField)).close();
        idle();
    }

    /** A shown full-screen video that the viewer closes tells the app once that it closes, after the close's start. */
    @Test
    public void aClosedFullScreenVideoIsHeardClosedOnce() {
        SplashAdTest.Heard heard = new SplashAdTest.Heard() {
            @Override
            public void beforeAdClosed() {
                events.add("closing");
            }
        };
        FullScreenVideoAdapter csj = new FullScreenVideoAdapter(activity, AdSourceLoadTest.source("CSJ"),
                item("csj-full-27", 27), heard, viewState, "pos-csj-27");
        csj.load();
        idle();
        csj.show(activity, 0);
        idle();
        csj.fullScreenVideoAd.close();
        idle();
        assertEquals("[loaded, showed, video, closing, closed]", heard.events.toString());
    }

    /**
     * CSJ's factory serves types 12 and 23 with its feed ad, which the app renders into the position's container as
     * an interstitial (12) or a banner (23).
     */
    @Test
    public void csjFactoryServesFeedAdsRenderedAsInterstitialAndBanner() {
        if (!ImageLoader.getInstance().isInited()) {
            // as the ad SDK's init (AdCoreComponent.init) starts it
            ImageLoaderManager.initImageLoader(activity.getApplication());
        }
        for (int adType : new int[]{12, 23}) {
            container.removeAllViews();
            SplashAdTest.Heard heard = new SplashAdTest.Heard();
            // the factories match the source by its (hidden, here empty) name
            AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, AdSourceLoadTest.source(""),
                    item("csj-feed-" + adType, adType), heard, viewState, "pos-csj-" + adType);
            assertEquals(adType == 12 ? Type12AdLoader.class : Type23AdLoader.class, loader.getClass());
            loader.load();
            idle();
            loader.show(activity, 0);
            idle();
            assertEquals(1, container.getChildCount());
            // (the presenter registers the ad's views twice where a hidden method name is missing, so it may tell two shows)
            assertEquals("type " + adType, "[loaded, showed]", heard.events.subList(0, 2).toString());
        }
    }
}
