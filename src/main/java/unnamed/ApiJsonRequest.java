/*
 * Sends a JSON body through Volley and decides from a header object inside the reply whether the
 * caller gets a result or an error. parseNetworkResponse decompresses the raw bytes and parses
 * them as JSON. deliverResponse then reads the header's success flag and error code: it passes the
 * response to the listener only when success equals STATUS_OK and the code is 0, and otherwise
 * builds a CommonServerError through buildServerError. The url and serialized request body are
 * kept so logs and error reports can include them, and every request gets a 10-second timeout with
 * no retries.
 */
package unnamed;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends BaseJsonRequest {

    /**
     * The header's success field must equal this value, together with an error code of 0, for a
     * reply to reach the success listener.
     */
    public static final int STATUS_OK = 1;

    private String url;
    /**
     * Changed only through setCachedHost, which newCachedRequest calls with true; getUrl reads it.
     */
    private boolean shouldCache = false;
    /**
     * Captured once at construction so later logging and error building can show what was sent.
     */
    private String requestBody;

    public ApiJsonRequest(String url, JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonObject, listener, errorListener);
        this.url = url;
        // A null body becomes an empty object here so toString and the log call cannot throw; the
        // superclass still received the original null.
        if (jsonObject == null){
            jsonObject = new JSONObject();
        }
        requestBody = jsonObject.toString();
        DebugLog2.warn(jsonObject.toString());
        initRetryPolicy();
    }

    public ApiJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        // Unlike the other constructor this does not check for null, so a null jsonRequest throws
        // NullPointerException.
        requestBody = jsonRequest.toString();
        initRetryPolicy();
    }

    private void initRetryPolicy() {
        // A 10000 ms timeout, zero retries and a backoff multiplier of 0, so a single timeout
        // fails the request at once.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000, 0, 0);
        setRetryPolicy(retryPolicy);
    }

    @Override
    public String getUrl() {

        if (shouldCache){
            // The url given to the constructor is not used here; the address is built from a
            // decoded constant plus getQueryString.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getQueryString();
        } else {
            return  StringDecoder.decode(new byte[]{}, new byte[]{}) + getQueryString();
        }

    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLog2.warn(response.toString());

            if (DebugFlags.isDebugEnabled()) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logText = "\n" + message;
            }
            // getJSONObject throws when the header is absent, which reaches the catch below and is
            // delivered as a ParseError.
            JSONObject header = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optInt yields 0 for a missing field, so a reply without a success flag counts as a
            // failure, while a missing error code defaults to 0.
            int success = header.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = header.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // For example, success 1 with code 0 is delivered; success 1 with code 7, or success 0
            // with code 0, goes to the error path.
            if (success == STATUS_OK && errorCode == 0) {
                super.deliverResponse(response);
            } else {
                CommonServerError error = buildServerError(url, requestBody, response, header, success);
                super.deliverError(error);
            }
            if (DebugFlags.isDebugEnabled()) {
                int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (status > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + "   " + getOriginUrl());
                }
            }

            // Runs after either delivery path, so every parsed reply is handed to the log writer.
            LogWriter.getInstance().reportSevere(url, requestBody, response);

        } catch (JSONException e) {
            e.printStackTrace();
			super.deliverError(new ParseError(e));
        }
    }

    @Override
    public  void deliverError(VolleyError error){
        // The listener is notified before any debug logging happens.
        super.deliverError(error);
        if (DebugFlags.isDebugEnabled()) {
            String response = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logText = "\n" + response;
            LogWriter.getInstance().logDebug(url, response);
        }
    }


    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure, whether in decompression or in JSON parsing, is caught as Exception and
            // returned as a ParseError, so Volley routes it to deliverError.
            String stringResponse = FileUtils3.decompressToString(response.data);
            return Response.success(new JSONObject(stringResponse),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Static, needing no instance, so it only reads the header passed in; status is the success
     * value already read by the caller.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject response, JSONObject serverHeader, int status) {
        int errorCode = serverHeader.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorMsg = serverHeader.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only error code 4 also shows the server's message as a toast on the application context.
        if (errorCode == 4) {
            ToastHelper2.showMessage(AppHelper.getApplication(), errorMsg);
        }
        // The error text is a decoded prefix followed by the whole header as JSON.
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + serverHeader.toString());
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMsg);
        if (DebugFlags.isDebugEnabled()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + "   " + errorMsg + "   " + url);
        }
        LogWriter.getInstance().logJson(url, requestBody, response);
        return error;
    }



    /**
     * Uses the null-tolerant constructor, so jsonRequest may be null, and then marks the request
     * for the cached branch of getUrl.
     */
    public static ApiJsonRequest newCachedRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        ApiJsonRequest jsonRequest1 = new ApiJsonRequest(url, jsonRequest, listener, errorListener);
        jsonRequest1.setCachedHost(true);
        return jsonRequest1;
    }

    public void setCachedHost(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }
}
