/*
 * Tests WeixinAuthHelper.getWeixinUserInfo under Robolectric: each test sets or leaves unset
 * WXAPIFactory's sign-in answer, runs the request through signIn and expects exactly one callback
 * outcome. After every test, signIn gets nulls, so one test's user answer does not stay set for
 * the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeixinAuthHelperTest {

    @After
    public void weChatAbsentAgain() {
        WXAPIFactory.signIn(null, null);
    }

    /**
     * Adds one label per callback call, so a one-element list also proves a single answer; a null
     * user is recorded as "null", not "user".
     */
    private List<String> signIn(Activity activity) {
        List<String> outcome = new ArrayList<>();
        WeixinAuthHelper.getWeixinUserInfo(activity, new ResultCallback<UserInfo2>() {
            @Override
            public void onResult(UserInfo2 result) {
                outcome.add(result == null ? "null" : "user");
            }

            @Override
            public void onError(String message) {
                outcome.add("error");
            }

            @Override
            public void onCancel() {
                outcome.add("cancel");
            }
        });
        // Runs the tasks queued on the main looper, so callbacks posted there land before the list
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    @Test
    public void weChatSignInAnswersWithTheUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXAPIFactory.signIn(Collections.singletonMap("openid", "o-1"), "code");
        assertEquals(Collections.singletonList("user"), signIn(activity));
    }

    @Test
    public void signInWithoutWeChatIsCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(Collections.singletonList("cancel"), signIn(activity));
    }
}
