/*
 * Builds and sends a JSON HTTP request through Volley, configured by a fluent Builder that fills
 * the fields this class copies at construction. Either send method calls buildBody to make a
 * device-info body string (signed or unsigned form), calls resolveParams to wrap the params or
 * array params as the payload, then hands both to buildRequest and queues the result. Volley then
 * calls onSuccess or onError, which log the exchange and forward to the caller's listener. Most
 * methods record their start time and pass it to endTimeTrace for elapsed-time reporting.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest3 {

    /**
     * Tag used for every verbose log line in this class, in instance and static methods alike.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Object-shaped payload; build() sets it to an empty object when none was given, so it is
     * non-null after build() unless reassigned through this public field.
     */
    public JSONObject params;
    /**
     * Array-shaped payload; resolveParams prefers it over params only when it holds at least one
     * element.
     */
    public JSONArray arrayParams;
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public Context context;
    /**
     * When null, buildRequest installs its own default policy instead.
     */
    public RetryPolicy retryPolicy;
    /**
     * Receives every request built by sendSigned or sendUnsigned; builder(Context) supplies the
     * background queue.
     */
    public RequestQueue requestQueue;
    public int method;
    /**
     * Passed to VolleyJsonRequest as its own argument, separate from the RetryPolicy set on the
     * request.
     */
    public int retryCount;

    /**
     * Copies the builder's references through its static getters, so later setter calls on the
     * builder do not change this instance; the JSON objects themselves are shared. Only build()
     * applies the empty-params default and the url check, so passing an unbuilt builder here skips
     * both.
     */
    public JsonApiRequest3(Builder builder) {
        this.params = Builder.getParams(builder);
        this.arrayParams = Builder.getArrayParams(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.retryCount = Builder.getRetryCount(builder);
    }

    /**
     * Volley delivers responses here via the lambda in buildRequest; logTag is the body string
     * that request was built with. After logging method, url, params, that string and the
     * response, it forwards the response to successListener, or only logs it when no listener was
     * set.
     */
    private void onSuccess(String logTag, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();

        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonObject != null ? jsonObject.toString() : ""));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (successListener != null) {
            successListener.onResponse(jsonObject);
        }

        endTimeTrace(startTime);
    }

    /**
     * Same flow as onSuccess for failures: logs the request details and the error message (empty
     * text when error is null), then calls errorListener if one was set.
     */
    private void onError(String logTag, VolleyError error) {
        long startTime = System.currentTimeMillis();

        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + logTag);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + (error != null ? error.getMessage() : ""));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        endTimeTrace(startTime);
    }

    /**
     * Usual entry point: creates a Builder bound to the background request queue obtained for this
     * context.
     */
    public static Builder builder(Context context) {
        long startTime = System.currentTimeMillis();
        Builder builder = Builder.create(context, RequestQueueFactory.getBackgroundRequestQueue(context));
        endTimeTrace(startTime);
        return builder;
    }

    public static class Builder {
        private Context context;
        private JSONObject params;
        private JSONArray arrayParams;
        private String url;
        private Response.ErrorListener errorListener;
        private Response.Listener<JSONObject> successListener;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        /**
         * With no setter calls, requests go out as POST with retryCount 0.
         */
        private int method = Request.Method.POST;
        private int retryCount = 0;

        /**
         * Private, so instances come only from create(), which also attaches the request queue.
         */
        private Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            endTimeTrace(startTime);
            return builder;
        }

        public Builder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setArrayParams(JSONArray arrayParams) {
            long startTime = System.currentTimeMillis();
            this.arrayParams = arrayParams;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            endTimeTrace(startTime);
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            endTimeTrace(startTime);
            return this;
        }

        /**
         * Fills in an empty params object when none was set, then refuses to build without a url.
         * Example: setUrl never called gives IllegalArgumentException; setUrl set but no params
         * gives a request whose payload is built from an empty object.
         */
        public JsonApiRequest3 build() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }

            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                // Timing is recorded before throwing so the failed call is still traced.
                endTimeTrace(startTime);
                throw exception;
            }

            JsonApiRequest3 jsonApiRequest3 = new JsonApiRequest3(this);
            endTimeTrace(startTime);
            return jsonApiRequest3;
        }

        /**
         * These static getters exist so the JsonApiRequest3 constructor can read the builder's
         * private fields.
         */
        public static String getUrl(Builder builder) {
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            endTimeTrace(startTime);
            return url;
        }

        public static JSONObject getParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            endTimeTrace(startTime);
            return params;
        }

        public static JSONArray getArrayParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray arrayParams = builder.arrayParams;
            endTimeTrace(startTime);
            return arrayParams;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.ErrorListener errorListener = builder.errorListener;
            endTimeTrace(startTime);
            return errorListener;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = builder.successListener;
            endTimeTrace(startTime);
            return successListener;
        }

        public static Context getContext(Builder builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            endTimeTrace(startTime);
            return context;
        }

        public static RetryPolicy getRetryPolicy(Builder builder) {
            long startTime = System.currentTimeMillis();
            RetryPolicy retryPolicy = builder.retryPolicy;
            endTimeTrace(startTime);
            return retryPolicy;
        }

        public static int getMethod(Builder builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            endTimeTrace(startTime);
            return method;
        }

        public static int getRetryCount(Builder builder) {
            long startTime = System.currentTimeMillis();
            int retryCount = builder.retryCount;
            endTimeTrace(startTime);
            return retryCount;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            endTimeTrace(startTime);
            return requestQueue;
        }
    }


    /**
     * appForm receives the body string from buildBody, and body receives the payload from
     * resolveParams. Both response lambdas capture appForm so the callbacks can log which request
     * they answer.
     */
    public Request<?> buildRequest(String appForm, JSONObject body) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new VolleyJsonRequest(method, url, body,
                appForm,
                response -> onSuccess(appForm, response),
                error -> onError(appForm, error),
                retryCount);

        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            //设置超时时间、最大重试次数、退避乘数
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        if (arrayParams != null) {
            LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + arrayParams.toString());
        } else {
            LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        }
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + appForm);
        LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        endTimeTrace(startTime);
        return request;
    }

    /**
     * Builds the body in unsigned form and queues the request; a JSONException while building is
     * printed and nothing is queued.
     */
    public final void sendUnsigned() {
        long startTime = System.currentTimeMillis();
        try {
            Request<?> request = buildRequest(buildBody(false), resolveParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        endTimeTrace(startTime);
    }

    /**
     * Identical to sendUnsigned except the body uses the signed form.
     */
    public final void sendSigned() {
        long startTime = System.currentTimeMillis();
        try {
            Request<?> request = buildRequest(buildBody(true), resolveParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        endTimeTrace(startTime);
    }

    /**
     * Starts from the device JSON for the stored context and adds the current time under a key. It
     * then computes the form string from that object, so the form covers the timestamp too. Next
     * it stores the form back into the body, and finally passes the body to RequestSigner.
     */
    public String buildBody(boolean signed) throws JSONException {
        long startTime = System.currentTimeMillis();

        JSONObject body = DeviceInfoHelper2.buildDeviceJson(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String appForm = signed
                ? Convert.signedForm(body)
                : Convert.unsignedForm(body);

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appForm);

        // Runs last, so the signer receives the body with both the timestamp and the form already
        // in it.
        RequestSigner.addSignature(body);
        String bodyJsonString = body.toString();
        endTimeTrace(startTime);
        return bodyJsonString;
    }

    public JSONObject resolveParams() {
        long startTime = System.currentTimeMillis();
        // 优先使用非空的 arrayParams
        JSONObject finalParams;
        // Example: arrayParams = [1,2] is wrapped as the payload and params is ignored; an empty
        // array, length 0, falls through to params.
        if (arrayParams != null && arrayParams.length() > 0) {
            finalParams = DeviceInfoHelper2.wrapArrayAsPayload(arrayParams);
        } else {
            finalParams = DeviceInfoHelper2.wrapAsPayload(params);
        }
        endTimeTrace(startTime);
        return finalParams;
    }

    /**
     * Subtracts startTime from the current clock to get elapsed milliseconds and prints the cost
     * only when it exceeds the fixed threshold in the comparison below; otherwise it has no
     * effect.
     */
    private static void endTimeTrace(long startTime) {
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712480024816L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
