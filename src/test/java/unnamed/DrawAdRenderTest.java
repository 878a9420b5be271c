package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The draw (video feed) ad: its loader loads it and, on show, wraps the render in the draw render, whose default
 * button text colour is a hidden value parsed as a colour when the render is built, so the show stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawAdRenderTest {

    @Test
    public void drawAdShowStopsAtItsHiddenDefaultButtonColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        ViewState viewState = new ViewState();
        viewState.setContainer(page);
        AdSourceLoadTest.Recorder app = new AdSourceLoadTest.Recorder();
        DrawFeedAdWrapper loader = new DrawFeedAdWrapper(activity, AdSourceLoadTest.source("CSJ"),
                AdSourceLoadTest.slot("csj-draw-1"), app, viewState, "pos-draw");
        loader.load();
        ShadowLooper.idleMainLooper();
        // Loading succeeds; only the show fails.
        assertEquals("[loaded]", app.events.toString());

        // The colour parse throws out of show uncaught, before the render is added, so the page
        // keeps no child.
        assertThrows(StringIndexOutOfBoundsException.class, () -> loader.show(activity, 0));
        assertEquals(0, page.getChildCount());
    }
}
