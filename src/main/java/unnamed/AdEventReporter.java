/*
 * Sends device reports and failure reports as JSON POST requests through JsonApiRequest2, and
 * mirrors some of them as events through EventReporter3. reportDeviceInfo gathers the install
 * time, agent strings, an optional location, several device flags and a selected key, and starts a
 * key fetch. When DeviceTokenManager delivers a token, it calls sendDeviceInfo, which adds the
 * token and keys, sends the request, and then calls updateLastTimestamp. Every request URL comes
 * from getRequestUrl, built from the serial number, the app key and a path.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter extends VolleyRequestBase {

    /**
     * Persists the last reported install time so that it survives restarts.
     */
    private PreferenceStore store;
    /**
     * In-memory copy of the stored timestamp, loaded once in the constructor and compared on each
     * send.
     */
    private long lastTimestamp;

    /**
     * The store is opened on AppBootstrap's application context, not on the context passed in,
     * which goes only to the base class.
     */
    public AdEventReporter(Context context) {
        super(context);
        this.store = new PreferenceStore(AppBootstrap.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastTimestamp = this.store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only acts when the value differs from the cached one: it then updates the cache, persists
     * the value and reports an event. Repeating the same install time, even after a restart,
     * reports nothing more because the constructor reloads the stored value.
     */
    private void updateLastTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        if (timestamp != this.lastTimestamp) {
            this.lastTimestamp = timestamp;
            this.store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            JSONObject event = new JSONObject();

            try {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getUserToken());
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.formatMillis(this.lastTimestamp, null));
                EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025271L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If anything while adding the token or keys throws, the exception is printed and the request
     * is still sent with whatever params already holds. An empty token is simply left out of the
     * request.
     */
    private void sendDeviceInfo(JSONObject params, Set keys, String url, Response.Listener successListener, Response.ErrorListener errorListener, long installTime, String token) {
        long startTime = System.currentTimeMillis();
        JSONArray keyArray;
        try {
            if (!TextUtils.isEmpty(token)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }

            int index = 0;
            keyArray = new JSONArray();

            // The index advances with each key, so the keys fill array positions 0 to n-1 in the
            // set's iteration order.
            for(Iterator iterator = keys.iterator(); iterator.hasNext(); ++index) {
                String key = (String)iterator.next();
                keyArray.put(index, key);
            }

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (AppBootstrap.isDebug()) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        }

        JsonApiRequest2 request = (JsonApiRequest2) JsonApiRequest2.createBuilder(this.appContext).setUrl(url).setParams(params).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build();
        request.send();
        // The timestamp is recorded right after send() returns, not in the success listener, so it
        // advances even if the request later fails.
        this.updateLastTimestamp(installTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025271L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Builds the URL from the device serial number, this class's app key and the given path.
     */
    public String getRequestUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getSerialNumber(), this.getAppKey(), path);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025271L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }

    /**
     * Returns the same decoded constant on every call.
     */
    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025271L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return appKey;
    }

    /**
     * Sends the error with no listeners, so the response is ignored. The same message also goes
     * into an EventReporter3 event. The URL is computed outside the try, so an exception there
     * propagates to the caller.
     */
    public void reportFailure(String errorMsg) {
        long startTime = System.currentTimeMillis();
        String requestUrl = getRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            JsonApiRequest2 request = JsonApiRequest2.createBuilder(this.appContext).setUrl(requestUrl).setParams(params).setMethod(Request.Method.POST).build();
            request.send();
            JSONObject event = new JSONObject();
            try {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getUserToken());
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                EventReporter3.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.getRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            // The install time is captured here and reused later by sendDeviceInfo for
            // updateLastTimestamp.
            long installTime = DeviceInfoHelper.getFirstInstallTime(this.appContext);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installTime);
            String webUserAgent = DeviceInfoHelper.getWebUserAgent();
            String httpAgent = DeviceInfoHelper.getHttpAgent();
            // Each agent string is URL-encoded and added only when it is non-empty.
            if (!TextUtils.isEmpty(webUserAgent)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }

            if (!TextUtils.isEmpty(httpAgent)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(httpAgent));
            }

            if (AppBootstrap.getConfig().isLocationEnabled()) {
                // Latitude and longitude are taken from indexes 0 and 1. They are added only when
                // location is enabled in the config and a location is actually returned.
                double[] location = DeviceInfoHelper.getLastLocation(this.appContext);
                if (location != null) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[0]);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.isSecureSettingOn(this.appContext));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.isSecureFlagOn(this.appContext));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.isSimCardReady());
            String selectedKey = ConfigLoader2.getInstance().getSelectedKey();
            // A non-empty selected key is sent as a one-element JSON array.
            if (!TextUtils.isEmpty(selectedKey)) {
                JSONArray selectedKeys = new JSONArray();
                selectedKeys.put(selectedKey);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedKeys);
            }

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // This set is shared with the token callback, which sends whatever keys it holds when
            // that callback runs.
            HashSet keys = new HashSet();
            ConfigLoader2.getInstance().fetchKeys(this.appContext, (result) -> {
                long callbackStart = System.currentTimeMillis();
                keys.addAll(ConfigLoader2.getInstance().getValidKeys());
                long callbackEnd = System.currentTimeMillis();
                if (callbackEnd - callbackStart > 1712480025271L) {
                    System.out.println(callbackEnd - callbackStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
            // params and keys are captured by reference, so sendDeviceInfo adds the token and keys
            // to these same objects.
            DeviceTokenManager.requestToken((token) -> {
                this.sendDeviceInfo(params, keys, url, successListener, errorListener, installTime, token);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025271L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
