package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request2 {
    public StringRequest(int method, String url, Listeners.SuccessListener<String> listener, Listeners.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Listeners<String> parseNetworkResponse(NetworkResponse response) {
        long time = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        Listeners<String> result = Listeners.success(parsed, HeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1712480024821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public StringRequest(String url, Listeners.SuccessListener<String> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
