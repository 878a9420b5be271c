/*
 * Runs WeChat payment and WeChat login through the WeChat SDK. pay parses the order JSON, checks
 * the app and its API level, stores one pending callback and sends a PayReq. onResponse turns the
 * matching pay response into a single callback result, then clears the callback. login records a
 * listener in a list chosen by tempFrom. It then answers from a stored user, reports a missing
 * app, or sends a SendAuth request and saves tempFrom in WXEntryActivity. Other SDK responses and
 * all envelopes reach listeners through ResultRouter, which is keyed by tempFrom.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.syvetor.basis.wx.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 微信支付、登陆管理器
 */
public class WxPayLoginManager extends BaseApplicationDelegate implements PayLoginApi {


    /**
     * Only one payment can be pending, and a new pay overwrites it. It is cleared after a response
     * or a send failure.
     */
    private StatusCallback callback;//微信支付回调

    private final List<AdListener2> defaultListeners = new ArrayList<>();
    private final List<AdListener2> firstListeners = new ArrayList<>();
    private TimedAdListener timedListener = new TimedAdListener();
    /**
     * Built from the same list and timed-listener instances that login and setListener modify.
     */
    private final ResultRouter router = new ResultRouter(defaultListeners, firstListeners, timedListener);


    /**
     * Builds a status-0 envelope from stored user data: sex becomes level, head image becomes note
     * and WeChat name becomes code. The tokens and ids are copied across and the envelope is
     * marked active.
     */
    private void dispatchUserInfo(int tempFrom, UserInfo userInfo) {

        Envelope envelope = new Envelope();
        envelope.setStatus(0);
        Envelope.Payload payload = new Envelope.Payload();
        payload.setLevel(userInfo.getSex());
        payload.setNote(userInfo.getHeadImgUrl());
        payload.setCode(userInfo.getWeixinName());
        envelope.setPayload(payload);
        envelope.setAccessToken(userInfo.getAccessToken());
        envelope.setUnionId(userInfo.getWeixinUnionId());
        envelope.setOpenId(userInfo.getWeixinOpenId());
        envelope.setActive(true);
        LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        respond(tempFrom, envelope);

    }

    /**
     * Source 1 maps to 1, and every other value maps to 2. For example, 0, 2 and -1 all give 2.
     */
    public static int mapSource(int source) {

        int platform;
        if (source == 1) {
            platform = 1;
        } else {
            platform = 2;
        }
        return platform;
    }

    @Override
    public void pay(Context context, String wxData, StatusCallback listener) {
        AppWXPayBean wxPayReq = JSON.parseObject(wxData, AppWXPayBean.class);
        // Failure code 2 means the app is missing or too old. Code 3 means sending the request
        // failed.
        if (!AppUtils3.isAppInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            listener.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxPayReq.appid, false);
        // 判断是否支持微信支付
        if (api.getWXAppSupportAPI() >= 0x22000001) {
            // The callback is stored before sendReq, so a response arriving from the SDK can find
            // it.
            this.callback = listener;
            // 支付
            PayReq request = new PayReq();
            request.appId = wxPayReq.appid;
            request.partnerId = wxPayReq.partnerId;
            request.prepayId = wxPayReq.prepayId;
            request.packageValue = wxPayReq.replacePackage;
            request.nonceStr = wxPayReq.nonceStr;
            request.timeStamp = wxPayReq.timestamp;
            request.sign = wxPayReq.sign;
            // A rejected send produces no response, so the failure is reported and the slot
            // cleared here.
            if (!api.sendReq(request)) {
                callback.onFailure(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback = null;
            }
        } else {
            listener.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onResponse(int tempFrom, BaseResp resp) {
        // Pay responses that have no pending callback, and all other response types, go to the
        // router listener for tempFrom.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && callback != null) {
            int state;
            String status;
            // The mapping is: ERR_OK gives 0 (success), cancel gives 1, and ERR_COMM gives 2.
            // Anything else gives 3 with errStr when it is non-empty. For example, an unknown code
            // with errStr "x" calls onFailure(3, "x").
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 支付成功
                    state = 0;//支付成功
                    status = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 取消支付
                    state = 1;//取消支付
                    status = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    state = 2;//支付失败
                    // 支付失败
                    status = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        state = 3;//支付失败
                        status = resp.errStr;
                    } else {
                        state = 3;//支付失败
                        // 支付失败
                        status = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }
            if (state == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(state, status);
            }
            // Clearing the callback makes sure each pay callback receives at most one result.
            callback = null;
        } else {
            AdListener2 listener = router.getListener(tempFrom);
            listener.onResp(resp);
        }
    }

    @Override
    public void setListener(AdListener2 listener) {
        // Replaces the timed listener's delegate instead of adding to either list.
        timedListener.setDelegate(listener);
    }


    /**
     * 处理微信登录逻辑
     *
     * @param context
     * @param tempFrom
     */
    @Override
    public void login(Context context, int tempFrom, AdListener2 listener) {
        // Every call appends a listener, and duplicates are kept. tempFrom 1 uses firstListeners,
        // and any other value uses defaultListeners.
        if (tempFrom == 1) {
            firstListeners.add(listener);
        } else {
            defaultListeners.add(listener);
        }
        // 如果用户信息已存在，直接分发
        UserService userManager = ServiceLocator.getModule(UserService.class);
        // A logged-in state with null user info falls through to a fresh WeChat authorization.
        if (userManager.isLoggedIn()) {
            UserInfo userInfo = userManager.getUserInfo();
            if (userInfo != null) {
                dispatchUserInfo(tempFrom, userInfo);
                return;
            }
        }

        // A missing app is answered with a status -1 envelope through respond.
        if ((!AppUtils3.isAppInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            Envelope envelope = new Envelope();
            envelope.setStatus(-1);
            envelope.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String note = envelope.getMessage();
            LogUtil.warn(null, note);
            respond(tempFrom, envelope);
            return;
        }
        // 未登陆走这里
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, AppBootstrap.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        wxapi.sendReq(req);
        // Records the request origin for the entry activity, which can hold only one pending login
        // origin at a time.
        WXEntryActivity.tempFrom = tempFrom;

    }

    @Override
    public void respond(int tempFrom, Envelope envelope) {
        // A null envelope is replaced by a status -1 failure, so the listener always receives an
        // envelope.
        if (envelope == null) {
            envelope = new Envelope();
            envelope.setStatus(-1);
            envelope.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdListener2 listener = router.getListener(tempFrom);
        listener.onResult(envelope);
    }


}
