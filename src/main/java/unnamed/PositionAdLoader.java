/*
 * An ad position that builds a log prefix from its type, profile summary and level, and admits
 * only eligible loaders. When a loader reports ready, the position caches it under cacheKey before
 * the base class handles the notification. It never fills on request, never reports itself valid,
 * allows preloading, and does nothing when asked to show. Fields such as logTag, adType, level,
 * observable, log, running and cacheKey come from AdPositionBase.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoader extends AdPositionBase {

    /**
     * The prefix is built after super returns, so adType and level hold whatever the base
     * constructor left in them.
     */
    public PositionAdLoader(Profile info, PositionConfigBean config) {
        super(info, config);
        logPrefix = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + adType +
                StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.getSummary() +
                StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + level +
                StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    @Override
    public boolean tryFill(AdLoader loader) {
        // Performs no filling and always reports false.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025169L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        // An ineligible loader is logged and dropped; only eligible loaders reach super.addLoader.
        if (!loader.isEligible()) {
            LogUtil.info(logTag, logPrefix + loader + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1712480025169L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        super.addLoader(loader);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025169L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        // Apart from the timing code the body is empty, so showing is a no-op for this position.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025169L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public boolean isPreloadAllowed() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025169L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        // Always true, so preloading is permitted for this position.
        return true;
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025169L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        // Always false, regardless of which loaders have been added or cached.
        return false;
    }

    @Override
    public void notifyLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Logs the ready event with the running value through the file-logging variant.
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), running);
        // Without an observable the loader is only cached. With one, it is first detached (with
        // false passed), then cached, then passed to moveToHead.
        if (observable == null) {
            cacheLoader(cacheKey, loader);
        } else {
            log.append(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            detachLoader(loader, false);
            cacheLoader(cacheKey, loader);
            moveToHead(loader);
        }
        // The base notification runs after caching in both branches, so anything it triggers sees
        // the loader already cached.
        super.notifyLoaderReady(loader);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1712480025169L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
