package unnamed;

import android.content.Context;

/**
 * A module made by ServiceLocator ({@link ActivityLauncher}): started and stopped with a context,
 * reporting the device's launch data on each.
 */
public interface FullScreenAdLoader extends AdEventListener2 {

    void initService(Context context);

    /**
     * Counterpart of initService, called with a context.
     */
    void shutdownService(Context context);
}
