/*
 * Builds JSON POST requests and sends them through one shared client instance. Each send method
 * takes the wrapped device information and stores the caller's payload in it as one field. Before
 * that, encodePayload stamps the payload with fixed values, the device number and the current
 * time, transforms it with ByteCipher and Base64-encodes it. The result is wrapped again and
 * queued on the background Volley queue. The URL comes from DeviceInfo.buildSignedPair, which
 * combines a fixed part, the service name and the debug flag. sendRequestWithTimestamp also adds a
 * stored integer to the payload, and only sendRequest sets its own retry policy.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ApiClient extends BaseApiClient {
    
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed client.
     */
    private static volatile ApiClient instance;

    /**
     * Private so that getInstance is the only way to create the client; it gives the base class
     * the application object from AppHelper.
     */
    private ApiClient() {
        super(AppHelper.getApplication());
    }

    // Adds fixed fields to the payload, transforms it and returns it Base64-encoded;
    // falls back to the plain JSON text on failure.
    private String encodePayload(JSONObject payload) {
        // The fields are written into the caller's own JSONObject, so the call changes it.
        // Encoding the same object twice overwrites the same keys with fresh values.
        try {
            payload.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    AppConstants6.appSetting44);
            payload.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    DeviceInfo.getDeviceNumber(context));
            payload.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    System.currentTimeMillis());
            byte[] encodedBytes = ByteCipher.transform(payload.toString().getBytes(), 3);
            // Base64 output is plain ASCII, so reading it back as UTF-8 cannot alter it.
            return new String(Base64.encode(encodedBytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // Any failure, including one from the cipher, leaves the fields already added in place
            // and returns the unencoded JSON text instead.
            ex.printStackTrace();
            return payload.toString();
        }
    }

    public static ApiClient getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating a client.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiCall sendRequest(JSONObject payload,
                                        Response.Listener<JSONObject> responseListener,
                                        Response.ErrorListener errorListener) throws Exception {
        // Same URL recipe as sendRequestWithTimestamp: a fixed first part, this client's service
        // name and the debug flag.
        String url = DeviceInfo.buildSignedPair(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                getServiceName(),
                DebugFlags.isEnabled()
        );
        JSONObject device = DeviceInfo.getWrappedDeviceInfo(context);
        device.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                encodePayload(payload));
        // The device object that carries the encoded payload is wrapped once more, and this step
        // also depends on the debug flag.
        JSONObject body = DeviceInfo.wrapJsonObject(device, DebugFlags.isEnabled());

        JsonPostRequest request = new JsonPostRequest(url, body, responseListener, errorListener);
        request.setUseAlternateHost(true);
        // A 5000 ms timeout with zero retries and a zero backoff multiplier, so a timed-out
        // request goes straight to errorListener and is not resent.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        // The request is already queued when this returns; the ApiCall wraps that queued request
        // for the caller.
        return ApiCall.of(request);
    }

    public ApiCall sendRequestWithTimestamp(JSONObject payload,
                                                     Response.Listener<JSONObject> responseListener,
                                                     Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo.buildSignedPair(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                getServiceName(),
                DebugFlags.isEnabled()
        );
        JSONObject device = DeviceInfo.getWrappedDeviceInfo(context);

        // The stored integer goes into the raw payload before encoding, so it ends up inside the
        // Base64 text next to the fields encodePayload adds.
        int timestamp = AppPreferences.getInstance().getStoredInt();
        payload.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                timestamp);
        device.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                encodePayload(payload));
        JSONObject body = DeviceInfo.wrapJsonObject(device, DebugFlags.isEnabled());

        JsonPostRequest request = new JsonPostRequest(url, body, responseListener, errorListener);
        request.setUseAlternateHost(true);
        // No retry policy is set here, so this request keeps whatever the request class uses by
        // default, unlike the fixed policy in sendRequest.
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    /**
     * Supplies the service name that both send methods pass to buildSignedPair.
     */
    @Override
    public String getServiceName() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }
}
