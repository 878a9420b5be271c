package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.splash.SplashAD;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A splash: a source's factory makes its splash loader (CSJ type 7: SplashAd; GDT type 7: SplashAdWrapper2), which
 * loads the splash, shows it into the position's container and hands the splash's own callbacks to the app; a native
 * ad's splash (CSJ type 22: SplashAd2) is drawn by the app's SplashAdView.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /** What the app's listener heard, with the splash's clicks, closes and countdown. */
    static class Heard extends AdSourceLoadTest.Recorder {
        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onCountdownEnding() {
            events.add("countdown");
        }
    }

    private Activity activity;
    private ViewState viewState;
    private FrameLayout container;

    @Before
    public void setUp() {
        AdSourceIdManager.reload();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        viewState = new ViewState();
        viewState.setContainer(container);
    }

    private static PositionConfigBean.PositionConfigItem item(String codeId) {
        PositionConfigBean.PositionConfigItem item = AdSourceLoadTest.slot(codeId);
        item.setAdType(7);
        return item;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void csjSplashShowsInTheContainerAndTellsTheApp() {
        activity.setContentView(container);
        Heard heard = new Heard();
        // the factories match the source by its (hidden, here empty) name
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, AdSourceLoadTest.source(""),
                item("csj-splash-1"), heard, viewState, "pos-splash");
        assertTrue(String.valueOf(loader), loader instanceof SplashAd);
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        assertEquals(1, container.getChildCount());
        ViewGroup splashView = (ViewGroup) container.getChildAt(0);
        splashView.performClick();
        // the splash's skip button
        splashView.getChildAt(1).performClick();
        idle();
        assertEquals("[loaded, showed, clicked, closed]", heard.events.toString());
    }

    private SplashAdWrapper2 gdtSplashLoaded(String codeId, Heard heard) {
        AdLoader loader = new AdLoaderProvider().createLoader(activity, new AdSdkInitializer(), item(codeId), heard,
                viewState, "pos-gdt-splash");
        assertTrue(String.valueOf(loader), loader instanceof SplashAdWrapper2);
        loader.load();
        idle();
        return (SplashAdWrapper2) loader;
    }

    /** Near the countdown's end (900 ms or less left) the app is told once, before the splash closes. */
    @Test
    public void gdtSplashTellsTheCountdownEndingOnce() {
        activity.setContentView(container);
        Heard heard = new Heard();
        SplashAdWrapper2 loader = gdtSplashLoaded("gdt-splash-1", heard);
        loader.show(activity, 0);
        idle();
        SplashAD splash = SplashAdWrapper2.getSplashAd(loader);
        splash.tick(3000);
        splash.tick(800);
        splash.tick(300);
        splash.close();
        idle();
        assertEquals("[loaded, showed, countdown, closed]", heard.events.toString());
    }

    /**
     * CSJ's type 22 (SplashAd2) is a splash drawn by the app from a native ad: SplashAdView puts the ad into the
     * splash layout in the container and shows the layout's info part (title, button) under the ad's image.
     */
    @Test
    public void csjNativeSplashIsDrawnIntoTheSplashLayout() {
        activity.setContentView(container);
        if (!ImageLoader.getInstance().isInited()) {
            // as the ad SDK's init (AdCoreComponent.init) starts it
            ImageLoaderManager.initImageLoader(activity.getApplication());
        }
        Heard heard = new Heard();
        PositionConfigBean.PositionConfigItem item = item("csj-splash-22");
        item.setAdType(22);
        AdLoader loader = new DefaultAdLoaderFactory().createLoader(activity, AdSourceLoadTest.source(""), item, heard,
                viewState, "pos-native-splash");
        assertTrue(String.valueOf(loader), loader instanceof SplashAd2);
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.findViewById(R.id.sceneadsdk_splash_ad_layout_other).getVisibility());
        assertEquals("[loaded, showed]", heard.events.subList(0, 2).toString());
    }

    /**
     * GDT's type 22 (SplashAdWrapper) draws its native ad into the splash layout inside GDT's NativeAdContainer, so
     * the SDK takes taps on the layout's views (here the title) and the app hears the click.
     */
    @Test
    public void gdtNativeSplashIsDrawnInsideTheSdksAdContainer() {
        activity.setContentView(container);
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoaderManager.initImageLoader(activity.getApplication());
        }
        Heard heard = new Heard();
        PositionConfigBean.PositionConfigItem item = item("gdt-splash-22");
        item.setAdType(22);
        AdLoader loader = new AdLoaderProvider().createLoader(activity, new AdSdkInitializer(), item, heard, viewState,
                "pos-gdt-native-splash");
        assertTrue(String.valueOf(loader), loader instanceof SplashAdWrapper);
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        assertTrue(String.valueOf(container.getChildAt(0)), container.getChildAt(0) instanceof NativeAdContainer);
        container.findViewById(R.id.sceneadsdk_default_ad_title).performClick();
        idle();
        assertTrue(heard.events.toString(), heard.events.contains("clicked"));
    }
}
