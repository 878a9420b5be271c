/*
 * Registers the lifecycle watcher on the application, then starts MainActivity and checks that
 * TopActivityHolder reports it as the top activity and that ForegroundTracker reports the app in
 * the foreground.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleWatcherTest {

    @Test
    public void watcherTracksTheTopActivityAndTheForeground() {
        // Registration must happen before setup(), or the activity's lifecycle callbacks would
        // pass unseen.
        ActivityLifecycleWatcher.getInstance().registerLifecycleCallbacks(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(controller.get(), TopActivityHolder.getInstance().getTopActivity());
        assertTrue(ForegroundTracker.getInstance().isForeground());
    }
}
