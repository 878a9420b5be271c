/*
 * Specializes the abstract load controller for a platform source. The constructor builds a log
 * prefix from the profile, the inherited adType and level, and a prefix chosen by variant.
 * addLoader keeps only loaders with caching enabled, and notifyLoaderReady stores a ready loader
 * under placementName before passing it to the superclass. tryFill and isValid return false
 * whatever the state, and showAd displays nothing. Each overridden method times itself with
 * System.currentTimeMillis.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 平台广告加载控制器
 */
public class AdPlatformLoader extends AbstractAdLoadController {

    public AdPlatformLoader(Profile profile) {
        super(profile);
        // This is the default tag; only the tag-override branch below replaces it.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String adTypePrefix = "";
        // The AdSwitch checks run in order and the first true one picks the prefix. When none
        // holds, adTypePrefix stays empty and tag keeps its default.
        if (AdSwitch.isFirstVariant()) {
            adTypePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitch.isSecondVariant()) {
            adTypePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitch.isThirdVariant()) {
            adTypePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitch.isTagOverrideVariant()) {
            adTypePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // adType and level are inherited and are read after super(profile) has run. The prefix is
        // built once here and is put in front of the later log lines in addLoader and
        // notifyLoaderReady.
        logPrefix = tag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adType
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + profile.getSummary()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + level
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adTypePrefix
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFill(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025173L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        // Loaders with caching disabled are logged and returned early, so they never reach
        // super.addLoader.
        if (!loader.isCacheEnabled()) {
            LogUtil.info(logTag, logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - startMillis;
            if (l > 1712480025173L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025173L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025173L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int adN) {
        long startMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025173L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderReady(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        LogUtil.infoWithFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), running);
        // Without an observable, the loader is only cached. With one, it is detached, cached again
        // and then moved to head; moveToHead comes last so it acts on the loader that was just
        // cached again.
        if (observable == null) {
            cacheLoader(placementName, loader);
        } else {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader, false);
            cacheLoader(placementName, loader);
            moveToHead(loader);
        }
        // This runs on both paths after caching, so the superclass is notified only once the
        // loader is stored under placementName.
        super.notifyLoaderReady(loader);
        long l = System.currentTimeMillis() - startMillis;
        if (l > 1712480025173L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
