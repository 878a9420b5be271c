/*
 * A Volley JSON request that adds one header to those from VolleyJsonRequest and gzip-compresses
 * the body the superclass builds. Volley calls getHeaders and getBody when it sends the request,
 * and each call times itself against a fixed threshold. Both constructors pass their arguments,
 * including the optional timeout, straight to the superclass.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class TimedJsonRequest extends VolleyJsonRequest {
    public TimedJsonRequest(int method, String url, JSONObject jsonRequest, String accept, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, accept, listener, errorListener);
    }

    @Override public Map<String, String> getHeaders() throws AuthFailureError {
        long start = System.currentTimeMillis();
        // The header is put into the map that super.getHeaders returns, and that same map is
        // returned. An existing entry with the same key is replaced.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480024822L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return headers;
    }

    @Override public byte[] getBody() {
        long start = System.currentTimeMillis();
        byte[] origin = super.getBody();
        // Compression runs again on every getBody call. Only the bytes change; the header set in
        // getHeaders is handled separately.
        byte[] compressed = FileUtils2.gzipCompress(origin);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480024822L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return compressed;
    }

    /**
     * Same as the first constructor but also forwards a timeout value to the superclass.
     */
    public TimedJsonRequest(int method, String url, JSONObject jsonRequest, String accept, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int timeout) {
        super(method, url, jsonRequest, accept, listener, errorListener, timeout);
    }
}
