/*
 * Starts a WeChat payment and converts responses into a numeric code and message. pay stores the
 * caller's callback in PayStateHolder, copies the parameters into a PayReq and sends it. If the
 * client is too old or sending fails, it reports code 3 through the holder's result handler and
 * clears the callback. parseResult maps a pay response to 0, 1, 2 or 3, and postPayResult
 * broadcasts such a pair as a PayResultEvent.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {
    public static void postPayResult(int code, String message) {
        PayResultEvent event = new PayResultEvent();
        event.code = code;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    public static Pair<Integer, String> parseResult(BaseResp resp) {
        // Responses that are not of the pay type also return this default code 3 and message.
        int code = 3;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // The mapping is -2 to 1, -1 to 2 and 0 to 0, so errCode -2 yields code 1.
                case -2:
                    // 用户取消
                    code = 1;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    code = 2;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 0:
                    code = 0;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Any other error code keeps code 3 and uses the SDK's errStr when it is
                    // non-empty.
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        message = resp.errStr;
                    } else {
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }
        }
        return Pair.create(code, message);
    }

    public static void pay(Activity activity, PayParams params, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.appId, false);
        // The installed client's supported API level must reach the pay level, or no request is
        // sent.
        if (api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            // The callback is stored before sendReq, so it is in place before the request leaves.
            PayStateHolder.getInstance().setCallback(callback);
            PayReq req = new PayReq();
            req.appId = params.appId;
            req.partnerId = params.partnerId;
            req.prepayId = params.prepayId;
            req.packageValue = params.packageValue;
            req.nonceStr = params.nonceStr;
            req.timeStamp = params.timeStamp;
            req.sign = params.sign;
            if (!api.sendReq(req)) {
                // handleResult runs before the callback is cleared, reusing failure code 3.
                PayStateHolder.getInstance().getResultHandler().handleResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                PayStateHolder.getInstance().setCallback(null);
            }
        } else {
            PayStateHolder.getInstance().getResultHandler().handleResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            PayStateHolder.getInstance().setCallback(null);
            // The unsupported-client failure is reported first, and only then is the URI opened.
            AppUtils3.openUri(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
