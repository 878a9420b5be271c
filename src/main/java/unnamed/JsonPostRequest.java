/*
 * Sends a JSON object through Volley with an encoded body and turns the encoded reply back into
 * JSON for a listener. The constructor encodes the request with GZEncodeUtils.aEn3, keeps the
 * plain text for logs and sets a single-attempt retry policy. On Volley's worker thread
 * parseNetworkResponse decompresses and decodes the bytes. deliverResponse then reads a head
 * object and passes the text on only when its two codes are 1 and 0, and otherwise builds a
 * CommonServerError. Errors that go through deliverError reach the caller as a CommonServerError
 * whose response is a small JSON summary.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json Post Request
 */

public class JsonPostRequest extends com.android.volley.toolbox.JsonRequest<String> {

    /**
     * Same value as Volley's Request.Method.POST.
     */
    public static final int METHOD_POST = 1;

    private String url;
    private String requestBody;
    private boolean useAlternateHost = true;



    public JsonPostRequest(String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // -1 is Volley's deprecated get-or-post method, which becomes a POST when a body is
        // present.
        this(-1, url, jsonRequest, listener, errorListener);
    }

    public JsonPostRequest(int method, String url, JSONObject jsonRequest,
                           final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // The wire body is the encoded JSON text. The wrapper parses the String result back into a
        // JSONObject, sends a parse failure to errorListener, and drops a success when listener is
        // null.
        super(method, url, GZEncodeUtils.aEn3(jsonRequest.toString()),
                response -> {
                    if (listener != null) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            listener.onResponse(obj);
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                }, errorListener);

        this.url = url;
        // Plain, unencoded text, kept for logging and error reports.
        this.requestBody = jsonRequest.toString();

        applyRetryPolicy();
    }

    private static final String decodedTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static CommonServerError buildServerError(String url, String requestBody, JSONObject responseBody, String responseStr, int responseCode) {
        // responseBody is the head object here, so the code and message come from the head, not
        // from the whole reply.
        int code = responseBody.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String msg = responseBody.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})
                + responseBody);
        // deliverResponse passes the head's first code here, so status holds that code rather than
        // an HTTP status.
        error.setStatus(responseCode);
        error.setErrorCode(code);
        error.setMessage(msg);
        error.setResponse(responseStr);

        LogWriter.getInstance().reportSevere(url, requestBody, responseBody);
        return error;
    }



    private void applyRetryPolicy() {
        // A 10 000 ms timeout with zero retries and no backoff means one attempt that gives up
        // after 10 seconds.
        RetryPolicy policy = new DefaultRetryPolicy(10000, 0, 0.0F);
        setRetryPolicy(policy);
    }



    @Override
    public String getUrl() {
        // This is read each time Volley asks for the URL, so setUseAlternateHost must be called
        // before dispatch to take effect. Either branch puts a fixed prefix before the stored
        // path.
        if (useAlternateHost) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + url;
    }

    @Override
    public void deliverResponse(String data) {
        try {
            if (data == null) {
                // Goes through the overriding deliverError, so the caller sees the wrapped
                // CommonServerError.
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            JSONObject body = new JSONObject(data);

            if (DebugFlags.isDebug()) {
                String debug = "\n" + String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), url, requestBody, body.toString());
            }

            // getJSONObject throws when the head is missing or is not an object, which lands in
            // the ParseError branch.
            JSONObject head = body.getJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            int firstCode = head.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // A missing sub code defaults to 0, so a head with only a first code of 1 succeeds. A
            // missing first code reads as 0 and fails.
            int subCode = head.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            if (firstCode != 1 || subCode != 0) {
                // super.deliverError skips this class's override, so the listener gets this
                // CommonServerError unwrapped.
                super.deliverError(buildServerError(url, requestBody, head, data, firstCode));
            } else {
                super.deliverResponse(data);
            }
            // Reported for both outcomes once the head has parsed.
            LogWriter.getInstance().reportResponse(url, requestBody, head);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Failures to add a field are ignored, so a body that is not valid JSON is simply left
            // out of the summary.
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1);
        } catch (Exception ignored) {
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception ignored) {
            }
        }
        // The original VolleyError is replaced. Its details survive only in the JSON summary and
        // the debug log.
        CommonServerError linkError = new CommonServerError();
        linkError.setResponse(jsonObject.toString());
        super.deliverError(linkError);

        if (DebugFlags.isDebug()) {
            String msg = String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), url, requestBody, error.toString());
            String log = "\n" + msg;

            LogWriter.getInstance().logError(url, msg);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            byte[] originBytes = response.data;
            // The bytes are decompressed first and then decoded with aDe3. Any exception becomes a
            // ParseError.
            String decompress = FileUtils3.decompressToString(originBytes);
            String decode = GZEncodeUtils.aDe3(decompress);
            return Response.success(decode, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }


    public void setUseAlternateHost(boolean alternate) {
        this.useAlternateHost = alternate;
    }
}
