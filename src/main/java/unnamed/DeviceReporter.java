/*
 * Sends device status and device information reports to a server, using the request helpers of the
 * base class. Each method first turns its path into a URL through transformWithBaseKey, then fills
 * a JSONObject and passes it to a request builder that allows one retry. The status reports only
 * log the outcome, while reportDeviceInfo leaves the response to listeners supplied by the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceReporter extends VolleyRequestBase {
    public DeviceReporter(Context context) {
        super(context);
    }

    /**
     * Posts one status code through the signed client. Both listeners only log, so the caller gets
     * no result back.
     */
    public void reportStatus(int status) {
        long startTime = System.currentTimeMillis();
        String url = this.transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Exceptions raised while filling the params or building and sending the request are
        // printed and swallowed. Resolving the URL happens above the try, so it is not covered.
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            this.buildClient().setUrl(url).setParams(params).setSuccessListener(r -> {
                long callbackStart = System.currentTimeMillis();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712480025272L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            )
                    .setErrorListener(e -> {
                long callbackStart = System.currentTimeMillis();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712480025272L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            )
                    .setRetryCount(1).build().sendSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like reportStatus but also sends a message. It passes the status and message to
     * AdLogUtil.logAdType, with the last flag set to true on success and false on error.
     */
    public void reportStatusWithMessage(int status, String message) {
        long startTime = System.currentTimeMillis();
        String url = this.transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            this.buildClient().setUrl(url).setParams(params).setSuccessListener(r -> {
                long callbackStart = System.currentTimeMillis();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogUtil.logAdType(status, message, false, true);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712480025272L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            )
                    .setErrorListener(e -> {
                long callbackStart = System.currentTimeMillis();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                AdLogUtil.logAdType(status, message, false, false);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712480025272L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            )
                    .setRetryCount(1).build().sendSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String transformWithBaseKey(String path) {
        long startTime = System.currentTimeMillis();
        // Combines the device serial, this class's app key and the given path into the request
        // URL. Every report method passes its path through here first.
        String re = DeviceInfoHelper2.buildSignature(DeviceInfoHelper2.getSerialNumber(), this.getAppKey(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return re;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // Overrides the base class's key, so transformWithBaseKey builds URLs with this constant.
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * Sends collected device information and leaves handling of the JSON response or error to the
     * supplied listeners. Unlike the status reports, it goes through JsonApiRequest2 and calls
     * send() rather than the signed client.
     */
    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            String ua = DeviceInfoHelper.getWebUserAgent();
            String httpua = DeviceInfoHelper.getHttpAgent();
            // User agents are added only when non-empty. They are URL-encoded with the
            // one-argument URLEncoder.encode, which uses the platform default charset.
            if (!TextUtils.isEmpty(ua)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(ua));
            }
            if (!TextUtils.isEmpty(httpua))
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(httpua));
            // Install time, the two secure-setting flags and the VPN state are always included.
            long installTime = DeviceInfoHelper.getFirstInstallTime(this.appContext);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installTime);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.isSecureSettingOn(this.appContext));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.isSecureFlagOn(this.appContext));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
            // SIM readiness is sent only when the version check returns false.
            if (!EnvironmentCheck.EnvironmentGuard.checkVersionCode())
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.isSimCardReady());
            // The selected key is sent as a one-element JSON array, and only when neither
            // environment matches and the key is non-empty.
            if (!EnvironmentCheck.EnvironmentGuard.matchesEitherEnvironment()) {
                String keyword = ConfigLoader2.getInstance().getSelectedKey();
                if (!TextUtils.isEmpty(keyword)) {
                    JSONArray array = new JSONArray();
                    array.put(keyword);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
                }
            }
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            // Allows one retry, the same as the status reports.
            JsonApiRequest2
                    .createBuilder(this.appContext)
                    .setUrl(url)
                    .setParams(params)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMaxRetries(1)
                    .build().send();
        } catch (Exception e) {
            // A failure while collecting fields or building the request is printed and swallowed.
            // If the failure happens before the request is sent, neither listener is called.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
