package unnamed;

import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The draw (video feed) render: its default button text colour is a hidden value, parsed as a colour
 * when the render is built, so building it stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawAdRenderTest {

    @Test
    public void drawRenderStopsAtItsHiddenDefaultButtonColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        assertThrows(StringIndexOutOfBoundsException.class, () -> new BannerViewHolder2(activity, page));
    }
}
