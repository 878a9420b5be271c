package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

/**
 * Development policy handler for logging
 */
public class LoggingRetryPolicy extends DefaultRetryPolicy {

    public LoggingRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    /**
     * Retries through the parent policy and logs the current retry count.
     * @param error The error of the last attempt.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        super.retry(error);

        LogUtil.debugChunked(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount()
        );
    }
}
