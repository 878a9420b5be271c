/*
 * Links ad loaders to one another before use. applyTargetLoader gives a ready defaultLoader a
 * target loader, preferring primaryLoader and otherwise fallbackLoader. applySourceLoader gives a
 * ready defaultLoader a source loader, preferring primaryLoader and otherwise defaultLoader
 * itself. Both return early on a null defaultLoader, only log when it is not ready, and time their
 * own run.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHelper {
    /**
     * logTag is the tag for every debug message written by both methods.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTagAlt = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void applyTargetLoader(AdLoader defaultLoader, AdLoader fallbackLoader, AdLoader primaryLoader) {
        long startTime = System.currentTimeMillis();
        LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (defaultLoader == null) {
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025180L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When primaryLoader and fallbackLoader are both null, setTargetLoader below receives
        // null.
        final AdLoader primary = (primaryLoader != null) ? primaryLoader : fallbackLoader;

        // Linking happens only while the loader reports ready; a loader that is not ready is left
        // unchanged, and the request is logged but not kept for later.
        if (defaultLoader.isReady()) {
            defaultLoader.setTargetLoader(primary);
            // The message records the source title, placement id and position id of the loader
            // that was just linked.
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultLoader.getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultLoader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultLoader.getSource().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultLoader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Elapsed wall-clock time goes to standard output only when it exceeds the fixed
        // threshold; otherwise the method returns silently.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025180L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applySourceLoader(AdLoader defaultLoader, AdLoader primaryLoader) {
        long startTime = System.currentTimeMillis();
        LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (defaultLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025180L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Unlike applyTargetLoader, the fallback here is defaultLoader itself, so a null
        // primaryLoader makes the loader its own source.
        AdLoader primary = (primaryLoader != null) ? primaryLoader : defaultLoader;

        if (defaultLoader.isReady()) {
            // As in applyTargetLoader, only a ready loader is changed; otherwise the call just
            // logs.
            defaultLoader.setSourceLoader(primary);
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025180L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
