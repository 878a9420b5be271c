/*
 * Sends one POST request for the privacy policy config, carrying the currently saved policy
 * address, and passes the JSON reply or the error to the caller's listeners. A single instance is
 * built lazily on the application context. A failure while building or sending the request is
 * caught and reported to the error listener as a VolleyError instead of being thrown.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 向服务器查询隐私政策配置：带上当前保存的政策地址，回答是否要弹更新提示、新地址与提示文字
 */
public class ConfigRequester extends VolleyRequestBase {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ConfigRequester instance;

    private ConfigRequester(Context context) {
        super(context);
    }

    public static ConfigRequester getInstance() {
        if (instance == null) {
            synchronized (ConfigRequester.class) {
                if (instance == null) {
                    instance = new ConfigRequester(AppBootstrap.getAppContext());
                }
            }
        }
        return instance;
    }

    public void fetchConfig(String configUrl, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject requestParams = new JSONObject();
            // A null address is sent as an empty string, so the request still goes out.
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configUrl == null ? "" : configUrl);
            // The first timeout is 30 seconds with one retry; with a multiplier of 1 Volley
            // doubles the timeout, so the retry waits up to 60 seconds.
            JsonApiRequest2.createBuilder(appContext)
                    .setUrl(url)
                    .setParams(requestParams)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f))
                    .build().send();
        } catch (Exception e) {
            LogUtil.logThrowable(TAG, e);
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
