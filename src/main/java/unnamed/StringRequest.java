/*
 * Volley string request that decodes the response bytes with a charset name obtained from
 * StringDecoder instead of the charset declared in the headers. If that name is unsupported, it
 * falls back to the platform default charset. Cache metadata still comes from the response headers
 * through HttpHeaderParser.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class StringRequest extends com.android.volley.toolbox.StringRequest {
    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long time = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // new String(byte[]) uses the platform default charset.
            parsed = new String(response.data);
        }
        Response<String> result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        // Measures how long parsing took; the message prints only when that time exceeds the fixed
        // threshold.
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480024821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
