package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's web page: the launch message's web link (WebIntentHandler, root of ChainChecker) stops at its hidden
 * operation name; the web page itself opens the address it is started with.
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
        Intent started = shadowOf(app).getNextStartedActivity();
        boolean webPage = started != null && started.getComponent() != null
                && YGSdkWebActivity.class.getName().equals(started.getComponent().getClassName());
        assertFalse("the web page is not opened", webPage);
    }

    @Test
    public void theWebPageOpensTheAddressItIsStartedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YGSdkWebActivity.class)
                .setData(Uri.parse("https://example.com/help"));
        YGSdkWebActivity page = Robolectric.buildActivity(YGSdkWebActivity.class, intent).setup().get();
        WebView shown = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/help", shadowOf(shown).getLastLoadedUrl());
    }
}
