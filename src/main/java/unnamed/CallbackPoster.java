/*
 * Delivers either a result or a failure message to a ResultCallback3 by handing a Runnable to
 * HandlerUtils.runOnMainThread. The callback is invoked from inside that Runnable rather than by
 * the caller directly. A null callback is skipped, so nothing is scheduled. Each method times both
 * the callback body and the dispatch call, and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

public class CallbackPoster {

    public static <T> void postSuccess(final ResultCallback3<T> callback, final T result) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Times only the callback's own work; the inner and outer checks use the same
                    // threshold.
                    long startTime1 = System.currentTimeMillis();
                    callback.onSuccess(result);
                    long endTime1 = System.currentTimeMillis();
                    if (endTime1 - startTime1 > 1712480024817L) {
                        System.out.println((endTime1 - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Measures just the runOnMainThread call, so it includes the callback only if that helper
        // runs the Runnable before returning.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024817L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same null check, dispatch and timing as postSuccess, but takes the raw ResultCallback3 type
     * and calls onFailure with the message.
     */
    public static void postFailure(final ResultCallback3 callback, final String message) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            HandlerUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long startTime1 = System.currentTimeMillis();
                    callback.onFailure(message);
                    long endTime1 = System.currentTimeMillis();
                    if (endTime1 - startTime1 > 1712480024817L) {
                        System.out.println((endTime1 - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480024817L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
