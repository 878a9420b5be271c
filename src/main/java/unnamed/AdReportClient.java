/*
 * Sends JSON report payloads as signed Volley POST requests through the request builder inherited
 * from VolleyRequestBase. Each of the three post methods follows the same path: derive the URL
 * with encryptWithFirstKey, wrap the caller's object in a new JSON envelope, log the envelope in
 * chunks under requestKey, then build and send it with a 15 second timeout and one retry. They
 * differ only in the envelope: a plain wrapper, a wrapper with a boolean flag, or a wrapper
 * carrying an extra string and an encrypted copy of the object.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReportClient extends VolleyRequestBase {

    /**
     * Log tag passed to LogUtil.debugChunked by every post method in this class.
     */
    private static final String requestKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdReportClient(Context context) {
        super(context);
    }

    /**
     * Supplies this client's app key to the base class by returning a fixed string from
     * StringDecoder.
     */
    @Override
    public String getAppKey() {
        long enterTime = System.currentTimeMillis();
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - enterTime;
        if (duration > 1712480025335L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    public void postObject(JSONObject jsonObject, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        // encryptWithFirstKey comes from the base class and turns the path string into the request
        // URL.
        String realUrl = encryptWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject postJson = new JSONObject();
        // If the put throws, the error is only printed and the request below is still sent with
        // the envelope as built so far.
        try {
            postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.debugChunked(requestKey, JsonUtils2.formatJson(postJson.toString()));

        // Volley DefaultRetryPolicy with a 15000 ms initial timeout, at most 1 retry, and a
        // backoff multiplier of 1.0, so the retry keeps the same 15000 ms timeout.
        RetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1.0f);
        // The caller's listeners are handed to the builder unchanged, so responses and failures
        // reach the caller only through them.
        buildClient().setUrl(realUrl)
                .setParams(postJson)
                .setRetryPolicy(policy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST).build().sendSigned();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712480025335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Sends extra in plain form and, when jsonObject is non-null, an encrypted copy of it from
     * StringCipher plus a true flag; a null jsonObject sends only extra.
     */
    public void postObjectWithExtra(String extra, final JSONObject jsonObject, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url = encryptWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject postJson = new JSONObject();

        try {
            postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            if (jsonObject != null) {
                String encryptCompletely = StringCipher.encrypt(jsonObject.toString());
                postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptCompletely);
                postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
            // Catches any exception, not only JSONException, so a failure while adding extra also
            // reaches this fallback.
            e.printStackTrace();
            // 如果加密失败，则切换至明文发送
            try {
                postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // Logs the plaintext object rather than the ciphertext, and only in debug builds with a
        // non-null object; any error while building the log is swallowed so the send below still
        // runs.
        if (AppBootstrap.isDebug() && jsonObject != null) {
            try {
                JSONObject debugJson = new JSONObject();
                debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                debugJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                LogUtil.debugChunked(requestKey, JsonUtils2.formatJson(debugJson.toString()));
            } catch (Exception e) {

            }
        }

        // Same 15 second timeout and single retry as postObject.
        RetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1.0f);
        buildClient().setUrl(url)
                .setParams(postJson)
                .setRetryPolicy(policy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST).build().sendSigned();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712480025335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Works like postObject, but the envelope gets a true flag entry before the caller's object.
     */
    public void postObjectWithFlag(JSONObject jsonObject, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url = encryptWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject postJson = new JSONObject();
        try {
            // The flag is put first; if either put throws, the envelope may lack later entries yet
            // is still logged and sent.
            postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.debugChunked(requestKey, JsonUtils2.formatJson(postJson.toString()));

        RetryPolicy policy = new DefaultRetryPolicy(15000, 1, 1.0f);
        buildClient().setUrl(url)
                .setParams(postJson)
                .setRetryPolicy(policy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(POST).build().sendSigned();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1712480025335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
