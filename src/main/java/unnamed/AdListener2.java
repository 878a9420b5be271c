package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Listener of a WeChat sign-in: the outcome, the user fetched after it, and WeChat's raw answers.
 */
public interface AdListener2 {
    /**
     * The sign-in outcome; the user info follows separately through onUserInfo.
     */
    void onResult(Envelope token);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
