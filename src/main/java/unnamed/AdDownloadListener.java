/*
 * Implements the ad SDK's download listener, so an instance can be handed to the SDK to receive
 * notices about an app's download and install state. Only onInstalled uses its arguments: it joins
 * the file name and app name with a decoded separator and logs the result through LogUtil.error
 * under a decoded tag. The other callbacks ignore their parameters. No state is kept between
 * calls, and the callbacks need no particular order.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AdDownloadListener  implements TTAppDownloadListener {
    // Each callback measures its own run time and prints it only if above a fixed threshold.
    @Override
    public void onInstalled(String fileName, String appName) {
        // The start time is taken before the string building, so the elapsed value covers both the
        // concatenation and the LogUtil call.
        long currentTimeMillis = System.currentTimeMillis();
        String tmpStr = fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),tmpStr);
        // From here on the same variable holds elapsed milliseconds instead of a timestamp.
        currentTimeMillis = System.currentTimeMillis()- currentTimeMillis;
        // Output goes to standard output only when the elapsed value exceeds 1712480024600 ms.
        // Otherwise nothing is printed.
        if (currentTimeMillis > 1712480024600L){
            System.out.println(currentTimeMillis+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The byte counts and names are not read here. The body only measures the time between two
        // back-to-back clock reads.
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis()- currentTimeMillis;
        if (currentTimeMillis > 1712480024600L){
            System.out.println(currentTimeMillis+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

        // The failure details passed in are not logged or stored anywhere.
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis()- currentTimeMillis;
        if (currentTimeMillis > 1712480024600L){
            System.out.println(currentTimeMillis+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // No completion state is recorded, so later callbacks do not depend on this one.
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis()- currentTimeMillis;
        if (currentTimeMillis > 1712480024600L){
            System.out.println(currentTimeMillis+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis()- currentTimeMillis;
        if (currentTimeMillis > 1712480024600L){
            System.out.println(currentTimeMillis+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onIdle() {
        // Takes no arguments and does the same timing-only work as the progress callbacks.
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = System.currentTimeMillis()- currentTimeMillis;
        if (currentTimeMillis > 1712480024600L){
            System.out.println(currentTimeMillis+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
