/*
 * Overrides the BaseMessenger methods with fixed answers: the title comes from
 * StringDecoder.decode, isSupported and isVisible return false for every finishReason, isRunning
 * returns true, and show does no work with its context or config. Each method takes a
 * currentTimeMillis reading before and after its body and prints the difference only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

public class DefaultSettings extends BaseMessenger {
    @Override
    public String getTitle() {
        // The elapsed time between the two readings is printed, with a decoded suffix appended,
        // only when it exceeds the threshold; otherwise nothing is output.
        long startMs = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025209L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public boolean isSupported(int finishReason) {
        long startMs = System.currentTimeMillis();
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025209L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public boolean isRunning() {
        long startMs = System.currentTimeMillis();
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025209L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public boolean isVisible(int finishReason) {
        long startMs = System.currentTimeMillis();
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025209L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public void show(Context context, AppConfig2 sysConfig) {
        long startMs = System.currentTimeMillis();
        long ms = System.currentTimeMillis() - startMs;
        if (ms > 1712480025209L) System.out.println(ms + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
