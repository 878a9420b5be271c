/*
 * Sends Volley POST requests whose JSON body carries one id, or two ids in loadConfigWithParams,
 * to a URL built by the inherited transformWithBaseKey. Results go straight to the caller's
 * listeners. The two key overrides supply an app key from StringDecoder and a secret key taken
 * from the device MAC address. If building the body throws JSONException, nothing is sent and the
 * exception reaches the error listener wrapped in a VolleyError.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonAdRequester extends VolleyRequestBase {

    public JsonAdRequester(Context context) {
        super(context);
    }

    public void loadConfig(String pid, Response.Listener<JSONObject> success, Response.ErrorListener error){
        long fixTime = System.currentTimeMillis();
        String lastUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pid);
            // The request is built on AppBootstrap's application context, not the Context given to
            // the constructor. Volley's DefaultRetryPolicy(15000, 1, 1) allows one retry, and the
            // multiplier of 1 adds the current timeout to itself, so the retry waits 30000 ms.
            JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(lastUrl)
                    .setParams(params)
                    .setSuccessListener(success)
                    .setErrorListener(error)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, (float)1))
                    .build()
                    .send();
        } catch (JSONException e) {
            // With a null error listener, the JSONException is dropped and the caller gets no
            // callback at all.
            if (error != null) {
                error.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long fixTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSecretKey() {
        long fixTime = System.currentTimeMillis();
        // Unlike the app key, this value comes from the device, so it differs between devices and
        // depends on what DeviceInfoHelper2 can read.
        String result = DeviceInfoHelper2.getMacAddress();
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * Same flow as loadConfig with cid added as a second body field; a JSONException from either
     * put skips the send.
     */
    public void loadConfigWithParams(String pid, String cid, Response.Listener<JSONObject> success, Response.ErrorListener error){
        long fixTime = System.currentTimeMillis();
        String lastUrl = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pid);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cid);
            JsonApiRequest2.createBuilder(AppBootstrap.getAppContext())
                    .setUrl(lastUrl)
                    .setParams(params)
                    .setSuccessListener(success)
                    .setErrorListener(error)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 1, (float)1))
                    .build()
                    .send();
        } catch (JSONException e) {
            if (error != null) {
                error.onErrorResponse(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - fixTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
