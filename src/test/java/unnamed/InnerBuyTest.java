package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.cylemex.jbrr.server.ProductServer;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * In-app purchase (InnerBuyImpl, the module behind InnerBuyProvider): membership expiry, redeem codes and orders.
 * The server's signed calls are refused (hidden signature header, see README), so every server answer here is an
 * error. An order's answer (PayResponseHandler) first stores its expiry under the user key, which reads the
 * screen through a hidden system service name (DeviceInfo4), so the hand-on to WeChat or Alipay pay stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerBuyTest {

    private Application app;
    private ProductServer server;
    private InnerBuyImpl innerBuy;

    @Before
    public void startApp() {
        server = ProductServer.start();
        app = RuntimeEnvironment.getApplication();
        server.clear();
        // A new instance per test, built after the server was cleared.
        innerBuy = new InnerBuyImpl(app);
    }

    private MemberStatusHolder queryMember() throws Exception {
        MemberStatusHolder holder = new MemberStatusHolder();
        // The callback may come from the server's answer on another thread; waitFor blocks until
        // status is set.
        innerBuy.queryMemberStatus(holder.status::set);
        ServerCallTest.waitFor(holder.status);
        return holder;
    }

    private static class MemberStatusHolder {
        final AtomicReference<FunctionInnerBuy.MemberStatus> status = new AtomicReference<>();

        long expireTime() {
            // Assumes the status has arrived; a null status throws here.
            return status.get().getExpireTime();
        }
    }

    /**
     * Membership: a known expiry is answered from the cache without asking the server, also once it has passed
     * (the answer then carries the past expiry); with none known the server is asked, and an error there answers
     * "no membership" (expiry 0).
     */
    @Test
    public void membershipIsAnsweredWithItsKnownExpiry() throws Exception {
        // Nothing is known yet, so the server is asked, and its refused call answers expiry 0.
        assertEquals(0L, queryMember().expireTime());

        long future = System.currentTimeMillis() + 3_600_000L;
        InnerBuyImpl.updateExpireTime(innerBuy, future); // as the membership answer keeps it
        assertEquals(future, queryMember().expireTime());

        long past = System.currentTimeMillis() - 1000L;
        InnerBuyImpl.updateExpireTime(innerBuy, past);
        // The passed expiry still comes straight from the cache; no server call refreshes it.
        assertEquals(past, queryMember().expireTime());
    }

    /**
     * Redeem code: an empty code is refused at once; a code is compared with the token the membership answer
     * gave (no server call), and only without such a token is the server asked (its error answers 500).
     */
    @Test
    public void redeemCodeIsCheckedAgainstTheKnownToken() throws Exception {
        List<Integer> errors = new ArrayList<>();
        List<String> accepted = new ArrayList<>();
        // An empty code fails synchronously with -1, so no wait is needed.
        innerBuy.verifyCode("", accepted::add, e -> errors.add(e.getErrorCode2()));

        AtomicReference<Integer> serverError = new AtomicReference<>();
        innerBuy.verifyCode("CODE-1", accepted::add, e -> serverError.set(e.getErrorCode2()));
        // Only this call, made with no token known, reaches the server, so only it is waited for.
        ServerCallTest.waitFor(serverError);

        InnerBuyImpl.setCachedToken(innerBuy, "CODE-1");
        innerBuy.verifyCode("CODE-1", accepted::add, e -> errors.add(e.getErrorCode2()));
        innerBuy.verifyCode("CODE-2", accepted::add, e -> errors.add(e.getErrorCode2()));

        assertEquals(Integer.valueOf(500), serverError.get());
        assertEquals(1, accepted.size());
        // -1 comes from the empty code and 2 from CODE-2 not matching the token; the matching
        // CODE-1 is the single accepted code.
        assertEquals(List.of(-1, 2), errors);
    }

    /**
     * An order: a pay type other than 0, 1 or 2 is refused before any call; a valid one asks the server for the
     * order, and its error (the refused signed call) reaches the caller, so the pay ends unpaid.
     */
    @Test
    public void orderOfAnUnknownTypeOrRefusedByTheServerEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionInnerBuy.PayRequest request = new FunctionInnerBuy.PayRequest();
        request.setProductId("p-1");

        AtomicReference<Integer> refused = new AtomicReference<>();
        // Type 3 is refused synchronously with -1. The success callback sets 0, so the two
        // outcomes stay apart.
        innerBuy.pay(activity, 3, request, r -> refused.set(0), e -> refused.set(e.getErrorCode2()));
        assertEquals(Integer.valueOf(-1), refused.get());

        AtomicReference<ErrorResult> failed = new AtomicReference<>();
        AtomicReference<FunctionInnerBuy.PayResult> paid = new AtomicReference<>();
        innerBuy.pay(activity, 0, request, paid::set, failed::set);
        // Waits for whichever of the two is set first.
        ServerCallTest.waitFor(failed, paid);
        assertNull(paid.get());
        assertNotNull(failed.get());
    }
}
