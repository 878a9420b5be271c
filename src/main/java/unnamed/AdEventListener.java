/*
 * Implements every AdCallback6 callback with the same body. Each method takes two
 * System.currentTimeMillis readings and subtracts them. It prints the difference, followed by
 * StringDecoder text, only when that difference exceeds a fixed long constant. No callback keeps
 * state, reads its argument or forwards the event. Callbacks may therefore arrive in any order and
 * any number of times, with no effect beyond that optional print.
 */
package unnamed;

/**
 * The class declares no fields, so one instance can serve several ad objects without the callbacks
 * influencing each other.
 */
public class AdEventListener implements AdCallback6 {
    @Override
    public void onAdShown() {
        // The two readings are taken back to back with nothing between them, so the difference is
        // only the clock step between consecutive calls, usually 0 ms.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        // Worked case: a difference of 0 gives 0 > constant, which is false, so nothing is printed
        // and the method returns.
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            // A long plus a String is string concatenation, so the number comes first and the
            // decoded text follows; a difference of 5 prints "5" followed by that text.
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdDestroyed() {
        // Same timing block as onAdShown; the destroy event triggers no cleanup here.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdReady(Object o) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdPrepared() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdRewarded() {
        // The reward event grants nothing here; the method only times an empty span.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdExposed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onAdClosed() {
        // Closing is not propagated anywhere; the body matches every other callback.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }

    }

    @Override
    public void onAdFailed(String s) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }

    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }
    }

    @Override
    public void onSkippedVideo() {
        // The last callback repeats the same timing block, so a skipped video has no effect beyond
        // the optional print.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long ___CHRONOSCOPE_PERF_VAR = endTime - startTime;
        if (___CHRONOSCOPE_PERF_VAR > 1712480025152L){
            System.out.println((___CHRONOSCOPE_PERF_VAR + StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        }

    }
}
