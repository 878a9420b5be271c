/*
 * Ad loader that works down a chain of cached loaders for one ad slot. isValid checks the loader
 * at the head of the chain. If that loader is spent, it moves the next available loader to the
 * head and checks again. With no cached loader, it asks the parent for an answer. Preloading is
 * always refused, and showing an ad is handed to AdShowController.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader extends AbstractAdLoader {

    public AdChainLoader(Profile profile, PositionConfigBean positionConfig) {
        super(profile, positionConfig);
        // The prefix uses adType and slotKey, which are inherited fields, and the profile summary,
        // so every log line from this loader names its slot.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + profile.getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPreloadAllowed() {
        long startTime = System.currentTimeMillis();
        // This chain loader never allows preloading, so isPreloadAllowed always returns false.
        boolean allowed = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return allowed;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // The argument true is passed as given. The result is the current head of the chain, or
        // null when nothing is cached.
        AdLoader cachedLoader = getCachedLoader(true);
        if (cachedLoader != null) {
            // A loader is spent only when both groups hold. Displayed alone is enough, since it
            // sits in both groups. A loader that has failed but is not displayed, not timed out
            // and not expired meets only the first group, so it is kept and true is returned.
            boolean needsReplacement = (cachedLoader.isDisplayed() ||
                    cachedLoader.hasFailed() ||
                    cachedLoader.isCached()) && (cachedLoader.isDisplayed() || cachedLoader.isTimeout() ||
                    LoaderEntry.isExpired(cachedLoader));
            if (needsReplacement) {
                // Swap the used cached loader for the next available one in the chain
                AdLoader chainLoader = findAvailableLoader(cachedLoader.isCached());
                if (chainLoader != null) {
                    LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainLoader.getPositionId(), running);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The old loader is removed and reported before the new one is moved to the
                    // head. The recursive call reads the head again through getCachedLoader.
                    removeAndReport(cachedLoader);
                    moveToHead(chainLoader);
                    // This check runs again on the new head. If the replacement is also spent, it
                    // triggers another swap.
                    boolean valid = isValid();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return valid;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loader is spent and there is nothing to replace it with, so the slot is
                // invalid.
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else if (parent != null) {
            boolean valid = parent.isValid();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return valid;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        AdShowController.runShowFlow(this, activity, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025168L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
