/*
 * Base for Volley requests configured through a self-typed builder. A concrete RequestBuilder2
 * collects URL, listeners, params, queue and retry settings, and the ApiRequest2 constructor
 * copies each of them from that builder. send assembles a signed device-info body and wraps the
 * caller's params into a payload. It then asks the subclass for the concrete Volley Request via
 * createRequest and adds it to the queue. The base class itself only stores method, retryPolicy,
 * maxRetries, shouldCache and the listeners; applying them is left to createRequest.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recursive bound lets builder and request refer to the concrete subclass type T; U is the
 * response type handed to successListener.
 */
public abstract class ApiRequest2<T extends ApiRequest2<T, U>, U> {
    public JSONObject params;
    public JSONArray paramArray;
    @NonNull
    public String url;
    public Context context;
    public Response.Listener<U> successListener;
    public Response.ErrorListener errorListener;
    public RequestQueue requestQueue;
    public RetryPolicy retryPolicy;
    public int method;
    public int maxRetries;
    public boolean shouldCache;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Copies the builder's current values, so setter calls made on the builder afterwards do not
     * change this request; object fields such as params still refer to the same JSONObject the
     * builder held.
     */
    public ApiRequest2(RequestBuilder2<T, U> builder) {
        params = builder.params;
        paramArray = builder.paramArray;
        url = builder.url;
        successListener = builder.successListener;
        errorListener = builder.errorListener;
        context = builder.context;
        retryPolicy = builder.retryPolicy;
        requestQueue = builder.requestQueue;
        method = builder.method;
        maxRetries = builder.maxRetries;
        shouldCache = builder.shouldCache;
    }

    /**
     * send passes the string from buildBody in the url position and the result of buildParams as
     * params, so implementations get the signed body as their first argument while the url field
     * stays readable on the instance.
     */
    public abstract Request<?> createRequest(String url, JSONObject params);

    /**
     * Builds the body from a fresh device-info object for context, not from the params field,
     * which travels through buildParams instead. formatJson picks Convert.signedForm over
     * unsignedForm; send always passes false.
     */
    public String buildBody(boolean formatJson) throws JSONException {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = DeviceInfoHelper2.buildDeviceJson(context);
            // The server-clock time is added before conversion, so the converted form below
            // includes it.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerClock.getCurrentTime());
            String ciphertext = formatJson ? Convert.signedForm(params) : Convert.unsignedForm(params);
            // The conversion result is stored only after it is computed, so it is not part of its
            // own input.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ciphertext);
            // Runs after both added keys are in place, so the signing step sees the timestamp and
            // the converted form.
            RequestSigner.addSignature(params);
            return params.toString();
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if(executionTime > 1712480024813L){
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Final so subclasses cannot change the order: body, then payload, then enqueue. A
     * JSONException from buildBody is caught and printed, so that request is never enqueued and
     * neither listener is invoked by this code; a null requestQueue is not caught and throws here.
     */
    public final void send() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBody(false);
            Request<?> request = createRequest(body, buildParams());
            requestQueue.add(request);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if(executionTime > 1712480024813L){
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject payload;
            // A non-empty paramArray wins over params. For example, with paramArray [1,2] and
            // params {"a":1}, only the array is wrapped. A null or empty array falls back to
            // wrapping params.
            if (paramArray != null && paramArray.length() > 0) {
                payload = DeviceInfoHelper2.wrapArrayAsPayload(paramArray);
            } else {
                payload = DeviceInfoHelper2.wrapAsPayload(params);
            }
            return payload;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if(executionTime > 1712480024813L){
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Mutable collector of request settings. Each setter returns the builder itself so calls
     * chain, and because build is declared here returning T, a chain can end in build without a
     * cast.
     */
    public abstract static class RequestBuilder2<T extends ApiRequest2<T, U>, U> {
        public JSONObject params;
        public JSONArray paramArray;
        public String url;
        public Context context;
        public Response.Listener<U> successListener;
        public Response.ErrorListener errorListener;
        public RequestQueue requestQueue;
        public RetryPolicy retryPolicy;
        public int method;
        /**
         * Defaults: maxRetries 1, shouldCache true (set in the constructor), method 0, and null
         * for params, paramArray, url, listeners and retryPolicy until their setters run.
         */
        public int maxRetries = 1;
        public boolean shouldCache;

        /**
         * Only context and queue are required up front; everything else comes from the chained
         * setters.
         */
        public RequestBuilder2(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        public abstract T build();

        /**
         * A non-empty array set here overrides whatever setParams supplied when buildParams runs.
         */
        public RequestBuilder2<T, U> setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            try {
                this.paramArray = paramArray;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public RequestBuilder2<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            try {
                this.params = params;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public RequestBuilder2<T, U> setMethod(int method) {
            long startTime = System.currentTimeMillis();
            try {
                this.method = method;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public RequestBuilder2<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            try {
                this.errorListener = errorListener;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public RequestBuilder2<T, U> setShouldCache(boolean shouldCache) {
            long startTime = System.currentTimeMillis();
            try {
                this.shouldCache = shouldCache;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public RequestBuilder2<T, U> setSuccessListener(Response.Listener<U> successListener) {
            long startTime = System.currentTimeMillis();
            try {
                this.successListener = successListener;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        public RequestBuilder2<T, U> setUrl(String url) {
            long startTime = System.currentTimeMillis();
            try {
                this.url = url;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * No default policy is created; retryPolicy stays null unless set here.
         */
        public RequestBuilder2<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            try {
                this.retryPolicy = retryPolicy;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Stored and copied into the request only; ApiRequest2 itself never reads maxRetries.
         */
        public RequestBuilder2<T, U> setMaxRetries(int maxRetries) {
            long startTime = System.currentTimeMillis();
            try {
                this.maxRetries = maxRetries;
                return this;
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if(executionTime > 1712480024813L){
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
