/*
 * Sends POST requests through JsonApiRequest3 to URLs made by transformWithBaseKey. That method
 * passes a decoded path, the device serial and the app key to DeviceInfoHelper2.buildSignature.
 * postWithList and postJson send a JSON body that carries the token, and postWithList adds the
 * list when it has items. fetchString posts an empty object and gives the caller the response as a
 * string. Every method times its own work and prints the time only when it passes a fixed
 * threshold, so the printing never changes a result.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CachedDataStore extends VolleyRequestBase {
    /**
     * The context goes to VolleyRequestBase, and the request builders below read the appContext
     * they inherit from it.
     */
    public CachedDataStore(Context context) {
        super(context);
    }

    /**
     * Every request URL in this class comes from here. The signature is built from the serial,
     * getAppKey() and the given path, and getAppKey() is called again on each request with nothing
     * cached.
     */
    @Override
    public String transformWithBaseKey(String path) {
        long elapsedStart = System.currentTimeMillis();
        String signedPath = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getSerialNumber(), getAppKey(), path);
        long elapsedTime = System.currentTimeMillis() - elapsedStart;
        // This branch only prints, and only when the measured interval is larger than the
        // constant; the returned path is the same either way.
        if (elapsedTime > (1712480025270L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedPath;
    }

    @Override
    public String getAppKey() {
        long elapsedStart = System.currentTimeMillis();
        // The key is decoded again on each call, and subclasses may override this method to supply
        // their own key.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedTime = System.currentTimeMillis() - elapsedStart;
        if (elapsedTime > (1712480025270L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void postWithList(String token, List<String> data, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long elapsedStart = System.currentTimeMillis();
        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            // A null list and an empty list give the same result: the field is left out entirely,
            // so no empty array is sent.
            if (data != null) {
                if (data.size() > 0) {
                    jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(data));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonApiRequest3 request = JsonApiRequest3.builder(appContext).setUrl(url).setParams(jsonData).setMethod(Request.Method.POST).setSuccessListener(successListener).setErrorListener(errorListener).build();
        // sendSigned sends the request asynchronously, so the timing around it covers only
        // building the request, and the listeners run later.
        request.sendSigned();
        long elapsedTime = System.currentTimeMillis() - elapsedStart;
        if (elapsedTime > (1712480025270L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchString(Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        long elapsedStart = System.currentTimeMillis();
        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the only method that wraps the success listener: it passes the response's
        // toString() to the caller instead of the raw object.
        JsonApiRequest3 request = JsonApiRequest3.builder(appContext).setUrl(url).setParams(new JSONObject()).setSuccessListener((response) -> {
            long start = System.currentTimeMillis();
            successListener.onResponse(response.toString());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > (1712480025270L)) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).setMethod(Request.Method.POST).build();
        request.sendSigned();
        long elapsedTime = System.currentTimeMillis() - elapsedStart;
        if (elapsedTime > (1712480025270L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same path as postWithList, but the body holds only the token under its decoded
     * key.
     */
    public void postJson(String token, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long elapsedStart = System.currentTimeMillis();
        String url = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonApiRequest3 request = JsonApiRequest3.builder(appContext).setUrl(url).setParams(jsonData).setMethod(Request.Method.POST).setSuccessListener(successListener).setErrorListener(errorListener).build();
        request.sendSigned();
        long elapsedTime = System.currentTimeMillis() - elapsedStart;
        if (elapsedTime > (1712480025270L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
