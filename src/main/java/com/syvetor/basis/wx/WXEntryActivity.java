package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppBootstrap;
import unnamed.PayLoginApi;
import unnamed.PayStateHolder;
import unnamed.ServiceLocator;
import unnamed.WxPayHelper;

/**
 * The screen WeChat opens with its answer to a sign-in or pay request: hands the answer to the WeChat
 * pay/login service with the screen that asked (tempFrom), a pay answer also to the pay order WxPayHelper
 * started, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Which screen started the pending WeChat request. */
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without app config the app id is null.
        String appId = AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getAppId() : null;
        api = WXAPIFactory.createWXAPI(this, appId, false);
        // An intent the WeChat API doesn't take closes the screen at once; a handled one arrives
        // in onReq or onResp.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The screen is reused, so getIntent() must return the newest answer.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PayLoginApi service = ServiceLocator.getModule(PayLoginApi.class);
        // Without the pay/login module, pay answers still reach the pay result handler below.
        if (service != null) {
            service.onResponse(tempFrom, resp);
        }
        // A pay answer goes both to the service and to the pay result handler.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayStateHolder.getInstance().getResultHandler().handleResult(WxPayHelper.parseResult(resp));
        }
        finish();
    }
}
