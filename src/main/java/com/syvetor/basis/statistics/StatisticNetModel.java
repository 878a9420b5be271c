/*
 * Posts one numeric statistic code to the server as a signed request, through one app-wide
 * instance built on the application context. reportCode builds the url from a decoded path, puts
 * the code in a JSON body and sends it by POST with the caller's listeners.
 */
package com.syvetor.basis.statistics;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import unnamed.AppBootstrap;
import unnamed.StringDecoder;
import unnamed.VolleyRequestBase;

/**
 * 统计接口：把一个统计码（ReportManager 的上报码）签名后提交给服务器
 */
public class StatisticNetModel extends VolleyRequestBase {

    private static volatile StatisticNetModel instance;

    private StatisticNetModel(Context context) {
        super(context);
    }

    public static StatisticNetModel getInstance() {
        if (instance == null) {
            synchronized (StatisticNetModel.class) {
                if (instance == null) {
                    // The volatile field and the second null check inside the lock make sure only
                    // one instance is built when threads race.
                    instance = new StatisticNetModel(AppBootstrap.getAppContext());
                }
            }
        }
        return instance;
    }

    public void reportCode(int code, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            buildClient().setUrl(url).setParams(params).setSuccessListener(listener).setErrorListener(errorListener)
                    .setMethod(POST).build().sendSigned();
        } catch (Exception e) {
            // A failure while building or sending the request goes to errorListener as a
            // VolleyError; with no listener it is dropped.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
