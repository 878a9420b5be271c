/*
 * Keeps one shared list of six load callbacks and fans them out to a background executor. startAll
 * posts each callback's no-loader start, and loadAds posts each callback's start with the given
 * loader. Each callback reports back through a ResultCallback, whose string is forwarded with that
 * callback's key to ConfigManager.notifyError. Every method also measures its own elapsed
 * milliseconds and prints them only when they exceed a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoadDispatcher2 implements AdLoadController3 {

    /**
     * Filled only in the private constructor and only iterated afterwards, so its order is the
     * order in which tasks are posted.
     */
    private final List<AdLoadCallback> tasks = new ArrayList<>();

    /**
     * Delegates to InstanceHolder, so the instance is built on the first call rather than when
     * this class loads.
     */
    public static AdLoadDispatcher2 getInstance() {
        long jCurrentTimeMillis2 = System.currentTimeMillis();
        AdLoadDispatcher2 adLoadDispatcher2 = InstanceHolder.get();
        long jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis2;
        // Elapsed time here is normally a few milliseconds, so the print runs only if the measured
        // span exceeds the constant.
        if (jCurrentTimeMillis > 1712480025237L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadDispatcher2;
    }

    public static class InstanceHolder {
        /**
         * The JVM runs InstanceHolder's static initialization once, on first use of the holder,
         * which gives a single shared dispatcher without explicit locking.
         */
        private static final AdLoadDispatcher2 INSTANCE = new AdLoadDispatcher2();

        private InstanceHolder() {
        }

        public static AdLoadDispatcher2 get() {
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            AdLoadDispatcher2 adLoadDispatcher2 = INSTANCE;
            long jCurrentTimeMillis = System.currentTimeMillis() - jCurrentTimeMillis2;
            if (jCurrentTimeMillis > 1712480025236L) {
                System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoadDispatcher2;
        }
    }

    /**
     * Starts one callback without a loader. The anonymous ResultCallback may fire after this
     * method returns, and then passes the callback's key together with the reported string to
     * ConfigManager.notifyError.
     */
    private void runTask(AdLoadCallback adLoadCallback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        adLoadCallback.start(new AdLoadCallback.ResultCallback() {
            @Override
            public void onResult(String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                ConfigManager.getInstance().notifyError(adLoadCallback.getKey(), str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1712480025236L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis4 > 1712480025237L) {
            System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as runTask, but hands the loader to the callback's two-argument start, so results are
     * reported the same way.
     */
    private void runTaskWithLoader(AdLoadCallback adLoadCallback, AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        adLoadCallback.start(adLoader, new AdLoadCallback.ResultCallback() {
            @Override
            public void onResult(String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                ConfigManager.getInstance().notifyError(adLoadCallback.getKey(), str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1712480025236L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis4 > 1712480025237L) {
            System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // A null loader ends the call before any task is posted, so no callback starts and nothing
        // is reported.
        if (adLoader == null) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1712480025237L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Each callback gets its own posted job, so six callbacks give six jobs; whether they run
        // in list order depends on AsyncTaskExecutor.
        for (AdLoadCallback adLoadCallback : this.tasks) {
            AsyncTaskExecutor.post(() -> runTaskWithLoader(adLoadCallback, adLoader));
        }
        long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis3 > 1712480025237L) {
            System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startAll() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        for (AdLoadCallback adLoadCallback : this.tasks) {
            AsyncTaskExecutor.post(() -> runTask(adLoadCallback));
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1712480025237L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so InstanceHolder is the only creator.
     */
    private AdLoadDispatcher2() {

        tasks.add(RevenueTracker.getInstance());
        tasks.add(new RevenueStatsCache());
        tasks.add(new AdPriceLoader());
        tasks.add(new AdLoadHandler());
        tasks.add(new AdLoadCounter());
        tasks.add(new SixthAdSource());

    }
}
