package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A Volley JSON object request that keeps the address its caller gave it: a subclass that sends to its own
 * host ({@link ApiJsonRequest#getUrl()}) puts that path and query behind the host.
 */
public class BaseJsonRequest extends JsonObjectRequest {
    private final String originUrl;

    public BaseJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        // Kept apart from Volley's URL, so a subclass that overrides getUrl still has the address
        // the caller passed.
        originUrl = url;
    }

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        originUrl = url;
    }

    /** The address as the caller gave it. */
    public String getOriginUrl() {
        return originUrl;
    }

    /** The path and query of the call, to be put behind a host. */
    public String getQueryString() {
        // Returns the whole caller-given address, the same value as getOriginUrl.
        return originUrl;
    }
}
