/*
 * Sends POST requests to four fixed endpoints through the request builder inherited from
 * VolleyRequestBase. Each endpoint string is produced once when the class loads. Before use, each
 * endpoint goes through encryptWithSecondKey, which combines it with the device MAC address and
 * the app key, and the result becomes the request URL. The request body is one of three kinds: a
 * four-field JSONObject, no params, or a JSONArray built from a map. Outcomes reach the caller
 * only through the Volley success and error listeners passed in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient5 extends VolleyRequestBase {
    /**
     * Endpoint fields are set once in the static block and are never used directly as a URL; every
     * request first passes them through encryptWithSecondKey.
     */
    private static final String primaryEndpoint;
    private static final String secondaryEndpoint;
    private static final String tertiaryEndpoint;
    private static final String batchEndpoint;
    
    static {
        // Decoding runs during class initialisation, so an exception thrown by StringDecoder here
        // surfaces as an ExceptionInInitializerError the first time the class is used.
        primaryEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        secondaryEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        tertiaryEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        batchEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    public ApiClient5(Context context) {
        super(context);
    }
    
    /**
     * Puts the four arguments under four keys of one JSON object and POSTs it to primaryEndpoint;
     * with org.json, putting a null value removes that key, so a null argument is simply absent
     * from the body.
     */
    public void submitRecord(String key1, String key2, String value3, String value4,
                             Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key1);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key2);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The URL is the signed value returned by encryptWithSecondKey, not the raw endpoint, and
        // the method is set before build so the request is created as a POST.
        buildClient()
                .setUrl(encryptWithSecondKey(primaryEndpoint))
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST)
                .build()
                .sendSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * The key is decoded again on every call, and each signature built in encryptWithSecondKey
     * calls this once.
     */
    @Override
    public String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }
    
    /**
     * Returns DeviceInfoHelper2.buildSignature over three inputs in this order: the MAC address,
     * the app key and the endpoint; every request method in this class uses the returned string as
     * its URL.
     */
    @Override
    public String encryptWithSecondKey(String endpoint) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getMacAddress(), getAppKey(), endpoint);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * POSTs to secondaryEndpoint with params set to null, so this class adds no JSON body to the
     * request.
     */
    public void requestSecondaryEndpoint(Response.Listener<JSONObject> successListener,
                                         Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        buildClient()
                .setUrl(encryptWithSecondKey(secondaryEndpoint))
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST)
                .build()
                .sendSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Works the same way as requestSecondaryEndpoint, but targets tertiaryEndpoint.
     */
    public void requestTertiaryEndpoint(Response.Listener<JSONObject> successListener,
                                        Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        buildClient()
                .setUrl(encryptWithSecondKey(tertiaryEndpoint))
                .setParams(null)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST)
                .build()
                .sendSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Turns each map entry into a two-field object holding its key and value, then sends all of
     * them as one JSON array. The array follows the map's iteration order; for example, a
     * two-entry LinkedHashMap gives a two-element array in insertion order. An empty map sends an
     * empty array, and a null map throws NullPointerException before any request is built.
     */
    public void postMapBatch(Map<String, String> dataMap,
                             Response.Listener<JSONObject> successListener,
                             Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        
        // setArrayParams, not setParams, carries the array body for this endpoint.
        buildClient()
                .setUrl(encryptWithSecondKey(batchEndpoint))
                .setArrayParams(jsonArray)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST)
                .build()
                .sendSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025344L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
