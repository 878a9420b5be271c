package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class SignedApiClient extends BaseApiClient {
    /**
     * This field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    private static volatile SignedApiClient instance;

    /**
     * The constructor is private, so getInstance is the only way in. The application comes from
     * ApiEnvironment, so ApiEnvironment must be ready before the first getInstance call.
     */
    private SignedApiClient() {
        super(ApiEnvironment.getApplication());
    }

    /**
     * Used only by updateSetting. It hands the request to HttpUtil.postJson with the inherited
     * context, so no ApiCall handle is created.
     */
    private void sendSignedRequest(String endpoint, JSONObject body, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        HttpUtil.postJson(context, endpoint, body, successListener, errorListener);
    }

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the first check from each constructing one.
     */
    public static SignedApiClient getInstance() {
        if (instance == null) {
            synchronized (SignedApiClient.class) {
                if (instance == null) {
                    instance = new SignedApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The key goes under a decoded field inside the device info, and then the whole object is
     * wrapped. A JSONException from put leaves the method, because it declares throws Exception.
     */
    public ApiCall postWithToken(String key, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String endpoint = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject data = DeviceInfo.getWrappedDeviceInfo(context);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        JSONObject wrappedData = DeviceInfo.wrapJsonObject(data, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(endpoint, wrappedData, successListener, errorListener);
        // The alternate-host flag is set before add, so it is in place before the queue's threads
        // can pick up the request.
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        // The caller gets an ApiCall built from the request that was just queued.
        return ApiCall.of(request);
    }

    public ApiCall reportDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String endpoint = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject data = DeviceInfo.getWrappedDeviceInfo(context);
        // All the optional fields share one catch. The first exception skips every field after it,
        // but the request is still sent with whatever was collected so far.
        try {
            String imei = DeviceInfo3.getImei(context);
            // TextUtils.isEmpty is true for null as well as "", so a missing IMEI simply leaves
            // this field out.
            if (!TextUtils.isEmpty(imei)) {
                byte[] bytes = ByteCipher.transform(imei.getBytes(), 3);
                // The transformed bytes are Base64-encoded with NO_WRAP, which adds no line
                // breaks, and then turned into a String using the decoded charset name.
                String encrypted = new String(Base64.encode(bytes, Base64.NO_WRAP), StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypted);
            }
            ComponentManager.Companion companion = ComponentManager.Companion;
            String deviceHash = companion.getInstance().getMdidService().encodeDeviceId(DeviceInfo.getDeviceNumber(context));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceHash);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPreferences.getInstance().isEnabledFlag());
            // refresh runs after the flag read above and before the three AppPreferences reads
            // below; keep this order when moving lines.
            companion.getInstance().getConfigComponent().refresh();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPreferences.getInstance().readMmkvValue());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPreferences.getInstance().readMmkvString());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPreferences.getInstance().getMmkvString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject wrappedData = DeviceInfo.wrapJsonObject(data, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(endpoint, wrappedData, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall queryByType(int type, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // The base URL itself is sent in the body next to the type.
        String baseUrl = ApiEnvironment.getBaseUrl();
        String endpoint = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        // Unlike the methods that call getWrappedDeviceInfo, this one builds its body with
        // wrapDeviceInfo(context, false).
        JSONObject data = DeviceInfo.wrapDeviceInfo(context, false);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        JSONObject wrappedData = DeviceInfo.wrapJsonObject(data, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(endpoint, wrappedData, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    /**
     * The endpoint comes from a debug-dependent prefix passed to buildSignedString instead of
     * buildSignedPair. The boolean is sent as 1 or 0, and no handle is returned.
     */
    public void updateSetting(boolean enabled, int value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String prefix = DeviceInfo.getPrefix(DebugFlags.isDebug());
        String endpoint = DeviceInfo.buildSignedString(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject data = DeviceInfo.getWrappedDeviceInfo(context);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sendSignedRequest(endpoint, DeviceInfo.wrapJsonObject(data, DebugFlags.isDebug()), successListener, errorListener);
    }

    public ApiCall fetchConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // The device number of the ApiEnvironment application sits between two decoded pieces of
        // the path. The body is null, so no device info is sent.
        String endpoint = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{})
                + DeviceInfo.getDeviceNumber(ApiEnvironment.getApplication()) + StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(endpoint, null, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall fetchList(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String endpoint = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        // The body is only the wrapped device info from wrapDeviceInfo(context, false), with no
        // extra fields.
        JSONObject data = DeviceInfo.wrapDeviceInfo(context, false);
        JSONObject wrappedData = DeviceInfo.wrapJsonObject(data, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(endpoint, wrappedData, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    /**
     * Every endpoint builder in this class takes this decoded name as its service argument.
     */
    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
