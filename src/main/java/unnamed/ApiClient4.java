/*
 * Lazily created singleton client that submits a feedback form as a signed JSON POST on the
 * background request queue. sendRequest builds a signed URL from a decoded path and the service
 * name, adds the feedback text, email and lock screen style to the wrapped device info, wraps that
 * body again and queues it. Responses arrive through the Volley listeners the caller supplies.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class ApiClient4 extends BaseApiClient {
    private static volatile ApiClient4 instance;

    private ApiClient4() {
        super(AppHelper.getApplication());
    }

    public static ApiClient4 getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (ApiClient4.class) {
                if (instance == null) {
                    instance = new ApiClient4();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns as soon as the request is queued. A JSONException from put propagates to the caller
     * before anything is queued.
     */
    public ApiCall sendRequest(String feedback, String email, int lockScreenStyle, Response.Listener<JSONObject> listenerOk, Response.ErrorListener listenerError) throws Exception {
        String signedUrl = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject bodyObj = DeviceInfo.getWrappedDeviceInfo(context);
        bodyObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), feedback);
        bodyObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), email);
        bodyObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lockScreenStyle);
        JSONObject encoded = DeviceInfo.wrapJsonObject(bodyObj, DebugFlags.isDebug());
        JsonPostRequest req = new JsonPostRequest(signedUrl, encoded, listenerOk, listenerError);
        // The request is marked to use the alternate host before it enters the queue.
        req.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(req);
        return ApiCall.of(req);
    }
}
