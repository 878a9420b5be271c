package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Sends a signed POST request whose JSON body carries the given app id, and supplies the app key
 * and secret key that the base request class asks for. sendJson gets its URL from
 * transformWithBaseKey and puts one field into a JSONObject. It passes both to the builder from
 * buildClient and then calls sendSigned, with success and error routed to the caller's listeners.
 * getSecretKey picks one of two decoded strings depending on whether PrivacyManager reports
 * consent.
 */
public class JsonReporter extends VolleyRequestBase {
    public JsonReporter(Context context) {
        super(context);
    }

    public void sendJson(String appId, Response.Listener<JSONObject> listener, Response.ErrorListener listener2) {
        long jcurrentTimeMillis = System.currentTimeMillis();
        String strTransformWithBaseKey = transformWithBaseKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any exception while building the body or the request is printed and swallowed, so this
        // method never throws to its caller.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            buildClient().setUrl(strTransformWithBaseKey).setParams(jSONObject).setSuccessListener(listener).setErrorListener(listener2).setMethod(POST).build().sendSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Measures how long the method took and compares it with a fixed constant; the message is
        // printed only when that duration exceeds it.
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025271L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        String string = StringDecoder.decode(new byte[]{}, new byte[]{});
        long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis > 1712480025271L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public String getSecretKey() {
        long jcurrentTimeMillis = System.currentTimeMillis();
        // Consent is read on every call, so the key returned follows the current PrivacyManager
        // answer rather than a value fixed when the object was built.
        if (!PrivacyManager.getInstance().isAgreed()) {
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            long jCurrentTimeMillis = System.currentTimeMillis() - jcurrentTimeMillis;
            if (jCurrentTimeMillis > 1712480025271L) {
                System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jcurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712480025271L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }
}
