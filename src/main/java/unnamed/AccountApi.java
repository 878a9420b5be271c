/*
 * Sends account-related calls to a backend as JSON POST requests on a background queue, returning
 * an ApiCall for each. Every method follows one path: build a signed URI, take the device-info
 * JSON from the inherited context, add any fields specific to that method, pass the object through
 * wrapJsonObject, and create a JsonPostRequest with the caller's listeners. The request is then
 * marked for the alternate host and added to the queue. Two URI schemes are used: buildSignedPair
 * with getEndpoint, or a debug-dependent prefix fed to buildSignedString with getServiceName.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Usually reached through getInstance, but the constructor is public, so callers can also create
 * separate instances.
 */
public class AccountApi extends BaseApiClient {

    /**
     * Lazily created shared instance, read and written only inside the synchronized getInstance.
     */
    private static AccountApi instance;

    public AccountApi() {
        // The base client is given the application context, which outlives any single screen.
        super(AppHelper.getApplication());
    }

    /**
     * Synchronized on the class so two threads calling at once cannot both see null and each build
     * an instance.
     */
    public synchronized static AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }

        return instance;
    }

    public ApiCall queryBasicInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // The URI combines a decoded path with getEndpoint and the debug flag, the same scheme the
        // next three methods and requestUserState use.
        String uri = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), DebugFlags.isDebug());

        // The body is the device-info JSON alone, with no extra fields.
        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        // The flag is set before the request is queued, because once it is added the queue may
        // dispatch it on another thread.
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        // Hands the caller a handle on the queued request, while the response itself arrives
        // through the listeners.
        return ApiCall.of(request);
    }

    public ApiCall submitPaymentParams(UserInfo2 userInfo,
                                       Response.Listener<JSONObject> successListener,
                                       Response.ErrorListener errorListener) throws Exception {

        String uri = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        // A null userInfo throws NullPointerException here, before anything is queued. With
        // Android's JSONObject, putting a null value removes the key instead of storing null, so
        // any missing UserInfo2 field is left out of the body. All fields are added before
        // wrapJsonObject so that they are part of what gets wrapped.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.userId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.nickname);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.headImgUrl);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.accessToken);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.openId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.unionId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.expiresIn);

        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall bindAlipayAccount(AlipayAuthBean authBean,
                                     Response.Listener<JSONObject> successListener,
                                     Response.ErrorListener errorListener) throws Exception {

        String uri = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), DebugFlags.isDebug());
        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        // Both values are read through getters. A null authBean fails here before any request
        // exists, and a null value drops that key.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.getAuthCode());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authBean.getUserId());

        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall submitSingleParam(UserInfo2 userInfo,
                                     Response.Listener<JSONObject> successListener,
                                     Response.ErrorListener errorListener) throws Exception {

        String uri = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        // Only the access token is added, whereas submitPaymentParams sends seven UserInfo2
        // fields.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.accessToken);
        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall requestUserState(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {

        String uri = DeviceInfo.buildSignedPair(StringDecoder.decode(new byte[]{}, new byte[]{}), getEndpoint(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall queryUserConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // Second URI scheme: the prefix is computed once from the debug flag and joined with a
        // decoded path and getServiceName.
        String prefix = DeviceInfo.getPrefix(DebugFlags.isDebug());
        String uri = DeviceInfo.buildSignedString(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall reportDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String prefix = DeviceInfo.getPrefix(DebugFlags.isDebug());
        String uri = DeviceInfo.buildSignedString(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        // The account id is sent only when it is positive, so zero or a negative value adds no
        // key.
        int accountId = AppPreferences.getInstance().getAccountId();
        if (accountId > 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
        }
        // The token is skipped when it is null or empty, since TextUtils.isEmpty covers both
        // cases.
        String token = ComponentManager.Companion.getInstance().getAccountProvider().getLatestToken();
        if (!TextUtils.isEmpty(token)) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }

        // The bound mobile is always put, but if it is null, Android's JSONObject removes the key,
        // so the field can still be absent.
        String boundMobile = AppPreferences.getInstance().getBoundMobile();
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), boundMobile);

        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        // The response is handed on with the prefix the request was built with
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, response -> {
            try {
                // A failed put is swallowed so that a tagging error cannot swallow the callback.
                // The listener still runs with the untagged response.
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix);
            } catch (JSONException e) {
                //ignored
            }
            successListener.onResponse(response);
        }, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    public ApiCall submitIntParam(int intParam,
                                  Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) throws Exception {

        String prefix = DeviceInfo.getPrefix(DebugFlags.isDebug());
        String uri = DeviceInfo.buildSignedString(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getWrappedDeviceInfo(context);
        // Putting an int always stores it, so every call sends intParam, including zero and
        // negative values.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intParam);
        jsonObject = DeviceInfo.wrapJsonObject(jsonObject, DebugFlags.isDebug());
        JsonPostRequest request = new JsonPostRequest(uri, jsonObject, successListener, errorListener);
        request.setUseAlternateHost(true);
        RequestQueueFactory.getBackgroundRequestQueue(context).add(request);
        return ApiCall.of(request);
    }

    /**
     * The path base used by the buildSignedPair methods. StringDecoder produces it again on every
     * call, because nothing caches it.
     */
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Overrides the base client's service name. The buildSignedString methods pass it in, while
     * getEndpoint serves the buildSignedPair ones.
     */
    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
