package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Baidu's type-7 loader ({@link BaiduAdLoader}).
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdLoaderTest {

    /** Baidu's deprecated type-7 loader fails its load at once, with the source's error code -100. */
    @Test
    public void baiduTypeSevenFailsAtOnceWithItsErrorCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSourceLoadTest.Recorder recorder = new AdSourceLoadTest.Recorder();
        PositionConfigBean.PositionConfigItem item = AdSourceLoadTest.slot("bd-7");
        item.setAdType(7);
        // the factories match the source by its (hidden, here empty) name
        AdLoader loader = AdLoaderFactory.createLoader(activity, AdSourceLoadTest.source(""), item, recorder,
                new ViewState(), "pos-7");
        loader.load();
        // Runs whatever the load posted to the main looper, so the recorder holds every callback
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", recorder.events.toString());
        // Read after the failure callback: the loader keeps the code its load failed with.
        assertEquals(-100, loader.getErrorCode());
    }
}
