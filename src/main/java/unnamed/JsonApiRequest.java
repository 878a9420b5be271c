/*
 * Turns a JSON request configuration into a Volley request and passes each successful reply on to
 * two caller listeners. A nested Builder collects URL, body or array params, method, retry count,
 * retry policy and error listener into a JsonApiRequest3.Builder, and keeps the success and
 * response listeners itself; build() hands both to the constructor. buildRequest creates a
 * TimedJsonRequest whose callbacks go to onSuccess or onError. These log the request and its
 * outcome, then call the inherited successListener or errorListener. The constructor sets that
 * successListener to a callback that first gives the success listener the JSONObject last stored
 * by resolveParams, then gives the response listener the server result. Most methods also time
 * their own body and print the elapsed millis when it exceeds a fixed literal threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.io.PrintStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on JsonApiRequest3 for the fields method, url, params, arrayParams, retryCount,
 * retryPolicy, successListener and errorListener; the three fields declared below are the only
 * state this subclass adds.
 */
public final class JsonApiRequest extends JsonApiRequest3 {
    /**
     * Receives the server JSONObject after the success listener has run; it is skipped when null.
     */
    private final Response.Listener<JSONObject> responseListener;
    /**
     * Receives the resolved params held in response, not the server reply; it is skipped when
     * null.
     */
    private final Response.Listener<JSONObject> successListener2;
    /**
     * Written by resolveParams and read through getResponse by the success callback; it stays null
     * until resolveParams runs.
     */
    private JSONObject response;

    /**
     * Copies both listener references out of the builder, so setting a builder listener after
     * build() does not reach this instance, and replaces the inherited successListener with the
     * dispatching callback below.
     */
    public JsonApiRequest(JsonApiRequest.Builder builder) {
        // Hands the accumulated options to the superclass constructor, which decides what it reads
        // from them.
        super(JsonApiRequest.Builder.getOptions(builder));

        responseListener = JsonApiRequest.Builder.getResponseListener(builder);
        successListener2 = JsonApiRequest.Builder.getSuccessListener(builder);
        // Passes the resolved params to the success listener, then the response to the response listener.
        successListener = new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                // Measures this callback's duration; the print runs only when the elapsed millis
                // exceed the literal threshold, and it appends a decoded suffix.
                long currentTimeMillis = System.currentTimeMillis();
                // The cast holds for the calls in this file because onSuccess passes a JSONObject;
                // any other object would throw ClassCastException here.
                handleResponse((JSONObject) obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                long j = 1712480024761L;
                if (currentTimeMillis2 > j) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(currentTimeMillis2);
                    sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                    printStream.println(sb.toString());
                }
            }

            // Both listeners run synchronously on the calling thread. If resolveParams has not run
            // yet, the success listener receives null rather than params.
            public void handleResponse(JSONObject result) {
                long currentTimeMillis = System.currentTimeMillis();
                long j = 1712480024761L;
                if (JsonApiRequest.getSuccessListener(JsonApiRequest.this) != null) {
                    JsonApiRequest.getSuccessListener(JsonApiRequest.this).onResponse(JsonApiRequest.getResponse(JsonApiRequest.this));
                }
                if (JsonApiRequest.getResponseListener(JsonApiRequest.this) != null) {
                    JsonApiRequest.getResponseListener(JsonApiRequest.this).onResponse(result);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > j) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(currentTimeMillis2);
                    sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                    printStream.println(sb.toString());
                }
            }
        };
    }

    /**
     * Static accessor used by the dispatching callback; returns the field unchanged, null
     * included.
     */
    public static Response.Listener getResponseListener(JsonApiRequest JsonApiRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<JSONObject> l = JsonApiRequest.responseListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb.toString());
        }
        return l;
    }

    /**
     * Success callback of TimedJsonRequest: writes a block of verbose lines with method, URL,
     * params, appForm and result, then forwards the result to the inherited successListener, which
     * the constructor set to the dispatching callback.
     */
    private void onSuccess(String appForm, JSONObject result) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.method);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.url);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        JSONObject jSONObject2 = this.params;
        // The empty-string fallback keeps the log lines from printing the word null when params or
        // the result is absent.
        String str2 = "";
        sb.append(jSONObject2 != null ? jSONObject2.toString() : str2);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), sb.toString());
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + appForm);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb2.append(result != null ? result.toString() : str2);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), sb2.toString());
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // Copied to a local before the null check; when it is null the result is dropped after
        // logging.
        Response.Listener<JSONObject> responseListener2 = this.successListener;
        if (responseListener2 != null) {
            responseListener2.onResponse(result);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis2);
            sb3.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb3.toString());
        }
    }

    /**
     * Static accessor for the listener that receives resolved params; may return null.
     */
    public static Response.Listener getSuccessListener(JsonApiRequest JsonApiRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        Response.Listener<JSONObject> responseListener2 = JsonApiRequest.successListener2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb.toString());
        }
        return responseListener2;
    }

    /**
     * Failure path matching onSuccess: logs the same request details plus the error message, then
     * hands the original VolleyError to the inherited errorListener, which
     * Builder.setErrorListener supplies through the options.
     */
    private void onError(String appForm, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.method);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.url);
        StringBuilder sb = new StringBuilder();
        String str2 = "";
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        JSONObject jSONObject = this.params;
        sb.append(jSONObject != null ? jSONObject.toString() : str2);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), sb.toString());
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + appForm);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.decode(new byte[0], new byte[0]));
        // A null error logs empty text; an error whose getMessage() returns null appends the
        // string null, as StringBuilder does for a null String.
        sb2.append(volleyError != null ? volleyError.getMessage() : str2);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), sb2.toString());
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // With no error listener the failure is only logged; neither the success nor the response
        // listener is told about it.
        Response.ErrorListener errorListener2 = this.errorListener;
        if (errorListener2 != null) {
            errorListener2.onErrorResponse(volleyError);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis2);
            sb3.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb3.toString());
        }
    }

    /**
     * Builds the Volley request for one call and returns it without queueing it. The request
     * receives body as given, and appForm goes into TimedJsonRequest and both callbacks so each
     * log block can print it.
     */
    @Override
    public Request<?> buildRequest(String appForm, JSONObject body) {
        long currentTimeMillis = System.currentTimeMillis();
        // The lambdas capture this call's appForm, so the success and error logs report the value
        // passed here and not a field.
        Request<JSONObject> timedJsonRequest = new TimedJsonRequest(this.method, this.url, body, appForm, result -> onSuccess(appForm, result),
                error -> onError(appForm, error), this.retryCount);
        // A policy taken from the builder wins. Otherwise Volley's DefaultRetryPolicy(30000, 0,
        // 1.0f) applies: a 30000 ms initial timeout, 0 retries and backoff multiplier 1.0, so one
        // attempt fails after about 30 s with no reply.
        if (this.retryPolicy != null) {
            timedJsonRequest.setRetryPolicy(this.retryPolicy);
        } else {
            timedJsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.method);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.url);
        // Array params take precedence in the log, so when both are set only the array is printed,
        // although the request built above receives only body.
        if (this.arrayParams != null) {
            LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.arrayParams.toString());
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            JSONObject jSONObject2 = this.params;
            sb.append(jSONObject2 != null ? jSONObject2.toString() : "");
            LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), sb.toString());
        }
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + appForm);
        LogUtil.verbose(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // Covers building plus logging; the print fires only when the elapsed millis exceed the
        // literal threshold.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis2);
            sb3.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb3.toString());
        }
        return timedJsonRequest;
    }

    /**
     * Delegates to the superclass and keeps the result in response so the success callback can
     * later hand it to the success listener; each call overwrites the stored value.
     */
    @Override
    public JSONObject resolveParams() {
        long currentTimeMillis = System.currentTimeMillis();
        this.response = super.resolveParams();
        JSONObject jSONObject = this.response;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb.toString());
        }
        return jSONObject;
    }

    /**
     * Static accessor used by the dispatching callback; returns null before resolveParams has run.
     */
    public static JSONObject getResponse(JsonApiRequest JsonApiRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = JsonApiRequest.response;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712480024762L;
        if (currentTimeMillis2 > j) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            printStream.println(sb.toString());
        }
        return jSONObject;
    }

    /**
     * Fluent builder: each setter returns this so calls chain. Each build() call makes a new
     * JsonApiRequest and passes the same options object to it.
     */
    public static class Builder {
        /**
         * Created once from the context and changed by the setters; the two listeners below are
         * kept outside it.
         */
        private final JsonApiRequest3.Builder options;
        private Response.Listener<JSONObject> responseListener;
        private Response.Listener<JSONObject> successListener;

        /**
         * The context is used only to create the options builder.
         */
        public Builder(Context context) {
            this.options = JsonApiRequest3.builder(context);
        }

        /**
         * Static accessor the JsonApiRequest constructor uses to reach the options before calling
         * super.
         */
        public static JsonApiRequest3.Builder getOptions(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            JsonApiRequest3.Builder builder2 = builder.options;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return builder2;
        }

        /**
         * Static accessor read once by the constructor; may return null.
         */
        public static Response.Listener getSuccessListener(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Response.Listener<JSONObject> responseListener2 = builder.successListener;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return responseListener2;
        }

        /**
         * Static accessor read once by the constructor; may return null.
         */
        public static Response.Listener getResponseListener(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Response.Listener<JSONObject> responseListener2 = builder.responseListener;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return responseListener2;
        }

        /**
         * Delegates straight to the options builder.
         */
        public Builder setUrl(String url) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setUrl(url);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Stored as the options' params, which the log blocks print; buildRequest sends its own
         * body argument instead.
         */
        public Builder setBody(JSONObject body) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setParams(body);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Stored as the array params; when the inherited arrayParams is non-null, buildRequest
         * logs it in place of params.
         */
        public Builder setArray(JSONArray jSONArray) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setArrayParams(jSONArray);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Delegated to the options. buildRequest passes the inherited retryCount to
         * TimedJsonRequest, separately from the Volley RetryPolicy.
         */
        public Builder setRetryCount(int retryCount) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setRetryCount(retryCount);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Kept on this builder rather than in options; its listener receives the resolved params,
         * not the server reply.
         */
        public Builder setSuccessListener(Response.Listener<JSONObject> responseListener2) {
            long currentTimeMillis = System.currentTimeMillis();
            this.successListener = responseListener2;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Kept on this builder; its listener receives the server JSONObject after the success
         * listener has run.
         */
        public Builder setResponseListener(Response.Listener<JSONObject> responseListener2) {
            long currentTimeMillis = System.currentTimeMillis();
            this.responseListener = responseListener2;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Goes into options; onError calls the inherited errorListener only after its log block.
         */
        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setErrorListener(errorListener);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Takes an int method code, as in Volley's Request.Method; buildRequest passes the
         * inherited method to TimedJsonRequest.
         */
        public Builder setMethod(int method) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setMethod(method);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * If the inherited retryPolicy ends up null, buildRequest falls back to its 30 s, no-retry
         * default.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long currentTimeMillis = System.currentTimeMillis();
            this.options.setRetryPolicy(retryPolicy);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return this;
        }

        /**
         * Reads the listeners at this moment; setting a listener afterwards does not affect
         * requests already built.
         */
        public JsonApiRequest build() {
            long currentTimeMillis = System.currentTimeMillis();
            JsonApiRequest JsonApiRequest = new JsonApiRequest(this);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712480024761L;
            if (currentTimeMillis2 > j) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                printStream.println(sb.toString());
            }
            return JsonApiRequest;
        }
    }
}
