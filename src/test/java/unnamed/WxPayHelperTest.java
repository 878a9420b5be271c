/*
 * Tests WxPayHelper's WeChat pay flow under Robolectric: pay with no WeChat answer set must post
 * one PayResultEvent, parseResult must turn each WeChat errCode into a pay code, and a set pay
 * answer must come back through WXEntryActivity to the order's callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WxPayHelperTest {
    /**
     * Codes of the PayResultEvents received while this test is registered with EventBus.
     */
    private final List<Integer> posted = new ArrayList<>();

    /**
     * EventBus's default POSTING mode runs this on the posting thread, so an event posted during
     * pay is already listed when pay returns.
     */
    @Subscribe
    public void onPayResult(PayResultEvent event) {
        posted.add(event.code);
    }

    @Test
    public void payWithoutWeChatEndsUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayParams params = new PayParams();
        params.appId = "wx1";
        params.prepayId = "p1";
        // Registered only around pay and unregistered in finally, so the EventBus singleton keeps
        // no hold on this test even if pay throws.
        EventBus.getDefault().register(this);
        try {
            WxPayHelper.pay(activity, params, (code, message) -> { });
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event, carrying 3, the code parseResult gives an unrecognised answer.
        assertEquals(java.util.Collections.singletonList(3), posted);
    }

    @Test
    public void weChatPayAnswersMapToPayCodes() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertEquals(Integer.valueOf(1), WxPayHelper.parseResult(resp).first);
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        assertEquals(Integer.valueOf(2), WxPayHelper.parseResult(resp).first);
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertEquals(Integer.valueOf(0), WxPayHelper.parseResult(resp).first);
        // Any other errCode falls to 3, and errStr becomes the message.
        resp.errCode = -5;
        resp.errStr = "unsupported";
        Pair<Integer, String> other = WxPayHelper.parseResult(resp);
        assertEquals(Integer.valueOf(3), other.first);
        assertEquals("unsupported", other.second);
    }

    /** WeChat's pay answer comes back through WXEntryActivity and reaches the callback of the order WxPayHelper started. */
    @Test
    public void weChatsPayAnswerReachesThePayOrdersCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXAPIFactory.signIn(Collections.singletonMap("openid", "o-1"), "code");
        WXAPIFactory.answerPayWith(BaseResp.ErrCode.ERR_OK);
        PayParams params = new PayParams();
        params.appId = "wx1";
        params.prepayId = "p1";
        List<Integer> answered = new ArrayList<>();
        try {
            WxPayHelper.pay(activity, params, (code, message) -> answered.add(code));
            // Only create() runs on the activity built from the intent pay started; answered must
            // already hold 0, parseResult's code for ERR_OK.
            Robolectric.buildActivity(com.cylemex.jbrr.wxapi.WXEntryActivity.class,
                    shadowOf(activity.getApplication()).getNextStartedActivity()).create();
        } finally {
            WXAPIFactory.signIn(null, null);
        }
        assertEquals(Collections.singletonList(0), answered);
    }
}
