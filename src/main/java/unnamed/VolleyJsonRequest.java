/*
 * Volley JSON request that posts originPostData as its body and, when a cleaned-up form of
 * encryptionPostData is not empty, sends that as the only request header. Replies are gunzipped
 * and parsed to JSON in parseNetworkResponse. deliverResponse then passes them through
 * parseJsonResponse, which compares the reply's code with successCode and gives the listener a
 * nested object or an empty one, or gives the error listener a YGServerError or a ParseError.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制 BaseJsonRequest，提供一些额外的功能
 *
 * <ul>
 *     <li>添加了额外的请求头</li>
 * </ul>
 */
public class VolleyJsonRequest extends JsonObjectRequest {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NO_NETWORK = -2;
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_AUTH_FAILED = -4;
    public static final int CODE_PARSE_ERROR = -3;

    /**
     * Header value: encryptionPostData, with one key removed when it parses as JSON and has that
     * key.
     */
    private String requestBody;
    /**
     * 接口成功的 code, 默认是 0
     */
    private int successCode = CODE_SUCCESS;

    public VolleyJsonRequest(int method, String url, JSONObject originPostData, String encryptionPostData, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, originPostData, encryptionPostData, listener, errorListener, CODE_SUCCESS);
    }
    /**
     * @param successCode 接口返回成功的code
     */
    public VolleyJsonRequest(int method, String url, JSONObject originPostData, String encryptionPostData, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        // The JSON body comes from originPostData through JsonObjectRequest; encryptionPostData is
        // used only for the header.
        super(method, url, originPostData, listener, errorListener);
        requestBody = encryptionPostData;
        try {
            JSONObject jsonObject = new JSONObject(encryptionPostData);
            if (jsonObject.has(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                requestBody = jsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A non-empty requestBody gives a new map holding only this header, so super's headers are
        // dropped; an empty one falls back to super.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), requestBody);
            return headers;
        } else {
            return super.getHeaders();
        }
    }

    @Override
    public String getBodyContentType() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void deliverResponse(JSONObject response) {
        // Volley calls this on delivery; it goes through parseJsonResponse, which calls
        // super.deliverResponse, so the listener is never called twice.
        parseJsonResponse(response);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        try {
            // The response bytes are assumed to be gzip; bad gzip or bad JSON becomes a
            // ParseError.
            String ungzipJson = FileUtils2.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(ungzipJson);

            return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * 解析请求之后的 JSON
     */
    public void parseJsonResponse(JSONObject response) {
        if (LogUtil.isLogEnabled()) {
            LogUtil.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + response);
        }
        try {
            // optInt returns 0 when the field is missing, so with the default successCode of 0 a
            // reply with no code counts as success.
            int code = response.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (code == successCode) {
                String text = response.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // optString returns an empty string for a missing field, so a missing field or one
                // equal to the fixed marker gives the listener an empty JSONObject.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(text) || "".equals(text)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // If this field is not a JSON object, optJSONObject returns null and the
                    // listener receives null.
                    JSONObject result = response.optJSONObject(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    super.deliverResponse(result);
                }
            } else {
                String message = response.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A code other than successCode becomes a YGServerError carrying the server's code
                // and message.
                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(message);
                deliverError(error);
            }
        } catch (Exception e) {
            if (LogUtil.isLogEnabled()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            // Copies the trace of the caught exception so the ParseError points to where parsing
            // failed.
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
    }


    @Override
    public byte[] getBody() {
        // Same as the parent: the body is originPostData as serialized by JsonObjectRequest.
        return super.getBody();
    }

}
