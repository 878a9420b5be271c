package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WeChat OpenSDK's WXAPIFactory and the WeChat app behind it. By default WeChat is absent:
 * no API level, sendReq fails. A test can play a signed-in WeChat user with {@link #signIn} (and how the
 * next pay order ends with {@link #answerPayWith}); then sendReq answers as WeChat does, by starting the
 * app's {@code <package>.wxapi.WXEntryActivity} whose handleIntent call hands the answer to its handler:
 * a sign-in gets the user's auth code, a pay order is cancelled unless a test set ERR_OK.
 */
public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_AUTH_STATE = "_wxapi_sendauth_resp_state";
    private static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";

    private static Map<String, String> user;
    private static String authCode;
    private static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    /**
     * checkSignature is ignored in this stub; in OpenSDK, true makes the API verify the installed
     * WeChat's signing certificate.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChatApi(context.getApplicationContext(), appId);
    }

    /** Plays a WeChat app with this user signed in (for tests); null user: WeChat absent. */
    public static synchronized void signIn(Map<String, String> signedInUser, String code) {
        user = signedInUser == null ? null : new HashMap<>(signedInUser);
        authCode = code;
    }

    /** Sets how the next pay order ends (for tests): BaseResp.ErrCode.ERR_OK pays. */
    public static synchronized void answerPayWith(int errCode) {
        payErrCode = errCode;
    }

    /** The signed-in WeChat user's fields, or null when WeChat is absent (used by the Umeng share stand-in). */
    public static synchronized Map<String, String> signedInUser() {
        return user == null ? null : new HashMap<>(user);
    }

    private static final class WeChatApi implements IWXAPI {
        private final Context context;
        private String appId;

        WeChatApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            this.appId = id;
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            return signedInUser() != null;
        }

        @Override
        public int getWXAppSupportAPI() {
            return isWXAppInstalled() ? Build.PAY_SUPPORTED_SDK_INT : 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled() || req == null) {
                return false;
            }
            Intent answer = new Intent();
            answer.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                synchronized (WXAPIFactory.class) {
                    answer.putExtra(EXTRA_AUTH_CODE, authCode);
                }
                answer.putExtra(EXTRA_AUTH_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                int code;
                synchronized (WXAPIFactory.class) {
                    code = payErrCode;
                    payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                }
                answer.putExtra(EXTRA_ERR_CODE, code);
                answer.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
            } else {
                return false;
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp;
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                auth.state = intent.getStringExtra(EXTRA_AUTH_STATE);
                resp = auth;
            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                resp = pay;
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
