/*
 * Wraps a set of POST calls: each public request method resolves its endpoint through
 * transformWithBaseKey from VolleyRequestBase, fills a JSONObject body from its arguments and
 * hands both to the JsonApiRequest2 builder, which sends the request. Results never come back as
 * return values; they reach the caller only through the Volley success and error listeners passed
 * in. getAppKey and getSecretKey override base-class hooks, the secret coming from the device's
 * MAC address through DeviceInfoHelper2. Apart from the constructor, every method measures its own
 * wall-clock time and prints it only when that span exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 extends VolleyRequestBase {
    /**
     * Endpoint paths, decoded once when the class loads; each request method passes one of them to
     * transformWithBaseKey rather than using it as a full URL.
     */
    private static final String OPTIONAL_VALUE_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MULTI_VALUE_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EMPTYABLE_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String OPTIONAL_ONLY_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TRIPLE_VALUE_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NO_PARAMS_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String REQUIRED_VALUE_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The base constructor keeps the context as appContext, which every request method passes to
     * JsonApiRequest2.createBuilder.
     */
    public ApiClient2(Context context) {
        super(context);
    }

    /**
     * Optional keys are left out when their argument is null or of length zero, so passing "" for
     * optionalText and "a" for extraText yields a body with four keys, not five.
     */
    public void postFiveValues(String optionalText, String text, int firstNumber, int secondNumber, String extraText, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String transformWithBaseKey = transformWithBaseKey(MULTI_VALUE_ENDPOINT);
        JSONObject body = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so neither value reaches the body.
            if (!TextUtils.isEmpty(optionalText)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalText);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstNumber);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondNumber);
            if (!TextUtils.isEmpty(extraText)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraText);
            }
        } catch (JSONException ignored) {
        }
        // The builder is configured, built and sent in one chain; the call returns as soon as
        // send() does, before any response arrives.
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey).setParams(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        // This check and print close every timed method; the print fires only when elapsed is
        // larger than this fixed constant.
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends a fresh, empty JSONObject as the body, so the request carries no fields.
     */
    public void postNoParams(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey(NO_PARAMS_ENDPOINT)).setParams(new JSONObject()).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With an empty or null value the body stays an empty JSONObject rather than null, unlike
     * postOptionalValue.
     */
    public void postOptionalOnly(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String transformWithBaseKey = transformWithBaseKey(OPTIONAL_ONLY_ENDPOINT);
        JSONObject body = new JSONObject();
        try {
            if (!TextUtils.isEmpty(value)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (JSONException ignored) {
        }
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey).setParams(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body is null, not an empty object, when value is null or ""; how setParams treats a null
     * body is up to JsonApiRequest2.
     */
    public void postOptionalValue(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String transformWithBaseKey = transformWithBaseKey(EMPTYABLE_ENDPOINT);
        JSONObject body = null;
        if (!TextUtils.isEmpty(value)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            } catch (JSONException ignored) {
            }
        }
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey).setParams(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body handling as postOptionalValue, but aimed at a different endpoint.
     */
    public void postOptionalValueAlt(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String transformWithBaseKey = transformWithBaseKey(OPTIONAL_VALUE_ENDPOINT);
        JSONObject body = null;
        if (!TextUtils.isEmpty(value)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            } catch (JSONException ignored) {
            }
        }
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey).setParams(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * value is put without an emptiness check; org.json's put removes the key when given null, so
     * a null value sends an empty object, while "" is sent as an empty string.
     */
    public void postRequiredValue(String value, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String transformWithBaseKey = transformWithBaseKey(REQUIRED_VALUE_ENDPOINT);
        JSONObject body = new JSONObject();
        try {
            // A JSONException here is swallowed and the request is still sent with whatever the
            // body holds at that point.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException ignored) {
        }
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey).setParams(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like postFiveValues, optionalText is dropped when empty, while text and number are always
     * written.
     */
    public void postTripleValue(String optionalText, String text, int number, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String transformWithBaseKey = transformWithBaseKey(TRIPLE_VALUE_ENDPOINT);
        JSONObject body = new JSONObject();
        try {
            if (!TextUtils.isEmpty(optionalText)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalText);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
            // Every call adds a fourth key holding the constant 1, whatever the caller passed.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException ignored) {
        }
        JsonApiRequest2.createBuilder(this.appContext).setUrl(transformWithBaseKey).setParams(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the application key that the base class asks its subclasses for.
     */
    @Override // unnamed.VolleyRequestBase
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // The key is a decoded constant, so every call returns the same value.
        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * Supplies the secret key hook of the base class.
     */
    @Override // unnamed.VolleyRequestBase
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        // The secret depends on the device: it is whatever getMacAddress reports, so it differs
        // from one device to another.
        String secretKey = DeviceInfoHelper2.getMacAddress();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024789L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }
}
