/*
 * Implements an ad-load callback that, for a loader whose creative type is 4 or 6, passes the
 * loader's eCPM to RevenueTracker and forwards the value it hands back, as a string, to the
 * caller's ResultCallback. A null loader or any other creative type returns without touching the
 * callback. The single-argument start never invokes its callback, and getKey always returns 7.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadHandler implements AdLoadCallback {

    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void start(AdLoader loader, AdLoadCallback.ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // With no loader there is nothing to price, so the method returns and the caller's
        // callback is never invoked.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025238L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final int creativeType = loader.getCreativeType();
        // Only creative types 6 and 4 take the revenue path; for any other type, for example 2,
        // control skips to the end and onResult is never called.
        if (creativeType == 6 || creativeType == 4) {
            // The callback is invoked only from inside this lambda, so it fires only if and when
            // RevenueTracker calls the lambda back with its result. The loader's placement id is
            // read inside the lambda, at the time it runs.
            RevenueTracker.getInstance().runWithDecimal(loader.getEcpm(), riceResult -> {
                long lambdaStart = System.currentTimeMillis();
                final String adCode = loader.getPlacementId();
                String tag = logTag;
                LogUtil.debug(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
                LogUtil.debug(tag,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + riceResult.toString());
                // 结果回调
                callback.onResult(riceResult.toString());
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712480025238L) {
                    System.out.println(lambdaElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void start(AdLoadCallback.ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025238L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Constant key that does not depend on any loader or callback state.
        return 7;
    }
}
