package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The SDK's web page: the launch message's web link (WebIntentHandler, root of ChainChecker) stops at its hidden
 * operation name; the web page itself opens the address it is started with; a link's parameters (UrlParamUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class WebIntentHandlerTest {

    @Test
    public void aWebOpenMessageStopsAtTheHiddenOperationName() {
        Application app = RuntimeEnvironment.getApplication();
        // operation and arguments both sit under the one (hidden, empty) key the handler reads
        String message = "{\"\":{\"\":\"https://example.com/page\"}}";
        assertFalse(new WebIntentHandler().canHandle(app, message));

        AdLaunchHelper.dispatchAdData(app, message);
        // neither the web page nor, by the chain's last link, a view intent of the message's text
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The chain's last link (FallbackChecker) opens a plain link with the system. */
    @Test
    public void aLinkIsOpenedAsAViewIntent() {
        Application app = RuntimeEnvironment.getApplication();
        AdLaunchHelper.dispatchAdData(app, "https://example.com/page");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/page", started.getDataString());
    }

    /**
     * A link's parameter that is there already takes the new value URL-encoded, as an appended one does (the
     * replacement's pattern and separator are hidden, so the value lands right after the key's name).
     */
    @Test
    public void aLinksReplacedParameterIsEncodedAsAnAppendedOne() {
        String link = UrlParamUtil.appendParams("https://example.com/page?from=1",
                Collections.singletonMap("from", "a&b c"));
        assertTrue(link, link.contains(Uri.encode("a&b c")));
    }

    @Test
    public void theWebPageOpensTheAddressItIsStartedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YGSdkWebActivity.class)
                .setData(Uri.parse("https://example.com/help"));
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class, intent).setup().get();
        WebView shown = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/help", shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void initWebViewKeepsFilePagesToTheirOriginAndBlocksActiveMixedContent() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewUtils.initWebView(RuntimeEnvironment.getApplication(), view, false);
        WebSettings settings = view.getSettings();
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, settings.getMixedContentMode());
    }
}
