/*
 * Renders interstitial ad views through AdViewFactory into a FrameLayout page and checks how their
 * countdown text reacts to onPageSelected. Each test builds a LoadedAd from NativeAdRenderTest,
 * asks the factory for a view by style number, attaches the view's container to the page and binds
 * the ad with setNativeData. Styles 6 and 10 come back as AdListener views, and style 10 is also
 * wrapped in a ViewHolderDelegate. Style 16 is checked for image sizing under a forced screen
 * density, and style 6 for its choice of class when the ad has no images.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * An interstitial rendered by style, with the countdown ticking on its countdown text.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdRenderTest {

    private Activity activity;
    private FrameLayout page;

    /**
     * The image loader is a process-wide singleton, so only the first test that finds it
     * uninitialised sets it up and later tests reuse it.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new FrameLayout(activity);
        activity.setContentView(page);
        if (!ImageLoader.getInstance().isInited()) {
            // as the ad SDK's init (AdCoreComponent.init) starts it
            ImageLoaderManager.initImageLoader(activity.getApplication());
        }
    }

    @Test
    public void interstitialCountsDownAndHidesItsCountdownAtTheEnd() {
        // One image URL that points at no file; the assertions below read only texts and views,
        // never the loaded picture.
        NativeAdRenderTest.LoadedAd ad = new NativeAdRenderTest.LoadedAd(Collections.singletonList("file:///none.png"));
        AdConfig4 view = AdViewFactory.createCachedStyledView(6, activity, page, ad);
        assertTrue(view instanceof AdListener);
        AdListener interstitial = (AdListener) view;
        page.addView(view.getContainer());
        view.setNativeData(ad);

        assertEquals("Fresh fruit delivered", view.getTitleView().getText().toString());
        assertSame(view.getContainer().findViewById(R.id.iv_close), view.getCloseView());
        TextView countdown = interstitial.getCountdownView();
        assertSame(view.getContainer().findViewById(R.id.sceneAdSdk_count_down_close), countdown);

        // A positive page value keeps the countdown shown and -1 hides it, while the title must
        // stay visible and unchanged after the countdown ends.
        interstitial.onPageSelected(3);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        interstitial.onPageSelected(-1);
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(View.VISIBLE, view.getTitleView().getVisibility());
        assertEquals("Fresh fruit delivered", view.getTitleView().getText().toString());
    }

    @Test
    public void countdownReachesTheViewThroughTheInterstitialWrapper() {
        NativeAdRenderTest.LoadedAd ad = new NativeAdRenderTest.LoadedAd(Collections.singletonList("file:///none.png"));
        AdListener view = (AdListener) AdViewFactory.createCachedStyledView(10, activity, page, ad);
        page.addView(view.getContainer());
        // The delegate takes over the page slot: its container becomes the page's child and holds
        // the original container at index 0.
        ViewHolderDelegate wrapped = new ViewHolderDelegate(view);
        assertSame(page, wrapped.getContainer().getParent());
        assertSame(view.getContainer(), ((FrameLayout) wrapped.getContainer()).getChildAt(0));
        wrapped.setNativeData(ad);
        assertEquals("Open", view.getCallToActionView().getText().toString());

        // The countdown is fetched through the wrapper yet is the style-10 layout's own countdown
        // text, so hiding it through the wrapper hides the real view.
        TextView countdown = wrapped.getCountdownView();
        assertSame(view.getContainer().findViewById(R.id.native_interction_countdown_text), countdown);
        wrapped.onPageSelected(-1);
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void interstitialSmallImagesAreSizedInDpOnADenseScreen() {
        // density is a static field shared by every test, so its old value is saved here and
        // restored in finally even when an assertion fails.
        float density = ScreenScaleUtils.density;
        ScreenScaleUtils.density = 3f; // as initDisplayMetrics reads it on a 480 dpi screen
        try {
            NativeAdRenderTest.LoadedAd ad = new NativeAdRenderTest.LoadedAd(Arrays.asList("file:///a.png", "file:///b.png"));
            AdConfig4 view = AdViewFactory.createStyledView(16, activity, page, ad, false);
            page.addView(view.getContainer());
            view.setNativeData(ad);
            ViewGroup images = view.getContainer().findViewById(R.id.naive_interction_little_img_container);
            assertEquals(2, images.getChildCount());
            // 312 px is 104 dp times the forced density of 3, so the width scales with density
            // rather than being a fixed pixel size.
            assertEquals(312, images.getChildAt(0).getLayoutParams().width);
        } finally {
            ScreenScaleUtils.density = density;
        }
    }

    @Test
    public void interstitialWithoutImagesUsesTheEmptyDataStyle() {
        // With no image URLs, the cached path for style 6 returns a different class than the
        // direct createStyledView call, which gives NativeAdStyle6View2.
        NativeAdRenderTest.LoadedAd ad = new NativeAdRenderTest.LoadedAd(Collections.<String>emptyList());
        AdConfig4 empty = AdViewFactory.createCachedStyledView(6, activity, page, ad);
        AdConfig4 direct = AdViewFactory.createStyledView(6, activity, page, ad, false);
        assertTrue(direct instanceof NativeAdStyle6View2);
        assertTrue(!(empty instanceof NativeAdStyle6View2));
    }
}
