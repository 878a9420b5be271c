/*
 * Posts a MatchRecord to a service inside a device-info JSON envelope. sendRequest builds a signed
 * URL from an app id and getServiceName. It adds the record's isMatch, owner and testName fields
 * to the wrapped device info, wraps that again, and queues a JsonPostRequest on the background
 * queue. The returned ApiCall wraps that request, and getInstance lazily creates one shared
 * instance.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class RequestDispatcher extends BaseApiClient {

    /**
     * Declared volatile so that double-checked locking publishes a fully constructed instance to
     * other threads.
     */
    private volatile static RequestDispatcher instance;

    public static RequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (RequestDispatcher.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null)
                    instance = new RequestDispatcher();
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so instances can also be created outside getInstance.
     */
    public RequestDispatcher() {
        super(ApiEnvironment.getApplication());
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public ApiCall sendRequest(MatchRecord sendRecord, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception{
        String xAppId = StringDecoder.decode(new byte[] {}, new byte[] {});
        String xSign = getServiceName();
        // DebugFlags.isEnabled is read separately here and again at wrapJsonObject, once for the
        // URL and once for the body.
        String serverUrl = DeviceInfo.buildSignedPair(xAppId, xSign, DebugFlags.isEnabled());
        
        JSONObject envelope = DeviceInfo.getWrappedDeviceInfo(context);
        // A JSONException from put propagates through the throws clause, so nothing is queued.
        envelope.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sendRecord.isMatch);
        envelope.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sendRecord.owner);
        envelope.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sendRecord.testName);
        JSONObject encryptedRequestObject = DeviceInfo.wrapJsonObject(envelope, DebugFlags.isEnabled());
        
        
        JsonPostRequest request = new JsonPostRequest(serverUrl, encryptedRequestObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }
}
