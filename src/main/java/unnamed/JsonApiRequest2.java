/*
 * Sends JSON requests through Volley and turns the server's JSON envelope into either a payload
 * for the success listener or an error for the error listener. A JsonApiRequestBuilder checks the
 * URL, fills in empty params and builds a JsonApiRequest2. Its createRequest wraps the call in a
 * JsonBodyRequest whose body is the Convert-encoded JSON text. parseNetworkResponse turns the
 * response bytes into a string, through Convert.decode when asked to. handleResponseBody then
 * checks the envelope code and either passes the inner payload on, to be parsed into a JSONObject
 * for deliverSuccess, or raises a server or parse error that reaches deliverError. Most methods
 * also time themselves and print the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonApiRequest2 extends ApiRequest2<JsonApiRequest2, JSONObject> {
    /**
     * The constructor sets maxRetries to 0, and createRequest passes that field as the last
     * JsonBodyRequest argument, where it becomes the envelope code a response must carry to count
     * as success.
     */
    public JsonApiRequest2(RequestBuilder2<JsonApiRequest2, JSONObject> builder) {
        super(builder);
        this.maxRetries = 0;
    }

    /**
     * Final error hop: when logging is on it logs the method, URL, params, the token passed as
     * msgId and the error message, then calls errorListener if one is set. A null error logs an
     * empty message but is still forwarded.
     */
    private void deliverError(String msgId, VolleyError error) {
        long start = System.currentTimeMillis();
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = this.params;
            sb.append(params != null ? params.toString() : "");
            LogUtil.verbose(tag, sb.toString());
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msgId);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Response.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        // Elapsed time is printed to standard output only when it exceeds the fixed threshold, a
        // pattern repeated in the methods below.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480024821L) {
            PrintStream printStream = System.out;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(cost);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb2.toString());
        }
    }

    /**
     * Final success hop: reached from the JSONObject listener built in createRequest. It logs
     * request details and the response, then calls successListener if set; a null response logs as
     * empty text.
     */
    private void deliverSuccess(String msgId, JSONObject response) {
        long start = System.currentTimeMillis();
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject params = this.params;
            sb.append(params != null ? params.toString() : "");
            LogUtil.verbose(tag, sb.toString());
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msgId);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb2.append(response != null ? response.toString() : "");
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), sb2.toString());
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Response.Listener<JSONObject> successListener = this.successListener;
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712480024821L) {
            PrintStream printStream = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(cost);
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb3.toString());
        }
    }

    /**
     * Builders made here send their requests on the background queue from RequestQueueFactory
     * rather than on a queue chosen by the caller.
     */
    public static RequestBuilder2<JsonApiRequest2, JSONObject> createBuilder(Context context) {
        long start = System.currentTimeMillis();
        JsonApiRequestBuilder requestBuilder = new JsonApiRequestBuilder(context, RequestQueueFactory.getBackgroundRequestQueue(context));
        long time = System.currentTimeMillis() - start;
        if (time > 1712480024821L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(time);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return requestBuilder;
    }

    /**
     * Wraps this request in a JsonBodyRequest. Both listeners capture the token, so deliverSuccess
     * and deliverError can log which call they belong to.
     */
    @Override
    public Request<?> createRequest(String token, JSONObject body) {
        long start = System.currentTimeMillis();
        Response.Listener<JSONObject> successListener = response -> deliverSuccess(token, response);
        Response.ErrorListener errorListener = error -> deliverError(token, error);
        // The token fills the headers slot, which becomes the header value in JsonBodyRequest, and
        // shouldCache fills the slot that decides whether responses are run through
        // Convert.decode.
        Request<String> request = new JsonBodyRequest(this.method, this.url, body, token, this.shouldCache, successListener, errorListener, this.maxRetries);
        com.android.volley.RetryPolicy retryPolicy = this.retryPolicy;
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Without a configured policy Volley's DefaultRetryPolicy allows one retry with
            // multiplier 1.0: the first attempt times out after 10000 ms, the timeout grows by
            // 10000 × 1.0 to 20000 ms, and the retry ends the request.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (LogUtil.isLogEnabled()) {
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // Array params take precedence in the log; the object params are logged only when no
            // array is set.
            if (this.paramArray != null) {
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.paramArray.toString());
            } else {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject params = this.params;
                sb.append(params != null ? params.toString() : "");
                LogUtil.verbose(tag, sb.toString());
            }
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1712480024821L) {
            PrintStream printStream = System.out;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(time);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb2.toString());
        }
        return request;
    }

    /**
     * Builder that produces JsonApiRequest2 objects; build() and buildRequest() return the same
     * kind of request.
     */
    public static class JsonApiRequestBuilder extends ApiRequest2.RequestBuilder2 {
        public JsonApiRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public JsonApiRequest2 buildRequest() {
            long start = System.currentTimeMillis();
            // Empty params default to an empty JSON object, so the builder's params are never null
            // when the request is constructed from it.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // A URL is required: without one an IllegalArgumentException is thrown, after the
            // timing check, and no request is created.
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480024820L) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(cost);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printStream.println(sb.toString());
                }
                throw illegalArgumentException;
            }
            JsonApiRequest2 jsonApiRequest = new JsonApiRequest2(this);
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1712480024820L) {
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(cost2);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream2.println(sb2.toString());
            }
            return jsonApiRequest;
        }

        /**
         * Generic entry point of the base builder, which delegates to buildRequest so both paths
         * apply the same defaults and URL check.
         */
        @Override
        public ApiRequest2 build() {
            long start = System.currentTimeMillis();
            JsonApiRequest2 request = buildRequest();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480024820L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(cost);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return request;
        }
    }

    /**
     * Volley request that sends an encoded JSON body and carries the response as a String until
     * the final listener parses it into a JSONObject.
     */
    public static class JsonBodyRequest extends com.android.volley.toolbox.JsonRequest<String> {
        public static final int DEFAULT_CODE = 0;
        private String authHeader;
        private boolean encoded;
        /**
         * Code the envelope's integer field must equal for handleResponseBody to treat the
         * response as success.
         */
        private int expectedCode = 0;

        public JsonBodyRequest(int method, String url, JSONObject requestBody, String headers, boolean shouldCache, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int expectedCode) {
            // The body sent is Convert.encode of the JSON text. The inner listener parses each
            // delivered payload into a JSONObject; if the payload is not JSON-object text, the
            // JSONException is turned into a VolleyError for the error listener instead. A null
            // listener makes the payload ignored.
            super(method, url, Convert.encode(requestBody.toString()), body -> {
                long start = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(body));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480024821L) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(cost);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printStream.println(sb.toString());
                }
            }, errorListener);
            // The shouldCache argument is stored here and later decides whether
            // parseNetworkResponse decodes the response through Convert.decode.
            this.encoded = shouldCache;
            if (LogUtil.isLogEnabled()) {
                LogUtil.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(requestBody.toString()));
            }
            this.expectedCode = expectedCode;
            this.authHeader = headers;
            // If the token string is a JSON object containing the decoded key, that key is removed
            // and the rest is re-serialized as the header value. Non-JSON tokens fail parsing and
            // are kept unchanged.
            try {
                JSONObject headerJson = new JSONObject(headers);
                if (headerJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    headerJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.authHeader = headerJson.toString();
                }
            } catch (JSONException unused) {
            }
        }

        /**
         * A non-empty header value replaces the inherited headers entirely with a single-entry
         * map; a null or empty one falls back to Volley's default headers.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long start = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.authHeader)) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.authHeader);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480024821L) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(cost);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printStream.println(sb.toString());
                }
                return hashMap;
            }
            Map<String, String> headers = super.getHeaders();
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1712480024821L) {
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(cost2);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream2.println(sb2.toString());
            }
            return headers;
        }

        /**
         * Overrides the content type JsonRequest would declare, since the body is Convert-encoded
         * rather than plain JSON.
         */
        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480024821L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(cost);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return contentType;
        }

        /**
         * Unwraps the server envelope. A null body delivers a fixed fallback string. Otherwise it
         * reads the integer code and compares it with expectedCode: a match delivers the payload,
         * and a mismatch raises a YGServerError carrying the code and message.
         */
        public void handleResponseBody(String body) {
            long start = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
            if (body == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480024821L) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(cost);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printStream.println(sb.toString());
                    return;
                }
                return;
            }
            try {
                JSONObject json = new JSONObject(body);
                // optInt yields 0 when the field is missing or not numeric. With expectedCode 0,
                // an envelope lacking the code field therefore counts as success.
                int optInt = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (optInt == this.expectedCode) {
                    String value = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty payload, or one equal to the decoded sentinel, is replaced by the
                    // fixed fallback string. That fallback still goes through the JSONObject
                    // parsing in the constructor's listener.
                    if (value != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value) && !"".equals(value)) {
                        // super.deliverResponse is required here: this class's own deliverResponse
                        // routes back into this method and would recurse without end.
                        super.deliverResponse(value);
                    } else {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError ygServerError = new YGServerError();
                    ygServerError.setErrorCode(optInt);
                    ygServerError.setMessage(message);
                    deliverError(ygServerError);
                }
            } catch (Exception e) {
                if (LogUtil.isLogEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1712480024821L) {
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(cost2);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream2.println(sb2.toString());
            }
        }

        /**
         * Every parsed response passes through handleResponseBody, so the envelope is checked
         * before any listener sees it.
         */
        @Override
        public void deliverResponse(String obj) {
            long start = System.currentTimeMillis();
            handleResponseBody(obj);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712480024821L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(cost);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
        }

        /**
         * Builds the response string from the raw bytes using the platform default charset. The
         * cache entry comes from the response headers through HttpHeaderParser.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
            long start = System.currentTimeMillis();
            try {
                String str = this.encoded ? Convert.decode(new String(networkResponse.data)) : new String(networkResponse.data);
                // fall back to the raw body when decoding yields nothing
                if (this.encoded && networkResponse.data.length > 0 && str == null) {
                    str = new String(networkResponse.data);
                }
                Response<String> success = Response.success(str, HttpHeaderParser.parseCacheHeaders(networkResponse));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480024821L) {
                    PrintStream printStream = System.out;
                    StringBuilder sb = new StringBuilder();
                    sb.append(cost);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printStream.println(sb.toString());
                }
                return success;
            } catch (Exception e) {
                Response<String> error = Response.error(new ParseError(e));
                long cost2 = System.currentTimeMillis() - start;
                if (cost2 > 1712480024821L) {
                    PrintStream printStream2 = System.out;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(cost2);
                    sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printStream2.println(sb2.toString());
                }
                return error;
            }
        }
    }
}
