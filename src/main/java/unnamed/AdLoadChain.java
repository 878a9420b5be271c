/*
 * Models one ad position whose readiness depends on a chain of cached ad loaders, and passes
 * display to AdShowController. isValid looks at the head loader and accepts it if it is usable.
 * Otherwise it looks for a replacement, drops and reports the stale loader, moves the replacement
 * to the head and checks again. When this level has no loader at all, it defers to the parent
 * position. Preloading is refused outright.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadChain extends AdPositionBase {

    public AdLoadChain(Profile profile, PositionConfigBean config) {
        super(profile, config);
        // Reads the inherited adType and level fields, so this must run after super; every log
        // line for this position is prefixed with this string.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + profile.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPreloadAllowed() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025169L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Preloading is never allowed for this position type, whatever the timing branch does.
        return false;
    }

    @Override
    public boolean isValid() {
        long t1 = System.currentTimeMillis();
        // The head loader of this position's chain, or null when nothing is cached here; null
        // sends the check to the parent further down.
        AdLoader loaderPrimary = getCachedLoader(true);
        if (loaderPrimary != null) {
            // Because && binds tighter than ||, a loader passes in two cases. One is when it is
            // neither cached nor from the shared or high-eCPM pool. The other is when it is
            // unconsumed and not expired. Example: a cached loader that was already consumed fails
            // both clauses and falls through to replacement.
            if (!loaderPrimary.isCached() && !loaderPrimary.isSharedPoolLoader() && !loaderPrimary.isHighEcpmPoolLoader()
                    || !loaderPrimary.isAdConsumed() && !LoaderEntry.isExpired(loaderPrimary)) {
                long t2 = System.currentTimeMillis();
                if ((t2 - t1) > 1712480025169L) {
                    System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // 降级到下一个加载器，然后重新检查
            AdLoader loaderDest = findAvailableLoader(loaderPrimary.isHighEcpmPoolLoader());
            if (loaderDest != null) {
                LogUtil.infoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderDest.getLoaderDescription(), running);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The stale loader is removed before the replacement is moved to the head, so the
                // recursive call below sees the replacement as the head.
                removeAndReport(loaderPrimary);
                moveToHead(loaderDest);
                // Recursion re-runs the whole check on the new head; it ends once a loader passes
                // or findAvailableLoader returns null.
                boolean validResult = isValid();
                long t2 = System.currentTimeMillis();
                if ((t2 - t1) > 1712480025169L) {
                    System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return validResult;
            }
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480025169L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // With no loader at this level, the answer is the parent's; without a parent the position
        // is invalid.
        if (parent != null) {
            boolean validResult = parent.isValid();
            long t2 = System.currentTimeMillis();
            if ((t2 - t1) > 1712480025169L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return validResult;

        }
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025169L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int adStyle) {
        long t1 = System.currentTimeMillis();
        // The whole show sequence, including any checks, runs inside AdShowController with this
        // position passed in.
        AdShowController.runShowFlow(this, activity, adStyle);
        long t2 = System.currentTimeMillis();
        if ((t2 - t1) > 1712480025169L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
