package unnamed;

import com.android.volley.Request;

/**
 * The handle of a business API call: the request that was queued for it.
 */
public class ApiCall {

    private final Request<?> request;

    private ApiCall(Request<?> request) {
        this.request = request;
    }

    /**
     * Only wraps the request; it neither queues nor starts it.
     */
    public static ApiCall of(Request<?> request) {
        return new ApiCall(request);
    }
}
