/*
 * Writes two kinds of info log lines under one tag: a success flag with a source and an elapsed
 * time, or a success flag with an elapsed time and a deadline.
 */
package unnamed;

public class EventLogger2 {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void logCombinedEvent(boolean success, int source, long elapsed) {
        // The label strings are decoded on each call and joined around the three values in
        // argument order.
        LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + success
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed);
    }

    public static void logTimedEvent(boolean success, long elapsed, int deadline) {
        LogUtil.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + success
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + deadline);
    }
}
