/*
 * Passes each pixel/dp conversion straight to DensityUtils2 and returns its int unchanged. Around
 * each call it measures wall-clock time with System.currentTimeMillis and prints that time only
 * when it exceeds a fixed threshold.
 */
package unnamed;

public class FloatIntConverter {
    public static int pxToDp(float px) {
        long start = System.currentTimeMillis();
        int ans = DensityUtils2.pxToDp(px);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025254L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ans;
    }

    public static int dpToPx(float dp) {
        long start = System.currentTimeMillis();
        int ans = DensityUtils2.dpToPx(dp);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1712480025254L) {
            System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ans;
    }
}
