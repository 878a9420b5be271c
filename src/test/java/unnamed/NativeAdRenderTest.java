/*
 * Renders loaded native ads into a FrameLayout page, both through ad loaders (NativeAdAdapter for
 * CSJ, GdtNativeAdapter and a factory-made Baidu loader) and directly through AdViewFactory by
 * style number. LoadedAd is a fixed presenter with known texts and a chosen image list, and
 * render, waitForImage and imageFile are shared with other test classes. Loader tests call load,
 * idle the main looper for the result, then show, and check which views land in the page and which
 * events the Recorder heard. Other tests cover style choice by image count, height taken from a
 * ratio and text wrapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A loaded native ad rendered by style through AdViewFactory into the page's container.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRenderTest {

    /** A loaded ad as an ad source hands it to the render: texts and one image file. */
    static class LoadedAd extends AdPresenter<Object> {
        /**
         * Every URL is returned as a tag and the first as the image URL; an empty list makes
         * getImageUrl return null.
         */
        final List<String> images;
        /**
         * Counts calls to onTrackExposure, so tests can check an ad is reported seen exactly once.
         */
        int exposures;

        LoadedAd(List<String> images) {
            // A plain Object is passed as the wrapped ad with null as the second argument; no
            // method of this class reads either.
            super(new Object(), null);
            this.images = images;
        }

        @Override public String getHeadline() { return "Fresh fruit delivered"; }
        @Override public String getBody() { return "Order before noon"; }
        @Override public String getAdvertiser() { return null; }
        @Override public List<String> getTags() { return images; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public String getIconUrl() { return null; }
        @Override public String getImageUrl() { return images.isEmpty() ? null : images.get(0); }
        @Override public int getIconResId() { return 0; }
        @Override public boolean isReady() { return true; }
        @Override public void release() { }
        @Override public View getAdView() { return null; }

        @Override
        public void onTrackExposure(ViewGroup container, List<View> clickables) {
            exposures++;
        }
    }

    private Activity activity;
    private FrameLayout page;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new FrameLayout(activity);
        activity.setContentView(page);
        // Initialised only once per process; later tests find the loader ready and skip this.
        if (!ImageLoader.getInstance().isInited()) {
            // as the ad SDK's init (AdCoreComponent.init) starts it
            ImageLoaderManager.initImageLoader(activity.getApplication());
        }
    }

    /**
     * TTAdSdk.IMAGE_URL is static, so it is reset after each test and a CSJ ad loaded later gets
     * an image only if its own test sets one.
     */
    @After
    public void noImageForLaterAds() {
        TTAdSdk.IMAGE_URL = "";
    }

    @Test
    public void csjNativeAdLoadedByItsLoaderIsRenderedIntoTheContainerOnShow() throws Exception {
        // Points the CSJ SDK's ad image at a real PNG so the image area has something to decode.
        TTAdSdk.IMAGE_URL = imageFile(activity.getCacheDir());
        ViewState viewState = new ViewState();
        viewState.setContainer(page);
        PositionConfigBean.PositionConfigItem slot = AdSourceLoadTest.slot("csj-native-1");
        slot.setAdStyle(1);
        AdSourceLoadTest.Recorder app = new AdSourceLoadTest.Recorder();
        NativeAdAdapter loader = new NativeAdAdapter(activity, AdSourceLoadTest.source("CSJ"), slot, app, viewState, "pos-native");
        loader.load();
        // Loading completes on the main looper, so it is idled before the loaded event is checked;
        // nothing is added to the page until show.
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded]", app.events.toString());
        assertEquals(0, page.getChildCount());

        loader.show(activity, 0);
        assertEquals(1, page.getChildCount());
        View root = page.getChildAt(0);
        android.widget.TextView title = root.findViewById(R.id.sceneadsdk_default_ad_title);
        // The expected headline ends with the slot's code id, tying the title to this slot's load.
        assertEquals("CSJ ad csj-native-1", title.getText().toString());
        AdConfig4 render = loader.getNativePresenter().adConfig;
        assertSame(title, render.getTitleView());
        assertSame(root.findViewById(R.id.close_btn), render.getCloseView());
        // The image decodes off the main thread, so it is polled for rather than read at once.
        ImageView image = waitForImage(root.findViewById(R.id.advanced_view_container));
        assertNotNull("the ad's image is shown in the container", image);
        // The showed event is checked only after the main clock moves on 300 ms.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(app.events.toString(), app.events.contains("showed"));
    }

    @Test
    public void gdtNativeAdIsShownInsideTheSdksAdContainer() {
        AdSourceIdManager.reload();
        ViewState viewState = new ViewState();
        viewState.setContainer(page);
        AdSourceLoadTest.Recorder app = new AdSourceLoadTest.Recorder();
        PositionConfigBean.PositionConfigItem slot = AdSourceLoadTest.slot("gdt-native-1");
        slot.setAdStyle(1);
        GdtNativeAdapter loader = new GdtNativeAdapter(activity, AdSourceLoadTest.source("GDT"), slot, app, viewState, "pos-gdt");
        loader.load();
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded]", app.events.toString());

        loader.show(activity, 0);
        assertEquals(1, page.getChildCount());
        // GDT's view is nested one level deeper: the page holds the SDK's NativeAdContainer, and
        // the rendered root is its first child.
        assertTrue(page.getChildAt(0) instanceof com.qq.e.ads.nativ.widget.NativeAdContainer);
        ViewGroup sdkContainer = (ViewGroup) page.getChildAt(0);
        View root = sdkContainer.getChildAt(0);
        // The title matches the presenter's own headline rather than a fixed string.
        android.widget.TextView title = root.findViewById(R.id.sceneadsdk_default_ad_title);
        assertEquals(loader.getNativePresenter().getHeadline(), title.getText().toString());
        assertNotNull(root.findViewById(R.id.close_btn));
    }

    /** A GDT ad handed no clickable views outside any NativeAdContainer binds nothing and does not throw. */
    @Test
    public void gdtNativeAdGivenNoClickableViewsBindsNothing() {
        AdSourceIdManager.reload();
        GdtNativeAdapter loader = new GdtNativeAdapter(activity, AdSourceLoadTest.source("GDT"),
                AdSourceLoadTest.slot("gdt-native-2"), new AdSourceLoadTest.Recorder(), new ViewState(), "pos-gdt-2");
        loader.load();
        ShadowLooper.idleMainLooper();
        FrameLayout adArea = new FrameLayout(activity);
        // An empty clickable list on a plain FrameLayout must add no views and not throw.
        loader.getNativePresenter().trackExposure(adArea, new ArrayList<>());
        assertEquals(0, adArea.getChildCount());
    }

    /** A Baidu feed ad's icon view loads the ad's icon URL (empty in the stand-in), not its brand name. */
    @Test
    public void baiduFeedAdIconIsLoadedFromItsIconUrl() {
        ViewState viewState = new ViewState();
        viewState.setContainer(page);
        PositionConfigBean.PositionConfigItem slot = AdSourceLoadTest.slot("bd-feed-5");
        slot.setAdType(5);
        slot.setAdStyle(1);
        // Built by the factory from source and slot rather than by a named loader, so the
        // assertion below checks that it chose a BaiduNativeAd presenter.
        AdLoader loader = AdLoaderFactory.createLoader(activity, AdSourceLoadTest.source(""), slot,
                new AdSourceLoadTest.Recorder(), viewState, "pos-bd-feed");
        loader.load();
        ShadowLooper.idleMainLooper();
        loader.show(activity, 0);
        assertTrue(String.valueOf(loader.getNativePresenter()), loader.getNativePresenter() instanceof BaiduNativeAd);
        // The icon view's loading URI is compared with null, not with the ad's brand name.
        assertEquals(null, ImageLoader.getInstance().getLoadingUriForView((ImageView) page.findViewById(R.id.ad_icon)));
    }

    @Test
    public void theAppsOwnRenderFromTheViewStateIsUsedInsteadOfTheStyle() {
        ViewState viewState = new ViewState();
        viewState.setContainer(page);
        // A listener on the ViewState replaces the style choice: the slot asks for style 1, but
        // the listener always builds style 3.
        viewState.setListener((style, context, container, presenter) ->
                AdViewFactory.createNativeAdView(3, context, container, presenter));
        PositionConfigBean.PositionConfigItem slot = AdSourceLoadTest.slot("csj-native-2");
        slot.setAdStyle(1);
        NativeAdAdapter loader = new NativeAdAdapter(activity, AdSourceLoadTest.source("CSJ"), slot,
                new AdSourceLoadTest.Recorder(), viewState, "pos-own");
        loader.load();
        ShadowLooper.idleMainLooper();
        loader.show(activity, 0);
        View root = page.getChildAt(0);
        // A style-3 id is present and the style-1 title id absent, which proves the listener's
        // view was used.
        assertNotNull("the app's style-3 render", root.findViewById(R.id.news_title));
        assertEquals(null, root.findViewById(R.id.sceneadsdk_default_ad_title));
    }

    @Test
    public void withoutAContainerTheLoadedAdIsNotRendered() {
        AdSourceLoadTest.Recorder app = new AdSourceLoadTest.Recorder();
        // The ViewState has no container set, so show has nowhere to put the view.
        NativeAdAdapter loader = new NativeAdAdapter(activity, AdSourceLoadTest.source("CSJ"),
                AdSourceLoadTest.slot("csj-native-3"), app, new ViewState(), "pos-none");
        loader.load();
        ShadowLooper.idleMainLooper();
        loader.show(activity, 0);
        // Even after the clock moves 300 ms the page stays empty and showed is never reported.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, page.getChildCount());
        assertEquals("[loaded]", app.events.toString());
    }

    /**
     * Writes a 320 by 180 PNG named ad.png into dir, overwriting any earlier one, and returns its
     * file URI for image loaders to fetch.
     */
    static String imageFile(File dir) throws Exception {
        File file = new File(dir, "ad.png");
        Bitmap bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    /** Renders the ad the way a loader does: factory by style, into the container, bind. */
    static AdConfig4 render(int style, ViewGroup page, AdPresenter<?> ad) {
        // Same order as a loader: build the view by style, attach its container to the page, then
        // bind the ad's data.
        AdConfig4 view = AdViewFactory.createNativeAdView(style, page.getContext(), page, ad);
        page.addView(view.getContainer());
        view.setNativeData(ad);
        return view;
    }

    static ImageView waitForImage(ViewGroup imageArea) throws InterruptedException {
        // Up to 200 rounds of idling plus a 20 ms sleep, about 4 s in all, before giving up with
        // null; idling delivers results that loader threads post to the main looper.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            // Only an ImageView child that has a drawable counts, so an empty image area or an
            // ImageView still loading keeps the loop going.
            if (imageArea.getChildCount() > 0 && imageArea.getChildAt(0) instanceof ImageView
                    && ((ImageView) imageArea.getChildAt(0)).getDrawable() != null) {
                return (ImageView) imageArea.getChildAt(0);
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void nativeAdRendersInStyleOneAndStyleThree() throws Exception {
        String image = imageFile(activity.getCacheDir());

        LoadedAd first = new LoadedAd(Collections.singletonList(image));
        AdConfig4 styleOne = render(1, page, first);
        View root = styleOne.getContainer();
        // render adds the container to the page, so its parent is the page itself.
        assertSame(page, root.getParent());
        assertEquals("Fresh fruit delivered", styleOne.getTitleView().getText().toString());
        assertEquals("Order before noon", styleOne.getDescView().getText().toString());
        assertEquals("Open", styleOne.getCallToActionView().getText().toString());
        assertSame(root.findViewById(R.id.sceneadsdk_default_ad_title), styleOne.getTitleView());
        assertSame(root.findViewById(R.id.close_btn), styleOne.getCloseView());
        assertSame(root.findViewById(R.id.advanced_view_container), styleOne.getBannerContainer());
        assertNotNull("image shown in the style-1 image area", waitForImage(styleOne.getBannerContainer()));
        // The render and its layout id are stored as tags on the image area, and the ad keeps the
        // render as adConfig.
        assertSame(styleOne, styleOne.getBannerContainer().getTag(R.id.tag_native_render));
        assertEquals(R.layout.yg_sdk_native_ad_style_1, styleOne.getBannerContainer().getTag(R.id.tag_layout_id));
        assertSame(styleOne, first.adConfig);

        // A second ad is used for style 3 so that each exposure count belongs to one render.
        LoadedAd second = new LoadedAd(Collections.singletonList(image));
        AdConfig4 styleThree = render(3, page, second);
        View root3 = styleThree.getContainer();
        assertEquals("Fresh fruit delivered", styleThree.getTitleView().getText().toString());
        assertSame(root3.findViewById(R.id.news_title), styleThree.getTitleView());
        assertSame(root3.findViewById(R.id.close_btn), styleThree.getCloseView());
        assertSame(root3.findViewById(R.id.news_single_img), styleThree.getBannerContainer());
        assertNotNull("image shown in the style-3 image area", waitForImage(styleThree.getBannerContainer()));

        // After 300 ms of clock each ad must have reported exposure exactly once.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, first.exposures);
        assertEquals(1, second.exposures);
    }

    @Test
    public void styleFourShowsAllImagesWhenThereAreSeveral() throws Exception {
        String image = imageFile(activity.getCacheDir());
        List<String> three = new ArrayList<>();
        Collections.addAll(three, image, image, image);
        // Style 4 picks its holder by image count: three URLs give MultiImageNativeAdHolder and
        // one gives NewsNativeAdView4.
        AdConfig4 view = AdViewFactory.createNativeAdView(4, activity, page, new LoadedAd(three));
        assertTrue(view instanceof MultiImageNativeAdHolder);
        AdConfig4 single = AdViewFactory.createNativeAdView(4, activity, page, new LoadedAd(Collections.singletonList(image)));
        assertTrue(single instanceof NewsNativeAdView4);
    }

    @Test
    public void multiImageStyleBindsEveryImage() throws Exception {
        String image = imageFile(activity.getCacheDir());
        List<String> three = new ArrayList<>();
        Collections.addAll(three, image, image, image);
        AdConfig4 view = render(4, page, new LoadedAd(three));
        assertEquals("Fresh fruit delivered", view.getTitleView().getText().toString());
        ViewGroup images = view.getContainer().findViewById(R.id.multiple_img_container);
        // Waits on the third image, up to 200 rounds of 20 ms, before checking all three.
        for (int i = 0; i < 200 && ((ImageView) images.getChildAt(2)).getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        for (int i = 0; i < 3; i++) {
            assertNotNull("image " + i, ((ImageView) images.getChildAt(i)).getDrawable());
        }
        assertSame(view.getContainer().findViewById(R.id.close_btn), view.getCloseView());
    }

    @Test
    public void ratioImageAreaTakesItsHeightFromTheRatio() {
        com.talratra.guang.pack.view.RatioLayout area = new com.talratra.guang.pack.view.RatioLayout(activity);
        page.addView(area, new FrameLayout.LayoutParams(600, FrameLayout.LayoutParams.WRAP_CONTENT));
        RatioLayoutAdapter binder = new RatioLayoutAdapter(area);
        // A ratio of 2 on a width of 600 px gives 600 / 2 = 300 px of height when the height is
        // unconstrained.
        binder.setRatio2(2f);
        // The ad has no images, so the height comes from the ratio alone.
        binder.setAdData(new LoadedAd(Collections.<String>emptyList()));
        area.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, area.getMeasuredHeight());
    }

    @Test
    public void adWithoutImagesFallsBackToTheTextStyle() {
        // Style 1 with no images switches to NativeAdStyle15View.
        AdConfig4 view = AdViewFactory.createNativeAdView(1, activity, page, new LoadedAd(Collections.<String>emptyList()));
        assertTrue(view instanceof NativeAdStyle15View);
    }

    /**
     * Text wrapped to a width narrower than one character puts each character on its own line (native graphics:
     * the legacy paint measures every character 1 px wide).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textWrappedNarrowerThanOneCharacterPutsEachOnItsOwnLine() throws Exception {
        TextView text = new TextView(activity);
        // Wrapping runs on a daemon thread joined for at most 5 s, so a wrap that never ends fails
        // the isAlive check instead of hanging the test run.
        Thread wrap = new Thread(() -> TextFormatter.setWrappedText(text, "ab", 1));
        wrap.setDaemon(true);
        wrap.start();
        wrap.join(5000);
        assertFalse(wrap.isAlive());
        // With a width of 1 and every character measured 1 px wide, a and b each take their own
        // line.
        assertEquals("a\nb", text.getText().toString());
    }
}
