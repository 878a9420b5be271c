/*
 * Drives the three NetworkErrorToast entry points with a server error, a Volley error, a plain
 * exception, a non-exception and a call from a worker thread. Each case checks the returned
 * boolean, which tells whether the error kind was taken, and reads the toast count and text
 * through ShadowToast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.TimeoutError;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A failed request shows a toast: the server's own message, or the tip for the kind of error
 * (the tips' texts are not known, so their resources are empty).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorToastTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serverErrorShowsTheServersMessage() {
        YGServerError error = new YGServerError();
        error.setMessage("Too many requests today");
        assertTrue(NetworkErrorToast.showErrorToast(context, error));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Too many requests today", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void volleyErrorsAreTakenAndTheirTipIsShown() {
        // The tip resources are empty, so only the count shows that a toast appeared for the
        // TimeoutError.
        assertTrue(NetworkErrorToast.showExceptionToast(context, new TimeoutError()));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void otherErrorsShowTheCallersTextAndAreNotTaken() {
        assertFalse(NetworkErrorToast.showNetworkError(context, new IllegalStateException(), "Try again later"));
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        assertFalse(NetworkErrorToast.showErrorToast(context, "not an exception"));
        // Two toasts: both calls return false, yet each still shows one.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void toastFromAWorkerThreadIsShownOnTheMainThread() throws Exception {
        Thread worker = new Thread(() -> NetworkErrorToast.showNetworkError(context, null, "Saved offline"));
        worker.start();
        worker.join();
        // Idling the main looper runs what the worker left there, so the text can be read after
        // the join.
        ShadowLooper.idleMainLooper();
        assertEquals("Saved offline", ShadowToast.getTextOfLatestToast());
    }
}
