/*
 * Implements AccountService by forwarding each call to the CacheBackedAdManager singleton and
 * returning its values unchanged. putTimed and removeTimed return nothing, so their results can
 * only come back through the listener passed on to the manager. Each method wraps its call in the
 * same timing code, which prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

public class TimedCacheProxy extends BaseApplicationDelegate implements AccountService {
    @Override
    public void putTimed(String value, String cacheDurationMillis, AccountService.ResultListener listener) {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

        // cacheDurationMillis stays a string and goes to fetchData together with value, with no
        // parsing or checking here.
        CacheBackedAdManager.getInstance().fetchData(value, cacheDurationMillis, listener);

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025299L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTimed() {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

        // No null check, so whatever getCacheValue returns, including null, reaches the caller.
        String data = CacheBackedAdManager.getInstance().getCacheValue();

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025299L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return data;
    }

    @Override
    public void removeTimed(String value, AccountService.ResultListener listener) {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

        // Forwards to requestWithTimestamp, so what removal means here depends on that manager
        // method and the listener it calls.
        CacheBackedAdManager.getInstance().requestWithTimestamp(value, listener);

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025299L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getTimedExpiry() {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

        // The manager's default remaining time is returned without any unit conversion.
        long time = CacheBackedAdManager.getInstance().getDefaultRemainingTime();

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025299L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return time;
    }

    @Override
    public boolean isTimedReady() {
        /** 记录开始时间 */
        long startTime = System.currentTimeMillis();

        // Readiness is taken straight from hasCachedValue, so it changes only when the manager's
        // cache does.
        boolean hasCacheValue = CacheBackedAdManager.getInstance().hasCachedValue();

        /** 记录结束时间，计算耗时 */
        long endTime = System.currentTimeMillis();
        long usedTime = endTime - startTime;
        if (usedTime > 1712480025299L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return hasCacheValue;
    }
}
