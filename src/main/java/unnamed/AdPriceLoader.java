/*
 * Acts as the price loader for key 6: for a loader whose price type is 5, it hands the loader's
 * eCPM to RevenueTracker and passes the value the tracker gives back to the caller's
 * ResultCallback as a string. Null loaders, other price types and the start overload without a
 * loader never call the listener, so callers must not wait for a result in those cases.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceLoader implements AdLoadCallback {
    /**
     * Log tag used by both debug lines written when a price is forwarded.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void start(AdLoader config, AdLoadCallback.ResultCallback listener) {
        long markerTime = System.currentTimeMillis();
        // A null loader returns at once and the listener is never called.
        if (config == null) {
            long duration = System.currentTimeMillis() - markerTime;
            if (duration > 1712480025238L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Only price type 5 is handled; for any other type this method does nothing visible.
        if (config.getPriceType() == 5) {
            String channelString = config.getChannelName();
            // The listener runs inside the tracker's callback, so when the result arrives depends
            // on when RevenueTracker calls this lambda, not on start returning.
            RevenueTracker.getInstance().runWithDecimal(config.getEcpm(), it -> {
                long markerTime2 = System.currentTimeMillis();
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + channelString);
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + it.toString());
                // Listeners get the string form of the tracker's value, not the object itself.
                listener.onResult(it.toString());
                long duration2 = System.currentTimeMillis() - markerTime2;
                if (duration2 > 1712480025238L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long duration = System.currentTimeMillis() - markerTime;
        if (duration > 1712480025238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void start(AdLoadCallback.ResultCallback listener) {
        long markerTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - markerTime;
        if (duration > 1712480025238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getKey() {
        long markerTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - markerTime;
        if (duration > 1712480025238L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 6;
    }
}
