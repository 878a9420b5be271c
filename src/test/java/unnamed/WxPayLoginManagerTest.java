/*
 * Tests the WeChat pay and sign-in manager under Robolectric. Paying reports a failure when WeChat
 * is absent, and a TimedAdListener hands user info on to its delegate. A sign-in request sent
 * through the WeChat API object comes back, via the entry activity built from the started intent,
 * to the listener set on the PayLoginApi service taken from ServiceLocator. The @After method
 * clears the sign-in answer with signIn(null, null).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WxPayLoginManagerTest {

    /**
     * Runs after every test, so a sign-in answer set in one test does not carry into the next.
     */
    @After
    public void weChatAbsentAgain() {
        WXAPIFactory.signIn(null, null);
    }

    @Test
    public void weChatPayAnswersUnpaidWhenWeChatIsNotThere() {
        WxPayLoginManager manager = new WxPayLoginManager();
        // Success records 0 and failure records its code, so the list shows both how many
        // callbacks came and which kind.
        List<Integer> failures = new ArrayList<>();
        manager.pay(RuntimeEnvironment.getApplication(), "{\"appid\":\"wx1\",\"prepayId\":\"p1\"}", new StatusCallback() {
            @Override
            public void onSuccess() {
                failures.add(0);
            }

            @Override
            public void onFailure(int code, String message) {
                failures.add(code);
            }
        });
        // Expects exactly one callback, a failure with code 2; a success or a second callback
        // would change the list.
        assertEquals(Collections.singletonList(2), failures);
    }

    /** The manager's sign-in listener (setListener's TimedAdListener) hands the user info on to the app's listener. */
    @Test
    public void signInListenerHandsOnTheUserInfo() {
        List<UserInfo> heard = new ArrayList<>();
        TimedAdListener timed = new TimedAdListener();
        timed.setDelegate(new AdListener2() {
            @Override
            public void onResult(Envelope token) {
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
                heard.add(userInfo);
            }

            @Override
            public void onResp(BaseResp resp) {
            }
        });
        UserInfo user = new UserInfo();
        timed.onUserInfo(user);

        // The delegate receives the same instance the wrapper was given.
        assertEquals(Collections.singletonList(user), heard);
    }

    @Test
    public void weChatSignInAnswerComesBackThroughWXEntryActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // The manager is registered under the interface's canonical name and initAll runs before
        // getModule looks it up by that interface.
        ServiceLocator.registerClass(PayLoginApi.class.getCanonicalName(), WxPayLoginManager.class);
        ServiceLocator.initAll(app);
        PayLoginApi service = ServiceLocator.getModule(PayLoginApi.class);
        assertNotNull(service);
        List<BaseResp> answers = new ArrayList<>();
        service.setListener(new AdListener2() {
            @Override
            public void onResult(Envelope token) {
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
            }

            @Override
            public void onResp(BaseResp resp) {
                answers.add(resp);
            }
        });

        // Sets the answer the WeChat API gives: user info with openid "o-1" and auth code
        // "auth-code-1".
        WXAPIFactory.signIn(Collections.singletonMap("openid", "o-1"), "auth-code-1");
        SendAuth.Req req = new SendAuth.Req();
        req.state = "s";
        assertTrue(WXAPIFactory.createWXAPI(app, "wx1", true).sendReq(req));
        // The intent started by sendReq is replayed into the app's entry activity below.
        Intent answer = shadowOf(app).getNextStartedActivity();
        // Set before create, so the value is in place when the entry activity handles the answer
        // intent.
        WXEntryActivity.tempFrom = 2;
        Robolectric.buildActivity(com.cylemex.jbrr.wxapi.WXEntryActivity.class, answer).create();

        // One response only: a SendAuth answer with ERR_OK carrying the code passed to signIn.
        assertEquals(1, answers.size());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, answers.get(0).getType());
        assertEquals(BaseResp.ErrCode.ERR_OK, answers.get(0).errCode);
        assertEquals("auth-code-1", ((SendAuth.Resp) answers.get(0)).code);
    }
}
