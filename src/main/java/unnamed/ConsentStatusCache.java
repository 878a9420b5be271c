/*
 * Caches a boolean flag taken from a remote config response and reuses it until the current UTC
 * day ends. fetchConfig serves the cached value when one was stored today; otherwise it issues a
 * ConfigRequest, and handleResponse stores the parsed flag and delivers it. A failed request
 * reports false to the callback but leaves the cache untouched, so the next call tries again.
 * attachContext clears all three cache fields before reporting a device id.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConsentStatusCache implements AdLifecycleListener {
    /**
     * The three fields move together: handleResponse sets all of them, and attachContext clears
     * all of them.
     */
    private Boolean cachedResult;
    private long lastCheckTime = 0L;
    private boolean hasResult = false;

    public ConsentStatusCache() {
    }

    @Override
    public void fetchConfig(ResultCallback4<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // A cached result from today is only served when there is a callback to receive it
        if (this.hasResult && this.cachedResult != null && this.lastCheckTime > 0L && this.isSameDay(this.lastCheckTime) && callback != null) {
            callback.onSuccess(this.cachedResult);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024788L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

        } else {
            (new ConfigRequest(AppBootstrap.getAppContext())).requestConfig((response) -> {
                // With a null callback this branch still runs and refreshes the cache, even when
                // today's value is already stored.
                this.handleResponse(callback, response);
            }, (error) -> {
                // Errors are delivered as false but nothing is cached, so a failed request is
                // retried on the next fetchConfig call.
                long errorStartTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onSuccess(false);
                }

                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1712480024788L) {
                    System.out.println(errorElapsed + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }

            });
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480024788L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

        }
    }

    @Override
    public void attachContext(Context context) {
        long startTime = System.currentTimeMillis();
        // Resets the cache so the next fetchConfig goes to the network.
        this.hasResult = false;
        this.lastCheckTime = 0L;
        this.cachedResult = null;
        AppReporter.reportEncryptedDeviceId(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

    }

    private void handleResponse(ResultCallback4<Boolean> callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        // The result is true only when the key exists and optBoolean reads it as true. A missing
        // key or an unreadable value falls back to false.
        if (response.has(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )) && response.optBoolean(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                false
        )) {
            result = true;
        }

        // A false answer is cached for the rest of the day just like a true one.
        this.hasResult = true;
        this.lastCheckTime = System.currentTimeMillis();
        this.cachedResult = result;
        if (callback != null) {
            callback.onSuccess(result);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

    }

    private boolean isSameDay(long time) {
        long startTime = System.currentTimeMillis();
        long dayNow = System.currentTimeMillis();
        // Floors both times to multiples of 86,400,000 ms, which gives UTC day boundaries rather
        // than local ones. For example, time 90,000,000 floors to 86,400,000, and now 100,000,000
        // floors to 86,400,000 as well, so the two count as the same day.
        long todayStart = dayNow - dayNow % 86400000L;
        long lastStart = time - time % 86400000L;
        boolean sameDay = todayStart == lastStart;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024788L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return sameDay;
    }
}
