/*
 * Wraps a Volley StringRequest that sends a GET to the configured url and hands the result back to
 * the caller's listeners. createBuilder makes a Builder bound to the background queue from
 * RequestQueueFactory, and build or buildStringRequest check that a url is set before making an
 * instance. createRequest links Volley's success and error callbacks, with the request tag, to
 * reportSuccess and reportError. Those two log the request details when logging is on, then pass
 * the result to successListener or errorListener if one is set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Request type with a String response; method, url, params, successListener and errorListener are
 * not declared here and come from ApiRequest2.
 */
public final class VolleyStringFactory extends ApiRequest2<VolleyStringFactory, String> {

    public VolleyStringFactory(ApiRequest2.RequestBuilder2<VolleyStringFactory, String> builder) {
        super(builder);
    }

    /**
     * Runs on Volley's error callback. When logging is on, it writes the method, url, params, tag
     * and error message at verbose level. A null params or error is logged as an empty string, so
     * the log lines do not dereference null. The same error object then goes to errorListener; if
     * no listener is set, the error is only logged.
     */
    private void reportError(String tag, VolleyError error) {
        long __startTime = System.currentTimeMillis();
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long __endTime = System.currentTimeMillis() - __startTime;
        if (__endTime > 1712480024815L) {
            System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success mirror of reportError. A null response is logged as an empty string, but
     * successListener still receives the original value, which may be null.
     */
    private void reportSuccess(String tag, String response) {
        long __startTime = System.currentTimeMillis();
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response != null ? response : "").toString());
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long __endTime = System.currentTimeMillis() - __startTime;
        if (__endTime > 1712480024815L) {
            System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every request built from this builder is tied to the background queue that
     * RequestQueueFactory returns for this context.
     */
    public static ApiRequest2.RequestBuilder2<VolleyStringFactory, String> createBuilder(Context context) {
        long __startTime = System.currentTimeMillis();
        VolleyStringFactory.Builder __result = new VolleyStringFactory.Builder(context, RequestQueueFactory.getBackgroundRequestQueue(context));
        long __endTime = System.currentTimeMillis() - __startTime;
        if (__endTime > 1712480024815L) {
            System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public Request<?> createRequest(String tag, JSONObject joParams) {
        long __startTime = System.currentTimeMillis();
        // The tag is copied into an effectively final local so the lambdas can carry it into the
        // later callbacks.
        final String finalTag = tag;
        // The lambdas call back into this instance, so the listener fields are read when the
        // response arrives, not when the request is created.
        final Response.Listener<String> listener = response -> VolleyStringFactory.this.reportSuccess(finalTag, response);
        final Response.ErrorListener errorListener = error -> VolleyStringFactory.this.reportError(finalTag, error);
        com.android.volley.toolbox.StringRequest __result = new com.android.volley.toolbox.StringRequest(Request.Method.GET, url, listener, errorListener);
        long __endTime = System.currentTimeMillis() - __startTime;
        if (__endTime > 1712480024815L) {
            System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public static class Builder extends ApiRequest2.RequestBuilder2 {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Rejects a null url with IllegalArgumentException before construction, so an instance
         * made through this builder never starts with a null url. An empty url still passes this
         * check.
         */
        public VolleyStringFactory buildStringRequest() {
            long __startTime = System.currentTimeMillis();
            if (url == null) {
                IllegalArgumentException __arg0 = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long __endTime = System.currentTimeMillis() - __startTime;
                if (__endTime > 1712480024814L) {
                    System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw __arg0;
            }
            VolleyStringFactory __result = new VolleyStringFactory(this);
            long __endTime = System.currentTimeMillis() - __startTime;
            if (__endTime > 1712480024814L) {
                System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }

        @Override
        public ApiRequest2 build() {
            long __startTime = System.currentTimeMillis();
            VolleyStringFactory __result = buildStringRequest();
            long __endTime = System.currentTimeMillis() - __startTime;
            if (__endTime > 1712480024814L) {
                System.out.println(__endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
    }
}
