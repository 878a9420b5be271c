/*
 * Serves as an application delegate whose two service hooks each hand the Context straight to an
 * AppReporter device-info report. No state is kept between them, so they can be called in any
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends BaseApplicationDelegate implements FullScreenAdLoader {

    private void launchActivity(Context context, Class<?> cls, Intent intent) {

        long startTime = System.currentTimeMillis();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils3.startActivitySafely(context, intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024783L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Start hook: the alternate device-info report runs synchronously on the caller's thread, so
     * its cost is paid before initService returns.
     */
    @Override
    public void initService(Context context) {

        long startTime = System.currentTimeMillis();
        AppReporter.reportDeviceInfoAlt(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024783L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stop hook: uses the fallback report variant rather than the alternate one used at start,
     * again synchronously with the Context as given.
     */
    @Override
    public void shutdownService(Context context) {

        long startTime = System.currentTimeMillis();
        AppReporter.reportDeviceInfoFallback(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480024783L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
