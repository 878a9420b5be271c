/*
 * Sends a POST for remote configuration through the Volley JSON builder and returns the result to
 * the caller's listeners. The URL comes from transformWithBaseKey. getAppKey and getSecretKey are
 * overrides of VolleyRequestBase, which supplies the credentials.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ConfigRequest extends VolleyRequestBase {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ConfigRequest(Context context) {
        super(context);
    }

    public void requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The endpoint path is passed through the base class, which may add a base URL or key
        // before the request is sent.
        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The request body is an empty JSON object, so the server gets no parameters.
            JSONObject requestParams = new JSONObject();
            // The builder uses the application context from AppBootstrap, not the context given to
            // the constructor.
            JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(url)
                    .setParams(requestParams)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f))
                    .build().send();
        } catch (Exception e) {
            LogUtil.logThrowable(TAG, e);
            e.printStackTrace();
            // A synchronous failure while building or sending is wrapped in a VolleyError. Callers
            // then get network and setup errors through the same callback.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return appKey;
    }

    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        // The secret key is the device MAC address returned by DeviceInfoHelper2.
        String secretKey = DeviceInfoHelper2.getMacAddress();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return secretKey;
    }
}
