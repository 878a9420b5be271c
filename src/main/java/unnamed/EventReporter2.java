/*
 * Sends event messages to a backend as signed POST requests through the VolleyRequestBase client
 * builder, and separately forwards named events to AnalyticsManager. reportEvent wraps the
 * caller's message under a single key. It resolves the target URL through encryptWithThirdKey and
 * passes the results to the supplied listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 extends VolleyRequestBase {

    private final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    public EventReporter2(Context context) {
        super(context);
    }

    public void reportEvent(JSONObject message, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL given to setUrl is the result of this call, not a plain constant.
        String encryptedAppKey = encryptWithThirdKey(StringDecoder.decode(new byte[] {}, new byte[] {}));
        
        try {
            JSONObject request = new JSONObject();
            request.put(StringDecoder.decode(new byte[] {}, new byte[] {}), message);
            buildClient()
                    .setUrl(encryptedAppKey)
                    .setParams(request)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .build()
                    .sendSigned();
        }catch (JSONException e) {
            // A failed put is logged and swallowed: no request is sent and neither listener is
            // called.
            LogUtil.logThrowable(TAG, e);
            e.printStackTrace();
        }
    }

    public void sendReport(String message, JSONObject data) {
        // Bypasses the HTTP client entirely; appContext is not declared here, so it is inherited.
        AnalyticsManager.getInstance(appContext).track(message, data);
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    
}
