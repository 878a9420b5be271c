/*
 * Sends the app's signed POST requests to the API. Each public request method builds its URL by
 * passing ApiEnvironment's base URL, a fixed segment and one of the path constants to
 * DeviceInfoHelper2.buildSignature. It then configures a client from buildClient() with the URL, a
 * JSON body, listeners and POST, and finishes with build() and sendSigned(). postWithParams and
 * fetchData hand results to caller-supplied listeners, while reportEvent discards its outcome.
 * getAppKey supplies the key the base class asks for.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestClient extends VolleyRequestBase {
    private static final String configPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String fetchPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String postPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiRequestClient(Context context) {
        super(context);
    }

    /**
     * Wraps the two strings into a two-field JSON body; if a put fails, the stack trace is printed
     * and the request still goes out with whatever fields were already added.
     */
    public void postWithParams(String payload, String n, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), n);

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String url = DeviceInfoHelper2.buildSignature(ApiEnvironment.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), postPath);
        
        buildClient()
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST)
                .build()
                .sendSigned();
    }

 
    /**
     * Overrides the base class hook and returns the same StringDecoder-produced key on every call.
     */
    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends authCode and timeStamp in the JSON body without reporting back: both listeners below
     * do nothing, so callers get neither a result nor an error.
     */
    public void reportEvent(String authCode, String timeStamp) {
        String url = DeviceInfoHelper2.buildSignature(ApiEnvironment.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), reportPath
        );

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        } catch (JSONException ignored) {
        }

        buildClient()
                .setUrl(url)
                .setParams(jsonObject)
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object resultArray) {
                        // The raw listener receives an Object, which is cast to JSONObject before
                        // the empty handler is called.
                        this.handleResponse((JSONObject) resultArray);
                    }

                    public void handleResponse(JSONObject resultArray) {
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
                .setMethod(POST)
                .build()
                .sendSigned();
    }

    /**
     * Sends a POST with null params, so no JSON body is set; the caller's listeners receive the
     * result or the error.
     */
    public void fetchData(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = DeviceInfoHelper2.buildSignature(ApiEnvironment.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), fetchPath);

        buildClient()
                .setUrl(url)
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST)
                .build()
                .sendSigned();
    }
}
