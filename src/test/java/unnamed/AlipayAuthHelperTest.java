package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cylemex.jbrr.server.ProductServer;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Alipay bind: AlipayAuthHelper asks the account API (AccountApi on BaseApiClient) for the auth string.
 * The signed device info of every business request reads the screen through a system service whose
 * name is hidden (empty in this build), so the request is never sent and the error reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthHelperTest {

    @Test
    public void authStopsAtTheDeviceInfoAndReportsTheErrorToTheCaller() throws Exception {
        // clear() drops requests recorded earlier in this JVM, so received() below counts only
        // what this test causes.
        ProductServer server = ProductServer.start();
        server.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> error = new AtomicReference<>();
        AtomicBoolean succeeded = new AtomicBoolean();
        AtomicBoolean cancelled = new AtomicBoolean();

        AlipayAuthHelper.authenticate(activity, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                succeeded.set(true);
            }

            @Override
            public void onCancel() {
                cancelled.set(true);
            }

            @Override
            public void onError(String message) {
                error.set(message);
            }
        });

        // Checked right after authenticate returns: the error is reported on the calling thread,
        // before anything could be sent.
        assertNotNull(error.get());
        assertTrue(!succeeded.get() && !cancelled.get());
        // Gives a background send time to reach the server; without the wait an empty received()
        // would prove nothing.
        Thread.sleep(200);
        assertEquals(0, server.received().size());
    }
}
