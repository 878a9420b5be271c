package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Alipay pay through PaymentGateway: before it calls the Alipay SDK it looks the SDK class up by a
 * name that is hidden (empty in this build), so the pay ends unpaid with code 501, reported to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewayTest {

    @Test
    public void payEndsUnpaidAtTheHiddenSdkClassName() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentGateway gateway = new PaymentGateway();
        gateway.attachApplication(RuntimeEnvironment.getApplication());
        AtomicReference<Integer> code = new AtomicReference<>();
        AtomicBoolean paid = new AtomicBoolean();

        // The callback may run on another thread, so the atomics make its result visible to the
        // waiting test.
        gateway.pay(activity, "order-info", "order-1", new StatusCallback() {
            @Override
            public void onSuccess() {
                paid.set(true);
            }

            @Override
            public void onFailure(int c, String message) {
                code.set(c);
            }
        });
        // Poll for up to 10 s, idling the main looper, until a code arrives; on timeout code stays
        // null and the assertion fails.
        ServerCallTest.waitFor(code);

        // Success must not be reported alongside the failure.
        assertFalse(paid.get());
        assertEquals(Integer.valueOf(501), code.get());
    }
}
