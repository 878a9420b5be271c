package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloads: DownloadTracker.enqueueAsync hands the file to the system DownloadManager. The manager's
 * service name is hidden (empty), so no manager is found and the user is told by a toast naming the
 * download (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTrackerTest {

    @After
    public void release() {
        // Drops the singleton so the next test gets a tracker made for its own application.
        DownloadTracker.releaseInstance();
    }

    @Test
    public void downloadWithoutAManagerShowsTheFailureToast() throws Exception {
        DownloadTracker tracker = DownloadTracker.getInstance(RuntimeEnvironment.getApplication());
        tracker.enqueueAsync("update.apk", "http://127.0.0.1/update.apk", "com.example.update", true);
        long end = System.currentTimeMillis() + 5000;
        // The enqueue runs off the main thread and the toast is posted back: poll for up to 5 s,
        // idling the main looper each round so the toast is shown.
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        // The toast names the file given to enqueueAsync.
        assertEquals("update.apk", ShadowToast.getTextOfLatestToast());
    }
}
